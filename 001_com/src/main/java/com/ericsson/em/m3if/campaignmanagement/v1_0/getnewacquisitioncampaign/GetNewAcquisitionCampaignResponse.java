/*
 * Returns a campaign together with its new-acquisition details as the root element
 * getnewacquisitioncampaignresponse, written with campaign first and newacquisitioncampaign
 * second. Both fields are required in the XML mapping and are NotNull with cascading validation.
 * The class has only the implicit no-argument constructor plus setters, so a caller must set both
 * fields before validation passes. Without equals or hashCode overrides, comparison falls back to
 * object identity.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Campaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.NewAcquisitionCampaign;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaign", "newAcquisitionCampaign" })
public class GetNewAcquisitionCampaignResponse implements Serializable {

    private static final long serialVersionUID = -7450298454516215223L;

    @NotNull
    @Valid
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Follows campaign in propOrder, so on marshalling this element is always written after the
    // campaign element.
    @NotNull
    @Valid
    @XmlElement(name = "newacquisitioncampaign", required = true, type = NewAcquisitionCampaign.class)
    private NewAcquisitionCampaign newAcquisitionCampaign;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    public NewAcquisitionCampaign getNewAcquisitionCampaign() {
        return newAcquisitionCampaign;
    }

    public void setNewAcquisitionCampaign(final NewAcquisitionCampaign newAcquisitionCampaign) {
        this.newAcquisitionCampaign = newAcquisitionCampaign;
    }

}
