/*
 * Returns the identifier of a created new acquisition campaign as the single campaignid child of
 * its root element.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 *
 * This response contains the identifier of created Campaign.
 *
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2",
        name = "createnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {"campaignId"})
public class CreateNewAcquisitionCampaignResponse {

    // Unlike the other create responses here, the identifier is mandatory: null fails @NotNull,
    // and required = true marks the element as required in a schema generated from this class.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    // Accepts null, which is only caught when the response is validated.
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
