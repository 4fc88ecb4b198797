package com.ericsson.lwac.utilities.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 *
 * Annotation indicates that a particular CSV field should be
 * read and written with a specific {@link CSVCodecAdaptor} that implements
 * encode and decode.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CSVCodecAdaptorInfo
{
    /**
     *
     * @return the Adaptor class to be used
     */
    Class<? extends CSVCodecAdaptor<? extends Object>> value();

    /**
     * Not read anywhere in the codec.
     */
    boolean decodeable() default false;
}
