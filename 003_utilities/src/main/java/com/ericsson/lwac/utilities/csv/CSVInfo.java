package com.ericsson.lwac.utilities.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation that describes the meta data needed for parsing a general CSV file.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CSVInfo
{
    /**
     *
     * @return the desired user friendly name
     */
    String name();
    /**
     *
     * @return the desired name of output file
     */
    String filename() default "NotSet";
    /**
     * Specifies the order in which fields appear in the CSV file. Must be specified.
     *
     * @return String field names in order expected in the CSV file.
     */
    String[] csvfieldorder();
    /**
     * Specifies which columns in the CSV file will be ignored.
     *
     * @return integer indexes of columns to be ignored.
     */
    String[] ignoreindex() default {"0","1"} ;
    /**
     * Specifies whether the header will be printed when the CSV file is written.
     *
     * @return boolean to indicate whether header should be printed
     */
    boolean addheader() default false;
    /**
     * Specifies whether the a line feed will be added after each record.
     * Default is true
     *
     * @return boolean to indicate whether line feed should be used
     */
    boolean addlinefeed() default true;

    /**
     * Adds time period to output.
     *
     * @return boolean to indicate whether to add startDateTime endDateTime of report
     */
    boolean adddatetime() default true;

    /**
     * Use a single date to indicate when the report was generated. Otherwise a start and end date time are output.
     *
     * @return boolean to indicate whether to use a single data or start and end date time
     */
    boolean usesingledate() default false;

    /**
     * Adds double quotation marks to each encoded field.
     *
     * @return boolean to indicate quotation marks are to be used.
     */
    boolean usequotation() default false;

    /**
     * Adds delimeter at end of row. Default setting is true.
     *
     * @return boolean to indicate a delimiter is used at end of row
     *
     */
    boolean usedelimeteratendofrow() default true;

}
