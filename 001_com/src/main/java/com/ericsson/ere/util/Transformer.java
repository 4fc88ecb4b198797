package com.ericsson.ere.util;

/**
 * An object that takes the given argument, and transforms it into a result, and returns the result.
 * 
 * @param <K>
 *        the object type that is transformed.
 * @param <V>
 *        the object type transformed into.
 */
public interface Transformer< K, V >
{

	/**
	 * Transform the object.
	 * 
	 * @param item
	 *        the value to transform.
	 * @return the transformed value.
	 */
	V transform( K item );

}
