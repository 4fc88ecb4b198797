/*
 * Field annotation whose name replaces the field's Java name in the CSV header row.
 */
package com.ericsson.em.emc.csv;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD })
public @interface CSVCodecHeaderInfo {
    String name();
}
