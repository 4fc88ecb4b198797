package com.ericsson.em.m3if.campaignmanagement.v1_1.createnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <br><b>Purpose:</b> Response class to add new Acquisition campaign
 * <br><b>Description:</b> {@link #campaignId} may be null
 * <pre>
 *  \{@code<createnewacquisitioncampaignresponse
 *         xmlns="http://www.ericsson.com/em/emm/campaignmanagement/v1_1">}
 *     \{@code<campaignid>1</campaignid>}
 * \{@code</createnewacquisitioncampaignresponse>}
 * </pre>
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "createnewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "", propOrder = {
        "campaignId"
})
public class CreateNewAcquisitionCampaignResponse implements Serializable {

    // Keep this value stable while the serialized shape stays the same. Changing it makes existing
    // serialized responses fail to deserialize.
    private static final long serialVersionUID = -5977935052270162049L;

    /**
     * Identifier of the created campaign. See description {@link CampaignId}
     */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * Get {@link CampaignId}
     *
     * @return {@link CampaignId}
     */
    public CampaignId getCampaignId() {
        // May return null, as the class description states, so callers must check before use.
        return campaignId;
    }

    /**
     * Set {@link CampaignId}
     *
     * @param campaignId {@link CampaignId}
     */
    public void setCampaignId(CampaignId campaignId) {
        // Null is allowed, and the campaignid element is then omitted when the response is
        // marshalled.
        this.campaignId = campaignId;
    }
}
