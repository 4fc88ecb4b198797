/*
 * Carries the three mandatory strings of a disconnect-account request between XML and Java. JAXB
 * binds the fields directly and writes them in identity, fri, reason order. Bean Validation checks
 * each field with @NotNull plus a format constraint, but only when a validator is run on the
 * object.
 */
package com.ericsson.em.m3if.provisioning.v2_0.disconnectaccount;

import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;

import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The request part of the disconnectaccount operation
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "disconnectaccountrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v2_0", name = "", propOrder = {"identity", "fri", "reason"})
public class DisconnectAccountRequest implements Serializable {

    // Fixed so that a serialized instance can still be read after a recompile; keep it unchanged
    // while the field layout stays compatible.
    private static final long serialVersionUID = 1L;

    @NotNull
    @IsIdentity
    @XmlElement(name = "identity", required = true)
    private String identity;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "fri", required = true)
    private String fri;

    @NotNull
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    // JAXB needs this no-argument constructor to create the object before it fills the fields from
    // XML.
    public DisconnectAccountRequest() {
    }

    public DisconnectAccountRequest(String identity, String fri, String reason) {
        this.identity = identity;
        this.fri = fri;
        this.reason = reason;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getIdentity() {
        return identity;
    }

    public String getFri() {
        return fri;
    }

    public void setFri(String fri) {
        this.fri = fri;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }
}
