/*
 * Answers an update-referral-campaign call with only the campaign identifier as a v1_3 root
 * element, bound by JAXB through its field. With no explicit constructor, the default one serves
 * JAXB, and callers set the id afterwards.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.updatereferralcampaign;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "updatereferralcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = { "campaignId" })
public class UpdateReferralCampaignResponse implements Serializable {

    /**
     * Serialize version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Campaign Id.
     */
    @NotNull
    @Valid
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(final CampaignId campaignId) {
        // Accepts null without complaint; the @NotNull check on the field reports it only when a
        // validator is run over this response.
        this.campaignId = campaignId;
    }

}
