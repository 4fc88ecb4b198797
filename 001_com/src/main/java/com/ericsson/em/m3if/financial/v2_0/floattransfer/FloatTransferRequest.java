/*
 * Holds a float-transfer request that JAXB maps to and from XML: the sending FRI, the receiving
 * identity, the amount, and optional note, message, reference ID, extension and quote ID. The Bean
 * Validation annotations on the fields require a receiving identity and a positive amount, and
 * limit the lengths of the text fields. The sending FRI has no NotNull constraint, so it may be
 * left out. Constructors and setters only store values; the field constraints are checked only
 * when a validator is run on the object. The quote ID accessors satisfy QuoteRequest, so a quote
 * obtained earlier can be attached to the transfer.
 */
package com.ericsson.em.m3if.financial.v2_0.floattransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.provisioning.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsExternalReferenceString;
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
 * The propOrder list fixes the order of the child elements when marshalling, and JAXB expects it
 * to name every mapped field, so a new field must be added here as well.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = FloatTransferRequest.REQUEST_EL)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v2_0", name = "", propOrder = { "sendingFRI",
    "receivingIdentity", "amount", "senderNote", "receiverMessage", "referenceId", "extension", "quoteId" })
public class FloatTransferRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // The root element name, which the XmlRootElement annotation above reads.
    static final String REQUEST_EL = "floattransferrequest";

    /**
     * The FRI of the sender of the transaction.
     */
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    /**
     * The identity of the receiver of the transaction
     */
    @Valid
    @NotNull
    @XmlElement(name = "receivingidentity", required = true)
    private IdentityValue receivingIdentity;

    /**
     * The Money being transferred
     */
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", required = true)
    private MoneyDetails amount;

    /**
     * The optional sender note
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    /**
     * The optional receiver message
     */
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    /**
     * An optional reference ID that is useful for identifying the transaction to other systems
     */
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    /**
     * Extension to hold additional data.
     */
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    /**
     * An optional quoteId from a previous {@link QuoteRequest}
     */
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // JAXB needs this no-argument constructor to create the object before it fills the fields from
    // XML.
    public FloatTransferRequest() {
    }

    // The receiving identity arrives as a plain string and is wrapped through the String setter;
    // the quote ID stays null.
    public FloatTransferRequest(FRIValue from, String receivingIdentity, MoneyDetails amount) {
        setSendingFRI(from);
        setReceivingIdentity(receivingIdentity);
        setAmount(amount);
    }

    // The mandatory values go through the shorter constructor first, then the optional ones are
    // stored as given; a null field produces no element when marshalled.
    public FloatTransferRequest(FRIValue from,
                                String receivingIdentity,
                                MoneyDetails amount,
                                String senderNote,
                                String receiverMessage,
                                String referenceId,
                                ExtensionType extension) {
        this(from, receivingIdentity, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
        setReferenceId(referenceId);
        setExtension(extension);
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue from) {
        this.sendingFRI = from;
    }

    public IdentityValue getReceivingIdentity() {
        return receivingIdentity;
    }

    public void setReceivingIdentity(IdentityValue to) {
        this.receivingIdentity = to;
    }

    // This overload always creates a new IdentityValue, even from a null string, so the field is
    // never left null by this path.
    public void setReceivingIdentity(String to) {
        this.receivingIdentity = new IdentityValue(to);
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

    // The 256-character limit and the restricted-string rule apply only when the object is
    // validated, not here.
    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getReferenceId() {
        return referenceId;
    }

    // When validated, a reference ID must be between 1 and 64 characters and match the
    // external-reference format.
    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    // This accessor and the setter below implement QuoteRequest, so code that handles any
    // quote-based request can read or attach the quote ID.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
