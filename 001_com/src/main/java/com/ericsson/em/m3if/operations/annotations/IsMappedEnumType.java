package com.ericsson.em.m3if.operations.annotations;

/**
 * This annotation is for enum classes to have a name representing them for mapping.
 */
public @interface IsMappedEnumType {
    String title() default "";
}
