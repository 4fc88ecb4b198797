/*
 * Copies an ArrayModel by cloning its toArray() contents through the cloner and building a new
 * ArrayModel with those values and the same column names; any other object yields null.
 */
package com.ericsson.ere.util;

import ericsson.vareditor.variable.ArrayModel;

import java.lang.reflect.InvocationTargetException;

public class ArrayModelCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	/**
	 * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
	 */
	public <T> T attemptClone(ObjectCloner cloner, T object) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException
    {
		if ( !(object instanceof ArrayModel) )
			return null;// signal that not taken care of
		ArrayModel model = (ArrayModel) object;
		Object[]  valueArray  = model.toArray();
		// Passing the array back through the cloner lets another strategy copy its elements.
		Object[]  valueClone  = cloner.cloneObject(valueArray);

		return (T) new ArrayModel(valueClone, 
		                          model.getColumnNames());
    }
}
