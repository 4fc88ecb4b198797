/*
 * Stands in for a missing CounterBalance as a final subclass with no fields of its own. Each
 * accessor, setter, update, reset, validation and date check throws IllegalStateException, so code
 * that reads balance data from the marker fails at once instead of seeing zeros. Four members
 * answer normally: toString gives a fixed name, getVersion reports 1, increaseVersion does nothing
 * and deepClone hands back the same instance. Callers therefore have to recognise the marker
 * before touching its data; only the version and clone members can be called on it without that
 * check.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * Dummy implementation of CounterBalance used as a marker in the CounterBalance hierarchy
 * to represent invalid/null/non-existent CounterBalance
 */
public final class NullCounterBalance extends CounterBalance {

    @Override
    public BigDecimal getTotalBalance() {
        // Throwing instead of returning zero keeps a missing balance from being read as an empty
        // one.
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    void setTotalBalance(final BigDecimal totalBalance) {
        // The package-private setters throw as well, so persistence code in this package cannot
        // load values into the marker.
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public BigDecimal getCommittedBalance() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    void setCommittedBalance(final BigDecimal committedBalance) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public long getCounterConfigurationId() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    void setCounterConfigurationId(final long counterConfigurationId) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public long getReferenceId() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    void setReferenceId(final long profileReferenceId) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");

    }

    @Override
    public BigDecimal getTotalDiscount() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    void setTotalDiscount(final BigDecimal totalDiscount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public String toString() {
        // A fixed string, since there is no id or field to print; because this does not throw,
        // logging a marker works.
        return "NullCounterBalance";
    }

    @Override
    public void updateTotalBalance(final BigDecimal amount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void updateCommittedBalance(final BigDecimal amount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void updateTotalDiscount(final BigDecimal amount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    protected void validate() {
        // Any caller that validates this marker gets an exception, not a pass.
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void resetTotalBalance(final BigDecimal amount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void resetCommittedBalance(final BigDecimal amount) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public DateTime getInitTimestamp() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void setInitTimestamp(final DateTime initTimestamp) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public long getVersion() {
        // A constant 1 that never changes, since increaseVersion does nothing and setVersion
        // throws.
        return 1;
    }

    /**
     * A no-op, so code that bumps the version of each balance it handles can pass over the marker
     * without an exception.
     */
    @Override
    public void increaseVersion() {
        // Do nothing
    }

    @Override
    void setVersion(long version) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public CounterBalance deepClone() {
        // Returns this instead of a copy: the class is final and holds no fields, so the one
        // instance is as good as a clone.
        return this;
    }

    @Override
    public DateTime getEndDateTime() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void setEndDateTime(final DateTime endDateTime) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public DateTime getStartDateTime() {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public void setStartDateTime(final DateTime startDateTime) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public boolean within(final DateTime date) {
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

    @Override
    public Long getId() {
        // Even the id throws, so the marker cannot be keyed or looked up by id.
        throw new IllegalStateException("Not implemented in NullCounterBalance");
    }

}
