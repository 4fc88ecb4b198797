package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.cache.Cacheable;

import jakarta.persistence.Entity;

import java.io.Serializable;
import java.math.BigDecimal;

import org.joda.time.DateTime;

/**
 * <p>
 * CounterBalance entity class.
 * </p>
 */
@Entity
public class CounterBalance extends Period implements MutablePeriod, Serializable, Cacheable<CounterBalance> {

    /**
     * Type corresponds to different
     * fields in balance DB
     */
    public enum Type {
        TOTAL_BALANCE,
        COMMITTED_BALANCE;
    }

    /**
     * Non-shared counter id - for columns in Balance DB
     */
    public static final int INDIVIDUAL_COUNTER_TYPE = 0;
    /**
     * Shared counter id - for columns in Balance DB
     */
    public static final int SHARED_COUNTER_TYPE = 1;

    private static final long serialVersionUID = 1L;

    //denormalized to gain immediate access to the configuration
    private long counterConfigurationId;
    //denormalized to gain immediate access to the referenced object,
    //which is owner of this balance (e.g balance ProfileReference)
    private long referenceId;
    private BigDecimal totalBalance;
    private BigDecimal committedBalance;
    private BigDecimal totalDiscount;
    //DateTime of the first CounterPeriod balancing in the current GrantedUnits (and its CounterConfiguration period)
    private DateTime initTimestamp;
    //Shared/non shared counter type
    private long counterType;
    //Set when this balance became obsolete, null if current
    private DateTime obsoleteDate;
    //Set if the limit of this balance was personalized
    private boolean limitPersonalized;
    /**
     * Starts at 1 so a newly built balance and a copy made by copyToReferenceId begin at the same
     * version; increaseVersion moves it up by one per call.
     */
    private long version = 1;

    /**
     * Instantiates a new counter balance.
     */
    public CounterBalance() {
        super();
    }

