/*
 * Describes how a campaign list is ordered, as a CampaignSortingType column plus a direction flag.
 * Unlike its neighbours, it carries only the jakarta JAXB annotations. from fills a new instance
 * and returns the result of Validation.validate on it, while fromDefaultValues builds
 * name-ascending ordering directly.
 */
package com.ericsson.em.m3if.campaignmanagement.hidden.v1_0.common;

import com.ericsson.em.validation.Validation;
import com.ericsson.lwac.remote.jmx.Private;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@Private
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "campaignsortinfo", namespace = "http://www.company.example/em/emm/campaignmanagement/hidden/v1_0/common", propOrder = {
        "sortBy",
        "isAscending"
})
public class CampaignSorting implements Serializable {

    @Valid
    @NotNull
    @XmlElement(name = "sortby", required = true, type = CampaignSortingType.class)
    private CampaignSortingType sortBy;

    // A primitive boolean, so an instance made with the implicit constructor starts with
    // isAscending false until setAscending is called.
    @XmlElement(name = "ascending", required = true)
    @NotNull
    @Valid
    private boolean isAscending;

    // Both setters run before validation, so the check sees the complete object; the caller
    // receives whatever Validation.validate returns.
    public static CampaignSorting from(CampaignSortingType sortingType, boolean isAscending) {
        final CampaignSorting newSorting = new CampaignSorting();
        newSorting.setSortBy(sortingType);
        newSorting.setAscending(isAscending);
        return Validation.validate(newSorting);
    }

    // Skips Validation.validate; both values are fixed and sortBy is non-null, so the @NotNull
    // constraint holds anyway.
    public static CampaignSorting fromDefaultValues() {
        CampaignSorting defaultSorting = new CampaignSorting();
        defaultSorting.setAscending(true);
        defaultSorting.setSortBy(CampaignSortingType.CAMPAIGN_NAME);
        return defaultSorting;
    }

    public CampaignSortingType getSortBy() {
        return sortBy;
    }

    public void setSortBy(final CampaignSortingType sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isAscending() {
        return isAscending;
    }

    public void setAscending(final boolean ascending) {
        isAscending = ascending;
    }

}
