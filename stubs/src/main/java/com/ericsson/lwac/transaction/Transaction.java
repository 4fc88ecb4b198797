// Stand-in for the application container's transaction API (the container is a host program,
// not in the tree): one running transaction, its timeout, rollback mark and completion hooks.
package com.ericsson.lwac.transaction;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Consumer;

public class Transaction {

    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long id = NEXT_ID.getAndIncrement();
    private final TransactionManager manager;
    private final List<Consumer<Transaction>> afterCommit = new ArrayList<>();
    private final List<Consumer<Transaction>> afterCompletion = new ArrayList<>();
    private long timeoutMillis;
    private boolean rollbackOnly;
    private boolean ended;

    Transaction(final TransactionManager manager, final long timeoutMillis) {
        this.manager = manager;
        this.timeoutMillis = timeoutMillis;
    }

    public long getId() {
        return id;
    }

    public void setTransactionTimeout(final long timeout, final TimeUnit timeUnit) {
        this.timeoutMillis = timeUnit.toMillis(timeout);
    }

    public long getTransactionTimeoutMillis() {
        return timeoutMillis;
    }

    public void markForRollback() {
        rollbackOnly = true;
    }

    public boolean isMarkedForRollback() {
        return rollbackOnly;
    }

    public void afterCommit(final Consumer<Transaction> action) {
        afterCommit.add(action);
    }

    public void afterCompletion(final Consumer<Transaction> action) {
        afterCompletion.add(action);
    }

    /** Commits, or rolls back when marked, then runs the hooks and leaves the thread's transaction. */
    public void end() {
        if (ended) {
            return;
        }
        ended = true;
        manager.detach(this);
        if (!rollbackOnly) {
            afterCommit.forEach(action -> action.accept(this));
        }
        afterCompletion.forEach(action -> action.accept(this));
    }
}
