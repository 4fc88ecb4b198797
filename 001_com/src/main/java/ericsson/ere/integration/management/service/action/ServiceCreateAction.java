/*
 * Handles the Create command: each Service element in the request is built, added to the manager,
 * and started from its ServiceDefinition. The XML description of each started service is appended
 * to the reply, and each failure becomes an error tag, so one bad element does not stop the rest.
 */
package ericsson.ere.integration.management.service.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.Service;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServiceCreateAction extends ServiceAction implements EreAction {

	@Override
	public String perform(NodeList actionSettings) throws Exception {
		StringBuffer buffer = new StringBuffer("");

		for (int ii = 0; ii < actionSettings.getLength(); ii++) {
			try {
				if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE && actionSettings.item(ii).getNodeName().equals(TAG_SERVICE)) {
					Service service = createService(actionSettings.item(ii));

					// The conditions file name is cleared both on the built object and on the
					// instance the manager actually holds after addService.
					service.setConditionsFileName(null);

					getEreManager().addService(service.getId(), service);

					// get the "real" instance
					service = getEreManager().getService(service.getId());

					service.setConditionsFileName(null);


					try {
						Element serviceDefinitionElement = XMLUtil.getNamedElement(TAG_SERVICEDEFINITION, ((Element) actionSettings.item(ii)).getElementsByTagName(TAG_SERVICEDEFINITION));

						service.startService(serviceDefinitionElement);
						buffer.append(WorkingDirHelper.createServiceXML("", service, false, true));
					} catch (Exception e) {
						// A service that fails to start is taken out of the manager again, so a
						// failed create leaves no half-registered service. The rethrown exception
						// becomes an error tag in the outer catch.
						getEreManager().removeService(service.getId());
						throw new Exception("Failed to start service " + service.getId() + " due to " + e.getMessage(), e);
					}
				}
			} catch (Exception e) {
				buffer.append(createErrorTag(e.getMessage()));
			}
		}
		return buffer.toString();
	}

}
