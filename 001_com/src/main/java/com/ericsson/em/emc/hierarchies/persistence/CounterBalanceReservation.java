/*
 * Plain persisted holder linking a counter transaction and a counter balance by id, with the
 * reserved amount, two timestamps and a status. Both constructors leave the status at ACTIVE. Only
 * setStatus changes it, and nothing here checks which status may follow which.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.database.persistence.BaseEntity;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * An amount reserved on a counter balance by a counter transaction. It stays ACTIVE until the
 * transaction commits or rolls back, or the reservation expires.
 */
public class CounterBalanceReservation extends BaseEntity {

    private static final long serialVersionUID = 1L;

    public enum Status {
        ACTIVE,
        COMMITTED,
        ROLLEDBACK,
        EXPIRED
    }

    /**
     * Boxed Long, so an id that was never set stays null rather than zero.
     */
    private Long counterTransactionId;
    private Long counterBalanceId;
    /**
     * Kept as BigDecimal, so nothing is rounded here; sign and scale are whatever the caller
     * passes.
     */
    private BigDecimal amount;
    /**
     * createdTime and initTimestamp are set independently; this class never derives one from the
     * other.
     */
    private DateTime createdTime;
    private DateTime initTimestamp;
    /**
     * This default holds for both constructors and for an object filled through setters until
     * setStatus is called.
     */
    private Status status = Status.ACTIVE;

    /**
     * Leaves every field but status null, for code that fills the object through setters.
     */
    public CounterBalanceReservation() {
    }

    /**
     * Sets every field but status, which stays ACTIVE; no argument is checked, so nulls pass
     * through.
     */
    public CounterBalanceReservation(final Long counterTransactionId, final Long counterBalanceId, final BigDecimal amount,
            final DateTime createdTime, final DateTime initTimestamp) {
        this.counterTransactionId = counterTransactionId;
        this.counterBalanceId = counterBalanceId;
        this.amount = amount;
        this.createdTime = createdTime;
        this.initTimestamp = initTimestamp;
    }

    public Long getCounterTransactionId() {
        return counterTransactionId;
    }

    public void setCounterTransactionId(final Long counterTransactionId) {
        this.counterTransactionId = counterTransactionId;
    }

    public Long getCounterBalanceId() {
        return counterBalanceId;
    }

    public void setCounterBalanceId(final Long counterBalanceId) {
        this.counterBalanceId = counterBalanceId;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(final DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public DateTime getInitTimestamp() {
        return initTimestamp;
    }

    public void setInitTimestamp(final DateTime initTimestamp) {
        this.initTimestamp = initTimestamp;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(final Status status) {
        this.status = status;
    }
}
