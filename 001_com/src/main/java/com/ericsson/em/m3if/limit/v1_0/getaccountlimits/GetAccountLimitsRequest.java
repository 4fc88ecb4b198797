package com.ericsson.em.m3if.limit.v1_0.getaccountlimits;

import com.ericsson.em.m3if.v1_0.common.FRIValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request sent when a GetAccountLimits operation is invoked.
 *
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "getaccountlimitsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/limit/v1_0", name = "", propOrder = {
        "fri"
})
public class GetAccountLimitsRequest implements Serializable {
    /** Unique identifier of the class version. */
    private static final long serialVersionUID = 1L;

    /** The Financial Resource Identifier. */
    @NotNull
    @Valid
    @XmlElement(name = "fri", required = true)
    private FRIValue fri;

    /** Constructor. */
    public GetAccountLimitsRequest() {
    }

    /**
     * Constructor allowing for setting the parameter.
     *
     * @param fri the Financial Resource Identifier associated with the account.
     */
    public GetAccountLimitsRequest(final FRIValue fri) {
        // The FRI is stored unchecked, so a null value passes through here and is caught only by
        // @NotNull when the request is validated.
        this.fri = fri;
    }

    /**
     * Retrieves the Financial Resource Identifier associated with the account.
     *
     * @return the Financial Resource Identifier associated with the account.
     */
    public FRIValue getFri() {
        // Returns the stored reference, which is null after the no-argument constructor until it
        // is set or unmarshalled.
        return fri;
    }

    /**
     * Sets the Financial Resource Identifier associated with the account.
     *
     * @param fri the Financial Resource Identifier associated with the account.
     */
    public void setFri(final FRIValue fri) {
        // Null is allowed at assignment time, but it breaks the @NotNull rule and the required
        // "fri" element, so a request carrying it fails validation.
        this.fri = fri;
    }
}
