package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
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
 * Represents an adjustment instruction.
 *
 */
@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "adjustmentinstruction", propOrder = {"comment",
    "fromFRI", "toFRI", "amount", "fromMessage", "toMessage", "externalTransactionId"
})
public class AdjustmentInstruction implements Serializable
{
  // Field names must stay in step with propOrder because access type is FIELD.
  private static final long serialVersionUID = 1L;

  // Required, not empty, at most 512 characters and limited to restricted characters.
  @Length(max = 512)
  @NotEmpty
  @IsRestrictedString
  @XmlElement(name = "comment", required = true)
  private String comment;

  // Both FRIs are plain strings checked by the FRI format rule rather than typed values; null
  // fails @NotNull.
  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "fromfri", required = true)
  private String fromFRI;

  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "tofri", required = true)
  private String toFRI;

  // Unlike cash-out amounts, no positive-amount rule applies here, so an amount that fails that
  // rule is still accepted.
  @NotNull
  @Valid
  @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
  private MoneyDetails amount;

  // Neither journal message has a length cap, only the character restriction.
  @IsRestrictedString
  @XmlElement(name = "frommessage")
  private String fromMessage;

  @IsRestrictedString
  @XmlElement(name = "tomessage")
  private String toMessage;

  // Optional; at most 256 characters in the external transaction id format.
  @Length(max = 256)
  @IsExternalTransactionIdString
  @XmlElement(name = "externaltransactionid", required = false)
  private String externalTransactionId;

  /**
   * Get the comment, i.e. the reason of the adjustment.
   * 
   * @return the reason of the adjustment
   */
  public String getComment()
  {
    return comment;
  }

  /**
   * Set the comment, i.e. the reason of the adjustment.
   * 
   * @param comment
   *          the reason of the adjustment
   */
  public void setComment(String comment)
  {
    this.comment = comment;
  }

  /**
   * Get the adjustment from FRI.
   * 
   * @return the adjustment from FRI
   */
  public String getFromFRI()
  {
    return fromFRI;
  }

  /**
   * Set the adjustment from FRI.
   * 
   * @param fromFRI
   *          the adjustment from FRI
   */
  public void setFromFRI(String fromFRI)
  {
    this.fromFRI = fromFRI;
  }

  /**
   * Get the adjustment to FRI.
   * 
   * @return the adjustment to FRI
   */
  public String getToFRI()
  {
    return toFRI;
  }

  /**
   * Set the adjustment to FRI.
   * 
   * @param toFRI
   *          the adjustment to FRI
   */
  public void setToFRI(String toFRI)
  {
    this.toFRI = toFRI;
  }

  /**
   * Get the adjustment amount.
   * 
   * @return the amount to be adjusted
   */
  public MoneyDetails getAmount()
  {
    return amount;
  }

  /**
   * Set the adjustment amount.
   * 
   * @param amount
   *          the amount to be adjusted
   */
  public void setAmount(MoneyDetails amount)
  {
    this.amount = amount;
  }

  /**
   * Get the message to be used as the description for the 'from' leg in the transaction journal.
   * 
   * @return the message to be used as the description for the "from" leg in the transaction journal
   */
  public String getFromMessage()
  {
    return fromMessage;
  }

  /**
   * Set the message to be used as the description for the 'from' leg in the transaction journal.
   * 
   * @param fromMessage
   *          the message to be used as the description for the "from" leg in the transaction journal
   */
  public void setFromMessage(String fromMessage)
  {
    this.fromMessage = fromMessage;
  }

  /**
   * Get the message to be used as the description for the 'to' leg in the transaction journal.
   * 
   * @return the message to be used as the description for the "to" leg in the transaction journal
   */
  public String getToMessage()
  {
    return toMessage;
  }

  /**
   * Set the message to be used as the description for the 'to' leg in the transaction journal.
   * 
   * @param toMessage
   *          the message to be used as the description for the "to" leg in the transaction journal
   */
  public void setToMessage(String toMessage)
  {
    this.toMessage = toMessage;
  }

  /**
   * Get the external transaction ID.
   * 
   * @return the external transaction ID
   */
  public String getExternalTransactionId() {
    return externalTransactionId;
  }

  /**
   * Set the external transaction ID.
   * 
   * @param externalTransactionId
   *          the external transaction ID
   */
  public void setExternalTransactionId(String externalTransactionId) {
    this.externalTransactionId = externalTransactionId;
  }
}
