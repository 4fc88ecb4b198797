/*
 * Returns the identifier of the campaign an update touched, as the XML reply to the cashback
 * accumulator update request. Its single campaignId field is required by the schema and by
 * @NotNull with cascading @Valid, and equality and hashing depend on that field alone.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.updatecashbackaccumulatorcampaign;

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
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "updatecashbackaccumulatorcampaignresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = "campaignId")
public class UpdateCashbackAccumulatorCampaignResponse implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "campaignid", required = true)
    private CampaignId campaignId;

    public CampaignId getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(CampaignId campaignId) {
        this.campaignId = campaignId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UpdateCashbackAccumulatorCampaignResponse that = (UpdateCashbackAccumulatorCampaignResponse) o;
        // Two responses whose identifiers are both null count as equal, because Objects.equals
        // treats two nulls as equal.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignId);
    }
}
