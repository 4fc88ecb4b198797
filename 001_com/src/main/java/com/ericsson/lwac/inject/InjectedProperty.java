package com.ericsson.lwac.inject;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The Interface used to annotate methods as being injected when
 * initialising the class.
 *
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface InjectedProperty
{
	/**
	 * Placeholder default value used when no default is given
	 */
	String defaultValue = "ABC1234567";

	/**
	 * The name of the property to inject
	 *
	 * @return the property name
	 */
	String name();

	/**
	 * The default value of the property to inject
	 *
	 * @return the default value
	 */
	String defaultValue() default "ABC1234567";

	/**
	 * If the property to inject is mandatory
	 *
	 * @return whether the property is mandatory
	 */
	boolean mandatory() default true;

	/**
	 * If the property to inject is secret
	 *
	 * @return whether the property is secret
	 */
	boolean secret() default false;

	/**
	 * The description of the property to inject
	 *
	 * @return the description
	 */
	String description() default "";
}
