/*
 * Carries the input for creating a basic transaction campaign as a v1_4 root element: the general
 * campaign followed by its basic-transaction part, in propOrder order. JAXB reads the two fields
 * directly, bypassing the accessors. Each field starts null, and Bean Validation rejects either
 * one being null and cascades into each object's own constraints. No identifier is carried here;
 * the response returns one.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_4.createbasictransactioncampaign;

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

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "createbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "", propOrder = { "campaign", "basicTransactionCampaign" })
public class CreateBasicTransactionCampaignRequest {
    // Written as the first child, campaign; required=true affects schema generation only, while
    // @NotNull is what a validator enforces.
    @NotNull
    @Valid
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign = null;

    // Written second as basictransactioncampaign; @Valid sends validation into that object so its
    // own constraints apply too.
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
