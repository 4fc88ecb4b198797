/*
 * Holds the one campaign ID sent in a request to activate a campaign. JAXB reads and writes the
 * private field directly as the "campaignid" element. Bean Validation rejects the request when the
 * ID is null, and @Valid extends the check into the CampaignId itself. equals and hashCode both
 * use only this field, so requests with the same ID behave as the same key.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.activatecampaign;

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
 * Class that represents the Activate Campaign request.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "activatecampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "campaignId")
public class ActivateCampaignRequest implements Serializable {

    /**
     * Pinned so that serialized instances keep a stable stream identity while the class stays
     * compatible.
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
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ActivateCampaignRequest that = (ActivateCampaignRequest) other;
        // Objects.equals handles null on either side, so two requests that both lack an ID compare
        // equal.
        return Objects.equals(this.campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.campaignId);
    }

}
