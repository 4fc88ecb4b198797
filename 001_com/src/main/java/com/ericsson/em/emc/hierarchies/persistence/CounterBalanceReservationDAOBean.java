/*
 * Reads and writes counter balance reservation rows in the hier$counterbalreserv table as a
 * container singleton. The assign pair maps entity fields to PreparedStatement parameters by
 * TableColumn ordinal and reads them back from a ResultSet by column name. Six of those values are
 * also fed, in a fixed order, into a keyed fingerprint that is checked on read. Updates add a
 * counterTransactionId condition to the base where clause, and the finders return only ACTIVE rows
 * ordered by id. At startup it registers a cleanup provider with the partition cleanup service,
 * whose keep condition spares every status listed in statusesToKeepOnCleanup.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.partition.CleanupPartitionDataProvider;
import com.ericsson.lwac.database.partition.CleanupPartitionService;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.ResultSetProcessor;
import com.ericsson.lwac.database.persistence.sequence.SequenceHelper;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

@Singleton
@Updatable
@Validatable
@CryptoKeys(keyAliases = { CounterBalanceReservationDAOBean.FINGERPRINT_KEY })
public class CounterBalanceReservationDAOBean
        extends CryptoExtendedBaseEntityDAOBean<CounterBalanceReservation>
        implements CounterBalanceReservationDAO {

    @Resource
    private CleanupPartitionService cleanupPartitionService;

    @EJB
    private SequenceHelper sequenceHelper;

    // Declaration order matters: index() returns the ordinal, which assign uses as the JDBC
    // parameter index, so moving or inserting a constant changes which value is bound to which
    // placeholder.
    private enum TableColumn {
        /**
         * Internal id of row
         */
        ID("id"),

        /**
         * Creation time of row
         */
        CREATED_TIME("createdtime"),

        /**
         * Every reservation should have the same counterTransactionId
         */
        COUNTER_TRANSACTION_ID("countertransactionid"),

        /**
         * Id of Counter balance, for which the reservation was made
         */
        FK_COUNTER_BALANCE("fk_counterbalance"),

        AMOUNT("amount"),

        STATUS("status"),

        /**
         * Timestamp from Initialize Rating message
         */
        INIT_TIMESTAMP("inittimestamp"),

        FINGERPRINT("fingerprint"),

        FINGERPRINT_VERSION("fingerprintversion"),

        FINGERPRINT_KEY_GENERATION("fingerprintkeygeneration");

        private final String value;

        /**
         * The ordinal doubles as a 1-based JDBC index: ID is 0 and is never bound by assign,
         * CREATED_TIME is 1, AMOUNT is 4 and INIT_TIMESTAMP is 6.
         */
        int index() {
            return ordinal();
        }

        TableColumn(String value) {
            this.value = value;
        }

        /**
         * Returns the SQL column name, so concatenating a constant into a query yields text such
         * as "status".
         */
        @Override
        public String toString() {
            return value;
        }
    }

    ;

    private static final String TABLE_NAME = "hier$counterbalreserv";
    // Rows still at version 1 are the ones picked up by the default-fingerprint update methods,
    // while getFingerprintVersion reports version 2 for newly computed fingerprints.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    static final String FINGERPRINT_KEY = "hier.counterbalreserv.S";
    // Format templates for the cleanup keep condition, filled with the joined status names; the
    // list form is used only when more than one status is kept.
    private static final String MULTIPLE_STATUSES_TO_KEEP = " in ('%s')";
    private static final String SINGLE_STATUS_TO_KEEP = " = '%s'";

    // Appended to the base update's where clause, so an update touches a row only if its stored
    // transaction id equals the entity's; the id is passed as the extra bind value.
    private static final String PARTITION_UPDATE_CLAUSE =
            " and " + TableColumn.COUNTER_TRANSACTION_ID + " = ? ";

    // Holds a single status, so getKeepDataCondition currently takes the SINGLE_STATUS_TO_KEEP
    // branch.
    private final List<CounterBalanceReservation.Status> statusesToKeepOnCleanup =
            List.of(CounterBalanceReservation.Status.ACTIVE);

    @Override
    public CounterBalanceReservation create(final CounterBalanceReservation counterBalanceReservation) {
        return super.create(counterBalanceReservation);
    }

    @Override
    public List<CounterBalanceReservation> findActiveReservationsForTransaction(final Long counterTransactionId) {
        // Status is bound as its string form, matching how assign stores it; ordering by id gives
        // callers reservations in row id order.
        return findMultiple(getSelectStatement() + " where " +
                    TableColumn.COUNTER_TRANSACTION_ID + " = ? " +
                    "and " + TableColumn.STATUS + " = ? " +
                    "order by " + TableColumn.ID,
                new Object[] { counterTransactionId, CounterBalanceReservation.Status.ACTIVE.toString() });
    }

    @Override
    public List<CounterBalanceReservation> findActiveReservationsForCounterBalanceId(final Long counterBalanceId) {
        return findMultiple(
                getSelectStatement() + " where " +
                        TableColumn.FK_COUNTER_BALANCE + " = ? " +
                        "and " + TableColumn.STATUS + " = ? " +
                        "order by " + TableColumn.ID,
                new Object[] { counterBalanceId, CounterBalanceReservation.Status.ACTIVE.toString() });
    }

    @Override
    public List<CounterBalanceReservation.Status> getStatusesToKeep() {
        return statusesToKeepOnCleanup;
    }

    @Override
    public CounterBalanceReservation updateCounterBalanceReservation(final CounterBalanceReservation counterBalanceReservation) {
        // Identical to update below: both route through the extended where clause with the
        // reservation's own transaction id.
        return updateWithExtendedWhereClause(counterBalanceReservation, PARTITION_UPDATE_CLAUSE, counterBalanceReservation.getCounterTransactionId());
    }

    @Override
    public CounterBalanceReservation update(final CounterBalanceReservation counterBalanceReservation) {
        return updateWithExtendedWhereClause(counterBalanceReservation, PARTITION_UPDATE_CLAUSE, counterBalanceReservation.getCounterTransactionId());
    }

    @Override
    public CounterBalanceReservation updateDefaultFingerprint(final CounterBalanceReservation entry) {
        // Fingerprint rewriting is restricted to entries whose stored version is the default
        // version 1.
        return updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // The ordering sits inside the subquery so the rownum limit is applied after sorting,
        // giving the batchSize lowest ids still at version 1 rather than an arbitrary subset.
        return processEntityResultSet(
                "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINT_VERSION
                        + "= ? order by " + TableColumn.ID + ") WHERE rownum <= ?",
                fpResultSetProcessor,
                DEFAULT_FINGERPRINT_VERSION, batchSize);
    }

    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        CounterBalanceReservation counterBalanceReservation = (CounterBalanceReservation) baseEntity;
        // Converted once so the same value, or null, is both bound as a parameter and fed into the
        // fingerprint.
        Timestamp initTimestamp = counterBalanceReservation.getInitTimestamp() != null ? new Timestamp(counterBalanceReservation.getInitTimestamp().getMillis()) : null;

        setNullableDateTimeAsTimestamp(TableColumn.CREATED_TIME.index(), counterBalanceReservation.getCreatedTime(), preparedStatement);
        preparedStatement.setLong(TableColumn.COUNTER_TRANSACTION_ID.index(), counterBalanceReservation.getCounterTransactionId());
        preparedStatement.setLong(TableColumn.FK_COUNTER_BALANCE.index(), counterBalanceReservation.getCounterBalanceId());
        preparedStatement.setBigDecimal(TableColumn.AMOUNT.index(), counterBalanceReservation.getAmount());
        // The stored string is read back with Status.valueOf, so it must equal the constant's name
        // for the row to load.
        preparedStatement.setString(TableColumn.STATUS.index(), counterBalanceReservation.getStatus().toString());
        preparedStatement.setTimestamp(TableColumn.INIT_TIMESTAMP.index(), initTimestamp);

        // The fingerprinted values and their order must match
        // getFingerprintedObjectsFromResultSet, or stored fingerprints will not verify on read.
        return assignFingerprint(preparedStatement,
                TableColumn.FINGERPRINT.index(),
                counterBalanceReservation.getCreatedTime() != null ? new Timestamp(counterBalanceReservation.getCreatedTime().getMillis()) : null,
                counterBalanceReservation.getCounterTransactionId(),
                counterBalanceReservation.getCounterBalanceId(),
                counterBalanceReservation.getAmount(),
                counterBalanceReservation.getStatus().toString(),
                initTimestamp);
    }

    @Override
    public void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        // The base class fills its own fields first; the lines below only add this table's
        // columns.
        super.assign(baseEntity, resultSet);
        final CounterBalanceReservation counterBalanceReservation = (CounterBalanceReservation) baseEntity;

        counterBalanceReservation.setCreatedTime(getNullableDateTimeFromTimestampResultSet(resultSet, TableColumn.CREATED_TIME.toString()));
        counterBalanceReservation.setCounterTransactionId(resultSet.getLong(TableColumn.COUNTER_TRANSACTION_ID.toString()));
        counterBalanceReservation.setCounterBalanceId(resultSet.getLong(TableColumn.FK_COUNTER_BALANCE.toString()));
        counterBalanceReservation.setAmount(resultSet.getBigDecimal(TableColumn.AMOUNT.toString()));
        // Enum.valueOf throws IllegalArgumentException on an unknown name and NullPointerException
        // on a null column.
        counterBalanceReservation.setStatus(CounterBalanceReservation.Status.valueOf(resultSet.getString(TableColumn.STATUS.toString())));
        final Timestamp initTime = resultSet.getTimestamp(TableColumn.INIT_TIMESTAMP.toString());
        counterBalanceReservation.setInitTimestamp(initTime != null ? new DateTime(initTime.getTime()) : null);
    }

    @Override
    public CounterBalanceReservation createManagedEntity() {
        return new CounterBalanceReservation();
    }

    @Override
    public String[] getColumns() {
        return getColumnNames(TableColumn.class);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        // Yields "hier$counterbalreserv_seq".
        return TABLE_NAME + "_seq";
    }

    @Override
    public boolean isVersionable() {
        return false;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public Long createCounterBalanceTransaction() {
        // Transaction ids come from their own sequence, separate from the row id sequence, so many
        // reservation rows can share one value.
        return sequenceHelper.getNextValue("hier$counter_transactionid");
    }

    @PostConstruct
    public void postConstruct() {
        // The anonymous provider reads statusesToKeepOnCleanup on every call, so the condition
        // always reflects the current list.
        cleanupPartitionService.registerCleanupPartitionDataProvider(new CleanupPartitionDataProvider() {
            @Override
            public String getTableNameForCleanup() {
                return getTableName();
            }

            @Override
            public String getKeepDataCondition() {
                // Joins names with "','" so the templates add the outer quotes: statuses A and B
                // become "status in ('A','B')", and ACTIVE alone becomes "status = '" plus
                // ACTIVE's string form plus "'".
                final String statusesToKeepListString = statusesToKeepOnCleanup.stream()
                        .map(Enum::toString)
                        .collect(Collectors.joining("','"));
                final String condition = statusesToKeepOnCleanup.size() > 1 ? MULTIPLE_STATUSES_TO_KEEP : SINGLE_STATUS_TO_KEEP;
                return TableColumn.STATUS + String.format(condition, statusesToKeepListString);
            }
        });
    }

    @Override
    protected String getEntitySimpleName() {
        return CounterBalanceReservation.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet) throws SQLException {
        // Versions 1 and 2 fingerprint the same six columns; any other version yields null.
        if (fingerprintVersion != 1 && fingerprintVersion != 2) {
            return null;
        }
        // NOTE: Do not change ordering as it will make previous fingerprints obsolete.
        return new Object[]{
                resultSet.getTimestamp(TableColumn.CREATED_TIME.toString()),
                resultSet.getLong(TableColumn.COUNTER_TRANSACTION_ID.toString()),
                resultSet.getLong(TableColumn.FK_COUNTER_BALANCE.toString()),
                resultSet.getBigDecimal(TableColumn.AMOUNT.toString()),
                resultSet.getString(TableColumn.STATUS.toString()),
                resultSet.getTimestamp(TableColumn.INIT_TIMESTAMP.toString())};
    }

    @Override
    public void processActiveReservations(ResultSetProcessor resultSetProcessor,
            DateTime fromDate, DateTime toDate) {

        // The status literal is inlined, and created time uses SQL BETWEEN, so both the from and
        // to bounds are inclusive; only the transaction id column is read.
        final String statement = "select " + TableColumn.COUNTER_TRANSACTION_ID + " from " + TABLE_NAME
                + " where " + TableColumn.STATUS + " = '" + CounterBalanceReservation.Status.ACTIVE.toString() + "' and "
                + TableColumn.CREATED_TIME + " between ? and ? ";

        processResultSet(statement, TableColumn.COUNTER_TRANSACTION_ID.toString(), resultSetProcessor,
                new Timestamp(fromDate.getMillis()),
                new Timestamp(toDate.getMillis()));
    }
}
