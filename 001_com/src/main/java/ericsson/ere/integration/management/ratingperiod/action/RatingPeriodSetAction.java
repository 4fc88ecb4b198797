/*
 * Handles update requests for existing rating periods listed under ServiceProvider and RatingPlan
 * elements. Provider, plan and period must all exist already; each missing one becomes an error
 * tag for its branch while siblings continue. For each period, its entries in the manager's
 * property container are cleared, then the inherited setRatingPeriod applies the node and its
 * output is appended to the response. Exceptions at each level also print a stack trace before
 * being recorded as error tags.
 */
package ericsson.ere.integration.management.ratingperiod.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPeriodSetAction extends RatingPeriodAction implements EreAction {

    public RatingPeriodSetAction() {
        super();
    }

    @Override
    public String perform(NodeList actionSettings) throws Exception {

        // One buffer collects output for every provider, plan and period in the request, in
        // document order.
        StringBuffer buffer = new StringBuffer();

        try {
            boolean serviceProviderTagFound = false;

            for (int ii = 0; ii < actionSettings.getLength(); ii++) {

                if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && actionSettings.item(ii).getNodeName()
                                .equals(ServiceProviderAction.TAG_SERVICEPROVIDER)) {

                    try {
                        serviceProviderTagFound = true;

                        // Lookup only, unlike the create action; an unknown provider is not added
                        // here.
                        ServiceProvider serviceProvider = ServiceProviderAction.getServiceProvider(
                                actionSettings.item(ii), getEreManager());

                        // Parse all RatingPlan Tag
                        NodeList ratingPlanList = actionSettings.item(ii).getChildNodes();

                        boolean ratingPlanTagFound = false;

                        for (int aa = 0; aa < ratingPlanList.getLength(); aa++) {

                            if (ratingPlanList.item(aa).getNodeType() == Node.ELEMENT_NODE
                                    && ratingPlanList.item(aa).getNodeName()
                                            .equals(RatingPlanAction.TAG_RATINGPLAN)) {

                                ratingPlanTagFound = true;

                                try {

                                    // A missing plan yields one error tag and skips every
                                    // RatingPeriod element below it.
                                    RatingPlan ratingPlan = RatingPlanAction.getRatingPlan(
                                            serviceProvider, ratingPlanList.item(aa));

                                    // Parse all RatingPeriod Tag
                                    NodeList ratingPeriodList = ratingPlanList.item(aa)
                                            .getChildNodes();

                                    boolean ratingPeriodTagFound = false;

                                    for (int bb = 0; bb < ratingPeriodList.getLength(); bb++) {

                                        if (ratingPeriodList.item(bb).getNodeType() == Node.ELEMENT_NODE
                                                && ratingPeriodList.item(bb).getNodeName()
                                                        .equals("RatingPeriod")) {

                                            ratingPeriodTagFound = true;

                                            try {
                                                // A successful update contributes setRatingPeriod's
                                                // output; a failure contributes an error tag in the
                                                // same position.
                                                buffer.append(checkRatingPeriodTagAndSet(
                                                        serviceProvider, ratingPlan,
                                                        ratingPeriodList.item(bb)));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                buffer.append(createErrorTag(e.getMessage()));
                                            }
                                        }
                                    }

                                    // Unlike the read action, a plan with no RatingPeriod child is
                                    // an error, so a set never applies to the plan as a whole.
                                    if (!ratingPeriodTagFound) {
                                        buffer.append(createErrorTag("No <RatingPeriod/> tag found"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    buffer.append(createErrorTag(e.getMessage()));
                                }
                            }
                        }

                        if (!ratingPlanTagFound) {
                            buffer.append(createErrorTag("No <RatingPlan/> tag found"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        buffer.append(createErrorTag(e.getMessage()));
                    }
                }
            }

            // Reported only when the whole settings list held no ServiceProvider element.
            if (!serviceProviderTagFound) {
                buffer.append(createErrorTag("No <ServiceProvider/> tag found"));
            }

        } catch (Exception e) {
            e.printStackTrace();
            buffer.append(createErrorTag(e.getMessage()));
        }

        return buffer.toString();
    }

    /**
     * The period is selected by name plus start date from the node, and setRatingPeriod receives
     * the same node.
     */
    private String checkRatingPeriodTagAndSet(ServiceProvider serviceProvider,
            RatingPlan ratingPlan, Node node) throws Exception {

        String ratingPeriodName = getRatingPeriodName(node);
        String startDateAndTime = getStartDate(node);

        RatingPeriod ratingPeriod = ratingPlan.getRatingPeriod(ratingPeriodName, startDateAndTime);

        if (ratingPeriod == null) {
            throw new Exception("RatingPeriod '" + ratingPeriodName
                    + "' does NOT exists for RatingPlan '" + ratingPlan.getName()
                    + "' for ServiceProvider'" + serviceProvider.getName() + "'");
        }

        // Clearing happens before setRatingPeriod and is not undone if the update then throws;
        // that exception reaches perform and becomes an error tag.
        removePeriodFromPropertyContainer(getEreManager(), ratingPeriod);
        return setRatingPeriod(serviceProvider, ratingPlan, node);
    }

}
