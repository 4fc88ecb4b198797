package com.ericsson.lwac;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @polishDescription This package has been discontinued or the API is only
 *                    kept for compatibility with older versions. Do not use it
 *                    for any new development!
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface DoNotUse {
    /**
     * This tag exists for polish utilities, which uses a value to determine
     * whether to change or not the DoNotUse annotation.
     */
    String value();
}
