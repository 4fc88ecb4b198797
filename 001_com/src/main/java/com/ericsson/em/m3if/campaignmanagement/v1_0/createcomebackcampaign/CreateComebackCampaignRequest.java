/*
 * Request payload that carries a general Campaign together with its ComebackCampaign details in
 * one XML document. Field access means JAXB reads and writes the two private fields directly, in
 * propOrder sequence: campaign first, then comebackcampaign. The empty XmlType name makes the type
 * anonymous, so the schema declares it only inline under its root element.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.ComebackCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "createcomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "",
        propOrder = { "campaign", "comebackCampaign" })
public class CreateComebackCampaignRequest {

    // Required by the XML binding and by Bean Validation; @Valid cascades constraint checks into
    // the Campaign's own fields.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    // The XML element is spelled all lowercase, "comebackcampaign", not with the field's camel
    // case, and it must be present and valid.
    @Valid
    @NotNull
    @XmlElement(name = "comebackcampaign", type = ComebackCampaign.class, required = true)
    private ComebackCampaign comebackCampaign;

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
