package com.ericsson.em.m3if.campaignmanagement.v1_0.getbasictransactioncampaign;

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
 * Request to get the complete basic transaction campaign data for a given campaign.
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class GetBasicTransactionCampaignRequest implements Serializable {

    // Changing this value makes previously serialized instances fail to deserialize.
    private static final long serialVersionUID = -1517933286074878029L;

    // NotNull holds only once a validator runs; the default constructor and setter both allow a
    // null id.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Default constructor.
     */
    public GetBasicTransactionCampaignRequest() {
        // Left null for JAXB and setter use; a request built this way fails validation until an id
        // is set.
        this.campaignId = null;
    }

    /**
     * Constructor that takes a campaign id.
     *
     * To get the campaign a CampaignId must be given.
     *
     * @param campaignId
     *            CampaignId to get campaign data for.
     */
    public GetBasicTransactionCampaignRequest(final CampaignId campaignId) {
        // The id is stored as given, without a null check, so constraint errors appear only at
        // validation.
        this.campaignId = campaignId;
    }

    /**
     * Gets the campaignId for the campaign to get.
     *
     * @return The CampaignId for the campaign to get.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Set the campaignId for the campaign to get.
     *
     * @param campaignId
     *            The CampaignId of the campaign to get.
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }
}
