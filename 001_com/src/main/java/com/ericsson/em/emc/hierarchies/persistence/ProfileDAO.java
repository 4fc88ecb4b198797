/*
 * Local EJB contract for profile persistence. It adds lookups by name, type count and permission,
 * cache loading and selective cleaning, and change listeners to the inherited
 * fingerprint-validation and update contracts. A read-only variant sits beside findAll.
 * clearCacheForProfile, precacheProfile and clearPrimaryAndTransactionCache are marked
 * VisibleForTesting, so only tests are meant to call them from outside the implementation.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.cache.CacheCleaner;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;
import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Local;

import java.util.List;

@Local
public interface ProfileDAO extends CryptoFingerprintValidatableDAO<Profile>, CryptoUpdatableDAO<Profile> {
    @Override
    Profile update(Profile profile);

    @Override
    Profile find(long id);

    Profile create(Profile profile);

    Profile findByName(String name);

    List<Profile> findAll();

    List<Profile> findAllReadOnly();

    void loadCache();

    long countAllByType(String profileType);

    void delete(Profile profile);

    void selectiveClean(CacheCleaner<Profile> profileCacheCleaner);

    @VisibleForTesting
    void clearCacheForProfile(Profile profile);

    @VisibleForTesting
    void precacheProfile(Profile profile);

    void registerListener(ProfileListener listener);

    void removeListener(ProfileListener listener);

    @VisibleForTesting
    void clearPrimaryAndTransactionCache(Long id);

    List<Profile> findByPermission(String permission);
}
