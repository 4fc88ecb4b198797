/*
 * Empties lwac$legacyfpcontrol, runs the manager's insert twice through the bean the host
 * supplies, and checks the per-status row counts, which must equal those of a single run.
 */
package com.ericsson.em.emc.activator;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ericsson.lwac.standin.HostedDatabase;
import com.ericsson.lwac.standin.StandInHost;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;

/**
 * The upgrade step of EmcActivator that records the tables to fingerprint, through its bean as the host wires it: a
 * second call adds nothing. (The whole upgrade: UpgradeActivatorsTest.)
 */
class LegacyFingerPrintActivationManagerBeanTest {

    /**
     * Maps each status in the control table to its row count, read from a group-by query.
     */
    private static Map<String, Integer> statusCounts(final StandInHost host) throws SQLException {
        final Map<String, Integer> counts = new HashMap<>();
        try (Connection connection = host.get(DataSource.class).getConnection(); Statement statement = connection.createStatement();
                ResultSet rs = statement.executeQuery("select status, count(*) from lwac$legacyfpcontrol group by status")) {
            while (rs.next()) {
                counts.put(rs.getString(1), rs.getInt(2));
            }
        }
        return counts;
    }

    @Test
    void fillsTheLegacyControlTableOnce() throws Exception {
        final StandInHost host = HostedDatabase.host();
        try (Connection connection = host.get(DataSource.class).getConnection(); Statement statement = connection.createStatement()) {
            // Clearing the table first makes the counts depend only on the two calls below.
            statement.executeUpdate("delete from lwac$legacyfpcontrol");
        }
        // The manager comes from the host, so it runs against the host's data source.
        final LegacyFingerPrintActivationManager manager = host.get(LegacyFingerPrintActivationManager.class);
        manager.insertIntoLegacyFingerprintRecordsWithValidFingerprint();
        // The second call must leave the counts unchanged, so a repeated upgrade step inserts no
        // duplicates.
        manager.insertIntoLegacyFingerprintRecordsWithValidFingerprint();
        assertEquals(Map.of("NOT_FINGERPRINTED", 28, "FINGERPRINT_ONHOLD", 5), statusCounts(host));
    }
}
