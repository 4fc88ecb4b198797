package com.ericsson.ere.selectiontree.conditions.bit;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition;
import com.ericsson.ere.trace.TraceNodeCondition;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * A condition that matches when the numeric field fits any of its configured patterns, whether
 * value/mask pairs or ranges.
 */
@Immutable
public final class BitPatternCondition	extends ImmutableFieldMappableCondition
										implements TraceableV2
	{
	private final	List<BitPatternMatcher> myValues	= new ArrayList<BitPatternMatcher>();

	private static final String TAG_DATATYPE	= "DataType";
	private static final String TAG_VALUE		= "Value";
	private static final Object FIELD_VALUE		= new Object();

	public static BitPatternCondition
	create(ParseContext ctx, TariffStructureNode[] children)
		{
		return new BitPatternCondition(ctx);
		}

	private
	BitPatternCondition(ParseContext ctx)
		{
		super(ctx);

		Node	config = ctx.getXMLNode();
		NodeList	children	= config.getChildNodes();

		// Both DataType and Value are required. A missing one causes plugin creation to fail.
		Node	dataTypeNode	= XMLUtil.getNamedElement(TAG_DATATYPE, children);
		if (dataTypeNode == null)
			throw new PluginCreationException("Missing element: " + TAG_DATATYPE);
		String	aDataTypeString	= XMLUtil.getFirstTextContent(dataTypeNode);

		Node	valueNode	= XMLUtil.getNamedElement(TAG_VALUE, children);
		if (valueNode == null)
			throw new PluginCreationException("Missing element: " + TAG_VALUE);
		String	numberList	= XMLUtil.getFirstTextContent(valueNode);

		try {
			ArrayList<BitPatternMatcher> aList = BitPatternMatcherFactory.createBitPatternMatchers(numberList, DataType.lookup(aDataTypeString));

			for (BitPatternMatcher currentValuePair : aList)
				{
				myValues.add(currentValuePair);
				}
			}
		catch (Exception e)	{
			throw new PluginCreationException("Error in " + this.getClass().getSimpleName() +
				".create(...) when initiating data from XML\n" +
				config + "\n" + e.toString(), e);
			}
		}

	@Override
	public
	int hashCode()
		{
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result
				+ ((myValues == null) ? 0 : myValues.hashCode());
		return result;
		}

	@Override
	public
	boolean equals(Object obj)
		{
		if (this == obj)
			return true;
		// The shared fields are compared first, through the superclass, and then the matcher
		// lists.
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		BitPatternCondition other = (BitPatternCondition) obj;
		if (myValues == null)
			{
			if (other.myValues != null)
				return false;
			}
		else if (!myValues.equals(other.myValues))
			return false;
		return true;
		}

	/**
	 * Tests the data retrieved from the given DataSet and returns true or false depending on if
	 * any of the BitPatternMatchers added for this element matches the value.
	 * Returns false if the value does not exist.
	 * @param dataSet the DataSet with the data to be checked.
	 * @return true if any of the BitPatternMatchers matches the data value else false (also false if the value does not exists).
	 * @see com.ericsson.ere.selectiontree.conditions.ImmutableFieldMappableCondition#test(com.ericsson.ere.dataset.DataSet)
	 */
	@Override
	public
	boolean test(DataSet dataSet)
		{
		Number valueToTest = null;

		// A missing field counts as no match, not as an error.
		try { valueToTest = getNumberFromDataSet(dataSet); }
		catch (DataSetValueNotFoundException e) { return(false); }

		for (int i = 0;i < myValues.size();i++)
			{
			BitPatternMatcher currentVP = myValues.get(i);

			if (currentVP.match(valueToTest))
				return(true);
			}

		return(false);
		}

	@Override
	public
	String describeTrace(TracePoint tp)
		{
		Number valueToTest	= (Number)tp.getInfo(FIELD_VALUE);
		StringBuilder traceBuilder = new StringBuilder("BitPattern : ").append(key);

		// TEST_RESULT is expected to be set by the trace framework before describeTrace runs.
		boolean result = ((Boolean)tp.getInfo(TraceNodeCondition.TEST_RESULT)).booleanValue();

		if (result)
			{
			// Found a matching value pair, output it.
			BitPatternMatcher currentMatcher;

			// Finding the matcher
			for (Iterator iterator = myValues.iterator(); iterator.hasNext();)
				{
				currentMatcher = (BitPatternMatcher)iterator.next();
				// matchWithTrace adds the text for the first matching pattern to the trace, so the
				// search stops at that matcher.
				if (currentMatcher.matchWithTrace(valueToTest,traceBuilder))
					break;
				}
			}
		else
			{
			// No matching value pair found, output the tested value.
			traceBuilder.append("(");

			// FIELD_VALUE is absent when setPreTracePointInfo found no value.
			if (valueToTest != null)
				traceBuilder.append("0x").append(AbstractBitPatternMatcher.getHexadecimalRepresentation(valueToTest));
			else
				traceBuilder.append("[VALUE NOT FOUND]");

			traceBuilder.append(") matches any of the patterns");
			}

		return(traceBuilder.toString());
		}

	// Stores the field value from the data set before the test, for the trace output.
	public void
	setPreTracePointInfo(TracePoint tp)
		{
		// The value is read from the pre-test data set, so the trace shows the input as it was
		// tested.
		try { tp.addInfo(FIELD_VALUE, getNumberFromDataSet(tp.getPreDataSet())); }
		catch (DataSetValueNotFoundException e)	{	}
		}

	@Override
	public void
	setTracePointInfo(TracePoint tp)
		{
		}

	private
	Number getNumberFromDataSet(DataSet theData)
		{
		// The tag takes priority over the key when one is set.
		return(tagIsSet ? theData.getDataAsNumber(tag) : theData.getDataAsNumber(key));
		}
	}
