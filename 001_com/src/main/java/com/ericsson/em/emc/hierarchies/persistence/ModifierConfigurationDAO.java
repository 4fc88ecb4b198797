package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

/**
 * Interface defining DAO for the Modifier Configuration entity in EM database.
 * 
 */
@Local
public interface ModifierConfigurationDAO extends CryptoFingerprintValidatableDAO<ModifierConfiguration>, CryptoUpdatableDAO<ModifierConfiguration> {

    /**
     * Method to simply persist the counter modifier configuration into the database.
     * 
     * @param modifierConfiguration
     * @return the persisted value including it's database id.
     */
    @Override
    ModifierConfiguration update(ModifierConfiguration modifierConfiguration);

    /**
     * A create method injecting the modifierConfiguration into a counterConfiguration
     * with a resulting object.
     * 
     * @param modifierConfiguration
     * @param counterConfiguration
     * @return a persisted modifierConfiguration object.
     */
    ModifierConfiguration create(ModifierConfiguration modifierConfiguration, CounterConfiguration counterConfiguration);

    /**
     * DAO method for finding modifierConfiguration
     * 
     * @param counterConfiguration
     * @return the list of attached modifierConfigurations from the counterConfiguration
     */
    List<ModifierConfiguration> findModifierConfigurations(CounterConfiguration counterConfiguration);

    /**
     * Method to remove a modifierConfiguration.
     * 
     * @param modifierConfiguration
     */
    void delete(ModifierConfiguration modifierConfiguration);
}
