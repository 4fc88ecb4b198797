/*
 * Returns the identifier of a newly created timeline campaign as a serializable JAXB root element.
 * Unlike the referral response, this one requires the identifier.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.createtimelinecampaign;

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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "createtimelinecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class CreateTimelineCampaignResponse implements Serializable {

    // Serialized instances are matched against this fixed version of 1L.
    private static final long serialVersionUID = 1L;

    // A null campaignId fails validation through @NotNull, and required marks campaignid as
    // mandatory in a generated schema. A value that is present is validated in turn through
    // @Valid.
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
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
