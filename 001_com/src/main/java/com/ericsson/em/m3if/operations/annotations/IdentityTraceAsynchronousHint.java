package com.ericsson.em.m3if.operations.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>
 * This annotation holds information relevant for identity tracing for asynchronous operations.
 * </p>
 *
 */
@Inherited
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface IdentityTraceAsynchronousHint {
    /**
     * <p>
     * grouping defines under which name the value should be logged or saved when tracing an asynchronous operation.<br>
     * </p>
     */
    String grouping();

    /**
     * <p>
     * Defines an action to perform.
     * </p>
     */
    IdentityTraceAction action();

    /**
     * <p>
     * Defines the field to use for identity tracing (logging or register).
     * </p>
     */
    String field();

}
