package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Summary of the outstanding cashback of a campaign: its aggregated amount and the cashback threshold amount.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
        name = "outstandingcashbacksummary")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common",
        name = "",
        propOrder = {"campaignName", "cashbackAmount", "cashbackThreshold"})
public class OutstandingCashbackSummary implements Serializable {

    // Explicit stream version; changing it breaks deserialization of earlier streams.
    private static final long serialVersionUID = 1L;

    /** Name of the campaign the cashback information describes. */
    @Valid
    @XmlElement(name = "campaignname")
    private NameValue campaignName;

    /** Total amount of the outstanding cashback. */
    @Valid
    @XmlElement(name = "cashbackamount")
    private MoneyDetails cashbackAmount;

    /** Threshold amount of the cashback. */
    @Valid
    @XmlElement(name = "cashbackthreshold")
    private MoneyDetails cashbackThreshold;

    /**
     * Return the name of the campaign.
     *
     * @return Campaign name given by the operator.
     */
    public NameValue getCampaignName() {
        return campaignName;
    }

    /**
     * Set the name of the campaign.
     *
     * @param campaignName The name of the campaign.
     */
    public void setCampaignName(final NameValue campaignName) {
        this.campaignName = campaignName;
    }

    /**
     * Gets the outstanding cashback amount of the campaign.
     *
     * @return the outstanding cashback amount of the campaign.
     */
    public MoneyDetails getCashbackAmount() {
        // May be null until set; nothing here checks it against the threshold or its currency.
        return cashbackAmount;
    }

    /**
     * Sets the outstanding cashback amount of the campaign.
     *
     * @param cashbackAmount The outstanding cashback amount of the campaign.
     */
    public void setCashbackAmount(final MoneyDetails cashbackAmount) {
        this.cashbackAmount = cashbackAmount;
    }

    /**
     * Gets the threshold amount of the campaign.
     *
     * @return the threshold amount of the campaign.
     */
    public MoneyDetails getCashbackThreshold() {
        // Returned as stored; may be null, and it is not compared with the amount here.
        return cashbackThreshold;
    }

    /**
     * Sets the threshold amount of the campaign.
     *
     * @param cashbackThreshold The threshold amount of the campaign.
     */
    public void setCashbackThreshold(final MoneyDetails cashbackThreshold) {
        this.cashbackThreshold = cashbackThreshold;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so a subclass is never equal to this summary.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final OutstandingCashbackSummary that = (OutstandingCashbackSummary) o;
        // The name, amount and threshold must all match; null fields compare equal to null.
        return Objects.equals(this.campaignName, that.campaignName)
                        && Objects.equals(this.cashbackAmount, that.cashbackAmount)
                        && Objects.equals(this.cashbackThreshold, that.cashbackThreshold);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal summaries share a hash.
        return Objects.hash(this.campaignName, this.cashbackAmount, this.cashbackThreshold);
    }
}
