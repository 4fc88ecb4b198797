/*
 * Returns a basic transaction campaign as a v1_4 root element with two required children, the
 * general campaign then its basic-transaction part. These match the create request's field types
 * and element names. JAXB reads the fields directly, so the getters and setters are for Java code
 * only. Both fields start null and must be filled before Bean Validation, which cascades into each
 * object, accepts the response.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_4.getbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_3.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_4.common.Campaign;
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
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "getbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "", propOrder = { "campaign", "basicTransactionCampaign" })
public class GetBasicTransactionCampaignResponse implements Serializable {
    /**
     * Serialize version.
     */
    private static final long serialVersionUID = 1L;

    // The getter returns this same reference, so a caller that changes the returned campaign
    // changes the response's content.
    @NotNull
    @Valid
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign = null;

    // Marshalled after campaign as basictransactioncampaign; required=true only marks it mandatory
    // in a generated schema, whereas @NotNull takes effect when a validator runs.
    @NotNull
    @Valid
    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class, required = true)
    private BasicTransactionCampaign basicTransactionCampaign = null;

    /**
     * Get the campaign.
     *
     * @return the campaign.
     */
    public Campaign getCampaign() {
        return this.campaign;
    }

    /**
     * Sets the campaign.
     *
     * @param campaign the campaign.
     */
    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * @return the basicTransactionCampaign
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return this.basicTransactionCampaign;
    }

    /**
     * @param basicTransactionCampaign
     *            the basicTransactionCampaign to set
     */
    public void setBasicTransactionCampaign(final BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }
}
