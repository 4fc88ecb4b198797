/*
 * Returns the XML definitions of the requested service providers, or of all registered providers
 * when the request names none, with per-element errors inlined as Error tags.
 */
package ericsson.ere.integration.management.serviceprovider.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceProviderGetAction extends ServiceProviderAction implements EreAction
{
    @Override
    public String perform(NodeList actionSettings) throws Exception
    {
        boolean serviceProviderList = false;
        
        StringBuffer buffer = new StringBuffer("");
        for (int ii = 0; ii < actionSettings.getLength(); ii++)
        {
            if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                && actionSettings.item(ii).getNodeName().equals(TAG_SERVICEPROVIDER))
            {
                // Set as soon as any ServiceProvider element appears, even if its lookup then
                // fails, so a request holding only unknown names yields errors rather than the
                // full list.
                serviceProviderList = true;
                try
                {
                    ServiceProvider serviceProvider = getServiceProvider(actionSettings.item(ii));
                    buffer.append(serviceProvider.getXMLDefinition("  "));
                }
                catch (Exception e)
                {
                    buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                }
            }
        }
        if (!serviceProviderList)
        {
            // Fallback for a request without ServiceProvider elements, an empty settings list for
            // example: every provider the manager holds is appended in the order
            // getAllServiceProviders returns them.
            for (ServiceProvider serviceProvider : getEreManager().getAllServiceProviders())
            {
                buffer.append(serviceProvider.getXMLDefinition("  "));
            }
        }
        return buffer.toString();
    }
}
