package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreservetransaction;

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
 * Request to reserve funds at an external instrument provider. The trace hint registers the call
 * by the financialTransactionId field, so that field name must stay in step with the annotation.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name = "providerreservetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend", name="", propOrder = {
        "instrumentFri",
        "instrumentReference",
        "financialTransactionId",
        "amount",
        "transferType",
        "transmissionCounter",
        "creationTimestamp",
        "instrumentProviderUsername",
        "instrumentProviderTransactionId"
})
public class ProviderReserveTransactionRequest implements Serializable {
    // Serialized form is tied to this value.
    private static final long serialVersionUID = 1L;

    // NotNull and Valid constraints apply only when a Jakarta validator runs, not during XML
    // binding.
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
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    private MoneyDetails amount;

    // TransferType comes from the v2_1 common package while the other value types come from v1_0;
    // the XML element name is still bound here as transfertype.
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true, type = TransferType.class)
    private TransferType transferType;

    // Required like the others, with Valid also cascading into the counter's own constraints.
    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", required = true, type = TransmissionCounter.class)
    private TransmissionCounter transmissionCounter;

    // propOrder places creationTimestamp before instrumentProviderUsername, so the XML element
    // order follows that list.
    @Valid
    @NotNull
    @XmlElement(name = "creationtimestamp", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime creationTimestamp;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", required = true, type = UsernameValue.class)
    private UsernameValue instrumentProviderUsername;

    // The only optional element in this request; it may be absent on the wire and null here. It
    // comes last in propOrder.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    /**
     * get the instrument FRI
     *
     * @return FRI
     */
    public FRIValue getInstrumentFri() {
        // Returns the stored reference as is, with no copy.
        return instrumentFri;
    }

    /**
     * set the instrument FRI
     *
     * @param instrumentFri the instrument FRI to set
     */
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    /**
     * get the instrument reference.
     *
     * @return the instrumentReference
     */
    public ReferenceIdValue getInstrumentReference() {
        return instrumentReference;
    }

    /**
     * set the instrument reference.
     *
     * @param instrumentReference the reference to set
     */
    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    /**
     * get the financialTransactionId
     *
     * @return the financialTransactionId
     */
    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    /**
     * set the financialTransactionId
     *
     * @param financialTransactionId the financialTransactionId to set
     */
    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    /**
     * get the financial transaction amount with currency type for provider
     * reserve request
     *
     * @return MoneyDetails
     */
    public MoneyDetails getAmount() {
        return amount;
    }

    /**
     * set the financial transaction amount with currency type for provider
     * reserve request
     *
     * @param moneyDetails the amount to set
     */
    public void setAmount(MoneyDetails moneyDetails) {
        // Stores the reference as is; null is accepted here and is only rejected by a later
        // validation.
        this.amount = moneyDetails;
    }

    /**
     * get the transferType
     *
     * @return the transferType
     */
    public TransferType getTransferType() {
        return transferType;
    }

    /**
     * set the transferType
     *
     * @param provisionType the transferType to set
     */
    public void setTransferType(TransferType provisionType) {
        // The parameter name differs from the field but the value is stored directly into
        // transferType.
        this.transferType = provisionType;
    }

    /**
     * get the transmission counter
     *
     * @return TransmissionCounter
     */
    public TransmissionCounter getTransmissionCounter() {
        return transmissionCounter;
    }

    /**
     * set the transmission counter
     *
     * @param transmissionCounter The transmissionCounter to set.
     */
    public void setTransmissionCounter(TransmissionCounter transmissionCounter) {
        this.transmissionCounter = transmissionCounter;
    }

    /**
     * get the Creation timestamp
     *
     * @return Iso8601DateTime object
     */
    public Iso8601DateTime getCreationTimestamp() {
        return creationTimestamp;
    }

    /**
     * set the Creation timestamp
     *
     * @param creationTimestamp timestamp
     */
    public void setCreationTimestamp(Iso8601DateTime creationTimestamp) {
        this.creationTimestamp = creationTimestamp;
    }

    /**
     * get the Instrument provider user name
     *
     * @return the instrumentProviderUsername
     */
    public UsernameValue getInstrumentProviderUsername() {
        return instrumentProviderUsername;
    }

    /**
     * set the Instrument provider user name
     *
     * @param instrumentProviderUsername the username to set
     */
    public void setInstrumentProviderUsername(UsernameValue instrumentProviderUsername) {
        this.instrumentProviderUsername = instrumentProviderUsername;
    }

    /**
     * get the instrument provider transaction id
     *
     * @return the instrumentProviderTransactionId
     */
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    /**
     * set the instrument provider transaction id
     *
     * @param instrumentProviderTransactionId the instrumentProviderTransactionId
     *                                        to set
     */
    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        // Stores the reference as is; null is valid for this field.
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }
}
