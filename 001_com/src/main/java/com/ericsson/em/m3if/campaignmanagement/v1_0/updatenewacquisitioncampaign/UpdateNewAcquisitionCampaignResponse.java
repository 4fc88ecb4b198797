/*
 * Returns the campaign identifier after a new-acquisition campaign update, as a one-field XML root
 * element in the v1_0 namespace. It implements Serializable with a fixed serialVersionUID, so a
 * change to its fields must keep Java-serialized forms compatible or raise that number.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatenewacquisitioncampaign;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0",
        name = "updatenewacquisitioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = {"campaignId"})
public class UpdateNewAcquisitionCampaignResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    // Bound to element campaignid by field access. When validation runs, @Valid cascades into the
    // identifier's own constraints and @NotNull rejects a missing one.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
