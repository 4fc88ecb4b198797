package com.ericsson.em.m3if.operations.annotations;

/**
 * This annotation is used on fields in classes. It defines the mapping to a specific mapped enum object class.
 */
public @interface MappedEnumType {
    String typeName() default "";
}
