package com.ericsson.em.m3if.provisioning.v1_0.common;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlTransient;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Represents values for the ValidatableOtpOperationType enumeration, the operations for 
 * which a requested OTP can be validated.
 */
@XmlEnum(String.class)
@XmlType(
    namespace = "http://www.vendor.example/em/emm/provisioning/v1_0/common",
    name = "validatableotpoperationtype"
)
public enum ValidatableOtpOperationType {
    /**
     * The description string is not used for XML; the constant name itself is what is written on
     * the wire.
     */
    CASH_IN("CashIn");

    /**
     * Kept out of XML binding so that only the constant name appears in documents.
     */
    @XmlTransient
    private final String description;


    private ValidatableOtpOperationType(String description) {
        this.description = description; 
    }

    public String getDescription() {
        return this.description;
    }    
}
