/*
 * Holds one JAXB-bound message with root element providerreservetransactionrequest, read and
 * written through its fields and checked by Jakarta Bean Validation through the field annotations.
 * The fields in propOrder follow the declaration order, so XML order matches reading order here.
 * Eight of the ten fields are NotNull. The instrument reference, the instrument details and the
 * provider transaction id are optional. Compared with the reversal request, this one adds a
 * required transfer type and has no original-transaction fields. Accessors store and return
 * references without checks or copies, so constraints hold only after validation has run.
 */
package com.ericsson.em.m3if.externalinstrument.v1_1.backend.providerreservetransaction;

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
import com.ericsson.em.m3if.v2_1.common.TransferType;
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
 * The hint refers to its field by the literal financialTransactionId, so that field's name and
 * this string must change together. JAXB rejects the class when its context is built if propOrder
 * and the bound fields disagree, for example if a new field is added without listing it.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlRootElement(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend", name = "providerreservetransactionrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.provider.example/em/emm/externalinstrument/v1_1/backend", name = "", propOrder = {
        "instrumentFri", "instrumentReference", "instrumentDetails", "financialTransactionId", "amount", "transferType",
        "transmissionCounter", "creationTimestamp", "instrumentProviderUsername", "instrumentProviderTransactionId" })
public class ProviderReserveTransactionRequest implements Serializable {

    private static final long serialVersionUID = 1L;

    // The required flag affects only schema terms, and unmarshalling accepts XML without the
    // element. NotNull is what reports the gap once validation runs.
    @NotNull
    @XmlElement(name = "instrumentfri", required = true, type = FRIValue.class)
    @Valid
    private FRIValue instrumentFri;

    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class)
    @Valid
    private ReferenceIdValue instrumentReference;

    // Each entry becomes an instrumentdetail element inside an instrumentdetails wrapper. A null
    // list omits the wrapper, while an empty list writes it empty. Valid extends validation to
    // every entry.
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

    @NotNull
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    @Valid
    private MoneyDetails amount;

    // The only field not shared with the reversal request. Its type comes from the v2_1 common
    // package while the other value types come from v1_0, so imports must keep the two apart.
    @NotNull
    @XmlElement(name = "transfertype", required = true, type = TransferType.class)
    @Valid
    private TransferType transferType;

    @NotNull
    @XmlElement(name = "transmissioncounter", required = true, type = TransmissionCounter.class)
    @Valid
    private TransmissionCounter transmissionCounter;

    @NotNull
    @XmlElement(name = "creationtimestamp", required = true, type = Iso8601DateTime.class)
    @Valid
    private Iso8601DateTime creationTimestamp;

    @NotNull
    @XmlElement(name = "instrumentproviderusername", required = true, type = UsernameValue.class)
    @Valid
    private UsernameValue instrumentProviderUsername;

    /**
     * Provider transaction identifier.
     */
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class)
    @Valid
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // Getters return null for anything never set or missing from the XML, NotNull fields included,
    // because no check happens on read.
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

    // Hands back the stored list itself, so edits by the caller change this request's details.
    public List<InstrumentDetail> getInstrumentDetails() {
        return instrumentDetails;
    }

    // Stores the caller's list reference as is. Later changes to that list show up here, and a
    // null list is allowed.
    public void setInstrumentDetails(List<InstrumentDetail> instrumentDetails) {
        this.instrumentDetails = instrumentDetails;
    }

    public FinancialTransactionId getFinancialTransactionId() {
        return this.financialTransactionId;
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
        return this.transmissionCounter;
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

    // Last in propOrder and optional, so a request built without it writes no
    // instrumentprovidertransactionid element.
    public ExternalTransactionIdValue getInstrumentProviderTransactionId() {
        return instrumentProviderTransactionId;
    }

    public void setInstrumentProviderTransactionId(ExternalTransactionIdValue instrumentProviderTransactionId) {
        this.instrumentProviderTransactionId = instrumentProviderTransactionId;
    }

}
