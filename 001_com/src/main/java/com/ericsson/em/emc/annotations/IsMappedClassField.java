package com.ericsson.em.emc.annotations;

/**
 * The IsMappedClassField is used to indicate that a standard String field 
 * holds the fully qualified class name of another field
 *
 */
public @interface IsMappedClassField {

	/**
	 * Optional label for the mapped field; defaults to an empty string.
	 */
	public String title() default "";

}
