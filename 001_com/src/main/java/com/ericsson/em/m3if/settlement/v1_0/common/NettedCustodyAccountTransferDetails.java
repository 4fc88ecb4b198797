package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.BankDomain;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains details regarding netting and payment information of a NettedCustodyAccountTransfer
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nettedcustodyaccounttransferdetails",
        namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common",
        propOrder = { "amount", "comments", "custodyAccountsTransfer", "id",
            "nettedCustodyAccountTransfer", "receiver", "sender", "status", "updatedDate" })
public class NettedCustodyAccountTransferDetails implements Serializable {

  // Fixed version for Java serialization; keep it in step with incompatible field changes.
  private static final long serialVersionUID = 1L;

  // Must be present and pass the positive-amount check; @Valid also validates the nested
  // MoneyDetails fields.
  @XmlElement(name = "amount", required = true)
  @Valid
  @IsPositiveAmount
  @NotNull
  private MoneyDetails amount;

  // Optional; when present it must satisfy the multi-word string rule.
  @XmlElement(name = "comments")
  @Valid
  @IsMultiWordString
  private String comments;

  // Optional; when set, @Valid cascades validation into the nested CustodyAccountsTransfer.
  @XmlElement(name = "custodyaccountstransfer")
  @Valid
  private CustodyAccountsTransfer custodyAccountsTransfer;

  // Required here, unlike the optional id on the nested NettedCustodyAccountTransfer.
  @XmlElement(name = "id", required = true)
  @Valid
  @NotNull
  private EntityId id;

  // Required parent transfer; @Valid applies that object's own @NotNull rules, so its report
  // created date, created date, name and status must be set too.
  @XmlElement(name = "nettedcustodyaccounttransfer", required = true)
  @Valid
  @NotNull
  private NettedCustodyAccountTransfer nettedCustodyAccountTransfer;

  // Sender and receiver are both optional and validated independently; nothing here requires them
  // to differ.
  @XmlElement(name = "receiver")
  @Valid
  private BankDomain receiver;

  @XmlElement(name = "sender")
  @Valid
  private BankDomain sender;

  // Plain restricted string, so any text passing that rule is accepted, not only enum constants.
  @XmlElement(name = "status", required = true)
  @IsRestrictedString
  @NotNull
  private String status;

  // Required and must satisfy the date-time value check.
  @XmlElement(name = "updateddate", required = true)
  @Valid
  @IsDateTimeValue
  @NotNull
  private DateTimeValue updatedDate;

  /**
   * Gets the amount of this NettedCustodyAccountTransferdetails
   *
   * @return the MoneyDetails of this NettedCustodyAccountTransferdetails
   */
  public MoneyDetails getAmount() {
    return amount;
  }

  /**
   * Gets the comments of this NettedCustodyAccountTransferdetails
   *
   * @return the comment of this NettedCustodyAccountTransferdetails
   */
  public String getComments() {
    return comments;
  }

  /**
   * Gets the custody account transfer details of this NettedCustodyAccountTransferdetails
   *
   * @return the CustodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   */
  public CustodyAccountsTransfer getCustodyAccountsTransfer() {
    return custodyAccountsTransfer;
  }

  /**
   * Gets the id of this NettedCustodyAccountTransferdetails
   *
   * @return the EntityId of this NettedCustodyAccountTransferdetails
   */
  public EntityId getId() {
    return id;
  }

  /**
   * Gets the NettedCustodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   *
   * @return the NettedCustodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   */
  public NettedCustodyAccountTransfer getNettedCustodyAccountTransfer() {
    return nettedCustodyAccountTransfer;
  }

  /**
   * Gets the receiver details of this NettedCustodyAccountTransferdetails
   *
   * @return the BankDomain of the receiver domain of this NettedCustodyAccountTransferdetails
   */
  public BankDomain getReceiver() {
    return receiver;
  }

  /**
   * Gets the sender details of this NettedCustodyAccountTransferdetails
   *
   * @return the BankDomain of the sender domain of this NettedCustodyAccountTransferdetails
   */
  public BankDomain getSender() {
    return sender;
  }

  /**
   * Gets the status of this NettedCustodyAccountTransferdetails
   *
   * @return the status of this NettedCustodyAccountTransferdetails
   */
  public String getStatus() {
    return status;
  }

  /**
   * Gets the updated date of this NettedCustodyAccountTransferdetails
   *
   * @return the DateTimeValue of this NettedCustodyAccountTransferdetails
   */
  public DateTimeValue getUpdatedDate() {
    return updatedDate;
  }

  /**
   * Sets amount of this NettedCustodyAccountTransferdetails
   *
   * @param amount
   *          the net amount of the NettedCustodyAccountTransferdetails
   */
  public void setAmount(final MoneyDetails amount) {
    this.amount = amount;
  }

  /**
   * Sets the comments of this NettedCustodyAccountTransferdetails
   *
   * @param comments
   *          the comment on this NettedCustodyAccountTransferdetails
   */
  public void setComments(final String comments) {
    this.comments = comments;
  }

  /**
   * Sets custodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   *
   * @param custodyAccountTransfer
   *          custodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   */
  public void setCustodyAccountsTransfer(final CustodyAccountsTransfer custodyAccountTransfer) {
    // The parameter name differs from the field name, "custodyAccountTransfer" against
    // "custodyAccountsTransfer"; the XML element name comes from the field annotation.
    this.custodyAccountsTransfer = custodyAccountTransfer;
  }

  /**
   * Sets the id of this NettedCustodyAccountTransferdetails
   *
   * @param id
   *          the id of this NettedCustodyAccountTransferdetails
   */
  public void setId(final EntityId id) {
    this.id = id;
  }

  /**
   * Sets the NettedCustodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   *
   * @param nettedCustodyAccountTransfer
   *          the NettedCustodyAccountTransfer details of this NettedCustodyAccountTransferdetails
   */
  public void setNettedCustodyAccountTransfer(final NettedCustodyAccountTransfer nettedCustodyAccountTransfer) {
    this.nettedCustodyAccountTransfer = nettedCustodyAccountTransfer;
  }

  /**
   * Sets the receiver details of this NettedCustodyAccountTransferdetails
   *
   * @param receiver
   *          the BankDomain of the receiver domain of this NettedCustodyAccountTransferdetails
   */
  public void setReceiver(final BankDomain receiver) {
    this.receiver = receiver;
  }

  /**
   * Sets the sender details of this NettedCustodyAccountTransferdetails
   *
   * @param sender
   *          the BankDomain of the sender domain of this NettedCustodyAccountTransferdetails
   */
  public void setSender(final BankDomain sender) {
    this.sender = sender;
  }

  /**
   * Sets the status of this NettedCustodyAccountTransferdetails
   *
   * @param status
   *          the status of this NettedCustodyAccountTransferdetails
   */
  public void setStatus(final String status) {
    this.status = status;
  }

  /**
   * Sets the updated DateTimeValue of this NettedCustodyAccountTransferdetails
   *
   * @param updatedDate
   *          the updated DateTimeValue of this NettedCustodyAccountTransferdetails
   */
  public void setUpdatedDate(final DateTimeValue updatedDate) {
    this.updatedDate = updatedDate;
  }
}
