package com.ericsson.em.m3if.financial.v1_3.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This is an enumeration of all the possible Sub Status codes defined if the transfer of the financial transaction is
 * performed.
 *
 */
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_3/common", name = "transactionsubstatus")
@XmlEnum
public enum TransactionSubStatus {
    
    /**
     * The external instrument authorization error code.
     */
    EXTERNAL_INSTRUMENT_AUTHORIZATION;
    
    /**
     * Expects the exact constant name; any other string, including a lowercase one, throws
     * IllegalArgumentException.
     */
    public static TransactionSubStatus fromValue(String v) {
        return valueOf(v);
    }
    
    public String value() {
        return name();
    }
}
