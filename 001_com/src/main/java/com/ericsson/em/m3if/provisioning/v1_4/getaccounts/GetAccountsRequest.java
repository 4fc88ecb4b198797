package com.ericsson.em.m3if.provisioning.v1_4.getaccounts;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to get the accounts assigned to an account holder
 *  
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", name = "getaccountsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/provisioning/v1_4", propOrder = {
        "identity"
})
public class GetAccountsRequest implements Serializable {

    /**
     * Used to comply with the java serialization specification
     */
    private static final long serialVersionUID = 1L;

    /** Identity of an account holder for which accounts will be listed */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /**
     * Constructor
     */
    public GetAccountsRequest() {
        // Default constructor
    }
    
    /**
     * Constructor taking the identity of the account holder whose account shall be retrieved.
     * 
     * @param identity
     */
    public GetAccountsRequest(final IdentityValue identity) {
        // Stores the identity by reference with no null check; validation happens only when a
        // validator is run on the request.
        super();
        this.identity = identity;
    }

    /**
     * Returns an IdentityValue representing an account holder.
     * 
     * @return the identity
     */
    public IdentityValue getIdentity() {
        // Null is possible after the default constructor, because the identity element is optional
        // in the mapping.
        return identity;
    }

    /**
     * Sets an IdentityValue representing an account holder.
     * 
     * @param identity
     *            the identity to set
     */
    public void setIdentity(final IdentityValue identity) {
        // The identity is replaced with no copy and no check.
        this.identity = identity;
    }

}
