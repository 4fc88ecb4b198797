package com.ericsson.em.m3if.externalauthorization.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The type of operation the generated transaction OTP should be used for.
 */
@XmlEnum(value = String.class)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/common", name = "transactionotpoperationtype")
public enum TransactionOtpOperationType {
    
    /**
     * The OTP is intended to be used for a custom transfer operation.
     */
    CUSTOM_TRANSFER("CustomTransfer");

    /**
     * The description is not bound to XML, so it is never marshalled. The constant name alone
     * decides the wire value.
     */
    @XmlTransient
    private final String description;

    private TransactionOtpOperationType(final String theDescription) {
        description = theDescription;
    }

    public String getDescription() {
        return description;
    }
}
