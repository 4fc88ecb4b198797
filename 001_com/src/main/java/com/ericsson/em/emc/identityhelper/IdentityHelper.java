/*
 * Local EJB contract for looking up extended identities, last-login times and credentials by
 * delegating to handlers registered per identity type. Handlers must be registered with
 * registerIdentityIdentifier before lookups for their type can return anything, and every lookup
 * reports "nothing found" as an empty Optional.
 */
package com.ericsson.em.emc.identityhelper;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Local;

import java.util.List;
import java.util.Optional;

import org.joda.time.DateTime;

@Local
public interface IdentityHelper {

    Optional<ExtendedIdentity> getExtendedIdentityByIdentityId(String type, Long identityId);

    Optional<ExtendedIdentity> getExtendedIdentityByIdentity(String identity);

    Optional<List<ExtendedIdentity>> getExtendedIdentitiesByProfile(String type, Profile profile);

    void registerIdentityIdentifier(String type, IdentityIdentifier handler);

    Optional<DateTime> getUserLastLogin(String identity);

    Optional<Credential> getUserCredential(String identity);

    @VisibleForTesting
    void clearHandlers();
}
