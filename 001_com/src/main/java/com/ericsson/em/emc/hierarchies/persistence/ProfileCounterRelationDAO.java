/*
 * Local EJB contract for storing profile-counter relations and looking them up by profile service
 * id, by counter configuration name, or by both, on top of the inherited fingerprint-validation
 * and update contracts.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface ProfileCounterRelationDAO extends CryptoFingerprintValidatableDAO<ProfileCounterRelation>, CryptoUpdatableDAO<ProfileCounterRelation> {
    ProfileCounterRelation create(ProfileCounterRelation profileCounterRelation);

    @Override
    ProfileCounterRelation update(ProfileCounterRelation profileCounterRelation);

    void delete(ProfileCounterRelation profileCounterRelation);

    List<ProfileCounterRelation> findRelationByProfileService(long profileServiceId);

    List<ProfileCounterRelation> findRelationByCounterName(String counterConfigurationName);

    /**
     * Returns a single relation for the service and counter pair, unlike the two list-returning
     * lookups above.
     */
    ProfileCounterRelation findRelationByProfileServiceAndCounterName(long profileServiceId, String counterConfigurationName);

    /**
     * Removes every relation of one profile service; the id is boxed here, unlike the primitive
     * ids elsewhere.
     */
    void deleteByProfileService(Long profileServiceId);
}
