package com.ericsson.ere.selectiontree.conditions;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.trace.TracePoint;

/**
 * DummyCondition is used when condition is not found in service definition.
 * 
 */
public class DummyCondition extends AbstractCondition {

	/**
	 * Hashcode <b>has to</b> be implemented since there's no default one.
	 */
	@Override
	public int hashCode() {
		// The link-specific fields are absent here, so the base hash and equality are enough.
		return super.hashCodeImpl();
	}

	/**
	 * Equals <b>has to</b> be implemented since there's no default one.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		return super.equalsImpl(obj);
	}

	/**
	 * Returns a message stating that the condition was not found.
	 */
	@Override
	public String describeTrace(TracePoint tp) {
		return getConditionName() + " condition was not found in service definition!";
	}

	/** Intentional no action */
	@Override
	public void setTracePointInfo(TracePoint tp) {
		// Intentional no action
	}

	/**
	 * Always fails.
	 */
	@Override
	public boolean test(DataSet theData) {
		// This condition never matches, so a path that depends on a missing condition is never
		// selected.
		return false;
	}
}
