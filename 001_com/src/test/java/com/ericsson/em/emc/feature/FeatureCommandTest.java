/*
 * Drives the feature CLI command through StandInHost.run against features registered with
 * FeatureService, checking exit codes and output. A feature with one general permission and one
 * admin-grouped permission is registered. Its row in emm$activefeature is deleted so that it
 * starts inactive. It is then activated, listed, inspected and deactivated. Repeated or refused
 * actions give exit code 1, and FeatureService is checked after each change.
 */
package com.ericsson.em.emc.feature;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ericsson.em.emc.permission.CorePermissionManager;
import com.ericsson.em.emc.permission.Permissions;
import com.ericsson.lwac.feature.FeatureDefinition;
import com.ericsson.lwac.feature.FeatureService;
import com.ericsson.lwac.feature.PermissionBuilder;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

/** The CLI command "feature" through the stand-in host, with the features kept by PermissionFeatureServiceBean. */
class FeatureCommandTest {

    /**
     * Once active, ROLE_TEST_REPORT_VIEW is general and ROLE_TEST_REPORT_EDIT is granted only to
     * the admin group.
     */
    private static final class ReportsFeature extends FeatureDefinition {
        ReportsFeature() {
            super("test_reports", false);
        }

        @Override
        protected PermissionBuilder permissions() {
            return PermissionBuilder.builder().general("ROLE_TEST_REPORT_VIEW").grouped("admin", "ROLE_TEST_REPORT_EDIT");
        }
    }

    /**
     * Runs one command line, asserts its exit code with the captured output as the failure
     * message, and returns that output.
     */
    private static String run(final StandInHost host, final int exitCode, final String... commandLine) {
        final StringWriter out = new StringWriter();
        assertEquals(exitCode, host.run(new PrintWriter(out), commandLine), out::toString);
        return out.toString();
    }

    @Test
    void activatesListsAndDeactivatesAFeature() throws Exception {
        final StandInHost host = HostedDatabase.host();
        host.get(CorePermissionManager.class);
        final FeatureService features = host.get(FeatureService.class);
        features.register(new ReportsFeature());
        // Removes any activation left by an earlier run in the shared database, so the feature
        // starts inactive.
        try (Connection connection = host.get(DataSource.class).getConnection();
                PreparedStatement delete = connection.prepareStatement("delete from emm$activefeature where name = ?")) {
            delete.setString(1, "test_reports");
            delete.executeUpdate();
        }
        assertFalse(features.isActive("ROLE_TEST_REPORT_VIEW"));

        // The feature name is given with spaces around it and still matches, so the command trims
        // it.
        assertTrue(run(host, 0, "feature", "activate", "--feature= test_reports ", "--force").contains("Feature 'test_reports' was activated."));
        assertTrue(features.isActive("ROLE_TEST_REPORT_VIEW"));
        assertTrue(features.getPermissions("admin").contains("ROLE_TEST_REPORT_EDIT"));
        // Activating an active feature fails with exit code 1.
        assertTrue(run(host, 1, "feature", "activate", "--feature=test_reports", "--force").contains("is already active"));

        final String list = run(host, 0, "feature", "list");
        // The list shows emcc_basic as well as the registered feature.
        assertTrue(list.contains("test_reports") && list.contains("emcc_basic"), list);
        final String permissions = run(host, 0, "feature", "permissions", "-f", "test_reports");
        assertTrue(permissions.contains("ROLE_TEST_REPORT_EDIT") && permissions.contains("Active"), permissions);

        // emcc_basic is refused with exit code 1.
        assertTrue(run(host, 1, "feature", "deactivate", "--feature=emcc_basic").contains("can not be deactivated"));
        assertTrue(run(host, 0, "feature", "deactivate", "--feature=test_reports").contains("was deactivated"));
        assertFalse(features.isActive("ROLE_TEST_REPORT_VIEW"));
        // Deactivating the test feature leaves ROLE_ADMIN active.
        assertTrue(features.isActive(Permissions.ROLE_ADMIN));
        // A second deactivation fails with exit code 1 and reports the feature already inactive.
        assertTrue(run(host, 1, "feature", "deactivate", "--feature=test_reports").contains("is already inactive"));
    }
}
