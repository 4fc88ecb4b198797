/*
 * Factory pairing creation and destruction of objects, each failing with a checked exception.
 */
package com.ericsson.lwac.utilities;

public interface ObjectFactory<T> {

	T create() throws ObjectCreateException;

	void destroy( final T theObject ) throws ObjectDestroyException;
}
