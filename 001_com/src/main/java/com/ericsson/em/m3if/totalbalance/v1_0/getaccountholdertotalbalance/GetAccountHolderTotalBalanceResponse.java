/*
 * Returns the results of the deprecated total-balance query as the
 * getaccountholdertotalbalanceresponse root element. It holds AccountHolderBalance entries inside
 * an accountholders wrapper, followed by an optional TotalBalanceThreshold. Validation cascades
 * into each entry and into the threshold.
 */
package com.ericsson.em.m3if.totalbalance.v1_0.getaccountholdertotalbalance;

import com.ericsson.em.m3if.totalbalance.v1_0.common.AccountHolderBalance;
import com.ericsson.em.m3if.totalbalance.v1_0.common.TotalBalanceThreshold;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains details on a get account holder total balance response.
 */
@XmlRootElement(name = "getaccountholdertotalbalanceresponse", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0", propOrder = {
        "accountHolders", "totalBalanceThreshold" })
@Deprecated
public class GetAccountHolderTotalBalanceResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Starts as an empty list, so a new response holds no holders until they are added or set.
    // Unlike accountBalances in AccountHolderBalance, this list carries no @NotNull.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElements(@XmlElement(name = "accountholder", type = AccountHolderBalance.class))
    private List<AccountHolderBalance> accountHolders = new ArrayList<>();

    // Optional, so a response without a threshold passes validation; a present threshold needs
    // both its balance and its threshold value.
    @Valid
    @XmlElement(name = "totalbalancethreshold", type = TotalBalanceThreshold.class)
    private TotalBalanceThreshold totalBalanceThreshold;

    // Returns the field itself, so entries added through the returned list appear in the
    // marshalled reply.
    public List<AccountHolderBalance> getAccountHolders() {
        return accountHolders;
    }

    // Replaces the whole list reference without copying it or checking for null.
    public void setAccountHolders(final List<AccountHolderBalance> accountHolders) {
        this.accountHolders = accountHolders;
    }

    /**
     * Gets the total balance threshold.
     *
     * @return the total balance threshold
     */
    public TotalBalanceThreshold getTotalBalanceThreshold() {
        return totalBalanceThreshold;
    }

    /**
     * Sets the total balance threshold.
     *
     * @param totalBalanceThreshold
     *            the new total balance threshold
     */
    public void setTotalBalanceThreshold(TotalBalanceThreshold totalBalanceThreshold) {
        this.totalBalanceThreshold = totalBalanceThreshold;
    }
}
