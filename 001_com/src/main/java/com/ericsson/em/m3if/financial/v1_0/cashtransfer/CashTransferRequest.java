/*
 * Models a cash transfer request in the financial v1_0 XML namespace. Here the money is a
 * MoneyDetails object rather than a bare number, and a cash user description is mandatory. JAXB
 * binds the fields directly in propOrder. Bean Validation applies @NotNull to the receiver, amount
 * and cash user, uses @Valid to descend into each nested object, and puts length and character
 * rules on the two notes. Like the cash out request, it implements QuoteRequest, so a quote id can
 * be read or attached through that interface.
 */
package com.ericsson.em.m3if.financial.v1_0.cashtransfer;

import com.ericsson.em.m3if.financial.v1_0.common.AdditionalTransactionDetails;
import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.CashUserInformation;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsFinancialResourceIdentifier;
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

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashtransferrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "sendingFRI",
    "receivingFRI",
    "amount",
    "senderNote",
    "receiverMessage",
    "cashUser",
    "externalTransactionId",
    "additionalTransactionDetails",
    "quoteId"
})
public class CashTransferRequest implements Serializable,
                                                      QuoteRequest {
    private static final long serialVersionUID = 1L;

    // Only @IsFinancialResourceIdentifier applies here; without @NotNull, a missing sending FRI is
    // not rejected by that constraint.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri", required = true)
    private String receivingFRI;

    // Several checks stack on amount: @NotNull rejects a missing value, @Valid validates the
    // MoneyDetails contents, and @IsPositiveAmount applies its own rule to the whole object. type
    // = MoneyDetails.class fixes the class JAXB binds.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    @IsPositiveAmount
    private MoneyDetails amount;

    // Both notes are limited to 256 by @Length and pass through @IsRestrictedString; neither
    // carries @NotNull.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // Apart from amount, this is the only nested object that combines @NotNull with @Valid, so it
    // must be present and its contents are validated too.
    @NotNull
    @Valid
    @XmlElement(name = "cashuser", required = true)
    private CashUserInformation cashUser;

    // The quote id, external transaction id and additional details are optional; @Valid checks
    // each one only when it is set.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "externaltransactionid")
    private ExternalTransactionIdValue externalTransactionId;

    @Valid
    @XmlElement(name = "additionaltransactiondetails")
    private AdditionalTransactionDetails additionalTransactionDetails;


    public CashTransferRequest() {
    }

    // Sets six of the nine fields through the setters, with cashUser first rather than in
    // propOrder sequence. quoteId, externalTransactionId and additionalTransactionDetails stay
    // null until their setters are called. Nothing is validated here, so a null cashUser is
    // accepted and only caught when a validator runs.
    public CashTransferRequest(CashUserInformation cashUser,
                               String sendingFRI,
                               String receivingFRI,
                               MoneyDetails amount,
                               String senderNote,
                               String receiverMessage) {
        setCashUser(cashUser);
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public CashUserInformation getCashUser() {
        return this.cashUser;
    }

    public String getReceiverMessage() {
        return this.receiverMessage;
    }

    public String getReceivingFRI() {
        return this.receivingFRI;
    }

    public String getSenderNote() {
        return this.senderNote;
    }

    public String getSendingFRI() {
        return this.sendingFRI;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public void setCashUser(CashUserInformation cashUser) {
        this.cashUser = cashUser;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    // Satisfies QuoteRequest; the quote id is written as the last element in propOrder.
    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public ExternalTransactionIdValue getExternalTransactionId() {
        return externalTransactionId;
    }

    public AdditionalTransactionDetails getAdditionalTransactionDetails() {
        return additionalTransactionDetails;
    }

    public void setAdditionalTransactionDetails(AdditionalTransactionDetails additionalTransactionDetails) {
        this.additionalTransactionDetails = additionalTransactionDetails;
    }
}
