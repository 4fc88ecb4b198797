/*
 * Wraps the identifier returned once a referral campaign is created, as a serializable XML root
 * element with a single campaignid child. The field has no @NotNull, so an empty response passes
 * validation. When an identifier is set, only that identifier's own constraints are checked.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createreferralcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createreferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId"
})
public class CreateReferralCampaignResponse implements Serializable {

    // Pinned so that serialized responses stay readable across builds; changing it makes earlier
    // serialized instances fail to deserialize.
    private static final long serialVersionUID = -4136675244288057799L;

    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;

    public CreateReferralCampaignResponse() {
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(final CampaignId value) {
        this.campaignId = value;
    }

}
