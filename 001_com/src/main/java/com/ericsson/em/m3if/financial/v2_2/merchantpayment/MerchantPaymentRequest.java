/*
 * Holds the data of a merchant payment request and maps it to and from XML in the financial v2_2
 * namespace. Field access means each XML element binds straight to the private field of the same
 * role, in the element order given by propOrder. The validation annotations are checked separately
 * on the resulting object. Because it implements QuoteRequest, quote-handling code can read and
 * set the quote id through that interface without knowing this concrete type. Constructors fill
 * only the core payment fields, and the rest are set through setters; no method does more than
 * store or return a value.
 */
package com.ericsson.em.m3if.financial.v2_2.merchantpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Marked deprecated, so the compiler warns each caller that still uses this type; the XML mapping
 * below is unaffected.
 */
@Deprecated

@XmlRootElement(name = "merchantpaymentrequest", namespace = "http://www.vendor.example/em/emm/financial/v2_2")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.vendor.example/em/emm/financial/v2_2", propOrder = {"sendingFRI", "receivingFRI",
        "amount", "senderNote", "receiverMessage", "quoteId", "coupon", "requestReferenceId", "extension"})
public class MerchantPaymentRequest implements Serializable, QuoteRequest {
    // Fixed at 1, so Java serialization accepts streams from any build of this class regardless of
    // field changes.
    private static final long serialVersionUID = 1L;

    // Optional payer account; @Valid cascades checks into the FRIValue only when one is present,
    // so null passes.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    // The payee is mandatory twice over: @NotNull fails Bean Validation on null, and required =
    // true marks the element as mandatory in the XML schema.
    @NotNull
    @Valid
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    // Mandatory like the payee, and also subject to the project's IsPositiveAmount constraint.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Free text bounded by the project's Length(max = 256) and IsRestrictedString constraints;
    // unlike the transfer request, it is a plain String.
    @Length(max = 256)
    @XmlElement(name = "sendernote")
    @IsRestrictedString
    private String senderNote;

    @Length(max = 256)
    @XmlElement(name = "receivermessage")
    @IsRestrictedString
    private String receiverMessage;

    // Read and replaced through the QuoteRequest overrides below, which is how quote handling
    // links this request to an earlier quote.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    @Valid
    @XmlElement(name = "extension", required = false)
    private ExtensionType extension;

    public MerchantPaymentRequest() {
    }

    // Assigns the three core fields without null checks, so a missing payee or amount is only
    // reported when the object is validated.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    // Delegates to the three-argument constructor first, then adds the texts and extension;
    // quoteId, coupon and requestReferenceId stay null.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote,
            String receiverMessage, ExtensionType extension) {
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
        this.extension = extension;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue from) {
        this.sendingFRI = from;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue to) {
        this.receivingFRI = to;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    // Implements QuoteRequest, so this getter is what interface-based callers see.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

}
