/*
 * Holds the deprecated update request for a referral campaign. It has the same shape as the
 * comeback request: a required campaign element followed by a required referralcampaign element,
 * both cascaded into bean validation. Its Campaign type comes from the v1_2 common package rather
 * than v1_3, so its campaign field does not take the comeback request's Campaign.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatereferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "updatereferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "", propOrder = {"campaign", "referralCampaign"})
public class UpdateReferralCampaignRequest {
    @Valid
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    @NotNull
    private Campaign campaign;
    // The XML element name is all lower case while the field is camel case. JAXB matches the XML
    // on the element name, and propOrder matches on the field name.
    @Valid
    @XmlElement(name = "referralcampaign", required = true, type = ReferralCampaign.class)
    @NotNull
    private ReferralCampaign referralCampaign;

    public UpdateReferralCampaignRequest() {
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public ReferralCampaign getReferralCampaign() {
        return this.referralCampaign;
    }

    public void setReferralCampaign(ReferralCampaign referralCampaign) {
        this.referralCampaign = referralCampaign;
    }
}
