package com.ericsson.em.m3if.limit.v1_0.getaccountreferencelimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;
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
 * Request to the GetAccountReferenceLimits operation.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountreferencelimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "identity",
        "fri"
})
public class GetAccountReferenceLimitsRequest implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The account holder identity. */
    @NotNull
    @Valid
    @XmlElement(name = "identity", required = true)
    private IdentityValue identity;

    /** The Financial Resource Identifier of the reference account to check on. */
    @NotNull
    @Valid
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    /** Constructor. */
    public GetAccountReferenceLimitsRequest() {
    }

    /**
     * Constructor allowing for setting the parameters.
     *
     * @param identity the account holder identity.
     * @param fri the Financial Resource Identifier of the reference account.
     */
    public GetAccountReferenceLimitsRequest(final IdentityValue identity, final FRIValue fri) {
        // Both values are stored unchecked. Because both fields are @NotNull and required, a valid
        // request needs an identity and an FRI together; either one alone fails validation.
        this.identity = identity;
        // The FRI is assigned after the identity, but the XML element order is fixed by propOrder,
        // with identity first and fri second, not by this order.
        this.fri = fri;
    }

    /**
     * Retrieves the identity of the account holder.
     *
     * @return the account holder identity.
     */
    public IdentityValue getIdentity() {
        // Returns the stored reference, which is null after the no-argument constructor until it
        // is set.
        return identity;
    }

    /**
     * Sets identity of the account holder.
     *
     * @param identity the account holder identity.
     */
    public void setIdentity(final IdentityValue identity) {
        // Null passes here, but it fails the @NotNull constraint when the request is validated, so
        // the identity must be set before the request is sent.
        this.identity = identity;
    }

    /**
     * Retrieves the Financial Resource Identifier of the reference account to check on.
     *
     * @return the Financial Resource Identifier of the reference account to check on.
     */
    public FRIValue getFri() {
        // Returns the stored reference, which is null after the no-argument constructor until it
        // is set.
        return fri;
    }

    /**
     * Sets the Financial Resource Identifier of the reference account to check on.
     *
     * @param fri the Financial Resource Identifier of the reference account to check on.
     */
    public void setFri(final FRIValue fri) {
        // Null passes here, but it fails validation, because the FRI is @NotNull and the XML
        // element is required.
        this.fri = fri;
    }
}
