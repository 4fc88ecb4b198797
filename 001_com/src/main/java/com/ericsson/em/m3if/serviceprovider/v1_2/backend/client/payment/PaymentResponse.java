package com.ericsson.em.m3if.serviceprovider.v1_2.backend.client.payment;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The Class PaymentResponse.
 */
@Deprecated
@XmlRootElement(
                namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
                name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
         namespace = "http://www.provider.example/em/emm/serviceprovider/v1_2/backend/client",
         name = "",
         propOrder = { "providerTransactionId", "scheduledTransactionId", "newBalance", "paymentToken", "message",
                 "status", "extension" })
@SignedElements({ "providertransactionid", "status" })
public class PaymentResponse implements Serializable {

    // Fixed at 1 for serialization compatibility. Change it only when the serialized form must
    // break.
    private static final long serialVersionUID = 1L;

    /**
     * The transaction reference of the transaction performed by the provider.
     */
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true, type = String.class)
    private String providerTransactionId;

    /**
     * Optional id of the scheduled transaction.
     */
    @XmlElement(name = "scheduledtransactionid", required = false, type = Long.class)
    private Long scheduledTransactionId;

    /**
     * The new balance after the transaction.
     */
    @Valid
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    private MoneyDetails newBalance;

    /**
     * Optional payment token.
     */
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken", type = String.class)
    private String paymentToken;

    /**
     * Message describing the status.
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", type = String.class)
    private String message;

    /**
     * The status of the payment transaction.
     */
    @NotNull
    @XmlElement(name = "status", required = true, type = PaymentStatus.class)
    private PaymentStatus status;

    /**
     * The extension
     */
    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    /**
     * Instantiates a new payment response.
     */
    public PaymentResponse() {
        // Needed by JAXB. The required providerTransactionId and status stay null until set, so
        // validation fails until then.
        super();
    }

    /**
     * @param providertransactionId
     *            the providertransactionId
     * @param newBalance
     *            the newBalance to set
     * @param paymentToken
     *            the paymentToken to set
     * @param message
     *            the message to set
     * @param status
     *            the status to set
     * @param extension
     *            the extension to set
     */
    public PaymentResponse(String providertransactionId, MoneyDetails newBalance,
            String paymentToken, String message, PaymentStatus status, ExtensionType extension) {
        // scheduledTransactionId is not a parameter, so it stays null unless
        // setScheduledTransactionId is called afterwards.
        super();
        // Only providertransactionid and status are listed in SignedElements. Renaming either XML
        // element means updating that list.
        this.setProviderTransactionId(providertransactionId);
        this.setNewBalance(newBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        // Status is required by @NotNull, but this setter accepts null; the check happens only
        // when the object is validated.
        this.setStatus(status);
        this.setExtension(extension);
    }

    /**
     * Gets the provider transaction id.
     *
     * @return the providerTransactionId
     */
    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    /**
     * Sets the provider transaction id.
     *
     * @param providerTransactionId
     *            the providerTransactionId to set
     */
    public void setProviderTransactionId(String providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    /**
     * Gets the new balance.
     *
     * @return the newBalance
     */
    public MoneyDetails getNewBalance() {
        return newBalance;
    }

    /**
     * Sets the new balance.
     *
     * @param newBalance
     *            the newBalance to set
     */
    public void setNewBalance(MoneyDetails newBalance) {
        this.newBalance = newBalance;
    }

    /**
     * Gets the payment token.
     *
     * @return the paymentToken
     */
    public String getPaymentToken() {
        return paymentToken;
    }

    /**
     * Sets the payment token.
     *
     * @param paymentToken
     *            the paymentToken to set
     */
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    /**
     * Gets the message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the message.
     *
     * @param message
     *            the message to set
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets the status.
     *
     * @return the status
     */
    public PaymentStatus getStatus() {
        return status;
    }

    /**
     * Sets the status.
     *
     * @param status
     *            the status to set
     */
    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    /**
     * Gets the extension.
     *
     * @return the extension
     */
    public ExtensionType getExtension() {
        return extension;
    }

    /**
     * Sets the extension.
     *
     * @param extension
     *            the extension to set
     */
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * Gets the scheduled transaction id.
     *
     * @return the scheduledTransactionId
     */
    public Long getScheduledTransactionId() {
        return scheduledTransactionId;
    }

    /**
     * Sets the scheduled transaction id.
     *
     * @param scheduledTransactionId
     *            the scheduledTransactionId to set
     */
    public void setScheduledTransactionId(Long scheduledTransactionId) {
        // Boxed Long, so null is how the optional element is left out of the XML.
        this.scheduledTransactionId = scheduledTransactionId;
    }

}
