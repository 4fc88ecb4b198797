package com.ericsson.ere.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Invokes an existing public copy constructor (must have 
 * a single argument of the same type) of the object 
 * being cloned. 
 * <p>
 * NOTE: if you cannot <b>assume that any copy 
 * constructor defined is always invoked</b>, then 
 * adhering to {@link Object#clone()} contract 
 * is complicated, and likely produces the risk 
 * of silently demoting the instances of the class to
 * be cloned, or instances of its sub-classes.  
 * Hence, use this strategy with <b>caution</b> 
 * (if at all)!
 */
public class CloneViaCopyConstructorStrategy implements AbstractStrategyBasedObjectCloner.CloneStrategy {
	/**
	 * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
	 */
	public <T> T attemptClone(ObjectCloner cloner, T object) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException {
		T clone = null;
		Class<?> clazz = object.getClass();
		
		// check if there is a copy constructor; use if available:
		try {
			Constructor<?> c = clazz.getConstructor( clazz );
			// Failures inside the constructor arrive as InvocationTargetException and propagate to
			// the cloner.
			clone = ( T ) c.newInstance( object );
		}
		catch ( NoSuchMethodException e ) {
			// no copy constructor, go to next strategy
		}
		catch ( IllegalArgumentException ex ) {
			throw new CloneStrategyException( "Failed to invoke copy constructor on class "+clazz, ex );
		}
		catch ( InstantiationException ex ) {
			throw new CloneStrategyException( "Failed to invoke copy constructor on class "+clazz, ex );
		}
		catch ( IllegalAccessException ex ) {
			throw new CloneStrategyException( "Failed to invoke copy constructor on class "+clazz, ex );
		}
		
		return clone;
	}
}
