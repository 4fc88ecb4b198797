/*
 * Carries the identifier returned after a cashback accumulator campaign is created, and binds it
 * to XML as the campaignid element through its single field. equals and hashCode both depend only
 * on that field, so two responses with equal identifiers compare equal.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class represents the output payload of the create cashback accumulator campaign operation.
 *
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "createcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "", propOrder = "campaignId")
public class CreateCashbackAccumulatorCampaignResponse implements Serializable {

    /**
     *
     * @return campaignId
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     *
     * @param campaignId
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        CreateCashbackAccumulatorCampaignResponse that = (CreateCashbackAccumulatorCampaignResponse) o;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }

    @XmlElement(name = "campaignid")
    @Valid
    private CampaignId campaignId;
}
