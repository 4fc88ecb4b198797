/*
 * Serializable JAXB request that carries one campaign id naming the cashback accumulator campaign
 * to fetch. Equality and hashing depend on that id alone.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_3.getcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Objects;

/**
 * Representing the get cashback accumulator campaign request
 **/
@XmlRootElement(name = "getcashbackaccumulatorcampaignrequest", namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaignId" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_3", name = "")
@Private
public class GetCashbackAccumulatorCampaignRequest implements Serializable {

    private static final long serialVersionUID = -1953184315272078292L;

    /**
     * No-args constructor used when unmarshalling from XML.
     */
    public GetCashbackAccumulatorCampaignRequest() {
        // The field is final, so every constructor must assign it. Here it starts as null, and
        // @NotNull flags the request if the id is still null when validation runs.
        this.campaignId = null;
    }

    // Used to build a request in code. There is no null check, so a null id is accepted here and
    // only caught by validation.
    public GetCashbackAccumulatorCampaignRequest(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackAccumulatorCampaignRequest that = (GetCashbackAccumulatorCampaignRequest) o;
        // Objects.equals makes two requests with null ids equal, which stays consistent with
        // hashCode below.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }

    /**
     * Defines the id of the requested campaign
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private final CampaignId campaignId;
}
