/*
 * Declares the local EJB data-access contract for ThresholdConfiguration entities: create, update,
 * find by id, list and delete by owning ProfileService, and a per-profile lookup. It extends the
 * fingerprint-validatable and updatable DAO interfaces, and update and find are redeclared to
 * return the concrete entity type.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Map;

@Local
public interface ThresholdConfigurationDAO extends CryptoFingerprintValidatableDAO<ThresholdConfiguration>, CryptoUpdatableDAO<ThresholdConfiguration> {
    
    @Override
    ThresholdConfiguration update(ThresholdConfiguration thresholdConfiguration);
    
    @Override
    ThresholdConfiguration find(long id);
    
    List<ThresholdConfiguration> findByService(ProfileService profileService);
    
    ThresholdConfiguration create(ThresholdConfiguration thresholdConfiguration);
    
    void delete(ThresholdConfiguration thresholdConfiguration);
    
    void deleteByService(ProfileService profileService);
    
    Map<Long, List<ThresholdConfiguration>> findAllThresholdConfigurations(Profile profile);
    
}
