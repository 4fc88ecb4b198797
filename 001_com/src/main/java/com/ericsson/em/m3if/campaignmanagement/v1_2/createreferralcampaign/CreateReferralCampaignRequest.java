/*
 * Carries the two parts of a create-referral-campaign request as one XML document: the general
 * campaign record and its referral-specific settings. JAXB reads and writes the fields directly,
 * in propOrder order. Bean Validation rejects the request when either part is null, and @Valid
 * makes it also check the constraints inside each part. Campaign comes from the v1_3 common
 * package, while ReferralCampaign comes from v1_2.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.Campaign;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createreferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaign",
        "referralCampaign",
})
public class CreateReferralCampaignRequest {

    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    @Valid
    @NotNull
    private Campaign campaign;

    // The XML element name is all lowercase, but propOrder lists the Java field name, so renaming
    // this field means updating propOrder as well.
    @XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
    @Valid
    @NotNull
    private ReferralCampaign referralCampaign;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(final Campaign value) {
        this.campaign = (value);
    }

    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }

    public void setReferralCampaign(final ReferralCampaign value) {
        this.referralCampaign = (value);
    }

}
