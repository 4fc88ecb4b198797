package com.ericsson.em.m3if.totalbalance.v2_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents group total balance threshold information.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "totalbalancethreshold", namespace = "http://www.ericsson.com/em/emm/totalbalance/v2_0/common",
        propOrder = { "balance", "threshold" })
public class TotalBalanceThreshold implements Serializable {
    // Changing this value breaks deserialization of earlier serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * The group total balance amount.
     */
    @Valid
    @XmlElement(name = "balance", type = MoneyDetails.class)
    private MoneyDetails balance;

    /**
     * The group total balance threshold amount.
     */
    @Valid
    @NotNull
    @XmlElement(name = "threshold", type = MoneyDetails.class, required = true)
    private MoneyDetails threshold;

    /**
     * The group total balance amount.
     *
     * @return The balance of the group.
     */
    public MoneyDetails getBalance() {
        // Optional, unlike the threshold. Null means no group balance was supplied.
        return this.balance;
    }

    /**
     * Sets the value for the <code>balance</code> of this group.
     * <p>
     * The group total balance amount.
     *
     * @param aBalance The new value for the <code>balance</code> of this group.
     */
    public void setBalance(final MoneyDetails aBalance) {
        // Null is allowed here, because balance has neither NotNull nor a required mapping.
        this.balance = aBalance;
    }

    /**
     * The group total balance threshold amount.
     *
     * @return The TotalBalance threshold of the group.
     */
    public MoneyDetails getThreshold() {
        // Can still be null before validation, even though the field is NotNull and required in
        // the schema.
        return this.threshold;
    }

    /**
     * Sets the value for the <code>threshold</code> of this group.
     * <p>
     * The group total balance threshold amount.
     *
     * @param aThreshold The new value for the <code>threshold</code> of this group.
     */
    public void setThreshold(final MoneyDetails aThreshold) {
        // Setting null leaves the object invalid for a Bean Validation check.
        this.threshold = aThreshold;
    }

}
