package com.ericsson.em.m3if.annotations;

public @interface MappedEnumType {

    /**
     * The value of this annotation is used as the mapped enum type for the
     * field annotated with it.
     *
     * @return the enum type used for the field
     */
    public String typeName() default "";
}
