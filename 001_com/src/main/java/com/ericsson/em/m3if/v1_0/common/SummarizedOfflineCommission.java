/*
 * Carries one offline commission in summarized form as six parts: amount, transfer type, status,
 * commission type, payout schedule and self-generated flag, each exchanged as an XML element. The
 * binding reads and writes the fields directly, so the getters and setters serve only Java
 * callers. Every field is marked not-null and valid, so a bean validation run rejects a missing
 * part and cascades into each nested object; the constructor and setters check nothing.
 */
package com.ericsson.em.m3if.v1_0.common;

import com.ericsson.em.m3if.financial.v1_0.common.OfflineCommissionPayoutScheduleValue;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_0/common", name = "summarizedofflinecommission", propOrder = { "commissionAmount", "transferType",
        "status",
        "commissionType", "payoutSchedule", "selfGenerated" })
public class SummarizedOfflineCommission implements Serializable
{
    @Valid
    @NotNull
    @XmlElement(name = "commissionamount", type = MoneyDetails.class, required = true)
    private MoneyDetails commissionAmount;

    @Valid
    @NotNull
    @XmlElement(name = "transfertype", type = com.ericsson.em.m3if.v2_1.common.TransferType.class, required = true)
    private com.ericsson.em.m3if.v2_1.common.TransferType transferType;

    @Valid
    @NotNull
    @XmlElement(name = "status", type = OfflineCommissionStatusValue.class, required = true)
    private OfflineCommissionStatusValue status;

    @Valid
    @NotNull
    @XmlElement(name = "commissiontype", type = CommissionTypeValue.class, required = true)
    private CommissionTypeValue commissionType;

    @Valid
    @NotNull
    @XmlElement(name = "payoutschedule", type = OfflineCommissionPayoutScheduleValue.class, required = true)
    private OfflineCommissionPayoutScheduleValue payoutSchedule;

    @Valid
    @NotNull
    @XmlElement(name = "selfgenerated", type = IsSelfGenerated.class, required = true)
    private IsSelfGenerated selfGenerated;

    // The no-argument constructor is used by the XML binding in order to read this class back from
    // XML.
    protected SummarizedOfflineCommission()
    {
    }

    // Stores each argument as given, keeping the caller's references; a null argument is accepted
    // here and only shows up as a @NotNull violation when the object is validated.
    public SummarizedOfflineCommission(final MoneyDetails commissionAmount,
            final com.ericsson.em.m3if.v2_1.common.TransferType transferType,
            final OfflineCommissionStatusValue status, final CommissionTypeValue commissionType,
            final OfflineCommissionPayoutScheduleValue payoutSchedule,
            final IsSelfGenerated selfGenerated)
    {
        this.commissionAmount = commissionAmount;
        this.transferType = transferType;
        this.status = status;
        this.commissionType = commissionType;
        this.payoutSchedule = payoutSchedule;
        this.selfGenerated = selfGenerated;
    }

    public MoneyDetails getCommissionAmount()
    {
        return commissionAmount;
    }

    public void setCommissionAmount(final MoneyDetails commissionAmount)
    {
        this.commissionAmount = commissionAmount;
    }

    public com.ericsson.em.m3if.v2_1.common.TransferType getTransferType()
    {
        return transferType;
    }

    public void setTransferType(final com.ericsson.em.m3if.v2_1.common.TransferType transferType)
    {
        this.transferType = transferType;
    }

    public OfflineCommissionStatusValue getStatus()
    {
        return status;
    }

    public void setStatus(final OfflineCommissionStatusValue status)
    {
        this.status = status;
    }

    public CommissionTypeValue getCommissionType()
    {
        return commissionType;
    }

    public void setCommissionType(final CommissionTypeValue commissionType)
    {
        this.commissionType = commissionType;
    }

    public OfflineCommissionPayoutScheduleValue getPayoutSchedule()
    {
        return payoutSchedule;
    }

    public void setPayoutSchedule(final OfflineCommissionPayoutScheduleValue payoutSchedule)
    {
        this.payoutSchedule = payoutSchedule;
    }

    // Returns the IsSelfGenerated object, not a boolean, and may return null; with field access
    // the XML binding does not depend on this accessor name.
    public IsSelfGenerated isSelfGenerated()
    {
        return selfGenerated;
    }

    public void setSelfGenerated(final IsSelfGenerated selfGenerated)
    {
        this.selfGenerated = selfGenerated;
    }
}
