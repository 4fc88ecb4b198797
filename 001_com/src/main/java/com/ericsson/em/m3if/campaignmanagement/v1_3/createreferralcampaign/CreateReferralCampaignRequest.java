/*
 * Carries the data for creating a referral campaign, a shared campaign record plus
 * referral-specific details, bound to XML in the v1_3 namespace with campaign written before
 * referralcampaign. Unlike the neighbouring request types it carries no @Private annotation. JAXB
 * reads and writes the fields directly, and the setters do no checks, so a null part is only
 * caught when Bean Validation runs and @NotNull fails.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "createreferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaign",
        "referralCampaign"
})
public class CreateReferralCampaignRequest {

    @XmlElement(required = true, type = Campaign.class, name = "campaign")
    @NotNull
    @Valid
    private Campaign campaign;

    // @Valid cascades validation into the ReferralCampaign object, so constraints declared on its
    // own fields are checked together with this request.
    @XmlElement(required = true, type = ReferralCampaign.class, name = "referralcampaign")
    @NotNull
    @Valid
    private ReferralCampaign referralCampaign;

    /**
     * Gets the value of the campaign property.
     * 
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * Sets the value of the campaign property.
     * 
     */
    public void setCampaign(Campaign value) {
        this.campaign = value;
    }

    /**
     * Gets the value of the referralCampaign property.
     * 
     */
    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }

    /**
     * Sets the value of the referralCampaign property.
     * 
     */
    public void setReferralCampaign(ReferralCampaign value) {
        this.referralCampaign = value;
    }

}
