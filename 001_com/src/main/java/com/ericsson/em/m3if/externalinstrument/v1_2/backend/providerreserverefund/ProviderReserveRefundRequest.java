/*
 * Describes a request to a provider backend to reserve a refund tied to an earlier transaction on
 * an external instrument. It carries the new financial transaction id next to the original one,
 * the original provider transaction id, and the amount next to the original amount, all required.
 * The provider id for this request is optional, and so are the instrument reference and the
 * instrument details. JAXB binds the fields directly in propOrder sequence, and bean validation
 * enforces the @NotNull fields and cascades into nested values. A class-level identity-trace hint
 * declares a REGISTER action on financialTransactionId in the externalinstrument grouping.
 */
package com.ericsson.em.m3if.externalinstrument.v1_2.backend.providerreserverefund;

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
 * The hint's field string matches the Java field name rather than the lowercase XML element, and
 * the compiler does not check it, so it must follow any rename. In the propOrder below, amount
 * comes before originalAmount on the wire even though the fields declare originalAmount first,
 * because XML order follows that list and not declaration order.
 */
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, field = "financialTransactionId", grouping = "externalinstrument")
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_2/backend", name = "", propOrder = { "instrumentFri", "instrumentReference", "instrumentDetails", "financialTransactionId", "originalFinancialTransactionId", "instrumentProviderTransactionId",
        "originalInstrumentProviderTransactionId", "amount", "originalAmount", "transmissionCounter", "instrumentProviderUsername", "creationTimestamp", "transferType" })
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_2/backend", name = "providerreserverefundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
public class ProviderReserveRefundRequest implements Serializable {
    private static final long serialVersionUID = 1L;

    // The instrument the refund is reserved against; it is required and checked in depth via
    // @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri", type = FRIValue.class, required = true)
    private FRIValue instrumentFri;

    // An optional reference for the instrument: with no @NotNull and required=false, a null value
    // passes and is omitted from the XML.
    @Valid
    @XmlElement(name = "instrumentreference", type = ReferenceIdValue.class, required = false)
    private ReferenceIdValue instrumentReference;

    // This is the only field in the request marked @SensitiveValue. The list may be null, in which
    // case no instrumentdetails wrapper is written. When it is present no entry may be null, and
    // each entry is written as an instrumentdetail element inside the wrapper.
    @SensitiveValue
    @Valid
    @NoNullElements
    @XmlElementWrapper(name = "instrumentdetails")
    @XmlElements(@XmlElement(name = "instrumentdetail", type = InstrumentDetail.class))
    private List<InstrumentDetail> instrumentDetails; // NOSONAR Justification:
                                                      // Allowed to be null

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId financialTransactionId;

    // The original financial transaction id has the same type as financialTransactionId, but it
    // identifies the earlier transaction this request refers to. Both ids are mandatory, so a
    // request without either fails validation.
    @Valid
    @NotNull
    @XmlElement(name = "originalfinancialtransactionid", type = FinancialTransactionId.class, required = true)
    private FinancialTransactionId originalFinancialTransactionId;

    // This is the only optional transaction id: the provider's id for this request may be null,
    // unlike the original provider id below, which must always be set.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = false)
    private ExternalTransactionIdValue instrumentProviderTransactionId;

    // The provider's id of the original transaction is required, so the original must already have
    // a provider-side id when this request is built.
    @Valid
    @NotNull
    @XmlElement(name = "originalinstrumentprovidertransactionid", type = ExternalTransactionIdValue.class, required = true)
    private ExternalTransactionIdValue originalInstrumentProviderTransactionId;

    // Both originalAmount and amount are required, but no constraint in this class relates them.
    // For example, an amount of 40 against an original of 100 passes validation here, and so does
    // an amount of 150.
    @Valid
    @NotNull
    @XmlElement(name = "originalamount", type = MoneyDetails.class, required = true)
    private MoneyDetails originalAmount;

    @Valid
    @NotNull
    @XmlElement(name = "amount", type = MoneyDetails.class, required = true)
    private MoneyDetails amount;

    // Required. @Valid cascades any constraints declared inside TransmissionCounter.
    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter", type = TransmissionCounter.class, required = true)
    private TransmissionCounter transmissionCounter;

    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername", type = UsernameValue.class, required = true)
    private UsernameValue instrumentProviderUsername;

    // A required creation time carried as an Iso8601DateTime value, checked through @Valid.
    @Valid
    @NotNull
    @XmlElement(name = "creationtimestamp", type = Iso8601DateTime.class, required = true)
    private Iso8601DateTime creationTimestamp;

    // The transfer type is required and, unlike the other common types here, comes from the v2_1
    // common package.
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = TransferType.class, required = true)
    private TransferType transferType;

    // Each setter stores the given reference as-is with no checks. Constraints are enforced only
    // when a validator runs over the whole object.
    public void setInstrumentFri(FRIValue instrumentFri) {
        this.instrumentFri = instrumentFri;
    }

    public void setInstrumentReference(ReferenceIdValue instrumentReference) {
        this.instrumentReference = instrumentReference;
    }

    // Returns the stored list itself, which may be null, and changes the caller makes to it are
    // seen by this request.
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

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    // The getters return the stored references unchanged. Fields that were never set return null
    // even where @NotNull applies, because validation is not triggered here.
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

    public TransferType getTransferType() {
        return transferType;
    }

}
