package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.cashpayment;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The object holding the response to the cash payment request.
 */

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", name = "cashpaymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend", 
  name = "", 
  propOrder = {
    "fee",
    "discount",
    "transactionId",
    "senderBalanceAfter",
    "paymentToken",
    "message",
    "extension",
    "offerIdentities",
})
public class CashPaymentResponse implements Serializable {

  // The value is fixed at 1 and must be changed by hand if the serialized form changes
  // incompatibly.
  private static final long serialVersionUID = 1L;
  
  /**
   * The calculated fee for the transfer of funds, if any.
   */
  @Valid
  @XmlElement(name = "fee", type=MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails fee;
  
  /**
   * The discount applied on the payment, if any.
   */
  @Valid
  @XmlElement(name = "discount", type=MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails discount;
  
  /**
   * A transactionId identifying in a back-end system the payment.
   */
  @NotNull
  @XmlElement(name = "transactionid", required = false)
  private Long transactionId;
  
  /**
   * The balance of the wallet of the sender user after the payment.
   */
  @Valid
  @XmlElement(name = "senderbalanceafter", type=MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails senderBalanceAfter;
  
  /**
   * A token identifying the payment.
   */
  @Length(max = 64)
  @IsExternalReferenceString
  @XmlElement(name = "paymenttoken")
  private String paymentToken;
  
  /**
   * A message containing information about the payment.
   */
  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "message")
  private String message;
  
  /**
   * open field for extensions
   */
  @Valid
  @XmlElement(name = "extension")
  private ExtensionType extension;
  
  /**
   * A List of offer identities.
   */
  @Valid
  @NoNullElements
  @XmlElementWrapper(name = "offeridentities")
  @XmlElements(
    {
      // required = true applies to each offeridentity inside the wrapper. A null list simply omits
      // the wrapper, and @NoNullElements rejects null entries in a non-null list.
      @XmlElement(
        name = "offeridentity",
        required = true,
        type=OfferIdentity.class)
    }
  )
  private List<OfferIdentity> offerIdentities;
  
  // The JAXB binding fills the fields directly, because access is FIELD. The setters are bypassed
  // on unmarshalling.
  public CashPaymentResponse() {
    // Needed for JAXB
  }
  
  /**
   * All args constructor.
   * @param fee
   *          The calculated fee for the transfer of funds, if any
   * @param discount
   *          The discount applied on the payment, if any
   * @param transactionId
   *          A transactionId identifying in a back-end system the payment
   * @param senderBalanceAfter
   *          The balance of the wallet of the sender user after the payment.
   * @param paymentToken
   *          A token identifying the payment
   * @param message
   *          A message containing information about the payment
   * @param extension
   *          to set extensions
   * @param offerIdentities
   *          A List of offer identities
   */
  public CashPaymentResponse( MoneyDetails fee, MoneyDetails discount, long transactionId,
      MoneyDetails senderBalanceAfter, String paymentToken, String message, ExtensionType extension,
      List<OfferIdentity> offerIdentities) {
    // The long transactionId is autoboxed into the Long field, so objects built here always have
    // it non-null. Objects built with the no-arg constructor may leave it null, and then they fail
    // @NotNull.
    this.setFee(fee);
    this.setDiscount(discount);
    this.setTransactionId(transactionId);
    this.setSenderBalanceAfter(senderBalanceAfter);
    this.setPaymentToken(paymentToken);
    this.setMessage(message);
    this.setExtension(extension);
    this.setOfferIdentities(offerIdentities);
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

  // The schema marks transactionid as optional, while bean validation demands it. An unmarshalled
  // response without it therefore parses fine but fails validation.
  public Long getTransactionId() {
    return transactionId;
  }
  
  public void setTransactionId(Long transactionId) {
    this.transactionId = transactionId;
  }
  
  public MoneyDetails getSenderBalanceAfter() {
    return senderBalanceAfter;
  }
  
  public void setSenderBalanceAfter(MoneyDetails senderBalanceAfter) {
    this.senderBalanceAfter = senderBalanceAfter;
  }
  
  public String getPaymentToken() {
    return paymentToken;
  }
  
  public void setPaymentToken(String paymentToken) {
    this.paymentToken = paymentToken;
  }
  
  public String getMessage() {
    return message;
  }
  
  public void setMessage(String message) {
    this.message = message;
  }

  public ExtensionType getExtension() {
    return extension;
  }
  
  public void setExtension(ExtensionType extension) {
    this.extension = extension;
  }
  
  public List<OfferIdentity> getOfferIdentities() {
    return offerIdentities;
  }
  // The list is stored as given, with no copy and no null check. Later changes to the caller's
  // list show up in this response.
  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    this.offerIdentities = offerIdentities;
  }
}
