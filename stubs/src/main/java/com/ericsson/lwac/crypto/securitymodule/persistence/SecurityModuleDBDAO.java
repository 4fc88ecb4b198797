// Stand-in for the application container's security module (the container is a host program, not
// in the tree): the secret keys by name and generation, in the table secmod$key (name, generation,
// algorithm, keyvalue, created).
package com.ericsson.lwac.crypto.securitymodule.persistence;

import com.ericsson.lwac.ConnectionType;
import com.ericsson.lwac.ReplicaAwareDataSource;

import jakarta.annotation.Resource;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class SecurityModuleDBDAO {

    private static final String SELECT = "select name, generation, algorithm, keyvalue, created from secmod$key";

    @Resource
    private ReplicaAwareDataSource dataSource;

    public void create(final SecurityModuleDBEntry entry) {
        try (Connection connection = dataSource.getReadWriteConnection();
                PreparedStatement ps = connection.prepareStatement(
                        "insert into secmod$key (name, generation, algorithm, keyvalue, created) values (?, ?, ?, ?, ?)")) {
            ps.setString(1, entry.getName());
            ps.setInt(2, entry.getGeneration());
            ps.setString(3, entry.getKeyAlgorithm());
            ps.setBytes(4, entry.getKeyValue());
            ps.setTimestamp(5, new Timestamp(entry.getCreationTimestamp().getTime()));
            ps.executeUpdate();
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot store key " + entry.getName(), e);
        }
    }

    /** The newest generation of the named key, or null. */
    public SecurityModuleDBEntry findLatestGeneration(final String name) {
        final List<SecurityModuleDBEntry> all = findAllGenerations(name);
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    /** Every generation of the named key, oldest first. */
    public List<SecurityModuleDBEntry> findAllGenerations(final String name) {
        return find(SELECT + " where name = ? order by generation", name);
    }

    /** The entry of one generation of a key, or null. */
    public SecurityModuleDBEntry find(final String name, final int generation) {
        final List<SecurityModuleDBEntry> found = find(SELECT + " where name = ? and generation = ?", name, generation);
        return found.isEmpty() ? null : found.get(0);
    }

    public List<SecurityModuleDBEntry> findAll() {
        return find(SELECT + " order by name, generation");
    }

    private List<SecurityModuleDBEntry> find(final String sql, final Object... parameters) {
        final List<SecurityModuleDBEntry> result = new ArrayList<>();
        try (Connection connection = dataSource.getReadOnlyConnection(ConnectionType.READ_WRITE);
                PreparedStatement ps = connection.prepareStatement(sql)) {
            for (int i = 0; i < parameters.length; i++) {
                ps.setObject(i + 1, parameters[i]);
            }
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    result.add(new SecurityModuleDBEntry(rs.getString(1), rs.getInt(2), rs.getString(3), rs.getBytes(4), rs.getTimestamp(5)));
                }
            }
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot read keys", e);
        }
        return result;
    }
}
