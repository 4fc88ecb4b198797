/*
 * Models the body of a request that rejects a cashback accumulator campaign, bound to XML by JAXB
 * through its single field and serialized with a pinned version. Validation happens only when a
 * validator is run over the object: it fails when the identifier is null and descends into the
 * identifier's own constraints. Two requests are equal exactly when their identifiers are equal,
 * null included.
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
 * This class represents the XML element Request for the rejectCashbackAccumulatorCampaign operation.
 * It holds the CampaignId of the campaign to reject.
 * This attribute is mandatory and cannot be null.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "rejectcashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class RejectCashbackAccumulatorCampaignRequest implements Serializable {
    private static final long serialVersionUID = -1953184315272078292L;

    // Nothing stops the setter from storing null, so an instance built in code is valid only after
    // setCampaignId receives a value.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return campaignId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }

        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        RejectCashbackAccumulatorCampaignRequest that = (RejectCashbackAccumulatorCampaignRequest)other;

        // Objects.equals treats two null identifiers as equal, so two empty requests compare
        // equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }

}
