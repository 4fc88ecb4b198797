/*
 * Sets up a profile whose Permissions service already holds ROLE_VIEW_ANY_APPROVALS, runs the
 * host's activators across two version steps, and reads the results back with plain SQL. The test
 * expects exactly one added permission under that service. It also expects the same per-status
 * fingerprint control counts as a single fill of the emptied table.
 */
package com.ericsson.em.emc.activator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.versions.VersionFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

/** The upgrade activators as the host runs them (EmcActivator and ProfileServiceActivator), read back from the database. */
class UpgradeActivatorsTest {

    /**
     * Collects the first column of every row of the query as strings, in the order the query
     * returns them.
     */
    private static List<String> rows(final StandInHost host, final String query) throws Exception {
        final List<String> rows = new ArrayList<>();
        try (Connection connection = host.get(DataSource.class).getConnection(); Statement statement = connection.createStatement();
                ResultSet rs = statement.executeQuery(query)) {
            while (rs.next()) {
                rows.add(rs.getString(1));
            }
        }
        return rows;
    }

    @Test
    void anUpgradeRecordsTheTablesToFingerprintAndGivesApproversTheNewPermissionOnce() throws Exception {
        final StandInHost host = HostedDatabase.host();
        try (Connection connection = host.get(DataSource.class).getConnection(); Statement statement = connection.createStatement()) {
            // The control table is emptied so the status counts reflect only this upgrade.
            statement.executeUpdate("delete from lwac$legacyfpcontrol");
        }
        // The fixture is created inside a transaction; the Permissions service is returned so its
        // id can filter the permission query.
        final ProfileService permissions = host.get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
            // The nanoTime suffix keeps the profile name distinct from those created earlier.
            final Profile profile = host.get(ProfileDAO.class).create(new Profile("approver" + System.nanoTime()));
            final ProfileService service = host.get(ProfileServiceDAO.class).create(new ProfileService("Permissions"), profile);
            host.get(ProfileServiceDAO.class).create(new ProfileService("ROLE_VIEW_ANY_APPROVALS"), service);
            return service;
        });
        final VersionFactory versions = ObjectHelperFactory.createVersionFactory();
        // Two upgrade steps run, 11.2.0 to 11.20.0 and then 11.20.0 to 11.21.0; after both, the
        // assertions allow the new permission only once.
        host.activate(versions.create("11.2.0"), versions.create("11.20.0"));
        host.activate(versions.create("11.20.0"), versions.create("11.21.0"));

        // Ordering by id puts the existing permission before the one the upgrade adds.
        assertEquals(List.of("ROLE_VIEW_ANY_APPROVALS", "ROLE_VIEW_ACCOUNTHOLDER_INITIATED_APPROVALS"),
                rows(host, "select name from hier$service where fk_parentservice = " + permissions.getId() + " order by id"));
        // Each row is a status and its count joined by a space, ordered by the status text.
        assertEquals(List.of("FINGERPRINT_ONHOLD 5", "NOT_FINGERPRINTED 28"),
                rows(host, "select concat(status, ' ', count(*)) from lwac$legacyfpcontrol group by status order by status"));
    }
}
