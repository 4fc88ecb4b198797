/*
 * Carries the XML payload of an unblock-account-holder call, holding an identity string and a
 * reason. JAXB binds the private fields directly, and a separate bean-validation step checks the
 * annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unblockaccountholder;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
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
 * propOrder places identity before reason in the XML. With field access, any new field that is not
 * listed here stops the JAXB context from being built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identity", "reason"})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unblockaccountholderrequest")
public class UnblockAccountHolderRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Required both by the XML mapping and by validation; a non-null value must also pass
    // IsIdentity.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    // Uses the same rules as the reason in the unblock-account request (non-blank, at most 512
    // characters, IsMultilineRestrictedString), so both messages accept the same text.
    @XmlElement(name = "reason", required = true)
    @NotBlank
    @Length(max = 512)
    @IsMultilineRestrictedString
    private String reason;

    // Stores the arguments without checking them.
    public UnblockAccountHolderRequest(String identity, String reason) {
        this.identity = identity;
        this.reason = reason;
    }

    // Used by JAXB during unmarshalling.
    public UnblockAccountHolderRequest() {

    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
