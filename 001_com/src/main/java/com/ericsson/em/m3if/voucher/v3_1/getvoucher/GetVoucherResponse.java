/*
 * Returns what a voucher lookup produced: voucher details, fee, loyalty data and a financial
 * transaction id. JAXB binds each field directly to an element in the v3_1 voucher namespace.
 * Every field is optional, the transaction id included, so any getter may return null and callers
 * must check before use. The getters and setters only read and assign fields.
 */
package com.ericsson.em.m3if.voucher.v3_1.getvoucher;

import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Loyalty;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.voucher.v3_1.common.VoucherDetails;

import java.io.Serializable;

/**
 * propOrder fixes the output order as voucherdetails, fee, loyalty, financialtransactionid; JAXB
 * rejects the class if a bound field is missing from that list.
 */
@javax.xml.bind.annotation.XmlRootElement(namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                               name = "getvoucherresponse")
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "",
                        namespace = "http://www.ericsson.com/em/emm/voucher/v3_1",
                        propOrder = {
                            "voucherDetails", "fee", "loyalty", "financialTransactionId"
                        })
public class GetVoucherResponse implements Serializable {

  // Fixed serial version; changing it breaks deserialization of instances written under the old
  // value.
  private static final long serialVersionUID = 1L;

  /**
   * Voucher specific details
   */
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "voucherdetails",
      type = VoucherDetails.class,
      required = false)
  private VoucherDetails voucherDetails;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "fee",
      type = MoneyDetails.class,
      required = false)
  private MoneyDetails fee;

  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "loyalty",
      type = Loyalty.class,
      required = false)
  private Loyalty loyalty;

  // Unlike in CreateVoucherResponse, this id has no @NotNull and is not required, so a response
  // without it still validates.
  @jakarta.validation.Valid
  @javax.xml.bind.annotation.XmlElement(name = "financialtransactionid",
      type = FinancialTransactionId.class,
      required = false)
  private FinancialTransactionId financialTransactionId;


  /**
   * @return Voucher Details
   */
  public VoucherDetails getVoucherDetails() {
    return voucherDetails;
  }

  /**
   * @param voucherDetails VoucherDetails to set
   */
  public void setVoucherDetails(final VoucherDetails voucherDetails) {
    this.voucherDetails = voucherDetails;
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
   * Get loyalty.
   *
   * @return loyalty {@link Loyalty}
   */
  public Loyalty getLoyalty() {
    return loyalty;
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
   * @return financialTransactionId {@link FinancialTransactionId} - Unique Identifier of the Financial Transaction
   */
  public FinancialTransactionId getFinancialTransactionId() {
    return financialTransactionId;
  }

  /**
   * @param financialTransactionId {@link FinancialTransactionId} - Unique Identifier of the Financial Transaction
   */
  public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
    // Stores the reference as given, with no check; null is accepted.
    this.financialTransactionId = financialTransactionId;
  }

}
