/*
 * Carries the approval details of a transfer for its initiating account holder, marshalled in the
 * element order given by propOrder. Bean validation requires the transaction id, approval type,
 * expiry time, status and amount, while fee, discount and offer identities are optional. Money
 * values are checked by IsPositiveAmount, and nested objects are validated through Valid. The
 * expiry is stored as a java.util.Date that DateAdapter marshals, while the public accessors
 * expose it as a Joda DateTime by converting through DateHelper.
 */
package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.operations.adapter.DateAdapter;
import com.ericsson.em.m3if.operations.utils.DateHelper;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsIdentity;
import com.ericsson.em.validators.IsSingleWordString;
import com.ericsson.em.validators.NoNullElements;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Approval details for initiating account holder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferapprovaldetails", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {"transactionId",
    "approvalType", "approvalExpiryTime", "status", "amount", "fee", "discount", "offerIdentities",
    "initiatingAccountHolderId"})
public class TransferApprovalDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @XmlElement(name = "transactionid", required = true)
  private Long transactionId;

  @NotNull
  @XmlElement(name = "approvaltype", required = true)
  private FinancialTransferApprovalType approvalType;

  // JAXB reads this Date field directly and converts it with DateAdapter. Other code sees it as a
  // DateTime only through the accessors below.
  @NotNull
  @XmlElement(name = "approvalexpirytime", required = true)
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date approvalExpiryTime;

  @NotNull
  @IsSingleWordString
  @XmlElement(name = "status", required = true)
  private String status;

  @NotNull
  @Valid
  @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails fee;

  @Valid
  @XmlElement(name = "discount", type = MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails discount;

  // The list stays null until a setter runs. In that state the offeridentities wrapper element is
  // left out of the XML and getOfferIdentities returns null.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities")
  @XmlElements({
      @XmlElement(name = "offeridentity",
          required = false,
          type = OfferIdentity.class)
  })
  private List<OfferIdentity> offerIdentities;

  @NotEmpty
  @IsIdentity
  @XmlElement(name = "initiatingaccountholderid", required = false)
  private String initiatingAccountHolderId;

  // JAXB needs this no-argument constructor to create the object before it fills the fields.
  public TransferApprovalDetails() {
  }

  public Long getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(Long transactionId) {
    this.transactionId = transactionId;
  }

  // Converts the stored Date through DateHelper.fromDate on each call, and the DateTime is not
  // cached.
  public DateTime getApprovalExpiryTime() {
    return DateHelper.fromDate(approvalExpiryTime);
  }

  // Converts through DateHelper.toDate before storing, so the field JAXB marshals always holds the
  // Date form.
  public void setApprovalExpiryTime(DateTime approvalExpiryTime) {
    this.approvalExpiryTime = DateHelper.toDate(approvalExpiryTime);
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  public String getInitiatingAccountHolderId() {
    return initiatingAccountHolderId;
  }

  public void setInitiatingAccountHolderId(String initiatingAccountHolderId) {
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

  /**
   * Get the offer identities.
   *
   * @return the offer identities or null if not set
   */
  public List<OfferIdentity> getOfferIdentities() {
    return this.offerIdentities;
  }

  /**
   * Set the offer identities.
   *
   * @param offerIdentities the offer identities
   */
  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    // Keeps the caller's list by reference, so later changes to that list are seen here and in
    // marshalled output.
    this.offerIdentities = offerIdentities;
  }

  /**
   * Set the offer identities as strings. Each string is converted into an offer identity.
   *
   * @param offerIdentities the string offer identities
   */
  public void setOfferIdentitiesAsString(List<String> offerIdentities) {
    // A null argument leaves any existing identities untouched. Otherwise the old list is
    // replaced, not extended. For example, ["A", "B"] yields a new two-element list of
    // OfferIdentity built from "A" then "B", in input order.
    if (offerIdentities != null) {
      // The list is sized to the input up front, and an empty input yields an empty list rather
      // than null.
      this.offerIdentities = new ArrayList<OfferIdentity>(offerIdentities.size());
      for (String id : offerIdentities) {
        this.offerIdentities.add(new OfferIdentity(id));
      }
    }
  }

  /**
   * @return The approval type.
   */
  public FinancialTransferApprovalType getApprovalType() {
    return approvalType;
  }

  /**
   * @param approvalType The approval type
   */
  public void setApprovalType(FinancialTransferApprovalType approvalType) {
    this.approvalType = approvalType;
  }
}
