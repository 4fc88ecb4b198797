package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

/**
 * Local data access interface for <code>PersonalModifierConfiguration</code> instances.
 */
@Local
public interface PersonalModifierConfigurationDAO extends CryptoFingerprintValidatableDAO<PersonalModifierConfiguration>, CryptoUpdatableDAO<PersonalModifierConfiguration> {

    /**
     * Retrieves the <code>PersonalModifierConfiguration</code> instance with the specified identifier.
     * 
     * @param id
     *            the identifier of the <code>PersonalModifierConfiguration</code> to be retrieved.
     * @return the <code>PersonalModifierConfiguration</code> with the specified identifier.
     */
    public PersonalModifierConfiguration find(final Long id);

    /**
     * Retrieves the <code>PersonalModifierConfiguration</code> instance with the specified counterConfiguration and profileReference.
     * 
     * @param counterConfiguration
     *            the <code>CounterConfiguration</code> to which the <code>PersonalModifierConfiguration</code> instance is associated.
     * 
     * @param profileReference
     *            the <code>profileReference</code> to which the <code>PersonalModifierConfiguration</code> instance is associated.
     * 
     * @return the <code>PersonalModifierConfiguration</code> instance with the specified counterConfiguration and profileReference.
     */
    public PersonalModifierConfiguration find(CounterConfiguration counterConfiguration, ProfileReference profileReference);

    /**
     * Creates a <code>PersonalModifierConfiguration</code> instance in the persistent store.
     * 
     * @param personalModifierConfiguration
     *            the <code>PersonalModifierConfiguration</code> to be persisted.
     * @return the <code>PersonalModifierConfiguration</code> instance.
     */
    public PersonalModifierConfiguration create(PersonalModifierConfiguration personalModifierConfiguration);

    /**
     * Updates the persistent <code>PersonalModifierConfiguration</code> instance with the state provided by the one specified.
     * 
     * @param personalModifierConfiguration
     *            the <code>PersonalModifierConfiguration</code> with the state to be updated.
     * @return the <code>PersonalModifierConfiguration</code> with the updated state.
     */
    @Override
    public PersonalModifierConfiguration update(PersonalModifierConfiguration personalModifierConfiguration);

    /**
     * Deletes the specified <code>PersonalModifierConfiguration</code>.
     * 
     * @param personalModifierConfiguration
     *            the <code>PersonalModifierConfiguration</code> to be deleted.
     */
    public void delete(PersonalModifierConfiguration personalModifierConfiguration);

    /**
     * Deletes the <code>PersonalModifierConfiguration</code> for the specified CounterConfiguration instance.
     * 
     * @param counterConfiguration
     *            the CounterConfiguration instance hosting the <code>PersonalModifierConfiguration</code> to be deleted.
     */
    public void deleteByCounterConfiguration(CounterConfiguration counterConfiguration);

}
