/*
 * Tests a named field of the rating data against a double constant using one of five comparisons.
 * init must run before test. It reads the condition name, the DoubleValue and Operator child
 * elements, then stores the parsed constant and the operator's index. test switches on that index,
 * returns the result and logs a trace line when tracing is on.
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
@SupersededBy(com.ericsson.ere.selectiontree.conditions.number.DoubleCondition.class)
public class DoubleCondition extends AbstractCondition
{

	private double myDouble;
	/**
	 * Index into numericOpertorArr and the case number in test; it starts at 0 (equality) and
	 * keeps that value when the XML operator matches no token.
	 */
	private int myOperatorId = 0;
	/**
	 * Order matters: position i is case i in test, e.g. "GTE" at index 3 selects numberToCheck >=
	 * myDouble.
	 */
	private static final String[] numericOpertorArr = { "=", "GT", "LT", "GTE", "LTE" };

	@Override
	public void setFieldName(String fieldName)
	{
		setKey(fieldName);
	}

	@Override
	public boolean needsFieldToBeSet()
	{
		return true;
	}

	@Override
	public XMLInitializable init(Node iterator) throws Exception
	{
		super.init(iterator);
		String tagName = "DoubleValue";
		String theValue = "";
		String operator = "=";
		// The first child node must be a text node; for an element child getNodeValue returns null
		// and trim throws NullPointerException.
		setConditionName(iterator.getChildNodes().item(0).getNodeValue().trim());

		if (iterator.hasChildNodes())
		{
			NodeList children = iterator.getChildNodes();
			for (int i = 0; i < children.getLength(); i++)
			{
				// Tag names compare case-insensitively; if the element appears more than once the
				// last one wins, because each match overwrites theValue.
				if (children.item(i).getNodeName().toLowerCase().equals(tagName.toLowerCase()))
				{
					if (children.item(i).hasChildNodes())
					{
						NodeList value = children.item(i).getChildNodes();
						int j = 0;
						if (j < value.getLength())
							theValue = value.item(j).getNodeValue();
					}
				}
				else if (children.item(i).getNodeName().toLowerCase().equals("Operator".toLowerCase()))
				{
					if (children.item(i).hasChildNodes())
					{
						NodeList value = children.item(i).getChildNodes();
						int j = 0;
						if (j < value.getLength())
							operator = value.item(j).getNodeValue();
					}
				}
			}
		}

		// Without a DoubleValue element theValue stays empty and parseDouble throws
		// NumberFormatException, aborting init; leading and trailing whitespace in the text is
		// accepted.
		myDouble = Double.parseDouble(theValue);
		// Operator text must equal a token exactly, so "gt" or " GT " leaves the id at 0 and the
		// condition tests equality.
		setOperatorId(operator);

		return this;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		long temp;
		temp = Double.doubleToLongBits(myDouble);
		result = prime * result + (int) (temp ^ (temp >>> 32));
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
		DoubleCondition other = (DoubleCondition) obj;
		// Compares bit patterns, the same ones hashCode folds, so two NaN constants are equal
		// while 0.0 and -0.0 are not.
		if (Double.doubleToLongBits(myDouble) != Double.doubleToLongBits(other.myDouble))
			return false;
		if (myOperatorId != other.myOperatorId)
			return false;
		return true;
	}

	@Override
	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		// Converts through the value's string form, so any value whose toString parses works, e.g.
		// Integer 5 gives "5" and then 5.0; a null value throws NullPointerException and
		// non-numeric text throws NumberFormatException out of test.
		Double d = new Double(new String(theData.getValueObject(key).toString()));
		double numberToCheck = d.doubleValue();
		switch (myOperatorId)
		{
		case 0:
			// Exact double equality: a field computed as 0.1 + 0.2 does not equal a constant 0.3,
			// and NaN never equals anything.
			if (numberToCheck == myDouble)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == TRUE (" + key + "(" + numberToCheck + ") == " + myDouble + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == FALSE (" + key + "(" + numberToCheck + ") == " + myDouble + ")");
				return false;
			}
		case 1:
			if (numberToCheck > myDouble)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == TRUE (" + key + "(" + numberToCheck + ") > " + myDouble + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == FALSE (" + key + "(" + numberToCheck + ") > " + myDouble + ")");
				return false;
			}
		case 2:
			if (numberToCheck < myDouble)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == TRUE (" + key + "(" + numberToCheck + ") < " + myDouble + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == FALSE (" + key + "(" + numberToCheck + ") < " + myDouble + ")");
				return false;
			}
		case 3:
			if (numberToCheck >= myDouble)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == TRUE (" + key + "(" + numberToCheck + ") >= " + myDouble + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == FALSE (" + key + "(" + numberToCheck + ") >= " + myDouble + ")");
				return false;
			}
		case 4:
			if (numberToCheck <= myDouble)
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == TRUE (" + key + "(" + numberToCheck + ") <= " + myDouble + ")");
				return true;
			}
			else
			{
				if (theData.useTrace())
					theData.getTrace().println("\tDoubleCondition.test == FALSE (" + key + "(" + numberToCheck + ") <= " + myDouble + ")");
				return false;
			}

		default:
			if (theData.useTrace())
				theData.getTrace().println("\tCould not perform condition operatorId " + myOperatorId + " unknown ");
			return false;
		}

	}

	private void setOperatorId(String operator)
	{
		for (int i = 0; i < numericOpertorArr.length; i++)
		{
			if (operator.equals(numericOpertorArr[i]))
			{
				myOperatorId = i;
			}
		}

	}

}
