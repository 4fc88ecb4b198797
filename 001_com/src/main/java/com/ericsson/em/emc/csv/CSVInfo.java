/*
 * Class-level settings for CSV mapping that CSVCodecInfo reads. With the defaults, rows end with a
 * delimiter and a linefeed, have no quotes and no header, and two date columns are added.
 */
package com.ericsson.em.emc.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface CSVInfo {
    String name();
    String filename() default "NotSet";
    String[] csvfieldorder();
    // Positions of columns that the parser skips, given as decimal strings.
    String[] ignoreindex() default {"0","1"};
    boolean addheader() default false;
    boolean addlinefeed() default true;
    boolean adddatetime() default true;
    boolean usesingledate() default false;
    boolean usequotation() default false;
    boolean usedelimeteratendofrow() default true;
}
