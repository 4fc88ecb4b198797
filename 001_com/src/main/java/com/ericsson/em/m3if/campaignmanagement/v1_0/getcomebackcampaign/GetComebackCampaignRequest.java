/*
 * Holds one campaign identifier as the body of a get-comeback-campaign request, mapped to XML
 * through JAXB field access and checked by Bean Validation. Callers either pass the id to the
 * one-argument constructor, or use the no-argument constructor and then setCampaignId.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcomebackcampaign;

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
 * Actual values for elements and attributes.
 * 
 *         <p>
 *         GetComebackCampaignRequest
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcomebackcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class GetComebackCampaignRequest implements Serializable {
    // A fixed serial version keeps serialized instances compatible across rebuilds; changing it
    // breaks deserialization of older data.
    private static final long serialVersionUID = -2374343367374413641L;

    // @NotNull rejects a missing id during validation, and @Valid also checks the constraints
    // inside CampaignId.
    @XmlElement(name = "campaignid", required = true)
    @Valid
    @NotNull
    private CampaignId campaignId;

    // The id starts as null, so validation fails until setCampaignId is called.
    public GetComebackCampaignRequest() {
        this.campaignId = null;
    }

    public GetComebackCampaignRequest(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
