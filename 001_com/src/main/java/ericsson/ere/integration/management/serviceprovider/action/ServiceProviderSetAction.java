/*
 * Renames existing service providers: each ServiceProvider element gives the current Name and the
 * NewName to apply, and failures come back as escaped Error tags.
 */
package ericsson.ere.integration.management.serviceprovider.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceProviderSetAction extends ServiceProviderAction implements EreAction
{
	@Override
	public String perform(NodeList actionSettings) throws Exception
	{
		StringBuffer buffer = new StringBuffer("");
		for (int ii = 0; ii < actionSettings.getLength(); ii++)
		{
			if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
					&& actionSettings.item(ii).getNodeName().equals(TAG_SERVICEPROVIDER))
			{
				try
				{
					// The String result of setServiceProvider is ignored; only exceptions reach
					// the response.
					setServiceProvider(actionSettings.item(ii));
				}
				catch (Exception e)
				{
					buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
				}
			}
		}
		return buffer.toString();
	}
	
}
