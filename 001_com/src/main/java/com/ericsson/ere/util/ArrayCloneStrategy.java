/*
 * Deep-copies arrays for the strategy-based cloner; any non-array object yields null so the cloner
 * moves on to its next strategy.
 */
package com.ericsson.ere.util;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;

public final class ArrayCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	/**
	 * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
	 */
	public <T> T attemptClone(ObjectCloner cloner, T object) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException {
		
		Class<?> clazz = object.getClass();
		T clone = null;

		if ( clazz.isArray() )
		{
		    int len = Array.getLength(object);
		    // Keeping the runtime component type turns a String[3] into a new String[3], not an
		    // Object[3].
		    Object newArr = Array.newInstance(clazz.getComponentType(),len);
	
		    for(int i = 0; i < len; i++)
		    {
		    	// Each element goes back through the cloner, and null elements stay null.
		    	Array.set(newArr, i, cloner.cloneObject(Array.get(object, i)));
		    }
		    clone = (T)newArr;
		}
	
		return clone;
	}
}
