/*
 * Holds one offline commission record as a mutable bean that JAXB maps to and from XML in the
 * financial v1_0 common namespace and that Bean Validation checks. JAXB binds all sixteen fields
 * directly through field access. The XML element names come from each @XmlElement, and the output
 * order comes from propOrder, not from the order the fields are declared in. Any field may be
 * null, and JAXB then leaves that element out of the XML. The setters store whatever reference
 * they are given, with no checks.
 */
package com.ericsson.em.m3if.financial.v1_0.common;

import com.ericsson.em.m3if.v1_0.common.CommissionTypeValue;
import com.ericsson.em.m3if.v1_0.common.IdentityValue;
import com.ericsson.em.m3if.v1_0.common.IsSelfGenerated;
import com.ericsson.em.m3if.v1_0.common.Iso8601DateTime;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;
import com.ericsson.em.m3if.v1_0.common.NameValue;
import com.ericsson.em.m3if.v1_0.common.NumberOfLiquidationDays;
import com.ericsson.em.m3if.v1_0.common.NumberOfPayoutFailures;
import com.ericsson.em.m3if.v1_0.common.OfflineCommissionStatusValue;
import com.ericsson.em.m3if.v1_0.common.OfflineCommissionTransactionStatusValue;
import com.ericsson.em.m3if.v1_0.common.ReasonValue;
import com.ericsson.em.m3if.v2_1.common.TransferType;

import jakarta.validation.Valid;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * Details of an offline commission transaction
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/financial/v1_0/common",
         name = "offlinecommissiondetails",
         propOrder = {
                 "agentName", "agentIdentity", "transferType", "transactionAmount", "commissionAmount", "commissionType",
                 "servedIdentity", "transactionDate", "transactionStatus", "reason", "status", "payoutSchedule", "payoutFailures",
                 "liquidationDays", "lastUpdatedTime", "selfGenerated"
         })
public class OfflineCommissionDetails implements Serializable {

    // Fixed serialization version; changing it makes instances serialized earlier fail to
    // deserialize with an InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Declared first but written third, after agentname and agentidentity, because propOrder
    // decides element order; every field name must appear in propOrder, so renaming or adding a
    // field means editing that list too, or JAXB refuses to build the context.
    @Valid
    @XmlElement(name = "transfertype", type = TransferType.class)
    private TransferType transferType;

    // Shares the MoneyDetails type with commissionAmount, so the compiler cannot catch the two
    // being swapped; only the element names transactionamount and commissionamount tell them
    // apart.
    @Valid
    @XmlElement(name = "transactionamount", type = MoneyDetails.class)
    private MoneyDetails transactionAmount;

    @Valid
    @XmlElement(name = "commissionamount", type = MoneyDetails.class)
    private MoneyDetails commissionAmount;

    @Valid
    @XmlElement(name = "commissiontype", type = CommissionTypeValue.class)
    private CommissionTypeValue commissionType;

    // Same Iso8601DateTime type as lastUpdatedTime, so the two dates can be mixed up without any
    // type error.
    @Valid
    @XmlElement(name = "transactiondate", type = Iso8601DateTime.class)
    private Iso8601DateTime transactionDate;

    // Same IdentityValue type as servedIdentity; agentidentity is written second in the XML, while
    // servedidentity comes seventh, just before transactiondate.
    @Valid
    @XmlElement(name = "agentidentity", type = IdentityValue.class)
    private IdentityValue agentIdentity;

    @Valid
    @XmlElement(name = "agentname", type = NameValue.class)
    private NameValue agentName;

    @Valid
    @XmlElement(name = "reason", type = ReasonValue.class)
    private ReasonValue reason;

    // The record's own status, kept separate from transactionStatus, which has its own value type
    // and element.
    @Valid
    @XmlElement(name = "status", type = OfflineCommissionStatusValue.class)
    private OfflineCommissionStatusValue status;

    @Valid
    @XmlElement(name = "servedidentity", type = IdentityValue.class)
    private IdentityValue servedIdentity;

    @Valid
    @XmlElement(name = "transactionstatus", type = OfflineCommissionTransactionStatusValue.class)
    private OfflineCommissionTransactionStatusValue transactionStatus;

