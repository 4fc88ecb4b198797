package com.ericsson.utils.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * POJO field annotation at the <b>CSV Header</b> level  
 *
 * CSVCodecHeaderInfo: will provide a header name extra annotation that is used
 * by the CSVCodec class when encoding a header. 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CSVCodecHeaderInfo {
	// Header text used instead of the field name.
	String name();
}
