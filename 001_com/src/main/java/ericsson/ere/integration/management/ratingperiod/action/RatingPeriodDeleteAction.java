/*
 * Handles a delete request for rating periods named in a ServiceProvider > RatingPlan >
 * RatingPeriod element tree. Unlike creation, the provider and each plan must already exist; a
 * failed lookup becomes an error tag and that branch is skipped. Each RatingPeriod element is
 * looked up by name and start date, and its entries are cleared from the manager's property
 * container. The period is then removed through the inherited deleteRatingPeriod. Only error tags
 * are appended, so an empty returned string means every requested period was deleted.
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

public class RatingPeriodDeleteAction extends RatingPeriodAction implements EreAction {

    public RatingPeriodDeleteAction() {
        super();
    }

    @Override
    public String perform(NodeList actionSettings) throws Exception {

        StringBuffer buffer = new StringBuffer();

        try {

            boolean serviceProviderTagFound = false;

            for (int ii = 0; ii < actionSettings.getLength(); ii++) {

                if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && actionSettings.item(ii).getNodeName()
                                .equals(ServiceProviderAction.TAG_SERVICEPROVIDER)) {

                    try {

                        serviceProviderTagFound = true;

                        // Throws when the provider is unknown; the catch below turns that into an
                        // error tag and moves on to the next ServiceProvider element.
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

                                    // A missing plan skips every RatingPeriod element under it and
                                    // produces one error tag.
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

                                                // The helper returns nothing, so a successful delete
                                                // adds no text to the response.
                                                checkRatingPeriodTagAndDelete(serviceProvider,
                                                        ratingPlan, ratingPeriodList.item(bb));

                                            } catch (Exception e) {
                                                buffer.append(createErrorTag(e.getMessage()));
                                            }
                                        }
                                    }

                                    // Example: a RatingPlan element with no children yields this
                                    // error rather than deleting every period of the plan.
                                    if (!ratingPeriodTagFound) {
                                        buffer.append(createErrorTag("No <RatingPeriod/> tag found"));
                                    }

                                } catch (Exception e) {
                                    buffer.append(createErrorTag(e.getMessage()));
                                }
                            }
                        }

                        if (!ratingPlanTagFound) {
                            buffer.append(createErrorTag("No <RatingPlan/> tag found"));
                        }

                    } catch (Exception e) {
                        buffer.append(createErrorTag(e.getMessage()));
                    }
                }
            }

            if (!serviceProviderTagFound) {
                buffer.append(createErrorTag("No <ServiceProvider/> tag found"));
            }

        } catch (Exception e) {
            buffer.append(createErrorTag(e.getMessage()));
        }

        return buffer.toString();
    }

    /**
     * Precondition: the period identified by name plus start date exists in the plan. Otherwise an
     * exception naming the period, plan and provider is thrown before anything is changed.
     */
    private void checkRatingPeriodTagAndDelete(ServiceProvider serviceProvider,
            RatingPlan ratingPlan, Node node) throws Exception {

        String ratingPeriodName = getRatingPeriodName(node);
        String ratingPeriodStartDate = getStartDate(node);

        RatingPeriod ratingPeriod = ratingPlan
                .getRatingPeriod(ratingPeriodName, ratingPeriodStartDate);

        if (ratingPeriod == null) {
            throw new Exception("RatingPeriod '" + ratingPeriodName
                    + "' does NOT exists for RatingPlan '" + ratingPlan.getName()
                    + "' for ServiceProvider'" + serviceProvider.getName() + "'");
        }

        // The property container is cleared first, while the looked-up period object is in hand.
        // The deletion that follows works from the node again, not from this object.
        RatingPeriodSetAction.removePeriodFromPropertyContainer(getEreManager(), ratingPeriod);

        deleteRatingPeriod(serviceProvider, ratingPlan, node);
    }

}
