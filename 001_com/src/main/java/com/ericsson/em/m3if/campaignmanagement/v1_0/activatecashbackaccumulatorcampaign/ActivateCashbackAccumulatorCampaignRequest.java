/*
 * Carries the ID of the cashback accumulator campaign to activate, in the same shape as the plain
 * activation request but under its own XML root element. JAXB maps the private field directly to
 * "campaignid". Bean Validation fails the request when the ID is absent and validates the nested
 * CampaignId when it is present. Two requests are equal exactly when their IDs are equal, and
 * hashCode follows the same single field.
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
 * Class that represents the Activate Cashback Accumulator Campaign request.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "activatecashbackaccumulatorcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "campaignId")
public class ActivateCashbackAccumulatorCampaignRequest implements Serializable {

    /**
     * This value matches the one in ActivateCampaignRequest, which is harmless because a
     * serialized stream also records the class name.
     */
    private static final long serialVersionUID = -1953184315272078292L;

    /** The ID of the campaign to activate */
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    public CampaignId getCampaignId() {
        return this.campaignId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Rejects null and any other runtime class, including subclasses, before the cast below.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ActivateCashbackAccumulatorCampaignRequest that = (ActivateCashbackAccumulatorCampaignRequest) other;
        return Objects.equals(this.campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.campaignId);
    }

}
