/*
 * Shared base for the service-provider actions, holding the lookup, create, rename and delete
 * logic that the concrete actions call once per ServiceProvider element. Every operation reads the
 * provider name from the node's Name attribute and checks it against the ERE manager's registry.
 * It throws an Exception with a readable message when the provider is missing or, for creation and
 * renaming, already present. The concrete actions wrap those messages into Error tags.
 */
package ericsson.ere.integration.management.serviceprovider.action;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.ServiceProvider;

import org.w3c.dom.Node;

public class ServiceProviderAction extends AbstractAction
{

    /**
     * Element name the concrete actions match when scanning a request for provider entries.
     */
    public static String TAG_SERVICEPROVIDER = "ServiceProvider";

    /**
     * @param serviceProviderNode the Node representing the serviceProviderName
     * @throws Exception
     */
    public static ServiceProvider createServiceProvider(Node serviceProviderNode, EreManager ereManager)
        throws Exception
    {
        // Only checks for a name clash and builds the object; the new provider is not registered
        // here, so the caller must add it to the manager itself.
        String serviceProviderName = getServiceProviderName(serviceProviderNode);
        ServiceProvider serviceProvider = ereManager.getServiceProvider(serviceProviderName);

        if (serviceProvider != null)
        {
            throw new Exception("ServiceProvider '" + serviceProviderName + "' already exists in Rating Manager");
        }
        
        serviceProvider = new ServiceProvider(serviceProviderName);
        return serviceProvider;
    }
    
    /**
     * @param serviceProviderNode the Node representing the serviceProviderName
     * @throws Exception
     */
    public ServiceProvider getServiceProvider(Node serviceProviderNode) throws Exception
    {
        // Delegates to the static lookup with this action's own manager, so setEreManager must
        // have been called first.
        return getServiceProvider(serviceProviderNode, getEreManager());
    }

    /**
     * @param serviceProviderNode the Node representing the serviceProviderName
     * @throws Exception
     */
    public static ServiceProvider getServiceProvider(Node serviceProviderNode, EreManager ereManager)
        throws Exception
    {
        String serviceProviderName = getServiceProviderName(serviceProviderNode);
        ServiceProvider serviceProvider = ereManager.getServiceProvider(serviceProviderName);

        if (serviceProvider == null)
        {
            throw new Exception("ServiceProvider '" + serviceProviderName + "' does NOT exist in Rating Manager");
        }
        return serviceProvider;
    }
    
    /**
     * @param serviceNode the Node representing the serviceProviderName
     */
    public static String getServiceProviderName(Node serviceNode) throws Exception
    {
        return getAttribute("Name", serviceNode);
    }
    
    /**
     * @param serviceProviderNode the Node representing the serviceProviderName
     * @throws Exception
     */
    public String setServiceProvider(Node serviceProviderNode) throws Exception
    {
        String serviceProviderName = getServiceProviderName(serviceProviderNode);
        ServiceProvider serviceProvider = getEreManager().getServiceProvider(serviceProviderName);

        if (serviceProvider == null)
        {
            throw new Exception("ServiceProvider '" + serviceProviderName + "' does NOT exist in Rating Manager");
        }
        changeName(serviceProvider, serviceProviderNode);
        return "";
    }
    
    private void changeName(ServiceProvider serviceProvider, Node serviceProviderNode) throws Exception
    {
        try
        {
            String newName = getServiceProviderNewName(serviceProviderNode);
            // Renaming to the current name does nothing and skips the clash check, which would
            // otherwise find the provider itself.
            if (newName.equals(serviceProvider.getName()))
            {
                return;
            }
            if (getEreManager().getServiceProvider(newName) != null)
            {
                throw new Exception("Already exist a Service provider with'" + newName + "'");
            }
            // The registry entry is removed under the old name before the rename and added back
            // afterwards, so the provider ends up stored only under the new name.
            getEreManager().removeServiceProvider(serviceProvider.getName());

            serviceProvider.changeServiceProviderName(newName, getEreManager());

            getEreManager().addServiceProvider(serviceProvider);
        }
        catch (Exception e)
        {
            // Rethrown unchanged, so the caller's error handling sees the original exception and
            // message.
            throw e;
        }
    }
    
    private static String getServiceProviderNewName(Node serviceProviderNode) throws Exception
    {
        return getAttribute("NewName", serviceProviderNode);
    }
    
    /**
     * @param serviceProviderNode the Node representing the serviceProviderName
     * @throws Exception
     */
    public void deleteServiceProvider(Node serviceProviderNode) throws Exception
    {
        // Throws when no provider has that name, so deleting an unknown name gives an error
        // instead of doing nothing.
        ServiceProvider serviceProvider = getServiceProvider(serviceProviderNode);
        getEreManager().removeServiceProvider(serviceProvider.getName());
    }
    


}
