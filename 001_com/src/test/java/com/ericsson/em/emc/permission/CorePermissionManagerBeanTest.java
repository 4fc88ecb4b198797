/*
 * Checks that fetching the core permission manager and starting the host registers a basic
 * feature. The admin role is inactive before. Afterwards it is active, and the feature service
 * reports exactly these seven permissions.
 */
package com.ericsson.em.emc.permission;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.lwac.feature.FeatureService;
import com.ericsson.lwac.standin.StandInHost;

import java.util.Set;

import org.junit.jupiter.api.Test;

class CorePermissionManagerBeanTest {

    @Test
    void registersTheBasicFeatureWhosePermissionsAreActive() throws Exception {
        // A fresh host on the environment's data source, so the admin role starts out inactive.
        final StandInHost host = new StandInHost(StandInHost.dataSourceFromEnvironment());
        final FeatureService features = host.get(FeatureService.class);
        assertFalse(features.isActive(Permissions.ROLE_ADMIN));

        // The manager is requested before start so that starting the host includes it.
        host.get(CorePermissionManager.class);
        host.start();
        assertTrue(features.isActive(Permissions.ROLE_ADMIN));
        assertEquals(Set.of(Permissions.ROLE_LOCK_ANY_ACCESSCHANNEL, Permissions.ROLE_UNLOCK_ANY_ACCESSCHANNEL,
                Permissions.ROLE_LICENSE_ADMIN, Permissions.ROLE_GLOBAL_PARAMETERS_ADMIN, Permissions.ROLE_CONFIGURATION_ADMIN,
                Permissions.ROLE_ADMIN, Permissions.ROLE_VIEW_PROFILE_CHANGE_LOG), features.getPermissions());
    }
}
