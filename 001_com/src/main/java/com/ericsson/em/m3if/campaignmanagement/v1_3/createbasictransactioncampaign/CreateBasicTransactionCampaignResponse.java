package com.ericsson.em.m3if.campaignmanagement.v1_3.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * This class holds the output parameters from the campaign creation operation.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "createbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaignId" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "")
public class CreateBasicTransactionCampaignResponse implements Serializable {
    // Fixed serial version so serialized forms stay compatible while the field set is unchanged.
    private static final long serialVersionUID = 1L;

    // Unlike the other responses, this element is optional with no @NotNull, so a response without
    // an identifier still passes validation.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * Gets the campaign id.
     * 
     * @return campaignId the campaign id
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * Sets the campaign id.
     * 
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(final CampaignId campaignId) {
        // Accepts null; a null identifier simply leaves the element out of the marshalled XML.
        this.campaignId = campaignId;
    }
}
