package com.ericsson.lwac.utilities.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that allows for specifying a custom CSV header to be written when
 * the header is written (see {@link CSVCodecInfo}).
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CSVCodecHeaderInfo
{
    /**
     *
     * @return the header name as a string
     */
    String name();
}
