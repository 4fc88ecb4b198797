package com.ericsson.em.m3if.campaignmanagement.v1_2.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.NewAcquisitionCampaign;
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
 * Response complex type for get a new acquisition campaign.
 *
 * @see NewAcquisitionCampaign
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaign", "newAcquisitionCampaign"
})
public class GetNewAcquisitionCampaignResponse {

    // Both elements are required and validated in cascade. propOrder fixes campaign before
    // newacquisitioncampaign in the XML, so renaming either field means updating propOrder too.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true)
    private Campaign campaign;

    @Valid
    @NotNull
    @XmlElement(name = "newacquisitioncampaign", required = true)
    private NewAcquisitionCampaign newAcquisitionCampaign;

    /**
     * Gets the corresponding campaign for the new acquisition campaign.
     *
     * @return campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * Sets the corresponding campaign for the new acquisition campaign.
     *
     * @param campaign
     *            campaign to set
     */
    public void setCampaign(Campaign campaign) {
        // Accepts null without complaint. A response built this way still marshals, but it fails
        // the NotNull constraint if it is validated.
        this.campaign = campaign;
    }

    /**
     * Gets the new acquisition campaign details.
     *
     * @return new acquisition campaign details
     */
    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    /**
     * Sets the new acquisition campaign details.
     *
     * @param newAcquisitionCampaign
     *            new acquisition campaign details to set
     */
    public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
        // Stores the caller's reference, so later changes to that object are visible through this
        // response.
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }

}
