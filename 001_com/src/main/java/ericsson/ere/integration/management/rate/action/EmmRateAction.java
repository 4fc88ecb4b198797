/*
 * Answers XML rating requests. perform walks the given nodes, and for each Rate element it
 * resolves the service provider, the rating plan and the plan's service in turn, then collects the
 * request parameters from the first calldatarecord/cdr child. The request is rated either through
 * the service's RatingDataSet (rateR5) or through its RatingData (rateR3), chosen by whether the
 * service's class repository uses a data set. A success is reported as RateValue tags: result
 * code, message, price and duration first, then each VARIABLE field that has a value, and a Trace
 * element when Trace="yes". A failure in one Rate element becomes an escaped Error element, and
 * the later elements are still rated.
 */
package ericsson.ere.integration.management.rate.action;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetArrayHelper;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.MillisecondAllocatableRatingDataSet;
import com.ericsson.ere.dataset.RatingDataSet;
import com.ericsson.ere.dataset.task.ContinuousMillisecondTimeTask;
import com.ericsson.ere.dataset.task.ContinuousTimeTask;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.math.RatingDecimal;
import com.ericsson.ere.selectiontree.NoTreeFoundException;
import com.ericsson.ere.trace.TraceTreeExecutor;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.RatingData;
import ericsson.ere.RatingDataField;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.EreDefs;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.exception.RatingException;
import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.management.EreAction;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class EmmRateAction extends AbstractAction implements EreAction     
{
    /**
     * Both rating paths use this message when time was asked for but none could be granted.
     */
    private static final String MSG_NOT_ENOUGH_MONEY="Rating failed duration set to zero, not enough money ...";
    private static final String TAG_RATE="Rate";
    private static final String ATTR_SERVICEPROVIDER="ServiceProvider";
    private static final String ATTR_RATINGPLAN="RatingPlan";
    private static final String ATTR_DATE="Date";
    private static final String ATTR_DURATION="Duration";
    private static final String ATTR_COST="Cost";
    private static final String ATTR_NAME="Name";
    private static final String ATTR_VALUE="Value";
    private static final String TAG_CALLDATARECORD = "calldatarecord";
    private static final String TAG_CDR = "cdr";
    private static final String TAG_RATEVALUE = "RateValue";
    private static final String ATTR_TYPE = "Type";
    
    /**
     * Only element children named exactly Rate are handled; text, comments and other tags are
     * skipped. The result joins each request's output in document order, so a list with no Rate
     * elements gives an empty string.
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
                  // String.valueOf turns a null message into the text "null" before escaping, so
                  // an exception without a message still yields an Error element.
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
           // A Rate element with no attributes at all is rejected here; a single missing attribute
           // is left to getAttribute in performRate.
           if (!rateRequest.hasAttributes())  
            {
                throw new Exception("NO attributes for tag <" + TAG_RATE+ "/> missing ");
            }
           
           buffer.append(performRate(rateRequest)); 
           return buffer;
        }
        catch (Exception e)
        {
            // Every failure, including the check above, is rethrown with this prefix and the
            // original exception as cause; perform turns the message into an Error element.
            throw new Exception("Error performing rate request due to " + e.getMessage(), e);
        }
    }
    
    /** Adds a success message to the given StringBuffer
     * 
     * @param buf The buffer that will be returned to the caller
     * @param cost The cost.
     * @param duration The time allocated.
     */
    private void addSuccessMessage(StringBuffer buf, double cost, long duration) {
        // Result code 0 marks success. Price and duration are turned into text by concatenation,
        // so a cost of 1.5 gives "1.5" and a duration of 60 gives "60".
        buf.append(createRateValueTag("ERE_ResultCode", "Integer", "0"));
        buf.append(createRateValueTag("ERE_ResultMessage", "String" , "Rate performed OK"));
        buf.append(createRateValueTag("Price", "Double", cost+ ""));
        buf.append(createRateValueTag("Duration", "Integer", duration + ""));
    }

    
    /**
     * Reads the request attributes and resolves provider, plan and service in that order, failing
     * with a message that names the first one not found, then hands off to one of the two rating
     * paths.
     */
    private StringBuffer performRate(final Node rateDetails) throws Exception
    {
        StringBuffer buffer=new StringBuffer();     
        
        boolean trace = false;
        String serviceProviderName = getAttribute(ATTR_SERVICEPROVIDER, rateDetails);
        String ratingPlanName = getAttribute(ATTR_RATINGPLAN, rateDetails);
        String date = getAttribute(ATTR_DATE, rateDetails);
        String duration = getAttribute(ATTR_DURATION, rateDetails);
        String maxCost = getAttribute(ATTR_COST, rateDetails);
        // Trace is optional and is true only for a case-insensitive "yes".
        trace = getOptionalBooleanAttribute("Trace", rateDetails);
        ServiceProvider serviceProvider = myEreManager.getServiceProvider(serviceProviderName);
        
        if (serviceProvider == null)
        {
            throw new Exception("ServiceProvider = '"+serviceProviderName+"' is missing");
        }
        
        RatingPlan ratingPlan = serviceProvider.getRatingPlan(ratingPlanName);
        
        if (ratingPlan==null)
        {
            throw new Exception("RatingPlan = '"+ratingPlanName+"' is missing");
        }
        
        try
        {
            // This call only checks that the manager knows the plan's service; any exception it
            // throws is replaced by a "No service for <plan>" message that carries no cause.
            myEreManager.getService(ratingPlan.getService().getId());
        }
        catch (Exception e)
        {
            throw new Exception("No service for "+ratingPlan.getName());
        }
        
        Service service = ratingPlan.getService();
        
        // Parameters are read before a path is chosen, so a request without calldatarecord/cdr
        // fails on either path.
        List<Node> parameters =  getParameters(rateDetails);
        // Services whose class repository uses a data set go through rateR5; every other service
        // goes through rateR3.
        if (service.getClassRepository().isUsingDataSet())
            rateR5(buffer, date, duration, maxCost, trace, ratingPlan,
                    service, parameters);
        else
            rateR3(buffer, date, duration, maxCost, trace, serviceProvider,
                    ratingPlan, parameters);
        return buffer;
    }

    
	/**
	 * Rates through the service's RatingDataSet: it fills the set from the request, attaches a
	 * time task sized from Duration, sets the cost cap and executes the plan from Date. It then
	 * reports cost, allocated duration and the exposed variables.
	 */
	private void rateR5(StringBuffer buffer, String date, String duration,
            String cost, boolean trace, RatingPlan ratingPlan, 
            Service service, List<Node> parameters) 
            throws Exception, RatingException 
    {
	    RatingDataSet dataset = (RatingDataSet) myEreManager.getService(service.getId()).getDataSet();
	    // Duration is in milliseconds here; the integer division drops the remainder, so "65500"
	    // gives 65 for the plain task.
	    long durLong = Long.parseLong(duration)/1000;
	    fillRatingDataSet(dataset,parameters,service.getId());
		
        ContinuousTimeTask theTask;
		//if the data set is a millisecond task, then set parameters accordingly, otherwise normally
		if (dataset instanceof MillisecondAllocatableRatingDataSet) {
		    // Millisecond-allocatable data sets get the raw value instead, so "65500" stays 65500.
		    theTask = new ContinuousMillisecondTimeTask(Long.parseLong(duration));
		} else {
		    theTask = new ContinuousTimeTask(durLong);            
		}
		// Cost arrives as a monetary-unit string; it is converted to a double and wrapped as the
		// data set's max cost.
		dataset.setMaxCost(new RatingDecimal(EreDefs.monetaryUnitStringToDouble(cost).doubleValue()));
		theTask.setDataSet(dataset);
		// The task and the data set point at each other before the modified state is reset and
		// execution starts.
		dataset.setTreeTask(theTask);
		theTask.resetModified();

		// The date is parsed once here and used both as the trace start time and as the execution
		// start.
		Calendar startTime = DateUtil.parse(date);
		String traceText = null;
		// When tracing, a clone is taken before the executor is swapped, so it still holds the
		// original tree executor that is restored afterwards.
		RatingDataSet untraced = trace ? (RatingDataSet) dataset.clone() : null;
		try {
		    if (trace) {
		        // The trace executor wraps the data set's current executor and replaces it for
		        // this run only.
		        TraceTreeExecutor exec = new TraceTreeExecutor(dataset.getTreeExecutor());
		        dataset.setTreeExecutor(exec);
		        
		        dataset.setCurrentTime(startTime);
		        // The snapshot is taken after the start time is set, so the trace text compares
		        // the state just before execution with the state after it.
		        DataSet preDataSet = (DataSet)dataset.clone();
		        
		        dataset.execute(ratingPlan, startTime);
		        traceText = exec.getTraceData().getTraceAsString(preDataSet, dataset);
		    } else {
		        dataset.execute(ratingPlan, startTime);
		    }
		} catch (NoTreeFoundException ex) {
            throw new RatingException(7, 
                    EreDefs.getErrorString("error.noValidPeriod") +
                    		 "start time "+DateUtil.formatISODateTime(startTime, false));
        } finally {
            // Restoring in finally puts the original executor back even when execution throws, so
            // the data set does not keep the trace executor after this call.
            if (untraced != null) {
                dataset.setTreeExecutor(untraced.getTreeExecutor());
            }
        }
        // An execution in which no modifier ran counts as a failure even if it returned normally.
        if (!dataset.hasModifierBeenExecuted()) {
            throw new Exception("[0] No modifier was found");
        }
        // Not enough money means time was still asked for but none was allocated: remaining 30
        // with allocated 0 fails, while remaining 0 with allocated 0 passes.
        if (theTask.getRemainingDuration() != 0 && 
                theTask.getAllocatedDuration() <=0)
            throw new Exception(MSG_NOT_ENOUGH_MONEY);
        
        // Cost and allocated duration are read from the data set and the task after execution.
        addSuccessMessage(buffer, dataset.getCost().doubleValue(), theTask.getAllocatedDuration());
        includeResponse(service, buffer, dataset);
        if (trace && traceText != null) {
            buffer.append("<Trace>").append(traceText).append("</Trace>");
        }
	    
    }

    /**
     * Rates through the service's RatingData: it resets the data, installs or clears a RateTracer,
     * fills fields from the parameters and calls rate, then checks the outcome before reporting.
     */
    private void rateR3(StringBuffer buffer, String date, String duration,
            String cost, boolean trace, ServiceProvider serviceProvider,
            RatingPlan ratingPlan, List<Node> parameters) throws Exception {
        RateTracer tracer=null;
        RatingData ratingData=myEreManager.getService(ratingPlan.getService().getId()).getRatingData();
        // Reset comes before filling, so values from an earlier request on the same RatingData
        // object are not reused.
        ratingData.reset();
        
        if (trace)
        {
            tracer=new RateTracer();
            ratingData.setTrace(tracer);
        }
        else
        {
            // The trace is cleared explicitly, so a tracer installed by an earlier traced request
            // is not used on this run.
            ratingData.setTrace(null);
        }
        
        fillRatingData(ratingData,parameters,ratingPlan.getService().getId());
        ratingData.rate(serviceProvider, ratingPlan, date, duration, cost);
        
        // This fails only when no time is left and the granted time parses to 0; getGrantedTime
        // must return a number string, or parseLong throws.
        if ((ratingData.timeLeft==0)&&(Long.parseLong(ratingData.getGrantedTime())==0))
        {
            throw new Exception(MSG_NOT_ENOUGH_MONEY);
        } 
        else
        {
            // hasRated is checked only after the money check, so a case that is both unrated and
            // out of money reports the money message.
            if (!ratingData.hasRated)
            {
                throw new Exception("Rating case not rated ...");
            } 
            else
            {
               // The reported duration is current minus accumulated; for example 120 and 60 give
               // 60.
               long resultDuration = ratingData.currentDuration-ratingData.accumulatedDuration;
               addSuccessMessage(buffer, ratingData.totalCost, resultDuration);
                
               includeResponse(ratingPlan.getService(),buffer,ratingData);
               
               if (trace && tracer != null)
               {
                   // The trace is added only on success, after all RateValue tags.
                   buffer.append("<Trace>"+tracer.getTraceBuffer().toString()+"</Trace>");
               }                   
              
               
            } 
        }
    
        
    }
	
	/** retrieves an ordered List of parameters from the rateDetails structure.
	 * 
	 * @param rateDetails
	 * @return a list of parameter nodes.
	 * @throws Exception if no parameters are found.
	 */
	private List<Node> getParameters(final Node rateDetails) throws Exception {
	
	    // Only the first calldatarecord and the first cdr inside it are used; the cdr's element
	    // children become the parameters.
	    List<Node> parameters = null;
	    Element calldatarecordElement = XMLUtil.getFirstElementNamed(
	            TAG_CALLDATARECORD, (Element)rateDetails);
	    if (calldatarecordElement!=null){
	        Element cdrElement = XMLUtil.getFirstElementNamed(TAG_CDR, 
	                calldatarecordElement);
	        if (cdrElement!=null) {
	            parameters= XMLUtil.getElementChildren(cdrElement);
	        }
	    }
	    
		// Null here means the calldatarecord or the cdr element is absent.
		if (parameters == null) {
			throw new Exception("NO parameters found ");
		}
		
		return parameters;
	}
	
	/**
     * 
     * @param name
     * @param type
     * @param value
     * @return a RateValue tag holding the given name, type and escaped value.
     */
    private String createRateValueTag(final String name, final String type, final String value)
    {
    	// Only the value is escaped; name and type are written as given. ("Price","Double","1.5")
    	// gives <RateValue Name="Price" Type="Double" Value="1.5"/> and a newline.
    	return new StringBuilder().append("<").append(TAG_RATEVALUE)
    		.append(" ").append(ATTR_NAME)
    		.append("=\"").append(name)
    		.append("\" ").append(ATTR_TYPE)
    		.append("=\"").append(type)
    		.append("\" ").append(ATTR_VALUE)
    		.append("=\"").append(XMLUtil.escape(value))
    		.append("\"/>\n").toString();
    }
    
    /**
     * Returns null both for a null definition and for a field with no data in the set, so callers
     * treat null as absent.
     */
    private Object getValueFromDataSet(DataSet dataSet, FieldDefinition def) {
        Object value = null;

        if (def == null) {
            return null;
        }

        DataSetField dataSetField = new DataSetField(def);
        if (dataSetField.doesDataExistInDataSet(dataSet)) {
            value = dataSetField.getValueFromDataSet(dataSet);
        }
        return value;
    }

    /**
     * Joins the resolved values in the map's iteration order, each followed by a comma: values 1
     * and 2 give "1,2,". A null map gives an empty string.
     */
    private String makeStringFromArray(Map<Integer, Object> arrayAsMap,
            ValueResolver resolver) {
        String string = "";
        if (arrayAsMap != null) {
            StringBuilder builder = new StringBuilder();
            for (Object obj : arrayAsMap.values()) {
                builder.append(resolver.makeValueString(obj)).append(",");
            }
            string = builder.toString();
        }
        return string;
    }
    
    /** Takes all exposed (including dynamic) variables and displays
     * them in the return code. 
     * @param service The service for which this rating request was made, this
     *     is used to determine if the variable is exposed by the service.
     * @param buffer The buffer where the return values will be placed.
     * @param dataset The dataset where the variables are returned.
     */
    private void includeResponse(final Service service, final StringBuffer buffer, 
    		final DataSet dataset)
    {
		// Every field definition of the service is checked, but only VARIABLE fields that have a
		// value in the data set are written.
		ClassRepository repository = service.getClassRepository();
		for (FieldDefinition field: repository.getFieldDefinitions()) {
			Object value = getValueFromDataSet(dataset, field);
			if ("VARIABLE".equals(field.getParameterType()) && value != null) {
				ValueResolver resolver = 
						FieldDefinitionUtil.createValueResolver(repository, field);
				String typeName = field.getTypedDataType().getTypeName();
				String valueString;
				// The array form is used only when the definition is an array and the runtime
				// value is a Java array; then "[]" is added to the type name, e.g. Integer becomes
				// Integer[].
				if (field.isArray() && value.getClass().isArray()){
					//Array = Map<Integer, Object>
					valueString  = makeStringFromArray(
							DataSetArrayHelper.convertArrayToMap(value), resolver);
					typeName=typeName + "[]";
				} else {
					valueString = resolver.makeValueString(value);
				}
				String rv=createRateValueTag(field.getFieldName(),
						typeName, valueString);
				buffer.append(rv);
			}
			
		}
    }
    
    
    /**
     * 
     * @param service
     * @param buffer
     * @param ratingData
     */
    private void includeResponse(final Service service, final StringBuffer buffer, 
    		final RatingData ratingData)
    {
        // Walks every key of the rating data and looks up its definition in the service's
        // repository by the field's string form; unlike the data-set variant, VARIABLE is matched
        // ignoring case.
        RatingDataField currentField = null;
        String currentElement;
        String []values;
        
        Enumeration<?> keys=ratingData.keys();
        
       
        while (keys.hasMoreElements())
        {
            currentElement=(String)keys.nextElement();
            currentField=ratingData.getRatingDataFieldByName(currentElement);
            FieldDefinition definition=
            	myEreManager.getService(service.getId())
            		.getClassRepository()
            		.getFieldDefinitionByName(currentField.toString());
            
        	if ("VARIABLE".equalsIgnoreCase(definition.getParameterType())) {
                values=currentField.getValueArray();
                // A single value is written as is; several are comma-joined with a trailing comma,
                // so a and b give "a,b,". An empty array writes no tag.
                if  (values.length==1)
                {
                   String rv=createRateValueTag(currentField.toString(), currentField.getDataType(), values[0]);
                    buffer.append(rv);
                } 
                else
                {
                    if (values.length>1)
                    {
                        StringBuffer tmpBuffer=new StringBuffer();
                        tmpBuffer.delete(0,tmpBuffer.length());
    
                        for (int i=0; i<values.length; i++)
                        {
                            tmpBuffer.append(values[i]+',');
                        }
                        
                        String rv = createRateValueTag(currentField.toString(), currentField.getDataType(), tmpBuffer.toString());
                        buffer.append(rv);
                    }
                }
        	}
        }
    }
    
    /** Fills a rating data set with data from the request nodes.
     * 
     * @param dataset
     * @param parameter The parameter nodes of the request.
     * @throws Exception
     */
    private void fillRatingDataSet(DataSet dataset, final List<Node> parameter, final String serviceName) throws Exception
    {
    	// Works in two passes. The first parses each request parameter into the data set through
    	// its field definition; the second checks every defined field that still has no value for
    	// mandatory or default.
    	ClassRepository repository 
    		= myEreManager.getService(serviceName).getClassRepository();
    	
    	for (Node child:parameter){
    		final String name= child.getNodeName();
    		final String value = XMLUtil.getFirstTextContent(child);
    		final FieldDefinition field = repository.getFieldDefinitionByName(name);
    		
    		// A parameter whose element name has no field definition fails the whole request.
    		if (field == null) {
    			throw new Exception("Referred field '" + name + "' does not exist in the service '" + serviceName +"'.");	
    		}
    		
    		final ValueResolver resolver=FieldDefinitionUtil.createValueResolver(repository, field);
    		// The field is addressed by the name, tag number and tag-number flag taken from its
    		// definition.
    		DataSetField dataSetField = new DataSetField(field.getFieldName(), field.getTagNumber(), field.usesTagNumber());
    		dataSetField.setValueInDataSet(dataset, resolver.parseValueString(value));   		
    	}
    	
    	for (FieldDefinition d:repository.getFieldDefinitions())
    	{
    		// The mandatory check runs after all parameters are set, so the order of parameters in
    		// the request does not matter.
    		if (getValueFromDataSet(dataset, d) == null ){
    			if (d.isMandatory()){
    				throw new Exception("Mandatory field '" + d.getFieldName() + "' missing.");
    			}
    			if (d.hasDefaultValue()){
    				ValueResolver resolver=
    					FieldDefinitionUtil.createValueResolver(repository, d);
    				final Object value;
    				// Array defaults are parsed from the default-value string; other fields get
    				// the resolver's default instance.
    				if (d.isArray()){
    					value = DataType.parseMultiString(d.getDefaultValue(), resolver);
    				} else {
    					value = resolver.createDefaultInstance();
    				}
    				final DataSetField dataSetField = 
    					new DataSetField(d.getFieldName(), d.getTagNumber(), d.usesTagNumber());
    				dataSetField.setValueInDataSet(dataset, value);    					
    			}
    		}
    	}
    }
    
    /** sets the field's in the ratingData with the parameters from parameters
     * 
     * @param ratingData
     * @param parameters
     * @param serviceName identifies the service being rated.
     * @throws Exception
     */
    private void fillRatingData(RatingData ratingData, List<Node> parameters, final String serviceName) throws Exception
    {
        // Iterates the rating data's own keys rather than the request, so a parameter whose name
        // matches no key is ignored without error.
        EreManager myManager = myEreManager;
        
        boolean mandatoryFlag = true;
        
        String currentKey;
        RatingDataField field;
        Enumeration<?> inputIterator=ratingData.keys();
        ClassRepository myRepository = myManager.getService(serviceName).getClassRepository();
        
        while (inputIterator.hasMoreElements())
        {
            String currentValue = null;
            currentKey=(String)inputIterator.nextElement();
            field=ratingData.getRatingDataFieldByName(currentKey);
           
            // Find the node in the request list with the name given by currentKey:
            Node valueNode = null;
            
            for (Node node:parameters){
                // Names match ignoring case, and the first matching parameter wins.
                if (node.getNodeName().equalsIgnoreCase(currentKey)){
                    valueNode = node;
                    break;
                }
            }
            if (valueNode != null){
                currentValue = XMLUtil.getFirstTextContent(valueNode);
            }
            
            if (mandatoryFlag)
            {
                FieldDefinition definition
                	= myRepository.getFieldDefinitionByName(currentKey);
                // A mandatory key with no matching parameter fails the request. Any other key
                // keeps its value unless a parameter supplies one, which is stored as a
                // one-element array of the field's own type.
                if (definition.isMandatory()) {
	                if  (currentValue!=null)
	                {
                        field.setValues(field.getType(),new String[] {currentValue});
	                }
	                else
	                {
	                    throw new Exception("Mandatory field '" + currentKey + "' missing.");
	                }
                } else if (currentValue!=null) {
                    field.setValues(field.getType(),new String[] {currentValue});
                }
            } 
            else
            {
                if  (currentValue!=null)
                {
                    field.setValues(field.getType(),new String[] {currentValue});
                }
            }
        }
        
    }
    
    /**
     * Gives true only when the attribute exists and equals "yes" ignoring case; an absent
     * attribute or any other value, such as "true", gives false. The node must be an Element for
     * the cast to succeed.
     */
    private boolean getOptionalBooleanAttribute(String attribute, Node theNode)
    {
        boolean retBoolean = false;
        Element node = (Element)theNode;
        if (node.getAttributes().getNamedItem(attribute) == null)
        {
            retBoolean = false;
        }
        else if ((node.getAttributes().getNamedItem(attribute).getNodeValue().equalsIgnoreCase("yes")))
        {
            retBoolean = true;
        }
        else
        {
            retBoolean = false;
        }

        return retBoolean;

    }
}
