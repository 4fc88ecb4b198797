package com.ericsson.em.m3if.serviceprovider.v1_0.backend.client.payment;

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
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/** Class describing {@code paymentresponse} within {@code payment}. */
@XmlRootElement(name = "paymentresponse", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend/client", propOrder = {
        "providerTransactionId", "scheduledTransactionId", "newBalance", "paymentToken", "message", "status", "extension" })
@SignedElements({ "providertransactionid", "status" })
@Deprecated
public class PaymentResponse implements Serializable
{
    // Kept at 1 so that serialized instances stay compatible; raise it when the serialized field
    // set changes incompatibly.
    private static final long serialVersionUID = 1L;

    /** The transaction Id for the provider. */
    @XmlElement(name = "providertransactionid", required = true, type = String.class)
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    private String providerTransactionId;

    /** The scheduled transaction Id. */
    @XmlElement(name = "scheduledtransactionid", required = false, type = Long.class)
    private Long scheduledTransactionId;

    /**
     * The {@code newbalance} identifies the account balance of the resource.
     */
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    @Valid
    @IsPositiveAmount
    private MoneyDetails newBalance;

    /** The registered payment token. */
    @XmlElement(name = "paymenttoken", type = String.class)
    @Length(max = 64)
    @IsExternalReferenceString
    private String paymentToken;

    /** Message describing the payment. */
    @XmlElement(name = "message", type = String.class)
    @Length(max = 256)
    @IsRestrictedString
    private String message;

    /**
     * The {@code status} of the payment.
     */
    @XmlElement(name = "status", required = true, type = PaymentStatus.class)
    @NotNull
    private PaymentStatus status;

    /** Extended attributes that are not part of the previous attributes. */
    @XmlElement(name = "extension", type = ExtensionType.class)
    @Valid
    private ExtensionType extension;

    /**
     * Default constructor necessary for JAXB.
     */
    public PaymentResponse()
    {
    }

    /**
     * Constructor.
     *
     * @param providertransactionId
     *            - the provider transaction ID.
     * @param newBalance
     *            - the new balance of the resource
     * @param paymentToken
     *            - the registered payment token.
     * @param message
     *            - message describing the transaction
     * @param status
     *            - the status.
     * @param extension
     *            - The contents of the extension element.
     */
    public PaymentResponse(
            final String providertransactionId,
            final MoneyDetails newBalance,
            final String paymentToken,
            final String message,
            final PaymentStatus status,
            final ExtensionType extension)
    {
        // The scheduled transaction id has no constructor parameter and stays null until its
        // setter is called; JAXB then leaves the optional element out of the XML.
        setProviderTransactionId(providertransactionId);
        setNewBalance(newBalance);
        setPaymentToken(paymentToken);
        setMessage(message);
        setStatus(status);
        setExtension(extension);
    }

    /**
     * @return the providerTransactionId.
     */
    public String getProviderTransactionId()
    {
        // Validation requires this value to be non-blank and at most 256 characters; it is also
        // one of the two signed elements, together with status.
        return providerTransactionId;
    }

    /**
     * @param providerTransactionId
     *            - the provider transaction ID.
     */
    public void setProviderTransactionId(final String providerTransactionId)
    {
        this.providerTransactionId = providerTransactionId;
    }

    /**
     * @return the new balance.
     */
    public MoneyDetails getNewBalance()
    {
        // The balance is optional, but when it is present it must be a positive amount under
        // IsPositiveAmount and must pass validation of its nested fields.
        return newBalance;
    }

    /**
     * @param newBalance
     *            - the new balance to set.
     */
    public void setNewBalance(final MoneyDetails newBalance)
    {
        this.newBalance = newBalance;
    }

    /**
     * @return the paymentToken.
     */
    public String getPaymentToken()
    {
        // The payment token is limited to 64 characters, a shorter limit than the 256 allowed for
        // message and the provider transaction id.
        return paymentToken;
    }

    /**
     * @param paymentToken
     *            - the paymentToken to set.
     */
    public void setPaymentToken(final String paymentToken)
    {
        this.paymentToken = paymentToken;
    }

    /**
     * @return the message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * @param message
     *            - the message to set.
     */
    public void setMessage(final String message)
    {
        this.message = message;
    }

    /**
     * @return the status.
     */
    public PaymentStatus getStatus()
    {
        return status;
    }

    /**
     * @param status
     *            - the paymentStatus to set.
     */
    public void setStatus(final PaymentStatus status)
    {
        // Status is required and signed, so it must not be null at validation and must not change
        // once the response has been signed.
        this.status = status;
    }

    /**
     * @return the extension.
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    /**
     * @param extension
     *            - the extension to set.
     */
    public void setExtension(final ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * @return the scheduled transaction id
     */
    public Long getScheduledTransactionId()
    {
        return scheduledTransactionId;
    }

    /**
     * @param scheduledTransactionId
     *            the scheduled transaction id
     */
    public void setScheduledTransactionId(final Long scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }
}
