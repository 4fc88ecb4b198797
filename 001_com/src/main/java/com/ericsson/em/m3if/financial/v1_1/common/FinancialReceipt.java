package com.ericsson.em.m3if.financial.v1_1.common;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionStatus;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a financial receipt.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1/common", name = "financialreceipt", propOrder = {"financialTransactionId",
    "transferType",
    "transactionStatus",
    "startDate",
    "commitDate",
    "amount",
    "fee",
    "loyFee",
    "discount",
    "promotion",
    "loyReward",
    "taxes"})
public class FinancialReceipt implements Serializable
{
  // Validation differs by field: id, transfer type, status and start date are required, and the
  // other fields are optional.
  private static final long serialVersionUID = 1L;

  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  @Valid
  @NotNull
  @XmlElement(name = "transfertype", required = true)
  private TransferType transferType;

  // Required but not cascaded, since the status is a plain value.
  @NotNull
  @XmlElement(name = "transactionstatus", required = true)
  private FinancialTransactionStatus transactionStatus;

  @NotNull
  @Valid
  @XmlElement(name = "startdate", required = true)
  private Iso8601DateTime startDate;

  // Optional, because a receipt can exist before the transaction is committed.
  @Valid
  @XmlElement(name = "commitdate")
  private Iso8601DateTime commitDate;

  @Valid
  @XmlElement(name = "amount")
  @IsPositiveAmount
  private MoneyDetails amount;

  @Valid
  @XmlElement(name = "fee")
  @IsPositiveAmount
  private MoneyDetails fee;
  
  // Loyalty fee and loyalty reward do not carry the positive-amount rule that the other money
  // fields have.
  @Valid
  @XmlElement(name = "loyfee")
  private MoneyDetails loyFee;

  @Valid
  @XmlElement(name = "discount")
  @IsPositiveAmount
  private MoneyDetails discount;

  @Valid
  @XmlElement(name = "promotion")
  @IsPositiveAmount
  private MoneyDetails promotion;

  @Valid
  @XmlElement(name = "loyreward")
  private MoneyDetails loyReward;

  @Valid
  @XmlElement(name = "taxes")
  @IsPositiveAmount
  private MoneyDetails taxes;

  /**
   * Get the financial transaction ID. This is the transaction's unique identifier.
   *
   * @return financial transaction ID
   */
  public FinancialTransactionId getFinancialTransactionId()
  {
    return financialTransactionId;
  }

  /**
   * Set the financial transaction ID. This is the transaction's unique identifier.
   *
   * @param financialTransactionId the financial transaction ID
   */
  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId)
  {
    this.financialTransactionId = financialTransactionId;
  }

  /**
   * Get the type of the transfer that was used to create the receipt.
   *
   * @return the type of the transfer that was used to create the receipt
   */
  public TransferType getTransferType()
  {
    return transferType;
  }

  /**
   * Set the type of the transfer that was used to create the receipt.
   *
   * @param transferType the type of the transfer that was used to create the receipt
   */
  public void setTransferType(TransferType transferType)
  {
    this.transferType = transferType;
  }

  /**
   * Get the financial transaction status.
   *
   * @return the financial transaction status
   */
  public FinancialTransactionStatus getTransactionStatus()
  {
    return transactionStatus;
  }

  /**
   * Set the financial transaction status.
   *
   * @param transactionStatus the financial transaction status
   */
  public void setTransactionStatus(FinancialTransactionStatus transactionStatus)
  {
    this.transactionStatus = transactionStatus;
  }

  /**
   * Get the amount details.
   *
   * @return the amount details for this receipt
   */
  public MoneyDetails getAmount()
  {
    return amount;
  }

  /**
   * Set the amount details.
   *
   * @param amount the amount details for this receipt
   */
  public void setAmount(MoneyDetails amount)
  {
    this.amount = amount;
  }

  /**
   * Get the start date of the financial transaction.
   *
   * @return start date of the financial transaction
   */
  public Iso8601DateTime getStartDate()
  {
    return startDate;
  }

  /**
   * Set the start date of the financial transaction.
   *
   * @param startDate
   *          start date of the financial transaction
   */
  public void setStartDate(Iso8601DateTime startDate)
  {
    this.startDate = startDate;
  }

  /**
   * Get the commit date of the financial transaction.
   *
   * @return the commit date of the financial transaction
   */
  public Iso8601DateTime getCommitDate()
  {
    return commitDate;
  }

  /**
   * Set the commit date of the financial transaction.
   *
   * @param commitDate the commit date of the financial transaction
   */
  public void setCommitDate(Iso8601DateTime commitDate)
  {
    this.commitDate = commitDate;
  }

  /**
   * Get the fees.
   *
   * @return the fees
   */
  public MoneyDetails getFee()
  {
    return fee;
  }

  /**
   * Set the fees.
   *
   * @param fee the fees
   */
  public void setFee(MoneyDetails fee)
  {
    this.fee = fee;
  }

  /**
   * Get the discount.
   *
   * @return the discount
   */
  public MoneyDetails getDiscount()
  {
    return discount;
  }

  /**
   * Set the discount.
   *
   * @param discount the discount
   */
  public void setDiscount(MoneyDetails discount)
  {
    this.discount = discount;
  }

  /**
   * Get the promotion.
   *
   * @return the promotion
   */
  public MoneyDetails getPromotion()
  {
    return promotion;
  }

  /**
   * Set the promotion.
   *
   * @param promotion the promotion
   */
  public void setPromotion(MoneyDetails promotion)
  {
    this.promotion = promotion;
  }

  /**
   * Get the receipt loyalty fee.
   *
   * @return the receipt loyalty fee
   */
  public MoneyDetails getLoyFee()
  {
    return loyFee;
  }

  /**
   * Set the receipt loyalty fee.
   *
   * @param loyFee the receipt loyalty fee
   */
  public void setLoyFee(MoneyDetails loyFee)
  {
    this.loyFee = loyFee;
  }

  /**
   * Get the loyalty reward.
   *
   * @return the loyalty reward
   */
  public MoneyDetails getLoyReward()
  {
    return loyReward;
  }

  /**
   * Set the loyalty reward.
   *
   * @param loyReward the loyalty reward
   */
  public void setLoyReward(MoneyDetails loyReward)
  {
    this.loyReward = loyReward;
  }

  /**
   * Get the total taxes.
   *
   * @return the total taxes
   */
  public MoneyDetails getTaxes()
  {
    return taxes;
  }

  /**
   * Set the total taxes.
   *
   * @param taxes the total taxes
   */
  public void setTaxes(MoneyDetails taxes)
  {
    this.taxes = taxes;
  }

}
