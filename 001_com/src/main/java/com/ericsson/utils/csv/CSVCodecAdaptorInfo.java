package com.ericsson.utils.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CSV Adaptor type, use it to provide extra annotation of type CSVCodecAdaptorInfo 
 *
 * CSVCodecAdaptorInfo: will provide extra annotation used by the CSV Codec class
 * to provide you which CSV Adaptor that should be used to encode or decode to a specific type 
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CSVCodecAdaptorInfo {

	// Adaptor class instantiated reflectively, so it needs a public no-arg constructor.
	Class<? extends CSVCodecAdaptor<? extends Object>> value();
	
	// The codec shown never reads this flag.
	boolean decodeable() default false;
}
