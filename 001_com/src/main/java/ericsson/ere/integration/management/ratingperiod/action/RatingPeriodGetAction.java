/*
 * Answers read requests for rating periods found under ServiceProvider and RatingPlan elements,
 * rendering each period with WorkingDirHelper.createRatingPeriodXML. Provider and plan must exist;
 * lookup failures become error tags for their branch. A RatingPeriod element asks for one period
 * by name and start date, while a RatingPlan with no RatingPeriod child returns every period of
 * that plan. Nothing is modified; the code only reads the plan's periods.
 */
package ericsson.ere.integration.management.ratingperiod.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;

import java.util.Iterator;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPeriodGetAction extends RatingPeriodAction implements EreAction {

    public RatingPeriodGetAction() {
        super();
    }

    @Override
    public String perform(NodeList actionSettings) throws Exception {

        // Collects output across all providers and plans, so a request with two ServiceProvider
        // elements returns both results concatenated.
        StringBuffer buffer = new StringBuffer();

        try {
            boolean serviceProviderTagFound = false;

            for (int ii = 0; ii < actionSettings.getLength(); ii++) {

                if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && actionSettings.item(ii).getNodeName()
                                .equals(ServiceProviderAction.TAG_SERVICEPROVIDER)) {

                    try {
                        serviceProviderTagFound = true;

                        // Lookup only; an unknown provider is reported through the catch below
                        // instead of being created.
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

                                    RatingPlan ratingPlan = RatingPlanAction.getRatingPlan(
                                            serviceProvider, ratingPlanList.item(aa));

                                    // Parse all RatingPeriod Tag
                                    NodeList ratingPeriodList = ratingPlanList.item(aa)
                                            .getChildNodes();

                                    // Decides between rendering one period per RatingPeriod
                                    // element and listing the whole plan.
                                    boolean ratingPeriodTagFound = false;

                                    for (int bb = 0; bb < ratingPeriodList.getLength(); bb++) {

                                        if (ratingPeriodList.item(bb).getNodeType() == Node.ELEMENT_NODE
                                                && ratingPeriodList.item(bb).getNodeName()
                                                        .equals("RatingPeriod")) {

                                            ratingPeriodTagFound = true;

                                            try {
                                                // Periods are written in the order their elements
                                                // appear; a missing one becomes an error tag in its
                                                // place without stopping the rest.
                                                buffer.append(checkRatingPeriodTagAndGet(
                                                        serviceProvider, ratingPlan,
                                                        ratingPeriodList.item(bb)));
                                            } catch (Exception e) {
                                                buffer.append(createErrorTag(e.getMessage()));
                                            }
                                        }
                                    }

                                    // Empty-selection fallback: a RatingPlan element with no
                                    // RatingPeriod children returns all periods of the plan, or an
                                    // empty string when the plan has none.
                                    if (!ratingPeriodTagFound) {
                                        buffer.append(getAllRatingPeriods(ratingPlan));
                                    }
                                } catch (Exception e) {
                                    buffer.append(createErrorTag(e.getMessage()));
                                }
                            }
                        }

                        // Reached only when a ServiceProvider element has no RatingPlan child; the
                        // fallback to listing everything exists only at plan level.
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
     * Both name and start date are read from the node, so a request needs both to select a period.
     * The single period is rendered with the last argument true, unlike the listing in
     * getAllRatingPeriods.
     */
    private String checkRatingPeriodTagAndGet(ServiceProvider serviceProvider,
            RatingPlan ratingPlan, Node node) throws Exception {

        String ratingPeriodName = getRatingPeriodName(node);
        String startDateAndTime = getStartDate(node);

        RatingPeriod ratingPeriod = ratingPlan.getRatingPeriod(ratingPeriodName, startDateAndTime);

        if (ratingPeriod == null)
            throw new Exception("RatingPeriod '" + ratingPeriodName + "' does NOT exists for '"
                    + ratingPlan.getName() + "' for '" + serviceProvider.getName() + "'");

        return WorkingDirHelper.createRatingPeriodXML("    ", ratingPeriod, true);
    }

    /**
     * Casts each element of the plan's period collection to RatingPeriod and renders them in
     * iteration order with four-space indentation.
     */
    private String getAllRatingPeriods(RatingPlan ratingPlan) throws Exception {

        StringBuffer buffer = new StringBuffer("");

        Iterator<?> ratingPeriodIterator = ratingPlan.getAllRatingPeriods().iterator();

        while (ratingPeriodIterator.hasNext()) {
            RatingPeriod ratingPeriod = (RatingPeriod) ratingPeriodIterator.next();

            buffer.append(WorkingDirHelper.createRatingPeriodXML("    ", ratingPeriod, false));
        }

        return buffer.toString();
    }
}
