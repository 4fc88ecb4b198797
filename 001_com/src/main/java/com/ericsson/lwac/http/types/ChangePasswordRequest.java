/*
 * Binds the changepasswordrequest XML element to Java fields for a password change: an optional
 * identity, the current credential, the new credential and an optional repeat of it. Field access
 * lets JAXB read and write the fields directly. The Valid annotations make bean validation check
 * each Credential's own constraints too.
 */
package com.ericsson.lwac.http.types;

import com.ericsson.em.validators.IsUsername;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder lists Java field names rather than XML names, so the elements appear as identity,
 * credential, newcredential, newcredentialrepeated.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "changepasswordrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "",
         propOrder = { "identity", "credential", "newCredential", "newCredentialRepeated" })
public class ChangePasswordRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Not required in the XML binding; when a value is present, it is subject to the IsUsername
    // constraint.
    @IsUsername
    @XmlElement(name = "identity", required = false)
    private String identity;

    @Valid
    @XmlElement(name = "credential", type = Credential.class, required = true)
    private Credential credential;

    @Valid
    @XmlElement(name = "newcredential", type = Credential.class, required = true)
    private Credential newCredential;

    @Valid
    @XmlElement(name = "newcredentialrepeated", type = Credential.class, required = false)
    private Credential newCredentialRepeated;

    // JAXB uses this to create the object before it fills the fields.
    public ChangePasswordRequest() {};
    
    // Leaves identity and the repeated credential null, so those elements are left out when the
    // object is marshalled.
    public ChangePasswordRequest(final Credential credential, final Credential newCredential) {
        this.credential = credential;
        this.newCredential = newCredential;
    }

    public ChangePasswordRequest(final String identity,
            final Credential credential,
            final Credential newCredential,
            final Credential newCredentialRepeated) {
        this.identity = identity;
        this.credential = credential;
        this.newCredential = newCredential;
        this.newCredentialRepeated = newCredentialRepeated;
    }
    
    public String getIdentity() {
        return identity;
    }
    public Credential getCredential() {
        return credential;
    }
    public Credential getNewCredential() {
        return newCredential;
    }
    public Credential getNewCredentialRepeated() {
        return newCredentialRepeated;
    }
    
    public void setIdentity(final String identity) {
        this.identity = identity;
    }
    public void setCredential(final Credential credential) {
        this.credential = credential;
    }
    public void setNewCredential(final Credential newCredential) {
        this.newCredential = newCredential;
    }
    public void setNewCredentialRepeated(final Credential newCredentialRepeated) {
        this.newCredentialRepeated = newCredentialRepeated;
    }
}