    // The only field typed from this package, so it needs no import, unlike the others.
    @Valid
    @XmlElement(name = "payoutschedule", type = OfflineCommissionPayoutScheduleValue.class)
    private OfflineCommissionPayoutScheduleValue payoutSchedule;

    @Valid
    @XmlElement(name = "payoutfailures", type = NumberOfPayoutFailures.class)
    private NumberOfPayoutFailures payoutFailures;

    @Valid
    @XmlElement(name = "liquidationdays", type = NumberOfLiquidationDays.class)
    private NumberOfLiquidationDays liquidationDays;

    @Valid
    @XmlElement(name = "lastupdatedtime", type = Iso8601DateTime.class)
    private Iso8601DateTime lastUpdatedTime;

    @Valid
    @XmlElement(name = "selfgenerated", type = IsSelfGenerated.class)
    private IsSelfGenerated selfGenerated;

    // JAXB reads and writes the fields directly, so these accessors are not part of XML binding;
    // they hand back the stored reference itself, not a copy.
    public OfflineCommissionStatusValue getStatus() {
        return status;
    }

    // Stores the reference as given; passing null makes the status element disappear from the next
    // marshalled output.
    public void setStatus(OfflineCommissionStatusValue status) {
        this.status = status;
    }

    public NumberOfLiquidationDays getLiquidationDays() {
        return liquidationDays;
    }

    public void setLiquidationDays(NumberOfLiquidationDays liquidationDays) {
        this.liquidationDays = liquidationDays;
    }

    public NumberOfPayoutFailures getPayoutFailures() {
        return payoutFailures;
    }

    public void setPayoutFailures(NumberOfPayoutFailures payoutFailures) {
        this.payoutFailures = payoutFailures;
    }

    public OfflineCommissionPayoutScheduleValue getPayoutSchedule() {
        return payoutSchedule;
    }

    public void setPayoutSchedule(OfflineCommissionPayoutScheduleValue payoutSchedule) {
        this.payoutSchedule = payoutSchedule;
    }

    public OfflineCommissionTransactionStatusValue getTransactionStatus() {
        return transactionStatus;
    }

    public void setTransactionStatus(OfflineCommissionTransactionStatusValue transactionStatus) {
        this.transactionStatus = transactionStatus;
    }

    public IdentityValue getServedIdentity() {
        return servedIdentity;
    }

    public void setServedIdentity(IdentityValue servedIdentity) {
        this.servedIdentity = servedIdentity;
    }

    public CommissionTypeValue getCommissionType() {
        return commissionType;
    }

    public void setCommissionType(CommissionTypeValue commissionType) {
        this.commissionType = commissionType;
    }

    public ReasonValue getReason() {
        return reason;
    }

    public void setReason(ReasonValue reason) {
        this.reason = reason;
    }

    public Iso8601DateTime getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(Iso8601DateTime transactionDate) {
        this.transactionDate = transactionDate;
    }

    public NameValue getAgentName() {
        return agentName;
    }

    public void setAgentName(NameValue agentName) {
        this.agentName = agentName;
    }

    public IdentityValue getAgentIdentity() {
        return agentIdentity;
    }

    // No check ties the agent identity to the agent name; callers must keep the two consistent
    // themselves.
    public void setAgentIdentity(IdentityValue agentIdentity) {
        this.agentIdentity = agentIdentity;
    }

    public MoneyDetails getCommissionAmount() {
        return commissionAmount;
    }

    public void setCommissionAmount(MoneyDetails commissionAmount) {
        this.commissionAmount = commissionAmount;
    }

    public TransferType getTransferType() {
        return transferType;
    }

    public void setTransferType(TransferType transferType) {
        this.transferType = transferType;
    }

    public MoneyDetails getTransactionAmount() {
        return transactionAmount;
    }

    public void setTransactionAmount(MoneyDetails transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public Iso8601DateTime getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(Iso8601DateTime lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }

    public IsSelfGenerated getSelfGenerated() {
        return selfGenerated;
    }

    // selfGenerated is last in propOrder, so it is always written as the final element when it is
    // set.
    public void setSelfGenerated(IsSelfGenerated selfGenerated) {
        this.selfGenerated = selfGenerated;
    }

}
