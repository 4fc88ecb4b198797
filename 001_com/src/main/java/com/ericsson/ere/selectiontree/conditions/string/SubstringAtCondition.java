/*
 * Runtime condition that checks whether a string field holds a given substring starting at a given
 * index. The constructor reads the Index, Substring and MatchCase children, as written by
 * SubstringAtConditionProfile, and throws PluginCreationException if one is missing or the index
 * is not an integer. Both test overloads send the value to doTest, and both describeTrace
 * overloads go through doDescribeTrace. equals and hashCode cover the three parsed values plus the
 * superclass state.
 */
package com.ericsson.ere.selectiontree.conditions.string;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetValueNotFoundException;
import com.ericsson.ere.exception.PluginCreationException;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.interfaces.ContextCondition;
import com.ericsson.ere.selectiontree.interfaces.ExecutionContext;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.interfaces.TraceContext;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.datatype.DataType;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public class SubstringAtCondition extends AbstractImmutableStringCondition implements FieldMappable, TraceableV2, ContextCondition
{
	/**
	 * A negative index makes every test false, because regionMatches returns false for a negative
	 * offset.
	 */
	private final int myIndex;
	private final String mySubstring;
	private final boolean myMatchCase;
	protected static final String TAG_INDEX = "Index";
	protected static final String TAG_SUBSTRING = "Substring";
	protected static final String TAG_CASE = "MatchCase";

	public SubstringAtCondition(ParseContext ctx)
	{
		super(ctx);
		NodeList children = ctx.getXMLNode().getChildNodes();
		myIndex = getIndexValue(children);
		mySubstring = getSubstringValue(children);
		myMatchCase = getMatchCaseValue(children);
	}

	private int getIndexValue(NodeList nodeList)
	{
		Node indexNode = XMLUtil.getNamedElement(TAG_INDEX, nodeList);
		if (indexNode == null)
			throw new PluginCreationException("Missing tag: " + TAG_INDEX);
		String indexString = XMLUtil.getFirstTextContent(indexNode);
		try
		{
			return Integer.parseInt(indexString);
		}
		catch (NumberFormatException e)
		{
			// Text that does not parse, such as an empty element or "abc", is reported as a
			// creation failure that names the tag and the value.
			throw new PluginCreationException("Tag: " + TAG_INDEX + ", faulty value: " + indexString);
		}
	}

	private String getSubstringValue(NodeList nodeList)
	{
		Node substringNode = XMLUtil.getNamedElement(TAG_SUBSTRING, nodeList);
		if (substringNode == null)
			throw new PluginCreationException("Missing tag: " + TAG_SUBSTRING);
		return XMLUtil.getFirstTextContent(substringNode);
	}

	private boolean getMatchCaseValue(NodeList nodeList)
	{
		Node matchCaseNode = XMLUtil.getNamedElement(TAG_CASE, nodeList);
		if (matchCaseNode == null)
			throw new PluginCreationException("Missing tag: " + TAG_CASE);
		String caseString = XMLUtil.getFirstTextContent(matchCaseNode);
		// Any text other than "true" (case ignored) gives false, which means a case-insensitive
		// match.
		return Boolean.valueOf(caseString);
	}

	/**
	 * The children array is not used, and the condition is built from the parse context alone.
	 */
	public static SubstringAtCondition create(ParseContext ctx, TariffStructureNode[] children)
	{
		return new SubstringAtCondition(ctx);
	}

	@Override
	public boolean test(DataSet theData)
	{
		String value = null;
		try
		{
			// A missing field value leaves value null, and doTest then returns false.
			value = getStringValue(theData);
		}
		catch (DataSetValueNotFoundException e)
		{
		}
		return doTest(value);
	}

	@Override
	public boolean test(ExecutionContext exeCtx)
	{
		return doTest((String) exeCtx.getValue(DataType.STRING));
	}

	private boolean doTest(String value)
	{
		boolean retVal = false;
		if (value != null)
		{
			// ignoreCase is the inverse of myMatchCase. The whole substring must match the value
			// starting at myIndex, so substring "BC" at index 1 matches "ABCD", but not "AB",
			// because 1 + 2 is greater than 2.
			retVal = mySubstring.regionMatches(!myMatchCase, 0, value, myIndex, mySubstring.length());
		}
		return retVal;
	}

	@Override
	public String describeTrace(TracePoint tp)
	{
		TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		String fieldValue = null;
		try
		{
			fieldValue = getStringValue(dataSet);
		}
		catch (DataSetValueNotFoundException e)
		{
		}
		// fieldValue stays null when the pre data set has no value for the field.
		return doDescribeTrace(describeFieldName(dataSet), fieldValue, dataSet);
	}

	@Override
	public String describeTrace(TraceContext traceCtx)
	{
		return doDescribeTrace(traceCtx.getFieldDescription(), traceCtx.getTraceValue(),
				TraceDataSet.createPreDataSet(traceCtx.getTracePoint()));
	}

	private String doDescribeTrace(String selectedFieldName, String fieldValue, DataSet dataSet)
	{
		String testedFieldValue = describeStringValue(fieldValue, dataSet);
		// The comparison text reads, for example, "matches the substring (index 2, case
		// sensitive)".
		return createTraceDescriptionText("SubstringAt", selectedFieldName, testedFieldValue, describeComparation(),
				"\"" + mySubstring + "\"");
	}

	private String describeComparation()
	{
		StringBuilder sb = new StringBuilder();
		sb.append("matches the substring (index ").append(myIndex).append(", ");
		sb.append(myMatchCase ? "case sensitive)" : "case insensitive)");
		return sb.toString();
	}

	@Override
	public void setPreTracePointInfo(TracePoint tp)
	{
		// Stores the field value as pre data, which describeTrace(TracePoint) reads back through
		// TraceDataSet.createPreDataSet.
		PluginTraceHelper.addFieldValueAsPreDataInTracePoint(myField, myKeyIndex, tp);
	}

	@Override
	public void setTracePointInfo(TracePoint tp)
	{
	}

	@Override
	public int hashCode()
	{
		// 1231 and 1237 are the values Boolean.hashCode uses. The fields combined here are the
		// same ones equals compares, so equal objects get equal hashes.
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + ((mySubstring == null) ? 0 : mySubstring.hashCode());
		result = prime * result + myIndex;
		result = prime * result + (myMatchCase ? 1231 : 1237);
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		SubstringAtCondition other = (SubstringAtCondition) obj;
		if (mySubstring == null)
		{
			if (other.mySubstring != null)
				return false;
		}
		else if (!mySubstring.equals(other.mySubstring))
			return false;
		if (myIndex != other.myIndex)
			return false;
		if (myMatchCase != other.myMatchCase)
			return false;
		return true;
	}
}
