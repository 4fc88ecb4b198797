/*
 * Request message for verifying multi-factor authentication, bound to XML by JAXB and checked by
 * Bean Validation, carrying two CredentialHolder values: the credential and the code. JAXB reads
 * and writes the fields directly because of field access, so the getters and setters serve only
 * Java callers.
 */
package com.ericsson.em.m3if.provisioning.v1_0.verifymfa;

import com.ericsson.em.m3if.v1_0.common.CredentialHolder;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "verifymfarequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", propOrder = {"credential", "code"})
public class VerifyMfaRequest implements Serializable {

    private static final long serialVersionUID = 3366889232204410384L;

    @XmlElement(name = "credential", type = CredentialHolder.class, required = true)
    @Valid
    @NotNull
    private CredentialHolder credential;

    // The code element reuses the CredentialHolder type, so @Valid cascades the same nested
    // validation into it as into credential.
    @XmlElement(name = "code", type = CredentialHolder.class, required = true)
    @Valid
    @NotNull
    private CredentialHolder code;

    // JAXB needs this no-argument constructor to create instances when unmarshalling.
    public VerifyMfaRequest() {
        super();
    }


    public VerifyMfaRequest(final CredentialHolder credential, final CredentialHolder code) {
        super();
        this.credential = credential;
        this.code = code;
    }

    public CredentialHolder getCredential() {
        return credential;
    }

    public void setCredential(final CredentialHolder credential) {
        this.credential = credential;
    }

    public CredentialHolder getCode() {
        return code;
    }

    public void setCode(final CredentialHolder code) {
        this.code = code;
    }

}
