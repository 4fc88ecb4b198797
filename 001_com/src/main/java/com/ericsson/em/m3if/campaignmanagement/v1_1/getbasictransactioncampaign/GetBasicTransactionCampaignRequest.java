/*
 * Carries one campaign identifier as the XML root element getbasictransactioncampaignrequest. JAXB
 * reads and writes the field directly, so the getter and setter serve Java callers only. JAXB
 * builds the object through the empty constructor before it fills the field.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getbasictransactioncampaign;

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
@XmlRootElement(name = "getbasictransactioncampaignrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", propOrder =
         {
             "campaignId"
         })
public class GetBasicTransactionCampaignRequest implements Serializable
{
    private static final long serialVersionUID = -2374343367374413641L;

    // JAXB does not reject a missing element when unmarshalling. A null id is reported by NotNull
    // only when Bean Validation runs, and Valid carries the check into CampaignId's own
    // constraints.
    @XmlElement(name = "campaignid", required = true)
    @NotNull
    @Valid
    private CampaignId campaignId = null;

    public GetBasicTransactionCampaignRequest()
    {

    }

    public GetBasicTransactionCampaignRequest(CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId()
    {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId)
    {
        this.campaignId = campaignId;
    }
}
