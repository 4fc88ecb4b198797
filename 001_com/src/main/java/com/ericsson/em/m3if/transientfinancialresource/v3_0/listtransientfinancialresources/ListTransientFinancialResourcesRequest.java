/*
 * Holds the filter criteria and paging settings of a request to list transient financial
 * resources. JAXB reads and writes it as XML through its fields, and Bean Validation checks it
 * through @Valid on each field. Every filter is optional. Single-valued filters are read back as
 * an Optional that is empty when the element was absent, and the two list filters are read back as
 * an empty list instead of null. Paging info is the one field with a starting value, and setters
 * store the given reference as is, with no copying or checking.
 */
package com.ericsson.em.m3if.transientfinancialresource.v3_0.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.AccountHolderRoleValue;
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
 * The request container for listtransientfinancialresources operation.
 *
 */
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v3_0", name = "listtransientfinancialresourcesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/transientfinancialresource/v3_0", name = "", propOrder = { "resourceId", "referenceId", "accountHolderId", "statuses", "createdStartDate",
                                                                                                                 "createdEndDate", "pagingInfo", "types", "accountHolderRole" })
public class ListTransientFinancialResourcesRequest implements Serializable {

    // Java serialization compares this value between writer and reader, so it must stay the same
    // while the serialized form stays compatible.
    private static final long serialVersionUID = 1;

    @Valid
    @XmlElement(name = "resourceid", type = FRIValue.class)
    private FRIValue resourceId;
    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue referenceId;
    @Valid
    @XmlElement(name = "accountholderid", type = IdentityValue.class)
    private IdentityValue accountHolderId;
    // Declared fourth but written last in XML, because the propOrder on the class, not the field
    // order, decides element order.
    @Valid
    @XmlElement(name = "accountholderrole", type = AccountHolderRoleValue.class)
    private AccountHolderRoleValue accountHolderRole;

    // Holds the "status" children of a "statuses" wrapper element; it stays null when the wrapper
    // is absent, which getStatuses hides from callers.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "statuses")
    @XmlElements(@XmlElement(name = "status", type = ResourceStatusValue.class))
    private List<ResourceStatusValue> statuses;

    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "types")
    @XmlElements(@XmlElement(name = "type", type = ResourceType.class))
    private List<ResourceType> types;

    // The start and end of the creation-date range are independent optional fields, and either may
    // be set without the other.
    @Valid
    @XmlElement(name = "createdstartdate", type = Iso8601Date.class)
    private Iso8601Date createdStartDate;
    @Valid
    @XmlElement(name = "createdenddate", type = Iso8601Date.class)
    private Iso8601Date createdEndDate;

    // Starts from PagingInfo.fromDefaultValues(), so a request whose XML has no paginginfo element
    // still carries paging values rather than null.
    @Valid
    @XmlElement(name = "paginginfo", type = PagingInfo.class)
    private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

    public java.util.Optional<FRIValue> getResourceId() {
        return java.util.Optional.ofNullable(resourceId);
    }

    public void setResourceId(FRIValue resourceId) {
        this.resourceId = resourceId;
    }

    public java.util.Optional<ClientReferenceIdValue> getReferenceId() {
        return java.util.Optional.ofNullable(referenceId);
    }

    public void setReferenceId(ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public java.util.Optional<IdentityValue> getAccountHolderId() {
        return java.util.Optional.ofNullable(accountHolderId);
    }

    public void setAccountHolderId(IdentityValue accountHolderId) {
        this.accountHolderId = accountHolderId;
    }

    public java.util.Optional<AccountHolderRoleValue> getAccountHolderRole() {
        return java.util.Optional.ofNullable(accountHolderRole);
    }

    public void setAccountHolderRole(AccountHolderRoleValue accountHolderRole) {
        this.accountHolderRole = accountHolderRole;
    }

    public List<ResourceStatusValue> getStatuses() {
        // An unset list yields the shared immutable Collections.emptyList(), so callers must not
        // add to the result; a list that was set is returned itself, so changes made through it
        // change this request.
        return java.util.Optional.ofNullable(statuses).orElse(Collections.emptyList());
    }

    public void setStatuses(List<ResourceStatusValue> statuses) {
        this.statuses = statuses;
    }

    // Follows the same rule as getStatuses: an immutable empty list when unset, otherwise the
    // stored list itself.
    public List<ResourceType> getTypes() {
        return java.util.Optional.ofNullable(types).orElse(Collections.emptyList());
    }

    public void setTypes(List<ResourceType> types) {
        this.types = types;
    }

    public java.util.Optional<Iso8601Date> getCreatedStartDate() {
        return java.util.Optional.ofNullable(createdStartDate);
    }

    public void setCreatedStartDate(Iso8601Date createdStartDate) {
        this.createdStartDate = createdStartDate;
    }

    public java.util.Optional<Iso8601Date> getCreatedEndDate() {
        return java.util.Optional.ofNullable(createdEndDate);
    }

    public void setCreatedEndDate(Iso8601Date createdEndDate) {
        this.createdEndDate = createdEndDate;
    }

    // Unlike the other getters, this returns the field directly, so after setPagingInfo(null) it
    // returns null.
    public PagingInfo getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(PagingInfo pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

}
