/*
 * Lists the three transaction outcomes for XML binding under both the javax and jakarta annotation
 * sets, using each constant's name as its XML text.
 */
package com.ericsson.em.m3if.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "financialtransactionstatus")
@jakarta.xml.bind.annotation.XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "financialtransactionstatus")
@XmlEnum(String.class)
@jakarta.xml.bind.annotation.XmlEnum(String.class)
public enum FinancialTransactionStatus {
    SUCCESSFUL, PENDING, FAILED;

    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so matching is exact and case-sensitive, and unknown or null input
     * throws instead of returning null.
     */
    public static FinancialTransactionStatus fromValue(String v) {
        return valueOf(v);
    }
}
