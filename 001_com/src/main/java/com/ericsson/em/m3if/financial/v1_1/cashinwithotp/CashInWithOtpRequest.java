/*
 * Models a cash-in request authorised by a one-time password as an XML element, with the receiving
 * FRI, amount and OTP required and the sending FRI, notes, quote id and reference ids optional.
 * Constructors fill only the core transfer fields; the quote, client reference and external
 * transaction ids are set afterwards through setters. As a QuoteRequest it lets quote handling
 * read and write the quote id, and the two reference ids are read back as Optionals so callers
 * must handle their absence.
 */
package com.ericsson.em.m3if.financial.v1_1.cashinwithotp;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsASCIIToken;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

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
 * The propOrder entries must match the Java field names exactly and set the element order in the
 * XML; renaming or adding a field requires updating this list or JAXB rejects the class when the
 * context is built.
 */
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "cashinwithotprequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "sendingFRI", "receivingFRI", "amount", "senderNote", "receiverMessage", "otp", "quoteId",
        "clientReferenceId", "externalTransactionId" })
public class CashInWithOtpRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    // Carries no NotNull, so the sender may be omitted; when present it is still validated in
    // depth.
    @Valid
    @XmlElement(name = "sendingfri")
    private FRIValue sendingFRI;

    @NotNull
    @Valid
    @XmlElement(name = "receivingfri", required = true)
    private FRIValue receivingFRI;

    @NotNull
    @Valid
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Required, and checked by the ASCII token validator before the request is accepted.
    @NotNull
    @IsASCIIToken
    @XmlElement(name = "otp", required = true)
    private String otp;

    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    // No-argument constructor used by JAXB when unmarshalling.
    public CashInWithOtpRequest() {
    }

    // Sets only the four core fields; notes, quote id and both reference ids stay null until their
    // setters are called.
    public CashInWithOtpRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount, String otp) {
        this.sendingFRI = sendingFRI;
        this.receivingFRI = receivingFRI;
        this.amount = amount;
        this.otp = otp;
    }

    // Delegates to the four-argument constructor first, then adds the two optional texts.
    public CashInWithOtpRequest(FRIValue sendingFRI, FRIValue receivingFRI, MoneyDetails amount, String otp, String senderNote, String receiverMessage) {
        this(sendingFRI, receivingFRI, amount, otp);
        this.senderNote = senderNote;
        this.receiverMessage = receiverMessage;
    }

    public FRIValue getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(FRIValue sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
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

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    // Returns the raw field, which may be null, unlike the Optional-returning reference id getters
    // below.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Wraps with ofNullable, so an unset id yields an empty Optional rather than null;
    // getExternalTransactionId follows the same rule.
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        return Optional.ofNullable(clientReferenceId);
    }

    public void setClientReferenceId(ClientReferenceIdValue clientReferenceId) {
        this.clientReferenceId = clientReferenceId;
    }

    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

}
