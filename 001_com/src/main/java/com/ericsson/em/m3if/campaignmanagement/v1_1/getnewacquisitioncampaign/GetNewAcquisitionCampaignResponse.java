/*
 * Pairs a general campaign with its new-acquisition details as the XML reply to the matching
 * request. Both elements are required by the schema and checked by @NotNull with cascading @Valid,
 * and propOrder writes campaign before newacquisitioncampaign. Only the default constructor
 * exists, so a producer must call both setters before marshalling or validating, or the nulls fail
 * validation.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.NewAcquisitionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(name = "getnewacquisitioncampaignresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = { "campaign", "newAcquisitionCampaign" } )
public class GetNewAcquisitionCampaignResponse implements Serializable {

    private static final long serialVersionUID = 1051205338710181776L;

    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign = null;

    @Valid
    @NotNull
    @XmlElement(name = "newacquisitioncampaign", type = NewAcquisitionCampaign.class, required = true)
    private NewAcquisitionCampaign newAcquisitionCampaign = null;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(Campaign campaign) {
        this.campaign = campaign;
    }

    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    public void setNewAcquisitionCampaign(NewAcquisitionCampaign newAcquisitionCampaign) {
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }
}
