/*
 * Returns a referral campaign as a v1_3 root element with two required children, the general
 * campaign followed by its referral-specific part, in the order propOrder fixes. JAXB reads and
 * writes the two fields directly, so the getters and setters serve Java callers only. Both fields
 * start null and must be set before the response passes Bean Validation, which also descends into
 * each object.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getreferralcampaign;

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

import java.io.Serializable;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "getreferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = { "campaign", "referralCampaign" })
public class GetReferralCampaignResponse implements Serializable {

    /**
     * Serialize version.
     */
    private static final long serialVersionUID = 1L;

    // Marshalled as the first child, named campaign; required=true marks it mandatory in a
    // generated schema, while @NotNull is enforced only when a validator is run.
    @NotNull
    @Valid
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign = null;

    // Written after campaign under the lowercase name referralcampaign, so renaming the Java field
    // leaves the XML name unchanged as long as this annotation stays.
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
