package com.ericsson.em.m3if.financial.v2_4.transfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.Assistable;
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
import com.ericsson.em.m3if.v1_2.common.ScheduledTransactionDate;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML binding for a transfer in the v2_4 financial namespace. With FIELD access, JAXB reads and
 * writes the fields directly and never goes through the setters. Every field must be listed in
 * propOrder, because a field that is missing from it, or an entry with no matching field, makes
 * the JAXB context fail to build.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "transferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_4", name = "", propOrder = {
        "sendingFRI",
        "receivingFRI",
        "amount",
        "senderNote",
        "receiverMessage",
        "referenceId",
        "scheduled",
        "extension",
        "quoteId",
        "requestReferenceId",
        "includeOffNet",
        "includeSenderCharges",
        "amountThreshold"})
@Deprecated
public class TransferRequest implements Serializable, QuoteRequest, Assistable
{

    // Fixed at 1, so serialized forms of old and new builds stay compatible only while the field
    // layout stays compatible.
    private static final long serialVersionUID = 1L;

    @Valid
    @XmlElement(name = "sendingfri", type = FRIValue.class, required = false)
    private FRIValue sendingFRI;

    // Required both in the XML schema and by Bean Validation. JAXB itself does not reject a
    // missing element, so a null value is only caught when a validator runs.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", type = FRIValue.class, required = true)
    private FRIValue receivingFRI;

    // The amount must be present and must satisfy IsPositiveAmount. Both checks apply only when
    // Bean Validation is run on the request.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @Valid
    @XmlElement(name = "sendernote", type = SenderNoteValue.class, required = false)
    private SenderNoteValue senderNote;

