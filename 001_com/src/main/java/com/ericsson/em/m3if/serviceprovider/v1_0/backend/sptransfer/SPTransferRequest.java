/*
 * Defines the JAXB-bound request for a service-provider transfer. It goes from an optional sending
 * identifier to a required receiving identifier and needs an amount and a provider transaction id;
 * the name, notes, reference id and quote id are optional. It implements QuoteRequest by exposing
 * its quoteId field through the overridden accessors, so quotation code can read or attach a quote
 * on the request. The longer constructor runs the shorter one and then adds the name and both
 * notes. quoteId is set only through its setter or by unmarshalling.
 */
package com.ericsson.em.m3if.serviceprovider.v1_0.backend.sptransfer;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.serviceprovider.v1_0.common.Name;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsExternalReferenceString;
import com.ericsson.em.validators.IsExternalTransactionIdString;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;
import com.ericsson.em.validators.NotBlank;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * An SPTransfer Request.
 */
@Deprecated
@XmlRootElement(name = "sptransferrequest", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.ericsson.com/em/emm/serviceprovider/v1_0/backend", propOrder = {"sendingFRI", "receivingFRI", "amount",
        "providerTransactionId", "name", "senderNote", "receiverMessage", "referenceId", "quoteId"})
public class SPTransferRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Unlike receivingFRI, this field has no @NotNull and is not marked required. Only the
    // identifier format check is declared on it.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // Required. @Valid also runs the constraints declared inside MoneyDetails, and the amount must
    // pass the positive-amount check.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Must be present, must not be blank and may hold at most 256 characters, the same rules as on
    // the payment-completed request.
    @NotBlank
    @Length(max = 256)
    @IsExternalTransactionIdString
    @XmlElement(name = "providertransactionid", required = true)
    private String providerTransactionId;

    // Optional. When a Name is given, its own constraints are validated through @Valid.
    @Valid
    @XmlElement(name = "name", type = Name.class)
    private Name name;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Capped at 64 characters, while the sender note and the receiver message allow 256.
    @Length(max = 64)
    @IsExternalReferenceString
    @XmlElement(name = "referenceid")
    private String referenceId;

    // Optional quotation link, read and written through the QuoteRequest methods at the end of the
    // class.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    public SPTransferRequest() {
        super();
    }

    // Sets the fields a transfer needs plus the reference id. The name, both notes and quoteId
    // remain null.
    public SPTransferRequest(final String sendingFRI, final String receivingFRI, final MoneyDetails amount,
            final String providerTransactionId, final String referenceId) {
        super();
        this.setSendingFRI(sendingFRI);
        this.setReceivingFRI(receivingFRI);
        this.setAmount(amount);
        this.setProviderTransactionId(providerTransactionId);
        this.setReferenceId(referenceId);
    }

    // Runs the five-argument constructor first, so those five fields are set before the optional
    // name and notes are added.
    public SPTransferRequest(final String sendingFRI, final String receivingFRI, final MoneyDetails amount,
            final String providerTransactionId, final Name name, final String senderNote, final String receiverMessage,
            final String referenceId) {
        this(sendingFRI, receivingFRI, amount, providerTransactionId, referenceId);
        this.setName(name);
        this.setSenderNote(senderNote);
        this.setReceiverMessage(receiverMessage);
    }

    public String getSendingFRI() {
        return sendingFRI;
    }

    public void setSendingFRI(final String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public String getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(final String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public String getProviderTransactionId() {
        return providerTransactionId;
    }

    public void setProviderTransactionId(final String providerTransactionId) {
        this.providerTransactionId = providerTransactionId;
    }

    public Name getName() {
        return name;
    }

    public void setName(final Name name) {
        this.name = name;
    }

    public String getSenderNote() {
        return senderNote;
    }

    public void setSenderNote(final String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(final String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public void setReferenceId(final String referenceId) {
        this.referenceId = referenceId;
    }

    // Returns null until setQuoteId has been called or a quoteid element has been unmarshalled,
    // because neither constructor sets it.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }
}
