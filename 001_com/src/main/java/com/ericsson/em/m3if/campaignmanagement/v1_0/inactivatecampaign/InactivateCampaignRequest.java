/*
 * Holds one campaign identifier as an XML-bound, serializable request; JAXB reads and writes the
 * field directly, and equality and hashing use only that field.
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

/**
 * Represents a request to inactivate campaign.
 */
@Private
@XmlRootElement(name = "inactivatecampaignrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"campaignId"})
public class InactivateCampaignRequest implements Serializable {
    // Fixed so serialized instances stay readable after recompiling while the fields stay
    // compatible.
    private static final long serialVersionUID = 7141116895606433820L;

    // Cascades into CampaignId's own constraints; null is rejected only when a validator runs, as
    // the setter accepts it.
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
        // Uses getClass, not instanceof, so a subclass instance never equals an instance of this
        // class.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final InactivateCampaignRequest that = (InactivateCampaignRequest) other;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // With a null id, Objects.hash(null) gives 31 * 1 + 0 = 31, matching equals, where two
        // null ids compare equal.
        return Objects.hash(campaignId);
    }
}
