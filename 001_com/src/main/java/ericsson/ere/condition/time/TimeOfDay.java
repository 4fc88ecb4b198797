/*
 * Models a time-of-day window that a rating condition tests against the start time carried in
 * RatingData. init reads the From and To child elements and converts them with UTime.timeToSec;
 * the 86400-per-day wrap implies these values are seconds of the day. A window that crosses
 * midnight is not kept as one object: init returns an OR compound of two non-wrapping TimeOfDay
 * instances instead, so callers must use the returned object. test decides whether the current
 * start time is inside the window and records in RatingData how long that answer stays valid.
 */
package ericsson.ere.condition.time;

import com.ericsson.ere.annotations.SupersededBy;

import ericsson.ere.RatingData;
import ericsson.ere.condition.AbstractCondition;
import ericsson.ere.condition.logic.CompoundBooleanCondition;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.util.UTime;
import ericsson.ere.values.DoubleValue;
import ericsson.ere.values.LongValue;
import ericsson.ere.xml.XMLUtil;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@SupersededBy(com.ericsson.ere.selectiontree.conditions.time.TimeOfDay.class)
@Deprecated
public class TimeOfDay extends AbstractCondition
{
    /**
     * Inclusive start of the window. myStopTime is stored as To plus one, so a time matches when
     * start <= time < stop and the To second itself still matches.
     */
    private long myStartTime;
	private long myStopTime;

    public TimeOfDay()
    {
    }

	/**
	 * Builds the two halves of a midnight-crossing window and adds 1 to the stop just as init
	 * does, so the late half ends at 86401 and the early half keeps its To second.
	 */
	private TimeOfDay(long theStartTime, long theStopTime)
	{
		this.myStartTime = theStartTime;
		this.myStopTime = theStopTime+1;
	}

    @Override
    public XMLInitializable init(Node element) throws Exception
	{
        super.init(element);
        String from=null, to=null;

        NodeList children = element.getChildNodes();
		Node node = XMLUtil.getNamedElement("From", children);
		if (node == null) throw new IllegalArgumentException("Missing element: From");
        from = XMLUtil.getFirstTextContent(node);
		node = XMLUtil.getNamedElement("To", children);
		if (node == null) throw new IllegalArgumentException("Missing element: To");
        to = XMLUtil.getFirstTextContent(node);

		if (from == null ||"".equals(from)) throw new IllegalArgumentException("Empty element: From");
		if (to == null ||"".equals(to)) throw new IllegalArgumentException("Empty element: To");

		long times[] = new long[] {UTime.timeToSec(from),UTime.timeToSec(to)};
		// Example: From 22:00 and To 06:00 give 79200 > 21600, so the result is OR(79200..86400,
		// 0..21600); 23:00 matches the first half and 05:00 the second.
		if (times[0] > times[1]) // 22:00-06:00 => 00:00-06:00 and 22:00-24:00
		{
			// split into two conditions, and return them joined by
			// compound condition.
			List<Object> conds = new ArrayList<>(2);
			conds.add(new TimeOfDay(times[0],86400L));
			conds.add(new TimeOfDay(0,times[1]));
			AbstractCondition c = new CompoundBooleanCondition("OR",conds);
			// The compound takes this node's id and type name, so it can stand in for this
			// condition wherever init's result is stored.
			c.setNodeId( getNodeId());
			c.setTypename( getTypename());
			return c;
		}
		this.myStartTime = times[0];
		this.myStopTime = times[1]+1;
		return this;
	}

    @Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + (int) (this.myStartTime ^ (this.myStartTime >>> 32));
		result = prime * result + (int) (this.myStopTime ^ (this.myStopTime >>> 32));
		return result;
	}

    @Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		TimeOfDay other = (TimeOfDay) obj;
		if (this.myStartTime != other.myStartTime)
			return false;
		if (this.myStopTime != other.myStopTime)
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
        setKey( fieldName);
    }

    @Override
    public boolean test(RatingData theData, DoubleValue theCost, LongValue theTime) throws Exception
	{
		// On a miss, max duration is the time until the window next opens; on a hit, it is the
		// time until the window closes.
		if (theData.currentStartTime < this.myStartTime || theData.currentStartTime >= this.myStopTime)
		{
			// not yet
			long max = getConditionUnsatisfiedDuration(theData);
			theData.setCurrentMaxDuration(max);
			if (theData.useTrace())
			{
				theData.getTrace().println("\tTimeOfDay.test " + (theData.currentStartTime/3600) + ":" + ((theData.currentStartTime%3600)/60) + ":" + (theData.currentStartTime%60) + " => FALSE (maxDuration == "+ theData.currentMaxDuration +")");
			}
			return false;
		}
		// time ok
		long max = getConditionSatisfiedDuration(theData);
		theData.setCurrentMaxDuration(max);
		if (theData.useTrace())
		{
			theData.getTrace().println("\tTimeOfDay.test " + (theData.currentStartTime/3600) + ":" + ((theData.currentStartTime%3600)/60) + ":" + (theData.currentStartTime%60) + " => TRUE (maxDuration == "+ theData.currentMaxDuration +")");
		}
		return true;
	}

    @Override
	public boolean getAllowsChildren()
	{
		return false;
	}

	@Override
	public long getConditionSatisfiedDuration(RatingData theData)
	{
		// Example: stop 86401 and current time 82800 (23:00) give 3601 seconds until the condition
		// turns false.
		long max = this.myStopTime - theData.currentStartTime;
		if (max < 0) max += 86400L; // seconds per day
		return max;
	}

	@Override
	public long getConditionUnsatisfiedDuration(RatingData theData)
	{
		// Example: an 08:00 start (28800) and a current time of 70000 give -41200, and adding one
		// day yields 45200 seconds until the window next opens, which is the next morning.
		long max = this.myStartTime - theData.currentStartTime;
		if (max < 0) max += 86400L; // seconds per day
		return max;
	}

}
