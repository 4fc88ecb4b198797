/*
 * Holds the identifier of a created cashback accumulator campaign. It maps to a campaignid element
 * under the createcashbackaccumulatorcampaignresponse root, and two responses are equal when their
 * identifiers are equal.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.createcashbackaccumulatorcampaign;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignId;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <br><b>Purpose:</b>  Response class to add  cashback accumulator campaign.
 * <br><b>Description:</b> {@link #campaignId} may be null
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "createcashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_1",
        name = "", propOrder = {
        "campaignId"
})
public class CreateCashbackAccumulatorCampaignResponse implements Serializable {
    /**
     * Identifier of the created campaign. See description {@link CampaignId}
     */
    @Valid
    @XmlElement(name = "campaignid")
    private CampaignId campaignId;

    /**
     * Get the campaign Id
     *
     * @return {@link CampaignId}
     */
    public CampaignId getCampaignId() {
        return campaignId;
    }

    /**
     * Set {@link CampaignId}
     *
     * @param campaignId {@link CampaignId}
     */
    public void setCampaignId(CampaignId campaignId) {
        // With field access, JAXB reads and writes the field directly during binding, so logic
        // added here would not run on unmarshalling.
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass() rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CreateCashbackAccumulatorCampaignResponse that = (CreateCashbackAccumulatorCampaignResponse) o;
        // Objects.equals counts two null identifiers as equal, so two freshly built responses are
        // equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares; a null identifier gives 31.
        return Objects.hash(campaignId);
    }
}
