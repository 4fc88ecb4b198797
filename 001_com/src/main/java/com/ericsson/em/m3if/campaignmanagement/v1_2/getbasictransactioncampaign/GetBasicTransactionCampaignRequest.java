/*
 * Asks for one basic transaction campaign by its identifier, which JAXB binds to XML through the
 * field. Validation requires the identifier to be non-null and checks its own constraints. The
 * request is built either empty and then filled through setCampaignId, or directly with the
 * identifier.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getbasictransactioncampaign;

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

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = "campaignId")
public class GetBasicTransactionCampaignRequest implements Serializable {

    private static final long serialVersionUID = -2374343367374413641L;

    @XmlElement(name = "campaignid", required = true)
    @Valid
    @NotNull
    private CampaignId campaignId;

    public GetBasicTransactionCampaignRequest() {
        this.campaignId = null;
    }

    public GetBasicTransactionCampaignRequest(final CampaignId id) {
        this.campaignId = id;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId value) {
        this.campaignId = (value);
    }

}
