package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.selectiontree.AnnotationBasedPluginConfiguration;
import com.ericsson.ere.selectiontree.ParseContext;

import ericsson.ere.datatype.DataType;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The configuration for a {@link ValueInCollectionCondition}. Two parameters are
 * required at creation time. These can be specified using either the appropriate
 * constructor, or alternatively they are extracted from the referenced 
 * {@link org.w3c.dom.Node}.
 */
public class ValueInCollectionConditionConfiguration extends AnnotationBasedPluginConfiguration
{
    private String myField;
	private ValueInCollectionConditionOperator myOperator;
	
    public static final String TAG_COLLECTION_FIELD = "CollectionField";
    public static final String TAG_OPERATOR = "Operator";

	
    /**
     * Create a configuration instance with the provided context. Key parameters
     * are expected to be XML elements.
     */
    public ValueInCollectionConditionConfiguration(ParseContext ctx)
    {
    	super(ctx);

    	// A missing CollectionField element leaves the field null, which the condition rejects as
    	// "Collection field not found."
    	Node fieldNode = XMLUtil.getFirstElementNamed(TAG_COLLECTION_FIELD, (Element)ctx.getXMLNode());
		myField = fieldNode != null ? XMLUtil.getFirstTextContent(fieldNode) : null;
    	Node operatorNode = XMLUtil.getFirstElementNamed(TAG_OPERATOR, (Element)ctx.getXMLNode());
		// A missing Operator element becomes "", which valueOf rejects, so the operator ends up
		// null and is not thrown from here.
		String operator = operatorNode != null ? XMLUtil.getFirstTextContent(operatorNode) : ""; 

    	try{
    		// valueOf needs the exact constant name, such as "StartsWith"; the labels shown in the
    		// GUI will not parse.
    		myOperator = ValueInCollectionConditionOperator.valueOf(operator);
    	}
    	catch(IllegalArgumentException e){
    		myOperator = null;
    	}
    }

    
    /**
     * Create a configuration from an object.
     * 
     */
    public ValueInCollectionConditionConfiguration(String field, String operator)
    {
    	// No parse context is given, so this form is for building XML from GUI values rather than
    	// reading it.
    	super(null);
        myField = field;
        
    	try{
    		// A null operator string makes valueOf throw NullPointerException, which this catch
    		// does not handle.
    		myOperator = ValueInCollectionConditionOperator.valueOf(operator);
    	}
    	catch(IllegalArgumentException e){
    		myOperator = null;
    	}
    }

    
	@Override
	public void appendXML(Node parent) 
	{
    	Element valueElement = parent.getOwnerDocument().createElement("CollectionField");
		valueElement.setTextContent(myField);
		parent.appendChild(valueElement);
    	valueElement = parent.getOwnerDocument().createElement("Operator");
		// A null operator makes this throw, so only configurations with a valid operator can be
		// written.
		valueElement.setTextContent(myOperator.name());
		parent.appendChild(valueElement);
	}
	

    /**
     * Get the referenced collection field
     * 
     * @return String containing a collection field name.
     */
	public String getField()
    {
        return myField;
    }
	
	
    /**
     * Get the operator.
     * 
     * @return the operator, or null if it is not supported
     */
    public ValueInCollectionConditionOperator getOperator()
    {
        return myOperator;
    }
    
    
	/**
	 * The list of operations that the condition supports
	 */
	public enum ValueInCollectionConditionOperator
	{
        StartsWith {
			@Override
			String getOperationLabel() {
				return "Starts with any collection entry";
			}

			@Override
			public String getPrintString() {
				return "starts with entry in";
			}
		},
		EndsWith {
			@Override
			String getOperationLabel() {
				return "Ends with any collection entry";
			}

			@Override
			public String getPrintString() {
				return "ends with entry in";			
			}
		},
		Equals {
			@Override
			String getOperationLabel() {
				return "Equal to any collection entry";
			}

			@Override
			public String getPrintString() {
				return "is equal to entry in";			
			}
		};
		
		abstract String getOperationLabel();
        
        /**
         * Human description for the operator
         *
         * @return text description for the operator
         */
        abstract String getPrintString();
        
        /**
		 * The list of operations that the condition supports as an array of Strings
		 */
        public static String[] getSupportedOperations() {
			
        	// The order must match getSupportedOperationsLabels, because the drop-down pairs the
        	// two arrays by index.
        	return new String[] {
        			StartsWith.name(), 
        			EndsWith.name(), 
        			Equals.name(),
			};
		}

        
		/**
		 * The list of operation labels that the condition supports as an array of Strings
		 */
        public static String[] getSupportedOperationsLabels() {
			
        	return new String[] {
        			StartsWith.getOperationLabel(), 
        			EndsWith.getOperationLabel(), 
        			Equals.getOperationLabel(),
			};
		}

	}
    

	/**
	 * The list of data types that the condition supports
	 */
    public static DataType[] getSupportedDataTypes()
    {
        return new DataType[] {
                DataType.STRING,
                DataType.INTEGER
            };
    }
	
}
