package com.ericsson.em.m3if.voucher.v3_2.redeemvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The public service content model RedeemVoucherResponse.
 * 
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "redeemvoucherresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/voucher/v3_2", name = "", propOrder = { "balance", "fee", "loyalty", "voucherDetails", "financialTransactionId" })
public class RedeemVoucherResponse implements Serializable {

  // Bump this if the field set changes in a way that breaks Java serialization compatibility with
  // instances already serialized.
  private static final long serialVersionUID = 1L;

  /**
   * This represent the user balance resulting from the operation.
   */
  @Valid
  @XmlElement(name = "balance", type = MoneyDetails.class, required = false)
  private MoneyDetails balance;

  /**
   * This represent the fee associated with the operation.
   */
  @Valid
  @XmlElement(name = "fee", type = MoneyDetails.class, required = false)
  private MoneyDetails fee;

  /**
   * This is the loyalty details for the receiver.
   */
  @Valid
  @XmlElement(name = "loyalty", type = Loyalty.class, required = false)
  private Loyalty loyalty;

  /**
   * The details of the redeemed voucher.
   **/
  @Valid
  @XmlElement(name = "voucherdetails", type = VoucherDetails.class, required = false)
  private VoucherDetails voucherDetails;
  
  /**
   * The financial transaction id of the redeem operation.
   */
  @Valid
  @NotNull
  @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  /**
   * Get the result of balance
   * 
   * @return balance
   **/
  public MoneyDetails getBalance() {
    // May be null because balance is optional in the response schema.
    return balance;
  }

  /**
   * Set a balance
   * 
   * @param balance MoneyDetails.
   **/
  public void setBalance(MoneyDetails balance) {
    // Null is allowed and leaves the balance element out of the marshalled XML.
    this.balance = balance;
  }

  /**
   * Get the result of fee
   * 
   * @return fee
   **/
  public MoneyDetails getFee() {
    // May be null when no fee applied or none was reported, since fee is optional.
    return fee;
  }

  /**
   * Sets the value of property fee
   * 
   * @param fee MoneyDetails.
   **/
  public void setFee(MoneyDetails fee) {
    this.fee = fee;
  }

  /**
   * Get the result of loyalty
   * 
   * @return loyalty
   **/
  public Loyalty getLoyalty() {
    // May be null because loyalty is an optional element.
    return loyalty;
  }

  /**
   * Sets the value of property loyalty
   * 
   * @param loyalty Loyalty.
   **/
  public void setLoyalty(Loyalty loyalty) {
    this.loyalty = loyalty;
  }

  /**
   * Gets the value of property voucherDetails
   * 
   * @return the value of property voucherDetails
   */
  public VoucherDetails getVoucherDetails() {
    // May be null because voucherdetails is optional.
    return voucherDetails;
  }

  /**
   * Sets the value of property voucherDetails
   * 
   * @param voucherDetails allowed object is {@link VoucherDetails }
   **/
  public void setVoucherDetails(VoucherDetails voucherDetails) {
    this.voucherDetails = voucherDetails;
  }
  
  /**
   * Gets the financial transaction id of the redeem operation.
   * @return financialTransactionId
   */
  public FinancialTransactionId getFinancialTransactionId() {
    // Callers can rely on this being set only after the response has passed bean validation, since
    // NotNull is checked there and not in the setter.
    return this.financialTransactionId;
  }

  /**
   * Sets the value of property financialTransactionId
   * 
   * @param financialTransactionId FinancialTransactionId.
   **/
  public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
    // A null value passes here but fails NotNull validation and breaks the schema's required
    // element.
    this.financialTransactionId = financialTransactionId;
  }
}
