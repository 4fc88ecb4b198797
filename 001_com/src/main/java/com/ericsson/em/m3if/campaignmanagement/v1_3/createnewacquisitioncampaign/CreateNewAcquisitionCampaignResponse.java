/*
 * Returns the identifier of a newly created acquisition campaign as one mandatory campaignid
 * element in the v1_3 namespace. Setting the identifier to null is accepted by the setter but
 * fails @NotNull once a validator checks the object.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "createnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
        "campaignId"
})
public class CreateNewAcquisitionCampaignResponse {

    // type is left off here, so JAXB binds the element using the declared field type CampaignId.
    @XmlElement(required = true, name = "campaignid")
    @NotNull
    @Valid
    private CampaignId campaignId;

    /**
     * Gets the value of the campaignId property.
     * 
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the value of the campaignId property.
     * 
     */
    public void setCampaignId(CampaignId value) {
        this.campaignId = value;
    }

}
