package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetField;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.selectiontree.util.TreeParseUtil;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.OctetString;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;

/**
 * Runtime condition matching an octet string field against configured bytes with a begins-with,
 * ends-with, contains or exact comparison.
 */
@Immutable
public final class OctetStringCondition extends ImmutableFieldMappableCondition implements TraceableV2, ContextCondition
{
	private final OctetString myString;
	private final int myComparation;

	public static final String TAG_COMPARATION = "Comparation";
	public static final String TAG_TEXT = "Text";
	public static final String TAG_MODE = "Mode";
	
	/**
	 * These codes are the indices stored in the Comparation element and match the order of the
	 * profiles' choice arrays.
	 */
	static final int TAG_COMPARE_BEGINS_WITH = 0;
	static final int TAG_COMPARE_ENDS_WITH = 1;
	static final int TAG_COMPARE_CONTAINS = 2;
	static final int TAG_COMPARE_EXACT_MATCH = 3;

	private OctetStringCondition(ParseContext ctx, OctetString octetString, int comparation)
	{
		super(ctx);
		myString = octetString; 
		myComparation = comparation;
	}

	  /**
     * Factory method to create an {@link OctetStringCondition}.
     * The method parses the configuration in the context provided and, if configuration
     * parsed OK, constructs a condition and returns it.<br/><br/>
     * The configuration is obtained from the {@link ParseContext} that is supplied. The context is
     * allowed to provide extra parameters, but they are simply ignored.<br/><br/>
     * The following configuration items are obtained via the parse context:
     * <table  border="2px" cellspacing="0" cellpadding="3px">
     * <tr><th>XML tag</th><th>Description</th></tr>
     * <tr><td>Name</td><td>The name of the condition</td></tr>
     * <tr><td>Tag</td><td>The selection tree tag</td></tr>
     * <tr><td>Field</td><td>The field that the condition will be applied to</td></tr>
     * <tr><td>Comment</td><td>An optional comment</td></tr>
     * <tr><td>Comparation</td><td>Type of comparation</td></tr>
     * <tr><td>Text</td><td>The text</td></tr>
     * <tr><td>Mode</td><td>Hex/Ascii</td></tr>
     * </table>
     * 
     * @param ctx Context for parsing the configuration. Must not be <b>null</b>.
     * @param notUsed This parameter is not used by this implementation. May be <b>null</b>.
     * @return a new instance of an {@link OctetStringCondition}.
     */
	public static OctetStringCondition create(ParseContext ctx, TariffStructureNode[] notUsed)
	{
		// Defaults: empty text in Hex mode; -1 marks a comparison that was never read.
		String theText = "";
		String theType = "Hex";
		int theComparation = -1;
		
		Node nodeConfig = ctx.getXMLNode();
		if (nodeConfig.hasChildNodes())
		{
			for (Node el : XMLUtil.getElementChildren(nodeConfig))
			{
				// Tags are compared in lower case, so their capitalisation in the XML does not
				// matter.
				if(el.getNodeName().toLowerCase().equals(TAG_TEXT.toLowerCase()))
				{
					theText = XMLUtil.getFirstTextContent(el);
				}
				else if(el.getNodeName().toLowerCase().equals(TAG_MODE.toLowerCase()))
				{
					theType = XMLUtil.getFirstTextContent(el);
				}
				else if(el.getNodeName().toLowerCase().equals(TAG_COMPARATION.toLowerCase()))
				{
					theComparation =TreeParseUtil.parseInt(XMLUtil.getFirstTextContent(el));
				}
			}
		}
		
		// Comparation is the only tag that is required; a missing Text or Mode falls back to the
		// defaults above.
		if(theComparation==-1)
		{
			throw new PluginCreationException("Missing tag: " + TAG_COMPARATION);
		}
		OctetString octetString = new OctetString("");
		// Any mode other than "Hex", ignoring case, treats the text as ASCII characters.
		if(theType.equalsIgnoreCase("Hex"))
		{
			// Empty text leaves the empty octet string in place, so neither parser ever sees an
			// empty string.
			if(theText.length()>0)
			{
				octetString = OctetString.valueOf(theText);
			}
		}
		else
		{
			if(theText.length()>0)
			{
				octetString = OctetString.fromAscii(theText);
			}
		}
		return new OctetStringCondition(ctx, octetString, theComparation);
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		// Combines the base hash with the comparison code and bytes, in step with equals.
		int result = super.hashCodeImpl();
		result = prime * result + myComparation;
		result = prime * result + ((myString == null) ? 0 : myString.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null || !super.equalsImpl(obj))
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		OctetStringCondition other = (OctetStringCondition) obj;
		if (myComparation != other.myComparation)
		{
			return false;
		}
		if (myString == null)
		{
			if (other.myString != null)
			{
				return false;
			}
		}
		else if (!myString.equals(other.myString))
		{
			return false;
		}
		return true;
	}

