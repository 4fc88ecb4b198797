package com.ericsson.em.m3if.provisioning.v1_4.getaccountholdercredentialsstatus;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Provides the request object for a getAccountHolderCredentialsStatus operation.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountholdercredentialsstatusrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "identity"
})
public class GetAccountHolderCredentialsStatusRequest implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /**
     * An IdentityValue that represents an account holder for which the credentials status is to be retrieved
     */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * Default constructor
     */
    public GetAccountHolderCredentialsStatusRequest() {
        // Default constructor
    }

    /**
     * Constructor taking the identity of the account holder
     * 
     * @param identity
     *            the IdentityValue that represents an account holder
     */
    public GetAccountHolderCredentialsStatusRequest(final IdentityValue identity) {
        // The identity is kept by reference and not checked here; a null identity passes until a
        // validator or the service rejects it.
        super();
        this.identity = identity;
    }

    /**
     * Returns an IdentityValue representing an account holder.
     * 
     * @return the identity
     */
    public IdentityValue getIdentity() {
        // Returns the stored reference, which is null after the default constructor until
        // setIdentity or unmarshalling supplies one.
        return identity;
    }

    /**
     * Sets an IdentityValue representing an account holder.
     * 
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        // No copy is made, so changes the caller makes to the identity object afterwards change
        // this request as well.
        this.identity = identity;
    }

}
