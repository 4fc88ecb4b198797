/*
 * Holds the fields of a cash out request sent as XML in the financial v1_0 namespace. JAXB binds
 * the fields directly, not through the getters, and writes them in the propOrder sequence. Bean
 * Validation annotations state which values are mandatory and what length and format rules they
 * follow, and @Valid carries validation into the nested quote and reference objects. Implementing
 * QuoteRequest lets quote handling read or attach a quote id. The class is marked deprecated.
 */
package com.ericsson.em.m3if.financial.v1_0.cashout;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.RequestReferenceId;
import com.ericsson.em.validators.IsAmount;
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
 * Represents the request for the M3IF cash out use case
 */
@Deprecated
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "cashoutrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = {
    "sendingFRI",
    "receivingFRI",
    "amount",
    "senderNote",
    "receiverMessage",
    "quoteId",
    "requestReferenceId"
})
public class CashOutRequest implements Serializable,
                                                        QuoteRequest {
    // Fixed serialization version; with the same value, added fields come back as defaults when
    // older serialized forms are read.
    private static final long serialVersionUID = 1L;

    // Static and final, so every instance shares the same version value and it cannot be set per
    // request.
    @XmlAttribute
    public static final String version = "1.0";

    // Unlike receivingFRI it has no @NotNull, so that constraint does not reject a request without
    // a sending FRI.
    @IsFinancialResourceIdentifier
    @XmlElement(name = "sendingfri")
    private String sendingFRI;

    @NotNull
    @IsFinancialResourceIdentifier
    @XmlElement(name = "receivingfri")
    private String receivingFRI;

    // No @NotNull here; the null rule is given as allowNull = false on @IsAmount, while required =
    // true only marks the element in the XML binding.
    @IsAmount(allowNull = false)
    @XmlElement(name = "amount", required = true)
    private BigDecimal amount;

    // Capped at 256 by @Length and checked by @IsRestrictedString; receiverMessage follows the
    // same rules.
    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "sendernote")
    private String senderNote;

    @Length(max = 256)
    @IsRestrictedString
    @XmlElement(name = "receivermessage")
    private String receiverMessage;

    // @Valid checks the QuoteId contents only when one is set; a null quote id passes.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    @Valid
    @XmlElement(name = "requestreferenceid", required = false)
    private RequestReferenceId requestReferenceId;

    public CashOutRequest() {
    }

    // Chains to the no-argument constructor and sets the three core fields through the setters;
    // the notes, quoteId and requestReferenceId stay null.
    public CashOutRequest(String sendingFRI, String receivingFRI, BigDecimal amount) {
        this();
        setSendingFRI(sendingFRI);
        setReceivingFRI(receivingFRI);
        setAmount(amount);
    }

    // Adds the two notes on top of the three-argument constructor; quoteId and requestReferenceId
    // must still be set afterwards if needed.
    public CashOutRequest(String sendingFRI, String receivingFRI, BigDecimal amount,
        String senderNote, String receiverMessage) {
        this(sendingFRI, receivingFRI, amount);
        setSenderNote(senderNote);
        setReceiverMessage(receiverMessage);
    }

    public String getSendingFRI() {
        return this.sendingFRI;
    }

    public void setSendingFRI(String sendingFRI) {
        this.sendingFRI = sendingFRI;
    }

    public String getReceivingFRI() {
        return this.receivingFRI;
    }

    public void setReceivingFRI(String receivingFRI) {
        this.receivingFRI = receivingFRI;
    }

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getSenderNote() {
        return this.senderNote;
    }

    public void setSenderNote(String senderNote) {
        this.senderNote = senderNote;
    }

    public String getReceiverMessage() {
        return this.receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public RequestReferenceId getRequestReferenceId() {
        return requestReferenceId;
    }

    public void setRequestReferenceId(RequestReferenceId requestReferenceId) {
        this.requestReferenceId = requestReferenceId;
    }

}
