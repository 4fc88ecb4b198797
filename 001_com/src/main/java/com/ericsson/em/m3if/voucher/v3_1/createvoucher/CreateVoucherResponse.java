/*
 * Holds the result of creating a voucher: balance, fee, voucher details, loyalty data and a
 * financial transaction id. JAXB binds each field directly to a lower-case element in the v3_1
 * voucher namespace, so the getters and setters serve only Java callers. The transaction id is the
 * only member marked mandatory, both for XML binding and for Bean Validation. Nothing is computed
 * or defaulted, so each getter returns exactly what was last set, or null.
 */
package com.ericsson.em.m3if.voucher.v3_1.createvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;

/**
 * JavaBean for createvoucherresponse
 * 
 */

@javax.xml.bind.annotation.XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                               name = "createvoucherresponse")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "",
                        namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                        propOrder = {
                            "balance", "fee", "voucherDetails", "loyalty", "financialTransactionId"
                        })
public class CreateVoucherResponse implements java.io.Serializable {

  // Fixed serial version; changing it makes instances serialized under the old value fail to
  // deserialize.
  private static final long serialVersionUID = 1L;

  // @Valid cascades validation into a balance only when one is set; with no @NotNull, a null
  // balance passes.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "balance",
      type = MoneyDetails.class,
      required = false)
  private MoneyDetails balance;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "fee",
      type = MoneyDetails.class,
      required = false)
  private MoneyDetails fee;

  // The element is named voucherdetails, but propOrder lists the Java field name voucherDetails,
  // because propOrder refers to properties, not element names.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "voucherdetails",
      type = VoucherDetails.class,
      required = false)
  private VoucherDetails voucherDetails;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "loyalty",
      type = Loyalty.class,
      required = false)
  private Loyalty loyalty;

  /**
   * Unique Identifier of the Financial Transaction
   */
  @jakarta.validation.Valid
  @jakarta.validation.constraints.NotNull
  @javax.xml.bind.annotation.XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
  private FinancialTransactionId financialTransactionId;

  /**
   * @return balance {@link MoneyDetails}
   */
  public MoneyDetails getBalance() {
    return balance;
  }

  /**
   * @param balance {@link MoneyDetails}
   */
  public void setBalance(final MoneyDetails balance) {
    // Stores the reference as given; the caller and this bean then share the same MoneyDetails
    // instance.
    this.balance = balance;
  }

  /**
   * @return fee {@link MoneyDetails}
   */
  public MoneyDetails getFee() {
    return fee;
  }

  /**
   * @param fee {@link MoneyDetails}
   */
  public void setFee(final MoneyDetails fee) {
    this.fee = fee;
  }

  /**
   * @param voucherDetails VoucherDetails to set
   */
  public void setVoucherDetails(final VoucherDetails voucherDetails) {
    this.voucherDetails = voucherDetails;
  }

  /**
   * @return the voucherDetails
   */
  public VoucherDetails getVoucherDetails() {
    return voucherDetails;
  }


  /**
   * Set loyalty.
   * 
   * @param loyalty {@link Loyalty}
   */
  public void setLoyalty(final Loyalty loyalty) {
    this.loyalty = loyalty;
  }

  /**
   * Get loyalty.
   * 
   * @return loyalty {@link Loyalty}
   */
  public Loyalty getLoyalty() {
    return loyalty;
  }


  /**
   * @return financialTransactionId {@link FinancialTransactionId} - Unique Identifier of the Financial Transaction
   */
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId {@link FinancialTransactionId} - Unique Identifier of the Financial Transaction
   */
  public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
    // A null is accepted here; the @NotNull breach is reported only when a validator checks the
    // bean.
    this.financialTransactionId = financialTransactionId;
  }
}
