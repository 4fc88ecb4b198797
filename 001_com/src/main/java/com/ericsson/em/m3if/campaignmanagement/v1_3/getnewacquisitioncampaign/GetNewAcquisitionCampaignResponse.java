/*
 * Returns a stored acquisition campaign as the same two parts used to create one, the shared
 * campaign record and the acquisition-specific details, so a fetched result has the create
 * request's shape. Both are bound as mandatory XML elements in the v1_3 namespace, with campaign
 * written first as propOrder fixes.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_2.common.NewAcquisitionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "getnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaign",
        "newAcquisitionCampaign"
})
public class GetNewAcquisitionCampaignResponse {

    // These elements omit the type attribute that the request classes give, so JAXB takes the
    // binding type from the declared field types Campaign and NewAcquisitionCampaign. Changing a
    // field's declared type therefore changes its XML binding as well.
    @XmlElement(required = true, name = "campaign")
    @NotNull
    @Valid
    private Campaign campaign;

    @XmlElement(required = true, name = "newacquisitioncampaign")
    @NotNull
    @Valid
    private NewAcquisitionCampaign newAcquisitionCampaign;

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
     * Gets the value of the newAcquisitionCampaign property.
     * 
     */
    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    /**
     * Sets the value of the newAcquisitionCampaign property.
     * 
     */
    public void setNewAcquisitionCampaign(NewAcquisitionCampaign value) {
        this.newAcquisitionCampaign = value;
    }

}
