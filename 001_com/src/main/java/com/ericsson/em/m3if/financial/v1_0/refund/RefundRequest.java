/*
 * Carries a v1_0 refund request tied to an earlier financial transaction. It holds the refund
 * amount, optional notes, an optional quote id, and optional client reference and external
 * transaction ids. JAXB binds the fields directly, so the Optional-returning getters do not affect
 * the XML. Validation rules live on the field annotations, and the constructors and setters assign
 * values without checking them.
 */
package com.ericsson.em.m3if.financial.v1_0.refund;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.validators.IsPositiveLong;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.em.validators.Length;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "refundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0", name = "", propOrder = { "amount",
        "refunderNote", "receiverMessage", "financialTransactionId", "quoteId", "clientReferenceId",
        "externalTransactionId" })
public class RefundRequest implements Serializable, QuoteRequest {

    private static final long serialVersionUID = 1L;

    @XmlAttribute
    public static final String version = "1.0";

    // Required and must not be null. The nested MoneyDetails is validated and must be a positive
    // amount.
    @XmlElement(name = "amount", required = true)
    @NotNull
    @Valid
    @IsPositiveAmount
    private MoneyDetails amount;

    // Optional free text of at most 256 characters, limited to the restricted string character
    // rules.
    @XmlElement(name = "refundernote")
    @Length(max = 256)
    @IsRestrictedString
    private String refunderNote;
    // Carries the same 256-character and restricted-string limits as refunderNote.
    @XmlElement(name = "receivermessage")
    @Length(max = 256)
    @IsRestrictedString
    private String receiverMessage;

    // Required. Null and zero both fail validation, so a valid request needs a positive
    // transaction id, for example 42.
    @XmlElement(name = "financialtransactionid", required = true)
    @IsPositiveLong(allowNull = false, allowZero = false)
    private Long financialTransactionId;

    // Optional quote id. @Valid cascades into it when present.
    @Valid
    @XmlElement(name = "quoteid")
    private QuoteId quoteId;

    // Optional reference value, validated by cascade when present.
    @Valid
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    private ClientReferenceIdValue clientReferenceId;

    @Valid
    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue externalTransactionId;

    /**
     * Default constructor for jaxb
     */
    public RefundRequest() {
    }

    // Delegates with null notes and a null transaction id. The object fails @IsPositiveLong until
    // setFinancialTransactionId supplies a positive value.
    public RefundRequest(MoneyDetails amount) {
        this(amount, null, null, null);
    }

    // The senderNote argument is stored as refunderNote. quoteId and both optional ids stay null.
    public RefundRequest(MoneyDetails amount, String senderNote, String receiverMessage,
            Long financialTransactionId) {
        this.amount = amount;
        this.refunderNote = senderNote;
        this.receiverMessage = receiverMessage;
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public String getRefunderNote() {
        return refunderNote;
    }

    public void setRefunderNote(String refunderNote) {
        this.refunderNote = refunderNote;
    }

    public String getReceiverMessage() {
        return receiverMessage;
    }

    public void setReceiverMessage(String receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public Long getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(Long financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    @Override
    public QuoteId getQuoteId() {
        return quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Wraps the field in an Optional, which is empty while the value is unset or set to null.
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        return Optional.ofNullable(clientReferenceId);
    }

    // Takes the plain value, or null to clear it, while the getter returns an Optional.
    public void setClientReferenceId(ClientReferenceIdValue referenceId) {
        this.clientReferenceId = referenceId;
    }

    // Returns an empty Optional when no external transaction id was set.
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }
}
