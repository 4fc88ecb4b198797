/*
 * Deep-copies any Collection by creating an empty collection of a matching type and adding the
 * cloner's copy of each element; anything that is not a collection yields null.
 */
package com.ericsson.ere.util;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;

public final class CollectionCloneStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
	/**
	 * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
	 */
	public <T> T attemptClone(ObjectCloner cloner, T object) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException {
		T clone = null;
		if(object instanceof Collection<?>)
		{
			Collection<?> coll = (Collection<?>)object;
			// newCollection keeps known List and Set types and a TreeSet's comparator; unknown
			// collection types become an ArrayList.
			Collection<Object> copy = CloneUtil.newCollection(object, coll.size());

			//no 'build' step needed... just start adding to the cloned instance:
			for ( Object o : coll ){
				copy.add(cloner.cloneObject(o));
			}

			clone = (T)copy;
		}

		return clone;
	}
}
