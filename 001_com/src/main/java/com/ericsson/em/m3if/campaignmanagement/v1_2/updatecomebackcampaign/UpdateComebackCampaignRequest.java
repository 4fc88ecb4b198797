/*
 * Carries the two parts of an update request for a comeback campaign, a general campaign record
 * and its comeback-specific details, bound to and from XML in the v1_2 namespace. JAXB reads and
 * writes the private fields directly, so the accessors serve Java callers only. Bean Validation on
 * the fields decides whether a request is complete.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.updatecomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java fields, not the XML element names, so the XML always lists campaign
 * before comebackcampaign. Renaming a field means updating this list too.
 */
@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_2", name = "updatecomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaign",
        "comebackCampaign"
})
public class UpdateComebackCampaignRequest {

    @XmlElement(required = true, type = Campaign.class, name = "campaign")
    @NotNull
    @Valid
    private Campaign campaign;

    // The element is spelled all lowercase while the field is camelCase, so the explicit name
    // keeps the wire form stable. The setter accepts null, which only fails once a validator runs.
    @XmlElement(required = true, type = ComebackCampaign.class, name = "comebackcampaign")
    @NotNull
    @Valid
    private ComebackCampaign comebackCampaign;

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
     * Gets the value of the comebackCampaign property.
     * 
     */
    public ComebackCampaign getComebackCampaign() {
        return comebackCampaign;
    }

    /**
     * Sets the value of the comebackCampaign property.
     * 
     */
    public void setComebackCampaign(ComebackCampaign value) {
        this.comebackCampaign = value;
    }

}
