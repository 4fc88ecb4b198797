/*
 * Returns the identifier of a newly created basic transaction campaign as a v1_4 root element,
 * with JAXB binding its one field directly.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_4.createbasictransactioncampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "createbasictransactioncampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_4", name = "", propOrder = { "campaignId" })
public class CreateBasicTransactionCampaignResponse implements Serializable {

    /**
     * Serialize version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The Campaign Id.
     */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * @return the campaignId
     */
    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    /**
     * @param campaignId
     *            the campaignId to set
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

}
