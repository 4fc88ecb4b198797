/*
 * Handles the Get command: named Service elements are looked up and described individually. When
 * the request names none, every service the manager holds is listed instead. An unknown name
 * throws out of perform, and the output gathered so far is lost.
 */
package ericsson.ere.integration.management.service.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.Service;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceGetAction extends ServiceAction implements EreAction {

	@Override
	public String perform(NodeList config) throws Exception {
		boolean foundSpecifiedService = false;
		StringBuffer buffer = new StringBuffer();

		if (config.getLength() > 0) {
			for (int ii = 0; ii < config.getLength(); ii++) {
				if (config.item(ii).getNodeType() == Node.ELEMENT_NODE && config.item(ii).getNodeName().equals(TAG_SERVICE)) {
					foundSpecifiedService = true;
					Service service = getService(config.item(ii));
					// Named services are rendered with the third flag true, while the full listing
					// below passes false.
					buffer.append(WorkingDirHelper.createServiceXML("    ", service, true, true));
				}
			}
		}
		if (!foundSpecifiedService) {
			Iterator<?> serviceIterator = getEreManager().getAllServices().iterator();
			while (serviceIterator.hasNext()) {
				Service service = (Service) serviceIterator.next();
				buffer.append(WorkingDirHelper.createServiceXML("    ", service, false, true));
			}
		}
		return buffer.toString();
	}

}
