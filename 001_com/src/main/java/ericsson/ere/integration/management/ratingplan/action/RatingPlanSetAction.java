/*
 * Applies rating plan changes from a request. For each ServiceProvider element, every RatingPlan
 * child is passed to setRatingPlan, which looks the plan up by Name and renames it when a usable
 * NewName attribute is given. Problems are appended as escaped Error elements, and processing
 * continues with the next plan or provider. A provider without RatingPlan children and a request
 * without ServiceProvider elements each add their own fixed error. An empty result means no error
 * was recorded.
 */
package ericsson.ere.integration.management.ratingplan.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPlanSetAction extends RatingPlanAction implements EreAction
{

    public RatingPlanSetAction()
    {
    }

    public String perform(NodeList actionSettings) throws Exception
    {
        boolean foundServiceProvider = false;
        StringBuffer buffer = new StringBuffer("");
        for (int i = 0; i < actionSettings.getLength(); i++)
        {
            if (actionSettings.item(i).getNodeType() == Node.ELEMENT_NODE)
            {
                if (actionSettings.item(i).getNodeName().equals(
                        ServiceProviderAction.TAG_SERVICEPROVIDER))
                {
                    try
                    {
                        // The flag is set before the provider is resolved, so a lookup failure
                        // reports that failure rather than the missing ServiceProvider error.
                        foundServiceProvider = true;
                        ServiceProvider serviceProvider = ServiceProviderAction
                                .getServiceProvider(actionSettings.item(i),
                                        getEreManager());
                        NodeList ratingPlanList = actionSettings.item(i)
                                .getChildNodes();
                        boolean ratingPlanFound = false;

                        for (int j = 0; j < ratingPlanList.getLength(); j++)
                        {
                            try
                            {
                                if (ratingPlanList.item(j).getNodeType() == Node.ELEMENT_NODE  && ratingPlanList.item(j).getNodeName().equals(TAG_RATINGPLAN))
                                {
                                    // The flag is set before setRatingPlan runs, so a plan that
                                    // fails to update does not also trigger the missing RatingPlan
                                    // error.
                                    ratingPlanFound = true;
                                    setRatingPlan(serviceProvider, ratingPlanList.item(j));
                                }
                            } catch (Exception e)
                            {
                                buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage()))
                                        + "\n</Error>\n");
                            }
                        }
                        // This check is skipped when the provider lookup throws, because control
                        // jumps straight to the outer catch.
                        if (!ratingPlanFound)
                        {
                            buffer.append("<Error>\nNo <RatingPlan/> tag found \n</Error>\n");
                        }
                    } catch (Exception e)
                    {
                        buffer.append("<Error>\n" + XMLUtil.escape(String.valueOf(e.getMessage()))
                                + "\n</Error>\n");
                    }
                }
            }
        }
        // Any error already in the buffer suppresses this message, so a request whose only
        // provider failed shows just that failure.
        if (!foundServiceProvider && buffer.length() == 0)
        {
            buffer.append("<Error>\nNo <ServiceProvider/> tag found \n</Error>\n");
        }
        return buffer.toString();
    }
}
