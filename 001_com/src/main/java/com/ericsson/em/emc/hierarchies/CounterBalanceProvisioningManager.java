package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.CounterBalance;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;

import jakarta.ejb.Local;

import org.joda.time.DateTime;

/**
 * Local view for copying, aggregating and moving counter balances between profile references.
 */
@Local
public interface CounterBalanceProvisioningManager {

    /**
     * Copies all CounterBalances from a source ProfileReference to a target
     * ProfileReference
     * 
     * @param source
     *            The source of the relationship
     * @param target
     *            The target of the relationship
     * @param service
     *            The service on which the balance relationship applies
     */
    void copyProfileSharedCounterBalaces(ProfileReference source, ProfileReference target, String service);

    /**
     * For all common profileSharedCounterConfigurations of a source
     * ProfileReference to a target ProfileReference and a specific service, all
     * the CounterBalances are aggregated.
     * 
     * @param source
     *            The source of the relationship
     * @param target
     *            The target of the relationship
     * @param service
     *            The service on which the balance relationship applies
     */
    void aggregateProfileSharedCounterBalances(ProfileReference source,
            ProfileReference target,
            String service);

    /**
     * Moves all counter balances and personal modifier configurations to match
     * the counter configurations from the given profile.
     *
     * @param sourceReference
     *            the profile reference to move from
     * @param targetReference
     *            the profile reference to move to
     * @param now
     *            the date used to identify which counter configuration/balance is
     *            current
     */
    void moveCounterBalances(ProfileReference sourceReference, ProfileReference targetReference, DateTime now);

    /**
     * Transfers balance from one balance to another and stores this information
     * 
     * @param to
     *            The balance to transfer to
     * @param from
     *            The balance to transfer from
     */
    void aggregateBalance(CounterBalance to, CounterBalance from);

    /**
     * Saves the given balance and extends its retention, returning the instance the DAO hands
     * back. Callers should keep using that returned instance.
     */
    CounterBalance updateAndExtendRetention(CounterBalance counterBalance);
}
