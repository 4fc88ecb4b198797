package com.ericsson.em.m3if.provisioning.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

/**
 * WhiteListedAccountHolderDetails holds the identities of a whitelisted
 * account holder in AIPS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1/common", name = "whitelistedaccountholderdetails", propOrder = { "identityValues" })
@Deprecated
public class WhiteListedAccountHolderDetails implements Serializable {
    // Serialization version is fixed at 1, so an incompatible field change needs this value
    // raised.
    private static final long serialVersionUID = 1L;

    /**
     * MANDATORY. A list of identities identifying a whitelisted accountholder
     * in AIPS, for example Email, MSISDN etc.
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "identityvalues", required = true)
    @XmlElement(name = "identityvalue", type = IdentityValue.class, required = false)
    private List<IdentityValue> identityValues;

    /**
     * Returns a list of identity values. Each identity value contains detailed
     * information about a identity in AIPS. Detailed information contained at
     * least a identity value.
     *
     * @return A list of {@code IdentityValue} object(s).
     */
    public List<IdentityValue> getIdentityValues() {
        // The list is returned as held, so changes by the caller land in this object; it is null
        // when never set.
        return identityValues;
    }

    /**
     * Sets a list of identities.
     *
     * @param identityValues
     *            A list of {@code IdentityValue} object(s).
     */
    public void setIdentityValues(final List<IdentityValue> identityValues) {
        // The list is kept by reference, not copied; null elements are caught only by
        // @NoNullElements during validation.
        this.identityValues = identityValues;
    }

   
}
