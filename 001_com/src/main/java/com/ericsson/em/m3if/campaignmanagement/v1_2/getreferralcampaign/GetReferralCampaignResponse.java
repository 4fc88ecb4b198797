package com.ericsson.em.m3if.campaignmanagement.v1_2.getreferralcampaign;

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

import java.io.Serializable;

/**
 * Response complex type for get a referral campaign.
 *
 * @see ReferralCampaign
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getreferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaign", "referralCampaign"
})
public class GetReferralCampaignResponse implements Serializable {

    // Changing this breaks deserialization of responses that were already serialized with this
    // class.
    private static final long serialVersionUID = -7733010566701724915L;

    // The explicit type pins JAXB to exactly this class for the element. Both fields are
    // Java-serialized with the response.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    @Valid
    @NotNull
    @XmlElement(name = "referralcampaign", type = ReferralCampaign.class, required = true)
    private ReferralCampaign referralCampaign;

    /**
     * Gets the corresponding campaign for the referral campaign.
     *
     * @return campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * Sets the corresponding campaign for the referral campaign.
     *
     * @param campaign
     *            The campaign to set.
     */
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Gets the referral campaign details.
     *
     * @return the referral campaign details.
     */
    public ReferralCampaign getReferralCampaign() {
        return referralCampaign;
    }

    /**
     * Sets the referral campaign details.
     *
     * @param referralCampaign
     *            The referral campaign to set.
     */
    public void setReferralCampaign(ReferralCampaign referralCampaign) {
        // Accepts null, which is caught only when the NotNull constraint is validated.
        this.referralCampaign = referralCampaign;
    }

}
