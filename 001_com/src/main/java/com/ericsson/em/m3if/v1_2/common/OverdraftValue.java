/*
 * Describes the state of one overdraft: an id and a status, which validation requires, plus
 * optional money amounts for the overdraft itself, its limit, access fee, interest and charges.
 * Instances are either created empty and filled field by field by JAXB in propOrder order, or
 * built through the all-arguments constructor. Three getters wrap their field in Optional, while
 * the others return the raw value, which may be null. This split affects only Java callers,
 * because the XML mapping reads fields, not getters.
 */
package com.ericsson.em.m3if.v1_2.common;

import com.ericsson.em.m3if.overdraft.v1_0.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

import java.io.Serializable;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.vendor.example/em/emm/v1_2/common", name = "overdraftvalue", propOrder = { "overdraftId",
                "overdraftStatus", "overdraft", "overdraftLimit", "overdraftAccessFee",
                "overdraftInterest", "overdraftChargesLimit", "overdraftPaidCharges",
                "overdraftChargesRestValue" })
public class OverdraftValue implements Serializable
{
    private static final long serialVersionUID = 1L;

    // Required by the XML schema and by validation. @Valid also applies EntityId's own
    // constraints.
    @Valid
    @NotNull
    @XmlElement(name = "overdraftid", required = true, type = EntityId.class)
    private EntityId overdraftId;

    // Required in the same way as the id, with @Valid cascading into the status value.
    @Valid
    @NotNull
    @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class, required = true)
    private OverdraftStatus overdraftStatus;

    // This and the following MoneyDetails fields are optional. @Valid checks them only when they
    // are non-null, because bean validation skips cascading into null values.
    @Valid
    @XmlElement(name = "overdraft")
    private MoneyDetails overdraft;

    @Valid
    @XmlElement(name = "overdraftlimit")
    private MoneyDetails overdraftLimit;

    @Valid
    @XmlElement(name = "overdraftaccessfee")
    private MoneyDetails overdraftAccessFee;

    @Valid
    @XmlElement(name = "overdraftinterest")
    private MoneyDetails overdraftInterest;

    @Valid
    @XmlElement(name = "overdraftchargeslimit")
    private MoneyDetails overdraftChargesLimit;

    @Valid
    @XmlElement(name = "overdraftpaidcharges")
    private MoneyDetails overdraftPaidCharges;

    // Typed as AmountValue, unlike the other amounts, which are MoneyDetails, so it carries
    // whatever AmountValue holds rather than a full MoneyDetails.
    @Valid
    @XmlElement(name = "overdraftchargesrestvalue")
    private AmountValue overdraftChargesRestValue;

    public OverdraftValue()
    {
    }

    // The parameters follow propOrder. Six of them in a row are MoneyDetails, so the compiler
    // cannot catch two of them being swapped. Nothing is checked here, which leaves the id and
    // status requirements to validation.
    public OverdraftValue(EntityId overdraftId,
                          OverdraftStatus overdraftStatus,
                          MoneyDetails overdraft,
                          MoneyDetails overdraftLimit,
                          MoneyDetails overdraftAccessFee,
                          MoneyDetails overdraftInterest,
                          MoneyDetails overdraftChargesLimit,
                          MoneyDetails overdraftPaidCharges,
                          AmountValue overdraftChargesRestValue)
    {
        this.overdraftId = overdraftId;
        this.overdraftStatus = overdraftStatus;
        this.overdraft = overdraft;
        this.overdraftLimit = overdraftLimit;
        this.overdraftAccessFee = overdraftAccessFee;
        this.overdraftInterest = overdraftInterest;
        this.overdraftChargesLimit = overdraftChargesLimit;
        this.overdraftPaidCharges = overdraftPaidCharges;
        this.overdraftChargesRestValue = overdraftChargesRestValue;
    }

    public EntityId getOverdraftId()
    {
        return overdraftId;
    }

    public void setOverdraftId(EntityId overdraftId)
    {
        this.overdraftId = overdraftId;
    }

    public OverdraftStatus getOverdraftStatus()
    {
        return overdraftStatus;
    }

    public void setOverdraftStatus(OverdraftStatus overdraftStatus)
    {
        this.overdraftStatus = overdraftStatus;
    }

    // Returns null when no overdraft amount is set, unlike the Optional-returning getters below.
    public MoneyDetails getOverdraft()
    {
        return overdraft;
    }

    public void setOverdraft(MoneyDetails overdraft)
    {
        this.overdraft = overdraft;
    }

    public MoneyDetails getOverdraftLimit()
    {
        return overdraftLimit;
    }

    public void setOverdraftLimit(MoneyDetails overdraftLimit)
    {
        this.overdraftLimit = overdraftLimit;
    }

    public MoneyDetails getOverdraftAccessFee()
    {
        return overdraftAccessFee;
    }

    public void setOverdraftAccessFee(MoneyDetails overdraftAccessFee)
    {
        this.overdraftAccessFee = overdraftAccessFee;
    }

    public MoneyDetails getOverdraftInterest()
    {
        return overdraftInterest;
    }

    public void setOverdraftInterest(MoneyDetails overdraftInterest)
    {
        this.overdraftInterest = overdraftInterest;
    }

    // Yields Optional.empty() when the field is null. The setter still accepts null, which clears
    // the value.
    public Optional<MoneyDetails> getOverdraftChargesLimit()
    {
        return Optional.ofNullable(overdraftChargesLimit);
    }

    public void setOverdraftChargesLimit(MoneyDetails overdraftChargesLimit)
    {
        this.overdraftChargesLimit = overdraftChargesLimit;
    }

    public Optional<MoneyDetails> getOverdraftPaidCharges()
    {
        return Optional.ofNullable(overdraftPaidCharges);
    }

    public void setOverdraftPaidCharges(MoneyDetails overdraftPaidCharges)
    {
        this.overdraftPaidCharges = overdraftPaidCharges;
    }

    // Wraps the AmountValue field the same way, so callers never receive null from this getter.
    public Optional<AmountValue> getOverdraftChargesRestValue()
    {
        return Optional.ofNullable(overdraftChargesRestValue);
    }

    public void setOverdraftChargesRestValue(AmountValue overdraftChargesRestValue)
    {
        this.overdraftChargesRestValue = overdraftChargesRestValue;
    }
}
