/*
 * Holds the input of an update-referral-campaign call as a v1_3 root element: the campaign and its
 * referral part, written in that order. Its two fields have the same types and element names as
 * those of the get-referral-campaign response. JAXB binds the fields directly; both start null and
 * must be set before Bean Validation, which checks them and the objects they hold, will accept the
 * request.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.updatereferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "updatereferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = { "campaign", "referralCampaign" })
public class UpdateReferralCampaignRequest {
    // The setter stores the caller's own reference, so later changes to that campaign object also
    // change this request.
    @NotNull
    @Valid
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign = null;

    // Marshalled as referralcampaign after campaign; @Valid makes validation cascade into the
    // referral object's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
    private ReferralCampaign referralCampaign = null;

    /**
     * Get the campaign.
     *
     * @return the campaign.
     */
    public Campaign getCampaign() {
        return this.campaign;
    }

    /**
     * Sets the campaign.
     *
     * @param campaign the campaign.
     */
    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Gets the referral campaign.
     *
     * @return the referral campaign
     */
    public ReferralCampaign getReferralCampaign() {
        return this.referralCampaign;
    }

    /**
     * Sets the referral campaign.
     *
     * @param referralCampaign
     *            the referral campaign
     */
    public void setReferralCampaign(final ReferralCampaign referralCampaign) {
        this.referralCampaign = referralCampaign;
    }
}
