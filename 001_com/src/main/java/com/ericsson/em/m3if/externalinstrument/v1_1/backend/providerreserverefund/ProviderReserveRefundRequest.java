/*
 * Defines the deprecated request that asks an external instrument provider to reserve a refund
 * against an earlier transaction. The "original" fields describe the transaction being refunded,
 * and the others describe the refund itself. It is mapped to XML through its fields, with element
 * order fixed by propOrder and checked by Bean Validation. Eleven of its twelve elements are
 * mandatory. It carries the same trace hint as the commit request, and callers that use the class
 * get deprecation warnings from the compiler.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreserverefund;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for provider reserve refund transaction service.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providerreserverefundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentFri",
        "instrumentReference", "financialTransactionId",
        "originalFinancialTransactionId", "instrumentProviderTransactionId",
        "originalInstrumentProviderTransactionId", "amount", "originalAmount",
        "transmissionCounter", "instrumentProviderUsername", "creationTimestamp",
        "transferType" })
public class ProviderReserveRefundRequest implements Serializable {

    // A fixed value keeps the serialized form compatible while fields are added or removed, unless
    // it is raised on purpose.
    private static final long serialVersionUID = 1L;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    // Unlike in the commit request, the instrument reference is mandatory here, so both @NotNull
    // and required are set.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class, required = true)
    private ReferenceIdValue instrumentReference;

    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Holds the id of the transaction being refunded. It is mandatory, unlike the refund's own
    // provider transaction id below.
    @NotNull
    @Valid
    @XmlElement(name = "originalfinancialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId originalFinancialTransactionId;

    // This element is optional: the refund's provider-side id may be null or left out. Its
    // original counterpart must be present.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // This mandatory id links the refund to the provider's record of the original transaction.
    @NotNull
    @Valid
    @XmlElement(name = "originalinstrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue originalInstrumentProviderTransactionId;

    // This field is declared before amount, but propOrder puts amount first, so the XML shows
    // amount and then originalamount. Reordering these fields has no effect on the XML; only
    // propOrder does.
    @NotNull
    @Valid
    @XmlElement(name = "originalamount", type = MoneyDetails.class, required = true)
    private MoneyDetails originalAmount;

    // The amount of this refund, kept apart from originalAmount so that both values travel in the
    // message. Both are cascaded into MoneyDetails validation.
    @NotNull
    @Valid
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    @NotNull
    @Valid
    @XmlElement(name = "creationtimestamp", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTimestamp;

    // TransferType comes from a newer common package than the other value types. It is mandatory
    // in the same way as the rest.
    @NotNull
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    // The setters store the reference they are given without checking it. Constraints are only
    // enforced when a validator runs on the finished object.
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public void setOriginalFinancialTransactionId(FinancialTransactionId originalFinancialTransactionId) {
        this.originalFinancialTransactionId = originalFinancialTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    public void setOriginalInstrumentProviderTransactionId(ExternalTransactionIdValue originalInstrumentProviderTransactionId) {
        this.originalInstrumentProviderTransactionId = originalInstrumentProviderTransactionId;
    }

    public void setOriginalAmount(MoneyDetails originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public void setInstrumentProviderUsername(UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    public void setCreationTimestamp(Iso8601DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    // The getters return the stored references directly. JAXB reads the fields themselves because
    // of field access.
    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public FinancialTransactionId getOriginalFinancialTransactionId() {
        return originalFinancialTransactionId;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public ExternalTransactionIdValue getOriginalInstrumentProviderTransactionId() {
        return originalInstrumentProviderTransactionId;
    }

    public MoneyDetails getOriginalAmount() {
        return originalAmount;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public Iso8601DateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    // Last element in propOrder, so it is the last child written in the XML.
    public TransferType getTransferType() {
        return transferType;
    }

}
