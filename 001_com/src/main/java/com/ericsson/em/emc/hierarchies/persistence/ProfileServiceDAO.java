/*
 * Local contract for persisting profile services and their trees, including fingerprint validation
 * and update support from the crypto DAO interfaces.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoFingerprintValidatableDAO;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoUpdatableDAO;

import jakarta.ejb.Local;

import java.util.Map;

@Local
public interface ProfileServiceDAO extends CryptoFingerprintValidatableDAO<ProfileService>, CryptoUpdatableDAO<ProfileService> {

    @Override
    ProfileService update(final ProfileService profileService);

    /**
     * Creates a top-level service under the given profile; the overload below creates it as a
     * child of another service.
     */
    ProfileService create(final ProfileService profileService, final Profile profile);

    ProfileService create(final ProfileService profileService, final ProfileService parent);

    void delete(final ProfileService profileService);

    /**
     * Finds a service of the given profile by name, as used to fetch its "General" service.
     */
    ProfileService findByName(final String name, final Profile profile);

    ProfileService findService(final Profile profile, final long serviceId);

    /**
     * The name implies the service's dependents are removed with it, beyond the plain delete
     * above.
     */
    void deleteCascade(final ProfileService profileService);

    /**
     * @return A map of the profile's services to their IDs.
     */
    Map<ProfileService, Long> findAllServices(Profile profile);

    void registerListener(final ProfileServiceListener profileServiceListener);
}
