/*
 * Holds list filters bound to XML and serializable: a status list that only grows through
 * addStatusesToExclude and is exposed read-only, a date interval preset from
 * DateInterval.fromDefaultValues(), and an optional campaign type left null until set. Equality
 * and hashing use all three.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_0.listcampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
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
 * Represents a request to retrieve a list of campaigns.
 */
@Deprecated
@Private
@XmlRootElement(name = "listcampaignsrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_0", propOrder = {"statusesToExclude", "searchInterval", "campaignType"})
public class ListCampaignsRequest implements Serializable {
    private static final long serialVersionUID = 1976854255705425644L;

    // Serialized inside a statusestoexclude wrapper, one status element per entry; the list itself
    // accepts nulls, so the null rules surface only when validation runs.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "statusestoexclude")
    @XmlElements({@XmlElement(name = "status", type = CampaignStatus.class)})
    private final List<CampaignStatus> statusesToExclude = new ArrayList<>();

    @Valid
    @XmlElement(name = "searchinterval")
    private DateInterval searchInterval = DateInterval.fromDefaultValues();

    @Valid
    @XmlElement(name = "campaigntype")
    private CampaignType campaignType;

    public List<CampaignStatus> getStatusesToExclude() {
        // Read-only view, not a copy: later additions show through it, and writes throw
        // UnsupportedOperationException.
        return Collections.unmodifiableList(statusesToExclude);
    }

    public void addStatusesToExclude(final List<CampaignStatus> toAdd) {
        // Appends in order and keeps duplicates; a null list throws NullPointerException. Calling
        // it twice with [A] leaves [A, A].
        statusesToExclude.addAll(toAdd);
    }

    public DateInterval getSearchInterval() {
        return searchInterval;
    }

    public void setSearchInterval(final DateInterval searchInterval) {
        this.searchInterval = searchInterval;
    }

    public CampaignType getCampaignType() {
        return campaignType;
    }

    public void setCampaignType(final CampaignType campaignType) {
        this.campaignType = campaignType;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final ListCampaignsRequest that = (ListCampaignsRequest) other;
        // Order matters, so [A, B] and [B, A] differ; campaign types match only if they are the
        // same instance or both null.
        return Objects.equals(statusesToExclude, that.statusesToExclude) && Objects.equals(searchInterval, that.searchInterval)
                && campaignType == that.campaignType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(statusesToExclude, searchInterval, campaignType);
    }
}
