/*
 * Wraps a single campaign identifier as the inactivatecashbackaccumulatorcampaignresponse XML root
 * element, serializable and compared by that identifier alone.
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

@Private
@XmlRootElement(name = "inactivatecashbackaccumulatorcampaignresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"campaignId"})
public class InactivateCashbackAccumulatorCampaignResponse implements Serializable {
    // Validated on demand: @NotNull flags a missing id and @Valid descends into the CampaignId;
    // field access means JAXB fills this without calling the setter.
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

    // Two responses are equal when both hold equal ids or both hold null; a different class, even
    // a subclass, never matches.
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final InactivateCashbackAccumulatorCampaignResponse that = (InactivateCashbackAccumulatorCampaignResponse) o;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Hashes the one field, so equal responses share a hash; a null id yields 31.
        return Objects.hash(campaignId);
    }
}
