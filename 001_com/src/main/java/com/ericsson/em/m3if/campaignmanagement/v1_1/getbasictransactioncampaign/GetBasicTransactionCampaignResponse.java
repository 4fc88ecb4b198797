/*
 * Carries the reply to the basic transaction campaign lookup as the XML root element
 * getbasictransactioncampaignresponse, pairing a general Campaign record with a
 * BasicTransactionCampaign record. JAXB binds both fields directly and writes them in the order
 * campaign, then basictransactioncampaign. Unlike the matching request, it has only the implicit
 * no-argument constructor, so callers fill it through the two setters.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.Campaign;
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
 * propOrder lists Java field names, not XML names, so renaming a field without updating it makes
 * JAXB context creation fail.
 */
@Private
@XmlRootElement(name = "getbasictransactioncampaignresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", propOrder =
         {
             "campaign", "basicTransactionCampaign"
         })
public class GetBasicTransactionCampaignResponse implements Serializable
{
    private static final long serialVersionUID = -7733010566701724915L;

    // Either field may still be null until Bean Validation runs. NotNull then rejects a missing
    // one, and Valid checks each nested object's own constraints.
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    @NotNull
    @Valid
    private Campaign campaign;

    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class, required = true)
    @NotNull
    @Valid
    private BasicTransactionCampaign basicTransactionCampaign;

    public Campaign getCampaign()
    {
        return campaign;
    }

    public void setCampaign(Campaign campaign)
    {
        this.campaign = campaign;
    }

    public BasicTransactionCampaign getBasicTransactionCampaign()
    {
        return basicTransactionCampaign;
    }

    public void setBasicTransactionCampaign(BasicTransactionCampaign basicTransactionCampaign)
    {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
