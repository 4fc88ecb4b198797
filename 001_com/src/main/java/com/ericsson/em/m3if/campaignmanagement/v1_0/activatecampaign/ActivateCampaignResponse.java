/*
 * Returns to the caller the ID of the campaign that was activated. JAXB binds it to XML through
 * direct field access. @NotNull makes a response without an ID fail Bean Validation, and @Valid
 * carries the check into the CampaignId. Equality depends on that one field alone.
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
 * Class that represents the Activate Campaign response
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "activatecampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = "campaignId")
public class ActivateCampaignResponse implements Serializable {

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
        // Using getClass rather than instanceof means a subclass instance never equals a plain
        // response, even when both carry the same ID.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final ActivateCampaignResponse that = (ActivateCampaignResponse) o;
        return Objects.equals(this.campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // With a null ID this hashes a one-element array holding null, which gives 31 and stays
        // consistent with equals.
        return Objects.hash(this.campaignId);
    }

}
