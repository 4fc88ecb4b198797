package com.ericsson.em.m3if.transientfinancialresource.v3_1.listtransientfinancialresources;

import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.AccountHolderRoleValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.Recipient;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceStatusValue;
import com.ericsson.em.m3if.transientfinancialresource.v1_0.common.ResourceType;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.Iso8601Date;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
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
 * HTTP Request DTO
 * Request to list transient financial resources.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "listtransientfinancialresourcesrequest")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/transientfinancialresource/v3_1", name = "", propOrder = {
    "resourceId",
    "referenceId",
    "accountHolderId",
    "statuses",
    "createdStartDate",
    "createdEndDate",
    "pagingInfo",
    "types",
    "accountHolderRole",
    "recipient",
    "maxExpiryTime",
    "recipientPagingInfo",
})
public class ListTransientFinancialResourcesRequest implements Serializable {

  // Bumping this breaks Java deserialization of instances serialized with the old value; the XML
  // form does not depend on it.
  private static final long serialVersionUID = 1L;

  /**
   * Financial Resource Identifier for the To Be Verified Resource.
   */
  @Valid
  @XmlElement(name = "resourceid", type = FRIValue.class)
  private FRIValue resourceId;

  /**
   * Client reference ID of a transient financial resource.
   */
  @Valid
  @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class)
  private ClientReferenceIdValue referenceId;

  /**
   * The Business Identifier of the account holder of the To Be Verified Resource.
   */
  @Valid
  @XmlElement(name = "accountholderid", type = IdentityValue.class)
  private IdentityValue accountHolderId;

  /**
   * Role of the accountholder to be used for identifying the Recipient.
   */
  @Valid
  @XmlElement(name = "accountholderrole", type = AccountHolderRoleValue.class)
  private AccountHolderRoleValue accountHolderRole;

  /**
   * List of statuses to filter on.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "statuses")
  @XmlElements({
    @XmlElement(name = "status", type = ResourceStatusValue.class)
  })
  private List<ResourceStatusValue> statuses;

  /**
   * List of resource types to filter on.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "types")
  @XmlElements({
    @XmlElement(name = "type", type = ResourceType.class)
  })
  private List<ResourceType> types;

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  @Valid
  @XmlElement(name = "createdstartdate", type = Iso8601Date.class)
  private Iso8601Date createdStartDate;

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  @Valid
  @XmlElement(name = "createdenddate", type = Iso8601Date.class)
  private Iso8601Date createdEndDate;

  /**
   * Paging information. If this field is not provided, request will be populated with default value.
   */
  @Valid
  @XmlElement(name = "paginginfo", type = PagingInfo.class)
  private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();

  // Optional recipient filter; the getter wraps it in an Optional, so absence is reported as empty
  // rather than null.
  @Valid
  @XmlElement(name = "recipient", type = Recipient.class)
  private Recipient recipient;

  // Upper bound on expiry time; null means no bound is sent, and the getter returns an empty
  // Optional.
  @Valid
  @XmlElement(name = "maxexpirytime", type = Iso8601DateTime.class)
  private Iso8601DateTime maxExpiryTime;

  // Defaults the same way as pagingInfo. An element in the XML replaces the default, while an
  // absent element leaves it in place.
  @Valid
  @XmlElement(name = "recipientpaginginfo", type = PagingInfo.class)
  private PagingInfo recipientPagingInfo = PagingInfo.fromDefaultValues();

  /**
   * Financial Resource Identifier for the To Be Verified Resource.
   */
  public Optional<FRIValue> getResourceId() {
    return Optional.ofNullable(resourceId);
  }

  /**
   * Financial Resource Identifier for the To Be Verified Resource.
   */
  public void setResourceId(FRIValue resourceId) {
    this.resourceId = resourceId;
  }

  /**
   * Client reference ID of a transient financial resource.
   */
  public Optional<ClientReferenceIdValue> getReferenceId() {
    return Optional.ofNullable(referenceId);
  }

  /**
   * Client reference ID of a transient financial resource.
   */
  public void setReferenceId(ClientReferenceIdValue referenceId) {
    this.referenceId = referenceId;
  }

  /**
   * The Business Identifier of the account holder of the To Be Verified Resource.
   */
  public Optional<IdentityValue> getAccountHolderId() {
    return Optional.ofNullable(accountHolderId);
  }

  /**
   * The Business Identifier of the account holder of the To Be Verified Resource.
   */
  public void setAccountHolderId(IdentityValue accountHolderId) {
    this.accountHolderId = accountHolderId;
  }

  /**
   * Role of the accountholder to be used for identifying the Recipient.
   */
  public Optional<AccountHolderRoleValue> getAccountHolderRole() {
    return Optional.ofNullable(accountHolderRole);
  }

  /**
   * Role of the accountholder to be used for identifying the Recipient.
   */
  public void setAccountHolderRole(AccountHolderRoleValue accountHolderRole) {
    this.accountHolderRole = accountHolderRole;
  }

  /**
   * List of statuses to filter on.
   */
  public List<ResourceStatusValue> getStatuses() {
    // A missing statuses wrapper leaves the field null; callers get an immutable empty list, so
    // they must not add to the result.
    return Optional.ofNullable(statuses).orElse(Collections.emptyList());
  }

  /**
   * List of statuses to filter on.
   */
  public void setStatuses(List<ResourceStatusValue> statuses) {
    this.statuses = statuses;
  }

  /**
   * List of resource types to filter on.
   */
  public List<ResourceType> getTypes() {
    // Same null-to-empty rule as statuses. The returned empty list is immutable, while a list set
    // by the caller is returned as is.
    return Optional.ofNullable(types).orElse(Collections.emptyList());
  }

  /**
   * List of resource types to filter on.
   */
  public void setTypes(List<ResourceType> types) {
    this.types = types;
  }

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  public Optional<Iso8601Date> getCreatedStartDate() {
    return Optional.ofNullable(createdStartDate);
  }

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  public void setCreatedStartDate(Iso8601Date createdStartDate) {
    this.createdStartDate = createdStartDate;
  }

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  public Optional<Iso8601Date> getCreatedEndDate() {
    return Optional.ofNullable(createdEndDate);
  }

  /**
   * Resources created in the period from createdstartdate to createdenddate.
   */
  public void setCreatedEndDate(Iso8601Date createdEndDate) {
    this.createdEndDate = createdEndDate;
  }

  /**
   * Paging information. If this field is not provided, request will be populated with default value.
   */
  public PagingInfo getPagingInfo() {
    // Not wrapped in Optional because the field starts at the default; it is null only if a caller
    // explicitly sets null.
    return pagingInfo;
  }

  /**
   * Paging information. If this field is not provided, request will be populated with default value.
   */
  public void setPagingInfo(PagingInfo pagingInfo) {
    this.pagingInfo = pagingInfo;
  }

  // Unlike the list getters, absent single values come back as an empty Optional, never null.
  public Optional<Recipient> getRecipient() {
    return Optional.ofNullable(recipient);
  }

  public void setRecipient(Recipient recipient) {
    this.recipient = recipient;
  }

  public Optional<Iso8601DateTime> getMaxExpiryTime() {
    return Optional.ofNullable(maxExpiryTime);
  }

  public void setMaxExpiryTime(Iso8601DateTime maxExpiryTime) {
    this.maxExpiryTime = maxExpiryTime;
  }

  // Same as getPagingInfo: non-null unless set to null explicitly.
  public PagingInfo getRecipientPagingInfo() {
    return recipientPagingInfo;
  }

  public void setRecipientPagingInfo(PagingInfo recipientPagingInfo) {
    this.recipientPagingInfo = recipientPagingInfo;
  }
}
