package com.ericsson.lwac.standin;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.junit.jupiter.api.Assumptions;

/** The stand-in host on the MariaDB that .ci/mariadb.sh starts; a test that needs it is skipped when it is not running. */
public final class HostedDatabase {

    private HostedDatabase() {
    }

    public static StandInHost host() throws SQLException {
        final DataSource dataSource = StandInHost.dataSourceFromEnvironment();
        // The connection only checks that the database answers. It is closed at once, and the host
        // gets the data source.
        try (Connection connection = dataSource.getConnection()) {
            return new StandInHost(dataSource);
        } catch (final SQLException e) {
            Assumptions.abort("MariaDB of .ci/mariadb.sh is not running: " + e.getMessage());
            // abort throws, so this line is not reached. It only lets the method end without a
            // return.
            throw e;
        }
    }
}
