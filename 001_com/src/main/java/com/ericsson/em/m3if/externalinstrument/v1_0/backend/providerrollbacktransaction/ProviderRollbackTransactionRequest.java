/*
 * Carries a provider transaction rollback request as a serializable bean bound to XML. Because
 * access is set to FIELD, the XML binding reads and writes the private fields directly, and the
 * getters and setters serve only Java callers. All seven fields are marked @NotNull and @Valid, so
 * a validated request needs every one of them set, and each nested value is also checked against
 * its own constraints. The class is marked deprecated, so compiling against it gives a warning.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerrollbacktransaction;

import com.ericsson.em.m3if.operations.annotations.IdentityTraceAction;
import com.ericsson.em.m3if.operations.annotations.IdentityTraceAsynchronousHint;
import com.ericsson.em.m3if.v1_0.common.ExternalTransactionIdValue;
import com.ericsson.em.m3if.v1_0.common.FRIValue;
import com.ericsson.em.m3if.v1_0.common.FinancialTransactionId;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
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
 * Provider transaction rollback request
 * <ul>
 * <li>instrumentFri: instrument FRI in URI format identifying the instrument. <b>Mandatory.</b></li>
 * <li>financialTransactionId: financial transaction identifier structure. <b>Mandatory.</b></li>
 * <li>instrumentReference: instrument reference. Provider-defined identifier for the instrument. <b>Mandatory.</b></li>
 * <li>transmissionCounter: transmission counter. <b>Mandatory.</b></li>
 * <li>creationTimestamp: the time when the request was issued. <b>Mandatory.</b></li>
 * <li>instrumentProviderUsername: account name identifying the instrument provider originating the message.
 * <b>Mandatory.</b></li>
 * <li>instrumentProviderTransactionId: instrument provider transaction id identifying the instrument provider
 * transaction. <b>Mandatory.</b></li>
 * </ul>
 *
 */

@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "providerrollbacktransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_0/backend", name = "", propOrder = { "instrumentFri", "instrumentReference", "financialTransactionId",
    "transmissionCounter", "creationTimestamp", "instrumentProviderUsername", "instrumentProviderTransactionId" })
public class ProviderRollbackTransactionRequest implements Serializable {

    // Fixes the serialization stream id rather than letting the JVM compute it from the class
    // shape, so recompiling or adding methods does not change it.
    private static final long serialVersionUID = 1L;

    // Elements are written in the propOrder sequence, not the field order, so instrumentReference
    // comes out second and financialTransactionId third. Any new bound field has to be added to
    // propOrder, or creating the binding context fails.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    // required = true only marks the element as mandatory in a generated schema. Unmarshalling
    // alone does not reject a missing element, so a null here is caught by @NotNull only when a
    // validator runs over the bean.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class, required = true)
    private ReferenceIdValue instrumentReference;

    // The class-level trace annotation names this field by the string "financialTransactionId".
    // The compiler does not check that string, so renaming the field leaves it out of step.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "creationtimestamp", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTimestamp;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    // Setters store the given reference as is, with no null check and no copy. A null is accepted
    // here and only surfaces when the object is validated.
    public void setInstrumentFri(final FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(final ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(final FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(final TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public Iso8601DateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(final Iso8601DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(final UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(final ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }
}
