/*
 * Reads and writes business-configuration values in the `config$value` table over plain JDBC. Rows
 * are keyed by the handler id's enum name and the setting name. A write takes a read-write
 * connection and tries an update first, inserting only when no row matched. A read takes a
 * read-only connection. Any `SQLException` is rethrown as `PersistenceException` naming the
 * handler id and setting.
 */
package com.ericsson.em.config.manager;

import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.lwac.ConnectionType;
import com.ericsson.lwac.ReplicaAwareDataSource;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Optional;

/**
 * Keeps the business configuration in the table config$value (handlerid, name, value).
 */
@Singleton
public class ConfigurationManagerBean implements ConfigurationManager {

    /**
     * `UPDATE` binds value first while `INSERT` binds it last, so the two statements set their
     * parameters in different orders.
     */
    private static final String UPDATE = "update config$value set value = ? where handlerid = ? and name = ?";
    private static final String INSERT = "insert into config$value (handlerid, name, value) values (?, ?, ?)";
    private static final String SELECT = "select value from config$value where handlerid = ? and name = ?";

    @Resource
    private ReplicaAwareDataSource dataSource;

    @Override
    public void createOrUpdate(final ConfigurationValue value) {
        try (Connection connection = dataSource.getReadWriteConnection()) {
            try (PreparedStatement update = connection.prepareStatement(UPDATE)) {
                update.setString(1, value.getValue());
                // The enum constant's `name()` is what is stored, so a later lookup must pass an
                // id with the same name.
                update.setString(2, value.getHandlerId().name());
                update.setString(3, value.getName());
                // A count above zero means an existing row took the new value and the insert is
                // skipped. Zero falls through to the insert.
                if (update.executeUpdate() > 0) {
                    return;
                }
            }
            try (PreparedStatement insert = connection.prepareStatement(INSERT)) {
                insert.setString(1, value.getHandlerId().name());
                insert.setString(2, value.getName());
                insert.setString(3, value.getValue());
                insert.executeUpdate();
            }
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot store configuration " + value.getHandlerId() + "." + value.getName(), e);
        }
    }

    @Override
    public Optional<ConfigurationValue> findByName(final Enum<?> handlerId, final String name) {
        // Try-with-resources closes the statement and then the connection, whether the query
        // succeeds or throws.
        try (Connection connection = dataSource.getReadOnlyConnection(ConnectionType.READ_ONLY);
                PreparedStatement select = connection.prepareStatement(SELECT)) {
            select.setString(1, handlerId.name());
            select.setString(2, name);
            try (ResultSet rs = select.executeQuery()) {
                // Only the first matching row is read, and no row gives an empty `Optional`. A
                // stored SQL NULL gives a present `ConfigurationValue` whose value is null.
                return rs.next() ? Optional.of(new ConfigurationValue(handlerId, name, rs.getString(1))) : Optional.empty();
            }
        } catch (final SQLException e) {
            throw new PersistenceException("Cannot read configuration " + handlerId + "." + name, e);
        }
    }
}
