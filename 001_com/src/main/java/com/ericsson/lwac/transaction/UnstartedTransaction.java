package com.ericsson.lwac.transaction;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * Immutable transaction settings, created only through Builder.build(), which checks timeout
 * consistency before construction.
 */
public final class UnstartedTransaction {

    private final long timeout;

    private final TimeUnit timeUnit;

    private final boolean forceCommit;

    private final boolean defaultTimeout;

    private final TransactionPriority transactionPriority;

    private final boolean detached;

    private final boolean assumeUpdated;

    private final TransactionType transactionType;

    private final boolean isPromotingToGlobalCache;

    private final TransactionAffinity transactionAffinity;

    /**
     * Copies every builder field, so later changes to the builder do not affect this instance.
     */
    private UnstartedTransaction(final Builder builder) {
        this.timeout = builder.timeout;
        this.timeUnit = builder.timeUnit;
        this.forceCommit = builder.forceCommit;
        this.defaultTimeout = builder.defaultTimeout;
        this.transactionPriority = builder.transactionPriority;
        this.detached = builder.detached;
        this.assumeUpdated = builder.assumeUpdated;
        this.transactionType = builder.transactionType;
        this.isPromotingToGlobalCache = builder.isPromotingToGlobalCache;
        this.transactionAffinity = builder.transactionAffinity;
    }

    /**
     * Returns true if default timeout should be used, false if not.
     */
    boolean useDefaultTimeout() {
        return defaultTimeout;
    }

    /**
     * Returns the timeout, measured in the unit returned by {@link #getTimeoutTimeUnit()}
     */
    long getTimeout() {
        return timeout;
    }

    /**
     * Returns the unit of the timeout
     */
    TimeUnit getTimeoutTimeUnit() {
        return timeUnit;
    }

    boolean isForceCommit() {
        return forceCommit;
    }

    TransactionPriority getTransactionPriority() {
        return transactionPriority;
    }

    boolean isDetached() {
        return detached;
    }

    public boolean isAssumeUpdated() {
        return assumeUpdated;
    }

    TransactionType getTransactionType() {
        return transactionType;
    }

    TransactionAffinity getTransactionAffinity() {
        return transactionAffinity;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Throws IllegalArgumentException when timeout is below 1 or timeUnit is null; for example,
     * timeout(0, SECONDS) is rejected.
     */
    public static UnstartedTransaction createWithTimeout(long timeout, TimeUnit timeUnit) {
        return new UnstartedTransaction.Builder().timeout(timeout, timeUnit).create();
    }

    public static UnstartedTransaction createWithDefaultTimeout() {
        return new UnstartedTransaction.Builder().defaultTimeout().create();
    }

    /**
     * Throws NullPointerException if affinity is null.
     */
    public static UnstartedTransaction createWithDefaultTimeout(TransactionAffinity affinity) {
        return new UnstartedTransaction.Builder().defaultTimeout().transactionAffinity(affinity).create();
    }

    public boolean isPromotingToGlobalCache() {
        return isPromotingToGlobalCache;
    }

    public static final class Builder {

        private long timeout;

        private TimeUnit timeUnit;

        /**
         * Defaults: no forced commit, NORMAL priority, not detached, READ_WRITE type, promoted to
         * the global cache, and no affinity.
         */
        private boolean forceCommit = false;

        private boolean defaultTimeout = false;

        private TransactionPriority transactionPriority = TransactionPriority.NORMAL;

        private boolean detached = false;

        private boolean assumeUpdated = false;

        private TransactionType transactionType = TransactionType.READ_WRITE;

        /**
         * Public and mutable, so it can be set directly as well as through promoteToGlobalCache.
         */
        public boolean isPromotingToGlobalCache = true;

        private TransactionAffinity transactionAffinity = NoTransactionAffinity.INSTANCE;

        private Builder() {
        }

        /**
         * Sets the timeout for the transaction duration.
         *
         * @param timeout  the timeout for the transaction duration
         * @param timeUnit the unit for the timeout period
         * @return this builder
         */
        public Builder timeout(long timeout, TimeUnit timeUnit) {
            this.timeout = timeout;
            this.timeUnit = timeUnit;
            return this;
        }

        /**
         * Sets whether the commit is forced.
         *
         * @param val the value to set
         * @return this builder
         */
        public Builder forceCommit(boolean val) {
            this.forceCommit = val;
            return this;
        }

        /**
         * Set if the transactional data should be promoted to the global cache.
         * <p>
         * The {@link UnstartedTransaction#isPromotingToGlobalCache} value is true by default.
         *
         * @param val new value for the isPromotingToCache property.
         */
        public Builder promoteToGlobalCache(boolean val) {
            this.isPromotingToGlobalCache = val;
            return this;
        }

        /**
         * Configures the transaction to use the default timeout when running.
         *
         * @return this builder
         */
        public Builder defaultTimeout() {
            this.defaultTimeout = true;
            return this;
        }

        /**
         * Sets the transaction's execution priority in relation to other transactions.
         *
         * @param val the value to set
         * @return this builder
         */
        public Builder transactionPriority(TransactionPriority val) {
            this.transactionPriority = val;
            return this;
        }

        /**
         * Sets the transaction's execution affinity in relation to other transactions.
         *
         * @param val the value to set
         * @return this builder
         * @throws NullPointerException if val is null
         */
        public Builder transactionAffinity(TransactionAffinity val) {
            Objects.requireNonNull(val, "'transactionAffinity' is invalid, cannot be null");
            this.transactionAffinity = val;
            return this;
        }

        /**
         * Marks the transaction as detached from the current thread.
         *
         * @return this builder
         */
        public Builder detached() {
            this.detached = true;
            return this;
        }

        /**
         * Marks the transaction to be assumed as an update transaction.
         *
         * @return this builder
         */
        public Builder assumeUpdated() {
            this.assumeUpdated = true;
            return this;
        }

        /**
         * Configures what type of transaction is to be created, {@link TransactionType#READ_WRITE} by default.
         *
         * @param val - The value to be used. Should not be null.
         * @return This builder.
         */
        public Builder transactionType(TransactionType val) {
            this.transactionType = val;
            return this;
        }

        /**
         * Creates the new {@link UnstartedTransaction} with the configurations defined by the builder.
         *
         * @return the configured {@link UnstartedTransaction}
         * @deprecated use {@link #build()} instead
         */
        @Deprecated
        public UnstartedTransaction create() {
            return build();
        }

        /**
         * Creates the new {@link UnstartedTransaction} with the configurations defined by the builder.
         *
         * @return the configured {@link UnstartedTransaction}
         */
        public UnstartedTransaction build() {
            // The timeout source must be exactly one of two: the default timeout with no explicit
            // values, or an explicit timeout of at least 1 with a non-null unit.
            if (defaultTimeout) {
                // Any explicit value, including a unit with a zero timeout, conflicts with the
                // default timeout.
                if (timeout != 0L || timeUnit != null) {
                    throw new IllegalArgumentException("Default timeout and time set together");
                }
            } else if (timeout < 1L || timeUnit == null) {
                throw new IllegalArgumentException(
                        String.format("Timeout was not set correctly (timeout: %d timeunit: %s)", timeout, timeUnit));
            }

            return new UnstartedTransaction(this);
        }
    }
}
