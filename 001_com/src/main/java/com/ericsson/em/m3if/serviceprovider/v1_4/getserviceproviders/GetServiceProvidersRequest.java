package com.ericsson.em.m3if.serviceprovider.v1_4.getserviceproviders;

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
 * This operation retrieves a list of service providers registered in the MFS.
 * 
 */
@Deprecated
@XmlRootElement(name = "getserviceprovidersrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4", propOrder = {
    "filter",
    "indexOffset",
    "numberOfRecords",
    "providerType",
    "statuses",
    "providerCategory"
})
public class GetServiceProvidersRequest implements Serializable {

    // Kept for serialization compatibility; the class is deprecated but still marshalled under the
    // v1_4 namespace.
    private static final long serialVersionUID = 1L;
    /**
     * Filter - only searches for name containing this string.
     * 
     */
    @Length(max = 64)
    @IsRestrictedString
    @XmlElement(name = "filter")
    private String filter;
    // Zero-based offset into the result list, so 0 starts at the first record and negative values
    // fail validation.
    @NotNull
    @Min(value = 0L)
    @XmlElement(name = "indexoffset", required = true)
    private Integer indexOffset;
    // At least one record must be requested; with offset 20 and 10 records, results 21 to 30 are
    // asked for.
    @NotNull
    @Min(value = 1L)
    @XmlElement(name = "numberofrecords", required = true)
    private Integer numberOfRecords;
    /**
     * Type of service provider
     * 
     */
    @Valid
    @XmlElement(name = "providertype", type = ProviderType.class)
    private ProviderType providerType;
    // Starts as an empty list so an absent statuses wrapper leaves an empty list rather than null,
    // and no element may be null.
    @Valid
    @XmlElementWrapper(name = "statuses")
    @NoNullElements
    @XmlElements(@XmlElement(name = "status", required = false, type = AccountHolderStatus.class))
    private List<AccountHolderStatus> statuses = new ArrayList<>();
    /**
     * Category of service provider
     * 
     */
    @Valid
    @XmlElement(name = "providercategory", type = ProviderCategory.class)
    private ProviderCategory providerCategory;

    // Returns the live list, so changes made by callers alter the request itself.
    public List<AccountHolderStatus> getStatuses() {
        return statuses;
    }

    public void setStatuses(List<AccountHolderStatus> statusFilters) {
        // Replaces the list without copying; passing null undoes the empty default and would break
        // callers that iterate.
        statuses = statusFilters;
    }

    /**
     * Filter - only searches for name containing this string.
     * 
     * @return
     *         returns the filter
     */
    public String getFilter() {
        return filter;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link String }
     * @see #getFilter()
     */
    public void setFilter(String value) {
        filter = value;
    }

    /**
     * @return
     *         returns the indexOffset
     */
    public Integer getIndexOffset() {
        return indexOffset;
    }

    /**
     * @see {@link #getIndexOffset()}
     * @param value
     *            allowed object is
     *            {@link Integer }
     */
    public void setIndexOffset(Integer value) {
        indexOffset = value;
    }

    /**
     * @return
     *         returns the numberOfRecords
     */
    public Integer getNumberOfRecords() {
        return numberOfRecords;
    }

    /**
     * @see {@link #getNumberOfRecords()}
     * @param value
     *            allowed object is
     *            {@link Integer}
     */
    public void setNumberOfRecords(Integer value) {
        numberOfRecords = value;
    }

    /**
     * Type of service provider
     * 
     * @return
     *         returns the providerType
     */
    public ProviderType getProviderType() {
        return providerType;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ProviderType }
     * @see #getProviderType()
     */
    public void setProviderType(ProviderType value) {
        providerType = value;
    }

    /**
     * Category of service provider
     * 
     * @return
     *         returns the providerCategory
     */
    public ProviderCategory getProviderCategory() {
        return providerCategory;
    }

    /**
     * @param value
     *            allowed object is
     *            {@link ProviderCategory }
     * @see #getProviderCategory()
     */
    public void setProviderCategory(ProviderCategory value) {
        providerCategory = value;
    }

}
