/*
 * Holds the result of a campaign listing as an ordered list of summaries inside a required
 * campaignsummaries wrapper. The list is final and never null, grows only through
 * addCampaignSummaries, and is exposed as a read-only view. Equality and hashing follow the list's
 * contents and order.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.listcampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_1.common.CampaignSummary;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Private
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "listcampaignsresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = { "campaignSummaries" })
public class ListCampaignsResponse implements Serializable{

    private static final long serialVersionUID = 5232614778045550979L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaignsummaries", required = true)
    @XmlElements(@XmlElement(name = "campaignsummary", required = true, type = CampaignSummary.class))
    private final List<CampaignSummary> campaignSummaries = new ArrayList<CampaignSummary>();

    /**
     * Returns an Unmodifiable List.
     *
     * @return campaignSummaries
     */
    public List<CampaignSummary> getCampaignSummaries() {
        // Callers see later additions through this view but cannot modify the list through it.
        return Collections.unmodifiableList(campaignSummaries);
    }

    public void addCampaignSummaries(List<CampaignSummary> campaignSummaries) {
        // Appends in the given order and keeps earlier entries: calls with lists of 2 and then 3
        // summaries leave 5; a null argument throws NullPointerException.
        this.campaignSummaries.addAll(campaignSummaries);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ListCampaignsResponse that = (ListCampaignsResponse) other;
        // Two responses are equal only when their summaries match element by element in the same
        // order.
        return Objects.equals(campaignSummaries, that.campaignSummaries);
    }

    @Override
    public int hashCode() {
        return Objects.hash(campaignSummaries);
    }
}
