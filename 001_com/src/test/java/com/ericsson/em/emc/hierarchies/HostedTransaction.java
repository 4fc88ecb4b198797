package com.ericsson.em.emc.hierarchies;

import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.util.concurrent.Callable;

/** Runs a call into the beans in a transaction of the host, as the container runs each business method. */
final class HostedTransaction {

    private HostedTransaction() {
    }

    /**
     * Returns what work returns. Beans and DAOs that need an open transaction are called through
     * this, with the default timeout.
     */
    static <T> T call(final StandInHost host, final Callable<T> work) {
        return host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), work);
    }
}
