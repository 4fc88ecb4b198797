/*
 * Decides whether the current time of day falls inside a configured daily window and reports how
 * long until that answer changes. `create` reads From and To times from the XML node, and a window
 * that crosses midnight is split into two instances joined by OR. Each instance holds a half-open
 * second range [start, stop), where stop is To plus one so the To second itself matches. `test`
 * and the four duration methods all work on the time-of-day part of the data set's current time.
 * The trace methods use the current time that `setPreTracePointInfo` stored before evaluation.
 */
package com.ericsson.ere.selectiontree.conditions.time;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.selectiontree.conditions.logic.ImmutableCompoundBoolean;
import com.ericsson.ere.selectiontree.interfaces.MillisecondDurationSupport;
import com.ericsson.ere.trace.PluginTraceHelper;
import com.ericsson.ere.trace.TraceDataSet;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.util.UTime;
import ericsson.ere.xml.XMLUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Set;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Immutable
public class TimeOfDay extends ImmutableCondition implements TraceableV2, MillisecondDurationSupport {
	/** 0-86399 seconds. */
	private final long myStartTime;
	/** 1-86400 seconds. */
	private final long myStopTime;
	/**
	 * 86400 seconds in a day; the duration methods add this to turn a negative difference into the
	 * wait until the same second tomorrow.
	 */
	private static final int ONE_DAY_IN_SECONDS = 24 * 60 * 60;
	/**
	 * 86,400,000, which still fits in an int.
	 */
	private static final int ONE_DAY_IN_MILLISECONDS = ONE_DAY_IN_SECONDS * 1000;
	
	
	private TimeOfDay(final long theStartTime,
			final long theStopTime,
			final ParseContext ctx) {
		super(ctx);
		this.myStartTime = theStartTime;
		// Storing To + 1 makes the range inclusive of To under the exclusive `<` in `test`, so To
		// 10:00:00 (36000) is stored as 36001. `describeTrace` subtracts the 1 again for display.
		this.myStopTime = theStopTime + 1;
	}
	
	/**
	 * Creates a tree node with the specified data.
	 * <table>
	 * <caption>Example of the format</caption>
	 * <tr><th>XML</th><th>date interpretation</th></tr>
	 * <tr><td><xmp><From>16:35:00</From>
	 * <To>10:00:00</To></xmp></td><td> From 
	 * 16:35:00 up to and including 10:00:00, wrapping around midnight
	 * </td></tr>
	 * </table>
	 * @param ctx parse context holding the XML node
	 * @param children not used
	 * @return the condition
	 * @throws IllegalArgumentException if a value is missing or invalid
	 */
	public static ImmutableCondition create(final ParseContext ctx, final TariffStructureNode[] children) {
		String from = null;
		String to = null;
		// A missing From or To element is reported before an empty text value is checked, and From
		// is always checked before To.
		final Node iterator = ctx.getXMLNode();
		final NodeList nodeChildren = iterator.getChildNodes();
		Node node = XMLUtil.getNamedElement("From", nodeChildren);
		if (node == null) throw new IllegalArgumentException("Missing element: From");
		from = XMLUtil.getFirstTextContent(node);
		node = XMLUtil.getNamedElement("To", nodeChildren);
		if (node == null) throw new IllegalArgumentException("Missing element: To");
		to = XMLUtil.getFirstTextContent(node);
		if (from == null || "".equals(from)) throw new IllegalArgumentException("Empty element: From");
		if (to == null || "".equals(to)) throw new IllegalArgumentException("Empty element: To");
		// With the example in the Javadoc, From 16:35:00 gives 59700 and To 10:00:00 gives 36000.
		final long fromTime = UTime.timeToSec(from);
		final long toTime = UTime.timeToSec(to);
		
		// From equal to To is not split: it becomes one instance that matches only that single
		// second.
		if (fromTime > toTime) {
			final TariffStructureNode[] conditions = new TariffStructureNode[2];
			// Wraparound over midnight is split into two intervals combined with OR
			conditions[0] = new TimeOfDay(fromTime, 86399, ctx);
			// The first half passes 86399, which is stored as 86400, so it runs to midnight. In
			// the example the halves are [59700, 86400) and [0, 36001).
			conditions[1] = new TimeOfDay(0, toTime, ctx);
			return ImmutableCompoundBoolean.create(ImmutableCompoundBoolean.OperationType.OR, ctx, conditions);
			
		}
		
		return new TimeOfDay(fromTime, toTime, ctx);
	}
	
	/*-************* Definition of equals and hashCode *************-*/
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		// Each long is folded into an int by XORing its high and low 32 bits, then mixed with
		// prime 31. These are the same two fields that `equals` compares.
		result = prime * result + (int) (myStartTime ^ (myStartTime >>> 32));
		result = prime * result + (int) (myStopTime ^ (myStopTime >>> 32));
		return result;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null || !super.equalsImpl(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		final TimeOfDay other = (TimeOfDay) obj;
		if (myStartTime != other.myStartTime)
			return false;
		if (myStopTime != other.myStopTime)
			return false;
		return true;
	}

