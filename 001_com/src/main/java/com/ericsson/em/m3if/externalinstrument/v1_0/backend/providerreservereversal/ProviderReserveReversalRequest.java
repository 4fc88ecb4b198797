/*
 * Carries a deprecated reversal request toward an instrument provider as an XML-bound,
 * serializable bean. JAXB reads and writes the eleven fields directly, in the order set by
 * propOrder, under the root element providerreservereversalrequest. Bean Validation treats ten of
 * the fields as mandatory and cascades into the constraints of all eleven, while the instrument
 * provider transaction id is the only one that may be absent. The setters and getters hold no
 * logic, so these rules take effect only when a Validator is run on the object, and required=true
 * shapes the generated schema rather than checking anything at runtime.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreservereversal;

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

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identity-trace hint names financialTransactionId as a string, and propOrder lists field
 * names as strings; the compiler checks neither, and JAXB rejects a propOrder that omits or
 * misnames a mapped field when the context is built, so any field rename has to be repeated here.
 * The empty type name makes the XML type anonymous, defined inside the root element.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerreservereversalrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name="", propOrder = {
        "instrumentFri",
        "instrumentReference",
        "financialTransactionId",
        "originalFinancialTransactionId",
        "instrumentProviderTransactionId",
        "originalInstrumentProviderTransactionId",
        "amount",
        "originalAmount",
        "transmissionCounter",
        "instrumentProviderUsername",
        "creationTimestamp"

})
public class ProviderReserveReversalRequest implements Serializable {
    // A fixed id stops Java from computing one from the class shape, so serialized instances stay
    // readable across edits to the class until this number is changed.
    private static final long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    private FRIValue instrumentFri;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentreference", required = true, type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "originalfinancialtransactionid", required = true, type = FinancialTransactionId.class)
    private FinancialTransactionId originalFinancialTransactionId;

    // Only optional field: it has neither @NotNull nor a required flag, so it may be null and is
    // then left out of the XML, while @Valid still checks it when present.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "originalinstrumentprovidertransactionid", required = true, type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue originalInstrumentProviderTransactionId;

    // Declared before amount, but propOrder puts amount first in the XML, because propOrder and
    // not field order decides the element sequence.
    @Valid
    @NotNull
    @XmlElement(name = "originalamount", required = true, type = MoneyDetails.class)
    private MoneyDetails originalAmount;

    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    private MoneyDetails amount;

    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", required = true, type = TransmissionCounter.class)
    private TransmissionCounter transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", required = true, type = UsernameValue.class)
    private UsernameValue instrumentProviderUsername;

    @Valid
    @NotNull
    @XmlElement(name = "creationtimestamp", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime creationTimestamp;

    // Setters only store the given reference, without checking or copying it, so a null is
    // accepted here and is reported only when validation runs.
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

    // Getters hand back the stored references as they are, without copying them.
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
