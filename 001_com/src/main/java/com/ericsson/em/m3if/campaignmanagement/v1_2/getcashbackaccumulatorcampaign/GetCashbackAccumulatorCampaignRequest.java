/*
 * Identifies the cashback accumulator campaign to fetch, as a serializable XML root element
 * holding only a campaign identifier. The field is final and has no setter, so in code the value
 * can come only from the one-argument constructor. Equality and hashing use the identifier alone,
 * so two requests for the same campaign are interchangeable as map or set keys.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.getcashbackaccumulatorcampaign;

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
 * Request for fetching data about cashback accumulator campaigns
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "getcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "campaignId"
})
public class GetCashbackAccumulatorCampaignRequest implements Serializable {

    private static final long serialVersionUID = -1953184315272078292L;

    @XmlElement(name = "campaignid", required = true)
    @Valid
    @NotNull
    private final CampaignId campaignId;

    /**
     * Default constructor for JAXB binding
     */
    public GetCashbackAccumulatorCampaignRequest() {
        // Starts null, so the @NotNull check fails until an identifier is bound.
        this.campaignId = null;
    }

    /**
     * Constructs a request
     *
     * @param id Identifier for the campaign which data should be returned
     */
    public GetCashbackAccumulatorCampaignRequest(final CampaignId id) {
        this.campaignId = id;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means no subclass instance ever equals
        // this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final GetCashbackAccumulatorCampaignRequest that = (GetCashbackAccumulatorCampaignRequest) o;
        // Objects.equals treats two null identifiers as equal, so two requests built with the
        // no-argument constructor are equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests give equal hashes,
        // including when the identifier is null.
        return Objects.hash(campaignId);
    }
}
