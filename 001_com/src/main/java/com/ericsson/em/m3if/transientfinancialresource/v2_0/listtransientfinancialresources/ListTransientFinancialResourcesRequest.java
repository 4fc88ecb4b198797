package com.ericsson.em.m3if.transientfinancialresource.v2_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

/**
 * Filter criteria for listing transient financial resources. Every filter is optional, and
 * propOrder fixes the XML element order, with types and accountHolderRole placed last regardless
 * of field order.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "listtransientfinancialresourcesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v2_0", name = "", propOrder = {
    "resourceId",
    "referenceId",
    "accountHolderId",
    "statuses",
    "createdStartDate",
    "createdEndDate",
    "pagingInfo",
    "types",
    "accountHolderRole"
})
public class ListTransientFinancialResourcesRequest implements Serializable {

    // Bump this only for an incompatible change to the serialized field layout.
    private static final long serialVersionUID = 1L;
    /**
     * The amendmentable unique identifier of the resource, using the financial resource identifier format e.g. lfrn:csg:3:16:123788615673592832.
     * 
     */
    @Valid
    @XmlElement(name = "resourceid", type = FRIValue.class)
    private FRIValue resourceId;
    /**
     * The initiating partner's immutable identifier.
     * 
     */
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;
    /**
     * The account identity to which the resource belongs.
     * 
     */
    @Valid
    @XmlElement(name = "accountholderid", type = IdentityValue.class)
    private IdentityValue accountHolderId;
    /**
     * The role of corresponding account in transient financial resource.
     * 
     */
    @Valid
    @XmlElement(name = "accountholderrole", type = AccountHolderRoleValue.class)
    private AccountHolderRoleValue accountHolderRole;
    /**
     * A list of transient financial resource statuses used to filter the list of resources of interest.
     * 
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuses")
    @XmlElements(@XmlElement(name = "status", type = ResourceStatusValue.class))
    private List<ResourceStatusValue> statuses;
    /**
     * A list of transient financial resource types used to filter the list of resources of interest.
     * 
     */
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "types")
    @XmlElements(@XmlElement(name = "type", type = ResourceType.class))
    private List<ResourceType> types;
    /**
     * The start of an optional date filter for the time frame of when the resource was created.
     * 
     */
    @Valid
    @XmlElement(name = "createdstartdate", type = Iso8601Date.class)
    private Iso8601Date createdStartDate;
    /**
     * The end of an optional date filter for the time frame of when the resource was created.
     * 
     */
    @Valid
    @XmlElement(name = "createdenddate", type = Iso8601Date.class)
    private Iso8601Date createdEndDate;
    /**
     * The optional paging information used to define if and how pagination is required.
     * 
     */
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    /**
     * The amendmentable unique identifier of the resource, using the financial resource identifier format e.g. lfrn:csg:3:16:123788615673592832.
     * 
     */
    public Optional<FRIValue> getResourceId() {
        // The optional getters wrap null as empty, so an unset filter can be told apart from a set
        // one without null checks.
        return Optional.ofNullable(this.resourceId);
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#resourceId} property
     * 
     */
    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    /**
     * The initiating partner's immutable identifier.
     * 
     */
    public Optional<ClientReferenceIdValue> getReferenceId() {
        return Optional.ofNullable(this.referenceId);
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#referenceId} property
     * 
     */
    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * The account identity to which the resource belongs.
     * 
     */
    public Optional<IdentityValue> getAccountHolderId() {
        return Optional.ofNullable(this.accountHolderId);
    }

    /** 
     * Sets the {@link ListTransientFinancialResourcesRequest#accountHolderId} property
     *  */
    public void setAccountHolderId(IdentityValue accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    /** The role of corresponding account in transient financial resource. */
    public Optional<AccountHolderRoleValue> getAccountHolderRole() {
        return Optional.ofNullable(this.accountHolderRole);
    }

    /** 
     * Sets the {@link ListTransientFinancialResourcesRequest#accountHolderRole} property
     */
    public void setAccountHolderRole(AccountHolderRoleValue accountHolderRole) {
        this.accountHolderRole = accountHolderRole;
    }

    /**
     * A list of transient financial resource statuses used to filter the list of resources of interest.
     * 
     */
    public List<ResourceStatusValue> getStatuses() {
        // Both null and an empty list read as an empty list here, so "no status filter" and
        // "filter by no statuses" cannot be told apart.
        return Optional.ofNullable(this.statuses).orElse(Collections.emptyList());
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#statuses} property
     * 
     */
    public void setStatuses(List<ResourceStatusValue> statuses) {
        this.statuses = statuses;
    }

    /**
     * A list of transient financial resource types used to filter the list of resources of interest.
     * 
     */
    public List<ResourceType> getTypes() {
        // As with statuses, a null list reads as an immutable empty list, so don't add to the
        // result.
        return Optional.ofNullable(this.types).orElse(Collections.emptyList());
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#types} property
     * 
     */
    public void setTypes(List<ResourceType> types) {
        this.types = types;
    }

    /**
     * The start of an optional date filter for the time frame of when the resource was created.
     * 
     */
    public Optional<Iso8601Date> getCreatedStartDate() {
        // No ordering between the start and end dates is enforced here. Either one can be set
        // alone.
        return Optional.ofNullable(this.createdStartDate);
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#createdStartDate} property
     * 
     */
    public void setCreatedStartDate(Iso8601Date createdStartDate) {
        this.createdStartDate = createdStartDate;
    }

    /**
     * The end of an optional date filter for the time frame of when the resource was created.
     * 
     */
    public Optional<Iso8601Date> getCreatedEndDate() {
        return Optional.ofNullable(this.createdEndDate);
    }

    /**
     * Sets the {@link ListTransientFinancialResourcesRequest#createdEndDate} property
     * 
     */
    public void setCreatedEndDate(Iso8601Date createdEndDate) {
        this.createdEndDate = createdEndDate;
    }

    /**
     * The optional paging information used to define if and how pagination is required.
     * 
     */
    public PagingInfo getPagingInfo() {
        // This is not wrapped in Optional because the field starts with default paging values. It
        // can still return null after setPagingInfo(null) or if an unmarshalled element sets it
        // so.
        return pagingInfo;
    }

    /** 
     * Sets the {@link ListTransientFinancialResourcesRequest#pagingInfo} property
     * 
     */
    public void setPagingInfo(PagingInfo pagingInfo) {
        // Passing null discards the defaults set at construction, so readers must handle null.
        this.pagingInfo = pagingInfo;
    }

}
