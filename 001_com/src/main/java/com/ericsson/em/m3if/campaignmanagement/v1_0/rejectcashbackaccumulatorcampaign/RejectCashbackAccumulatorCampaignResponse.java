/*
 * Models the reply to a cashback accumulator campaign rejection as a JAXB root element in the
 * shared campaign-management namespace. Its one child element is filled from and into the field
 * directly. The identifier is marked mandatory both for validation and in the XML mapping, yet
 * instances start with it null until setCampaignId or unmarshalling sets it. Equality and hashing
 * use only that identifier.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.rejectcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class represents the XML element Response for the rejectCashbackAccumulatorCampaign
 * operation. It holds the CampaignId of the rejected campaign.
 */

@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "rejectcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class RejectCashbackAccumulatorCampaignResponse implements Serializable {
    /*
     * A campaign ID
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Requires the exact same runtime class, so a subclass instance never equals a plain one
        // and equals stays symmetric.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        RejectCashbackAccumulatorCampaignResponse that = (RejectCashbackAccumulatorCampaignResponse)o;

        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }

}
