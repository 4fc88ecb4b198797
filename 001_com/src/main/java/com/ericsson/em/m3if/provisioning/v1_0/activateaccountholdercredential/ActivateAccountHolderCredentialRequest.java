/*
 * JAXB request carrying the identity whose credential should be activated, the credential type,
 * and an optional free-text reason. Field access binds the three private fields directly. Their
 * constraint annotations are checked by bean validation, not by the accessors, which store and
 * return values unchanged.
 */
package com.ericsson.em.m3if.provisioning.v1_0.activateaccountholdercredential;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsMultilineRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as identity, credential type, then reason. Every bound field
 * must appear here.
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "activateaccountholdercredentialrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/provisioning/v1_0", name = "", propOrder = { "identity", "credentialType", "reason" })
public class ActivateAccountHolderCredentialRequest implements Serializable {


    private static final long serialVersionUID = 1L;

    // required = true only marks the element in the schema; @NotNull is what rejects a missing
    // identity when the request is validated.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    // For now we only check whether is a word string
    @XmlElement(name = "credentialtype", required = true)
    @NotNull
    @NotBlank
    @IsSingleWordString
    @Length(max = 64)
    private String credentialType;

    // Optional and without @NotNull, so it may be absent. When present, it must pass the 128
    // length cap and the multiline restricted-string check.
    @XmlElement(name = "reason", required = false)
    @Length(max = 128)
    @IsMultilineRestrictedString
    private String reason;

    /**
     * @return the identity
     */
    public String getIdentity() {
        // Returns null if no identity element was supplied.
        return identity;
    }

    /**
     * @param identity
     *            the identity to set
     */
    public void setIdentity(String identity) {
        this.identity = identity;
    }

    /**
     * @return the credentialType
     */
    public String getCredentialType() {
        return credentialType;
    }

    /**
     * @param credentialType
     *            the credentialType to set
     */
    public void setCredentialType(String credentialType) {
        // No trimming or checking happens here; blank or multi-word types fail only during
        // validation.
        this.credentialType = credentialType;
    }

    /**
     * @return the reason
     */
    public String getReason() {
        return reason;
    }

    /**
     * @param reason
     *            the reason to set
     */
    public void setReason(String reason) {
        this.reason = reason;
    }


}
