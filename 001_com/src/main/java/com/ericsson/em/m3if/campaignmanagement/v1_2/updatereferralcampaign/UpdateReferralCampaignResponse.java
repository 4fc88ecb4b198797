package com.ericsson.em.m3if.campaignmanagement.v1_2.updatereferralcampaign;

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

/**
 * This class holds the output parameters from the campaign update operation.
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "updatereferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaignId" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "")
public class UpdateReferralCampaignResponse implements Serializable {
    // Required in the XML output, and @Valid applies the identifier's own constraints as well.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Gets the campaign id.
     * 
     * @return campaignId the non-null campaign id
     */
    public CampaignId getCampaignId() {
        // Null only if validation has not been applied; the documented non-null result relies on
        // @NotNull being enforced.
        return campaignId;
    }

    /**
     * Sets the campaign id.
     * 
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(CampaignId campaignId) {
        // No null check here; a null identifier is allowed to be set and is reported only when
        // validation runs.
        this.campaignId = campaignId;
    }
}
