/*
 * A JAXB-bound request asking for a merchant payment from a sending account to a receiving
 * account. It is read from and written to XML through its fields, in the element order fixed by
 * propOrder, while the Bean Validation annotations on the same fields set which values are
 * mandatory and which are constrained. Implementing QuoteRequest lets code that handles quotes
 * read or attach a quote identifier without knowing the concrete request type. The constructors
 * and setters only store values, so constraints are checked only when a validator is run on the
 * finished object.
 */
package com.ericsson.em.m3if.financial.v2_1.merchantpayment;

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
 * Instructs the platform to initiate a transfer of an amount of electronic money
 * between two entities.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "", propOrder = { "sendingFRI",
		"receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId", "coupon", "requestReferenceId" })
public class MerchantPaymentRequest implements Serializable,
        QuoteRequest {

    // Fixed at 1 so that Java serialization treats instances of this class as compatible; changing
    // it makes earlier serialized forms fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Optional: it has neither @NotNull nor required, so a missing element leaves null and still
    // passes validation, while @Valid cascades into the value when one is present.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue        sendingFRI;

    // required=true marks the element as mandatory in the XML schema, while @NotNull is what Bean
    // Validation checks on the Java object; both are kept so the rule holds on either side.
    @NotNull
    @Valid
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue        receivingFRI;

    // Mandatory, and @IsPositiveAmount is applied on top of the nested checks that @Valid triggers
    // inside MoneyDetails.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails    amount;

    // Free text stored as a plain String, capped at 256 characters and further limited by
    // @IsRestrictedString; null is allowed.
    @Length(max = 256)
    @XmlElement(name = "sendernote")
    @IsRestrictedString
    private String          senderNote;

    @Length(max = 256)
    @XmlElement(name = "receivermessage")
    @IsRestrictedString
    private String          receiverMessage;

    // Read and written through the QuoteRequest overrides below.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "coupon", type = Coupon.class)
    private Coupon coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    // JAXB needs this no-argument constructor to create the object before it fills the fields from
    // XML.
    public MerchantPaymentRequest() {

    }

    // Stores the three references as given without checks, so a null receiver or amount is only
    // caught when validation runs.
    public MerchantPaymentRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount) {
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    // Delegates to the three-argument constructor first, so the account and amount fields are set
    // before the two text fields.
    public MerchantPaymentRequest(final FRIValue from, final FRIValue to, final MoneyDetails amount,
            final String senderNote, final String receiverMessage) {
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
    }

    public FRIValue getSendingFRI() {
        return this.sendingFRI;
    }

    public void setSendingFRI(final FRIValue from) {
        this.sendingFRI = from;
    }

    public FRIValue getReceivingFRI() {
        return this.receivingFRI;
    }

    public void setReceivingFRI(final FRIValue to) {
        this.receivingFRI = to;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getSenderNote() {
        return this.senderNote;
    }

    public void setSenderNote(final String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return this.receiverMessage;
    }

    public void setReceiverMessage(final String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public Coupon getCoupon() {
        return this.coupon;
    }

    public void setCoupon(final Coupon coupon) {
        this.coupon = coupon;
    }

    public RequestReferenceId getRequestReferenceId() {
        return this.requestReferenceId;
    }

    public void setRequestReferenceId(final RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

}
