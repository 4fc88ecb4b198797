package com.ericsson.em.m3if.campaignmanagement.v1_0.common;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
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
 * Information about a CASHBACK.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "cashbackinformation")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0/common", name = "", propOrder = {"campaignName",
                                                                                                               "campaignId",
                                                                                                               "amount"})
public class CashbackInformation implements Serializable {

    // Explicit stream version; changing it breaks deserialization of earlier serialized instances.
    private static final long serialVersionUID = 1L;

    /** Name of the campaign. */
    @Valid
    @XmlElement(name = "campaignname")
    private NameValue campaignName;

    /** ID of the campaign. */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /** Amount of the cashback. */
    @Valid
    @XmlElement(name = "amount")
    private MoneyDetails amount;

    /**
     * Return the campaign name used in the CASHBACK.
     *
     * @return Campaign Name set by the operator.
     */
    public NameValue getCampaignName() {
        // Unlike CashbackDetail, fields have no defaults, so every getter here returns null until
        // set.
        return campaignName;
    }

    /**
     * Set the campaign name used in the CASHBACK.
     *
     * @param campaignName The campaign name to use in the CASHBACK.
     */
    public void setCampaignName(final NameValue campaignName) {
        this.campaignName = campaignName;
    }

    /**
     * Return the campaign ID used in the CASHBACK.
     *
     * @return Campaign ID.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Set the campaign ID used in the CASHBACK.
     *
     * @param campaignId The campaign ID to use in the CASHBACK.
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Return the amount used in the CASHBACK campaign.
     *
     * @return Amount of the CASHBACK.
     */
    public MoneyDetails getAmount() {
        // Not wrapped in Optional, so callers must handle a null amount themselves.
        return amount;
    }

    /**
     * Set the amount used in the CASHBACK campaign.
     *
     * @param amount The amount of the CASHBACK.
     */
    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass comparison, so subclasses never compare equal to this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final CashbackInformation that = (CashbackInformation) o;
        // All three fields take part, and two objects with every field null are equal.
        return Objects.equals(this.campaignName, that.campaignName) && Objects.equals(this.campaignId, that.campaignId)
                        && Objects.equals(this.amount, that.amount);
    }

    @Override
    public int hashCode() {
        // Same three fields as equals, keeping hash and equality consistent.
        return Objects.hash(campaignName, campaignId, amount);
    }
}
