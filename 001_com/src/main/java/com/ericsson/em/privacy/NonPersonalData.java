/*
 * A marker annotation for fields, with no attributes, that is kept at runtime so reflection can
 * read it.
 */
package com.ericsson.em.privacy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface NonPersonalData {
}
