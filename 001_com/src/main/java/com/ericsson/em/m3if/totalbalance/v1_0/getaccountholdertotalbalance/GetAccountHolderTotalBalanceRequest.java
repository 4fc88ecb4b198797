/*
 * Carries the input of the deprecated account-holder total-balance query as the
 * getaccountholdertotalbalancerequest root element. The identity is optional, while the currency
 * is required and its format is checked by IsCurrencyCode.
 */
package com.ericsson.em.m3if.totalbalance.v1_0.getaccountholdertotalbalance;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.validators.IsCurrencyCode;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains details on a get account holder total balance request.
 */
@XmlRootElement(name = "getaccountholdertotalbalancerequest", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0", propOrder = { "identity",
        "currency" })
@Deprecated
public class GetAccountHolderTotalBalanceRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // Carries no @NotNull and no required flag, so a request without an identity passes
    // validation; when an identity is present, its own constraints are checked.
    @Valid
    @XmlElement(name = "identity", type = IdentityValue.class)
    private IdentityValue identity;

    // Required both in the XML mapping and by @NotNull, and the value must also pass
    // IsCurrencyCode.
    @Valid
    @NotNull
    @IsCurrencyCode
    @XmlElement(name = "currency", required = true)
    private String currency;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    public String getCurrency() {
        return currency;
    }

    // Stores the value as given; the currency-code check runs only when the object is validated.
    public void setCurrency(final String currency) {
        this.currency = currency;
    }

}
