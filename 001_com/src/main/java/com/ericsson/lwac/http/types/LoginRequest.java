/*
 * Binds the loginrequest root element to an identity and a credential, written in that order.
 * Field access lets JAXB fill both fields directly.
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

@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "loginrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = { "identity", "credential" })
public class LoginRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Required in the XML binding and subject to the IsUsername constraint.
    @IsUsername
    @XmlElement(name = "identity", required = true)
    private String identity;

    // Valid makes bean validation check the Credential's own constraints, not just this reference.
    @Valid
    @XmlElement(name = "credential", type = Credential.class, required = true)
    private Credential credential;

    // JAXB uses this constructor to create the object before it sets the fields.
    public LoginRequest() {};

    public LoginRequest(final String identity, final Credential credential) {
        this.identity = identity;
        this.credential = credential;
    }
    
    public String getIdentity() {
        return identity;
    }
    public Credential getCredential() {
        return credential;
    }
    
    public void setIdentity(final String identity) {
        this.identity = identity;
    }
    public void setCredential(final Credential credential) {
        this.credential = credential;
    }
}
