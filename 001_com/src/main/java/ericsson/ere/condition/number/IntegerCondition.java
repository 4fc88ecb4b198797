/*
 * Tests a named integer field of the rating data against an int constant using one of five
 * comparisons. init must run first: it reads the condition name, the IntValue and Operator child
 * elements, parses the constant and stores the operator's index, which test switches on. The field
 * value must be an Integer; the result is returned and, with tracing on, logged. The condition
 * reports false for getAllowsChildren and Long.MAX_VALUE for both durations regardless of the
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
@SupersededBy(com.ericsson.ere.selectiontree.conditions.number.IntegerCondition.class)
public class IntegerCondition extends AbstractCondition
{

	private int myInteger;
	/**
	 * Index into numericOpertorArr and case number in test; Java initializes it to 0, which means
	 * equality when the XML operator matches no token.
	 */
	private int myOperatorId;
	/**
	 * Position i is case i in test, e.g. "LT" at index 2 selects numberToCheck < myInteger.
	 */
	private static final String[] numericOpertorArr = { "=", "GT", "LT", "GTE", "LTE" };

	/**
	 * Ignores fieldName and always returns "IntValue", so the element searched for does not depend
	 * on the field.
	 */
	private String getTagName(String fieldName)
	{
		return "IntValue";
	}

	@Override
	public XMLInitializable init(Node iterator) throws Exception
	{
		super.init(iterator);
		String tagName = "IntValue";
		String theValue = "";
		String operator = "=";
		// The first child node must be text; an element there makes getNodeValue return null and
		// trim throw.
		setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());
		tagName = getTagName(key);

		if (iterator.hasChildNodes())
		{
			NodeList children = iterator.getChildNodes();
			for (int aa = 0; aa < children.getLength(); aa++)
			{
				// Case-insensitive match; a repeated element overwrites earlier values.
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
						int j = 0;
						if (j < value.getLength())
							operator = value.item(j).getNodeValue();
					}

				}
			}
		}
		// parseInt rejects surrounding whitespace and empty text, so " 5" or a missing IntValue
		// throws NumberFormatException and init fails.
		myInteger = Integer.parseInt(theValue);
		// An exact match is needed: "gte" keeps index 0 and the condition tests equality.
		setOperatorId(operator);

		return this;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Combines with prime 31: with base h, value 7 and operator 1 the result is 31*(31*h+7)+1,
		// using int overflow arithmetic.
		result = prime * result + myInteger;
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
		IntegerCondition other = (IntegerCondition) obj;
		if (myInteger != other.myInteger)
			return false;
		if (myOperatorId != other.myOperatorId)
			return false;
		return true;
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
	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{

		// Casts to Integer, so a Long or Double field throws ClassCastException and a null value
		// throws NullPointerException on unboxing.
		int numberToCheck = ((Integer) theData.getValueObject(key)).intValue();
		switch (myOperatorId)
		{
		case 0:
			if (numberToCheck == myInteger)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == TRUE (" + key + "(" + numberToCheck + ") == " + myInteger + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == FALSE (" + key + "(" + numberToCheck + ") == " + myInteger + ")");
				return false;
			}
		case 1:
			if (numberToCheck > myInteger)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == TRUE (" + key + "(" + numberToCheck + ") > " + myInteger + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == FALSE (" + key + "(" + numberToCheck + ") > " + myInteger + ")");
				return false;
			}
		case 2:
			if (numberToCheck < myInteger)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == TRUE (" + key + "(" + numberToCheck + ") < " + myInteger + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == FALSE (" + key + "(" + numberToCheck + ") < " + myInteger + ")");
				return false;
			}
		case 3:
			if (numberToCheck >= myInteger)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == TRUE (" + key + "(" + numberToCheck + ") >= " + myInteger + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == FALSE (" + key + "(" + numberToCheck + ") >= " + myInteger + ")");
				return false;
			}
		case 4:
			if (numberToCheck <= myInteger)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == TRUE (" + key + "(" + numberToCheck + ") <= " + myInteger + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tIntegerCondition.test == FALSE (" + key + "(" + numberToCheck + ") <= " + myInteger + ")");
				return false;
			}

		// Reached only if myOperatorId lies outside 0 to 4; the condition then reports false.
		default:
			if (theData.useTrace())
				theData.getTrace().println("\tCould not perform condition operatorId " + myOperatorId + " unknown ");
			return false;
		}

	}

	@Override
	public boolean getAllowsChildren()
	{
		return false;
	}

	@Override
	public long getConditionSatisfiedDuration(RatingData theData)
	{
		// Constant result independent of theData, the same value getConditionUnsatisfiedDuration
		// returns.
		return Long.MAX_VALUE;
	}

	@Override
	public long getConditionUnsatisfiedDuration(RatingData theData)
	{
		return Long.MAX_VALUE;
	}

	private void setOperatorId(String operator)
	{
		// Tokens are distinct, so at most one index matches; no match leaves myOperatorId as it
		// was.
		for (int i = 0; i < numericOpertorArr.length; i++)
		{
			if (operator.equals(numericOpertorArr[i]))
			{
				myOperatorId = i;
			}
		}

	}

}
