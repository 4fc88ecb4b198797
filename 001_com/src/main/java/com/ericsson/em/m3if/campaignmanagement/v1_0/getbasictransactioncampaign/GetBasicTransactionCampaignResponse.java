package com.ericsson.em.m3if.campaignmanagement.v1_0.getbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.BasicTransactionCampaign;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.Campaign;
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
 * Response with campaign data from request to get data for a specified campaign.
 *
 * @see GetBasicTransactionCampaignRequest
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaign",
        "basicTransactionCampaign" })
public class GetBasicTransactionCampaignResponse implements Serializable {

    // Changing this value breaks deserialization of instances written with the current one.
    private static final long serialVersionUID = -7450298454516215223L;

    // Both parts are required: the response fails validation unless the general Campaign data and
    // the BasicTransactionCampaign data are both present.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", type = Campaign.class, required = true)
    private Campaign campaign;

    // The explicit type tells JAXB to marshal this element as BasicTransactionCampaign even when a
    // subclass instance is set.
    @Valid
    @NotNull
    @XmlElement(name = "basictransactioncampaign", type = BasicTransactionCampaign.class, required = true)
    private BasicTransactionCampaign basicTransactionCampaign;

    /**
     * Gets the Campaign part of the campaign.
     *
     * @return The Campaign part from the campaign.
     * @see Campaign
     */
    public Campaign getCampaign() {
        return campaign;
    }

    /**
     * Sets the Campaign part of the campaign.
     *
     * @param campaign
     *            The Campaign part of the campaign.
     */
    public void setCampaign(final Campaign campaign) {
        // Stored as given without a null check; a null value is rejected only when the object is
        // validated.
        this.campaign = campaign;
    }

    /**
     * Gets the BasicTransactionCampaign part of the campaign.
     *
     * @return The BasicTransactionCampaign part from the campaign.
     * @see BasicTransactionCampaign
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        return basicTransactionCampaign;
    }

    /**
     * Sets the BasicTransactionCampaign part of the campaign.
     *
     * @param basicTransactionCampaign
     *            The BasicTransactionCampaign part of the campaign.
     */
    public void setBasicTransactionCampaign(final BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }

}
