/*
 * Local contract for storing profile references, including fingerprint validation and update
 * support from the crypto DAO interfaces.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.persistence.lazyload.LazyLoadProfileReference;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface ProfileReferenceDAO extends CryptoFingerprintValidatableDAO<LazyLoadProfileReference>, CryptoUpdatableDAO<LazyLoadProfileReference> {

    @Override
    LazyLoadProfileReference find(long profileReferenceId);

    ProfileReference create(Profile profile);

    void delete(ProfileReference profileReference);

    List<ProfileReference> findByProfile(Profile profile);

    /**
     * True when at least one stored reference points at the given profile.
     */
    boolean isProfileInUse(Profile profile);

    /**
     * Registered listeners are told about each reference created or deleted through this DAO.
     */
    void registerListener(final ProfileReferenceListener profileReferenceListener);

    void removeListener(final ProfileReferenceListener profileReferenceListener);
}
