/*
 * Wraps one campaign identifier as an XML root element with JAXB field access; equality and
 * hashing use only that field.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.inactivatecampaign;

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
@XmlRootElement(name = "inactivatecampaignresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"campaignId"})
public class InactivateCampaignResponse implements Serializable {
    // Validation cascades into the CampaignId; the not-null rule is reported only when a validator
    // is run, since setCampaignId stores any value, including null.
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

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison keeps equals symmetric if a subclass appears: subclass objects
        // never match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final InactivateCampaignResponse that = (InactivateCampaignResponse) o;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Objects.hash wraps the field in an array, so a null id hashes to 31 and equal objects
        // share a hash.
        return Objects.hash(campaignId);
    }
}
