package com.ericsson.em.m3if.limit.v1_0.getaccountholderlimits;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request sent when a GetAccountHolderLimits operation is invoked.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountholderlimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "identity"
})
public class GetAccountHolderLimitsRequest implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The account holder identity. */
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    /** Constructor. */
    public GetAccountHolderLimitsRequest() {
    }

    /**
     * Constructor allowing for setting the parameter.
     *
     * @param identity the account holder identity.
     */
    public GetAccountHolderLimitsRequest(final IdentityValue identity) {
        // No check is made here, so a null identity is stored and only rejected when the request
        // is validated, because the field is @NotNull.
        this.identity = identity;
    }

    /**
     * Retrieves the identity of the account holder.
     *
     * @return the account holder identity.
     */
    public IdentityValue getIdentity() {
        // Returns the stored reference itself. It is null on an instance made with the no-argument
        // constructor until setIdentity is called or unmarshalling fills the field.
        return identity;
    }

    /**
     * Sets identity of the account holder.
     *
     * @param identity the account holder identity.
     */
    public void setIdentity(final IdentityValue identity) {
        // Null is accepted here, but a validated request with a null identity fails the @NotNull
        // constraint, and the XML element is declared required.
        this.identity = identity;
    }
}
