/*
 * Creates one service provider per ServiceProvider element in the request and registers it with
 * the ERE manager under its own name.
 */
package ericsson.ere.integration.management.serviceprovider.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceProviderCreateAction extends ServiceProviderAction implements EreAction
{

    @Override
    public String perform(NodeList actionSettings) throws Exception
    {
        StringBuffer buffer = new StringBuffer("");

        for (int ii = 0; ii < actionSettings.getLength(); ii++)
        {
            // Text, comment and differently named nodes are skipped.
            if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                    && actionSettings.item(ii).getNodeName().equals(TAG_SERVICEPROVIDER))
            {
                try
                {
                    ServiceProvider serviceProvider = createServiceProvider(actionSettings.item(ii), getEreManager());
                    getEreManager().addServiceProvider(serviceProvider.getName(), serviceProvider);
                    serviceProvider = getEreManager().getServiceProvider(serviceProvider.getName());
                }
                catch (Exception e)
                {
                    // A failure for one element, such as a name that already exists, is recorded
                    // as an escaped Error tag and the loop goes on with the rest; String.valueOf
                    // turns a null message into the text null.
                    buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
                }
               
            }
        }

        return buffer.toString();
    }


}
