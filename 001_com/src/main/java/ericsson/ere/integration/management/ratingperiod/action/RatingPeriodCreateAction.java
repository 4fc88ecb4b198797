/*
 * Handles a create request for rating periods by walking a ServiceProvider > RatingPlan >
 * RatingPeriod element tree and returning one response string. Missing service providers and
 * rating plans are created on the fly, so one request can set up the whole chain. Each
 * RatingPeriod element is then checked for a duplicate and passed to the inherited
 * createRatingPeriod. Results and error tags from createErrorTag are appended in document order
 * into one buffer. A failure at any level is caught at that level, so sibling elements are still
 * processed.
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

public class RatingPeriodCreateAction extends RatingPeriodAction implements EreAction {

    public RatingPeriodCreateAction() {
        super();
    }

    @Override
    public String perform(NodeList actionSettings) throws Exception {

        StringBuffer buffer = new StringBuffer();

        try {
            // Stays false when no child is a ServiceProvider element; only element nodes count, so
            // text and whitespace nodes between tags are ignored.
            boolean serviceProviderTagFound = false;

            for (int ii = 0; ii < actionSettings.getLength(); ii++) {
                if (actionSettings.item(ii).getNodeType() == Node.ELEMENT_NODE
                        && actionSettings.item(ii).getNodeName()
                                .equals(ServiceProviderAction.TAG_SERVICEPROVIDER)) {

                    serviceProviderTagFound = true;

                    try {

                        ServiceProvider serviceProvider;
                        try {
                            // Any exception from the lookup, not only a missing provider, sends
                            // control to the create path below. After adding, the provider is
                            // fetched again by name, so the rest of the loop works with the
                            // instance the manager returns for that name.
                            serviceProvider = ServiceProviderAction.getServiceProvider(
                                    actionSettings.item(ii), getEreManager());
                        } catch (Exception e) {
                            // Create the ServiceProvider
                            serviceProvider = ServiceProviderAction.createServiceProvider(
                                    actionSettings.item(ii), getEreManager());

                            // Add it to the ERE Engine Management
                            getEreManager().addServiceProvider(serviceProvider.getName(),
                                    serviceProvider);

                            // Re-fetch the ServiceProvider
                            serviceProvider = getEreManager().getServiceProvider(
                                    serviceProvider.getName());
                        }

                        // Parse all RatingPlan Tag
                        NodeList ratingPlanList = actionSettings.item(ii).getChildNodes();

                        // Reset for each ServiceProvider element, so a provider with no RatingPlan
                        // child yields its own error tag.
                        boolean ratingPlanTagFound = false;

                        for (int aa = 0; aa < ratingPlanList.getLength(); aa++) {

                            if (ratingPlanList.item(aa).getNodeType() == Node.ELEMENT_NODE
                                    && ratingPlanList.item(aa).getNodeName()
                                            .equals(RatingPlanAction.TAG_RATINGPLAN)) {

                                ratingPlanTagFound = true;

                                try {

                                    RatingPlan ratingPlan;
                                    try {
                                        // As with the provider, a failed lookup creates the plan
                                        // and adds it to the provider, so the RatingPeriod
                                        // elements under it resolve against that plan.
                                        ratingPlan = RatingPlanAction.getRatingPlan(serviceProvider,
                                                ratingPlanList.item(aa));
                                    } catch (Exception e) {
                                        // Create the RatingPlan
                                        ratingPlan = RatingPlanAction.createRatingPlan(
                                                serviceProvider, ratingPlanList.item(aa),
                                                getEreManager());

                                        // Add the RatinPlan to the ServiceProvider
                                        serviceProvider.addRatingPlan(ratingPlan);
                                    }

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

                                                // Each successful creation's output is appended
                                                // directly, so the response holds one entry per
                                                // RatingPeriod element, with successes and errors
                                                // interleaved in document order.
                                                buffer.append(checkRatingPeriodTagAndCreate(
                                                        serviceProvider, ratingPlan,
                                                        ratingPeriodList.item(bb)));

                                            } catch (Exception e) {
                                                // A duplicate or a failed creation skips only this
                                                // period; the next RatingPeriod element is still
                                                // handled.
                                                buffer.append(createErrorTag(e.getMessage()));
                                            }
                                        }
                                    }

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

            // Example: settings holding only a top-level RatingPlan element give exactly this one
            // error tag, because plans are looked for only inside a ServiceProvider.
            if (!serviceProviderTagFound) {
                buffer.append(createErrorTag("No <ServiceProvider/> tag found"));
            }

        } catch (Exception e) {
            // Catches anything the inner handlers did not, such as a failure reading the node list
            // itself; text already appended is kept and returned with the error tag.
            buffer.append(createErrorTag(e.getMessage()));
        }

        return buffer.toString();
    }

    /**
     * Precondition for creation: no period with the same name and start date may exist in the
     * plan. The lookup key is the pair, so the same name with a different start date counts as a
     * new period and is created.
     */
    private String checkRatingPeriodTagAndCreate(ServiceProvider serviceProvider,
            RatingPlan ratingPlan, Node node) throws Exception {

        String ratingPeriodName = getRatingPeriodName(node);

        String startDateAndTime = getStartDate(node);

        RatingPeriod ratingPeriod = ratingPlan.getRatingPeriod(ratingPeriodName, startDateAndTime);

        if (ratingPeriod != null)
            throw new Exception("RatingPeriod '" + ratingPeriod + "' already exists for '"
                    + ratingPlan.getName() + "' for '" + serviceProvider.getName() + "'");

        return createRatingPeriod(serviceProvider, ratingPlan, node);
    }

}
