package com.ericsson.lwac;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Data source that provides read-write connections to the master as well as
 * connections for a requested {@link ConnectionType}.
 */
public interface ReplicaAwareDataSource {

    /**
     * Connection should access the master and work properly under read
     * committed isolation level
     */
    Connection getReadWriteConnection() throws SQLException;

    /**
     * The type of connection required is passed in as a parameter
     */
    Connection getReadOnlyConnection(ConnectionType connectionType) throws SQLException;
}
