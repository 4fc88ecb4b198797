/*
 * Models the reply to an update of a cashback accumulator campaign, bound to XML by JAXB through
 * its one field in the shared campaign-management namespace. The identifier is required both by
 * the XML mapping and by validation, which also checks its nested constraints, though the setter
 * stores null if given it. Equality and hashing depend only on that identifier.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.updatecashbackaccumulatorcampaign;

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
 * This class represents the XML element Response for the updateCashbackAccumulatorCampaign
 * operation. It holds the CampaignId of the updated campaign.
 */

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "updatecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class UpdateCashbackAccumulatorCampaignResponse implements Serializable {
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

        // Matching exact runtime classes rather than using instanceof keeps equals symmetric with
        // any subclass.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        UpdateCashbackAccumulatorCampaignResponse that = (UpdateCashbackAccumulatorCampaignResponse)o;

        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: responses with equal identifiers hash the same.
        return Objects.hash(campaignId);
    }
}
