/*
 * Carries the single campaign identifier used to request a cashback accumulator campaign, bound to
 * the required XML element campaignid and checked as not null and valid at validation time. The
 * identifier is set once at construction, and equality and hashing depend only on it.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.getcashbackaccumulatorcampaign;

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
 * Request object for the M3IF getcashbackaccumulatorcampaign service operation.
 */
@Deprecated
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "getcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "",
        propOrder = { "campaignId" })
public class GetCashbackAccumulatorCampaignRequest implements Serializable {

    private static final long serialVersionUID = -1953184315272078292L;

    /**
     * The campaign identifier.
     */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private final CampaignId campaignId;

    // The no-argument form leaves the identifier null, which the NotNull constraint rejects at
    // validation; JAXB needs such a constructor to create the object before it fills the field
    // from XML.
    public GetCashbackAccumulatorCampaignRequest() {
        campaignId = null;
    }

    /**
     * Constructs a new instance
     * 
     * @param id
     *            The campaign identifier.
     */
    public GetCashbackAccumulatorCampaignRequest(CampaignId id) {
        // Stores the reference as given; a null id is accepted here and only caught when
        // validation runs.
        campaignId = id;
    }

    /**
     * Returns the campaign identifier.
     * 
     * @return The campaign identifier.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (other == null || (getClass() != other.getClass())) {
            return false;
        } else {
            final GetCashbackAccumulatorCampaignRequest that = (GetCashbackAccumulatorCampaignRequest) other;
            // Objects.equals treats two requests whose identifiers are both null as equal.
            return Objects.equals(campaignId, that.campaignId);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Agrees with equals; a null identifier hashes to 31, since Objects.hash wraps it in a
        // one-element array (31 * 1 + 0).
        return Objects.hash(campaignId);
    }

}
