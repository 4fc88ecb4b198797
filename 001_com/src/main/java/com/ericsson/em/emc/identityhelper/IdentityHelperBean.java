/*
 * Singleton that keeps one IdentityIdentifier per type string and forwards each lookup to the
 * handler for that type. For lookups given only an identity string, the type is derived from the
 * string by getType, so the handler map must use the same type names. Handlers live in a
 * ConcurrentHashMap shared by all callers of the singleton.
 */
package com.ericsson.em.emc.identityhelper;

import com.ericsson.em.emc.credential.persistence.Credential;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.google.common.annotations.VisibleForTesting;

import jakarta.ejb.Singleton;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import org.joda.time.DateTime;

@Singleton
public class IdentityHelperBean implements IdentityHelper {

    /**
     * Keyed by type name such as "ADMIN" or "ACCOUNT_HOLDER"; one handler per key.
     */
    private final Map<String, IdentityIdentifier> handlers = new ConcurrentHashMap<>();

    @Override
    public Optional<ExtendedIdentity> getExtendedIdentityByIdentityId(String type, Long identityId) {
        return Optional.ofNullable(handlers.get(type).getExtendedIdentityById(identityId));
    }

    @Override
    public void registerIdentityIdentifier(String type, IdentityIdentifier handler) {
        // putIfAbsent makes the first handler for a type win; a later registration for the same
        // type is silently ignored until clearHandlers empties the map.
        handlers.putIfAbsent(type, handler);
    }

    @Override
    public Optional<ExtendedIdentity> getExtendedIdentityByIdentity(String identity) {
        String type = getType(identity);
        return Optional.ofNullable(handlers.get(type).getExtendedIdentityByIdentity(identity));
    }

    @Override
    public Optional<List<ExtendedIdentity>> getExtendedIdentitiesByProfile(String type, Profile profile) {
        // The containsKey check makes an unregistered type yield an empty Optional rather than a
        // call on a missing handler; the same guard is used by the two methods below.
        return Optional
                .ofNullable(handlers.containsKey(type) ? handlers.get(type).geExtendedIdentitiesByProfile(profile)
                        : null);
    }

    @Override
    public Optional<DateTime> getUserLastLogin(String identity) {
        String type = getType(identity);
        return Optional
                .ofNullable(handlers.containsKey(type) ? handlers.get(type).getUserLastLogin(identity) : null);
    }

    @Override
    public Optional<Credential> getUserCredential(String identity) {
        String type = getType(identity);
        return Optional.ofNullable(handlers.containsKey(type) ? handlers.get(type).getUserCredential(identity)
                : null);
    }

    /**
     * Any identity containing "/ADMIN" anywhere maps to the ADMIN handler, and every other
     * identity maps to ACCOUNT_HOLDER: "X/ADMIN" gives "ADMIN", "X/USER" gives "ACCOUNT_HOLDER".
     */
    private String getType(String identity) {
        String type = "ACCOUNT_HOLDER";
        if (identity.contains("/ADMIN")) {
            type = "ADMIN";
        }
        return type;
    }

    @Override
    @VisibleForTesting
    public void clearHandlers() {
        handlers.clear();
    }
}
