/*
 * Holds the filters of a campaign listing query: statuses to exclude, a date interval to search,
 * and campaign types. The two lists are final and only grow through the add methods, while their
 * getters hand out read-only views, so callers cannot remove or reorder entries. searchInterval
 * starts from DateInterval.fromDefaultValues() and is the only field a setter replaces. equals and
 * hashCode cover all three fields.
 */
package com.ericsson.em.m3if.campaignmanagement.v1_1.listcampaigns;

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

@Private
@XmlRootElement(name = "listcampaignsrequest", namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/campaignmanagement/v1_1", name = "", propOrder = { "statusesToExclude", "searchInterval", "campaignTypes" })
public class ListCampaignsRequest implements Serializable{

    private static final long serialVersionUID = 1976854255705425644L;

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "statusestoexclude")
    @XmlElements(@XmlElement(name="status", type=CampaignStatus.class))
    private final List<CampaignStatus> statusesToExclude = new ArrayList<>();

    @Valid
    @XmlElement(name = "searchinterval")
    private DateInterval searchInterval = DateInterval.fromDefaultValues();

    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaigntypes")
    @XmlElements(@XmlElement(name="type", type=CampaignType.class))
    private final List<CampaignType> campaignTypes = new ArrayList<>();

    /**
     * Returns an Unmodifiable List.
     *
     * @return statusesToExclude
     */
    public List<CampaignStatus> getStatusesToExclude() {
        // Read-only view over the live list: later adds show through it, and mutating calls on it
        // throw UnsupportedOperationException.
        return Collections.unmodifiableList(statusesToExclude);
    }

    public void addStatusesToExclude(List<CampaignStatus> statuses) {
        // Appends in order without removing duplicates, so adding the same one-element list twice
        // leaves two equal entries; a null argument makes addAll throw NullPointerException.
        statusesToExclude.addAll(statuses);
    }

    public DateInterval getSearchInterval() {
        return searchInterval;
    }

    public void setSearchInterval(DateInterval searchInterval) {
        this.searchInterval = searchInterval;
    }

    /**
     * Returns an Unmodifiable List.
     *
     * @return campaignTypes
     */
    public List<CampaignType> getCampaignTypes() {
        return Collections.unmodifiableList(campaignTypes);
    }

    public void addCampaignTypes(List<CampaignType> campaignTypes) {
        // The parameter shadows the field, which is why the field is reached through this.
        this.campaignTypes.addAll(campaignTypes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ListCampaignsRequest that = (ListCampaignsRequest) o;
        // List equality depends on order, so the same statuses added in a different order make two
        // requests unequal.
        return Objects.equals(statusesToExclude, that.statusesToExclude) && Objects.equals(searchInterval, that.searchInterval) && Objects.equals(campaignTypes, that.campaignTypes);
    }

    @Override
    public int hashCode() {
        // The hash follows the current list contents, so a request used as a map key must not be
        // added to afterwards.
        return Objects.hash(statusesToExclude, searchInterval, campaignTypes);
    }
}
