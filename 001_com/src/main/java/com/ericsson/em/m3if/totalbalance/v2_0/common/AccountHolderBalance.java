package com.ericsson.em.m3if.totalbalance.v2_0.common;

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
 * Represents total balance information for an account holder and is included in the response message of
 * <code>getAccountHolderTotalBalance</code> operation.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountholderbalance", namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0/common",
        propOrder = { "identity", "accountBalances", "totalBalance", "totalBalanceThreshold" })
public class AccountHolderBalance implements Serializable {
    // Changing this value breaks deserialization of previously serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The identity value of the account holder.
     */
    @Valid
    @NotNull
    @XmlElement(name = "identity", type = IdentityValue.class, required = true)
    private IdentityValue identity;

    /**
     * A list of account balance information.
     */
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "accountbalances", required = true)
    @XmlElements({ @XmlElement(name = "accountbalance", type = AccountBalance.class) })
    private List<AccountBalance> accountBalances = new ArrayList<AccountBalance>(0);

    /**
     * The total balance amount.
     */
    @Valid
    @XmlElement(name = "totalbalance", type = MoneyDetails.class)
    private MoneyDetails totalBalance;

    /**
     * The total balance threshold data.
     */
    @Valid
    @XmlElement(name = "totalbalancethreshold", type = MoneyDetails.class)
    private MoneyDetails totalBalanceThreshold;

    /**
     * The identity value of the account holder.
     *
     * @return The identity of this accountholderbalance.
     */
    public IdentityValue getIdentity() {
        // Identity is both NotNull and @Valid, so a validator rejects a missing identity and also
        // checks its nested constraints.
        return this.identity;
    }

    /**
     * Sets the value for the <code>identity</code> of this accountholderbalance.
     * <p>
     * The identity value of the account holder.
     *
     * @param aIdentity The new value for the <code>identity</code> of this accountholderbalance.
     */
    public void setIdentity(final IdentityValue aIdentity) {
        this.identity = aIdentity;
    }

    /**
     * A list of account balance information.
     *
     * @return The accountBalances of this accountholderbalance.
     */
    public List<AccountBalance> getAccountBalances() {
        // Returns the live list, not a copy. Adding to it changes this object and what is
        // marshalled. It starts as an empty list, so it is never null unless set to null.
        return this.accountBalances;
    }

    /**
     * Sets the value for the <code>accountBalances</code> of this accountholderbalance.
     * <p>
     * A list of account balance information.
     *
     * @param aAccountHolderBalances The new value for the <code>accountBalances</code> of this accountholderbalance.
     */
    public void setAccountBalances(final List<AccountBalance> aAccountHolderBalances) {
        // The list is stored by reference. Passing null clears the empty-list default, and the
        // NotNull rule then fails validation. A null element fails NoNullElements.
        this.accountBalances = aAccountHolderBalances;
    }

    /**
     * The total balance amount.
     *
     * @return The total balance of this accountholderbalance.
     */
    public MoneyDetails getTotalBalance() {
        // Optional. When null, no totalbalance element is written.
        return this.totalBalance;
    }

    /**
     * Sets the value for the <code>totalBalance</code> of this accountholderbalance.
     * <p>
     * The total balance amount.
     *
     * @param aBalance The new value for the <code>totalBalance</code> of this accountholderbalance.
     */
    public void setTotalBalance(final MoneyDetails aBalance) {
        // The value is stored as given and checked through @Valid only when validated.
        this.totalBalance = aBalance;
    }

    /**
     * Get the total balance threshold data
     *
     * @return The total balance threshold data of this accountholderbalance
     */
    public MoneyDetails getTotalBalanceThreshold() {
        // This is the per-holder threshold as MoneyDetails. The response also carries a
        // group-level TotalBalanceThreshold.
        return this.totalBalanceThreshold;
    }

    /**
     * Set the total balance threshold data of this accountholderbalance
     *
     * @param aThresholdData The totalBalanceThreshold whih needs to be set
     */
    public void setTotalBalanceThreshold(final MoneyDetails aThresholdData) {
        // Null leaves out the totalbalancethreshold element, which is not required.
        this.totalBalanceThreshold = aThresholdData;
    }

}
