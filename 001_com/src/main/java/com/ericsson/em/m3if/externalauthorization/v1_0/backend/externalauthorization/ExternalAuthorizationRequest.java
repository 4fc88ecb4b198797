/*
 * Deprecated backend request asking for external authorization of a money transfer, bound to XML
 * by field access in the backend namespace. Before use it must pass bean validation: six fields
 * are @NotNull and are cascaded with @Valid. The session id is also checked by @IsNumericString
 * and the amount by @IsPositiveAmount, while quoteId and receiver may be null. Equality and
 * hashing are value-based over every field except transmissionCounter. Two requests that differ
 * only in that counter therefore behave as the same key in a HashSet or HashMap.
 */
package com.ericsson.em.m3if.externalauthorization.v1_0.backend.externalauthorization;

import com.ericsson.em.m3if.externalauthorization.v1_0.common.AccountHolderInformation;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.QuoteId;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.IsNumericString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/backend", name = "", propOrder = { "sessionId",
        "financialTransactionId", "quoteId", "transmissionCounter", "transferType", "amount", "assisting", "sender", "receiver" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalauthorization/v1_0/backend", name = "externalauthorizationrequest")
public class ExternalAuthorizationRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // Also checked by the custom @IsNumericString constraint, which runs in addition to the
    // @NotNull check.
    @Valid
    @NotNull
    @IsNumericString
    @XmlElement(name = "sessionid", type = String.class, required = true)
    private String sessionId;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Optional; a null quoteId still takes part in equals, and two requests that both lack it
    // compare equal on this field because Objects.equals treats two nulls as equal.
    @Valid
    @XmlElement(name = "quoteid", type = QuoteId.class)
    private QuoteId quoteId;

    // Required for validation but excluded from equals and hashCode, so it can change without
    // changing the request's identity in hashed collections.
    @Valid
    @NotNull
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    // Besides the null check and the cascade into MoneyDetails, the value must satisfy the custom
    // @IsPositiveAmount constraint.
    @Valid
    @NotNull
    @IsPositiveAmount
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // The assisting and sender parties both use AccountHolderInformation and are both required,
    // while the receiver that follows is optional.
    @Valid
    @NotNull
    @XmlElement(name = "assisting", type = AccountHolderInformation.class, required = true)
    private AccountHolderInformation assisting;

    @Valid
    @NotNull
    @XmlElement(name = "sender", type = AccountHolderInformation.class, required = true)
    private AccountHolderInformation sender;

    @Valid
    @XmlElement(name = "receiver", type = AccountHolderInformation.class)
    private AccountHolderInformation receiver;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(final String sessionId) {
        this.sessionId = sessionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public QuoteId getQuoteId() {
        return quoteId;
    }

    public void setQuoteId(final QuoteId quoteId) {
        this.quoteId = quoteId;
    }

    public void setTransmissionCounter(final TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(final TransferType transferType) {
        this.transferType = transferType;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(final MoneyDetails amount) {
        this.amount = amount;
    }

    public AccountHolderInformation getAssisting() {
        return assisting;
    }

    public void setAssisting(final AccountHolderInformation assisting) {
        this.assisting = assisting;
    }

    public AccountHolderInformation getSender() {
        return sender;
    }

    public void setSender(final AccountHolderInformation sender) {
        this.sender = sender;
    }

    public AccountHolderInformation getReceiver() {
        return receiver;
    }

    public void setReceiver(final AccountHolderInformation receiver) {
        this.receiver = receiver;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared rather than instanceof, so an instance of a subclass never equals a
        // plain ExternalAuthorizationRequest, even with identical field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final ExternalAuthorizationRequest request = (ExternalAuthorizationRequest) o;
        // transmissionCounter is left out, so requests that differ
        // only in that field compare equal.
        return Objects.equals(sessionId, request.sessionId)
                && Objects.equals(financialTransactionId, request.financialTransactionId)
                && Objects.equals(quoteId, request.quoteId)
                && Objects.equals(transferType, request.transferType) && Objects.equals(amount, request.amount)
                && Objects.equals(assisting, request.assisting) && Objects.equals(sender, request.sender)
                && Objects.equals(receiver, request.receiver);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, leaving out transmissionCounter, so
        // equal requests always get equal hash codes. For example, two requests with counters 1
        // and 2 but all other fields equal produce the same hash. Any field added to equals must
        // also be added here.
        return Objects.hash(sessionId, financialTransactionId, quoteId, transferType, amount, assisting, sender, receiver);
    }
}
