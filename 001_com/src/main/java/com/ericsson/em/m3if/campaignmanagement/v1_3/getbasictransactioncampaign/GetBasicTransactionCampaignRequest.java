/*
 * Request payload naming the campaign to fetch by its identifier, bound to XML through the single
 * campaignid field. The no-argument constructor leaves the identifier null for JAXB or a setter to
 * fill, while the other constructor sets it directly.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getbasictransactioncampaign;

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
 * This class represents the input payload of the getbasictransactioncampaign operation.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "getbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = { "campaignId" })
public class GetBasicTransactionCampaignRequest implements Serializable {

    // Fixed serialization version, so any change to the fields needs a decision about
    // compatibility with instances serialized earlier.
    private static final long serialVersionUID = -2374343367374413641L;
    @XmlElement(name = "campaignid", required = true)
    @Valid
    @NotNull
    private CampaignId campaignId;

    // JAXB creates instances through a no-argument constructor like this one; the null it leaves
    // fails @NotNull unless the campaignid element or setCampaignId supplies a value.
    public GetBasicTransactionCampaignRequest() {
        campaignId = null;
    }

    public GetBasicTransactionCampaignRequest(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
