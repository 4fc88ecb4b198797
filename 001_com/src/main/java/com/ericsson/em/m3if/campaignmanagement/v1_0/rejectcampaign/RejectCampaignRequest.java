/*
 * Models the body of a reject-campaign request for XML binding with JAXB. Field access is
 * selected, so JAXB reads and writes the private field directly and emits it as the campaignid
 * child. The validation annotations take effect only when a validator runs: it flags a missing
 * identifier and, through Valid, checks the identifier's own constraints too. Equality and hashing
 * rest on that single field.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.rejectcampaign;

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
 * This class represents the XML element Request for the rejectCampaign operation. It holds the
 * CampaignId of the campaign to reject. This attribute is mandatory and cannot be null.
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "rejectcampaignrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_0", name = "", propOrder = { "campaignId" })
public class RejectCampaignRequest implements Serializable {
    // Pins the serialization version, so a stream written by one build still reads in another as
    // long as the field stays compatible.
    private static final long serialVersionUID = -2975656028702619731L;

    /*
     * A campaign ID
     */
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

        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        RejectCampaignRequest that = (RejectCampaignRequest)other;

        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }
}
