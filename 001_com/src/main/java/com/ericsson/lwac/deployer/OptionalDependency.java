package com.ericsson.lwac.deployer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a dependency as optional, looked up using this annotation value.
 *
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface OptionalDependency {
   /**
    * Object.class means no explicit lookup type, since annotation values cannot be null.
    */
   Class<?> value() default Object.class;
}
