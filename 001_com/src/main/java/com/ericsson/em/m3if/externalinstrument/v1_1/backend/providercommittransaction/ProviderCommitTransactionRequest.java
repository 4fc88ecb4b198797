/*
 * Defines the message that asks an external instrument provider to commit a transaction, carried
 * as XML through JAXB and checked with Bean Validation. Because access is FIELD, JAXB reads and
 * writes the private fields directly, and the elements appear in the order set by propOrder rather
 * than the order the fields are declared in. Every field in the class must be listed in propOrder,
 * or JAXB refuses to build its context. Six of the seven elements are mandatory. Only
 * instrumentReference may be left out. The asynchronous trace hint names financialTransactionId as
 * a string, so that string has to change if the field is ever renamed.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providercommittransaction;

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
 * Request for provider commit transaction service.
 */

@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "providercommittransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = { "instrumentFri", "instrumentReference",
        "financialTransactionId", "transmissionCounter", "creationTimestamp",
        "instrumentProviderUsername", "instrumentProviderTransactionId" })
public class ProviderCommitTransactionRequest implements Serializable {

    // Java serialization compares this fixed value when it reads an object back, so a stream
    // written before a field change still loads unless this value is raised on purpose.
    private static final long serialVersionUID = 1L;

    // required = true only marks the element as mandatory in the generated schema. A missing value
    // is rejected by @NotNull when the object is validated, and @Valid carries validation into the
    // constraints of the FRIValue itself.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    // This is the one optional element in this request: with no @NotNull and no required flag it
    // may be null or left out of the XML. When present, @Valid still checks its inner constraints.
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;

    // The field that the class-level trace hint refers to by name.
    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // Like the other mandatory fields, this one is only checked when a validator runs. Building
    // the object through its setters enforces nothing.
    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @NotNull
    @Valid
    @XmlElement(name = "creationtimestamp", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTimestamp;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // The getters and setters do no copying or checking. JAXB does not call them under field
    // access, so any logic added here would not run for unmarshalled requests.
    public FRIValue getInstrumentFri() {
        return this.instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public ReferenceIdValue getInstrumentReference() {
        return this.instrumentReference;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public TransmissionCounter getTransmissionCounter() {
        return this.transmissionCounter;
    }

    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public Iso8601DateTime getCreationTimestamp() {
        return this.creationTimestamp;
    }

    public void setCreationTimestamp(Iso8601DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public UsernameValue getInstrumentProviderUsername() {
        return this.instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return this.instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

}
