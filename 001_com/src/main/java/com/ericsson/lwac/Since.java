package com.ericsson.lwac;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @polishDescription Since version : This API only exists since the version
 *                    specified by the value. Any usage in previous versions is
 *                    not supported by the Application Server.
 *
 */
@Retention(RetentionPolicy.CLASS)
@Target({ ElementType.TYPE, ElementType.METHOD })
public @interface Since {
    /**
     * This tag exists for polish utilities, which uses a value to determine
     * whether to change or not the Since annotation.
     */
    String value();
}
