package com.ericsson.em.m3if.financial.v1_0.transfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ScheduledTransactionDate;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Class for transfer request.
 */
@Deprecated
@XmlRootElement(name = "transferrequest", namespace = "http://www.ericsson.com/em/emm/financial/v1_0")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/financial/v1_0", 
    propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote",
            "receiverMessage", "referenceId", "scheduled", "extension", "quoteId" })
public class TransferRequest implements Serializable,QuoteRequest {
    // Serialized form is tied to this fixed UID, so changes to field types or names must stay
    // compatible with instances already written out.
    private static final long serialVersionUID = 1L;
    // Marshalled as a root attribute; being a static constant it is the same for every instance
    // and cannot be set per request.
    @XmlAttribute
    public static final String version = "1.0";

    // Unlike receivingFRI this carries no NotNull and no required flag, so a request may omit the
    // sender and still pass validation.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;
    // Both NotNull and required are set, so schema output and bean validation agree that the
    // receiver must be present.
    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;
    // The amount must be present and valid; allowNull is false even though the element itself is
    // only marked required for the schema.
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount", required = true)
    private BigDecimal amount;
    // At most 256 characters and restricted to the allowed character set; null passes because no
    // NotNull is declared.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;
    // If given, the reference must hold between 1 and 64 characters, so an empty string is
    // rejected while null is accepted.
    @Length(min=1, max=64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;
    // Valid cascades validation into the nested date, so its own constraints are checked only when
    // the field is not null.
    @Valid
    @XmlElement(name = "scheduled", type = ScheduledTransactionDate.class)
    private ScheduledTransactionDate scheduled;
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;
    // Cascaded validation of the quote id; the field is read and written through the QuoteRequest
    // interface.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;
    
    /**
     * Default constructor
     */
    public TransferRequest() {}

    /**
     * Constructor.
     * 
     * @param sendingFRI
     *            the FRI of the sending user or <code>null</code>
     * @param receivingFRI
     *            the FRI of the receiving user or <code>null</code>
     * @param totalAmount
     *            the total amount to be transferred to the <code>receivingFRI</code> or
     *            <code>null</code>
     */
    public TransferRequest(String sendingFRI, String receivingFRI, BigDecimal totalAmount) {
        // Fields are assigned through the setters rather than directly, so any override of a
        // setter also applies during construction.
        super();
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(totalAmount);
    }

    /**
     * Create a TransferRequest object.
     * 
     * @param sendingFRI
     *            the FRI of the sending user
     * @param receivingFRI
     *            the FRI of the receiving user
     * @param amount
     *            the amount to be transferred to the receivingFRI
     * @param senderNote
     *            the payment note written by sender
     * @param receiverMessage
     *            the payment note as shown on payment to receiver
     * @param referenceId
     *            the reference id
     * @param extension
     *            the source of the request
     */
    public TransferRequest(String sendingFRI, String receivingFRI, BigDecimal amount, 
               String senderNote, String receiverMessage, String referenceId, ExtensionType extension) {
        // Delegates the first three values, then fills the optional texts; scheduled and quoteId
        // stay null and must be set afterwards.
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
        setReferenceId(referenceId);
        setExtension(extension);
    }
    
    /**
     * Get the sending FRI.
     * 
     * @return the FRI of the sending user.
     */
    public String getSendingFRI() {
        return sendingFRI;
    }

    /**
     * Set the sending FRI.
     * 
     * @param sendingFRI
     *            the sendingFRI to set.
     */
    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    /**
     * Get the receiving FRI.
     * 
     * @return the FRI of the receiving user.
     */
    public String getReceivingFRI() {
        return receivingFRI;
    }

    /**
     * Set the receiving FRI.
     * 
     * @param receivingFRI
     *            the receivingFRI to set.
     */
    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    /**
     * Get the amount.
     * 
     * @return the amount to be transferred.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Set the amount.
     * 
     * @param amount
     *            the amount to set.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * Get the sender note.
     * 
     * @return the sender's note.
     */
    public String getSenderNote() {
        return senderNote;
    }

    /**
     * Set the sender note.
     * 
     * @param senderNote
     *            the note to set.
     */
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }
    
    /**
     * Get the receiver message.
     * 
     * @return the receiver message.
     */
    public String getReceiverMessage() {
        return receiverMessage;
    }

    /**
     * Set the receiver message.
     * 
     * @param receiverMessage
     *            the message to set.
     */
    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }
    
    /**
     * Get the reference id.
     *
     * @return the reference id
     */
    public String getReferenceId() {
        return referenceId;
    }

    /**
     * Set the reference id.
     *
     * @param referenceId
     *      the reference id
     */
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    /**
     * Get the scheduled date for transaction creation.
     */
    public ScheduledTransactionDate getScheduled() {
        return scheduled;
    }

    /**
     * Set the scheduled date for transaction creation.
     */
    public void setScheduled(ScheduledTransactionDate scheduled) {
        this.scheduled = scheduled;
    }

    /**
     * Get the extension information.
     * 
     * @return the source of the request.
     */
    public ExtensionType getExtension() {
        return extension;
    }
    
    // Replaces the extension reference without copying, so later changes to the passed object show
    // in this request.
    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }
    
    /**
     * Get the ID of the quotation.
     * 
     * @return
     *      the quotation ID.
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * Set the ID of the quotation.
     * 
     * @param quoteId
     *      the quotation ID to set.
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
