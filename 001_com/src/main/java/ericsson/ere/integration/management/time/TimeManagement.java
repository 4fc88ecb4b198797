package ericsson.ere.integration.management.time;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.time.action.TimeGetAction;

/**
 * Represents an implementation for performing actions to manage time.
 *
 */
public class TimeManagement extends AbstractManagement implements ManagerAction {

        /**
         * Initializes the time management.
         */
	public void init() {
		// The action gets its manager and handler before it is registered under "Get".
		TimeGetAction timeGetAction = new TimeGetAction();
		timeGetAction.setEreManager(getEreManager());
		timeGetAction.setSessionHandler(getSessionHandler());
		this.registerAction("Get", timeGetAction, false);
	}

}
