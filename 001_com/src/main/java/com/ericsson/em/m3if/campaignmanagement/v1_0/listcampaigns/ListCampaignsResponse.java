/*
 * Carries campaign summaries as XML and as a serializable object; summaries are added in batches
 * through addCampaignSummaries and read through an unmodifiable view, and the list contents drive
 * equality and hashing.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.listcampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignSummary;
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

/**
 * Represents a response containing a list of campaign summaries. This is a
 * response to {@link ListCampaignsRequest}.
 */
@Deprecated
@Private
@XmlRootElement(name = "listcampaignsresponse", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"campaignSummaries"})
public class ListCampaignsResponse implements Serializable {
    // Pinned to keep serialized responses compatible across rebuilds of the class.
    private static final long serialVersionUID = 5232614778045550979L;

    // The wrapper and each campaignsummary element are marked required in the XML mapping; an
    // empty list is still non-null, so @NotNull holds for a response with no summaries.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaignsummaries", required = true)
    @XmlElements({@XmlElement(name = "campaignsummary", required = true, type = CampaignSummary.class)})
    private final List<CampaignSummary> campaignSummaries = new ArrayList<>();

    public List<CampaignSummary> getCampaignSummaries() {
        // The view tracks later additions; write attempts throw UnsupportedOperationException.
        return Collections.unmodifiableList(campaignSummaries);
    }

    public void addCampaignSummaries(final List<CampaignSummary> toAdd) {
        // Appends after existing entries, duplicates included; a null list throws
        // NullPointerException, while null elements are stored.
        campaignSummaries.addAll(toAdd);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ListCampaignsResponse that = (ListCampaignsResponse) other;
        return Objects.equals(campaignSummaries, that.campaignSummaries);
    }

    @Override
    public int hashCode() {
        // Delegates to the list's hash, which depends on element order, so equal lists in equal
        // order give equal hashes.
        return Objects.hash(campaignSummaries);
    }
}
