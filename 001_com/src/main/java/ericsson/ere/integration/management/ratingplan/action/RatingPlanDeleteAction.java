/*
 * Deletes the rating plans named in a request. Each ServiceProvider element is resolved, and each
 * RatingPlan element among its children is removed from that provider through deleteRatingPlan.
 * Errors for a single plan or a whole provider are appended as escaped Error elements, and the
 * loop continues with the next one. If the request has no ServiceProvider element at all, a fixed
 * error is returned; otherwise an empty result means every named plan was deleted.
 */
package ericsson.ere.integration.management.ratingplan.action;

import ericsson.ere.integration.management.EreAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RatingPlanDeleteAction extends RatingPlanAction implements
        EreAction
{

    public RatingPlanDeleteAction()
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
                        // The flag is set before the lookup, so a provider that fails to resolve
                        // still counts as found, and its own error is reported instead of the
                        // missing-tag error.
                        foundServiceProvider = true;
                        ServiceProvider serviceProvider = ServiceProviderAction
                                .getServiceProvider(actionSettings.item(i),
                                        getEreManager());
                        NodeList ratingPlanList = actionSettings.item(i)
                                .getChildNodes();

                        for (int j = 0; j < ratingPlanList.getLength(); j++)
                        {
                            try
                            {
                                // Only element children named RatingPlan are deleted; text and
                                // other elements under the provider are ignored.
                                if (ratingPlanList.item(j).getNodeType() == Node.ELEMENT_NODE && ratingPlanList.item(j).getNodeName().equals(
                                        TAG_RATINGPLAN))
                                {
                                    deleteRatingPlan(serviceProvider, ratingPlanList.item(j));
                                }
                            } catch (Exception e)
                            {
                                buffer.append("<Error>\n"
                                        + XMLUtil.escape(e.getMessage())
                                        + "\n</Error>\n");
                            }
                        }
                    } catch (Exception e)
                    {
                        buffer.append("<Error>\n"
                                + XMLUtil.escape(e.getMessage())
                                + "\n</Error>\n");

                    }
                }
            }
        }
        // The missing-tag error is added only when nothing else was reported; for example, a
        // request containing only text nodes yields exactly this one error.
        if (!foundServiceProvider && buffer.length() == 0)
        {
            buffer.append("<Error>\nNo <ServiceProvider/> tag found \n</Error>\n");
        }
        return buffer.toString();
    }
}
