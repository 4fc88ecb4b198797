package com.ericsson.utils.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CSV POJO class annotation that holds information about the POJO that is convertable to CVS format.
 * The CSVCodec class combined with this annotation provides support to encode and decode a POJO 
 *
 * CSVInfo: will provide extra annotation on a POJO class used by the CSVCodec modules
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CSVInfo {
	/**
	 * Lists fields in column order; names must exist and be non-static.
	 */
	String name(); //Class name
	String filename() default "NotSet";
	String[] csvfieldorder();
	/**
	 * Stored as text and parsed to integers when the info is built.
	 */
	String[] ignoreindex() default {"0","1"};
	boolean addheader() default false;
	boolean addlinefeed() default true;
	boolean adddatetime() default true;
	boolean usesingledate() default false;
	boolean usequotation() default false;
	boolean usedelimeteratendofrow() default true;
}
