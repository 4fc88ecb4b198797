package com.ericsson.em.m3if.campaignmanagement.v1_3.createbasictransactioncampaign;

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

/**
 * The Class holds the input parameters of the operation.
 * 
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "createbasictransactioncampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaign", "basicTransactionCampaign" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "")
public class CreateBasicTransactionCampaignRequest {

    // Common campaign details are required, and their nested constraints are checked through
    // @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "campaign", required = true, type = Campaign.class)
    private Campaign campaign;

    // Both elements are mandatory, and propOrder fixes their XML order as campaign first, then
    // basictransactioncampaign.
    @Valid
    @NotNull
    @XmlElement(name = "basictransactioncampaign", required = true, type = BasicTransactionCampaign.class)
    private BasicTransactionCampaign basicTransactionCampaign;

    /**
     * Gets the common campaign details
     * 
     * @return the common campaign details
     */
    public Campaign getCampaign() {
        // No defaults are set, so this stays null until a value is set or unmarshalled.
        return campaign;
    }

    /**
     * Sets the common campaign details
     * 
     * @param campaign
     *            the new common campaign details
     */
    public void setCampaign(final Campaign campaign) {
        this.campaign = campaign;
    }

    /**
     * Gets the Basic Transaction Campaign.
     * 
     * @return the basic transaction campaign
     */
    public BasicTransactionCampaign getBasicTransactionCampaign() {
        // Returns the stored object itself, so any changes made through it apply to this request.
        return basicTransactionCampaign;
    }

    /**
     * Sets the Basic Transaction Campaign.
     * 
     * @param basicTransactionCampaign
     *            the new basic transaction campaign
     */
    public void setBasicTransactionCampaign(final BasicTransactionCampaign basicTransactionCampaign) {
        this.basicTransactionCampaign = basicTransactionCampaign;
    }

}
