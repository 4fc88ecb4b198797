/*
 * Carries the XML payload that pairs one identity with the list of activation credentials to
 * create for it. JAXB binds it field by field, and Bean Validation annotations check it. JAXB
 * fills the fields through the no-argument constructor when unmarshalling, and callers may use the
 * two-argument constructor instead. Neither route checks the values, so a separate validator run
 * must apply the annotations.
 */
package com.ericsson.em.m3if.provisioning.v1_0.createcredentials;

import com.ericsson.em.m3if.v1_0.common.ActivationCredential;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "createcredentialsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_0", name = "", propOrder = {"identity",
        "credentials"})
public class CreateCredentialsRequest implements Serializable {

    private static final long        serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue            identity;

    // @Valid on the list cascades validation into each element, on top of the list-level checks.
    @Valid
    @NotNull
    @NotEmpty
    @NoNullElements
    @XmlElement(name = "credentials", type = ActivationCredential.class, required = true)
    private List<ActivationCredential> credentials;

    public CreateCredentialsRequest() {
    }

    // Stores the given list reference without copying it, so later changes made by the caller show
    // through getCredentials.
    public CreateCredentialsRequest(final IdentityValue identity, final List<ActivationCredential> credentials) {
        this.identity = identity;
        this.credentials = credentials;
    }

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public List<ActivationCredential> getCredentials() {
        return credentials;
    }

    public void setCredentials(final List<ActivationCredential> credentials) {
        this.credentials = credentials;
    }

}
