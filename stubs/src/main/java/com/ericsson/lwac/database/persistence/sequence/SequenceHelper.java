// Stand-in for the application container's database API (the container is a host program, not in
// the tree): hands out the next value of a database sequence.
package com.ericsson.lwac.database.persistence.sequence;

import com.ericsson.lwac.ReplicaAwareDataSource;

import jakarta.annotation.Resource;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SequenceHelper {

    @Resource
    private ReplicaAwareDataSource dataSource;

    public long getNextValue(final String sequenceName) {
        try (Connection connection = dataSource.getReadWriteConnection();
                PreparedStatement ps = connection.prepareStatement("select " + sequenceName + ".nextval from dual");
                ResultSet rs = ps.executeQuery()) {
            rs.next();
            return rs.getLong(1);
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot read sequence " + sequenceName, e);
        }
    }
}
