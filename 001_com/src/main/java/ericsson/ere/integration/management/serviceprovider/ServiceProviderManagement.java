/*
 * Registers the four service-provider operations, Set, Get, Create and Delete, as named actions of
 * this management component.
 */
package ericsson.ere.integration.management.serviceprovider;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderCreateAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderDeleteAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderGetAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderSetAction;

public class ServiceProviderManagement extends AbstractManagement implements ManagerAction
{

    /**
     * Each action is built fresh and given this component's ERE manager and session handler before
     * it is registered, so both must already be set on this object when init runs. The third
     * registerAction argument is true for Set, Create and Delete and false for Get; what it
     * controls is decided inside registerAction.
     */
    @Override
    public void init()
    {
        ServiceProviderSetAction serviceProviderSetAction = new ServiceProviderSetAction();
        serviceProviderSetAction.setEreManager(this.getEreManager());
        serviceProviderSetAction.setSessionHandler(this.getSessionHandler());
        registerAction("Set", serviceProviderSetAction, true);

        ServiceProviderGetAction serviceProviderGetAction = new ServiceProviderGetAction();
        serviceProviderGetAction.setEreManager(this.getEreManager());
        serviceProviderGetAction.setSessionHandler(this.getSessionHandler());
        registerAction("Get", serviceProviderGetAction, false);

        ServiceProviderCreateAction serviceProviderCreateAction = new ServiceProviderCreateAction();
        serviceProviderCreateAction.setEreManager(this.getEreManager());
        serviceProviderCreateAction.setSessionHandler(this.getSessionHandler());
        registerAction("Create", serviceProviderCreateAction, true);

        ServiceProviderDeleteAction serviceProviderDeleteAction = new ServiceProviderDeleteAction();
        serviceProviderDeleteAction.setEreManager(this.getEreManager());
        serviceProviderDeleteAction.setSessionHandler(this.getSessionHandler());
        registerAction("Delete", serviceProviderDeleteAction, true);
    }

}
