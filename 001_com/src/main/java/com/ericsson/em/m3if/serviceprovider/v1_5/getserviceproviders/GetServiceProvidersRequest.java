package com.ericsson.em.m3if.serviceprovider.v1_5.getserviceproviders;

import com.ericsson.em.m3if.v1_0.common.AccountHolderStatus;
import com.ericsson.em.m3if.v1_0.common.ProviderCategory;
import com.ericsson.em.m3if.v1_0.common.ProviderType;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Get query definition for service providers.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_5", name = "getserviceprovidersrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_5", name = "", propOrder = { "filter",
        "indexOffset", "numberOfRecords", "providerType", "statuses", "providerCategory" })
public class GetServiceProvidersRequest implements Serializable {
    // Serialization version of this request; bump it if the field set changes in a way that breaks
    // existing serialized instances.
    private static final long serialVersionUID = 1L;

    /**
     * A free text search for the information in a service provider.
     */
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "filter")
    private String filter;

    // Required paging start; zero is the first record, and a negative value fails validation. For
    // example, offset 20 with 10 records asks for the third page of ten.
    @NotNull
    @Min(value = 0)
    @XmlElement(name = "indexoffset", required = true)
    private Integer indexOffset;

    // Required page size; at least one, so a request for zero records fails validation instead of
    // returning an empty page.
    @NotNull
    @Min(value = 1)
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;

    /**
     * The type of provider.
     */
    @Valid
    @XmlElement(name = "providertype", type = ProviderType.class)
    private ProviderType providerType;

    /**
     * The status list of service provider filters.
     */
    @Valid
    @XmlElementWrapper(name = "statuses")
    @NoNullElements
    @XmlElements(@XmlElement(name = "status", type = AccountHolderStatus.class, required = false))
    private List<AccountHolderStatus> statuses = new ArrayList<>();

    /**
     * The category of the provider.
     */
    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    /**
     * @return the statuses
     */
    public List<AccountHolderStatus> getStatuses() {
        // Returns the live list, not a copy, so callers adding to it change this request. It is an
        // empty list unless a setter replaced it.
        return statuses;
    }

    /**
     * @param statusFilters
     *            the statuses to set
     */
    public void setStatuses(List<AccountHolderStatus> statusFilters) {

        // Stores the given reference as is; passing null replaces the default empty list, so later
        // readers must handle null. The list is only validated for null elements, not for being
        // null.
        statuses = statusFilters;
    }

    /**
     * @return the filter
     */
    public String getFilter() {
        return filter;
    }

    /**
     * @param filter
     *            the filter to set
     */
    public void setFilter(String filter) {
        this.filter = filter;
    }

    /**
     * Paging: Offset of first returned object.
     * 
     * @return the offset
     */
    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * @param indexOffset
     *            the offset to set
     */
    public void setIndexOffset(Integer indexOffset) {
        this.indexOffset = indexOffset;
    }

    /**
     * Paging: Maximum number of objects to return.
     * 
     * @return the maxRecords
     */
    public Integer getNumberOfRecords() {
        return numberOfRecords;
    }

    /**
     * @param numberOfRecords
     *            the maxRecords to set
     */
    public void setNumberOfRecords(Integer numberOfRecords) {
        this.numberOfRecords = numberOfRecords;
    }

    /**
     * @return the providerType
     */
    public ProviderType getProviderType() {
        return providerType;
    }

    /**
     * @param providerType
     *            the providerType to set
     */
    public void setProviderType(ProviderType providerType) {
        this.providerType = providerType;
    }

    /**
     * @return the providerCategory
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * @param providerCategory
     *            the providerCategory to set
     */
    public void setProviderCategory(ProviderCategory providerCategory) {
        this.providerCategory = providerCategory;
    }
}
