/*
 * Defines the JAXB-bound body of a payment-completed request in the backend service-provider
 * namespace. It carries the platform transaction id, the provider's own transaction id, a required
 * status and an optional new balance, payment token, message and extension. JAXB reads and writes
 * the fields directly, in the propOrder sequence. The Jakarta Validation and project validator
 * annotations on each field are checked separately against the populated object. The class is
 * marked deprecated and has no logic beyond plain accessors.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.paymentcompleted;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.PaymentStatus;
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the Payment Completed request class.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.LOG, field = "transactionId", grouping = "paymentcomplete")
@XmlRootElement(name = "paymentcompletedrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", propOrder = {"transactionId", "providerTransactionId", "newBalance",
        "paymentToken", "message", "status", "extension"})
@SignedElements({"transactionid", "providertransactionid", "status"})
public class PaymentCompletedRequest implements Serializable {

    // Kept fixed so that serialized instances stay readable across builds for as long as the field
    // set stays compatible.
    private static final long serialVersionUID = 1L;

    // A constant shared by every instance. No setter exists, so this is the only place the version
    // value can be changed.
    @XmlAttribute
    public static final String version = "1.0";

    // Boxed Long, so an unmarshalled document without a transactionid element leaves this null for
    // @NotNull to report. The required flag only shapes the generated schema; JAXB does not
    // enforce it while unmarshalling.
    @NotNull
    @XmlElement(name = "transactionid", required = true)
    private Long transactionId;

    // Must be present, must not be blank and may hold at most 256 characters. The remaining format
    // rule comes from the project's external-transaction-id validator.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true)
    private String providerTransactionId;

    // Optional. @Valid cascades validation into the nested MoneyDetails constraints when a balance
    // is present.
    @Valid
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    @IsPositiveAmount
    private MoneyDetails newBalance;

    // Optional, with a tighter 64-character cap than the 256 allowed for the provider transaction
    // id and the message.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken")
    private String paymentToken;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message")
    private String message;

    // Required; a missing status element leaves null, which fails @NotNull.
    @NotNull
    @XmlElement(name = "status", required = true)
    private PaymentStatus status;

    // Optional. When present, its own constraints are validated through @Valid.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    // JAXB uses this no-argument constructor to create the instance before it fills the fields
    // during unmarshalling.
    public PaymentCompletedRequest() {
        super();
    }

    // Takes a primitive long, so the boxed transactionId stored here is never null. Every other
    // argument, null included, is stored unchecked through its setter and is only tested when the
    // object is validated.
    public PaymentCompletedRequest(long transactionId, String providertransactionId, MoneyDetails newBalance, String paymentToken,
            String message, PaymentStatus status, ExtensionType extension) {
        super();
        this.setTransactionId(transactionId);
        this.setProviderTransactionId(providertransactionId);
        this.setNewBalance(newBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        this.setStatus(status);
        this.setExtension(extension);
    }

    public Long getTransactionId() {
        return this.transactionId;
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

    public PaymentStatus getStatus() {
        return status;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
