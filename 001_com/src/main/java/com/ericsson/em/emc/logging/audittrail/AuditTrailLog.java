package com.ericsson.em.emc.logging.audittrail;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a bean method whose calls are written to the audit trail: the transaction type recorded,
 * the record class and version, and flags ("forcelog" writes the record even when the call fails).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface AuditTrailLog {

    String transactionType();

    String recordType() default "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord";

    /**
     * Written as "v1" beside the record type.
     */
    int recordVersion() default 1;

    /**
     * Checked with contains, so any text holding "forcelog" forces the write.
     */
    String flags() default "";
}
