package com.ericsson.em.m3if.campaignmanagement.v1_1.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <br><b>Purpose:</b> Response class for creation of the basic transaction campaign
 * <br><b>Description:</b> {@link #campaignId} may be null
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "createbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "", propOrder = {
        "campaignId"
})
public class CreateBasicTransactionCampaignResponse implements Serializable {

    // Keep this value fixed while the serialized form stays compatible. Changing it makes
    // previously serialized responses fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = -2842398861890933451L;

    /**
     * Identifier of the created campaign. See description {@link CampaignId}
     */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * Get campaign id.
     *
     * @return a campaign id {@link CampaignId}
     */
    public CampaignId getCampaignId() {
        // Null is a valid result, and callers must handle a response without an id.
        return campaignId;
    }

    /**
     * @param campaignId {@link CampaignId}
     */
    public void setCampaignId(CampaignId campaignId) {
        // Null is allowed. In that case the campaignid element is left out when the response is
        // marshalled.
        this.campaignId = campaignId;
    }
}
