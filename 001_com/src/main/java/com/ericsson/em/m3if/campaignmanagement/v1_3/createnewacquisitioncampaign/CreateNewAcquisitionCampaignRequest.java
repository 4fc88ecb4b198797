/*
 * Carries the data for creating a new acquisition campaign, a shared campaign record plus
 * acquisition-specific details, bound to XML in the v1_3 namespace. JAXB accesses the fields
 * directly, and both elements are mandatory. required=true marks them so in the generated schema,
 * while @NotNull makes a validator reject a request missing either. @Valid extends the check into
 * each nested object's own constraints.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createnewacquisitioncampaign;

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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "createnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaign",
        "newAcquisitionCampaign"
})
public class CreateNewAcquisitionCampaignRequest {

    @XmlElement(required = true, type = Campaign.class, name = "campaign")
    @NotNull
    @Valid
    private Campaign campaign;
    // The field name differs from the lowercase element name, and propOrder refers to the field
    // name, so both must change together if it is renamed.
    @XmlElement(required = true, type = NewAcquisitionCampaign.class, name = "newacquisitioncampaign")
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
