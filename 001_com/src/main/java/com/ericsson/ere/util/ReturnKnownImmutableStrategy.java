package com.ericsson.ere.util;

import java.lang.reflect.InvocationTargetException;

/**
 * Returns the object to clone if it's known to be immutable.
 */
public class ReturnKnownImmutableStrategy
	implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	@Override
	public <T> T attemptClone(ObjectCloner cloner, T object)
			throws SecurityException, CloneNotSupportedException,
			InvocationTargetException, CloneStrategyException
	{
		if (CloneUtil.isKnownImmutable(object))
		{
			return object;
		}
		
		// Returning null tells the cloner this strategy does not apply.
		return null;
	}
}
