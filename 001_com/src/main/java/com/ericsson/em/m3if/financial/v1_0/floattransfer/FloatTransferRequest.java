/*
 * Carries a float transfer request: a sending financial resource identifier, a receiving identity
 * and an amount, plus an optional sender note, receiver message, reference id, extension data and
 * quote id. JAXB binds the fields directly, so unmarshalling fills them without calling the
 * setters, and propOrder fixes the order of child elements when marshalling. The declared
 * constraints take effect only when a Bean Validation validator is run; the constructors and
 * setters store whatever they are given, null included. Through QuoteRequest, code written against
 * that interface can read and attach the quote id.
 */
package com.ericsson.em.m3if.financial.v1_0.floattransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.ExtensionType;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsAmount;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsIdentity;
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
 * <p>
 * Java class for anonymous complex type.
 */
@Deprecated
@XmlRootElement(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "floattransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/financial/v1_0", name = "", propOrder = { "sendingFRI", "receivingIdentity", "amount", "senderNote", "receiverMessage", "referenceId", "extension", "quoteId" })
public class FloatTransferRequest implements Serializable, QuoteRequest {
    private static final long serialVersionUID = 1L;

    /**
     * Version associated with the interface.
     */
    @XmlAttribute
    public static final String version = "1.0";

    // Unlike the receiving identity and amount, this field has no NotNull, so a validated request
    // may leave it out.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    // NotNull is what makes a validator reject a missing identity; required = true only marks the
    // element as mandatory in the binding.
    @NotNull
    @IsIdentity
    @XmlElement(name = "receivingidentity", required = true)
    private String receivingIdentity;

    // BigDecimal keeps the amount exact in decimal, so a value such as 0.10 is carried without
    // binary floating-point rounding.
    @NotNull
    @IsAmount
    @XmlElement(name = "amount", required = true)
    private BigDecimal amount;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Unlike the two note fields, the reference id has a lower length bound of 1 as well as an
    // upper bound of 64.
    @Length(min = 1, max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // Valid cascades validation into the nested object so its own constraints are checked; a null
    // value is skipped.
    @Valid
    @XmlElement(name = "extension")
    private ExtensionType extension;

    @Valid
    @XmlElement(name = "quoteid")
  private QuoteId quoteId;

    // JAXB needs a no-argument constructor to create the object before it fills the fields.
    public FloatTransferRequest() {
        // Do nothing
    }

    // Goes through the setters, which only assign, so the other five fields stay null.
    public FloatTransferRequest(String sendingFRI, String receivingIdentity, BigDecimal amount) {
        setSendingFRI(sendingFRI);
        setReceivingIdentity(receivingIdentity);
        setAmount(amount);
    }

    public FloatTransferRequest(String sendingFRI, String receivingIdentity, BigDecimal amount, String senderNote,
            String receiverMessage, String referenceId, ExtensionType extension) {

        // Delegates the three core fields first, then sets the optional ones; quoteId is not a
        // parameter and stays null until setQuoteId is called.
        this(sendingFRI, receivingIdentity, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
        setReferenceId(referenceId);
        setExtension(extension);
    }

    public String getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public String getReceivingIdentity() {
        return receivingIdentity;
    }

    public void setReceivingIdentity(String receivingIdentity) {
        this.receivingIdentity = receivingIdentity;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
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

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public ExtensionType getExtension() {
        return extension;
    }

    public void setExtension(ExtensionType extension) {
        this.extension = extension;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

}
