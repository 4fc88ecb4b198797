/*
 * Follows one external admin through ExternalAdminInfoManager. Two logins are registered, then the
 * last login, profile id and active status are read back. After setInactiveStatus, the admin drops
 * out of the list of users not logged in since a given time.
 */
package com.ericsson.em.emc.externaladmininfo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.standin.HostedDatabase;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.Optional;

import org.junit.jupiter.api.Test;

class ExternalAdminInfoManagerBeanTest {

    @Test
    void recordsLoginsProfileAndStatusOfExternalAdmins() throws Exception {
        final ExternalAdminInfoManager manager = HostedDatabase.host().get(ExternalAdminInfoManager.class);
        final ExternalAdminIdentity admin = ExternalAdminIdentity.create("ID:ext" + System.nanoTime() + "/EXTADMIN");
        final LocalDateTime first = LocalDateTime.of(2020, 3, 1, 9, 30);
        final LocalDateTime second = LocalDateTime.of(2020, 3, 2, 10, 0);

        assertNull(manager.getLastLogin(admin));
        manager.registerSuccessfulLogin(admin, first, 7L);
        // getLastLogin gives the login before the latest one: null after the first registration,
        // first after the second.
        assertNull(manager.getLastLogin(admin));
        manager.registerSuccessfulLogin(admin, second, 8L);
        assertEquals(first, manager.getLastLogin(admin));
        // The profile id is the one given with the latest login, 8 rather than 7.
        assertEquals(Optional.of(8L), manager.getProfileId(admin));
        assertTrue(manager.getUsersNotLoggedInSince(ZonedDateTime.now()).stream()
                .anyMatch(info -> info.getUserIdentity().equals(admin.getIdentifier()) && info.getStatus() == ExternalAdminStatus.ACTIVE));

        manager.setInactiveStatus(admin);
        // An inactive admin is left out of getUsersNotLoggedInSince, even though its last login
        // lies before now.
        assertTrue(manager.getUsersNotLoggedInSince(ZonedDateTime.now()).stream()
                .noneMatch(info -> info.getUserIdentity().equals(admin.getIdentifier())));
    }
}
