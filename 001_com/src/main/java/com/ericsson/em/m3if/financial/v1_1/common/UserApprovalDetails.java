/*
 * Holds user approval details with the same XML layout as TransferApprovalDetails, except that the
 * first element is approvalid instead of transactionid. Only the approval id carries NotNull. The
 * other fields have no NotNull, and their format, amount and nested Valid checks apply to whatever
 * values are present. As in the transfer variant, the expiry is kept as a Date for DateAdapter and
 * is exposed as a Joda DateTime through DateHelper.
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
 * User approval details.
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userapprovaldetails", namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", propOrder = {"approvalId",
    "approvalType", "approvalExpiryTime", "status", "amount", "fee", "discount", "offerIdentities",
    "initiatingAccountHolderId"})
public class UserApprovalDetails implements Serializable {

  private static final long serialVersionUID = 1L;

  @NotNull
  @XmlElement(name = "approvalid", required = true)
  private Long approvalId;

  @XmlElement(name = "approvaltype", required = true)
  private FinancialTransferApprovalType approvalType;

  // JAXB marshals this Date field through DateAdapter. Code reaches it as a DateTime only through
  // getApprovalExpiryTime and setApprovalExpiryTime.
  @XmlElement(name = "approvalexpirytime", required = true)
  @XmlSchemaType(name = "dateTime")
  @XmlJavaTypeAdapter(DateAdapter.class)
  private Date approvalExpiryTime;

  @IsSingleWordString
  @XmlElement(name = "status", required = true)
  private String status;

  @Valid
  @XmlElement(name = "amount", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails fee;

  @Valid
  @XmlElement(name = "discount", type = MoneyDetails.class, required = false)
  @IsPositiveAmount
  private MoneyDetails discount;

  // The list is null until set, so the offeridentities wrapper is left out of the XML and
  // getOfferIdentities returns null.
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities")
  @XmlElements({
      @XmlElement(name = "offeridentity",
          required = false,
          type = OfferIdentity.class)
  })
  private List<OfferIdentity> offerIdentities;

  // NotEmpty and IsIdentity apply to this id. The binding writes it last, after the offer
  // identities, as propOrder orders it.
  @NotEmpty
  @IsIdentity
  @XmlElement(name = "initiatingaccountholderid", required = false)
  private String initiatingAccountHolderId;

  public Long getApprovalId() {
    return approvalId;
  }

  public void setApprovalId(Long approvalId) {
    this.approvalId = approvalId;
  }
  
  public FinancialTransferApprovalType getApprovalType() {
    return approvalType;
  }
  
  public void setApprovalType(FinancialTransferApprovalType approvalType) {
    this.approvalType = approvalType;
  }

  // Builds the DateTime from the stored Date through DateHelper.fromDate on each call, and nothing
  // is cached.
  public DateTime getApprovalExpiryTime() {
    return DateHelper.fromDate(approvalExpiryTime);
  }

  // Stores the Date form produced by DateHelper.toDate, which is what DateAdapter marshals.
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
    // Keeps the caller's list by reference, so later changes to it show up here and in the XML
    // output.
    this.offerIdentities = offerIdentities;
  }

  /**
   * Set the offer identities as strings. Each string is converted into an offer identity.
   *
   * @param offerIdentities the string offer identities
   */
  public void setOfferIdentitiesAsString(List<String> offerIdentities) {
    // A null argument changes nothing and keeps the current identities. A non-null one replaces
    // the list. For example, ["X"] yields a one-element list holding an OfferIdentity built from
    // "X".
    if (offerIdentities != null) {
      // The new list is presized to the input, and an empty input gives an empty list, not null.
      this.offerIdentities = new ArrayList<OfferIdentity>(offerIdentities.size());
      for (String id : offerIdentities) {
        this.offerIdentities.add(new OfferIdentity(id));
      }
    }
  }
}
