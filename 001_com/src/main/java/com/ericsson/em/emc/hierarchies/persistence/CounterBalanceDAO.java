package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

import org.joda.time.DateTime;

/**
 * DAO for {@link CounterBalance}
 */
@Local
public interface CounterBalanceDAO extends CryptoFingerprintValidatableDAO<CounterBalance>, CryptoUpdatableDAO<CounterBalance> {

    /**
     * {@inheritDoc}
     */
    @Override
    CounterBalance update(CounterBalance counterBalance);

    /**
     * <p>
     * Create instance of {@link CounterBalance}
     * </p>
     * @param counterBalance CounterBalance to be created
     * @param cc the current counter configuration
     * @param profileReference profile reference to be set in created entity
     * @return persisted counter CounterBalance instance
     */
    CounterBalance create(CounterBalance counterBalance, CounterConfiguration cc,
            ProfileReference profileReference);

    /**
     * <p>
     * Create instance of {@link CounterBalance}
     * </p>
     * @param counterBalance CounterBalance to be created
     * @return persisted counter CounterBalance instance
     */
    CounterBalance create(CounterBalance counterBalance);

    /**
     * {@inheritDoc}
     */
    @Override
    CounterBalance find(final long id);

    /**
     * <p>
     * Finds CounterBalance by reference, counter configuration and period containing specified DateTime
     * </p>
     * @param cc the current counter configuration
     * @param profileReference profile reference owning the balance
     * @param dateTime used to find counter allowance under specified time
     * @return persisted counter CounterBalance instance
     */
    CounterBalance findCounterBalance(CounterConfiguration cc, ProfileReference profileReference,
            DateTime dateTime);

    /**
     * <p>
     * Returns a list of CounterBalances for given counterConfigurations and references These should be of type shared
     * </p>
     * @param counterConfigurations list of configurations
     * @param profileReference profile reference owning the balances
     * @param dateTime point in time the balances are valid at
     * @return list of counter allowances belonging to the specific configurations and specified profile reference
     */
    List<CounterBalance> findByCounterConfigurations(
            final List<? extends CounterConfiguration> counterConfigurations,
            final ProfileReference profileReference, DateTime dateTime);

    /**
     * Has a different contract from update(CounterBalance), though the same entity is passed in
     * and returned.
     */
    CounterBalance updateBalance(CounterBalance counterBalance);

    /**
     * Saves the balance, moving its obsolete date on as update does.
     */
    CounterBalance updateAndExtendRetention(CounterBalance counterBalance);

    /**
     * Update CounterBalance entity's profileReference and counterConfiguration references using synonyms
     *
     * @param counterBalance
     * @param profileReference
     * @param counterConfiguration
     * @return
     */
    CounterBalance updateBalanceProfileAndConfigurationReference(CounterBalance counterBalance, ProfileReference profileReference, CounterConfiguration counterConfiguration);
}
