// Stand-in for the application container's JDBC entity DAO (the container is a host program, not
// in the tree): create, find, update and delete of one table from the columns and binding the DAO
// gives, and an optimistic version check for versionable entities.
package com.ericsson.lwac.database.persistence;

import com.ericsson.lwac.ConnectionType;
import com.ericsson.lwac.ReplicaAwareDataSource;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.EntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;
import com.ericsson.lwac.database.persistence.StoppableEntityResultSetProcessor;
import com.ericsson.lwac.database.persistence.UniqueConstraintViolatedException;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.persistence.Versionable;

import jakarta.annotation.Resource;
import jakarta.persistence.OptimisticLockException;
import jakarta.persistence.PersistenceException;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLIntegrityConstraintViolationException;
import java.sql.Timestamp;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.SecretKey;

import org.joda.time.DateTime;
import org.joda.time.ReadableInstant;

public abstract class ExtendedBaseEntityDAOBean<T extends BaseEntity> {

    protected static final String ID = "id";
    private static final String VERSION = "version";
    protected static final String FINGERPRINT_VERSION = "fingerprintversion";

    @Resource
    protected ReplicaAwareDataSource dataSource;

    @Resource
    protected StatisticsService statisticsService;

    // ---- what the DAO tells about its table ----

    public abstract String getTableName();

    public abstract String[] getColumns();

    /** The column names of a column enum, as its constants' toString gives them. */
    protected static <E extends Enum<E>> String[] getColumnNames(final Class<E> columns) {
        return Arrays.stream(columns.getEnumConstants()).map(Enum::toString).toArray(String[]::new);
    }

    public String getSequenceName() {
        return getTableName() + "_seq";
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected String getEntitySimpleName() {
        return getClass().getSimpleName();
    }

    protected ConnectionType getPreferredConnectionType() {
        return ConnectionType.READ_ONLY;
    }

    /** Binds the entity's columns but the id from parameter 1 on; returns the next parameter index. */
    protected abstract int assign(BaseEntity entity, PreparedStatement preparedStatement) throws SQLException;

    /** Reads the columns the base knows (the id) into the entity. */
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        entity.setId(resultSet.getLong(ID));
    }

    protected T createManagedEntity() {
        throw new UnsupportedOperationException(getEntitySimpleName() + " is read through createEntity");
    }

    protected T createEntity(final ResultSet resultSet) throws SQLException {
        final T entity = createManagedEntity();
        assign(entity, resultSet);
        return entity;
    }

    // ---- statements ----

    private List<String> dataColumns() {
        return Arrays.stream(getColumns()).filter(column -> !ID.equalsIgnoreCase(column)).toList();
    }

    protected String getSelectStatement() {
        return "select " + String.join(", ", getColumns()) + " from " + getTableName();
    }

    protected String getInsertStatement() {
        final List<String> columns = new ArrayList<>(dataColumns());
        columns.add(ID);
        return "insert into " + getTableName() + " (" + String.join(", ", columns) + ") values ("
                + columns.stream().map(column -> "?").collect(Collectors.joining(", ")) + ")";
    }

    protected String getUpdateStatement() {
        return "update " + getTableName() + " set "
                + dataColumns().stream().map(column -> column + " = ?").collect(Collectors.joining(", ")) + " where " + ID + " = ?";
    }

    protected String getDeleteStatement() {
        return "delete from " + getTableName() + " where " + ID + " = ?";
    }

    // ---- create ----

    protected T create(final T entity) {
        entity.validate();
        try (Connection connection = dataSource.getReadWriteConnection()) {
            try (PreparedStatement ps = connection.prepareStatement("select " + getSequenceName() + ".nextval from dual");
                    ResultSet rs = ps.executeQuery()) {
                rs.next();
                entity.setId(rs.getLong(1));
            }
            insert(connection, entity);
            return entity;
        } catch (final SQLException e) {
            throw translate("Error while saving " + getEntitySimpleName(), e);
        }
    }

    protected void createWithIdSet(final T entity) {
        entity.validate();
        try (Connection connection = dataSource.getReadWriteConnection()) {
            insert(connection, entity);
        } catch (final SQLException e) {
            throw translate("Error while saving " + getEntitySimpleName(), e);
        }
    }

