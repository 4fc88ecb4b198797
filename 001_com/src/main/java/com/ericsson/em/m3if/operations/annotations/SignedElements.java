/*
 * Documented annotation for types, kept at runtime, that lists element names as strings. The value
 * has no default, so each use must supply it.
 */
package com.ericsson.em.m3if.operations.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
@Documented
public @interface SignedElements {

    String[] value();
}
