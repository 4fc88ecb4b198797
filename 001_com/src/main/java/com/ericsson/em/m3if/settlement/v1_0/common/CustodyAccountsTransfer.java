/*
 * Records a transfer of funds between two custody accounts, together with its amount, timestamps,
 * status, description, failure reason, and the payment instruction, settlement deposit and
 * reference id tied to it. It is bound by JAXB as the custodyaccountstransfer complex type through
 * direct field access in propOrder sequence. It nests CustodyAccount, PaymentInstruction and
 * SettlementDeposit, and Valid on those fields makes a single Bean Validation run descend through
 * the whole tree. The accessors only read and write fields, so consistency between status,
 * failureReason and lastUpdatedDateTime depends on the code that fills the object.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.ReferenceIdValue;
import com.ericsson.em.validators.IsMultiWordString;
import com.ericsson.em.validators.IsRestrictedString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Represents a transfer of funds between two custody accounts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "custodyaccountstransfer", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", propOrder = {
        "amount",
        "createdDateTime",
        "description",
        "failureReason",
        "fromCustodyAccount",
        "id",
        "lastUpdatedDateTime",
        "paymentInstruction",
        "referenceId",
        "settlementDeposit",
        "status",
        "toCustodyAccount"
})
public class CustodyAccountsTransfer implements Serializable {

    private static final long serialVersionUID = 1L;

    // The amount must be present and pass IsPositiveAmount, and Valid also checks the fields of
    // the MoneyDetails itself.
    @XmlElement(name = "amount", required = true)
    @IsPositiveAmount
    @Valid
    @NotNull
    private MoneyDetails amount;

    // Both timestamps are DateTimeValue objects; each is required, checked by IsDateTimeValue and,
    // through Valid, by DateTimeValue's own constraints.
    @XmlElement(name = "createddatetime", required = true)
    @NotNull
    @IsDateTimeValue
    @Valid
    private DateTimeValue createdDateTime;

    @XmlElement(name = "description")
    @IsMultiWordString
    private String description;

    // Optional free text with the same IsMultiWordString constraint as description; the class does
    // not tie it to any status value.
    @XmlElement(name = "failurereason")
    @IsMultiWordString
    private String failureReason;

    // The source account of the transfer; NotNull plus Valid means a missing account fails
    // validation, and a present one is validated down to its own Account and EntityId.
    @XmlElement(name = "fromcustodyaccount", required = true)
    @NotNull
    @Valid
    private CustodyAccount fromCustodyAccount;

    @XmlElement(name = "id", required = true)
    @NotNull
    @Valid
    private EntityId id;

    @XmlElement(name = "lastupdateddatetime", required = true)
    @NotNull
    @IsDateTimeValue
    @Valid
    private DateTimeValue lastUpdatedDateTime;

    // Required, unlike settlementDeposit and referenceId, which may be null and are validated only
    // when present.
    @XmlElement(name = "paymentinstruction", required = true)
    @NotNull
    @Valid
    private PaymentInstruction paymentInstruction;

    // Optional; Valid checks the ReferenceIdValue only when one is supplied.
    @XmlElement(name = "referenceid")
    @Valid
    private ReferenceIdValue referenceId;

    @XmlElement(name = "settlementdeposit")
    @Valid
    private SettlementDeposit settlementDeposit;

    // The status is a plain String checked by IsRestrictedString rather than an enum, so the field
    // type does not restrict it to a fixed set of Java values.
    @XmlElement(name = "status", required = true)
    @NotNull
    @IsRestrictedString
    private String status;

    // The destination account, validated the same way as fromCustodyAccount.
    @XmlElement(name = "tocustodyaccount", required = true)
    @NotNull
    @Valid
    private CustodyAccount toCustodyAccount;

    public MoneyDetails getAmount() {
        return amount;
    }

    public DateTimeValue getCreatedDateTime() {
        return createdDateTime;
    }

    public String getDescription() {
        return description;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public CustodyAccount getFromCustodyAccount() {
        return fromCustodyAccount;
    }

    public EntityId getId() {
        return id;
    }

    public DateTimeValue getLastUpdatedDateTime() {
        return lastUpdatedDateTime;
    }

    public PaymentInstruction getPaymentInstruction() {
        return paymentInstruction;
    }

    public ReferenceIdValue getReferenceId() {
        return referenceId;
    }

    public SettlementDeposit getSettlementDeposit() {
        return settlementDeposit;
    }

    public String getStatus() {
        return status;
    }

    public CustodyAccount getToCustodyAccount() {
        return toCustodyAccount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public void setCreatedDateTime(DateTimeValue createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFromCustodyAccount(CustodyAccount fromCustodyAccount) {
        this.fromCustodyAccount = fromCustodyAccount;
    }

    public void setId(EntityId id) {
        this.id = id;
    }

    public void setLastUpdatedDateTime(DateTimeValue lastUpdatedDateTime) {
        this.lastUpdatedDateTime = lastUpdatedDateTime;
    }

    public void setPaymentInstruction(PaymentInstruction paymentInstruction) {
        this.paymentInstruction = paymentInstruction;
    }

    public void setReferenceId(ReferenceIdValue referenceId) {
        this.referenceId = referenceId;
    }

    public void setSettlementDeposit(SettlementDeposit settlementDeposit) {
        this.settlementDeposit = settlementDeposit;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToCustodyAccount(CustodyAccount toCustodyAccount) {
        this.toCustodyAccount = toCustodyAccount;
    }
}
