/*
 * Carries a refund request as a JAXB root XML element that is also checked by Bean Validation.
 * Field access binds each private field straight to its lowercase element, and elements are
 * written in the propOrder sequence of Java field names. The validation annotations make amount
 * and financialTransactionId mandatory, and @Valid runs the checks declared inside every nested
 * value. The quote id is reached through the QuoteRequest interface. The client reference and
 * external transaction id come back wrapped in Optional rather than as nulls.
 */
package com.ericsson.em.m3if.financial.v1_1.refund;

import com.ericsson.em.m3if.financial.v1_0.quotation.QuoteRequest;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.ClientReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.ReceiverMessageValue;
import com.ericsson.em.m3if.v1_0.common.SenderNoteValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "refundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_1", name = "", propOrder = { "amount", "refunderNote", "receiverMessage", "financialTransactionId", "quoteId", "clientReferenceId", "externalTransactionId", "receivingFRI" })
public class RefundRequest implements Serializable, QuoteRequest {

    // Declared explicitly so Java serialization does not derive a version id from the class shape.
    private static final long serialVersionUID = 1L;
    // Mandatory in the schema and for validation, and it must also pass IsPositiveAmount; @Valid
    // additionally runs the constraints declared inside MoneyDetails.
    @XmlElement(name = "amount", required = true)
    @NotNull
    @IsPositiveAmount
    @Valid
    private MoneyDetails amount;

    // Has no required flag, so the element may be absent; the four-argument constructor fills it
    // from its senderNote argument.
    @XmlElement(name = "refundernote", type = SenderNoteValue.class)
    @Valid
    private SenderNoteValue refunderNote;

    @XmlElement(name = "receivermessage", type = ReceiverMessageValue.class)
    @Valid
    private ReceiverMessageValue receiverMessage;

    // Required both in the bound schema and by @NotNull. The no-argument and one-argument
    // constructors leave it null, so it has to be set before validation can pass.
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    @Valid
    @NotNull
    private FinancialTransactionId financialTransactionId;

    // Read and written only through the QuoteRequest accessors; no constructor assigns it.
    @XmlElement(name = "quoteid")
    @Valid
    private QuoteId quoteId;

    // May stay null; its getter wraps it in Optional so callers never receive null directly.
    @XmlElement(name = "clientreferenceid", type = ClientReferenceIdValue.class)
    @Valid
    private ClientReferenceIdValue clientReferenceId;


    @XmlElement(name = "externaltransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue externalTransactionId;

    // required = false marks the element as optional in the bound schema.
    @XmlElement(name = "receivingfri", type = FRIValue.class, required =  false)
    @Valid
    private FRIValue receivingFRI;


    // JAXB needs a no-argument constructor to create the object before it fills the fields during
    // unmarshalling.
    public RefundRequest() {

    }

    // Delegates with nulls, so RefundRequest(m) yields amount m with a null note, a null message
    // and a null transaction id.
    public RefundRequest(final MoneyDetails amount) {
        this(amount, null, null, null);
    }

    // Sets four of the eight fields; the quote id, both references and the receiving FRI stay null
    // until their setters run.
    public RefundRequest(final MoneyDetails amount, final SenderNoteValue senderNote, final ReceiverMessageValue receiverMessage,
                         final FinancialTransactionId financialTransactionId) {
        super();
        this.amount = amount;
        this.refunderNote = senderNote;
        this.receiverMessage = receiverMessage;
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getAmount() {
        return this.amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public SenderNoteValue getRefunderNote() {
        return this.refunderNote;
    }

    public void setRefunderNote(SenderNoteValue refunderNote) {
        this.refunderNote = refunderNote;
    }

    public ReceiverMessageValue getReceiverMessage() {
        return this.receiverMessage;
    }

    public void setReceiverMessage(ReceiverMessageValue receiverMessage) {
        this.receiverMessage = receiverMessage;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    @Override
    public QuoteId getQuoteId() {
        return this.quoteId;
    }

    @Override
    public void setQuoteId(QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    // Returns Optional.empty() when no client reference was set or unmarshalled.
    public Optional<ClientReferenceIdValue> getClientReferenceId() {
        return Optional.ofNullable(this.clientReferenceId);
    }

    public void setClientReferenceId(ClientReferenceIdValue referenceId) {
        this.clientReferenceId = referenceId;
    }

    // Like getClientReferenceId, this yields Optional.empty() rather than null when the element is
    // absent.
    public Optional<ExternalTransactionIdValue> getExternalTransactionId() {
        return Optional.ofNullable(this.externalTransactionId);
    }

    public void setExternalTransactionId(ExternalTransactionIdValue externalTransactionId) {
        this.externalTransactionId = externalTransactionId;
    }

    public FRIValue getReceivingFRI() {
        return receivingFRI;
    }

    public void setReceivingFRI(FRIValue receivingFRI) {
        this.receivingFRI = receivingFRI;
    }
}
