/*
 * Copies any Cloneable object by calling its public clone() method through reflection, and returns
 * null for objects that are not Cloneable so the cloner tries another strategy.
 */
package com.ericsson.ere.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class CloneViaCloneableStrategy
    implements AbstractStrategyBasedObjectCloner.CloneStrategy
{
    /**
     * @see AbstractStrategyBasedObjectCloner.CloneStrategy#attemptClone(ObjectCloner, Object)
     */
    public <T> T attemptClone( ObjectCloner cloner, T object ) throws SecurityException, CloneNotSupportedException, InvocationTargetException, CloneStrategyException
    {
        T clone = null;
        Class<?> clazz = object.getClass();

        if( object instanceof Cloneable )
        {
            try {
                // getMethod finds only public methods, so a Cloneable class that keeps Object's
                // protected clone() ends up in the NoSuchMethodException branch.
                Method cloneMethod = clazz.getMethod("clone");
                // An exception thrown inside clone() arrives wrapped in InvocationTargetException
                // and propagates; the cloner unwraps a CloneNotSupportedException cause and
                // rethrows it.
                clone = ( T ) cloneMethod.invoke(object);
            }
            catch ( NoSuchMethodException e ) {
                throw new CloneStrategyException(
                        "No clone() method in class " + clazz +
                        " despite Cloneable interface.",
                        e );
            }
            catch ( IllegalArgumentException ex ) {
                throw new CloneStrategyException(
                        "Failed to invoke clone() on object of class " + clazz, ex );
            }
            catch ( IllegalAccessException ex ) {
                throw new CloneStrategyException(
                        "Failed to invoke clone() on object of class " + clazz, ex );
            }
        }

        return clone;
    }
}
