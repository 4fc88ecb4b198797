// Stand-in for the application container's transaction manager (the container is a host program,
// not in the tree): one transaction per thread, started, ended and run around a piece of work.
package com.ericsson.lwac.transaction;

import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class TransactionManager {

    private static final long DEFAULT_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);

    private final ThreadLocal<Transaction> current = new ThreadLocal<>();

    public Optional<Transaction> getTransaction() {
        return Optional.ofNullable(current.get());
    }

    public Transaction start(final UnstartedTransaction unstarted) {
        if (current.get() != null) {
            throw new IllegalStateException("A transaction is already running on this thread");
        }
        final long timeout = unstarted.useDefaultTimeout() ? DEFAULT_TIMEOUT_MILLIS
                : unstarted.getTimeoutTimeUnit().toMillis(unstarted.getTimeout());
        final Transaction transaction = new Transaction(this, timeout);
        current.set(transaction);
        return transaction;
    }

    void detach(final Transaction transaction) {
        if (current.get() == transaction) {
            current.remove();
        }
    }

    /** Runs the work in a new transaction, or in the running one; failed work rolls back. */
    public <T> T invokeAsTransaction(final UnstartedTransaction unstarted, final Callable<T> work) {
        if (current.get() != null) {
            return call(work, current.get());
        }
        final Transaction transaction = start(unstarted);
        try {
            return call(work, transaction);
        } finally {
            transaction.end();
        }
    }

    private static <T> T call(final Callable<T> work, final Transaction transaction) {
        try {
            return work.call();
        } catch (final Exception e) {
            transaction.markForRollback();
            throw new TransactionRollbackException("Transaction rolled back", e);
        }
    }

    /** Runs the action once the thread's transaction commits. */
    public void afterCommit(final Consumer<Transaction> action) {
        current().afterCommit(action);
    }

    /** Runs the action once the thread's transaction ends, committed or not. */
    public void afterCompletion(final Consumer<Transaction> action) {
        current().afterCompletion(action);
    }

    private Transaction current() {
        return getTransaction().orElseThrow(() -> new IllegalStateException("No transaction on this thread"));
    }
}
