/*
 * Returns the XML definitions of rating plans. For each ServiceProvider element it returns the
 * RatingPlan children named in the request, or all of the provider's plans when none are named.
 * Definitions and escaped Error elements go into one buffer in request order, so a single response
 * can mix results and errors.
 */
package ericsson.ere.integration.management.ratingplan.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPlanGetAction extends RatingPlanAction implements EreAction {

	public RatingPlanGetAction() {
	}

	public String perform(NodeList actionSettings) throws Exception {
		boolean foundServiceProvider = false;
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < actionSettings.getLength(); i++) {
			if (actionSettings.item(i).getNodeType() == Node.ELEMENT_NODE) {
				if (actionSettings.item(i).getNodeName().equals(ServiceProviderAction.TAG_SERVICEPROVIDER)) {
					foundServiceProvider = true;
					try {
						ServiceProvider serviceProvider = ServiceProviderAction.getServiceProvider(actionSettings.item(i),getEreManager());
						NodeList ratingPlanList = actionSettings.item(i).getChildNodes();
						// Records whether this provider element named any plan. It is set even
						// when that plan's lookup then fails, so a request for a missing plan
						// returns its error instead of the full list.
						boolean ratingPlanFound = false;
						for (int j = 0; j < ratingPlanList.getLength(); j++) {
							if (ratingPlanList.item(j).getNodeType() == Node.ELEMENT_NODE && ratingPlanList.item(j).getNodeName().equals(TAG_RATINGPLAN)) {
								ratingPlanFound = true;
								try {
									RatingPlan ratingPlan = getRatingPlan(serviceProvider, ratingPlanList.item(j));
									buffer.append(ratingPlan.getXMLDefinition("   "));
								} catch (Exception e) {
									buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
								}
							}
						}
						// A ServiceProvider element with no RatingPlan child lists every plan,
						// each rendered with the same "   " argument used for named plans.
						if (!ratingPlanFound) {
							Iterator<?> ratingPlanIterator = serviceProvider.getAllRatingPlans().iterator();
							while (ratingPlanIterator.hasNext()) {
								buffer.append(((RatingPlan) ratingPlanIterator.next()).getXMLDefinition("   "));
							}
						}
					} catch (Exception e) {
						buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage())) + "\n</Error>\n");
					}
				}
			}
		}
		// The fallback error appears only when no provider element was seen and nothing else was
		// written.
		if (!foundServiceProvider && buffer.length() == 0) {
			buffer.append("<Error>\nNo <ServiceProvider/> tag found \n</Error>\n");
		}
		return buffer.toString();
	}
}
