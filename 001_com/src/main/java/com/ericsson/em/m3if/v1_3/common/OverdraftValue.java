package com.ericsson.em.m3if.v1_3.common;

import com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus;
import com.ericsson.em.m3if.v1_0.common.AmountValue;
import com.ericsson.em.m3if.v1_0.common.EntityId;
import com.ericsson.em.m3if.v1_0.common.MoneyDetails;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.Optional;

/**
 * An instance of this type is used to represent overdraft details of a financial resource.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://www.ericsson.com/em/emm/v1_3/common", name = "overdraftvalue", propOrder = {
        "overdraftId",
        "overdraftStatus",
        "overdraft",
        "overdraftLimit",
        "overdraftAccessFee",
        "overdraftInterest",
        "overdraftChargesLimit",
        "overdraftPaidCharges",
        "overdraftChargesRestValue"
})
public class OverdraftValue implements Serializable {
    // Fixed value, so serialized forms stay compatible only while the field layout stays
    // compatible.
    private static final long serialVersionUID = 1L;

    /**
     * Unique identification of the OverDraft details.
     */
    @XmlElement(name = "overdraftid", type = EntityId.class, required = true)
    @Valid
    @NotNull
    private EntityId overdraftId;

    /**
     * The status of the overdraft.
     */
    @XmlElement(name = "overdraftstatus", type = OverdraftStatus.class, required = true)
    @Valid
    @NotNull
    private OverdraftStatus overdraftStatus;

    /**
     * Overall overdraft limit allowed for an financial resource (financial account).
     */
    @XmlElement(name = "overdraft")
    @Valid
    private MoneyDetails overdraft;

    /**
     * Maximum overdraft limit for an individual transaction.
     */
    @XmlElement(name = "overdraftlimit")
    @Valid
    private MoneyDetails overdraftLimit;

    /**
     * Overdraft access fee for an overdraft transaction.
     */
    @XmlElement(name = "overdraftaccessfee")
    @Valid
    private MoneyDetails overdraftAccessFee;

    /**
     * Overdraft interest rate per month.
     */
    @XmlElement(name = "overdraftinterest")
    @Valid
    private MoneyDetails overdraftInterest;

    /**
     * Maximum amount of charges allowed for using overdraft.
     */
    @XmlElement(name = "overdraftchargeslimit")
    @Valid
    private MoneyDetails overdraftChargesLimit;

    /**
     * The amount of charges paid for using overdraft.
     */
    @XmlElement(name = "overdraftpaidcharges")
    @Valid
    private MoneyDetails overdraftPaidCharges;

    /**
     * The remaining amount in the overdraft charges limit.
     */
    @XmlElement(name = "overdraftchargesrestvalue")
    @Valid
    private AmountValue overdraftChargesRestValue;

    /**
     * Default constructor
     */
    public OverdraftValue() {
    }

    /**
     * Creates a new OverdraftValue instance.
     *
     * @param overdraftId EntityId
     * @param overdraftStatus OverdraftStatus
     * @param overdraft MoneyDetails
     * @param overdraftLimit MoneyDetails
     * @param overdraftAccessFee MoneyDetails
     * @param overdraftInterest MoneyDetails
     * @param overdraftChargesLimit MoneyDetails
     * @param overdraftPaidCharges MoneyDetails
     * @param overdraftChargesRestValue AmountValue
     */
    public OverdraftValue(final EntityId overdraftId, final OverdraftStatus overdraftStatus, final MoneyDetails overdraft,
        final MoneyDetails overdraftLimit, final MoneyDetails overdraftAccessFee, final MoneyDetails overdraftInterest,
        final MoneyDetails overdraftChargesLimit, final MoneyDetails overdraftPaidCharges,
        final AmountValue overdraftChargesRestValue) {
        // The constructor does not enforce the @NotNull constraints on the ID and status; they are
        // checked only when validation runs.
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

    /**
     * Get the {@link com.ericsson.em.m3if.v1_0.common.EntityId overDraftId} of the overdraft.
     *
     * @return {@link EntityId}
     */
    public EntityId getOverdraftId() {
        return this.overdraftId;
    }

    /**
     * Sets the {@link com.ericsson.em.m3if.v1_0.common.EntityId overDraftId} of the overdraft details.
     *
     * @param overdraftId EntityId
     */
    public void setOverdraftId(final EntityId overdraftId) {
        this.overdraftId = overdraftId;
    }

    /**
     * Get the {@link com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus overDraft status} of the overdraft details.
     *
     * @return {@link OverdraftStatus}
     */
    public OverdraftStatus getOverdraftStatus() {
        return this.overdraftStatus;
    }

    /**
     * Set the {@link com.ericsson.em.m3if.overdraft.v1_1.common.OverdraftStatus overDraft status} of the overdraft details.
     *
     * @param overdraftStatus OverdraftStatus
     */
    public void setOverdraftStatus(final OverdraftStatus overdraftStatus) {
        this.overdraftStatus = overdraftStatus;
    }

    /**
     * Gets the overdraft limit for the financial account
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getOverdraft() {
        // Returns the raw field, which may be null. Only the three charges getters below wrap
        // their values in Optional.
        return this.overdraft;
    }

    /**
     * Set the overdraft limit for the financial account.
     *
     * @param overdraft MoneyDetails
     */
    public void setOverdraft(final MoneyDetails overdraft) {
        this.overdraft = overdraft;
    }

    /**
     * Gets the max allowed overdraft amount for one transaction.
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getOverdraftLimit() {
        return this.overdraftLimit;
    }

    /**
     * Set the max allowed overdraft amount for one transaction.
     *
     * @param overdraftLimit MoneyDetails
     */
    public void setOverdraftLimit(final MoneyDetails overdraftLimit) {
        this.overdraftLimit = overdraftLimit;
    }

    /**
     * Gets the {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails fixed access fee} value that is charged every time the
     * overdraft is used.
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getOverdraftAccessFee() {
        return this.overdraftAccessFee;
    }

    /**
     * Sets the {@link com.ericsson.em.m3if.v1_0.common.MoneyDetails fixed access fee} value that is charged every time the
     * overdraft is used.
     *
     * @param overdraftAccessFee MoneyDetails
     */
    public void setOverdraftAccessFee(final MoneyDetails overdraftAccessFee) {
        this.overdraftAccessFee = overdraftAccessFee;
    }

    /**
     * Gets the monthly interest.
     *
     * @return {@link MoneyDetails}
     */
    public MoneyDetails getOverdraftInterest() {
        return this.overdraftInterest;
    }

    /**
     * Sets the monthly interest.
     *
     * @param overdraftInterest MoneyDetails
     */
    public void setOverdraftInterest(final MoneyDetails overdraftInterest) {
        this.overdraftInterest = overdraftInterest;
    }

    /**
     * Gets the maximum amount of charges that may be paid for the financial account.
     *
     * @return {@link MoneyDetails}
     */
    public Optional<MoneyDetails> getOverdraftChargesLimit() {
        // Returns an Optional instead of the raw field, so callers never receive null from this
        // getter. JAXB reads the field directly because of FIELD access, so the getter type does
        // not affect marshalling.
        return Optional.ofNullable(this.overdraftChargesLimit);
    }

    /**
     * Sets the maximum amount of charges that may be paid for the financial account.
     *
     * @param overdraftChargesLimit MoneyDetails
     */
    public void setOverdraftChargesLimit(final MoneyDetails overdraftChargesLimit) {
        this.overdraftChargesLimit = overdraftChargesLimit;
    }

    /**
     * Gets the amount of charges that have been paid for the financial account resource so far.
     *
     * @return {@link MoneyDetails}
     */
    public Optional<MoneyDetails> getOverdraftPaidCharges() {
        // Optional.empty() when no paid charges were set.
        return Optional.ofNullable(this.overdraftPaidCharges);
    }

    /**
     * Sets the amount of charges that have been paid for the financial account resource so far.
     *
     * @param overdraftPaidCharges MoneyDetails
     */
    public void setOverdraftPaidCharges(final MoneyDetails overdraftPaidCharges) {
        this.overdraftPaidCharges = overdraftPaidCharges;
    }

    /**
     * Gets the remaining amount for which charges will be incurred when overdraft with that financial account is used.
     *
     * @return {@link AmountValue}
     */
    public Optional<AmountValue> getOverdraftChargesRestValue() {
        // Optional.empty() when unset. Unlike the other amounts, this one is an AmountValue rather
        // than a MoneyDetails.
        return Optional.ofNullable(this.overdraftChargesRestValue);
    }

    /**
     * Sets the remaining amount for which charges will be incurred when overdraft with that financial account is used.
     *
     * @param overdraftChargesRestValue AmountValue
     */
    public void setOverdraftChargesRestValue(final AmountValue overdraftChargesRestValue) {
        this.overdraftChargesRestValue = overdraftChargesRestValue;
    }
}
