/*
 * A JAXB-bound request to move an amount of electronic money from a sending account to a receiving
 * account, with optional notes, a client reference, a scheduled date, an extension, a quote
 * identifier, a request reference and two boolean flags. Text fields are wrapped in dedicated
 * value types, so the convenience constructor turns plain strings into them through each type's
 * fromString. Only receivingFRI and amount are mandatory; the remaining fields may be null. Like
 * the merchant payment request, it implements QuoteRequest so code that handles quotes can read
 * and set its quote identifier.
 */
package com.ericsson.em.m3if.financial.v2_1.transfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;
import com.ericsson.em.m3if.v1_1.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Instructs the platform to initiate a transfer of an amount of electronic money
 * between two entities.
 *
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_1", name = "transferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_1",
		name = "",
		propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "referenceId",
				"scheduled", "extension", "quoteId", "requestReferenceId", "includeOffNet", "includeFee" })
@Deprecated
public class TransferRequest implements Serializable, QuoteRequest {

	// Fixed serialization version; changing it breaks deserialization of earlier serialized
	// instances.
	private static final long serialVersionUID = 1L;

	// Optional payer; null passes validation and @Valid only cascades into a value that is
	// present.
	@Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue         sendingFRI;

    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue         receivingFRI;

    // Mandatory both in the XML schema (required) and for Bean Validation (@NotNull), with
    // @IsPositiveAmount added on top of the nested MoneyDetails checks.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails   amount;

    // Unlike MerchantPaymentRequest, the note is a value type, so its length and content rules sit
    // in SenderNoteValue and are reached here through @Valid.
    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;

	@Valid
	@XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
	private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

    // Optional date of type ScheduledTransactionDate; a null value is not checked further.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class, required = false)
    private ScheduledTransactionDate scheduled;

    @Valid
    @XmlElement(name = "extension", type = ExtensionType.class, required = false)
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class, required = false)
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "requestreferenceid", type = RequestReferenceId.class, required = false)
    private RequestReferenceId requestReferenceId;

    // The field initializer sets false when the object is built, which is also what a missing
    // element leaves in place after JAXB unmarshalling, because JAXB runs the no-argument
    // constructor first; defaultValue states the same default for the XML side.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    // Same default as includeOffNet: false unless the XML or a setter says otherwise.
    @XmlElement(name = "includefee", defaultValue = "false")
    private Boolean includeFee = false;

	// Used by JAXB to create the instance, so both flags start at false.
	public TransferRequest() {

	}

    // Sets the three core fields through the setters and leaves all the rest null, apart from the
    // two flags, which stay false.
    public TransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI, final MoneyDetails amount) {
        this.setSendingFRI(sendingFRI);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
    }

    // Chains to the three-argument constructor, then wraps each string with the value type's
    // fromString before storing it; the extension is stored as given.
    public TransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI, final MoneyDetails amount,
            final String senderNote, final String receiverMessage, final String referenceId,
            final ExtensionType extension) {
        this(sendingFRI, receivingFRI, amount);
        this.setSenderNote(SenderNoteValue.fromString(senderNote));
        this.setReceiverMessage(ReceiverMessageValue.fromString(receiverMessage));
        this.setReferenceId(ClientReferenceIdValue.fromString(referenceId));
        this.setExtension(extension);
    }

    public FRIValue getSendingFRI() {
        return this.sendingFRI;
    }

    public void setSendingFRI(final FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return this.receivingFRI;
    }

    public void setReceivingFRI(final FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

	public MoneyDetails getAmount() {
		return this.amount;
	}

	public void setAmount(final MoneyDetails amount) {
		this.amount = amount;
	}

    public SenderNoteValue getSenderNote() {
        return this.senderNote;
    }

    public void setSenderNote(final SenderNoteValue senderNote) {
        this.senderNote = senderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return this.receiverMessage;
    }

    public void setReceiverMessage(final ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public ClientReferenceIdValue getReferenceId() {
        return this.referenceId;
    }

    public void setReferenceId(final ClientReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

	public ScheduledTransactionDate getScheduled() {
		return this.scheduled;
	}

	public void setScheduled(final ScheduledTransactionDate scheduled) {
		this.scheduled = scheduled;
	}

    public ExtensionType getExtension() {
        return this.extension;
    }

    public void setExtension(final ExtensionType extension) {
        this.extension = extension;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {
		return this.requestReferenceId;
	}

	public void setRequestReferenceId(final RequestReferenceId requestReferenceId) {
		this.requestReferenceId = requestReferenceId;
	}

    public Boolean getIncludeOffNet() {
        return this.includeOffNet;
    }

    // Stores the Boolean as given, so passing null replaces the default false, and a caller that
    // unboxes getIncludeOffNet would then throw NullPointerException.
    public void setIncludeOffNet(final Boolean includeOffNet) {
        this.includeOffNet = includeOffNet;
    }

    public Boolean getIncludeFee() {
        return this.includeFee;
    }

    // As with includeOffNet, null is stored as is and replaces the false default.
    public void setIncludeFee(final Boolean includeFee) {
        this.includeFee = includeFee;
    }

}
