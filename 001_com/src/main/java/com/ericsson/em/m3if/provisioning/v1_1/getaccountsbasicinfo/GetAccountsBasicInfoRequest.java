/*
 * Request body for fetching basic information on one account holder's accounts, bound to XML
 * through JAXB and checked through Bean Validation. Identity is required, while currency and
 * account type are optional filters that may be left null. Field access means JAXB reads and
 * writes the private fields directly rather than going through the accessors. The propOrder lists
 * Java field names, so it says accountType even though the element is written as accounttype.
 */
package com.ericsson.em.m3if.provisioning.v1_1.getaccountsbasicinfo;

import com.ericsson.em.m3if.v1_0.common.AccountType;
import com.ericsson.em.m3if.v1_0.common.CurrencyCode;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * The empty XmlType name makes the type anonymous, so its schema shape belongs only to this root
 * element.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "getaccountsbasicinforequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/provisioning/v1_1", name = "", propOrder = {
        "identity", "currency", "accountType"
})
public class GetAccountsBasicInfoRequest implements Serializable {

    /**
     *
     * Identifier for account holder
     *
     */
    @Valid
    @NotNull
    @XmlElement(name = "identity",
                type = IdentityValue.class,
                required = true)
    private IdentityValue identity;

    /**
     *
     * Filter accounts to only return balances in a particular currency
     *
     */
    @Valid
    @XmlElement(name = "currency", type = CurrencyCode.class)
    private CurrencyCode currency;

    /**
     *
     * Filter accounts to only accounts that match this account type
     *
     */
    @XmlElement(name = "accounttype", type = AccountType.class)
    private AccountType accountType;

    public IdentityValue getIdentity() {
        return identity;
    }

    // No check happens here, so null is stored as given and only a Validator run reports it
    // through @NotNull.
    public void setIdentity(IdentityValue identity) {
        this.identity = identity;
    }

    public CurrencyCode getCurrency() {
        return currency;
    }

    public void setCurrency(CurrencyCode currency) {
        this.currency = currency;
    }

    public AccountType getAccountType() {
        return accountType;
    }

    // Only identity and currency carry @Valid, so validation cascades into those two objects and
    // not into this one.
    public void setAccountType(AccountType accountType) {
        this.accountType = accountType;
    }

}
