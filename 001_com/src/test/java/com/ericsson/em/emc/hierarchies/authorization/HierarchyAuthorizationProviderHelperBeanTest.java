/*
 * Checks how the authorization helper turns a profile's "Permissions" service into permissions.
 * One transaction builds the profile with ROLE_PAY and ROLE_VIEW as child services of
 * "Permissions" and returns a reference to it, which is then looked up again. The helper is then
 * asked for three results: the full set, a set narrowed to given names, and the set an
 * administrator may act with under EXECUTE_AS.
 */
package com.ericsson.em.emc.hierarchies.authorization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.session.Identity;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

class HierarchyAuthorizationProviderHelperBeanTest {

    /** An administrator as the container's session gives it: a user id and its permissions. */
    private record Administrator(Collection<Permission> getPermissions) implements Identity {
        @Override
        public String getUserId() {
            return "admin";
        }

        @Override
        public String getUserIdType() {
            return "USER";
        }

        @Override
        public boolean hasPermission(final Permission permission) {
            // The answer depends only on the collection the record was built with, so the empty
            // list in the last assertion grants nothing.
            return getPermissions.contains(permission);
        }

        @Override
        public Permission getPermission(final Permission permission) {
            // Returns the stored element equal to the one asked for, so any nested permissions
            // come from this identity, or null when no element is equal.
            return getPermissions.stream().filter(permission::equals).findFirst().orElse(null);
        }

        @Override
        public String getIdentifier() {
            return "USER/admin";
        }
    }

    @Test
    void givesTheProfilesPermissionsAndToAnotherUserOnlyThoseItMayActWith() throws Exception {
        final StandInHost host = HostedDatabase.host();
        // The nanoTime suffix gives each run a profile name of its own; the same name keys the
        // inner permission of EXECUTE_AS below.
        final String name = "permissions" + System.nanoTime();
        final ProfileReference created = host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                () -> {
                    final Profile profile = host.get(ProfileDAO.class).create(new Profile(name));
                    final ProfileServiceDAO services = host.get(ProfileServiceDAO.class);
                    final ProfileService permissions = services.create(new ProfileService("Permissions"), profile);
                    services.create(new ProfileService("ROLE_PAY"), permissions);
                    services.create(new ProfileService("ROLE_VIEW"), permissions);
                    return host.get(ProfileReferenceDAO.class).create(profile);
                });
        // The profile's cache is cleared and the reference is found again by id, so the helper
        // works on a reference loaded after the transaction rather than the object the transaction
        // returned.
        host.get(ProfileDAO.class).clearCacheForProfile(created.getProfile());
        final ProfileReference holder = host.get(ProfileReferenceDAO.class).find(created.getProfileReferenceId());
        final HierarchyAuthorizationProviderHelper helper = host.get(HierarchyAuthorizationProviderHelper.class);
        // EXECUTE_AS holds one permission per profile name, here this profile's, listing the roles
        // the administrator may act with; ROLE_OTHER is not a service of the profile.
        final Permission executeAs = new Permission("EXECUTE_AS",
                Set.of(new Permission(name, Set.of(new Permission("ROLE_VIEW"), new Permission("ROLE_OTHER")))));

        assertEquals(Set.of(new Permission("ROLE_PAY"), new Permission("ROLE_VIEW")), helper.getEffectivePermissions(holder));
        // Only names the profile has count: ROLE_NONE is no child service, so of the two names
        // asked for just ROLE_PAY comes back.
        assertEquals(Set.of(new Permission("ROLE_PAY")), helper.getEffectivePermissions(holder, "ROLE_PAY", "ROLE_NONE"));
        // The result is the overlap of the profile's {ROLE_PAY, ROLE_VIEW} and the administrator's
        // {ROLE_VIEW, ROLE_OTHER}, which is ROLE_VIEW alone.
        assertEquals(Set.of(new Permission("ROLE_VIEW")), helper.getEffectivePermissions("EXECUTE_AS", new Administrator(List.of(executeAs)), holder));
        // An administrator without EXECUTE_AS gets a SecurityException rather than an empty set.
        assertThrows(SecurityException.class, () -> helper.getEffectivePermissions("EXECUTE_AS", new Administrator(List.of()), holder));
    }
}
