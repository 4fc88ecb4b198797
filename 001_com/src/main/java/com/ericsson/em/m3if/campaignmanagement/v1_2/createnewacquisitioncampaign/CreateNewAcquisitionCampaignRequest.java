/*
 * Pairs the shared campaign settings with the details specific to a new acquisition incentive
 * campaign in one XML root element. JAXB binds the two private fields directly, writing campaign
 * before newacquisitioncampaign. Bean Validation requires both parts and checks inside each
 * through @Valid.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createnewacquisitioncampaign;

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
 * Request for creating a new incentive campaign for new acquisition.
 *
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "",
        propOrder = {"campaign", "newAcquisitionCampaign"})
public class CreateNewAcquisitionCampaignRequest {

    // This Campaign comes from the v1_3 common package, so its structure follows that type rather
    // than the v1_2 Campaign used by the basic transaction request.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    @Valid
    @NotNull
    @XmlElement(name = "newacquisitioncampaign", type = NewAcquisitionCampaign.class, required = true)
    private NewAcquisitionCampaign newAcquisitionCampaign;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    // Returns the stored object itself, so changes made through it alter this request.
    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }

}
