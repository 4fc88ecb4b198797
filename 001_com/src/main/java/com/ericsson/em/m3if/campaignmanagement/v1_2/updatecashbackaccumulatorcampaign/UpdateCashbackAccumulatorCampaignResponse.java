/*
 * Carries the campaign id returned by an update of a cashback accumulator campaign, bound to XML
 * through its field directly rather than through the getter and setter. Equality and hashing both
 * depend on that id alone.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_2.updatecashbackaccumulatorcampaign;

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
 * Result of an update Cashback Accumulator Campaign request.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "updatecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "campaignId" }, namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "")
@Private
@Deprecated
public class UpdateCashbackAccumulatorCampaignResponse implements Serializable {
    // Required in the XML binding and @NotNull for validation, but the setter stores whatever it
    // is given, so these rules apply only when a validator or marshaller checks the object.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Gets the campaign id.
     * 
     * @return campaignId the non-null campaign id
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Sets the campaign id.
     * 
     * @param campaignId
     *            the new campaign id
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /** {@inheritDoc} */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an instance of this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }

        final UpdateCashbackAccumulatorCampaignResponse that = (UpdateCashbackAccumulatorCampaignResponse) o;

        // Objects.equals treats two null ids as equal, so two freshly constructed responses
        // compare equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal responses always produce
        // equal hash codes.
        return Objects.hash(campaignId);
    }
}
