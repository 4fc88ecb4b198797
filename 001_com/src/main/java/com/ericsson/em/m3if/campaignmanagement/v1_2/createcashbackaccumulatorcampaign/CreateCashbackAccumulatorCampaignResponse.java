/*
 * Returns the identifier of a newly created cashback accumulator campaign in a single optional
 * campaignid element, with equals and hashCode based on that identifier alone.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.createcashbackaccumulatorcampaign;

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
 *
 * This response contains the identifier of created Campaign.
 *
 */

@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "createcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {"campaignId"})
public class CreateCashbackAccumulatorCampaignResponse implements Serializable {

    // No @NotNull, so a response with no identifier still validates and marshals without a
    // campaignid element.
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCashbackAccumulatorCampaignResponse that =
                (CreateCashbackAccumulatorCampaignResponse) o;
        // Equal only when both are exactly this class and their identifiers match by
        // Objects.equals, so two responses with null identifiers are equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the one field, so a null identifier hashes to a fixed value,
        // consistent with equals.
        return Objects.hash(campaignId);
    }
}
