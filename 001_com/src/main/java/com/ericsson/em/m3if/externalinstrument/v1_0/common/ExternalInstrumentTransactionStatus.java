/*
 * There are thirteen transaction outcomes grouped by phase: five for reserve and four each for
 * commit and rollback. Only reserve has PENDING_AUTHORIZATION. Without @XmlEnumValue, JAXB writes
 * each constant by its exact name, as value() and fromString do.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes the external instrument transaction's status.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "externalinstrumenttransactionstatus")
@XmlEnum
public enum ExternalInstrumentTransactionStatus {

    RESERVE_SUCCESSFUL,

    RESERVE_FAILED,

    RESERVE_PENDING,

    RESERVE_PENDING_AUTHORIZATION,

    RESERVE_ABORTED,


    COMMIT_SUCCESSFUL,

    COMMIT_FAILED,

    COMMIT_PENDING,

    COMMIT_ABORTED,


    ROLLBACK_SUCCESSFUL,

    ROLLBACK_FAILED,

    ROLLBACK_PENDING,

    ROLLBACK_ABORTED;

    public String value() {
        return name();
    }

    public static ExternalInstrumentTransactionStatus fromString(String value) {
        // The match is case-sensitive, so "COMMIT_PENDING" maps to COMMIT_PENDING but
        // "commit_pending" throws IllegalArgumentException. Null throws NullPointerException.
        return valueOf(value);
    }

}