	@Override
	public boolean test(final DataSet theData) {
		final long currentTime = getCurrentTimeInSeconds(theData);
		// The range is half-open: true for start <= t < stop, where t is whole seconds since
		// midnight.
		return (currentTime >= myStartTime) && (currentTime < myStopTime);
	}

	/*
	 *                                        	Stop time (exclusive)
	 *                                          
	 *                               XXXXXXXXXXXXXXXXXXX
	 *                               X                 X
	 *                     XXXXXXXXXXX                 X
	 *                     X         X                 X
	 *                     X         X                 X
	 *        XXXXXXXXXXXXXX         X                 X
	 *        X     neg U.         X  X                 X
	 *   ------------------------------------------------------
	 *        X                    X  X                 X
	 *        X     pos U.         X  X                 X
	 *        XXXXXXXXXXXXX         X  X                 X
	 *                    X         X  X                 X
	 *                    X         X  X                 X
	 *                    XXXXXXXXXXX  X                 X
	 *                                 X                 X
	 *                                 XXXXXXXXXXXXXXXXXXX
	 *                               Start time (inclusive)
	 */
	@Override
	public long getConditionSatisfiedDuration(final DataSet theData) {
		// Seconds until the exclusive stop. With stop 36001 and current 37000, the difference is
		// -999, which wraps to 85401 (tomorrow's stop).
		return calculateDurationInSeconds(myStopTime, getCurrentTimeInSeconds(theData));
	}

	@Override
	public long getConditionUnsatisfiedDuration(final DataSet theData) {
		// Seconds until start is next reached. This is 0 when the current second equals start, and
		// wraps past midnight like the satisfied case.
		return calculateDurationInSeconds(myStartTime, getCurrentTimeInSeconds(theData));
	}
	
	@Override
	public long getConditionSatisfiedDurationInMilliseconds(final DataSet theData) {
		// Same calculation in milliseconds, so milliseconds inside the current second are counted.
		return calculateDurationInMilliseconds(myStopTime * 1000, getCurrentTimeInMilliseconds(theData));
	}

	@Override
	public long getConditionUnsatisfiedDurationInMilliseconds(final DataSet theData) {
		return calculateDurationInMilliseconds(myStartTime * 1000, getCurrentTimeInMilliseconds(theData));
	}
	
	private long calculateDurationInSeconds(final long configuredTime, final long currentTime) {
		final long max = configuredTime - currentTime;
		// Only one day is added, which is enough because both values lie within a single day.
		return (max < 0) ? max + ONE_DAY_IN_SECONDS : max;
	}
	
	private long calculateDurationInMilliseconds(final long configuredTime, final long currentTime) {
		final long max = configuredTime - currentTime;
		return (max < 0) ? max + ONE_DAY_IN_MILLISECONDS : max;
	}
	
	@Override
	public String describeTrace(final TracePoint tp) {
		final TraceDataSet dataSet = TraceDataSet.createPreDataSet(tp);
		final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		final SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		
		// Only the time fields of this fixed calendar are formatted, so the date chosen has no
		// effect on the output.
		Calendar cal = new GregorianCalendar(2000, 1, 1, (int) myStartTime / 3600, ((int) myStartTime / 60) % 60, (int) myStartTime % 60);
		final String start = sdf.format(cal.getTime());
		
		// Undoes the +1 from the constructor so the trace shows the inclusive To time.
		int stopTime = (int) myStopTime - 1;
		cal = new GregorianCalendar(2000, 1, 1, stopTime / 3600, (stopTime / 60) % 60, stopTime % 60);
		final String stop = sdf.format(cal.getTime());
		
		// Uses the current time that `setPreTracePointInfo` stored in the pre data set, not the
		// live data set.
		final String timeStr = sdfYear.format(dataSet.getCurrentTime().getTime());
	
		return createTraceDescriptionText("TimeOfDay", "<Current Time> ", timeStr, "is between", start + " and " + stop);
	}
	
	@Override
	public void setPreTracePointInfo(final TracePoint tp) {
		PluginTraceHelper.storeCurrentTimeAsPreDataInTracePoint(tp);
	}
	
	@Override
	public void setTracePointInfo(final TracePoint tp) {
		/* Everything in this case ends up in the pre data set */
	}

	@Override
	public Set<String> getUsedFields() {
		final Set<String> set = super.getUsedFields();
		// Removes `BuiltInDate` from the set returned by the superclass so that it is not reported
		// as a used field.
		set.remove("BuiltInDate");
		return set;
	}

	public long getCurrentTimeInSeconds(final DataSet theData) {
		final Calendar cal = theData.getCurrentTime();
		// Seconds since midnight (0 to 86399) from HOUR_OF_DAY, MINUTE and SECOND. The date and
		// the milliseconds are ignored.
		return (cal.get(Calendar.HOUR_OF_DAY) * 3600) + (cal.get(Calendar.MINUTE) * 60) + cal.get(Calendar.SECOND);
	}
	
	private long getCurrentTimeInMilliseconds(final DataSet theData) {
		final long allButMillis = getCurrentTimeInSeconds(theData) * 1000;
		final Calendar cal = theData.getCurrentTime();
		// Reads the calendar again to add the milliseconds to the whole-second value.
		return allButMillis + cal.get(Calendar.MILLISECOND);
	}
}
