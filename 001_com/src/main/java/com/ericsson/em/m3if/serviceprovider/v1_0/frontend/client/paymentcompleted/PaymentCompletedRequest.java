package com.ericsson.em.m3if.serviceprovider.v1_0.frontend.client.paymentcompleted;

import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.OfferIdentity;
import com.ericsson.em.m3if.v1_0.common.ReceiverInfo;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Object holding the details of a completed payment.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend/client", name = "paymentcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
  namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/frontend/client", 
  name = "", 
  propOrder = {
    "transactionId",
    "paymentInitiatingUser",
    "senderBalanceAfter",
    "fee",
    "discount",
    "paymentToken",
    "message",
    "referenceId",
    "receivingFRI",
    "extension",
    "offerIdentities"
  }
)
@Deprecated
public class PaymentCompletedRequest implements Serializable {
  
  // The value is fixed at 1 and must be changed by hand if the serialized form changes
  // incompatibly.
  private static final long serialVersionUID = 1L;

  // This is public, static and final, so every instance reports "1.0". It is not per-instance
  // state, and nothing here can change it.
  @XmlAttribute
  public static final String version = "1.0";
  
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
  @XmlElement(name = "transactionid", required = true)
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

  // This uses ReceiverInfo to describe the payer. It is mandatory both in the schema and for bean
  // validation, and its own constraints are checked through @Valid.
  @Valid
  @NotNull
  @XmlElement(name = "paymentinitiatinguser", required = true, type=ReceiverInfo.class)
  private ReceiverInfo paymentInitiatingUser;

  /**
   * An external reference id for the payment.
   */
  @Length(max = 64)
  @IsExternalReferenceString
  @XmlElement(name = "referenceid")
  private String referenceId;
  
  /**
   * The financial resource identifier of the receiver.
   */
  @NotNull
  @IsFinancialResourceIdentifier
  @XmlElement(name = "receivingfri")
  private String receivingFRI;
  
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
      // Each offeridentity element is required inside the wrapper. A null list omits the wrapper
      // entirely, and @NoNullElements rejects null entries.
      @XmlElement(
        name = "offeridentity",
        required = true,
        type=OfferIdentity.class)
    }
  )
  private List<OfferIdentity> offerIdentities;
  
  // The JAXB binding fills the fields directly, because access is FIELD. The setters are bypassed
  // on unmarshalling.
  public PaymentCompletedRequest() {
    // Needed for JAXB
  }
  
  /**
   * Constructor; referenceId and receivingFRI are not set here.
   * @param transactionId
   *          A transactionId identifying in a back-end system the payment.
   * @param paymentInitiatingUser
   *          The user that initiated the payment
   * @param senderBalanceAfter
   *          The balance of the wallet of the sender user after the payment.
   * @param fee
   *          The calculated fee for the transfer of funds, if any.
   * @param discount
   *          The discount applied on the payment, if any.
   * @param paymentToken
   *          A token identifying the payment.
   * @param message
   *          A message containing information about the payment.
   * @param extension
   *          to set extensions
   * @param offerIdentities
   *          A List of offer identities.
   */
  public PaymentCompletedRequest(long transactionId, ReceiverInfo paymentInitiatingUser,
      MoneyDetails senderBalanceAfter, MoneyDetails fee, MoneyDetails discount, String paymentToken, String message,
      ExtensionType extension, List<OfferIdentity> offerIdentities) {
    // receivingFRI is @NotNull but is not set by this constructor. A caller must call
    // setReceivingFRI before validation, or validation fails. referenceId stays null unless it is
    // set separately.
    this.setFee(fee);
    this.setDiscount(discount);
    // The primitive long is autoboxed, so transactionId is never null for objects built here.
    this.setTransactionId(transactionId);
    this.setSenderBalanceAfter(senderBalanceAfter);
    this.setPaymentToken(paymentToken);
    this.setMessage(message);
    this.setExtension(extension);
    this.setPaymentInitiatingUser(paymentInitiatingUser);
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

  // This returns the boxed value and may be null after unmarshalling, even though it is @NotNull.
  // Auto-unboxing the result into a long throws NullPointerException in that case.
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

  public String getReferenceId() {
    return referenceId;
  }

  public void setReferenceId(String referenceId) {
    this.referenceId = referenceId;
  }

  public String getReceivingFRI() {
    return receivingFRI;
  }

  public void setReceivingFRI(String receivingFRI) {
    this.receivingFRI = receivingFRI;
  }
  
  public ExtensionType getExtension() {
    return extension;
  }
  
  public void setExtension(ExtensionType extension) {
    this.extension = extension;
  }

  public ReceiverInfo getPaymentInitiatingUser() {
    return paymentInitiatingUser;
  }

  public void setPaymentInitiatingUser(ReceiverInfo paymentInitiatingUser) {
    this.paymentInitiatingUser = paymentInitiatingUser;
  }
  
  public List<OfferIdentity> getOfferIdentities() {
    return offerIdentities;
  }
  
  // The list is stored by reference, with no copy and no null check.
  public void setOfferIdentities(List<OfferIdentity> offerIdentities) {
    this.offerIdentities = offerIdentities;
  }
}
