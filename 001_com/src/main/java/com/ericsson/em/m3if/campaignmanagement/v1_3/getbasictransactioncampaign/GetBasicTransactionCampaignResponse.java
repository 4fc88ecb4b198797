/*
 * Response payload for fetching a basic transaction campaign, carrying the general campaign data
 * and the basic-transaction-specific data as two separate objects. JAXB writes them as campaign
 * and then basictransactioncampaign, following propOrder. Both are required in the XML and by
 * @NotNull, so a response is only valid once both setters have been called with non-null values.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.Campaign;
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
 * This class represents the output payload of the getbasictransactioncampaign operation.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "getbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = {
    "campaign",
    "basicTransactionCampaign"
})
public class GetBasicTransactionCampaignResponse implements Serializable {

    private static final long serialVersionUID = -7733010566701724915L;
    // @Valid cascades validation into the Campaign object's own constraints whenever this field is
    // set.
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    @Valid
    @NotNull
    private Campaign campaign;

    // Bound with type = BasicTransactionCampaign.class, so JAXB marshals and unmarshals this
    // element as exactly that class.
    @XmlElement(name = "basictransactioncampaign", required = true, type = BasicTransactionCampaign.class)
    @Valid
    @NotNull
    private BasicTransactionCampaign basicTransactionCampaign;

    public Campaign getCampaign() {
        return campaign;
    }

    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     *
     * @return basicTransactionCampaign
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return basicTransactionCampaign;
    }

    /**
     *
     * @param basicTransactionCampaign
     */
    public void setBasicTransactionCampaign(final BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
