/*
 * Binds the secondaryloginrequest root element, which carries only a credential. Unlike a login
 * request, it has no identity element.
 */
package com.ericsson.lwac.http.types;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class is used for JAXB binding.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/lwac", name = "secondaryloginrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/lwac", name = "", propOrder = {"credential"})
public class SecondaryLoginRequest implements Serializable {

    private static final long serialVersionUID = 1L;
    
    // Validation cascades into the Credential, and the element is marked required in the binding.
    @Valid
    @XmlElement(name = "credential", type = Credential.class, required = true)
    private Credential credential;
    
    // Needed by JAXB, which builds the object empty and then sets the credential field directly.
    public SecondaryLoginRequest() {
    }

    public SecondaryLoginRequest(final Credential credential) {
        this.credential = credential;
    }
    
    public Credential getCredential() {
        return credential;
    }
    
    public void setCredential(final Credential credential) {
        this.credential = credential;
    }
}
