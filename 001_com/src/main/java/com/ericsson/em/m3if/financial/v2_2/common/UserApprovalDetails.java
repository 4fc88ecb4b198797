/*
 * Describes one user approval: its ID, type, expiry, status, money amounts, offer identities,
 * initiator and message. It is a named XML type in the v2_2 common namespace, not a root element,
 * so it is marshalled only inside a containing document. The expiry is stored as a DateTimeValue
 * and converted to and from a Joda DateTime in its getter and setter. Offer identities can be set
 * as objects or as plain strings, which are wrapped one by one.
 */
package com.ericsson.em.m3if.financial.v2_2.common;

import com.ericsson.em.m3if.financial.v1_0.common.UserApprovalStatus;
import com.ericsson.em.m3if.financial.v1_1.common.UserApprovalType;
import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ApprovalIdValue;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.MessageValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

/**
 * This class represents the user approval details for a single transaction
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/financial/v2_2/common",
  name = "userapprovaldetails",
  propOrder = {
      "approvalId",
      "financialTransactionId",
      "approvalType",
      "approvalExpiryTime",
      "status",
      "amount",
      "fee",
      "discount",
      "offerIdentities",
      "initiatingAccountHolderId",
      "message"
      }
)
public class UserApprovalDetails implements Serializable {

  // Fixed so serialized instances stay compatible.
  private static final long serialVersionUID = 1L;

  // Required in both schema and validation; an approval without an ID is invalid.
  @Valid
  @NotNull
  @XmlElement(
    name = "approvalid",
    type = ApprovalIdValue.class,
    required = true
  )
  private ApprovalIdValue approvalId;
  // Optional, so an approval may exist before any financial transaction is linked to it.
  @Valid
  @XmlElement(
    name = "financialtransactionid",
    type = FinancialTransactionId.class,
    required = false
  )
  private FinancialTransactionId financialTransactionId;

  @Valid
  @NotNull
  @XmlElement(
    name = "approvaltype",
    type = UserApprovalType.class,
    required = true
  )
  private UserApprovalType approvalType;
  // Stored in its serialized wrapper form, checked by IsDateTimeValue, and required. A null
  // DateTime passed to the setter is stored as null and then fails @NotNull.
  @Valid
  @IsDateTimeValue
  @NotNull
  @XmlElement(
    name = "approvalexpirytime",
    type = DateTimeValue.class,
    required = true
  )
  private DateTimeValue approvalExpiryTime;
  @Valid
  @NotNull
  @XmlElement(
    name = "status",
    type = UserApprovalStatus.class,
    required = true
  )
  private UserApprovalStatus status;
  // The amount, fee and discount have no @NotNull, so they may be absent; when present, each must
  // pass IsPositiveAmount and its cascaded checks.
  @Valid
  @XmlElement(
    name = "amount",
    type = MoneyDetails.class,
    required = false
  )
  @IsPositiveAmount
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails fee;

  @Valid
  @XmlElement(
      name = "discount",
      type = MoneyDetails.class,
      required = false
    )
  @IsPositiveAmount
  private MoneyDetails discount;

  // No initializer, unlike the response list, so this stays null until one of the two setters
  // fills it. The wrapper is not marked required.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities")
  @XmlElements({ @XmlElement(
    name = "offeridentity",
    required = false,
    type = OfferIdentity.class
  ), })
  private List<OfferIdentity> offerIdentities;

  @Valid
  @XmlElement(
    name = "initiatingaccountholderid",
    type = IdentityValue.class,
    required = false
  )
  private IdentityValue initiatingAccountHolderId;
  @Valid
  @XmlElement(
    name = "message",
    type = MessageValue.class,
    required = false
  )
  private MessageValue message;

  public ApprovalIdValue getApprovalId() {
    return approvalId;
  }

  public void setApprovalId(ApprovalIdValue approvalId) {
    this.approvalId = approvalId;
  }

  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    this.financialTransactionId = financialTransactionId;
  }

  public UserApprovalType getApprovalType() {
    return approvalType;
  }

  public void setApprovalType(UserApprovalType approvalType) {
    this.approvalType = approvalType;
  }

  // Converts on each read; an empty Optional from asDateTime becomes null, so callers must handle
  // null.
  public DateTime getApprovalExpiryTime() {
    return DateTimeValue.asDateTime(approvalExpiryTime).orElse(null);
  }

  // Converts to the stored wrapper form; an empty Optional from fromDateTime stores null.
  public void setApprovalExpiryTime(DateTime approvalExpiryTime) {
    this.approvalExpiryTime = DateTimeValue.fromDateTime(approvalExpiryTime).orElse(null);
  }

  public UserApprovalStatus getStatus() {
    return status;
  }

  public void setStatus(UserApprovalStatus status) {
    this.status = status;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public IdentityValue getInitiatingAccountHolderId() {
    return initiatingAccountHolderId;
  }

  public void setInitiatingAccountHolderId(IdentityValue initiatingAccountHolderId) {
    this.initiatingAccountHolderId = initiatingAccountHolderId;
  }

  public MoneyDetails getFee() {
    return fee;
  }

  public void setFee(MoneyDetails fee) {
    this.fee = fee;
  }

  public MoneyDetails getDiscount() {
    return discount;
  }

  public void setDiscount(MoneyDetails discount) {
    this.discount = discount;
  }

  public List<OfferIdentity> getOfferIdentities() {
    return offerIdentities;
  }

  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    this.offerIdentities = offerIdentities;
  }

  // A null argument leaves the current list untouched instead of clearing it. Otherwise the list
  // is replaced by a new one: ["A", "B"] becomes two OfferIdentity objects in that order, and an
  // empty input gives an empty list.
  public void setOfferIdentitiesAsString(List<String> offerIdentities) {
    if (offerIdentities != null) {
      // Sized to the input, because exactly one identity is added for each string.
      this.offerIdentities = new ArrayList<>(offerIdentities.size());
      for (String id : offerIdentities) {
        this.offerIdentities.add(new OfferIdentity(id));
      }
    }
  }

  public MessageValue getMessage() {
    return message;
  }

  public void setMessage(MessageValue message) {
    this.message = message;
  }
}
