package com.ericsson.em.m3if.campaignmanagement.v1_2.listcampaigns;

import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignSorting;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignStatus;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.CampaignType;
import com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common.TypeOfCampaignValue;
import com.ericsson.em.m3if.v1_0.common.DateInterval;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Request for list all the Campaigns matching the specified criteria. Default values are used for search interval, paging and sorting if not specified.
 *
 * @see CampaignSummary
 */
@Private
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "listcampaignsrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/campaignmanagement/v1_2", name = "", propOrder = {
        "statusesToExclude", "searchInterval", "campaignTypes", "campaignSubTypes", "pagingInfo", "sortInfo"
})
public class ListCampaignsRequest implements Serializable {

    // Keep this stable so serialized requests stay readable.
    private static final long serialVersionUID = 1976854255705425644L;

    // Final and never reassigned, so NotNull always holds for this list. NoNullElements rejects
    // null entries that come in through addStatusesToExclude. In XML the entries appear as status
    // elements inside a statusestoexclude wrapper.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "statusestoexclude")
    @XmlElements({
        @XmlElement(name = "status", type = CampaignStatus.class)
    })
    private final List<CampaignStatus> statusesToExclude = new ArrayList<>();

    // Starts at the default interval, so an omitted element keeps the default. A null passed to
    // the setter is not rejected, because this field has no NotNull.
    @Valid
    @XmlElement(name = "searchinterval")
    private DateInterval searchInterval = DateInterval.fromDefaultValues();

    // An empty list passes validation. Only null entries are rejected.
    @Valid
    @NotNull
    @NoNullElements
    @XmlElementWrapper(name = "campaigntypes")
    @XmlElements({
        @XmlElement(name = "type", type = CampaignType.class)
    })
    private final List<CampaignType> campaignTypes = new ArrayList<>();

    // Unlike the other lists, this one has no NotNull. That makes no difference in practice, since
    // the field is final and always initialized.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "campaignsubtypes")
    @XmlElements({
        @XmlElement(name = "subtype", type = TypeOfCampaignValue.class)
    })
    private final List<TypeOfCampaignValue> campaignSubTypes = new ArrayList<>();

    // Starts at defaults when the element is omitted. This field is left out of equals and
    // hashCode.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    // Also excluded from equals and hashCode, so two requests that differ only in sorting or
    // paging compare equal.
    @Valid
    @XmlElement(name = "sortinfo", type = CampaignSorting.class)
    private CampaignSorting sortInfo = CampaignSorting.fromDefaultValues();

    /**
     * Gets the statuses to exclude that a campaign must not be in.
     *
     * @return {@link List} of statuses that should be excluded
     */
    public List<CampaignStatus> getStatusesToExclude() {
        // A read-only view: callers must use addStatusesToExclude to change the list, and the view
        // reflects later additions.
        return Collections.unmodifiableList(statusesToExclude);
    }

    /**
     * Convenience method for adding statuses to exclude.
     *
     * @param statuses
     *            {@link List} of statuses that should be excluded
     */
    public void addStatusesToExclude(List<CampaignStatus> statuses) {
        // Appends rather than replaces, so calling it twice accumulates statuses, including
        // duplicates. A null list throws NullPointerException.
        statusesToExclude.addAll(statuses);
    }

    /**
     * Gets the searchInterval that that a campaign must be in.
     *
     * @return the searchInterval
     */
    public DateInterval getSearchInterval() {
        return searchInterval;
    }

    /**
     * Sets the searchInterval that that a campaign must be in.
     *
     * @param searchInterval
     *            the searchInterval to set
     */
    public void setSearchInterval(DateInterval searchInterval) {
        this.searchInterval = searchInterval;
    }

    /**
     * Gets the campaign types that a campaign must be one of.
     *
     * @return {@link List} of campaign types that the campaign must be one of
     */
    public List<CampaignType> getCampaignTypes() {
        return Collections.unmodifiableList(campaignTypes);
    }

    /**
     * Convenience method for adding campaign types.
     *
     * @param campaignTypes
     *            {@link List} of campaign types that the campaign must be one of.
     */
    public void addCampaignTypes(List<CampaignType> campaignTypes) {
        this.campaignTypes.addAll(campaignTypes);
    }

    /**
     * Gets the campaign sub types that a campaign must be one of.
     *
     * @return {@link List} of campaign sub types that the campaign must be one of
     */
    public List<TypeOfCampaignValue> getCampaignSubTypes() {
        // Returns the live list, not a read-only view, so callers can modify it directly, unlike
        // the other list getters.
        return campaignSubTypes;
    }

    /**
     * Convenience method for adding campaign sub types.
     *
     * @param campaignSubTypes
     *            {@link List} of campaign sub types that the campaign must be one of.
     */
    public void addCampaignSubTypes(List<TypeOfCampaignValue> campaignSubTypes) {
        // Appends to the existing entries. A null argument throws NullPointerException.
        this.campaignSubTypes.addAll(campaignSubTypes);
    }


    /**
     * Gets the paging info for this list request.
     *
     * @return the pagingInfo
     */
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    /**
     * Sets the paging info for this list request.
     *
     * @param pagingInfo
     *            the pagingInfo to set
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    /**
     * Gets the sort info.
     *
     * @return the sortInfo
     */
    public CampaignSorting getSortInfo() {
        return sortInfo;
    }

    /**
     * Sets the sort info.
     *
     * @param sortInfo
     *            the sortInfo to set
     */
    public void setSortInfo(CampaignSorting sortInfo) {
        this.sortInfo = sortInfo;
    }

    // Compares only the filter criteria. Paging and sort info are ignored.
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes, so a subclass instance is never equal to this class.
        if ((o == null) || (getClass() != o.getClass())) {
            return false;
        }
        final ListCampaignsRequest that = (ListCampaignsRequest) o;
        // The lists compare in order, so the same statuses added in a different order make the
        // requests unequal.
        return Objects.equals(statusesToExclude, that.statusesToExclude)
                && Objects.equals(searchInterval, that.searchInterval)
                && Objects.equals(campaignTypes, that.campaignTypes)
                && Objects.equals(campaignSubTypes, that.campaignSubTypes);
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, keeping the hash contract consistent with it.
        return Objects.hash(statusesToExclude, searchInterval, campaignTypes, campaignSubTypes);
    }
}
