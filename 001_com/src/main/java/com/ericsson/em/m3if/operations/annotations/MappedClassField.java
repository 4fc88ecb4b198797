package com.ericsson.em.m3if.operations.annotations;

/**
 * This annotation is used on fields in classes. It defines the mapping to a specific mapped domain object class.
 */
public @interface MappedClassField {
    String className() default "";
}
