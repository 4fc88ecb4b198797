package com.ericsson.em.m3if.campaignmanagement.v1_2.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Request complex type for get a new acquisition campaign.
 *
 * @see NewAcquisitionCampaign
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId"
})
public class GetNewAcquisitionCampaignRequest {

    // Validation requires an identifier and cascades into it. JAXB still unmarshals a request that
    // has no campaignid element, leaving this null until a validator runs. The field itself is
    // bound directly because the accessor type is FIELD, so the getter and setter are not used for
    // XML.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Gets the campaign identifier for the new acquisition campaign.
     *
     * @return campaign identifier
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaign identifier for the new acquisition campaign.
     *
     * @param campaignId
     *            campaign identifier to set
     */
    public void setCampaignId(CampaignId campaignId) {
        // No null check here, so callers can clear the identifier; only bean validation rejects
        // the null later.
        this.campaignId = campaignId;
    }

}
