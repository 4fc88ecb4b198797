/*
 * Describes a single deposit in a get-deposits result: booking and last-update times, caller
 * identifier, optional opening and closing balances with their sources, custody account, file
 * name, record status and status. JAXB maps the fields directly in the alphabetical propOrder.
 * Bean Validation checks them and, through @Valid, cascades into the timestamp, money, account and
 * id objects. Eight fields are @NotNull; the balances, their sources and the failure reason may
 * stay null. The accessors hold no logic, so every rule lives in the field annotations.
 */
package com.ericsson.em.m3if.settlement.v1_0.common;

import com.ericsson.em.m3if.operations.validation.IsDateTimeValue;
import com.ericsson.em.m3if.operations.validation.IsPositiveAmount;
import com.ericsson.em.m3if.v1_0.common.DateTimeValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.validators.IsMultiWordString;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * The {@link SettlementDeposit} represents a part of the result of a get deposits request where each
 * implementation of this class represents one deposit and all properties are related to this
 * single deposit.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "settlementdeposit", namespace = "http://www.ericsson.com/em/emm/settlement/v1_0/common", 
propOrder = { "bookingTimestamp", "callerIdentifier", "closingBalance", "closingBalanceSource", "custodyAccount", "failureReason", "filename", "id",
        "lastUpdatedTimestamp", "openingBalance", "openingBalanceSource", "recordStatus", "status" })
public class SettlementDeposit implements Serializable {

    private static final long serialVersionUID = 1L;

    // @Valid also cascades into the constraints declared inside DateTimeValue, in addition to the
    // @IsDateTimeValue check on the field itself.
    @IsDateTimeValue
    @NotNull
    @Valid
    @XmlElement(name = "bookingtimestamp", required = true)
    private DateTimeValue bookingTimestamp;

    @IsMultiWordString
    @NotNull
    @XmlElement(name = "calleridentifier", required = true)
    private String callerIdentifier;

    // Carries no @NotNull, unlike the required fields; @Valid cascades into MoneyDetails only when
    // a value is set, because Bean Validation skips cascading on null.
    @IsPositiveAmount
    @Valid
    @XmlElement(name = "closingbalance")
    private MoneyDetails closingBalance;

    @IsMultiWordString
    @XmlElement(name = "closingbalancesource")
    private String closingBalanceSource;

    // Required and cascaded: a missing custody account fails @NotNull, and a present one is
    // checked against the constraints declared in CustodyAccount.
    @NotNull
    @Valid
    @XmlElement(name = "custodyaccount", required = true)
    private CustodyAccount custodyAccount;

    @IsMultiWordString
    @XmlElement(name = "failurereason")
    private String failureReason;

    @IsMultiWordString
    @NotNull
    @XmlElement(name = "filename", required = true)
    private String filename;

    @NotNull
    @Valid
    @XmlElement(name = "id", required = true)
    private EntityId id;

    @IsDateTimeValue
    @NotNull
    @Valid
    @XmlElement(name = "lastupdatedtimestamp", required = true)
    private DateTimeValue lastUpdatedTimestamp;

    @IsPositiveAmount
    @Valid
    @XmlElement(name = "openingbalance")
    private MoneyDetails openingBalance;

    @IsMultiWordString
    @XmlElement(name = "openingbalancesource")
    private String openingBalanceSource;

    // A plain String, unlike the typed status below, so no enum limits its values beyond the
    // @IsMultiWordString check.
    @IsMultiWordString
    @NotNull
    @XmlElement(name = "recordstatus", required = true)
    private String recordStatus;

    // Fully qualified because an unqualified DepositStatus would resolve to the type of that name
    // in this package, which SettlementDepositDetails uses; this field takes the v2_0 type, so its
    // XML values follow that type.
    @NotNull
    @XmlElement(name = "status", required = true)
    private com.ericsson.em.m3if.settlement.v2_0.common.DepositStatus status;

    public DateTimeValue getBookingTimestamp() {
        return bookingTimestamp;
    }

    public String getCallerIdentifier() {
        return callerIdentifier;
    }

    public MoneyDetails getClosingBalance() {
        return closingBalance;
    }

    public String getClosingBalanceSource() {
        return closingBalanceSource;
    }

    public CustodyAccount getCustodyAccount() {
        return custodyAccount;
    }

    public String getFailureReason() {
        return failureReason;
    }

    public String getFilename() {
        return filename;
    }

    public EntityId getId() {
        return id;
    }

    public MoneyDetails getOpeningBalance() {
        return openingBalance;
    }

    public DateTimeValue getLastUpdatedTimestamp() {
        return lastUpdatedTimestamp;
    }

    public String getOpeningBalanceSource() {
        return openingBalanceSource;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    // Returns the v2_0 status type, so callers holding the same-package DepositStatus must map
    // between the two themselves.
    public com.ericsson.em.m3if.settlement.v2_0.common.DepositStatus getStatus() {
        return status;
    }

    // Setters store the reference as passed, without copying or checking, so a caller that later
    // changes the same object also changes this deposit.
    public void setBookingTimestamp(DateTimeValue bookingTimestamp) {
        this.bookingTimestamp = bookingTimestamp;
    }

    public void setCallerIdentifier(String callerIdentifier) {
        this.callerIdentifier = callerIdentifier;
    }

    public void setClosingBalance(MoneyDetails closingBalance) {
        this.closingBalance = closingBalance;
    }

    public void setClosingBalanceSource(String closingBalanceSource) {
        this.closingBalanceSource = closingBalanceSource;
    }

    public void setCustodyAccount(CustodyAccount custodyAccount) {
        this.custodyAccount = custodyAccount;
    }

    public void setFailureReason(String failureReason) {
        this.failureReason = failureReason;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public void setId(EntityId id) {
        this.id = id;
    }

    public void setLastUpdatedTimestamp(DateTimeValue lastUpdatedTimestamp) {
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    public void setOpeningBalance(MoneyDetails openingBalance) {
        this.openingBalance = openingBalance;
    }

    public void setOpeningBalanceSource(String openingBalanceSource) {
        this.openingBalanceSource = openingBalanceSource;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    // Accepts null; the @NotNull on status is enforced only when a validator runs.
    public void setStatus(com.ericsson.em.m3if.settlement.v2_0.common.DepositStatus status) {
        this.status = status;
    }

}
