/*
 * Matches when the current call duration lies in a From–To window read from XML. init requires
 * both elements to be present and non-empty, converts them with UTime.timeToSec and rejects a From
 * later than To. It stores the window as a half-open range by adding one to To. test checks the
 * range, then sets the current max duration to how long the present answer holds, using the two
 * duration methods.
 */
package ericsson.ere.condition.time;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.util.UTime;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * @deprecated replaced by {@link com.ericsson.ere.selectiontree.conditions.time.TimeOfCall}
 */
@Deprecated
@SupersededBy(com.ericsson.ere.selectiontree.conditions.time.TimeOfCall.class)
public class TimeOfCall extends AbstractCondition
{
	/**
	 * Start is inclusive and stop is exclusive; stop is one past the To value.
	 */
	private long myStartTime;
	private long myStopTime;
	
	public XMLInitializable init(Node element) throws Exception
	{
		super.init(element);
		
		String from = null;
		String to = null;

		
		NodeList children = element.getChildNodes();
		Node node;
		//Search children and look for From and To
		
		node = XMLUtil.getNamedElement("From", children);
		if (node == null)
			throw new IllegalArgumentException("Missing element: From");
		from = XMLUtil.getFirstTextContent(node);

		node = XMLUtil.getNamedElement("To", children);
		if (node == null)
			throw new IllegalArgumentException("Missing element: To");
				to = XMLUtil.getFirstTextContent(node);
		
		// A null or empty From or To raises IllegalArgumentException naming the empty element.
		if (from != null && !"".equals(from))
		{
			if (to != null && !"".equals(to))
			{
				long fromTime = UTime.timeToSec(from);
				long toTime   = UTime.timeToSec(to);
				if (fromTime > toTime)
					throw new IllegalArgumentException("From Time (" + from + ") is greater than To time (" + to + ").");		
				else
				{
		            myStartTime = fromTime;
		            // With From 100 and To 200 after conversion, start is 100 and stop is 201, so
		            // 200 still matches and 201 does not. From equal to To gives a window of one
		            // unit.
		            myStopTime  = toTime + 1; // range is exclusive end point
				}
			}
			else throw new IllegalArgumentException("Empty element: To");
		}
		else throw new IllegalArgumentException("Empty element: From");
		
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
		result = prime * result + (int) (myStartTime ^ (myStartTime >>> 32));
		result = prime * result + (int) (myStopTime ^ (myStopTime >>> 32));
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
		TimeOfCall other = (TimeOfCall) obj;
		if (myStartTime != other.myStartTime)
		{
			return false;
		}
		if (myStopTime != other.myStopTime)
		{
			return false;
		}
		return true;
	}



	public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		if (theData.currentDuration >= myStartTime && theData.currentDuration < myStopTime)
		{
		    long max = getConditionSatisfiedDuration(theData);
			theData.setCurrentMaxDuration(max);
			if (theData.useTrace())
			{
				// Prints the duration as hours:minutes:seconds without padding, so 3725 becomes
				// 1:2:5.
				theData.getTrace().println("\t"
					+ "TimeOfCall.test " 
					+ (theData.currentDuration / 3600) 
					+ ":" + ((theData.currentDuration % 3600) / 60) 
					+ ":" + (theData.currentDuration % 60) 
					+ " => TRUE (maxDuration == " + theData.currentMaxDuration + ")");
			}
			return true;
		}
		else
		{
    	    // Outside the window, the max duration is the time left until the start, or unbounded
    	    // once the window has passed.
    	    long max = getConditionUnsatisfiedDuration(theData);
    	    theData.setCurrentMaxDuration(max);
			
			if (theData.useTrace())
			{
				theData.getTrace().println("\t"
					+ "TimeOfCall.test " 
					+ (theData.currentDuration / 3600) 
					+ ":" + ((theData.currentDuration % 3600) / 60) 
					+ ":" + (theData.currentDuration % 60) 
					+ " => FALSE (maxDuration == " + theData.currentMaxDuration + ")");
			}
			return false;
		}
	}



    @Override
    public long getConditionSatisfiedDuration(RatingData theData)
    {
        long max = Long.MAX_VALUE;
		// Until the stop time has passed the condition is satisfied
		if( theData.currentDuration < myStopTime)
		{
			// With stop 201 and a duration of 150, the condition stays true for 51 more units; at
			// or past the stop, Long.MAX_VALUE is returned.
			max = (myStopTime-theData.currentDuration);
		}
        return max;
    }



    @Override
    public long getConditionUnsatisfiedDuration(RatingData theData)
    {
        long max = Long.MAX_VALUE;
		// Until start time passes the condition is unsatisfied
		if( theData.currentDuration < myStartTime)
		{
			// With start 100 and a duration of 50, the condition stays false for 50 more units; at
			// or after the start, Long.MAX_VALUE is returned, which covers a duration past the
			// stop.
			max = (myStartTime-theData.currentDuration);
		}

        return max;
    }

}
