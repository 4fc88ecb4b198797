/*
 * Carries the reply to a payment as a JAXB-bound XML message. A provider transaction id and a
 * status are mandatory; balance, token, message, extension, scheduled transaction id and a timeout
 * in seconds are optional. The timeout defaults to 7200 seconds, set by the field initializer and
 * kept because setTimeout ignores null, so the full constructor may pass null to leave it in
 * place. SignedElements names the providertransactionid and status XML elements, so those names
 * must stay in step with their @XmlElement names.
 */
package com.ericsson.em.m3if.serviceprovider.v1_3.backend.client.payment;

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
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * See {@link PaymentRequest} for details.
 * 
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_3/backend/client", name = "", propOrder = { "providerTransactionId",
        "scheduledTransactionId", "newBalance", "paymentToken", "message", "status", "extension", "timeout" })
@SignedElements({ "providertransactionid", "status" })
public class PaymentResponse implements Serializable {

    private static final long serialVersionUID = 1L;

    // 30 * 24 * 3600 = 2,592,000 seconds, that is 30 days; it serves as the @Max bound on timeout.
    public static final int MAX_TIMEOUT = 30 * 24 * 3600;

    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true, type = String.class)
    private String providerTransactionId; // provider-provided correlation ID

    // Not set by the full constructor, so it stays null unless setScheduledTransactionId or JAXB
    // supplies a value.
    @XmlElement(name = "scheduledtransactionid", required = false, type = Long.class)
    private Long scheduledTransactionId;

    @Valid
    @XmlElement(name = "newbalance", type = MoneyDetails.class)
    private MoneyDetails newBalance;

    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "paymenttoken", type = String.class)
    private String paymentToken;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "message", type = String.class)
    private String message;

    @NotNull
    @XmlElement(name = "status", required = true, type = PaymentStatus.class)
    private PaymentStatus status;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    // 2 * 3600 = 7200, the same number as defaultValue, so a fresh object and an unmarshalled
    // message without the element agree. The range 0 to MAX_TIMEOUT is enforced only by Bean
    // Validation; setTimeout stores any non-null value, such as -5 or 3,000,000, unchanged.
    @Min(0)
    @Max(MAX_TIMEOUT)
    @XmlElement(name = "timeout", defaultValue = "7200", required = false)
    // number of seconds
    private Integer timeout = 2 * 3600; // default value: 2 hours

    public PaymentResponse() {
    }

    public PaymentResponse(final String providertransactionId, final MoneyDetails newBalance, final String paymentToken,
            final String message, final PaymentStatus status, final ExtensionType extension, final Integer timeout) {
        // Sets every field except scheduledTransactionId, each through its setter.
        setProviderTransactionId(providertransactionId);
        setNewBalance(newBalance);
        setPaymentToken(paymentToken);
        setMessage(message);
        setStatus(status);
        setExtension(extension);
        // a null timeout keeps the default
        setTimeout(timeout);
    }

    public String getProviderTransactionId() {
        return this.providerTransactionId;
    }

    public void setProviderTransactionId(String providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    public MoneyDetails getNewBalance() {
        return this.newBalance;
    }

    public void setNewBalance(MoneyDetails newBalance) {
        this.newBalance = newBalance;
    }

    public String getPaymentToken() {
        return this.paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public PaymentStatus getStatus() {
        return this.status;
    }

    public void setStatus(PaymentStatus status) {
        this.status = status;
    }

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    public Long getScheduledTransactionId() {
        return this.scheduledTransactionId;
    }

    public void setScheduledTransactionId(Long scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // Unboxes the field; the initializer and the null guard in setTimeout keep it from being null
    // through this class's own methods.
    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(final Integer timeout) {
        // Skipping null keeps the current value. For a new object that is 7200, so a
        // PaymentResponse built with a null timeout returns 7200 from getTimeout.
        if (timeout != null) {
            this.timeout = timeout;
        }
    }
}
