package com.ericsson.em.m3if.campaignmanagement.v1_0.deletecampaign;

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
 * The request is used to delete an existing campaign.
 *
 * @see CampaignId
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "deletecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class DeleteCampaignRequest implements Serializable {
    // Changing this value makes previously serialized instances fail to deserialize with an
    // InvalidClassException.
    private static final long serialVersionUID = 8240388528253408173L;

    // Both checks apply only when a validator runs: NotNull rejects a missing id and Valid
    // cascades into the CampaignId's own constraints.
    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    /**
     * Sets the id of the campaign to delete.
     *
     * @param campaignId
     *            the id of the campaign to delete.
     */
    public void setCampaignId(final CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    /**
     * Gets the id of the campaign to delete.
     *
     * @return the id of the campaign to delete.
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    @Override
    public boolean equals(final Object other) {
        // Equality rests only on the campaign id, so two requests for the same campaign are equal;
        // getClass rather than instanceof keeps subclasses unequal.
        if (this == other) {
            return true;
        }
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }
        final DeleteCampaignRequest that = (DeleteCampaignRequest) other;
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals by hashing the same single field; a null id hashes without
        // error.
        return Objects.hash(campaignId);
    }
}