    private void insert(final Connection connection, final T entity) throws SQLException {
        try (PreparedStatement ps = connection.prepareStatement(getInsertStatement())) {
            int index = assign(entity, ps);
            if (isVersionable()) {
                ps.setLong(index++, ((Versionable) entity).getVersion());
            }
            ps.setLong(index, entity.getId());
            ps.executeUpdate();
        }
    }

    // ---- find ----

    public T find(final long id) {
        return find(getSelectStatement() + " where " + ID + " = ?", id);
    }

    protected T find(final String statement, final Object... parameters) {
        final List<T> found = findMultiple(statement, parameters);
        return found.isEmpty() ? null : found.get(0);
    }

    protected List<T> findMultiple(final String statement, final Object... parameters) {
        final List<T> result = new ArrayList<>();
        processEntityResultSet(statement, (EntityResultSetProcessor<T>) result::add, parameters);
        return result;
    }

    /** The first {@code limit} entities the query finds. */
    protected List<T> findMultiple(final int limit, final String statement, final Object... parameters) {
        final List<T> result = new ArrayList<>();
        processEntityResultSet(statement, (StoppableEntityResultSetProcessor<T>) entity -> {
            result.add(entity);
            return result.size() < limit;
        }, parameters);
        return result;
    }

    protected long processEntityResultSet(final String statement, final EntityResultSetProcessor<T> processor, final Object... parameters) {
        return processEntityResultSet(statement, (StoppableEntityResultSetProcessor<T>) entity -> {
            processor.process(entity);
            return true;
        }, parameters);
    }

