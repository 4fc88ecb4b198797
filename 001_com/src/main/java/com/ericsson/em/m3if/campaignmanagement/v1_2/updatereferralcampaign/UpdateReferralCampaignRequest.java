package com.ericsson.em.m3if.campaignmanagement.v1_2.updatereferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Holds the input parameters for updating a Referral campaign.
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "updatereferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaign", "referralCampaign" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "")
public class UpdateReferralCampaignRequest {

    // Common campaign details are required; the element order is fixed by propOrder, with campaign
    // first.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Referral-specific details must accompany the common campaign data. Both fields are validated
    // in cascade, so a nested violation fails the whole request.
    @Valid
    @NotNull
    @XmlElement(name = "referralcampaign", required = true, type = ReferralCampaign.class)
    private ReferralCampaign referralCampaign;

    /**
     * Instantiates a new update referral campaign request.
     */
    public UpdateReferralCampaignRequest() {
    }

    /**
     * Gets the common campaign details
     * 
     * @return the common campaign details
     */
    public Campaign getCampaign() {
        // May return null when this object is built by hand and not yet validated.
        return campaign;
    }

    /**
     * Sets the common campaign details
     * 
     * @param campaign
     *            the new common campaign details
     */
    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Gets the specific details for the Referral campaign.
     * 
     * @return the specific details for the Referral campaign
     */
    public ReferralCampaign getReferralCampaign() {
        // Returns the stored object itself, not a copy, so callers that modify it change this
        // request.
        return referralCampaign;
    }

    /**
     * Sets the specific details for the Referral campaign.
     * 
     * @param referralCampaign
     *            the new specific details for the Referral campaign
     */
    public void setReferralCampaign(final ReferralCampaign referralCampaign) {
        this.referralCampaign = referralCampaign;
    }
}
