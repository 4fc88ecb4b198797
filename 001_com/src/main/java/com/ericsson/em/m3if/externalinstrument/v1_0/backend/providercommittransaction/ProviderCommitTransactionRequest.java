/*
 * Holds one provider commit transaction request as a mutable bean that JAXB binds to and from XML
 * and Bean Validation checks. Because of field access, JAXB reads and writes the private fields
 * directly, so the getters and setters serve only Java callers and are skipped during marshalling.
 * All seven elements are required in the schema and marked NotNull with a cascading Valid. A
 * request therefore passes validation only once every value is set and each one is valid in its
 * own right. The type-level asynchronous hint refers to the financial transaction id field by its
 * name as a string.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providercommittransaction;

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
 * DEPRECATED - The Provider Commit Transaction Operation supports performing asynchronous actions related to the transaction,
 * for example to actually put the details to the external instrument used. The related provider and instrument details
 * are identified using registration identifiers. Both request and response contain references to separate provider
 * transactions.
 */
@Deprecated
@IdentityTraceAsynchronousHint(field = "financialTransactionId", grouping = "externalinstrument", action = IdentityTraceAction.REGISTER)
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providercommittransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
        name = "",
        propOrder = { "instrumentFri", "instrumentReference", "financialTransactionId", "transmissionCounter",
                "creationTimestamp", "instrumentProviderUsername", "instrumentProviderTransactionId" })
public class ProviderCommitTransactionRequest implements Serializable {

    // Fixed at 1 so Java serialization does not compute a value from the class shape; adding or
    // removing fields while keeping it lets old and new serialized forms be treated as compatible.
    private static final long serialVersionUID = 1L;

    // Written first in the XML because propOrder in the XmlType annotation fixes element order,
    // not field order; a new field must also be added to that list, or JAXB rejects the class when
    // building its context.
    @NotNull
    @Valid
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    @NotNull
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class, required = true)
    private ReferenceIdValue instrumentReference;

    // The asynchronous hint on the class names this field by the string financialTransactionId, so
    // renaming the field means updating that annotation as well.
    @NotNull
    @Valid
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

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

    public FRIValue getInstrumentFri() {
        return instrumentFri;
    }

    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    public Iso8601DateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    public void setCreationTimestamp(Iso8601DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    public void setInstrumentProviderUsername(UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    // Like every setter here, it accepts null without a check; a missing value is caught only when
    // the whole object is validated, not at assignment.
    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

}