    @Valid
    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class, required = false)
    private ReceiverMessageValue receiverMessage;

    @Valid
    @XmlElement(name = "referenceid", type = ClientReferenceIdValue.class, required = false)
    private ClientReferenceIdValue referenceId;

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

    // The initializer gives false for objects built in code. The defaultValue gives false when the
    // element is present but empty. If the element is absent, the field keeps its initializer
    // value, but a setter can still put null here.
    @XmlElement(name = "includeoffnet", defaultValue = "false")
    private Boolean includeOffNet = false;

    @XmlElement(name = "includesendercharges", defaultValue = "false")
    private Boolean includeSenderCharges = false;

    // This field has no initializer, so unlike the two flags above it stays null when the element
    // is absent. Callers must handle null here.
    @XmlElement(name = "amountthreshold", required = false)
    private Boolean amountThreshold;

    // No-argument constructor needed by JAXB for unmarshalling.
    public TransferRequest()
    {

    }

    /**
     * Constructs a TransferRequest with mandatory value objects.
     * 
     * @param sendingFRI the sending FRI
     * @param receivingFRI the receiving FRI
     * @param amount the amount to transfer
     */
    public TransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI, final MoneyDetails amount)
    {
        // The setters do not check for null. Nulls for the receiving FRI or the amount are caught
        // only by later validation.
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    /**
     * Constructs a TransferRequest with the mandatory value objects and the
     * optional note, message, reference id and extension.
     * 
     * @param sendingFRI the sending FRI
     * @param receivingFRI the receiving FRI
     * @param amount the amount to transfer
     * @param senderNote the sender note
     * @param receiverMessage the receiver message
     * @param referenceId the client reference id
     * @param extension the extension
     */
    public TransferRequest(final FRIValue sendingFRI, final FRIValue receivingFRI,
            final MoneyDetails amount, final String senderNote, final String receiverMessage, final String referenceId,
            final ExtensionType extension)
    {
        // Runs the three-argument constructor first, so the mandatory fields are set before the
        // optional ones.
        this(sendingFRI, receivingFRI, amount);
        // Each optional string goes through its value type's fromString. How a null or empty
        // string is handled depends on those factories, not on this class.
        setSenderNote(SenderNoteValue.fromString(senderNote));
        setReceiverMessage(ReceiverMessageValue.fromString(receiverMessage));
        setReferenceId(ClientReferenceIdValue.fromString(referenceId));
        setExtension(extension);
    }

    /**
     * @return the sendingFRI
     */
    public FRIValue getSendingFRI()
    {
        return sendingFRI;
    }

    /**
     * @param sendingFRI the sendingFRI to set
     */
    public void setSendingFRI(final FRIValue sendingFRI)
    {
        this.sendingFRI = sendingFRI;
    }

    /**
     * @return the receivingFRI
     */
    public FRIValue getReceivingFRI()
    {
        return receivingFRI;
    }

    /**
     * @param receivingFRI the receivingFRI to set
     */
    public void setReceivingFRI(final FRIValue receivingFRI)
    {
        this.receivingFRI = receivingFRI;
    }

    /**
     * @return the amount
     */
    public MoneyDetails getAmount()
    {
        return amount;
    }

    /**
     * @param amount the amount to set
     */
    public void setAmount(final MoneyDetails amount)
    {
        this.amount = amount;
    }

    /**
     * @return the senderNote
     */
    public SenderNoteValue getSenderNote()
    {
        return senderNote;
    }

    /**
     * @param senderNote the senderNote to set
     */
    public void setSenderNote(final SenderNoteValue senderNote)
    {
        this.senderNote = senderNote;
    }

    /**
     * @return the receiverMessage
     */
    public ReceiverMessageValue getReceiverMessage()
    {
        return receiverMessage;
    }

    /**
     * @param receiverMessage the receiverMessage to set
     */
    public void setReceiverMessage(final ReceiverMessageValue receiverMessage)
    {
        this.receiverMessage = receiverMessage;
    }

    /**
     * @return the referenceId
     */
    public ClientReferenceIdValue getReferenceId()
    {
        return referenceId;
    }

    /**
     * @param referenceId the referenceId to set
     */
    public void setReferenceId(final ClientReferenceIdValue referenceId)
    {

        this.referenceId = referenceId;

    }

    /**
     * @return the scheduled
     */
    public ScheduledTransactionDate getScheduled()
    {
        return scheduled;
    }

    /**
     * @param scheduled the scheduled to set
     */
    public void setScheduled(ScheduledTransactionDate scheduled)
    {
        this.scheduled = scheduled;
    }

    /**
     * @return the extension
     */
    public ExtensionType getExtension()
    {
        return extension;
    }

    /**
     * @param extension the extension to set
     */
    public void setExtension(ExtensionType extension)
    {
        this.extension = extension;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId()
    {

        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId)
    {

        // Part of the QuoteRequest contract, which lets shared quotation code attach a quote id to
        // this request.
        this.quoteId = quoteId;

    }

    /**
     * @return the requestReferenceId
     */
    public RequestReferenceId getRequestReferenceId()
    {
        return requestReferenceId;
    }

    /**
     * @param requestReferenceId the requestReferenceId to set
     */
    public void setRequestReferenceId(RequestReferenceId requestReferenceId)
    {
        this.requestReferenceId = requestReferenceId;
    }

    /**
     * @return the includeOffNet
     */
    public Boolean getIncludeOffNet()
    {
        return includeOffNet;
    }

    /**
     * @param includeOffNet the includeOffNet to set
     */
    public void setIncludeOffNet(Boolean includeOffNet)
    {
        this.includeOffNet = includeOffNet;
    }

    /**
     * @return the includeSenderCharges
     */
    public Boolean getIncludeSenderCharges()
    {
        return includeSenderCharges;
    }

    /**
     * @param includeSenderCharges the includeSenderCharges to set
     */
    public void setIncludeSenderCharges(Boolean includeSenderCharges)
    {
        this.includeSenderCharges = includeSenderCharges;
    }

    /**
     * @return the amountThreshold
     */
    public Boolean getAmountThreshold()
    {
        return amountThreshold;
    }

    /**
     * @param amountThreshold the amountThreshold to set
     */
    public void setAmountThreshold(Boolean amountThreshold)
    {
        this.amountThreshold = amountThreshold;
    }

}
