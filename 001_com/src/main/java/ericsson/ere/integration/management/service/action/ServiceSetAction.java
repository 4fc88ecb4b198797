/*
 * Handles the Set command: each Service element is passed to setService, which may rename the
 * service and upgrade its definition. Success adds nothing to the reply; each failure adds its own
 * Error element, and later elements are still processed.
 */
package ericsson.ere.integration.management.service.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.EreProvisioningException;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceSetAction extends ServiceAction implements EreAction {

	@Override
	public String perform(NodeList actionSettings) throws Exception {
		StringBuffer buffer = new StringBuffer("");

		for (int ii = 0; ii < actionSettings.getLength(); ii++) {
			if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE && actionSettings.item(ii).getNodeName().equals(TAG_SERVICE)) {
				try {
					setService(actionSettings.item(ii));
				} catch (EreProvisioningException epe) {
					// Provisioning errors also carry their own XML inside the Error element.
					// String.valueOf turns a null message into the text "null" before escaping.
					buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(epe.getMessage())) + "\n" + epe.getXML() + "\n</Error>\n");
				}catch (Exception e) {
					buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
				}
			}
		}
		return buffer.toString();
	}
}