    protected long processEntityResultSet(final String statement, final StoppableEntityResultSetProcessor<T> processor, final Object... parameters) {
        long count = 0;
        try (Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
                PreparedStatement ps = prepare(connection, statement, parameters);
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                count++;
                if (!processor.process(readEntity(rs))) {
                    break;
                }
            }
        } catch (final SQLException e) {
            throw translate("Error while reading " + getEntitySimpleName(), e);
        }
        return count;
    }

    /** Hands the value of the id column of each row to the processor. */
    protected void processResultSet(final String statement, final String idColumn, final ResultSetProcessor processor, final Object... parameters) {
        final List<Long> ids = new ArrayList<>();
        try (Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
                PreparedStatement ps = prepare(connection, statement, parameters);
                ResultSet rs = ps.executeQuery()) {
            while (rs.next()) {
                ids.add(rs.getLong(idColumn));
            }
        } catch (final SQLException e) {
            throw translate("Error while reading " + getEntitySimpleName(), e);
        }
        ids.forEach(processor::process);
    }

    /** The values of the given column of each row the query finds. */
    protected List<Long> findForeignKeys(final String statement, final String column, final Object... parameters) {
        final List<Long> keys = new ArrayList<>();
        processResultSet(statement, column, keys::add, parameters);
        return keys;
    }

    /** Turns the current row into an entity; a subclass may check the row first. */
    protected T readEntity(final ResultSet rs) throws SQLException {
        return createEntity(rs);
    }

    // ---- update ----

    public T update(final T entity) {
        return doUpdate(entity, false, null, null);
    }

    protected T update(final T entity, final String extendedWhereClause, final Object... additionalParameters) {
        return doUpdate(entity, false, extendedWhereClause, additionalParameters);
    }

    protected T updateWithExtendedWhereClause(final T entity, final String extendedWhereClause, final Object... additionalParameters) {
        return doUpdate(entity, false, extendedWhereClause, additionalParameters);
    }

    protected T updateWithVersionCheck(final T entity) {
        return doUpdate(entity, true, null, null);
    }

    protected T updateWithVersionCheck(final T entity, final String extendedWhereClause, final Object... additionalParameters) {
        return doUpdate(entity, true, extendedWhereClause, additionalParameters);
    }

    protected T doUpdate(final T entity, final boolean versionCheck, final String extendedWhereClause, final Object[] additionalParameters) {
        entity.validate();
        final boolean versioned = isVersionable() && entity instanceof Versionable;
        final long currentVersion = versioned ? ((Versionable) entity).getVersion() : 0;
        String sql = getUpdateStatement();
        if (versionCheck && versioned) {
            sql += " and " + VERSION + " = ?";
        }
        if (extendedWhereClause != null && !extendedWhereClause.isBlank()) {
            sql += extendedWhereClause.trim().toLowerCase().startsWith("and ") ? " " + extendedWhereClause.trim() : " and " + extendedWhereClause;
        }
        try (Connection connection = dataSource.getReadWriteConnection(); PreparedStatement ps = connection.prepareStatement(sql)) {
            int index = assign(entity, ps);
            if (versioned) {
                ps.setLong(index++, versionCheck ? currentVersion + 1 : currentVersion);
            }
            ps.setLong(index++, entity.getId());
            if (versionCheck && versioned) {
                ps.setLong(index++, currentVersion);
            }
            if (additionalParameters != null) {
                for (final Object parameter : additionalParameters) {
                    setParameter(ps, index++, parameter);
                }
            }
            final int rows = ps.executeUpdate();
            if (versionCheck && versioned) {
                if (rows == 0) {
                    throw new OptimisticLockException(getEntitySimpleName() + " " + entity.getId() + " was changed by someone else");
                }
                ((Versionable) entity).increaseVersion();
            }
            return entity;
        } catch (final SQLException e) {
            throw translate("Error while updating " + getEntitySimpleName(), e);
        }
    }

    // ---- delete ----

    protected void delete(final T entity) {
        delete(getDeleteStatement(), entity.getId());
    }

    protected void deleteWithVersionCheck(final T entity) {
        if (!(isVersionable() && entity instanceof Versionable versionable)) {
            delete(entity);
            return;
        }
        if (delete(getDeleteStatement() + " and " + VERSION + " = ?", entity.getId(), versionable.getVersion()) == 0) {
            throw new OptimisticLockException(getEntitySimpleName() + " " + entity.getId() + " was changed by someone else");
        }
    }

    protected int delete(final String statement, final Object... parameters) {
        try (Connection connection = dataSource.getReadWriteConnection(); PreparedStatement ps = prepare(connection, statement, parameters)) {
            return ps.executeUpdate();
        } catch (final SQLException e) {
            throw translate("Error while deleting " + getEntitySimpleName(), e);
        }
    }

    /** Whether the DAO works on the product's default data set, whose rows are left as delivered. */
    protected boolean isDefaultData() {
        return false;
    }

    // ---- JDBC helpers ----

    public static Timestamp getTimestamp(final Date date) {
        return date == null ? null : new Timestamp(date.getTime());
    }

    public static Timestamp getTimestamp(final LocalDateTime dateTime) {
        return dateTime == null ? null : Timestamp.valueOf(dateTime);
    }

    public static Timestamp getTimestamp(final ReadableInstant instant) {
        return instant == null ? null : new Timestamp(instant.getMillis());
    }

    protected static void setNullableDateTimeAsTimestamp(final int index, final DateTime dateTime, final PreparedStatement ps) throws SQLException {
        ps.setTimestamp(index, getTimestamp(dateTime));
    }

    protected static Integer getNullableIntegerFromResultSet(final ResultSet resultSet, final String column) throws SQLException {
        final int value = resultSet.getInt(column);
        return resultSet.wasNull() ? null : value;
    }

    protected static Long getNullableLongFromResultSet(final ResultSet resultSet, final String column) throws SQLException {
        final long value = resultSet.getLong(column);
        return resultSet.wasNull() ? null : value;
    }

    protected static DateTime getNullableDateTimeFromTimestampResultSet(final ResultSet resultSet, final String column) throws SQLException {
        final Timestamp value = resultSet.getTimestamp(column);
        return value == null ? null : new DateTime(value.getTime());
    }

    private PreparedStatement prepare(final Connection connection, final String statement, final Object... parameters) throws SQLException {
        final PreparedStatement ps = connection.prepareStatement(statement);
        if (parameters != null) {
            for (int i = 0; i < parameters.length; i++) {
                setParameter(ps, i + 1, parameters[i]);
            }
        }
        return ps;
    }

    private static void setParameter(final PreparedStatement ps, final int index, final Object value) throws SQLException {
        if (value instanceof ReadableInstant instant) {
            ps.setTimestamp(index, new Timestamp(instant.getMillis()));
        } else if (value instanceof Enum<?> constant) {
            ps.setString(index, constant.name());
        } else {
            ps.setObject(index, value);
        }
    }

    private PersistenceException translate(final String message, final SQLException e) {
        if (e instanceof SQLIntegrityConstraintViolationException || (e.getSQLState() != null && e.getSQLState().startsWith("23"))) {
            return new UniqueConstraintViolatedException(message, e);
        }
        return new PersistenceException(message, e);
    }
}
