package com.ericsson.em.m3if.financial.v1_2.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotEmpty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Adjustment between two FRIs; elements are written in propOrder order, with the comment first and
 * the external transaction id last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_2/common", name = "adjustmentinstruction", propOrder = {
    "comment",
    "fromFRI",
    "toFRI",
    "amount",
    "fromMessage",
    "toMessage",
    "externalTransactionId" })
public class AdjustmentInstruction implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Adjustment Reason.
   *
   */
  @Length(max = 512)
  @NotEmpty
  @IsRestrictedString
  @XmlElement(name = "comment", required = true)
  private String comment;

  /**
   * Sender FRI.
   *
   */
  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fromfri", required = true)
  private String fromFRI;

  /**
   * Receiver FRI.
   *
   */
  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "tofri", required = true)
  private String toFRI;

  /**
   * Amount and Currency of money to be used for transfer.
   *
   */
  @NotNull
  @Valid
  @IsPositiveAmount
  @XmlElement(name = "amount", required = true, type = com.ericsson.em.m3if.v1_0.common.MoneyDetails.class)
  private MoneyDetails amount;

  /**
   * A message for the user who sent the money transfer request.
   * 
   */
  @IsRestrictedString
  @XmlElement(name = "frommessage")
  private String fromMessage;

  /**
   * A message from the user who sends the money transfer request to the
   * receiver.
   * 
   */
  @IsRestrictedString
  @XmlElement(name = "tomessage")
  private String toMessage;

  /**
   * When adjustment is initiated in a third party system the
   * externalTransactionId is used by that third party system to reference the
   * adjustment.
   *
   */
  @Length(max = 256)
  @IsExternalReferenceString
  @XmlElement(name = "externaltransactionid", required = false)
  private String externalTransactionId;

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public String getFromFRI() {
    return fromFRI;
  }

  public void setFromFRI(String fromFRI) {
    this.fromFRI = fromFRI;
  }

  public String getToFRI() {
    return toFRI;
  }

  public void setToFRI(String toFRI) {
    this.toFRI = toFRI;
  }

  public MoneyDetails getAmount() {
    return amount;
  }

  public void setAmount(MoneyDetails amount) {
    this.amount = amount;
  }

  /**
   * Gets a message for the user who sent the money transfer request.
   *
   * @return message to the sender
   */
  public String getFromMessage() {
    return fromMessage;
  }

  /**
   * Sets a message for the user who sent the money transfer request.
   *
   * @param fromMessage
   *          message to the sender
   */
  public void setFromMessage(String fromMessage) {
    this.fromMessage = fromMessage;
  }

  /**
   * Gets a message from the user who sent the money transfer request.
   *
   * @return message to the receiver
   */
  public String getToMessage() {
    return toMessage;
  }

  /**
   * Sets a message from the user who send the money transfer request.
   *
   * @param toMessage
   *          message to the receiver
   */
  public void setToMessage(String toMessage) {
    this.toMessage = toMessage;
  }

  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  public void setExternalTransactionId(String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }
}
