package com.ericsson.em.m3if.totalbalance.v2_0.getaccountholdertotalbalance;

import com.ericsson.em.m3if.totalbalance.v2_0.common.AccountHolderBalance;
import com.ericsson.em.m3if.totalbalance.v2_0.common.TotalBalanceThreshold;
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
 * The get account holder total balance response.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0", name = "getaccountholdertotalbalanceresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0", name = "", propOrder = { "accountHolders", "totalBalanceThreshold" })
public class GetAccountHolderTotalBalanceResponse implements Serializable {

    /** The serial version ID. */
    private static final long serialVersionUID = 1L;

    /** The account holder query response. */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "accountholders", required = true)
    @XmlElements({ @XmlElement(name = "accountholder", type = AccountHolderBalance.class) })
    private List<AccountHolderBalance> accountHolders = new ArrayList<AccountHolderBalance>(0);

    /** The total balance threshold data linked to account holder group. */
    @Valid
    @XmlElement(name = "totalbalancethreshold", type = TotalBalanceThreshold.class)
    private TotalBalanceThreshold totalBalanceThreshold;

    /**
     * Gets the list of account holder with associated account balances and totals.
     *
     * @return the account holder query list
     */
    public List<AccountHolderBalance> getAccountHolders() {
        // Returns the live list, which starts empty rather than null, so callers may add to it
        // directly.
        return this.accountHolders;
    }

    /**
     * Sets the list of account holder with associated account balances and totals.
     *
     * @param aAccountHolders the new account holder query list
     */
    public void setAccountHolders(final List<AccountHolderBalance> aAccountHolders) {
        // Stored by reference. Null elements break NoNullElements, and null replaces the empty
        // default. The wrapper element is mapped as required.
        this.accountHolders = aAccountHolders;
    }

    /**
     * Get the total balance threshold data linked to group.
     *
     * @return The total balance threshold data linked to group
     */
    public TotalBalanceThreshold getTotalBalanceThreshold() {
        // Group-level threshold. Null means the totalbalancethreshold element is left out.
        return this.totalBalanceThreshold;
    }

    /**
     * Sets the total balance threshold data linked to group.
     *
     * @param aThresholdData the new total balance threshold data linked to group
     */
    public void setTotalBalanceThreshold(final TotalBalanceThreshold aThresholdData) {
        // The value is stored as given, with no copy.
        this.totalBalanceThreshold = aThresholdData;
    }

}
