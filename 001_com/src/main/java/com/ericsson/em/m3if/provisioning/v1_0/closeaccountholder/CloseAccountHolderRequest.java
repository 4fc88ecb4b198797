/*
 * Request body for closing an account holder, bound to XML through JAXB field access, with bean
 * validation constraints declared on each field. A caller builds it with the two-argument
 * constructor or with setters. JAXB fills it through the no-argument constructor and writes the
 * fields directly, so the getters and setters serve only Java callers.
 */
package com.ericsson.em.m3if.provisioning.v1_0.closeaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as identity, then reason, then cause. Its entries are Java
 * field names, so renaming a field means updating this list as well.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "closeaccountholderrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {
        "identity",
        "reason",
        "cause" })
public class CloseAccountHolderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The field is static and has no setter, so every instance reports the same version value and
    // input cannot change it per request.
    @XmlAttribute
    public static final String version = "1.0";

    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    @NotBlank
    @Length(min = 1, max = 512)
    @IsMultilineRestrictedString
    @XmlElement(name = "reason", required = true)
    private String reason;

    @Length(max = 128)
    @IsRestrictedString
    @XmlElement(name = "cause")
    private String cause;


    // JAXB needs a no-argument constructor to create the object before it fills the fields during
    // unmarshalling.
    public CloseAccountHolderRequest() {

    }

    // Leaves cause null; set the optional cause separately with setCause.
    public CloseAccountHolderRequest(final String identity, final String reason) {
        this.identity = identity;
        this.reason = reason;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(final String identity) {
        this.identity = identity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(final String mReason) {
        reason = mReason;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(final String cause) {
        this.cause = cause;
    }
}
