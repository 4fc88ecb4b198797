/*
 * Clones Variable objects through their own clone method and returns null for any other object,
 * the same way ReturnKnownImmutableStrategy signals an object it cannot handle.
 */
package com.ericsson.ere.util;

import ericsson.vareditor.variable.Variable;

import java.lang.reflect.InvocationTargetException;

/**
 * Clone variables...
 */
public class VariableCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	@Override
	@SuppressWarnings("unchecked")
	public <T> T attemptClone(ObjectCloner cloner, T object)
			throws SecurityException, CloneNotSupportedException,
			InvocationTargetException, CloneStrategyException
	{
		T clone = null;
		if( object instanceof Variable )
		{
			clone = (T) ((Variable)object).clone( );
		}
		return clone;
	}
}
