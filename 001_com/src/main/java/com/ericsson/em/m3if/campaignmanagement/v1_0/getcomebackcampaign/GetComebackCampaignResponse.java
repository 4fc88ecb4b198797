/*
 * Holds the reply to a get-comeback-campaign request: a general campaign record together with its
 * comeback-specific details. JAXB writes them as XML elements in the order campaign, then
 * comebackcampaign. Both fields are required for validation, but the no-argument constructor
 * leaves them null, so a producer must call both setters before the response is validated.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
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
 * Actual values for elements and attributes.
 * 
 *         <p>
 *         GetComebackCampaignResponse
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaign", "comebackCampaign" })
public class GetComebackCampaignResponse implements Serializable {
    private static final long serialVersionUID = -7733010566701724915L;

    // Uses the v1_1 Campaign type even though this message and ComebackCampaign belong to v1_0;
    // @Valid checks the constraints inside it.
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    @Valid
    @NotNull
    private Campaign campaign;

    // propOrder refers to this field by its Java name, comebackCampaign, so renaming the field
    // means updating propOrder too.
    @XmlElement(name = "comebackcampaign", type = ComebackCampaign.class, required = true)
    @Valid
    @NotNull
    private ComebackCampaign comebackCampaign;

    public GetComebackCampaignResponse() {
    }

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public ComebackCampaign getComebackCampaign() {
        return comebackCampaign;
    }

    public void setComebackCampaign(ComebackCampaign comebackCampaign) {
        this.comebackCampaign = comebackCampaign;
    }
}
