package com.ericsson.ere.selectiontree.conditions.time;

import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.task.TimeBasedTask;
import com.ericsson.ere.dataset.task.TreeTask;
import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.conditions.ImmutableCondition;
import com.ericsson.ere.trace.TracePoint;
import com.ericsson.ere.trace.TraceableV2;

import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.management.DateUtil;
import ericsson.ere.util.UTime;
import ericsson.ere.xml.XMLUtil;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Tests whether the time already allocated in the call lies within a
 * configured From/To range.
 */
@Immutable
public final class TimeOfCall extends ImmutableCondition implements TraceableV2 {

	private final long myStartTime;

	private final long myStopTime;

	private static final Object DURATION = new Object();

	/**
	 * Factory method that creates a Condition instance according to the
	 * configuration in pCtx.
	 * <p>
	 * We expect a configuration looking like this:<br>
	 * <i>&lt;From&gt;...&lt;/From&gt; <br>
	 * &lt;To&gt;...&lt;/To&gt;</i>
	 * 
	 * @return an instance of a condition interface according to the XML
	 *         configuration passed in pCtx.
	 */
	public static TimeOfCall create(final ParseContext pCtx, final TariffStructureNode[] childNodes) {

		// create a new Condition instance according to the config
		return new TimeOfCall(pCtx);
	}

	/**
	 * Private constructor; instances are created through the create method.
	 * 
	 * @param pCtx the parsing context from which config can be obtained
	 */
	private TimeOfCall(final ParseContext pCtx) {
		super(pCtx);

		String from = null;
		String to = null;

		final Node config = pCtx.getXMLNode();

		final NodeList children = config.getChildNodes();

		Node node = XMLUtil.getNamedElement("From", children);
		if (node == null) {
			throw new IllegalArgumentException("Missing element: From");
		}
		from = XMLUtil.getFirstTextContent(node);

		node = XMLUtil.getNamedElement("To", children);
		if (node == null) {
			throw new IllegalArgumentException("Missing element: To");
		}
		to = XMLUtil.getFirstTextContent(node);

		if (from == null || "".equals(from)) {
			throw new IllegalArgumentException("Empty element: From");
		}
		if (to == null || "".equals(to)) {
			throw new IllegalArgumentException("Empty element: To");
		}

		// Both bounds are converted to seconds so they can be compared against the call's
		// allocated duration.
		final long fromTime = UTime.timeToSec(from);
		final long toTime = UTime.timeToSec(to);

		// Equal bounds are accepted; only a reversed range is rejected.
		if (fromTime > toTime) {
			throw new IllegalArgumentException("From Time (" + from + ") is greater than To time (" + to + ").");
		}

		myStartTime = fromTime;
		// The stop bound is exclusive, so From 10 and To 10 become the range [10, 11).
		myStopTime = toTime + 1; // add +1 to 'to' time, 15:00:00 to 15:00:00
									// should be evaluated for 1 second
	}

	/**
	 * Compute hash code.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCodeImpl();
		result = prime * result + (int) (myStartTime ^ (myStartTime >>> 32));
		result = prime * result + (int) (myStopTime ^ (myStopTime >>> 32));
		return result;
	}

	/**
	 * Default implementation of 'equals()' contract.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		} else if (obj == null || !super.equalsImpl(obj)) {
			return false;
		} else if (getClass() != obj.getClass()) {
			return false;
		} else {
			final TimeOfCall other = (TimeOfCall) obj;
			if (myStartTime != other.myStartTime) {
				return false;
			} else if (myStopTime != other.myStopTime) {
				return false;
			}
			return true;
		}
	}

	@Override
	public boolean test(final DataSet pDataSet) {
		boolean result = false;
		final TreeTask task = pDataSet.getTreeTask();
		if (task instanceof TimeBasedTask) {
			final TimeBasedTask tTask = (TimeBasedTask) task;
			final long duration = tTask.getAllocatedDuration();
			// Tasks that are not time based never satisfy this condition.
			result = duration >= myStartTime && duration < myStopTime;
		}
		return result;
	}

	@Deprecated
	public long getConditionSatisfiedDuration(final TimeBasedTask pTask) {
		long max = Long.MAX_VALUE;
		// Once the duration has reached the stop bound, the result is the "no limit" value
		// Long.MAX_VALUE.
		if (pTask.getAllocatedDuration() < myStopTime) {
			max = myStopTime - pTask.getAllocatedDuration();
		}
		return max;
	}

	@Deprecated
	public long getConditionUnsatisfiedDuration(final TimeBasedTask pTask) {
		long max = Long.MAX_VALUE;
		if (pTask.getAllocatedDuration() < myStartTime) {
			max = myStartTime - pTask.getAllocatedDuration();
		}
		return max;
	}

	@Override
	public String describeTrace(final TracePoint pTp) {

		final Long duration = (Long) pTp.getInfo(DURATION);
		final String startTimeFormatted = DateUtil.formatSeconds(myStartTime);
		// One is subtracted so the trace shows the configured To time, not the exclusive bound.
		final String stopTimeFormatted = DateUtil.formatSeconds(myStopTime - 1);
		final String durationString = duration != null ? DateUtil.formatSeconds(duration) : null;
		final String condConfigValue = startTimeFormatted + " and " + stopTimeFormatted;
		return createTraceDescriptionText("TimeOfCall", "<Time in call> ", durationString, "is between", condConfigValue);
	}

	@Override
	public void setPreTracePointInfo(final TracePoint pTp) {
		final TreeTask task = pTp.getPreDataSet().getTreeTask();
		if (task instanceof TimeBasedTask) {
			final TimeBasedTask tTask = (TimeBasedTask) task;
			// The duration is recorded only for time-based tasks; describeTrace then prints null
			// for others.
			pTp.addInfo(DURATION, tTask.getAllocatedDuration());
		}
	}

	@Override
	public void setTracePointInfo(final TracePoint pTp) {

	}
}
