package com.ericsson.em.emc.annotations;

/**
 * The IsMappedEnumType is used to indicate that an Integer field is
 * mapped to an Enum class.
 *
 */
public @interface IsMappedEnumType {

	/**
	 * Optional label for the mapped Integer field; defaults to an empty string.
	 */
	public String title() default "";

}
