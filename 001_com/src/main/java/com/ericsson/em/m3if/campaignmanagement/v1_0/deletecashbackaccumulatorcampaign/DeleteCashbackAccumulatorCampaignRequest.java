package com.ericsson.em.m3if.campaignmanagement.v1_0.deletecashbackaccumulatorcampaign;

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
 * The request is used to delete an existing cashback accumulator campaign.
 *
 * @see CampaignId , DeleteCashbackAccumulatorCampaignResponse
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "deletecashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class DeleteCashbackAccumulatorCampaignRequest implements Serializable {
    // Changing this value breaks deserialization of instances written with the current one.
    private static final long serialVersionUID = -1953184315272078292L;

    // Validation fails when the id is absent or when the CampaignId itself breaks its constraints;
    // nothing is checked at set time.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Sets the id of the cashback accumulator campaign to delete.
     *
     * @param campaignId
     *            the id of the cashback accumulator campaign to delete.
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the id of the cashback accumulator campaign to delete.
     *
     * @return the id of the cashback accumulator campaign to delete.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    // Two requests are equal when their campaign ids are equal, including when both are null;
    // instances of a subclass never equal this class.
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        final DeleteCashbackAccumulatorCampaignRequest that = (DeleteCashbackAccumulatorCampaignRequest) other;
        return Objects.equals(campaignId, that.campaignId);
    }

    // Hashes the same field that equals compares, so equal requests always give equal hash codes.
    @Override
    public int hashCode() {
        return Objects.hash(campaignId);

    }
}
