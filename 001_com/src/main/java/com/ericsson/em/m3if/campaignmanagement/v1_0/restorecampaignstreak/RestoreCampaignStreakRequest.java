/*
 * Holds the one campaign identifier in a streak-restore request. JAXB maps the private field to a
 * required campaignid element, and Bean Validation checks it.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.restorecampaignstreak;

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
 * Request for restoring a campaign streak.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "restorecampaignstreakrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class RestoreCampaignStreakRequest implements Serializable
{
    private static final long serialVersionUID = 1L;

    // @NotNull rejects a request with no identifier, and @Valid also checks the constraints
    // declared inside CampaignId.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId()
    {
        return campaignId;
    }

    /**
     * @param campaignId the campaignId to set
     */
    public void setCampaignId(final CampaignId campaignId)
    {
        // Null is accepted here; the @NotNull rule only takes effect when a validator is run on
        // the request.
        this.campaignId = campaignId;
    }
}
