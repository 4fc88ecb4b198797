/*
 * Carries one campaign identifier as the XML root element getcashbackaccumulatorcampaignrequest,
 * bound by JAXB through the field. There is no setter, so Java code can set the id only through a
 * constructor. Equality and hashing depend on that id alone.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.getcashbackaccumulatorcampaign;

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
@XmlRootElement(name = "getcashbackaccumulatorcampaignrequest",
    namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1",
    propOrder = {"campaignId"})

public class GetCashbackAccumulatorCampaignRequest implements Serializable
{
    private static final long serialVersionUID = -1953184315272078292L;

    @XmlElement(name = "campaignid", required = true)
    @NotNull
    @Valid
    private final CampaignId campaignId;

    public GetCashbackAccumulatorCampaignRequest()
    {
        // Left null for JAXB instantiation, so a request built this way fails the NotNull check if
        // it is validated as is.
        this.campaignId = null;
    }

    public GetCashbackAccumulatorCampaignRequest(CampaignId id)
    {
        this.campaignId = id;
    }

    public CampaignId getCampaignId()
    {
        return campaignId;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) return true;
        // Comparing runtime classes rather than using instanceof means a subclass instance never
        // equals a plain request, even with the same id.
        if (other == null || getClass() != other.getClass()) return false;
        GetCashbackAccumulatorCampaignRequest that = (GetCashbackAccumulatorCampaignRequest) other;
        // Objects.equals counts two null ids as equal, which is the state the no-argument
        // constructor leaves.
        return Objects.equals(campaignId, that.campaignId);
    }

    @Override
    public int hashCode()
    {

        // With a null id, Objects.hash yields 31 (31 * 1 + 0), so every request without an id gets
        // the same hash.
        return Objects.hash(campaignId);
    }
}
