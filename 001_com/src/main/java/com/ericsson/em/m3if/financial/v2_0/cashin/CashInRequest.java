package com.ericsson.em.m3if.financial.v2_0.cashin;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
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
 * 
 * Request containing the details for a cash in transaction.
 * 
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "cashinrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "sendingFRI",
                "receivingFRI", "amount", "senderNote", "receiverMessage", "quoteId" })
public class CashInRequest implements Serializable, QuoteRequest {

    // Versioned for Java serialization; changing fields without bumping this can break
    // deserializing instances written by older builds.
    private static final long serialVersionUID = 1L;

    // Optional sender; when absent, the element is omitted, but if present @Valid cascades
    // validation into the FRIValue.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    // Required both by bean validation and in the XML schema, so a request without a receiver
    // fails before reaching business logic.
    @Valid
    @NotNull
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    // Must be present and positive; a zero or negative amount is rejected by @IsPositiveAmount,
    // and @Valid also checks the nested MoneyDetails.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    // Optional free text, at most 256 characters and limited to the restricted character set; null
    // passes.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    // Same limits as the sender note: at most 256 characters, restricted characters only, null
    // allowed.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Optional; exposed through QuoteRequest so quotation handling can read or set it on this
    // request type.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    /**
     * Init a new instance of CashInRequest.
     */
    public CashInRequest() {
    }

    /**
     * Init a new instance of CashInRequest.
     *
     * @param from
     *            - sending from
     * @param to
     *            - sending to
     * @param amount
     *            - amount
     */
    public CashInRequest(FRIValue from, FRIValue to, MoneyDetails amount) {
        // Delegates to the no-argument constructor so any future field defaults there also apply
        // here.
        this();
        this.sendingFRI = from;
        this.receivingFRI = to;
        this.amount = amount;
    }

    /**
     * Init a new instance of CashInRequest.
     *
     * @param from
     *            - sending from
     * @param to
     *            - sending to
     * @param amount
     *            - amount
     * @param senderNote
     *            - note from sender
     * @param receiverMessage
     *            - message sent to receiver
     */
    public CashInRequest(FRIValue from, FRIValue to, MoneyDetails amount, String senderNote, String receiverMessage) {
        // Reuses the three-argument constructor; the notes stay null when the shorter constructor
        // is used.
        this(from, to, amount);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
    }

    // attributes

    /**
     * Getter for sending from.
     *
     * @return From instance.
     */
    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Setter for sending from.
     *
     * @param from
     *            - the from (sender).
     */
    public void setSendingFRI(FRIValue from) {
        this.sendingFRI = from;
    }

    /**
     * Getter for sending to.
     *
     * @return To instance.
     */
    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Setter for sending to.
     *
     * @param to
     *            - to (receiver).
     */
    public void setReceivingFRI(FRIValue to) {
        this.receivingFRI = to;
    }

    /**
     * Getter for money details.
     *
     * @return MoneyDetails instance.
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * Setter for amount.
     *
     * @param amount
     *            - amount.
     */
    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    /**
     * Getter for sender note.
     *
     * @return note
     */
    public String getSenderNote() {
        return senderNote;
    }

    /**
     * Setter for sender note.
     *
     * @param senderNote
     *            - note.
     */
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    /**
     * Getter for receiver message.
     *
     * @return message
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Setter for receiver message.
     *
     * @param receiverMessage
     *            - receiver message.
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
