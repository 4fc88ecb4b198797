/*
 * Holds the two parts of a create-referral-campaign request as a JAXB root element: a general
 * campaign followed by its referral-specific settings. JAXB reads and writes the private fields
 * directly, so the getters and setters serve only Java callers. Both parts must be non-null, and
 * each is validated in turn when Bean Validation runs on the request.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ReferralCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * The empty type name makes the schema type anonymous. propOrder lists Java field names, so
 * campaign is written before referralcampaign.
 */
@SuppressWarnings("DeprecatedIsStillUsed")
@Deprecated
@XmlRootElement(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "createreferralcampaignrequest"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "",
        propOrder = { "campaign", "referralCampaign" }
)
public class CreateReferralCampaignRequest {

    // @NotNull rejects a missing campaign when validation runs, while required only marks the
    // element as mandatory in a generated schema.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    // The XML element name is all lowercase, referralcampaign, but propOrder refers to the field
    // as referralCampaign.
    @Valid
    @NotNull
    @XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
    private ReferralCampaign referralCampaign;

    /**
     * @return the campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * @param campaign the campaign to set
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return the referralCampaign
     */
    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }

    /**
     * @param referralCampaign the referralCampaign to set
     */
    public void setReferralCampaign(ReferralCampaign referralCampaign) {
        this.referralCampaign = referralCampaign;
    }
}
