/*
 * Reports back the ID of the cashback accumulator campaign that was activated. JAXB writes the
 * private field directly as the "campaignid" element under this class's own root element. @NotNull
 * and @Valid make Bean Validation reject a missing ID and check the nested CampaignId. Equality
 * and hashing depend only on that ID.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.activatecashbackaccumulatorcampaign;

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
 * Class that represents the Activate Cashback Accumulator Campaign response
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "activatecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "campaignId")
public class ActivateCashbackAccumulatorCampaignResponse implements Serializable {

    /** ID of the activated campaign. */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ActivateCashbackAccumulatorCampaignResponse that = (ActivateCashbackAccumulatorCampaignResponse) o;
        // Compares null-safely, so two responses without an ID are equal and share the same hash.
        return Objects.equals(this.campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.campaignId);
    }

}
