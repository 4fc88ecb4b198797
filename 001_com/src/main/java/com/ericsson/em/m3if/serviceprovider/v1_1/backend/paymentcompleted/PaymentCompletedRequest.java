/*
 * Carries a backend notice that a payment has finished, and maps it to and from the
 * paymentcompletedrequest XML element through JAXB field access. Bean validation annotations on
 * each field check the values separately from the setters, which store whatever they are given.
 * JAXB fills an instance through the no-argument constructor, while code can use the all-argument
 * constructor, which routes each value through its setter. The transactionid,
 * providertransactionid and status elements are listed for signing, and the transaction id is the
 * field used for asynchronous identity tracing with a log action.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentStatus;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.ReceiptDetails;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB matches the propOrder entries to Java field names, so renaming a field means updating this
 * list too, or binding fails.
 */
@XmlRootElement(name = "paymentcompletedrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_1/backend", propOrder = { "transactionId", "providerTransactionId", "newBalance", "paymentToken", "message", "status",
    "extension", "receiptDetails" })
@SignedElements(value = { "transactionid", "providertransactionid", "status" })
@IdentityTraceAsynchronousHint(field = "transactionId", grouping = "paymentcomplete", action = IdentityTraceAction.LOG)
public class PaymentCompletedRequest implements Serializable {

  private static final long serialVersionUID = 1L;

  // Boxed Long, so a missing element stays null and NotNull can reject it, where a primitive would
  // quietly default to zero.
  @XmlElement(name = "transactionid", required = true)
  @NotNull
  private Long transactionId;

  // Must be non-blank, at most 256 characters and pass the external transaction id check.
  @XmlElement(name = "providertransactionid", required = true)
  @NotBlank
  @Length(max = 256)
  @IsExternalTransactionIdString
  private String providerTransactionId;

  // Optional, but when present it must be a positive amount, and Valid also runs the checks
  // declared inside MoneyDetails.
  @IsPositiveAmount
  @XmlElement(name = "newbalance", type = MoneyDetails.class)
  @Valid
  private MoneyDetails newBalance;

  // Optional token of at most 64 characters that must pass the external reference check.
  @XmlElement(name = "paymenttoken")
  @Length(max = 64)
  @IsExternalReferenceString
  private String paymentToken;

  @XmlElement(name = "message")
  @Length(max = 256)
  @IsRestrictedString
  private String message;

  @XmlElement(name = "status", required = true)
  @NotNull
  private PaymentStatus status;

  // Optional, and ExtensionTypeLength caps it at 3959, while Valid also runs the checks declared
  // inside the extension type.
  @XmlElement(name = "extension")
  @ExtensionTypeLength(max = 3959)
  @Valid
  private ExtensionType extension;

  @XmlElement(name = "receiptdetails")
  @Valid
  private ReceiptDetails receiptDetails;

  public PaymentCompletedRequest() {
  }

  // The id comes in as a primitive long and is autoboxed by the setter, so this path can never
  // leave transactionId null, though the other arguments may be null.
  public PaymentCompletedRequest(final long transactionId, final String providertransactionid, final MoneyDetails newBalance, final String paymentToken, final String message,
      final PaymentStatus status, final ExtensionType extension, final ReceiptDetails receiptDetails) {

    this.setTransactionId(transactionId);
    this.setProviderTransactionId(providertransactionid);
    this.setNewBalance(newBalance);
    this.setPaymentToken(paymentToken);
    this.setMessage(message);
    this.setStatus(status);
    this.setExtension(extension);
    this.setReceiptDetails(receiptDetails);
  }

  public Long getTransactionId() {
    return this.transactionId;
  }

  public void setTransactionId(final Long transactionId) {
    this.transactionId = transactionId;
  }

  public String getProviderTransactionId() {
    return this.providerTransactionId;
  }

  public void setProviderTransactionId(final String providerTransactionId) {
    this.providerTransactionId = providerTransactionId;
  }

  public MoneyDetails getNewBalance() {
    return this.newBalance;
  }

  public void setNewBalance(final MoneyDetails newBalance) {
    this.newBalance = newBalance;
  }

  public String getPaymentToken() {
    return this.paymentToken;
  }

  public void setPaymentToken(final String paymentToken) {
    this.paymentToken = paymentToken;
  }

  public String getMessage() {
    return this.message;
  }

  public void setMessage(final String message) {
    this.message = message;
  }

  public PaymentStatus getStatus() {
    return this.status;
  }

  public void setStatus(final PaymentStatus status) {
    this.status = status;
  }

  public ExtensionType getExtension() {
    return this.extension;
  }

  public void setExtension(final ExtensionType extension) {
    this.extension = extension;
  }

  public ReceiptDetails getReceiptDetails() {
    return this.receiptDetails;
  }

  public void setReceiptDetails(final ReceiptDetails receiptDetails) {
    this.receiptDetails = receiptDetails;
  }
}
