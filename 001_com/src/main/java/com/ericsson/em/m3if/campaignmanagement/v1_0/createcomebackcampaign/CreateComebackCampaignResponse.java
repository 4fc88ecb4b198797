/*
 * Serializable response that returns the identifier of the created comeback campaign as a single
 * campaignid element, bound by field access.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createcomebackcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createcomebackcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class CreateComebackCampaignResponse implements Serializable {

    // A fixed serial version keeps serialized forms compatible across recompiles; a non-null
    // CampaignId must itself be serializable.
    private static final long serialVersionUID = -4136675244288057798L;

    // With no @NotNull or required flag, a missing element unmarshals to null and still passes
    // validation.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
