/*
 * Holds the list of credential details returned by the credentials-status lookup. It is marshalled
 * as a required credentials wrapper element with one credential element per entry. The no-argument
 * constructor starts with an empty list, while the other constructor and the setter store whatever
 * list they are given. The list rules are therefore enforced by validation, not by the class
 * itself.
 */
package com.ericsson.em.m3if.provisioning.v1_2.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.provisioning.v1_2.common.CredentialTypeDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "getaccountholdercredentialsstatusresponse")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_2", name = "", propOrder = { "credentials" })
public class GetAccountHolderCredentialsStatusResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // Validation rejects a null list and null entries, then cascades into each
    // CredentialTypeDetails. An empty list passes and marshals as an empty credentials wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "credentials", required = true)
    @XmlElements(value = @XmlElement(name = "credential", type = CredentialTypeDetails.class))
    private List<CredentialTypeDetails> credentials;

    // Starting with an empty ArrayList lets callers add entries through getCredentials() without a
    // null check, and it keeps @NotNull satisfied.
    public GetAccountHolderCredentialsStatusResponse() {
        credentials = new ArrayList<CredentialTypeDetails>();
    }

    // Delegates to the setter, so the passed list is stored by reference, including null.
    public GetAccountHolderCredentialsStatusResponse(List<CredentialTypeDetails> credentials) {
        setCredentials(credentials);
    }

    public List<CredentialTypeDetails> getCredentials() {
        return credentials;
    }

    public void setCredentials(List<CredentialTypeDetails> credentials) {
        this.credentials = credentials;
    }
}
