/*
 * Holds one reservation of funds between two financial resource identifiers, bound to XML through
 * its fields and written in the propOrder sequence. Getters and setters only read and replace
 * fields and check nothing. Nine of the ten fields carry @NotNull and all ten carry @Valid, so a
 * validator rejects the object when any required value is missing and also checks each nested
 * value's own constraints. Only reason may be absent. Because nothing enforces these rules when a
 * field is set, callers must run validation after filling the object and before relying on it.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.v2_1.common.FinancialInstructionType;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the private fields directly, so the accessors below play no part in
 * marshalling. propOrder lists Java field names, not XML element names, and JAXB requires every
 * bound field to appear in it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_0/common", name = "financialreservation", propOrder = { "financialTransactionId", "financialOperation", "transferType", "fromFri",
        "toFri", "amount", "status", "creationDateTime", "lastUpdateDateTime", "reason" })
public class FinancialReservation implements Serializable {

    // An explicit version keeps Java deserialization from depending on a compiler-computed hash of
    // the class shape.
    private final static long serialVersionUID = 1L;

    @Valid
    @NotNull
    @XmlElement(name = "financialtransactionid", required = true, type = FinancialTransactionId.class)
    private FinancialTransactionId financialTransactionId;

    @Valid
    @NotNull
    @XmlElement(name = "financialoperation", required = true, type = FinancialInstructionType.class)
    private FinancialInstructionType financialOperation;

    // The transfer type comes from the v2_1 package and is written fully qualified, so this v1_0
    // type mixes types from two interface versions.
    @Valid
    @NotNull
    @XmlElement(name = "transfertype", required = true, type = com.ericsson.em.m3if.v2_1.common.TransferType.class)
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;

    @Valid
    @NotNull
    @XmlElement(name = "fromfri", required = true, type = FRIValue.class)
    private FRIValue fromFri;

    @Valid
    @NotNull
    @XmlElement(name = "tofri", required = true, type = FRIValue.class)
    private FRIValue toFri;

    @Valid
    @NotNull
    @XmlElement(name = "amount", required = true, type = MoneyDetails.class)
    private MoneyDetails amount;

    @Valid
    @NotNull
    @XmlElement(name = "status", required = true, type = StatusValue.class)
    private StatusValue status;

    @Valid
    @NotNull
    @XmlElement(name = "creationdatetime", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime creationDateTime;

    @Valid
    @NotNull
    @XmlElement(name = "lastupdatedatetime", required = true, type = Iso8601DateTime.class)
    private Iso8601DateTime lastUpdateDateTime;

    // This is the only optional element. A null reason passes validation, and JAXB omits the
    // element on output, while @Valid still checks the reason when one is present.
    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    public FinancialTransactionId getFinancialTransactionId() {
        return financialTransactionId;
    }

    public void setFinancialTransactionId(FinancialTransactionId financialTransactionId) {
        this.financialTransactionId = financialTransactionId;
    }

    public FinancialInstructionType getFinancialOperation() {
        return financialOperation;
    }

    public void setFinancialOperation(FinancialInstructionType financialOperation) {
        this.financialOperation = financialOperation;
    }

    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(com.ericsson.em.m3if.v2_1.common.TransferType transferType) {
        this.transferType = transferType;
    }

    public FRIValue getFromFri() {
        return fromFri;
    }

    public void setFromFri(FRIValue fromFri) {
        this.fromFri = fromFri;
    }

    public FRIValue getToFri() {
        return toFri;
    }

    public void setToFri(FRIValue toFri) {
        this.toFri = toFri;
    }

    public MoneyDetails getAmount() {
        return amount;
    }

    public void setAmount(MoneyDetails amount) {
        this.amount = amount;
    }

    public StatusValue getStatus() {
        return status;
    }

    public void setStatus(StatusValue status) {
        this.status = status;
    }

    public Iso8601DateTime getCreationDateTime() {
        return creationDateTime;
    }

    public void setCreationDateTime(Iso8601DateTime creationDateTime) {
        this.creationDateTime = creationDateTime;
    }

    public Iso8601DateTime getLastUpdateDateTime() {
        return lastUpdateDateTime;
    }

    public void setLastUpdateDateTime(Iso8601DateTime lastUpdateDateTime) {
        this.lastUpdateDateTime = lastUpdateDateTime;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    
}
