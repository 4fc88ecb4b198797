/*
 * Groups one account holder's identity with that holder's AccountBalance entries, a total and an
 * optional threshold. JAXB writes them in propOrder sequence and nests the entries as
 * accountbalance elements inside an accountbalances wrapper. Validation requires identity, the
 * list and totalBalance, and it cascades into every nested object.
 */
package com.ericsson.em.m3if.totalbalance.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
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
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains details on an account holder balance.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountholderbalance", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0/common", propOrder = {
    "identity", "accountBalances", "totalBalance", "totalBalanceThreshold" })
@Deprecated
public class AccountHolderBalance implements Serializable {
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    // Starts as an empty ArrayList, so a freshly built instance already meets @NotNull.
    // NoNullElements is applied to the entries themselves.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountbalances", required = true)
    @XmlElements(@XmlElement(name = "accountbalance", type = AccountBalance.class))
    private List<AccountBalance> accountBalances = new ArrayList<>();

    // Nothing in this class derives this value from accountBalances, so callers must set the total
    // and the entries so that they agree.
    @Valid
    @NotNull
    @XmlElement(name = "totalbalance", type = MoneyDetails.class, required = true)
    private MoneyDetails totalBalance;

    // Optional, with no @NotNull and no required flag, so it may stay null.
    @Valid
    @XmlElement(name = "totalbalancethreshold", type = MoneyDetails.class)
    private MoneyDetails totalBalanceThreshold;

    public IdentityValue getIdentity() {
        return identity;
    }

    public void setIdentity(final IdentityValue identity) {
        this.identity = identity;
    }

    // Returns the field itself, so entries added to the returned list become part of this object.
    public List<AccountBalance> getAccountBalances() {
        return accountBalances;
    }

    // Replaces the whole list; a null argument is accepted here and only fails the @NotNull check
    // when the object is validated.
    public void setAccountBalances(final List<AccountBalance> accountHolderBalances) {
        this.accountBalances = accountHolderBalances;
    }

    public MoneyDetails getTotalBalance() {
        return totalBalance;
    }

    public void setTotalBalance(final MoneyDetails balance) {
        this.totalBalance = balance;
    }

    /**
     * Gets the total balance threshold.
     *
     * @return the total balance threshold
     */
    public MoneyDetails getTotalBalanceThreshold() {
        return totalBalanceThreshold;
    }

    /**
     * Sets the total balance threshold.
     *
     * @param totalBalanceThreshold
     *            the new total balance threshold
     */
    public void setTotalBalanceThreshold(MoneyDetails totalBalanceThreshold) {
        this.totalBalanceThreshold = totalBalanceThreshold;
    }

}
