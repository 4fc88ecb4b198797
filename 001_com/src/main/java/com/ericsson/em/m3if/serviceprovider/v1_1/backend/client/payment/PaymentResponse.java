/*
 * Holds a payment result bound to XML by field in the propOrder sequence. It has a required
 * provider transaction id and status, plus an optional scheduled id, new balance, payment token,
 * message and extension. Signing covers only the providertransactionid and status elements, named
 * by their XML names. The six-argument constructor fills every field except
 * scheduledTransactionId, which is set only through its setter.
 */
package com.ericsson.em.m3if.serviceprovider.v1_1.backend.client.payment;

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
 * PaymentResponse
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/serviceprovider/v1_1/backend/client", name = "", propOrder =
{
        "providerTransactionId", "scheduledTransactionId", "newBalance", "paymentToken", "message", "status", "extension" })
@SignedElements(
{"providertransactionid", "status" })
public class PaymentResponse implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required: it must be non-blank text of at most 256 characters in the format
    // @IsExternalTransactionIdString allows. It is one of the two signed elements.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true, type = String.class)
    private String providerTransactionId;

    // Optional and boxed, so it stays null and is omitted from the XML unless
    // setScheduledTransactionId is called. No constructor sets it.
    @XmlElement(name = "scheduledtransactionid", required = false, type = Long.class)
    private Long scheduledTransactionId;

    // Optional. When present, @Valid applies the MoneyDetails constraints to it as well.
    @Valid
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    private MoneyDetails newBalance;

    // Optional and capped at 64 characters, a quarter of the 256 allowed for message and for the
    // transaction id.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken", type = String.class)
    private String paymentToken;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", type = String.class)
    private String message;

    // Required and signed. @NotNull is the only check applied to the value itself.
    @NotNull
    @XmlElement(name = "status", required = true, type = PaymentStatus.class)
    private PaymentStatus status;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    public PaymentResponse()
    {
    }

    // Each argument goes to its setter, which only assigns, so passing null for an optional field
    // leaves that element out. scheduledTransactionId stays null.
    public PaymentResponse(String providertransactionId, MoneyDetails newBalance, String paymentToken, String message,
            PaymentStatus status, ExtensionType extension)
    {
        super();
        this.setProviderTransactionId(providertransactionId);
        this.setNewBalance(newBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        this.setStatus(status);
        this.setExtension(extension);
    }

    public String getProviderTransactionId()
    {
        return this.providerTransactionId;
    }

    public void setProviderTransactionId(String providerTransactionId)
    {
        this.providerTransactionId = providerTransactionId;
    }

    public MoneyDetails getNewBalance()
    {
        return this.newBalance;
    }

    public void setNewBalance(MoneyDetails newBalance)
    {
        this.newBalance = newBalance;
    }

    public String getPaymentToken()
    {
        return this.paymentToken;
    }

    public void setPaymentToken(String paymentToken)
    {
        this.paymentToken = paymentToken;
    }

    public String getMessage()
    {
        return this.message;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }

    public PaymentStatus getStatus()
    {
        return this.status;
    }

    public void setStatus(PaymentStatus status)
    {
        this.status = status;
    }

    public ExtensionType getExtension()
    {
        return this.extension;
    }

    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    // Returns the boxed value, so an unset id comes back as null rather than throwing.
    public Long getScheduledTransactionId()
    {
        return this.scheduledTransactionId;
    }

    public void setScheduledTransactionId(Long scheduledTransactionId)
    {
        this.scheduledTransactionId = scheduledTransactionId;
    }

}