	/**
	 * Tests the condition against the value of the mapped field in the
	 * {@link com.ericsson.ere.dataset.DataSet dataset}.
	 * @param theData A {@link  com.ericsson.ere.dataset.DataSet DataSet} containing the field to test
	 * @return <code>true</code> if the field exists in {@code theData} and its value
	 * matches the configured text with the configured comparation, <code>false</code> otherwise.
	 */
	@Override
	public boolean test(DataSet theData)
	{
		boolean testRes = false;
		OctetString fieldValue = null;
		
		try
		{
			// testRes becomes true only when the field is present; a missing field makes the test
			// fail without calling validate.
			fieldValue = (OctetString)extractFieldValueFromDataSet(theData, myField);
			testRes = true;
		}
		catch(DataSetValueNotFoundException e) { }
		return testRes && validate(fieldValue);
	}

	@Override
	public boolean test(ExecutionContext exeCtx)
	{
		OctetString fieldValue = (OctetString) exeCtx.getValue(DataType.OCTETSTRING);
		return fieldValue == null ? false : validate(fieldValue);
	}

	private boolean validate(OctetString fieldValue)
	{
		boolean validateRes = false;
		
		// An empty configured string matches only an empty field value, whatever comparison is
		// set.
		if(myString.length()>0)
		{
			// A comparison code outside 0..3 matches no value.
			switch(myComparation)
			{
				case TAG_COMPARE_BEGINS_WITH:
					validateRes = fieldValue.startsWith(myString);
					break;
				case TAG_COMPARE_ENDS_WITH:
					validateRes = fieldValue.endsWith(myString);
					break;
				case TAG_COMPARE_CONTAINS:
					validateRes = fieldValue.contains(myString);
					break;
				case TAG_COMPARE_EXACT_MATCH:
					validateRes = fieldValue.equals(myString);
					break;
			}
		}
		else
		{
			// empty string
			validateRes = (fieldValue.length()==0);			
		}
		return validateRes;
	}

	@Override
	public String describeTrace(TracePoint tp)
	{
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		OctetString fieldValue = null;
		
		try
		{
			fieldValue = (OctetString)extractFieldValueFromDataSet(dataSet, myField);
		}
		catch (DataSetValueNotFoundException e) { }
		
		return doDescribeTrace(describeFieldName(dataSet), fieldValue, dataSet);
	}

	@Override
	public String describeTrace(TraceContext traceCtx)
	{
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(traceCtx.getTracePoint());
		String fieldValue;
		
		// The literal "..." is shown unchanged instead of being parsed as an octet string.
		if ("...".equals(traceCtx.getTraceValue()))
		{
			fieldValue = traceCtx.getTraceValue();
		}
		else
		{
			fieldValue = describeOctetString(OctetString.valueOf(traceCtx.getTraceValue()), dataSet);
		}
		
		return doDescribeTrace(traceCtx.getFieldDescription(), fieldValue, dataSet);
	}

	private String doDescribeTrace(String selectedFieldName, OctetString fieldValue, DataSet dataSet)
	{
		String testedFieldValue = describeOctetString(fieldValue, dataSet);
		
		return doDescribeTrace(selectedFieldName, testedFieldValue, dataSet);
	}
	
	private String doDescribeTrace(String selectedFieldName, String fieldValue, DataSet dataSet)
	{
		return createTraceDescriptionText("OctetString", 
										  selectedFieldName,
										  fieldValue,
										  describeComparation(),
										  describeOctetString(myString, dataSet));
	}
	
	/**
	 * Returns an empty string for an unknown comparison code.
	 */
	private String describeComparation()
	{
		String operationText = "";
		
		switch(myComparation)
		{
			case TAG_COMPARE_BEGINS_WITH:
				operationText = "begins with";
				break;
			case TAG_COMPARE_ENDS_WITH:
				operationText = "ends with";
				break;
			case TAG_COMPARE_CONTAINS:
				operationText = "contains";
				break;
			case TAG_COMPARE_EXACT_MATCH:
				operationText = "exact match";
				break;
		}
		return operationText;
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp)
	{
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
	}

	@Override
	public void setTracePointInfo(TracePoint tp) {
		// ContextCondition interface
	}

	/**
	 * Binds the mapped field to the OCTETSTRING data type.
	 */
	@Override
	protected DataSetField createDataSetField(ParseContext ctx)
	{
		return createDataSetField(ctx, DataType.OCTETSTRING);
	}
	
}
