/*
 * Carries the identifier of one campaign as the XML request payload for fetching a new-acquisition
 * campaign. JAXB reads and writes the campaignId field directly because access is FIELD-based, and
 * @Valid together with @NotNull makes validation reject a request without an identifier and also
 * check the identifier's own constraints.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getnewacquisitioncampaign;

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

@Private
@XmlRootElement(name = "getnewacquisitioncampaignrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = { "campaignId" })
public class GetNewAcquisitionCampaignRequest implements Serializable{
    private static final long serialVersionUID = -4888721118137363170L;
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId = null;

    public GetNewAcquisitionCampaignRequest() {
        // public constructor for JAXB
    }

    // Stores the given reference as is; passing null yields a request that validation rejects.
    public GetNewAcquisitionCampaignRequest(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
