/*
 * Handles the Delete command: every Service element is passed to deleteService, and each failure,
 * such as an unknown name or a service still used by a rating plan, is appended to the reply as an
 * escaped Error element. A fully successful delete returns an empty string.
 */
package ericsson.ere.integration.management.service.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceDeleteAction extends ServiceAction implements EreAction {

	@Override
	public String perform(NodeList config) throws Exception {
		StringBuffer buffer = new StringBuffer("");

		for (int ii = 0; ii < config.getLength(); ii++) {
			try {
				if (config.item(ii).getNodeType() == Node.ELEMENT_NODE && config.item(ii).getNodeName().equals(TAG_SERVICE)) {
					deleteService(config.item(ii));
				}
			} catch (Exception e) {
				buffer.append("<Error>\n" + XMLUtil.escape(e.getMessage()) + "\n" + "</Error>\n");
			}
		}
		return buffer.toString();
	}
}
