/*
 * Sets up rate management by creating an EmmRateAction, giving it this object's ERE manager and
 * session handler, and registering it under the name "Action".
 */
package ericsson.ere.integration.management.rate;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.rate.action.EmmRateAction;

public class RateManagement extends AbstractManagement implements
        ManagerAction
{
    public RateManagement()
    {
        super();
    }

    public void init()
    {
        EmmRateAction emmRateAction= new EmmRateAction();
        // Both setters run before registerAction, so the action already holds them once it is
        // registered.
        emmRateAction.setEreManager(getEreManager());
        emmRateAction.setSessionHandler(getSessionHandler());
        registerAction("Action", emmRateAction, false);
    }
}
