package com.ericsson.em.m3if.provisioning.v1_4.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.provisioning.v1_4.common.CredentialTypeDetails;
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

/**
 * 
 * Provides the response object for a getAccountHolderCredentialsStatus operation.
 *
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountholdercredentialsstatusresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "credentials"
})
public class GetAccountHolderCredentialsStatusResponse implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /**
     * List of CredentialTypeDetails for the account holder
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "credentials", required = true)
    @XmlElements({
            // Each list entry is written as a credential element inside the credentials wrapper,
            // in list order.
            @XmlElement(name = "credential", type = CredentialTypeDetails.class)
    })
    private List<CredentialTypeDetails> credentials;

    /**
     * Default constructor
     */
    public GetAccountHolderCredentialsStatusResponse() {
        // Starts with an empty list so that @NotNull holds and the required wrapper is still
        // written when there are no credentials.
        this.credentials = new ArrayList<CredentialTypeDetails>();
    }

    /**
     * Constructor taking a list of CredentialTypeDetails representing the credentials for a given account holder
     * 
     * @param credentials
     *            the credentials to set
     */
    public GetAccountHolderCredentialsStatusResponse(final List<CredentialTypeDetails> credentials) {
        super();
        // Goes through the setter, so the list is kept by reference with no copy and null is not
        // rejected at this point.
        this.setCredentials(credentials);
    }

    /**
     * Gets the list of CredentialTypeDetails that describe which credentials exist for a given account holder.
     * 
     * @return the credentials
     */
    public List<CredentialTypeDetails> getCredentials() {
        // Returns the live list; callers may add to it directly, and every element must be
        // non-null to pass @NoNullElements.
        return credentials;
    }

    /**
     * Sets the list of CredentialTypeDetails that describe which credentials exist for a given account holder.
     * 
     * @param credentials
     *            the credentials to set
     */
    public void setCredentials(final List<CredentialTypeDetails> credentials) {
        // A null list is accepted here but fails @NotNull on validation; the list itself is shared
        // with the caller rather than copied.
        this.credentials = credentials;
    }

}
