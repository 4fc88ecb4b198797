/*
 * Maps rows of the hier$thresholdconfig table to ThresholdConfigurationToUpdateFp entities and
 * back, and signs each row with a fingerprint under the hier.thresholdconfig.S key. On write,
 * assign(BaseEntity, PreparedStatement) binds the columns and passes a parallel value array to
 * assignFingerprint. On read, getFingerprintedObjectsFromResultSet rebuilds that same array from
 * the row so the base class can check it. The TableColumn enum supplies both the column list and
 * the label used to read each field. Rows still at fingerprint version 1 can be handled one at a
 * time or in batches through the two updateDefaultFingerprint methods.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.beust.jcommander.internal.Lists;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = "hier.thresholdconfig.S")
public class ThresholdConfigurationFpDAOBean extends CryptoExtendedBaseEntityDAOBean<ThresholdConfigurationToUpdateFp>
        implements ThresholdConfigurationFpDAO {

    /**
     * Column names of the table in declaration order; each constant's name is used verbatim as the
     * SQL column name and the result-set label.
     */
    enum TableColumn {
        ID,
        STARTDATETIME,
        ENDDATETIME,
        FK_SERVICE,
        NAME,
        THRESHOLD,
        UNITTYPE,
        MODIFIERUNITTYPE,
        CLASSNAME,
        DATA,
        HARDLIMITNOTIFICATIONSENABLED,
        HARDLIMITNOTIFICATIONNAME,
        DESCRIPTION,
        UNIT,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        /**
         * Returns the zero-based declaration position, so ID is 0, STARTDATETIME is 1 and
         * FINGERPRINTKEYGENERATION is 16.
         */
        int index() {
            return ordinal();
        }
    }

    /**
     * Holds all 17 columns in declaration order and is the source for getColumns.
     */
    private static final List<TableColumn> TABLE_COLUMNS = Lists.newArrayList(TableColumn.values());

    /**
     * This version is stamped on fingerprints this class writes; the batch update selects rows
     * stored at DEFAULT_FINGERPRINT_VERSION.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 2;
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    static final String FINGERPRINT_KEY = "hier.thresholdconfig.S";
    static final String DB_TABLENAME = "hier$thresholdconfig";

    @Override
    protected ThresholdConfigurationToUpdateFp createManagedEntity() {
        return new ThresholdConfigurationToUpdateFp();
    }

    @Override
    public ThresholdConfigurationToUpdateFp update(ThresholdConfigurationToUpdateFp threshold) {
        // Delegates to the base class and narrows its result back to the Fp entity type.
        threshold = (ThresholdConfigurationToUpdateFp) super.update(threshold);
        return threshold;
    }

    @Override
    protected String getEntitySimpleName() {
        // Reports the plain ThresholdConfiguration name rather than the name of the Fp subclass.
        return ThresholdConfiguration.class.getSimpleName();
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
    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet)
            throws SQLException {
        // Versions 1 and 2 fingerprint the same twelve fields, so both are rebuilt identically;
        // any other version yields null.
        if (fingerprintVersion != DEFAULT_FINGERPRINT_VERSION && fingerprintVersion != CURRENT_FINGERPRINT_VERSION) {
            return null;
        }
        // The order must match the array passed to assignFingerprint value for value. ID,
        // MODIFIERUNITTYPE and the three fingerprint columns are left out.
        return new Object[]{
                resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                resultSet.getLong(TableColumn.FK_SERVICE.name()),
                resultSet.getString(TableColumn.NAME.name()),
                resultSet.getBigDecimal(TableColumn.THRESHOLD.name()),
                resultSet.getString(TableColumn.UNITTYPE.name()),
                resultSet.getString(TableColumn.CLASSNAME.name()),
                resultSet.getString(TableColumn.DATA.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()),
                resultSet.getString(TableColumn.DESCRIPTION.name()),
                resultSet.getString(TableColumn.UNIT.name())
        };
    }

    @Override
    public String getTableName() {
        return DB_TABLENAME;
    }

    @Override
    public String getSequenceName() {
        // Yields "hier$thresholdconfig_seq".
        return DB_TABLENAME + "_seq";
    }

    @Override
    protected int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        ThresholdConfigurationToUpdateFp thresholdConfiguration = (ThresholdConfigurationToUpdateFp) baseEntity;
        DateTime startDateTime = thresholdConfiguration.getStartDateTime();
        DateTime endDateTime = thresholdConfiguration.getEndDateTime();

        // JDBC parameter indices start at 1. Binding follows TableColumn order from STARTDATETIME
        // through UNIT and skips ID.
        int i = 1;
        if (startDateTime != null) {
            preparedStatement.setTimestamp(i++, new Timestamp(startDateTime.getMillis()));
        } else {
            preparedStatement.setNull(i++, Types.TIMESTAMP);
        }
        if (endDateTime != null) {
            preparedStatement.setTimestamp(i++, new Timestamp(endDateTime.getMillis()));
        } else {
            preparedStatement.setNull(i++, Types.TIMESTAMP);
        }
        // A linked service takes precedence over the stored foreign key: with a service of id 7
        // and fk_service 3, the value 7 is bound.
        preparedStatement.setLong(i++,
                null != thresholdConfiguration.getService() ? thresholdConfiguration.getService().getId() :
                        thresholdConfiguration.getFk_service());
        preparedStatement.setString(i++, thresholdConfiguration.getName());
        preparedStatement.setBigDecimal(i++, thresholdConfiguration.getThreshold());
        preparedStatement.setString(i++, thresholdConfiguration.getThresholdType());
        // MODIFIERUNITTYPE is always written as SQL NULL and is not part of the fingerprint.
        preparedStatement.setString(i++, null);
        preparedStatement.setString(i++, thresholdConfiguration.getClassName());
        preparedStatement.setString(i++, thresholdConfiguration.getData());
        // The flag is stored as the string "Y" or "N", which is the form assign(BaseEntity,
        // ResultSet) reads back.
        preparedStatement.setString(i++, thresholdConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        preparedStatement.setString(i++, thresholdConfiguration.getHardLimitNotificationOperationTypeName());
        preparedStatement.setString(i++, thresholdConfiguration.getDescription());
        // UNIT receives the unit's string value, or NULL when the entity has no unit.
        preparedStatement.setString(i++, thresholdConfiguration.hasUnit() ? thresholdConfiguration.getUnit().getValue()
                : null);

        // After thirteen bindings i is 14, so assignFingerprint receives 14 as the next free
        // index. The array repeats the bound values in the same converted form (Timestamps,
        // service id, "Y"/"N") so it lines up with what getFingerprintedObjectsFromResultSet reads
        // back.
        return assignFingerprint(preparedStatement, i, new Object[]{
                null != startDateTime ? new Timestamp(startDateTime.getMillis()): null,
                null != endDateTime ? new Timestamp(endDateTime.getMillis()): null,
                thresholdConfiguration.getService() != null ? thresholdConfiguration.getService().getId() :
                        thresholdConfiguration.getFk_service(),
                thresholdConfiguration.getName(),
                thresholdConfiguration.getThreshold(),
                thresholdConfiguration.getThresholdType(),
                thresholdConfiguration.getClassName(),
                thresholdConfiguration.getData(),
                thresholdConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N",
                thresholdConfiguration.getHardLimitNotificationOperationTypeName(),
                thresholdConfiguration.getDescription(),
                thresholdConfiguration.hasUnit() ? thresholdConfiguration.getUnit().getValue()
                        : null
        });
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {

        // The base class fills its own fields first; the lines below set only the
        // threshold-specific ones.
        super.assign(baseEntity, resultSet);
        ThresholdConfigurationToUpdateFp threshold = (ThresholdConfigurationToUpdateFp) baseEntity;
        threshold.setStartDateTime(getNullableDateTimeFromTimestampResultSet(resultSet, TableColumn.STARTDATETIME.name()));
        threshold.setEndDateTime(getNullableDateTimeFromTimestampResultSet(resultSet, TableColumn.ENDDATETIME.name()));
        threshold.setName(resultSet.getString(TableColumn.NAME.name()));
        threshold.setThreshold(resultSet.getBigDecimal(TableColumn.THRESHOLD.name()));
        threshold.setThresholdType(resultSet.getString(TableColumn.UNITTYPE.name()));
        // Match rules are derived by parsing the legacy MODIFIERUNITTYPE text with
        // LegacyLimitsConverter.
        threshold.setMatchRules(LegacyLimitsConverter.convertToThresholdMatchRules(resultSet.getString(TableColumn.MODIFIERUNITTYPE.name())));
        threshold.setClassName(resultSet.getString(TableColumn.CLASSNAME.name()));
        threshold.setData(resultSet.getString(TableColumn.DATA.name()));
        // Only the exact string "Y" gives true; "N" or any other value gives false.
        threshold.setHardLimitNotificationsEnabled(resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()).equals("Y"));
        threshold.setHardLimitNotificationOperationTypeName(resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()));
        threshold.setDescription(resultSet.getString(TableColumn.DESCRIPTION.name()));
        // The stored string is turned back into a Unit through Unit.fromString.
        threshold.setUnit(Unit.fromString(resultSet.getString(TableColumn.UNIT.name())));
        // ResultSet.getLong returns 0 when the column is SQL NULL.
        threshold.setFk_service(resultSet.getLong(TableColumn.FK_SERVICE.name()));
    }

    @Override
    public String[] getColumns() {
        // Returns all 17 names in declaration order, including ID and the fingerprint columns.
        return TABLE_COLUMNS.stream().map(Enum::name).collect(Collectors.toList()).toArray(new String[TableColumn.values().length]);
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
    public ThresholdConfigurationToUpdateFp updateDefaultFingerprint(ThresholdConfigurationToUpdateFp entry) {
        // Delegates to the base class's version-checked update with DEFAULT_FINGERPRINT_VERSION
        // (1) as the version, then narrows the result to the Fp entity type.
        return (ThresholdConfigurationToUpdateFp) updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // When isDefaultData() reports true, no rows are processed and 0 is returned.
        if (isDefaultData()) {
            return 0;
        }
        // This is an Oracle-style top-N query. The inner select keeps rows whose
        // FINGERPRINTVERSION equals the first parameter, ordered by ID, and the outer rownum
        // filter caps them at the second parameter. With batchSize 500, at most the 500 lowest-ID
        // version-1 rows are processed. Enum constants concatenate as their names.
        String sql = "select * from (" + getSelectStatement() + " where "
                + TableColumn.FINGERPRINTVERSION + "= ? order by "
                + TableColumn.ID + ") WHERE rownum <= ?";
        // Parameters bind in placeholder order, version 1 then batchSize, and the long result of
        // processEntityResultSet is returned unchanged.
        return processEntityResultSet(sql, fpResultSetProcessor, new Object[]{DEFAULT_FINGERPRINT_VERSION, batchSize});
    }
}
