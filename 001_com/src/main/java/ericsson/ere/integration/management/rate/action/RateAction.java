/*
 * Answers XML rating requests through the service's RatingData only. perform scans for Rate
 * elements, and each one is checked, has its provider, plan and service resolved, and is rated
 * with that service's RatingData. Parameters come from direct Field children, whose Name, DataType
 * and Value attributes are copied into the rating data before rate is called. Each request's reply
 * is a single "Rating OK <cost>" line, or an escaped Error element if any step fails. Trace="yes"
 * installs a DefaultTracer on the rating data for that run.
 */
package ericsson.ere.integration.management.rate.action;

import ericsson.ere.RatingData;
import ericsson.ere.integration.log.DefaultTracer;
import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.management.EreAction;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RateAction extends AbstractAction implements EreAction     
{
    private static final String TAG_RATE="Rate";
    private static final String TAG_FIELD="Field";
    private static final String ATTR_SERVICEPROVIDER="ServiceProvider";
    private static final String ATTR_RATINGPLAN="RatingPlan";
    private static final String ATTR_DATE="Date";
    private static final String ATTR_DURATION="Duration";
    private static final String ATTR_COST="Cost";
    private static final String ATTR_NAME="Name";
    private static final String ATTR_DATATYPE="DataType";
    private static final String ATTR_VALUE="Value";
    
    
    public RateAction()
    {
    	super();
    }
    
    /**
     * Element children named exactly Rate are handled in document order; one failing request adds
     * an Error element and the remaining ones still run.
     */
    public String perform(NodeList config) throws Exception
    {
       
    	StringBuffer buffer=new StringBuffer("");

        for (int ii=0; ii<config.getLength(); ii++)
        {
            if (config.item(ii).getNodeType()==Node.ELEMENT_NODE 
                 && config.item(ii).getNodeName().equals(TAG_RATE))
            {
                try
                {
                   buffer.append(performRatingRequest(config.item(ii)).toString());
                }
                catch(Exception e)
                {
                  // String.valueOf turns a missing message into "null", so an Error element is
                  // always produced.
                  buffer.append("<Error>\n"+XMLUtil.escape(String.valueOf(e.getMessage()))+"\n</Error>\n");   
                }
            }
        }
        return buffer.toString();
    }
    
    /**
     * 
     * @param rateRequest
     * @throws Exception
     * @return 
     */
    private StringBuffer performRatingRequest(final Node rateRequest) throws Exception
    {
        StringBuffer buffer=new StringBuffer();
        try
        {
           // A Rate element with no attributes is rejected before any lookup.
           if (!rateRequest.hasAttributes())  
            {
                throw new Exception("NO attributes for tag <" + TAG_RATE+ "/> missing ");
            }
           
           buffer.append(performRate(rateRequest)); 
           return buffer;
        }
        catch (Exception e)
        {
            // Wraps every failure with a prefix and keeps the original exception as cause.
            throw new Exception("Error performing rate request due to " + e.getMessage(), e);
        }
    }
    
    /**
     * @throws Exception
     * @return 
     */
    private StringBuffer performRate(final Node rateDetails) throws Exception
    {
        StringBuffer buffer=new StringBuffer();     
        
        boolean trace = false;
        String serviceProviderName=getAttribute(ATTR_SERVICEPROVIDER,rateDetails);
        String ratingPlanName=getAttribute(ATTR_RATINGPLAN,rateDetails);
        String date=getAttribute(ATTR_DATE,rateDetails);
        String duration=getAttribute(ATTR_DURATION,rateDetails);
        String cost=getAttribute(ATTR_COST,rateDetails);
        trace=getOptionalBooleanAttribute("Trace",rateDetails);
        
        // Each lookup failure reports the name that was not found, checking the provider first and
        // then the plan.
        ServiceProvider  serviceProvider= getEreManager().getServiceProvider(serviceProviderName);
        
        if (serviceProvider==null)
        {
            throw new Exception("ServiceProvider = '"+serviceProviderName+"' is missing");
        }
        
        RatingPlan ratingPlan=serviceProvider.getRatingPlan(ratingPlanName);
        
        if (ratingPlan==null)
        {
            throw new Exception("RatingPlan = '"+ratingPlanName+"' is missing");
        }
        
        try
        {
            // This only confirms the service exists; here the original exception is kept as cause.
            getEreManager().getService(ratingPlan.getService().getId());
        }
        catch (Exception e)
        {
            throw new Exception("No service for "+ratingPlan.getName(),e);
        }
        
        RatingData ratingData=getEreManager().getService(ratingPlan.getService().getId()).getRatingData();
        // Reset comes before filling, so values from an earlier request on the same RatingData
        // object are not reused.
        ratingData.reset();
        
        ratingData.setTrace(trace?new DefaultTracer():null);
        // All child nodes are passed, including text; fillRatingData keeps only those named Field.
        NodeList parameters =  rateDetails.getChildNodes();
        fillRatingData(ratingData,parameters,ratingPlan.getService().getId());
        ratingData.rate(serviceProvider,ratingPlan,date,duration,cost);
        
        // Fails when no time is left and the granted time parses to 0; a non-numeric granted time
        // makes parseLong throw.
        if ((ratingData.timeLeft==0)&&(Long.parseLong(ratingData.getGrantedTime())==0))
        {
            throw new Exception("Rating failed duration set to zero, not enough money ...");
        } 
        else
        {
            if (!ratingData.hasRated)
            {
                throw new Exception("Rating case not rated ...");
            } 
            else
            {
                // A success is plain text rather than RateValue tags; a total cost of 2.5 gives
                // "Rating OK 2.5".
                buffer.append("Rating OK "+  ratingData.totalCost+"\n");
            } 
        }
        
        return buffer;
    }
    
    /**
     * 
     * @param ratingData
     * @param parameters
     * @param serviceName
     * @throws Exception
     */
    private void fillRatingData(final RatingData ratingData, final NodeList parameters, final String serviceName) throws Exception
    {
        // Field nodes without attributes are skipped. A Field naming an undeclared rating-data
        // field fails the request, and the request's DataType is passed as the type of the stored
        // value.
        for (int ii=0; ii<parameters.getLength(); ii++)
        {
            
            if (parameters.item(ii).getNodeName().equals(TAG_FIELD))
            {
                if (parameters.item(ii).hasAttributes())
                {
                    String fieldName=getAttribute(ATTR_NAME,parameters.item(ii));
                   
                    String dataType=getAttribute(ATTR_DATATYPE,parameters.item(ii));
                   
                    String value=getAttribute(ATTR_VALUE,parameters.item(ii));
                   
                    if (ratingData.getRatingDataFieldByName(fieldName)==null)
                    {
                        throw new Exception("Field '"+fieldName+"' is not declared in ratingData for service = '"+serviceName+"'");
                    }
                    else
                    {
                        ratingData.getRatingDataFieldByName(fieldName).setValues(dataType, new String[] {value});
                    }
                }
            }
        }
    }
    
    /**
     * Gives true only for an existing attribute equal to "yes" ignoring case; any other value or
     * an absent attribute gives false.
     */
    private boolean getOptionalBooleanAttribute(String attribute, Node theNode)
    {
        Element node = (Element)theNode;
        if (node.getAttributes().getNamedItem(attribute) == null)
        {
            return false;
        }

        else if ((node.getAttributes().getNamedItem(attribute).getNodeValue().equalsIgnoreCase("yes")))
        {
            return true;
        }
        else
        {
            return false;
        }

    }
}
