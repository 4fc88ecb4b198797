/*
 * Holds one JAXB-bound message with root element providerreservereversalrequest. JAXB reads and
 * writes it straight through its fields, and Jakarta Bean Validation checks it through the field
 * annotations. The accessors only store and return references, with no checks or copies, so the
 * constraints hold only after a validator has run over an instance. Nine of the twelve fields are
 * NotNull. The instrument reference, the instrument details and the current provider transaction
 * id may be absent. The element order in the XML is fixed by propOrder, not by the order in which
 * the fields are declared.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreservereversal;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.operations.annotations.SensitiveValue;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.m3if.v1_0.common.TransmissionCounter;
import com.ericsson.em.m3if.v1_0.common.UsernameValue;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The hint names its field by the string financialTransactionId, so renaming that field means
 * changing this string too. The other class annotations bind JAXB to fields rather than accessors
 * and declare an anonymous type whose child order is propOrder. JAXB refuses to build its context
 * if a bound field is missing from propOrder or if propOrder names a field that does not exist.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(name = "providerreservereversalrequest", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend", propOrder = { "instrumentFri",
        "instrumentReference", "instrumentDetails", "financialTransactionId", "originalFinancialTransactionId",
        "instrumentProviderTransactionId", "originalInstrumentProviderTransactionId", "amount", "originalAmount",
        "transmissionCounter", "instrumentProviderUsername", "creationTimestamp" })
public class ProviderReserveReversalRequest implements Serializable {

    // Java serialization compares this value when reading, so it stays fixed at 1 as long as
    // stored or sent forms must still load after field edits.
    private static final long serialVersionUID = 1L;

    // The required flag only marks the element as mandatory in schema terms, and JAXB still
    // unmarshals XML without it. The null check comes from NotNull when a validator runs, and
    // Valid carries validation into the value's own constraints.
    @NotNull
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    @Valid
    private FRIValue instrumentFri;

    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue instrumentReference;

    // Written as an instrumentdetails wrapper holding one instrumentdetail element per entry. A
    // null list writes no wrapper, while an empty list writes an empty one. Valid checks every
    // entry, and the list itself may be null because it has no NotNull.
    @XmlElementWrapper(name = "instrumentdetails")
    @XmlElements(value = { @XmlElement(name = "instrumentdetail", type = InstrumentDetail.class) })
    @Valid
    @NoNullElements
    @SensitiveValue
    private List<InstrumentDetail> instrumentDetails;

    @NotNull
    @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId financialTransactionId;

    /**
     * @mandatory <p class="info">Mandatory</p>
     */
    @NotNull
    @XmlElement(name = "originalfinancialtransactionid", required = true, type = FinancialTransactionId.class)
    @Valid
    private FinancialTransactionId originalFinancialTransactionId;

    // Optional, unlike the original provider transaction id below, which is NotNull. Leaving it
    // null just omits the element.
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @NotNull
    @XmlElement(name = "originalinstrumentprovidertransactionid", required = true, type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue originalInstrumentProviderTransactionId;

    // Declared before amount, but propOrder lists amount first, so amount is written before
    // originalamount.
    @NotNull
    @XmlElement(name = "originalamount", required = true, type = MoneyDetails.class)
    @Valid
    private MoneyDetails originalAmount;

    @NotNull
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @Valid
    private MoneyDetails amount;

    /**
     * @mandatory <p class="info">Mandatory.</p>
     */
    @NotNull
    @XmlElement(name = "transmissioncounter", required = true, type = TransmissionCounter.class)
    @Valid
    private TransmissionCounter transmissionCounter;

    /**
     * @mandatory <p class="info">Mandatory.</p>
     */
    @NotNull
    @XmlElement(name = "instrumentproviderusername", required = true, type = UsernameValue.class)
    @Valid
    private UsernameValue instrumentProviderUsername;

    /**
     * @mandatory <p class="info">Mandatory.</p>
     */
    @NotNull
    @XmlElement(name = "creationtimestamp", required = true, type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime creationTimestamp;

    // Setters keep the argument as given, so they may be called in any order and any field may be
    // null until validation runs.
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    // Returns the very list the field holds, so a caller's changes to it change this request.
    public List<InstrumentDetail> getInstrumentDetails() {
        return instrumentDetails;
    }

    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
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

    // Any field never set, or absent from unmarshalled XML, reads back as null here, including
    // NotNull ones, because nothing checks on read.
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

}
