package com.ericsson.em.m3if.totalbalance.v2_0.getaccountholdertotalbalance;

import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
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
 * The get account holder total balance request.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0", name = "getaccountholdertotalbalancerequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0", name = "", propOrder = { "identity", "currency" })
public class GetAccountHolderTotalBalanceRequest implements Serializable {

    /** The serial version ID. */
    private static final long serialVersionUID = 1L;

    /** The identity. */
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    /** The currency code to filter on. */
    @Valid
    @XmlElement(name = "currency", required = true)
    @NotNull
    private CurrencyCode currency;

    /**
     * Gets the query identity.
     *
     * @return the query identity
     */
    public IdentityValue getIdentity() {
        // Null is allowed. Identity carries no NotNull, unlike currency.
        return this.identity;
    }

    /**
     * Sets the query identity.
     *
     * @param aIdentity the new query identity
     */
    public void setIdentity(final IdentityValue aIdentity) {
        // The value is stored by reference. Nested constraints are checked through @Valid.
        this.identity = aIdentity;
    }

    /**
     * Gets the query currency to filter on.
     *
     * @return the query currency
     */
    public CurrencyCode getCurrency() {
        // Required. A request without a currency fails validation, and so does one whose element
        // is missing from the XML schema.
        return this.currency;
    }

    /**
     * Sets the query currency to filter on.
     *
     * @param aCurrency the new query currency
     */
    public void setCurrency(final CurrencyCode aCurrency) {
        // Null is accepted here but rejected later by the NotNull validation.
        this.currency = aCurrency;
    }

}
