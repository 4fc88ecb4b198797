/*
 * Carries the single campaign identifier used to fetch a new-acquisition campaign, bound as the
 * root element getnewacquisitioncampaignrequest with one required campaignid child. The class is
 * marked deprecated and carries the Private annotation. Validation requires campaignId to be
 * present and cascades into it.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getnewacquisitioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No equals or hashCode is declared, so two requests holding the same campaign id are equal only
 * if they are the same object.
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getnewacquisitioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class GetNewAcquisitionCampaignRequest implements Serializable {

    private static final long serialVersionUID = 509600389484422389L;

    // Starts null, so a default-constructed request fails the NotNull check until a campaign id is
    // supplied through the constructor or setter.
    @NotNull
    @Valid
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId = null;

    // Default constructor
    public GetNewAcquisitionCampaignRequest() {

    }

    public GetNewAcquisitionCampaignRequest(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
