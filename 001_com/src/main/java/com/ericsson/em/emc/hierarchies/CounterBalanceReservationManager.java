/*
 * Declares the local EJB contract for counter balance reservations: creating, finding, updating
 * and expiring them, allocating counter balance transaction ids, and passing active reservations
 * in a time window to a ResultSetProcessor.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceReservation;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;

import jakarta.ejb.Local;

import java.util.List;

import org.joda.time.DateTime;

@Local
public interface CounterBalanceReservationManager {
    CounterBalanceReservation create(CounterBalanceReservation counterBalanceReservation);

    CounterBalanceReservation find(long id);

    List<CounterBalanceReservation> findActiveReservationsForTransaction(Long counterTransactionId);

    List<CounterBalanceReservation> findActiveReservationsForCounterBalanceId(Long counterBalanceId);

    CounterBalanceReservation updateCounterBalanceReservation(CounterBalanceReservation counterBalanceReservation);

    Long createCounterBalanceTransaction();

    List<CounterBalanceReservation.Status> getStatusesToKeep();

    /**
     * Results go to the given processor instead of being returned, so the caller gets nothing
     * back.
     */
    void processActiveReservations(ResultSetProcessor resultSetProcessor,
            DateTime startTime,
            DateTime endTime);

    void expireReservationsForCounterBalance(Long counterBalanceId);
}
