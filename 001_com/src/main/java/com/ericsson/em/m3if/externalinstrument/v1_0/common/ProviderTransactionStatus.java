package com.ericsson.em.m3if.externalinstrument.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Describes the external instrument transaction provider status.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "providertransactionstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/common",
        name = "providertransactionstatus")
@XmlEnum
@jakarta.xml.bind.annotation.XmlEnum
public enum ProviderTransactionStatus {

    /**
     * The transaction was successful.
     */
    SUCCESSFUL,

    /**
     * The transaction failed.
     */
    FAILED,

    /**
     * The transaction is pending.
     */
    PENDING,

    /**
     * The transaction is pending authorization.
     */
    PENDING_AUTHORIZATION;

    /**
     * Returns the constant name, for example PENDING_AUTHORIZATION becomes
     * "PENDING_AUTHORIZATION".
     */
    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive through valueOf: "pending" throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static ProviderTransactionStatus fromValue(String v) {
        return valueOf(v);
    }

}
