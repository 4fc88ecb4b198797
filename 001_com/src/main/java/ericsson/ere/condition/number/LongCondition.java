/*
 * Compares a named long field of the rating data with a long constant by one of five operators.
 * init has to run before test: it takes the condition name, then the LongValue and Operator child
 * elements, parses the constant and records the operator's array index. test switches on that
 * index, requires the field to hold a Long, and logs each outcome when tracing is enabled. The
 * condition reports false for getAllowsChildren and Long.MAX_VALUE for both durations whatever the
 * data.
 */
package ericsson.ere.condition.number;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.number.LongCondition.class)
public class LongCondition extends AbstractCondition
{

	/**
	 * Token order fixes the case numbers in test, e.g. "LTE" at index 4 selects numberToCheck <=
	 * myLong.
	 */
	private static final String[] numericOperatorArr = { "=", "GT", "LT", "GTE", "LTE" };
	private long myLong;
	/**
	 * Stays 0, meaning equality, unless init finds an operator that exactly equals a token.
	 */
	private int myOperatorId = 0;

	/**
	 * Ignores fieldName and always returns "LongValue".
	 */
	private String getTagName(String fieldName)
	{
		return "LongValue";
	}

	@Override
	public XMLInitializable init(Node iterator) throws Exception
	{
		super.init(iterator);
		String tagName = "LongValue";
		String theValue = "";
		String operator = "=";
		// Relies on the first child node being text; if it is an element, getNodeValue gives null
		// and trim throws.
		setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
		tagName = getTagName(key);

		if (iterator.hasChildNodes())
		{
			NodeList children = iterator.getChildNodes();
			for (int aa = 0; aa < children.getLength(); aa++)
			{
				// Matches the tag case-insensitively; when the element repeats, the later one
				// replaces the earlier value.
				if (children.item(aa).getNodeName().toLowerCase().equals(tagName.toLowerCase()))
				{
					if (children.item(aa).hasChildNodes())
					{
						NodeList value = children.item(aa).getChildNodes();
						int bb = 0;
						if (bb < value.getLength())
							theValue = value.item(bb).getNodeValue();
					}
				}
				else if (children.item(aa).getNodeName().toLowerCase().equals("Operator".toLowerCase()))
				{
					if (children.item(aa).hasChildNodes())
					{
						NodeList value = children.item(aa).getChildNodes();
						int bb = 0;
						if (bb < value.getLength())
							operator = value.item(bb).getNodeValue();
					}

				}
			}
		}
		// parseLong throws NumberFormatException for empty text, a missing LongValue element, or
		// surrounding spaces such as "10 ", so init fails.
		myLong = Long.parseLong(theValue);
		// Lowercase or padded tokens match nothing and leave the id at 0.
		setOperatorId(operator);

		return this;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Folds high and low halves by XOR: 5 gives 5, while -1 (all bits set) gives 0 once cast
		// to int.
		result = prime * result + (int) (myLong ^ (myLong >>> 32));
		result = prime * result + myOperatorId;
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
		LongCondition other = (LongCondition) obj;
		if (myLong != other.myLong)
			return false;
		if (myOperatorId != other.myOperatorId)
			return false;
		return true;
	}

	private void setOperatorId(String operator)
	{
		// Each token appears once, so the loop sets the id at most once.
		for (int ii = 0; ii < numericOperatorArr.length; ii++)
		{
			if (operator.equals(numericOperatorArr[ii]))
			{
				myOperatorId = ii;
			}
		}

	}

	@Override
	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		// The cast requires a Long; an Integer field throws ClassCastException and a null value
		// throws NullPointerException on unboxing.
		long numberToCheck = ((Long) theData.getValueObject(key)).longValue();
		switch (myOperatorId)
		{
		case 0:
			if (numberToCheck == myLong)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == TRUE (" + key + "(" + numberToCheck + ") == " + myLong + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == FALSE (" + key + "(" + numberToCheck + ") == " + myLong + ")");
				return false;
			}
		case 1:
			if (numberToCheck > myLong)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == TRUE (" + key + "(" + numberToCheck + ") > " + myLong + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == FALSE (" + key + "(" + numberToCheck + ") > " + myLong + ")");
				return false;
			}
		case 2:
			if (numberToCheck < myLong)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == TRUE (" + key + "(" + numberToCheck + ") < " + myLong + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == FALSE (" + key + "(" + numberToCheck + ") < " + myLong + ")");
				return false;
			}
		case 3:
			if (numberToCheck >= myLong)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == TRUE (" + key + "(" + numberToCheck + ") >= " + myLong + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == FALSE (" + key + "(" + numberToCheck + ") >= " + myLong + ")");
				return false;
			}
		case 4:
			if (numberToCheck <= myLong)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == TRUE (" + key + "(" + numberToCheck + ") <= " + myLong + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tLongCondition.test == FALSE (" + key + "(" + numberToCheck + ") <= " + myLong + ")");
				return false;
			}
		// Only ids outside 0 to 4 land here; the trace marks the result FALSE and the method
		// returns false.
		default:
			if (theData.useTrace())
				theData.getTrace().println("\tLongCondition.test == FALSE " + "could not perform condition operatorId " + myOperatorId + " unknown.");

			return false;
		}
	}

	@Override
	public boolean needsFieldToBeSet()
	{
		return true;
	}

	@Override
	public void setFieldName(String fieldName)
	{
		setKey(fieldName);
	}

	@Override
	public boolean getAllowsChildren()
	{
		return false;
	}

	@Override
	public long getConditionSatisfiedDuration(RatingData theData)
	{
		// Returns the same constant for every input, matching getConditionUnsatisfiedDuration.
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(RatingData theData)
	{
		return Long.MAX_VALUE;
	}

}
