/*
 * Carries a merchant payment request as a serializable object that JAXB binds to XML. It holds a
 * sending and a receiving FRIValue, a MoneyDetails amount, two free-text notes, and optional
 * quote, coupon and request-reference parts. JAXB reads and writes the fields directly, in
 * propOrder order. The input rules live only in Bean Validation annotations, so values are checked
 * only when a validator runs on the object; the constructors and setters check nothing. The quote
 * id accessors implement QuoteRequest, so code working on that interface can read or attach a
 * quote id.
 */
package com.ericsson.em.m3if.financial.v2_0.merchantpayment;

import com.ericsson.em.m3if.coupons.v1_0.common.Coupon;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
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
 * Field access means JAXB bypasses the setters when unmarshalling. Every name in propOrder must
 * match a field name, so renaming a field means editing this list too; the list also fixes the
 * element order on output.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/financial/v2_0", name = "", propOrder = {
        "sendingFRI",
        "receivingFRI",
        "amount",
        "senderNote",
        "receiverMessage",
        "quoteId", 
        "coupon",
        "requestReferenceId"
})
public class MerchantPaymentRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    // There is no NotNull here, unlike the receiving side, so a request without a sending FRI
    // passes validation; Valid only checks the nested object when it is present.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    // The XML element is not marked required, so a missing receiving FRI is caught only when Bean
    // Validation runs.
    @NotNull
    @Valid
    @XmlElement(name = "receivingfri")
    private FRIValue receivingFRI;

    // required = true shapes a generated schema, but JAXB does not enforce it while unmarshalling,
    // so NotNull is what rejects a missing amount.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Both note fields share the same Length cap of 256 and the IsRestrictedString check, and
    // neither carries NotNull.
    @Length(max = 256)
    @XmlElement(name = "sendernote")
    @IsRestrictedString
    private String senderNote;

    @Length(max = 256)
    @XmlElement(name = "receivermessage")
    @IsRestrictedString
    private String receiverMessage;

    @Valid
    @XmlElement(name="quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    // JAXB needs this no-argument constructor to create the object before filling its fields.
    public MerchantPaymentRequest() {

    }

    // Assigns the three core fields directly, without checks; quoteId, coupon and
    // requestReferenceId stay null until their setters are called.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote, String receiverMessage) {
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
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

    // Overrides QuoteRequest; the quote id is stored as given, and when it is null Valid skips it.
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
}
