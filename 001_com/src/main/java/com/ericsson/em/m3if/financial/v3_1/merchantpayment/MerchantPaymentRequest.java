/*
 * Carries a merchant payment as a JAXB-bound, bean-validated message. Its fields are bound
 * directly (field access) to lowercase XML elements in the v3_1 financial namespace and are
 * written in the propOrder sequence. The validation rules sit on the fields, so a request built
 * through the constructors or setters is checked only when a jakarta.validation Validator is run
 * over it; nothing here checks on assignment. The optional parts are read back wrapped in
 * Optional, while the sending FRI, amount and quote id are returned raw and may be null. The quote
 * id accessors implement QuoteRequest, which lets quotation code attach a quote to the payment or
 * read it back.
 */
package com.ericsson.em.m3if.financial.v3_1.merchantpayment;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.Coupon;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_3.common.ScheduledTransactionDate;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A merchant payment request consists of the sending FRI that identifies
 * the sender, the receiving FRI, the amount of money to be paid
 * by the sendingFRI to the receivingFRI and optionally a quote id for this
 * money transfer in the case where a previous quote request was made.
 * 
 * @see <code>QuoteId</code>
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v3_1", name = "merchantpaymentrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v3_1", name = "", propOrder = {
		"sendingFRI",
		"receivingFRI",
		"amount",
		"senderNote",
		"receiverMessage",
		"quoteId",
		"coupon", 
        "requestReferenceId",
		"extension",
		"scheduled",
		"includeOffNet",
		"transferType"
		})
public class MerchantPaymentRequest implements Serializable, QuoteRequest, Assistable {

	private static final long serialVersionUID = 1L;

	// Unlike receivingFRI, the sender has no @NotNull, so a null sender passes validation; @Valid
	// cascades into the FRI value only when one is present.
	@Valid
	@XmlElement(name = "sendingfri", type = FRIValue.class)
	private FRIValue sendingFRI;

	// Required both as an XML element and by @NotNull, yet the getter still wraps it in Optional.
	// A request built by the no-arg constructor or read before validation can hold null here.
	@Valid
	@NotNull
	@XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
	private FRIValue receivingFRI;

	// Must be present and pass @IsPositiveAmount, and @Valid also validates the MoneyDetails
	// contents. A zero or negative amount is rejected only when validation runs, not when it is
	// set.
	@Valid
	@NotNull
	@IsPositiveAmount
	@XmlElement(name = "amount", type = MoneyDetails.class, required = true)
	private MoneyDetails amount;
	
	@Valid
	@XmlElement(name = "sendernote", type = SenderNoteValue.class)
	private SenderNoteValue senderNote;
	
	@Valid
	@XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
	private ReceiverMessageValue receiverMessage;

	// Present only when a previous quote request was made; a null value means the payment is not
	// tied to a quote.
	@Valid
	@XmlElement(name = "quoteid", type = QuoteId.class)
	private QuoteId quoteId;
	
	@Valid
	@XmlElement(name = "coupon", type = Coupon.class)
	private Coupon coupon;

    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class)
    private RequestReferenceId requestReferenceId;

    @Valid
	@XmlElement(name = "extension", type = ExtensionType.class)
	private ExtensionType extension;

    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;
    
    // Starts as false through the field initializer, and defaultValue gives the XML side the same
    // default. The setter can still store null.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;
    
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

	public MerchantPaymentRequest() {

	}

    // Fills only the three core fields. All optional parts stay null, and includeOffNet keeps its
    // false default.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
		this.sendingFRI = from;
		this.receivingFRI = to;
		this.amount = amount;
    }

    // Chains to the three-argument constructor first, then converts the plain strings through the
    // value types' fromString factories. What a null or empty string becomes is decided by those
    // factories.
    public MerchantPaymentRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote, String receiverMessage, ExtensionType extension) {
        this(from, to, amount);
        this.senderNote = SenderNoteValue.fromString(senderNote);
        this.receiverMessage = ReceiverMessageValue.fromString(receiverMessage);
        this.extension = extension;
    }
	public FRIValue getSendingFRI() {
		return sendingFRI;
	}

	public void setSendingFRI(FRIValue sendingFRI) {
		this.sendingFRI = sendingFRI;
	}

    public Optional<FRIValue> getReceivingFRI() {
        return Optional.ofNullable(receivingFRI);
	}

	public void setReceivingFRI(FRIValue receivingFRI) {
		this.receivingFRI = receivingFRI;
	}

	public MoneyDetails getAmount() {
		return amount;
	}

	public void setAmount(MoneyDetails amount) {
		this.amount = amount;
	}

	public Optional<SenderNoteValue> getSenderNote() {
		return Optional.ofNullable(senderNote);
	}

	public void setSenderNote(SenderNoteValue senderNote) {
		this.senderNote = senderNote;
	}

	public Optional<ReceiverMessageValue> getReceiverMessage() {
		return Optional.ofNullable(receiverMessage);
	}

	public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
		this.receiverMessage = receiverMessage;
	}

	// Satisfies QuoteRequest and, unlike the optional getters, returns the raw field, so callers
	// must check for null.
	@Override
	public QuoteId getQuoteId() {
		return quoteId;
	}

	@Override
	public void setQuoteId(QuoteId quoteId) {
		this.quoteId = quoteId;
	}

	public Optional<Coupon> getCoupon() {
		return Optional.ofNullable(coupon);
	}

	public void setCoupon(Coupon coupon) {
		this.coupon = coupon;
	}

    public Optional<RequestReferenceId> getRequestReferenceId() {
        return Optional.ofNullable(requestReferenceId);
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

	public Optional<ExtensionType> getExtension() {
        return Optional.ofNullable(extension);
	}

	public void setExtension(ExtensionType extension) {
		this.extension = extension;
	}

    public Optional<ScheduledTransactionDate> getScheduled() {
        return Optional.ofNullable(scheduled);
    }

    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

	// Empty only when null was stored, for example through setIncludeOffNet(null). Otherwise it
	// holds false or the value that was set.
	public Optional<Boolean> getIncludeOffNet() {
		return Optional.ofNullable(includeOffNet);
	}

	public void setIncludeOffNet(Boolean includeOffNet) {
		this.includeOffNet = includeOffNet;
	}

	public Optional<TransferType> getTransferType() {
		return Optional.ofNullable(transferType);
	}

	public void setTransferType(TransferType transferType) {
		this.transferType = transferType;
	}
}
