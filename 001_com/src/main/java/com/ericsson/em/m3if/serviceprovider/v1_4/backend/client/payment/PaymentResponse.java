/*
 * Carries the provider's XML reply to a payment request. JAXB writes each field to the element
 * named in its annotation, in propOrder sequence, and the constraint annotations check the fields
 * when the object is validated. The constructor fills every field except scheduledTransactionId
 * through the setters, so that id needs its own setter call. Timeout is the one field with logic:
 * it starts at 7200, matching the XML default, and setTimeout ignores null so that a caller can
 * keep that value. Only providertransactionid and status are listed as signed elements.
 */
package com.ericsson.em.m3if.serviceprovider.v1_4.backend.client.payment;

import com.ericsson.em.m3if.operations.annotations.SignedElements;
import com.ericsson.em.m3if.operations.validation.ExtensionTypeLength;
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
import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client", name = "paymentresponse")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_4/backend/client",
         name = "",
         propOrder = { "providerTransactionId", "scheduledTransactionId", "newBalance",
                       "paymentToken", "message", "status", "extension", "receiptDetails",
                       "timeout" })
@SignedElements({"providertransactionid", "status"})
public class PaymentResponse implements Serializable {

    /**
     * The object's version id for serialization
     */
    private static final long serialVersionUID = 1L;

    // Upper bound for the @Max constraint on timeout. setTimeout does not enforce it, so an
    // out-of-range value is caught only when the object is validated.
    public static final int MAX_TIMEOUT = 2592000;

    // Must not be blank, is limited to 256 characters, and must match the external transaction id
    // format; it is also one of the signed elements.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true, type = String.class)
    private String providerTransactionId;

    // The constructor does not take this value, so it stays null unless setScheduledTransactionId
    // is called.
    @XmlElement(name = "scheduledtransactionid", type = Long.class)
    private Long scheduledTransactionId;

    // @Valid carries validation into the MoneyDetails balance when one is present.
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

    // Required, and signed together with providertransactionid.
    @NotNull
    @XmlElement(name = "status", required = true, type = PaymentStatus.class)
    private PaymentStatus status;

    @Valid
    @ExtensionTypeLength(max = 3959)
    @XmlElement(name = "extension", type = ExtensionType.class)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "receiptdetails", type = ReceiptDetails.class)
    private ReceiptDetails receiptDetails;

    // The initializer and the XML defaultValue both use 7200. Valid values run from 0 to
    // MAX_TIMEOUT inclusive, so 2592000 passes and 2592001 fails validation.
    @Min(value = 0)
    @Max(value = MAX_TIMEOUT)
    @XmlElement(name = "timeout", defaultValue = "7200")
    private Integer timeout = 7200;

    /**
     * Creates a blank instance of this class
     */
    public PaymentResponse() {

    }

    // A null timeout argument leaves 7200 in place because setTimeout skips nulls; a null for any
    // other argument is stored as null.
    public PaymentResponse(
                           final String providerTransactionId,
                           final MoneyDetails newBalance,
                           final String paymentToken,
                           final String message,
                           final PaymentStatus status,
                           final ExtensionType extension,
                           final ReceiptDetails receiptDetails,
                           final Integer timeout) {
        this.setProviderTransactionId(providerTransactionId);
        this.setNewBalance(newBalance);
        this.setPaymentToken(paymentToken);
        this.setMessage(message);
        this.setStatus(status);
        this.setExtension(extension);
        this.setReceiptDetails(receiptDetails);
        this.setTimeout(timeout);
    }

    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    public void setProviderTransactionId(final String providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    public MoneyDetails getNewBalance() {
        return newBalance;
    }

    public void setNewBalance(final MoneyDetails newBalance) {
        this.newBalance = newBalance;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(final String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public PaymentStatus getStatus() {
        return status;
    }

    public void setStatus(final PaymentStatus status) {
        this.status = status;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    public ReceiptDetails getReceiptDetails() {
        return receiptDetails;
    }

    public void setReceiptDetails(final ReceiptDetails receiptDetails) {
        this.receiptDetails = receiptDetails;
    }

    public Long getScheduledTransactionId() {
        return this.scheduledTransactionId;
    }

    public void setScheduledTransactionId(final Long scheduledTransactionId) {
        this.scheduledTransactionId = scheduledTransactionId;
    }

    // Unboxes the field. Because setTimeout never stores null, the value set through this class's
    // methods is 7200 or the last non-null value passed in.
    public int getTimeout() {
        return this.timeout;
    }

    public void setTimeout(final Integer timeout) {
        if (timeout != null) {
            // A null timeout keeps the current value
            this.timeout = timeout;
        }
    }
}
