package com.ericsson.em.m3if.totalbalance.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains details on the total balance threshold.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "totalbalancethreshold", namespace = "http://www.ericsson.com/em/emm/totalbalance/v1_0/common", propOrder = {
    "balance", "threshold" })
@Deprecated
public class TotalBalanceThreshold implements Serializable {
    // Both balance and threshold are mandatory and each is validated as MoneyDetails; element
    // order is balance then threshold.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "balance", type = MoneyDetails.class, required = true)
    private MoneyDetails balance;

    @Valid
    @NotNull
    @XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
    private MoneyDetails threshold;

    /**
     * Gets the balance.
     *
     * @return the balance
     */
    public MoneyDetails getBalance() {
        return balance;
    }

    /**
     * Sets the balance.
     *
     * @param balance
     *            the new balance
     */
    public void setBalance(MoneyDetails balance) {
        this.balance = balance;
    }

    /**
     * Gets the threshold.
     *
     * @return the threshold
     */
    public MoneyDetails getThreshold() {
        return threshold;
    }

    /**
     * Sets the threshold.
     *
     * @param threshold
     *            the new threshold
     */
    public void setThreshold(MoneyDetails threshold) {
        this.threshold = threshold;
    }
}
