/*
 * Carries a report that a withdrawal has finished. It holds the system's transaction id, the
 * provider's own transaction id, an optional new balance, an optional message, a required status
 * and an optional extension block. JAXB writes these in the propOrder sequence inside
 * withdrawcompletedrequest. The class annotations add trace-logging hints keyed on transactionId
 * and list which elements are signed. Field constraints, including the 256-character limits and a
 * positive-amount rule on the balance, are checked only when a validator runs.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.withdrawcompleted;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Status;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The trace hint refers to the Java field name transactionId, while SignedElements lists XML
 * element names. If a field or an element is renamed, the matching string here has to be changed
 * as well.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "transactionId",
    grouping = "withdrawcomplete")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "withdrawcompletedrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", name = "", propOrder = { "transactionId", "providerTransactionId",
    "newBalance",
    "message", "status", "extension" })
@SignedElements({"transactionid", "providertransactionid", "status"})
public class WithdrawCompletedRequest {

  private static final long         serialVersionUID = 1L;

  // Boxed Long so that a message without the element unmarshals to null, which NotNull then
  // rejects.
  @NotNull
  @XmlElement(name = "transactionid", required = true)
  private Long                      transactionId;

  // Required and non-blank, at most 256 characters, and also subject to the
  // external-transaction-id format check.
  @NotBlank
  @Length(max = 256)
  @IsExternalTransactionIdString
  @XmlElement(name = "providertransactionid", required = true)
  private String                    providerTransactionId;

  // Optional, so null passes. When present, it is validated in depth and must satisfy
  // IsPositiveAmount.
  @Valid
  @XmlElement(name = "newbalance", type = MoneyDetails.class)
  @IsPositiveAmount
  private MoneyDetails              newBalance;

  @Length(max = 256)
  @IsRestrictedString
  @XmlElement(name = "message")
  private String                    message;

  @NotNull
  @XmlElement(name = "status", required = true)
  private Status                    status;

  @Valid
  @XmlElement(name = "extension")
  private ExtensionType             extension;

  public WithdrawCompletedRequest() {
    super();
  }

  // The id parameter is a primitive long, so this constructor can never leave transactionId null.
  // For example, passing 42 stores Long 42 through the setter.
  public WithdrawCompletedRequest(
      long transactionid, 
      String providertransactionid, 
      MoneyDetails newBalance,
      String message, 
      Status status, 
      ExtensionType extension) {
    super();
    // Goes through the setters rather than assigning the fields directly, so any logic later added
    // to a setter also applies to objects built here.
    this.setTransactionId(transactionid);
    this.setProviderTransactionId(providertransactionid);
    this.setNewBalance(newBalance);
    this.setMessage(message);
    this.setStatus(status);
    this.setExtension(extension);
  }

  public Long getTransactionId() {
    return transactionId;
  }

  public void setTransactionId(Long transactionId) {
    this.transactionId = transactionId;
  }

  public String getProviderTransactionId() {
    return providerTransactionId;
  }

  public void setProviderTransactionId(String providerTransactionId) {
    this.providerTransactionId = providerTransactionId;
  }

  public MoneyDetails getNewBalance() {
    return newBalance;
  }

  public void setNewBalance(MoneyDetails newBalance) {
    this.newBalance = newBalance;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public Status getStatus() {
    return status;
  }

  public void setStatus(Status status) {
    this.status = status;
  }

  public ExtensionType getExtension() {
    return extension;
  }

  public void setExtension(ExtensionType extension) {
    this.extension = extension;
  }
}
