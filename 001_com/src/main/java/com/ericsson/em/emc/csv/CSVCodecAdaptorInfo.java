/*
 * Field annotation naming the adaptor class that converts that field, taking precedence over
 * adaptors registered by type; CSVCodec instantiates the class reflectively.
 */
package com.ericsson.em.emc.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface CSVCodecAdaptorInfo {
    Class<? extends CSVCodecAdaptor<? extends Object>> value();
    boolean decodeable() default false;
}
