/*
 * Holds the reply to a comeback campaign update, which carries only the required campaignid
 * element under the updatecomebackcampaignresponse root. Unlike the request type, it implements
 * Serializable.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatecomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "updatecomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "", propOrder = {"campaignId"})
public class UpdateComebackCampaignResponse implements Serializable {
    // @Valid cascades validation into the CampaignId, and @NotNull rejects a response without one.
    // The setter accepts null, so this rule holds only when a validator runs.
    @Valid
    @XmlElement(name = "campaignid", required = true)
    @NotNull
    private CampaignId campaignId;

    public UpdateComebackCampaignResponse() {
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
