/*
 * Describes a reservation request sent to an instrument provider. It names the instrument by FRI,
 * with an optional reference and sensitive details, and carries the financial transaction id,
 * amount, transfer type, transmission counter, creation timestamp, provider username and
 * direction. An optional provider-side transaction id is also included. It is a JAXB-mapped bean
 * whose XML order comes from propOrder. Its required-field checks happen only when a validator
 * runs on the instance.
 */
package com.ericsson.em.m3if.externalinstrument.v2_0.backend.providerreservetransaction;

import com.ericsson.em.m3if.externalinstrument.v1_0.common.InstrumentDetail;
import com.ericsson.em.m3if.financial.v1_0.common.Direction;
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
import com.ericsson.em.m3if.v2_1.common.TransferType;
import com.ericsson.em.validators.NoNullElements;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;
import jakarta.xml.bind.annotation.XmlElements;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.List;

@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend",
        name = "providerreservetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        namespace = "http://www.ericsson.com/em/emm/externalinstrument/v2_0/backend",
        name = "",
        propOrder =
        { "instrumentFri", "instrumentReference", "instrumentDetails", "financialTransactionId", "amount",
                "transferType", "transmissionCounter", "creationTimestamp", "instrumentProviderUsername",
                "instrumentProviderTransactionId", "direction" })
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId",
        grouping = "externalinstrument")
public class ProviderReserveTransactionRequest
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;
    // Serialized as an instrumentdetails wrapper holding instrumentdetail elements. Each entry is
    // validated, null entries are rejected, and the list is marked sensitive.
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "instrumentdetails")
    @XmlElements({ @XmlElement(name = "instrumentdetail", type = InstrumentDetail.class) })
    @SensitiveValue
    private List<InstrumentDetail> instrumentDetails;
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;
    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = com.ericsson.em.m3if.v2_1.common.TransferType.class, required = true)
    private TransferType transferType;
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
    @XmlElement(name = "direction", type = Direction.class, required = true)
    private Direction direction;
    // Optional, unlike the other provider field, the username; if the element is absent it stays
    // null, and @Valid checks it only when present.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Unlike the balance request, these accessors carry no constraints. Setters accept null even
    // for required fields, and the violation shows only when the object is validated.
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

    // Returns the stored list itself, not a copy, so the caller shares it with this request.
    public List<InstrumentDetail> getInstrumentDetails() {
        return instrumentDetails;
    }

    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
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

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

    public Direction getDirection() {
        return direction;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }
}
