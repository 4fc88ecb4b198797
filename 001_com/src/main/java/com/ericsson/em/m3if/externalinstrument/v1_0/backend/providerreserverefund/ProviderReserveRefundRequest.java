/*
 * Carries a request to a provider to reserve a refund against an external instrument. It ties the
 * new financial transaction to an original one through the original transaction id, original
 * provider transaction id and original amount. JAXB binds the private fields directly and writes
 * them in propOrder sequence. When Bean Validation runs, it requires ten of the eleven fields to
 * be non-null and checks every present field's own constraints. The class is marked deprecated and
 * is a plain holder whose setters and getters only assign and return.
 */
package com.ericsson.em.m3if.externalinstrument.v1_0.backend.providerreserverefund;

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
 * The trace hint names financialTransactionId by string, so renaming that field means updating
 * this value too. In propOrder, amount comes before originalAmount although the fields are
 * declared the other way round. The XML follows propOrder, so amount is the seventh element and
 * originalAmount the eighth.
 */
@Deprecated
@IdentityTraceAsynchronousHint(action = IdentityTraceAction.REGISTER, grouping = "externalinstrument", field = "financialTransactionId")
@XmlRootElement(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
                name = "providerreserverefundrequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/externalinstrument/v1_0/backend",
         name = "",
         propOrder = {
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
public class ProviderReserveRefundRequest implements Serializable {

    // Serialization version is 1; changing it breaks reading instances serialized with the old
    // value.
    private static final long serialVersionUID = 1L;

    // Mandatory. required=true shapes the generated schema only, while @NotNull rejects a missing
    // value once validation runs.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentfri",
                required = true,
                type = FRIValue.class)
    private FRIValue instrumentFri;
    // Typed as ReferenceIdValue, unlike the InstrumentReference type used for the same element
    // name in the completed-registration request, so values cannot be passed between the two
    // classes unchanged.
    @Valid
    @NotNull
    @XmlElement(name = "instrumentreference",
                required = true,
                type = ReferenceIdValue.class)
    private ReferenceIdValue instrumentReference;
    // Mandatory id of the new transaction, and the field the trace hint on the class refers to.
    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid",
                required = true,
                type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;
    // Mandatory id of the original transaction, paired with financialTransactionId above.
    @Valid
    @NotNull
    @XmlElement(name = "originalfinancialtransactionid",
                required = true,
                type = FinancialTransactionId.class)
    private FinancialTransactionId originalFinancialTransactionId;
    // The only field without @NotNull: null passes validation and the element is omitted from the
    // XML, whereas its original counterpart below is mandatory.
    @Valid
    @XmlElement(name = "instrumentprovidertransactionid",
                type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue instrumentProviderTransactionId;
    @Valid
    @NotNull
    @XmlElement(name = "originalinstrumentprovidertransactionid",
                required = true,
                type = ExternalTransactionIdValue.class)
    private ExternalTransactionIdValue originalInstrumentProviderTransactionId;
    // Mandatory. It is declared before amount but written after it, because propOrder sets the
    // order.
    @Valid
    @NotNull
    @XmlElement(name = "originalamount",
                required = true,
                type = MoneyDetails.class)
    private MoneyDetails originalAmount;
    /**
     * The amount to be reserved.
     */
    @Valid
    @NotNull
    @XmlElement(name = "amount",
                required = true,
                type = MoneyDetails.class)
    private MoneyDetails amount;
    // Mandatory. Placing @NotNull before @Valid has no effect on how validation runs.
    @NotNull
    @Valid
    @XmlElement(name = "transmissioncounter",
                required = true,
                type = TransmissionCounter.class)
    private TransmissionCounter transmissionCounter;
    /**
     * Username used to reserve refund
     */
    @Valid
    @NotNull
    @XmlElement(name = "instrumentproviderusername",
                required = true,
                type = UsernameValue.class)
    private UsernameValue instrumentProviderUsername;
    // Mandatory ISO 8601 date-time, written as the last element.
    @Valid
    @NotNull
    @XmlElement(name = "creationtimestamp",
                required = true,
                type = Iso8601DateTime.class)
    private Iso8601DateTime creationTimestamp;

    // JAXB bypasses every setter under field access, so checks added here would not run for
    // unmarshalled requests. A setter can also store null, which only validation catches.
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
