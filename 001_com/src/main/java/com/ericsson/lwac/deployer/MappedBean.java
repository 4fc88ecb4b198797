package com.ericsson.lwac.deployer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Helper annotation for MDB and Service objects, mapping the bean to the given class.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MappedBean {
   /**
    * Object.class is the default, standing for "no mapping given", because annotation members
    * can't default to null.
    */
   Class<?> value() default Object.class;
}