    /**
     * <p>
     * Copy constructor
     * </p>
     * @param counterBalance CounterBalance to be cloned
     */
    private CounterBalance(final CounterBalance counterBalance) {
        // Copies field by field, so BigDecimal and DateTime values are shared with the source
        // rather than duplicated; both types are immutable, so later updates on either object
        // replace references and never change the other.
        super(counterBalance);
        this.startDateTime = counterBalance.startDateTime;
        this.endDateTime = counterBalance.endDateTime;
        this.counterConfigurationId = counterBalance.counterConfigurationId;
        this.referenceId = counterBalance.referenceId;
        this.totalBalance = counterBalance.totalBalance;
        this.committedBalance = counterBalance.committedBalance;
        this.totalDiscount = counterBalance.totalDiscount;
        this.initTimestamp = counterBalance.initTimestamp;
        this.counterType = counterBalance.counterType;
        this.obsoleteDate = counterBalance.obsoleteDate;
        this.limitPersonalized = counterBalance.limitPersonalized;
        this.version = counterBalance.version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DateTime getStartDateTime() {
        return this.startDateTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setStartDateTime(final DateTime startDateTime) {
        this.startDateTime = startDateTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DateTime getEndDateTime() {
        return this.endDateTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setEndDateTime(final DateTime endDateTime) {
        this.endDateTime = endDateTime;
    }

    public BigDecimal getTotalBalance() {
        return this.totalBalance;
    }

    /**
     * Package-private so only code in this package sets the balance outright; other callers use
     * updateTotalBalance or resetTotalBalance.
     */
    void setTotalBalance(final BigDecimal value) {
        this.totalBalance = value;
    }

    public BigDecimal getCommittedBalance() {
        return this.committedBalance;
    }

    void setCommittedBalance(final BigDecimal value) {
        this.committedBalance = value;
    }

    /**
     * <p>
     * Sets the counter type
     * </p>
     * @param value
     *            the counter type
     */
    public void setCounterType(final long value) {
        this.counterType = value;
    }

    /**
     * <p>
     * Gets the counter type
     * </p>
     * @return counter type
     */
    public long getCounterType() {
        return this.counterType;
    }

    public long getCounterConfigurationId() {
        return this.counterConfigurationId;
    }

    void setCounterConfigurationId(final long counterConfigurationId) {
        this.counterConfigurationId = counterConfigurationId;
    }

    /**
     * <p>
     * Gets the reference id.
     * </p>
     * @return the reference id
     */
    public long getReferenceId() {
        return this.referenceId;
    }

    /**
     * <p>
     * Sets the reference id.
     * </p>
     * @param referenceId
     *            the new reference id
     */
    void setReferenceId(final long referenceId) {
        this.referenceId = referenceId;
    }

    public BigDecimal getTotalDiscount() {
        return this.totalDiscount;
    }

    void setTotalDiscount(final BigDecimal totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    @Override
    public String toString() {
        // The text uses a different package name from the one this class is declared in; code that
        // parses this string has to match that text.
        return "com.ericsson.mpah.hierarchies.persistence.CounterBalance[id=" + this.mId + "]";
    }

    /**
     * Updates total balance with value
     *
     * @param amount the amount to add to the current total balance
     */
    public void updateTotalBalance(final BigDecimal amount) {
        // Throws NullPointerException if totalBalance was never set, or if amount is null; a new
        // balance must be given a starting value first, for example through resetTotalBalance.
        this.totalBalance = totalBalance.add(amount);
    }

    /**
     * Updates committed balance with value
     *
     * @param amount the amount to add to the current committed balance
     */
    public void updateCommittedBalance(final BigDecimal amount) {
        // Same rule as for the total balance: committedBalance and amount must both be non-null.
        this.committedBalance = committedBalance.add(amount);
    }

    /**
     * Updates total discount with value
     *
     * @param amount the amount to add to the current total discount
     */
    public void updateTotalDiscount(final BigDecimal amount) {
        // Unlike the two balances, totalDiscount has no reset method, so its starting value comes
        // only from setTotalDiscount inside this package.
        this.totalDiscount = totalDiscount.add(amount);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void validate() {
        // nothing to do

    }

    /**
     * Resets total balance with amount.
     * @param amount the amount value
     */
    public void resetTotalBalance(final BigDecimal amount) {
        // Replaces the value instead of adding to it; for example, resetting to 0 after a total of
        // 150 leaves 0, while updateTotalBalance(0) would leave 150.
        this.totalBalance = amount;
    }

    /**
     * Resets committed balance with amount.
     *
     * @param amount the amount value
     */
    public void resetCommittedBalance(final BigDecimal amount) {
        this.committedBalance = amount;
    }

    /**
     * <p>
     * Gets the time of the first balancing in the G-U series.
     * </p>
     */
    public DateTime getInitTimestamp() {
        return this.initTimestamp;
    }

    /**
     * <p>
     * Sets the time of the first balancing in the G-U series.
     * </p>
     * @param initTimestamp the new time of init timestamp
     */
    public void setInitTimestamp(final DateTime initTimestamp) {
        this.initTimestamp = initTimestamp;
    }

    /**
     * <p>
     * Gets the point in time, when this counter balance was treated as obsolete, or null if current
     * </p>
     * @return DateTime when the balance became obsolete
     */
    public DateTime getObsoleteDate() {
        return obsoleteDate;
    }

    /**
     * <p>
     * Sets the point in time, when this counter was treated as obsolete
     * </p>
     * @param obsoleteDate the new obsolete date
     */
    public void setObsoleteDate(final DateTime obsoleteDate) {
        this.obsoleteDate = obsoleteDate;
    }

    /**
     * <p>
     * set if counter balance was personalized
     * </p>
     * @param isLimitPersonalized
     */
    public void setLimitPersonalized(final boolean isLimitPersonalized) {
        this.limitPersonalized = isLimitPersonalized;
    }

    /**
     * <p>
     * Gets true if counter balance was personalized
     * </p>
     */
    public boolean isLimitPersonalized() {
        return limitPersonalized;
    }

    @Override
    public long getVersion() {
        return version;
    }

    @Override
    public void increaseVersion() {
        // Adds one on each call; copyToReferenceId sets the copy back to 1 whatever the source had
        // reached.
        version++;
    }

    void setVersion(final long version) {
        this.version = version;
    }
    @Override
    public CounterBalance deepClone() {
        // Gives an independent copy for the cache that keeps the same id and version, unlike
        // copyToReferenceId.
        return new CounterBalance(this);
    }

    /**
     * <p>
     * Returns a copy of CounterBalance targeted to provided referenceId
     * </p>
     * @param referenceId
     * @return counter balance which is copy of Counter balance with new reference id
     */
    public CounterBalance copyToReferenceId(final long referenceId) {
        // The copy keeps the balances, period, configuration id and obsolete date of the source;
        // only the version, id and reference change.
        final CounterBalance targetCounterBalance = new CounterBalance(this);
        //Need to start with fresh version
        targetCounterBalance.setVersion(1);
        //set internal id to null to create new instance
        targetCounterBalance.mId = null;
        // Clearing mId first means the DAO sees the copy as a new row to insert rather than an
        // update of the source row.
        targetCounterBalance.setReferenceId(referenceId);
        return targetCounterBalance;
    }

    /**
     * Adds the values of the provided counter balance to the current counter balance.
     *
     * @param counterBalance CounterBalance to be merged
     */
    public void updateBalance(final CounterBalance counterBalance) {
        // Each amount is added to the current one, so merging a balance with 10/4/1 into one with
        // 100/40/5 gives 110/44/6; any null on either side throws NullPointerException.
        updateTotalBalance(counterBalance.getTotalBalance());
        updateCommittedBalance(counterBalance.getCommittedBalance());
        updateTotalDiscount(counterBalance.getTotalDiscount());
    }
}
