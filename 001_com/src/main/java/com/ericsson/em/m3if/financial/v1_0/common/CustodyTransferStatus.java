package com.ericsson.em.m3if.financial.v1_0.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration of transfer status.
 */
@Deprecated
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "custodytransferstatus")
@XmlEnum(String.class)
public enum CustodyTransferStatus {

    /** Initial state. */
    CREATED,

    /** Intermediate state. */
    PAYMENT_DONE_WAIT_FOR_DEPOSIT,

    /**
     * An intermediate state, the counterpart of PAYMENT_DONE_WAIT_FOR_DEPOSIT.
     */
    DEPOSIT_DONE_WAIT_FOR_PAYMENT,

    /**
     * Intermediate state. Other transfer is waiting for us to collect and
     * process it's PSP.
     */
    DONE_WAIT_FOR_PROCESS,

    /** Final state. Transfer completed. */
    SUCCESS,

    /** Final state. Transfer failed. */
    FAILURE,

    /**
     * The offer has made an action that has changed it's transfer status to
     * an inactive status, which means that the transfer will no longer be
     * processed.
     */
    INACTIVE;

    /**
     * The XML and string form is the constant name.
     */
    public String value() {
        return name();
    }

    public static CustodyTransferStatus fromValue(final String v) {
        // Throws IllegalArgumentException for an unknown name and NullPointerException for null.
        return valueOf(v);
    }
}
