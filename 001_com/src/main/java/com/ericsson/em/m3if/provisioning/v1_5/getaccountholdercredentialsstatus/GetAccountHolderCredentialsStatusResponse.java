package com.ericsson.em.m3if.provisioning.v1_5.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.provisioning.v1_5.common.CredentialTypeDetails;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the payload for a GetAccountHolderCredentialsStatus
 * Response request.
 *
 * <p>
 * The {@code getaccountholdercredentialsstatusresponse} shall contain the
 * status of the credentials used by the accountholder identified by the
 * {@code identity} asked for by a provisioner client.
 * </p>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5",
                name = "getaccountholdercredentialsstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_5", name = "",
         propOrder = {"credentials"})
public class GetAccountHolderCredentialsStatusResponse implements Serializable {
    /**
     * Default serial version UID.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The {@link CredentialTypeDetails}.
     */
    @XmlElementWrapper(required = true, name = "credentials")
    @XmlElements(@XmlElement(name = "credential", type = CredentialTypeDetails.class))
    @Valid
    @NotNull
    @NoNullElements
    private List<CredentialTypeDetails> credentials;

    /**
     * Default no-args constructor.
     */
    public GetAccountHolderCredentialsStatusResponse() {
        // Starts with an empty list so the required credentials wrapper is always written and the
        // @NotNull constraint holds even when no credentials are added.
        credentials = new ArrayList<CredentialTypeDetails>();
    }

    /**
     * Init constructor.
     *
     * @param credentials
     *            {@link CredentialTypeDetails}.
     */
    public GetAccountHolderCredentialsStatusResponse(final List<CredentialTypeDetails> credentials) {
        // Goes through the setter so both constructors share one assignment path; the list is not
        // copied, so later changes by the caller show up here.
        setCredentials(credentials);
    }

    /**
     * Getter.
     *
     * @return {@link CredentialTypeDetails}.
     */
    public List<CredentialTypeDetails> getCredentials() {
        // Returns the live list, so callers can add credentials directly; each element must be
        // non-null to pass the @NoNullElements check.
        return credentials;
    }

    /**
     * Setter.
     *
     * @param credentials
     *            {@link CredentialTypeDetails}.
     */
    public void setCredentials(final List<CredentialTypeDetails> credentials) {
        // A null list is stored as given and then fails the @NotNull constraint when the response
        // is validated; an empty list is valid and marshals to an empty credentials wrapper.
        this.credentials = credentials;
    }
}
