/*
 * Holds the deprecated reply to a referral campaign update, returning only the required campaignid
 * element under the updatereferralcampaignresponse root. It matches the comeback response field
 * for field and, like it, implements Serializable while its request type does not.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatereferralcampaign;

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

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "updatereferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1", name = "", propOrder = {"campaignId"})
public class UpdateReferralCampaignResponse implements Serializable {
    // Bean validation rejects a missing id and cascades into the CampaignId. setCampaignId does no
    // check of its own.
    @Valid
    @XmlElement(name = "campaignid", required = true)
    @NotNull
    private CampaignId campaignId;

    public UpdateReferralCampaignResponse() {
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
