/*
 * Local persistence contract for reservations, combining fingerprint validation with crypto-aware
 * updates. Active reservations are looked up by transaction or by balance. Those in a time window
 * are handed row by row to a ResultSetProcessor rather than returned as a list.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;

import jakarta.ejb.Local;

import java.util.List;

import org.joda.time.DateTime;

@Local
public interface CounterBalanceReservationDAO
        extends CryptoFingerprintValidatableDAO<CounterBalanceReservation>, CryptoUpdatableDAO<CounterBalanceReservation> {

    CounterBalanceReservation create(CounterBalanceReservation counterBalanceReservation);

    List<CounterBalanceReservation> findActiveReservationsForTransaction(Long counterTransactionId);

    List<CounterBalanceReservation> findActiveReservationsForCounterBalanceId(Long counterBalanceId);

    List<CounterBalanceReservation.Status> getStatusesToKeep();

    CounterBalanceReservation updateCounterBalanceReservation(CounterBalanceReservation counterBalanceReservation);

    /**
     * Gives a new counter transaction id as a Long, the type the CounterBalanceReservation
     * constructor takes for counterTransactionId.
     */
    Long createCounterBalanceTransaction();

    void processActiveReservations(ResultSetProcessor resultSetProcessor, DateTime fromDate, DateTime toDate);
}
