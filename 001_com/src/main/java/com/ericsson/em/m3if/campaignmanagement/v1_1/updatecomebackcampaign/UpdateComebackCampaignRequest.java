/*
 * Carries the XML payload of a comeback campaign update. JAXB binds the
 * updatecomebackcampaignrequest root element directly to the two private fields, and bean
 * validation requires both to be present and valid. Callers fill it by unmarshalling or through
 * the setters, then read it through the getters.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatecomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "updatecomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "", propOrder = {"campaign", "comebackCampaign"})
public class UpdateComebackCampaignRequest {
    // propOrder lists field names, so the campaign element must come before comebackcampaign in
    // the XML; renaming either field means updating propOrder too.
    @Valid
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    @NotNull
    private Campaign campaign;
    @Valid
    @XmlElement(name = "comebackcampaign", required = true, type = ComebackCampaign.class)
    @NotNull
    private ComebackCampaign comebackCampaign;

    public UpdateComebackCampaignRequest() {
    }

    public Campaign getCampaign() {
        return this.campaign;
    }

    // The setter does no null check, so the @NotNull rule holds only when a validator runs on the
    // object.
    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public ComebackCampaign getComebackCampaign() {
        return this.comebackCampaign;
    }

    public void setComebackCampaign(ComebackCampaign comebackCampaign) {
        this.comebackCampaign = comebackCampaign;
    }
}
