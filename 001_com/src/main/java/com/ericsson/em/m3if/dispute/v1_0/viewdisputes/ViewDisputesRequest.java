/*
 * Holds the criteria for looking up disputes as a JAXB-bound bean in which no element is required.
 * Bank domain, account and dispute status come back through Optional-returning getters, while the
 * four identifier fields are returned as raw values that may be null. The class-level
 * AtMostOnePropertySet constraint groups financialTransactionId, preReservationId,
 * externalDisputeReferenceId and disputeId, and like the @Valid cascades it is checked only when a
 * validator runs, not by the setters. Paging and sorting start from their default values, so a
 * request built or unmarshalled without them still carries both.
 */
package com.ericsson.em.m3if.dispute.v1_0.viewdisputes;

import com.ericsson.em.m3if.dispute.v1_0.common.DisputeId;
import com.ericsson.em.m3if.dispute.v1_0.common.ExternalDisputeReferenceId;
import com.ericsson.em.m3if.v1_0.common.BankDomainNameValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.PagingInfo;
import com.ericsson.em.m3if.v1_0.common.StatusValue;
import com.ericsson.em.m3if.v1_1.common.SortingType;
import com.ericsson.em.validators.AtMostOnePropertySet;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * Views disputes for an account or a financial transaction.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "viewdisputesrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/dispute/v1_0", name = "", propOrder = { "bankDomainName", "account",
    "financialTransactionId", "preReservationId", "externalDisputeReferenceId", "disputeStatus", "disputeId",
    "pagingInfo", "sortingType" })
@AtMostOnePropertySet(properties = { "financialTransactionId", "preReservationId", "externalDisputeReferenceId",
    "disputeId" })
public class ViewDisputesRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  // Left null when the bankdomainname element is absent, which getBankDomainName reports as an
  // empty Optional.
  @Valid
  @XmlElement(name = "bankdomainname", type = BankDomainNameValue.class)
  private BankDomainNameValue bankDomainName;
  @Valid
  @XmlElement(name = "account", type = FRIValue.class)
  private FRIValue account;
  // First of the four identifier fields named in the class-level constraint; its getter returns it
  // unwrapped, so callers must handle null themselves.
  @Valid
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class)
  private FinancialTransactionId financialTransactionId;
  @Valid
  @XmlElement(name = "prereservationid", type = EntityId.class)
  private EntityId preReservationId;
  // Bound to the externaldisputereferenceid element; the wrapped value's own rules, such as its
  // 64-character length limit, apply through this @Valid cascade when the request is validated.
  @Valid
  @XmlElement(name = "externaldisputereferenceid", type = ExternalDisputeReferenceId.class)
  private ExternalDisputeReferenceId externalDisputeReferenceId;
  @Valid
  @XmlElement(name = "disputestatus", type = StatusValue.class)
  private StatusValue disputeStatus;
  @Valid
  @XmlElement(name = "disputeid", type = DisputeId.class)
  private DisputeId disputeId;
  // Set from PagingInfo.fromDefaultValues() at construction; JAXB builds the object through the
  // no-arg constructor and overwrites the field only when a paginginfo element is present, so an
  // omitted element keeps the default.
  @Valid
  @XmlElement(name = "paginginfo", type = PagingInfo.class)
  private PagingInfo pagingInfo = PagingInfo.fromDefaultValues();
  // Defaults the same way as pagingInfo, so it holds SortingType.fromDefaultValues() unless the
  // XML supplies a sortingtype element or a caller replaces it.
  @Valid
  @XmlElement(name = "sortingtype", type = SortingType.class)
  private SortingType sortingType = SortingType.fromDefaultValues();

  /**
   * @return the bankDomainName
   */
  public Optional<BankDomainNameValue> getBankDomainName() {
    return Optional.ofNullable(bankDomainName);
  }

  /**
   * @param bankDomainName
   *          the bankDomainName to set
   */
  public void setBankDomainName(BankDomainNameValue bankDomainName) {
    this.bankDomainName = bankDomainName;
  }

  /**
   * @return the account
   */
  public Optional<FRIValue> getAccount() {
    return Optional.ofNullable(account);
  }

  /**
   * @param account
   *          the account to set
   */
  public void setAccount(FRIValue account) {
    this.account = account;
  }

  /**
   * @return the financialTransactionId
   */
  public FinancialTransactionId getFinancialTransactionId() {
    // Returned unwrapped, unlike the Optional getters, so the result is null when no transaction
    // id was given.
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId
   *          the financialTransactionId to set
   */
  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * @return the preReservationId
   */
  public EntityId getPreReservationId() {
    return preReservationId;
  }

  /**
   * @param preReservationId
   *          pre-reservation id to set
   */
  public void setPreReservationId(EntityId preReservationId) {
    this.preReservationId = preReservationId;
  }

  /**
   * @return the externalDisputeReferenceId
   */
  public ExternalDisputeReferenceId getExternalDisputeReferenceId() {
    return externalDisputeReferenceId;
  }

  /**
   * @param externalDisputeReferenceId
   *          the externalDisputeReferenceId to set
   */
  public void setExternalDisputeReferenceId(ExternalDisputeReferenceId externalDisputeReferenceId) {
    this.externalDisputeReferenceId = externalDisputeReferenceId;
  }

  /**
   * @return the disputeStatus
   */
  public Optional<StatusValue> getDisputeStatus() {
    return Optional.ofNullable(disputeStatus);
  }

  /**
   * @param disputeStatus
   *          the disputeStatus to set
   */
  public void setDisputeStatus(StatusValue disputeStatus) {
    this.disputeStatus = disputeStatus;
  }

  /**
   * @return the disputeId
   */
  public DisputeId getDisputeId() {
    return disputeId;
  }

  /**
   * @param disputeId
   *          the disputeId to set
   */
  public void setDisputeId(DisputeId disputeId) {
    this.disputeId = disputeId;
  }

  /**
   * @return the pagingInfo
   */
  public PagingInfo getPagingInfo() {
    // Non-null on a freshly built request because of the field default, but null if
    // setPagingInfo(null) was called.
    return pagingInfo;
  }

  /**
   * @param pagingInfo
   *          the pagingInfo to set
   */
  public void setPagingInfo(PagingInfo pagingInfo) {
    // Accepts null, which drops the default paging values rather than restoring them.
    this.pagingInfo = pagingInfo;
  }

  /**
   * @return the sortingType
   */
  public SortingType getSortingType() {
    return sortingType;
  }

  /**
   * @param sortingType
   *          the sortingType to set
   */
  public void setSortingType(SortingType sortingType) {
    // As with paging, passing null discards the default sorting rather than resetting it.
    this.sortingType = sortingType;
  }
}
