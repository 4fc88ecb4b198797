/*
 * Implements the reservation contract as a singleton that passes every call to the injected
 * CounterBalanceReservationDAO and returns its results unchanged. Only
 * expireReservationsForCounterBalance adds logic of its own. It fetches a counter balance's active
 * reservations, marks each one EXPIRED and saves them one at a time.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceReservation;
import com.ericsson.em.emc.hierarchies.persistence.CounterBalanceReservationDAO;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.List;

import org.joda.time.DateTime;

@Singleton
public class CounterBalanceReservationManagerBean implements CounterBalanceReservationManager {

    /**
     * This DAO is shared by all callers of the singleton, and the bean keeps no other state.
     */
    @EJB
    private CounterBalanceReservationDAO counterBalanceReservationDAO;

    @Override
    public CounterBalanceReservation create(CounterBalanceReservation counterBalanceReservation) {
        return counterBalanceReservationDAO.create(counterBalanceReservation);
    }

    @Override
    public CounterBalanceReservation find(long id) {
        return counterBalanceReservationDAO.find(id);
    }

    @Override
    public List<CounterBalanceReservation> findActiveReservationsForTransaction(Long counterTransactionId) {
        return counterBalanceReservationDAO.findActiveReservationsForTransaction(counterTransactionId);
    }

    @Override
    public List<CounterBalanceReservation> findActiveReservationsForCounterBalanceId(Long counterBalanceId) {
        return counterBalanceReservationDAO.findActiveReservationsForCounterBalanceId(counterBalanceId);
    }

    @Override
    public CounterBalanceReservation updateCounterBalanceReservation(CounterBalanceReservation counterBalanceReservation) {
        return counterBalanceReservationDAO.updateCounterBalanceReservation(counterBalanceReservation);
    }

    @Override
    public Long createCounterBalanceTransaction() {
        return counterBalanceReservationDAO.createCounterBalanceTransaction();
    }

    @Override
    public List<CounterBalanceReservation.Status> getStatusesToKeep() {
        return counterBalanceReservationDAO.getStatusesToKeep();
    }

    @Override
    public void processActiveReservations(ResultSetProcessor resultSetProcessor,
            DateTime startTime,
            DateTime endTime) {
        // The window is forwarded unchanged; the DAO, not this bean, drives the processor.
        counterBalanceReservationDAO.processActiveReservations(resultSetProcessor, startTime, endTime);
    }

    @Override
    public void expireReservationsForCounterBalance(Long counterBalanceId) {
        // Each reservation is saved on its own. If a save fails partway, the earlier reservations
        // are already marked expired unless a surrounding transaction rolls them back. When the
        // DAO returns an empty list, nothing is written.
        counterBalanceReservationDAO.findActiveReservationsForCounterBalanceId(counterBalanceId)
                .forEach(
                        reservation -> {
                            reservation.setStatus(CounterBalanceReservation.Status.EXPIRED);
                            counterBalanceReservationDAO.updateCounterBalanceReservation(reservation);
                        });
    }

}
