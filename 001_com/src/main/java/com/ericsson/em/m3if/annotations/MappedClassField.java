package com.ericsson.em.m3if.annotations;

public @interface MappedClassField {

    /**
     * The value of this annotation is used as the mapped class for the field
     * annotated with it.
     *
     * @return the class name used for the field
     */
    public String className() default "";
}
