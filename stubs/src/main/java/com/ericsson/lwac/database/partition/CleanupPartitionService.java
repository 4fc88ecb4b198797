// Stand-in for the application container's database API (the container is a host program, not in
// the tree): removes, when the host runs it, every row of the registered tables that the provider does not
// keep.
package com.ericsson.lwac.database.partition;

import com.ericsson.lwac.ReplicaAwareDataSource;

import jakarta.annotation.Resource;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CleanupPartitionService {

    private final List<CleanupPartitionDataProvider> providers = new CopyOnWriteArrayList<>();

    @Resource
    private ReplicaAwareDataSource dataSource;

    public void registerCleanupPartitionDataProvider(final CleanupPartitionDataProvider provider) {
        providers.add(provider);
    }

    /** Deletes the rows no provider keeps; returns how many went. */
    public int cleanup() throws SQLException {
        int deleted = 0;
        try (Connection connection = dataSource.getReadWriteConnection(); Statement statement = connection.createStatement()) {
            for (final CleanupPartitionDataProvider provider : providers) {
                deleted += statement.executeUpdate("delete from " + provider.getTableNameForCleanup() + " where not ("
                        + provider.getKeepDataCondition() + ")");
            }
        }
        return deleted;
    }
}
