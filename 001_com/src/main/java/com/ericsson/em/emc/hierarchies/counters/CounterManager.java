/*
 * Local EJB contract for applying counters to a profile under given limit-matching parameters, an
 * amount and a time. It also runs modifiers of a counter-balance type and resets counters. Counter
 * work is grouped in counter transactions: one is created or fetched as current, then committed,
 * rolled back or finalized by its id. A sub-transaction id can be set and read back, together with
 * whether anything changed after it.
 */
package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.limits.LimitMatchingParameters;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;

import jakarta.ejb.Local;

import java.math.BigDecimal;
import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

@Local
public interface CounterManager {

    /**
     * When called through the four-argument overload, permissive is always true.
     */
    void executeAllCounters(ProfileReference profileReference, LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime dateTime, boolean permissive);

    default void executeAllCounters(ProfileReference profileReference, LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime dateTime) {
        executeAllCounters(profileReference, matchingParameters, amount, dateTime, true);
    }

    void executeAllRatingCounters(ProfileReference profileReference, LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime startTime, DateTime endTime);

    void executeAllCountersNow(ProfileReference profileReference, LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime dateTime);

    /**
     * The retriever is optional. An empty Optional means no dynamic modifier source is supplied.
     */
    List<ModifierResponse> executeModifiers(CounterBalance.Type modifierType, ProfileReference profileReference, ProfileService feature, LimitMatchingParameters matchingParameters, BigDecimal amount, DateTime dateTime, Optional<DynamicCounterModifiersRetriever> modifiersRetriever);

    void reset();

    void resetAllCounters(ProfileReference profileReference, LimitMatchingParameters matchingParameters, DateTime dateTime);

    CounterTransaction createCounterTransaction();

    CounterTransaction getCurrentCounterTransaction();

    /**
     * The returned boolean reports the outcome of committing the transaction with this id.
     */
    boolean commit(Long txId);

    void rollback(Long txId);

    void finalizeCounterTransaction(Long txId);

    boolean isSubTransactionCreated();

    void setSubTransactionId(Long subTransactionId);

    Optional<Long> getSubTransactionId();

    boolean hasChangedAfterSubTransaction();
}
