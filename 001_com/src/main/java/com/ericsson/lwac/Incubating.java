package com.ericsson.lwac;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @polishDescription Incubating API: This API is still being developed and may
 *                    change in the future. Please test it properly before
 *                    using it in the products.
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Incubating {
}
