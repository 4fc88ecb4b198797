/*
 * Copies instances of a few known mutable types, Calendar, Date and Time, by calling their own
 * clone(); any other object yields null so the cloner tries its next strategy.
 */
package com.ericsson.ere.util;

import ericsson.ere.datatype.Time;

import java.lang.reflect.InvocationTargetException;
import java.util.Calendar;
import java.util.Date;

public class CloneKnownMutableStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	/**
	 * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
	 */
	public <T> T attemptClone(ObjectCloner cloner, T object) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException
    {
		// The cloner argument is unused, so the copy is only as deep as each type's clone() makes
		// it.
		T clone = cloneKnownMutable( object );
	
		return clone;
    }
	
	private <T> T cloneKnownMutable(T obj) {
		T clone = null;

		// known instances of mutable classes:
		if(obj instanceof Calendar) {
			clone = (T) ((Calendar) obj).clone();
		}
		else if(obj instanceof Date) {
			clone = (T) ((Date) obj).clone();
		}
		else if(obj instanceof Time) {
			clone = (T) ((Time) obj).clone();
		}

		return clone;
	}
}
