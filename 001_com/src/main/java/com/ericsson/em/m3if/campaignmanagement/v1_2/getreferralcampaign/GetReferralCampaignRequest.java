package com.ericsson.em.m3if.campaignmanagement.v1_2.getreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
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
 * Request complex type for get a referral campaign.
 *
 * @see ReferralCampaign
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getreferralcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId"
})
public class GetReferralCampaignRequest implements Serializable {

    // Keep this value fixed while the field layout stays compatible, or previously serialized
    // requests will no longer deserialize.
    private static final long serialVersionUID = -2374343367374413641L;

    // Required and validated in cascade. It is serialized along with the request, so the
    // identifier type must itself be serializable for Java serialization to succeed.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Default ctor required by JAXB.
     */
    public GetReferralCampaignRequest() {
        // Leaves the identifier null on purpose. JAXB fills it from the campaignid element, and
        // validation flags it if that element was absent.
        this.campaignId = null;
    }

    /**
     * Fully parameterized ctor.
     *
     * @param campaignId
     *            The campaign identification to instantiate with.
     */
    public GetReferralCampaignRequest(CampaignId campaignId) {
        // Stores the argument without a null check.
        this.campaignId = campaignId;
    }

    /**
     * Gets the campaign identifier for the referral campaign.
     *
     * @return campaign identifier
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaign identifier for the referral campaign.
     *
     * @param campaignId
     *            The campaign identification to set.
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
