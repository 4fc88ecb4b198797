/*
 * Creates rating plans from a request. For each ServiceProvider element it resolves the provider,
 * then builds a plan from each RatingPlan child through createRatingPlan and adds it to that
 * provider. Failures are collected as escaped Error elements rather than stopping the run, so one
 * bad plan or provider does not block the others. An empty string means no failure occurred.
 */
package ericsson.ere.integration.management.ratingplan.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPlanCreateAction extends RatingPlanAction implements
		EreAction {

	public RatingPlanCreateAction() {
	}

	public String perform(NodeList actionSettings) throws Exception {
		StringBuffer buffer = new StringBuffer("");
		for (int i = 0; i < actionSettings.getLength(); i++) {
			if (actionSettings.item(i).getNodeType() == Node.ELEMENT_NODE) {
				if (actionSettings.item(i).getNodeName().equals(
						ServiceProviderAction.TAG_SERVICEPROVIDER)) {
					try {
						ServiceProvider serviceProvider = ServiceProviderAction
								.getServiceProvider(actionSettings.item(i),
										getEreManager());
						NodeList ratingPlanList = actionSettings.item(i).getChildNodes();

						for (int j = 0; j < ratingPlanList.getLength(); j++) {
							try {
								// There is no node-type test here; text children carry names such
								// as "#text", so the name comparison alone skips them.
								if (ratingPlanList.item(j).getNodeName()
										.equals(TAG_RATINGPLAN)) {
									RatingPlan ratingPlan = createRatingPlan(
											serviceProvider, ratingPlanList.item(j),
											getEreManager());
									serviceProvider.addRatingPlan(ratingPlan);
								}
							} catch (Exception e) {
								// String.valueOf turns a null exception message into "null" before
								// it is escaped.
								buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage()))
										+ "\n</Error>\n");
							}
						}
					} catch (Exception e) {
						buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage()))
								+ "\n</Error>\n");

					}
				}
			}
		}
		return buffer.toString();
	}

}
