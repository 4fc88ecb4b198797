/*
 * Binds a single campaign identifier to the inactivatecashbackaccumulatorcampaignrequest XML root
 * element and makes it serializable; the field is mapped directly, and it alone drives equality
 * and hashing.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.inactivatecashbackaccumulatorcampaign;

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
 * Represents a request to inactivate cashback accumulator campaign.
 */
@Private
@XmlRootElement(name = "inactivatecashbackaccumulatorcampaignrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"campaignId"})
public class InactivateCashbackAccumulatorCampaignRequest implements Serializable {

    // Pinned version keeps previously serialized objects deserializable after the class is
    // rebuilt, provided the field set stays compatible.
    private static final long serialVersionUID = -1953184315272078292L;

    // Neither the required flag nor @NotNull is checked by the setter; a null id is only reported
    // when Bean Validation runs, which also cascades into CampaignId.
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
        // A null argument or an object of any other class, including a subclass, yields false.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final InactivateCashbackAccumulatorCampaignRequest that = (InactivateCashbackAccumulatorCampaignRequest) other;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }
}
