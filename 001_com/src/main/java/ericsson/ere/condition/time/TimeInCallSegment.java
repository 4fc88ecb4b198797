/*
 * Matches the current call duration against a set of remainders modulo a fixed denominator, such
 * as the first ten seconds of every minute. init reads the mandatory Denominator and
 * ModulusResults elements and checks the denominator range. It turns the remainder list into a
 * BitSet with one bit per allowed remainder, and test takes currentDuration modulo the denominator
 * and looks that remainder up. The fields are assigned only after all parsing succeeds, so a
 * failing init leaves them unchanged.
 */
package ericsson.ere.condition.time;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.util.BitSet;
import java.util.StringTokenizer;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * <b>NOTE! Assumes the denominator to be defined in
 * seconds</b>
 *
 */
public class TimeInCallSegment extends AbstractCondition
{
	/**
	 * DENOMINATOR
	 */
	public static final String TAG_DENOMINATOR = "Denominator";
	/**
	 * REMAINDER
	 */
	public static final String TAG_REMAINDER = "ModulusResults";
	
	/**
	 * -1 and null mark an instance that init has not yet set up; test uses both.
	 */
	private long myDenominator = -1;
	private BitSet myModuloResults = null;
	
	public XMLInitializable init(Node element) throws Exception
	{
	    super.init(element);
		NodeList children = element.getChildNodes();
		Node denomNode    = XMLUtil.getNamedElement(TAG_DENOMINATOR,children);
		Node remainderNode = XMLUtil.getNamedElement(TAG_REMAINDER,children);

		if (denomNode == null)
			throw new IllegalArgumentException("Mandatory tag " + TAG_DENOMINATOR + " missing.");
		if (remainderNode == null)
			throw new IllegalArgumentException("Mandatory tag " + TAG_REMAINDER + " missing.");
		String denominatorString = XMLUtil.getFirstTextContent(denomNode);
		String remainderString = XMLUtil.getFirstTextContent(remainderNode);
		
		long denominator = Long.parseLong(denominatorString);
		// The upper limit keeps the value within int, since it sizes the BitSet and is cast to int
		// below.
		if (denominator <= 0 || denominator > Integer.MAX_VALUE)
			throw new IllegalArgumentException("Denominator " + denominator + " out of allowed range: " + "[1, " + Integer.MAX_VALUE + "]");
		BitSet remainders = stringToBitSet(remainderString, (int)denominator);
		
		myDenominator = denominator;
		myModuloResults = remainders;
		
		return this;

	}

	

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Folds the long into an int the same way Long.hashCode does.
		result = prime * result + (int) (myDenominator ^ (myDenominator >>> 32));
		result = prime * result
				+ ((myModuloResults == null) ? 0 : myModuloResults.hashCode());
		return result;
	}



	/**
	 * {@inheritDoc}
	 */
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
		TimeInCallSegment other = (TimeInCallSegment) obj;
		if (myDenominator != other.myDenominator)
		{
			return false;
		}
		if (myModuloResults == null)
		{
			if (other.myModuloResults != null)
			{
				return false;
			}
		}
		else if (!myModuloResults.equals(other.myModuloResults))
		{
			return false;
		}
		return true;
	}



	/**
	 * @param text comma separated values and ranges (start-end)
	 * @param max exclusive upper bound of the values
	 * @return a BitSet
	 */
	private BitSet stringToBitSet(String text, int max)
	{
		// Tokens are split on commas only and not trimmed, so "1, 2" fails on " 2" and ends as
		// IllegalArgumentException. Empty text yields an empty set, which makes test always false.
		BitSet retval = new BitSet(max);
		
		StringTokenizer tok = new StringTokenizer(text,",");
		try
		{
			while (tok.hasMoreTokens())
			{
				String token = tok.nextToken();
				// A token without a dash is a single remainder, and one with a dash is an
				// inclusive range. With max 60, "0-9,30" sets bits 0 through 9 and bit 30.
				if (token.indexOf("-") < 0)
				{
					int val = Integer.parseInt(token);
					if (val >= max)
						throw new IllegalArgumentException("Value " + val + " out of range [0," + max + ")");
					retval.set(val);
				}
				else
				{
					StringTokenizer dashtok = new StringTokenizer(token,"-");
					String startStr = dashtok.nextToken();
					String endStr = dashtok.nextToken();
					int start = Integer.parseInt(startStr);
					int end   = Integer.parseInt(endStr);
					if (start >= max || start < 0)
						throw new IllegalArgumentException("Value " + start + " out of range [0," + max + ")");
					if (end >= max || end < 0)
						throw new IllegalArgumentException("Value " + end + " out of range [0," + max + ")");
					if (start > end)
						throw new IllegalArgumentException("Start value " + start + " larger than end value" + end);
					for (int i = start; i <= end; i++)
					{
						retval.set(i);
					}
				}
			}
		}
		catch (NumberFormatException x)
		{
			// Number errors are rethrown as IllegalArgumentException, so callers see one exception
			// type for bad remainder text.
			throw new IllegalArgumentException("NumberFormatException: " + x.toString());
		}
			
		return retval;
	}



	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		// With denominator 60 and remainders "0-9,30", a duration of 125 gives 5 and matches, 150
		// gives 30 and matches, and 140 gives 20 and does not.
		long remainder = theData.currentDuration % myDenominator;
		boolean match = myModuloResults.get((int)remainder);

		
		if (match == true)
		{
		    // On a match the current max duration is set to 1 unit; the false branch leaves it as
		    // it was.
		    long max = getConditionSatisfiedDuration(theData);
			theData.setCurrentMaxDuration(max);
			
			if (theData.useTrace())
			{
				String msgString = "\tCondition: Time In Call Segment";
				msgString += "\n\t'Current time' = " + theData.currentDuration
				+ " [ Denominator = " + myDenominator
				+ ", Results = " + myModuloResults.toString() + " ]";
				String conditionEvaluation = "\t( " + theData.currentDuration + " MOD " + myDenominator + ") == " + myModuloResults.toString();
				theData.getTrace().println(msgString + conditionEvaluation);
			}
			return true;
		}
		else
		{
			if (theData.useTrace())
			{
				String msgString = "\tCondition: Time In Call Segment";
				msgString += "\n\t'Current time' = " + theData.currentDuration
				+ " [ Denominator = " + myDenominator
				+ ", Results = " + myModuloResults.toString() + " ]";
				String conditionEvaluation = "\t( " + theData.currentDuration + " MOD " + myDenominator + ") == " + myModuloResults.toString();
				theData.getTrace().println(msgString + conditionEvaluation);
			}
			return false;
		}
	}

	/**
	 * Both durations are a fixed 1 unit, since whether the remainder matches can change at every
	 * step.
	 */
	@Override
	public long getConditionSatisfiedDuration(RatingData theData)
	{
		// TODO Implement if duration is important to the condition
		return 1; 
	}

	@Override
	public long getConditionUnsatisfiedDuration(RatingData theData)
	{
		// TODO Implement if duration is important to the condition
		return 1; 
	}

}
