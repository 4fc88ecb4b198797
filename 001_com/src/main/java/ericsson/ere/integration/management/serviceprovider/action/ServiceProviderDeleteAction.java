/*
 * Removes each service provider named by a ServiceProvider element of the request and collects one
 * escaped Error tag per failed element.
 */
package ericsson.ere.integration.management.serviceprovider.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceProviderDeleteAction extends ServiceProviderAction implements EreAction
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
					// Each element is handled on its own, so one unknown name does not stop later
					// deletions; an empty result means every deletion succeeded.
					deleteServiceProvider(actionSettings.item(ii));
				}
				catch (Exception e)
				{
					buffer.append("<Error>\n" + XMLUtil.escape(e.getMessage()) + "\n</Error>\n");
				}
			}
		}
		return buffer.toString();
	}
}
