/*
 * Carries an unsuspend-credential call with an identity, a credential type and an optional
 * comment. JAXB binds the private fields, and the constraint annotations take effect only when a
 * separate bean-validation step runs.
 */
package com.ericsson.em.m3if.provisioning.v1_0.unsuspendcredential;

import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.IsSingleWordString;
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
 * propOrder fixes the XML sequence as identity, credentialtype, comment. New fields must be added
 * here too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "", propOrder = {"identity", "credentialType", "comment"})
@XmlRootElement(namespace = "http://www.provider.example/em/emm/provisioning/v1_0", name = "unsuspendcredentialrequest")
public class UnsuspendCredentialRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Static final, so every request carries the same version value.
    @XmlAttribute
    public static final String version = "1.0";

    // Required; a non-null value must also pass IsIdentity.
    @XmlElement(name = "identity", required = true)
    @NotNull
    @IsIdentity
    private String identity;

    // Maps to the credentialtype element. It must be non-blank, at most 64 characters and pass
    // IsSingleWordString.
    @XmlElement(name = "credentialtype", required = true)
    @NotBlank
    @Length(max = 64)
    @IsSingleWordString
    private String credentialType;

    // Optional: there is no NotNull here, so a missing comment stays null. IsRestrictedString
    // applies, and no Length limit is declared.
    @XmlElement(name = "comment", required = false)
    @IsRestrictedString
    private String comment;

    // Assigns all three values unchecked.
    public UnsuspendCredentialRequest(String identity, String credentialType, String comment) {
        this.identity = identity;
        this.credentialType = credentialType;
        this.comment = comment;
    }

    // Required by JAXB to create the object.
    public UnsuspendCredentialRequest() {

    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public String getCredentialType() {
        return credentialType;
    }

    public void setCredentialType(String credentialType) {
        this.credentialType = credentialType;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
