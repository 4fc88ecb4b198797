/*
 * Reads and writes threshold configuration rows of hier$thresholdconfig as
 * ThresholdConfigurationToUpdateFp entities, each row carrying a fingerprint signed under the
 * hier.thresholdconfig.S key alias. The protected overrides serve the inherited DAO base. assign
 * with a PreparedStatement binds the columns and passes the same values to assignFingerprint.
 * assign with a ResultSet rebuilds an entity. getFingerprintedObjectsFromResultSet gives the
 * values that each stored fingerprint version covers. Rows still holding fingerprint version 1 are
 * fetched in ID-ordered batches for a FingerprintUpdateResultSetProcessor, and single entities go
 * through updateDefaultFingerprint.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.beust.jcommander.internal.Lists;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

/**
 * Persistence bean that handles persistence of {@link ThresholdConfiguration} entities.
 */
@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = ThresholdConfigurationFpDAOBean.FINGERPRINT_KEY)
public class ThresholdConfigurationFpDAOBean
        extends CryptoExtendedBaseEntityDAOBean<ThresholdConfigurationToUpdateFp> implements ThresholdConfigurationFpDAO {
    /**
     * Provides easy access to the columns
     */
    enum TableColumn {
        /**
         * Constant order is the column order: getColumns lists the names by ordinal and index()
         * returns that ordinal, so ID is 0 and FINGERPRINTKEYGENERATION is 16; inserting a
         * constant shifts every later index and the column list.
         */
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
         * Zero-based position of the column in getColumns(); for example NAME gives 4.
         */
        int index() {
            return ordinal();
        }
    }

    /** Array list over all columns in the table */
    private static final List<TableColumn> TABLE_COLUMNS = Lists.newArrayList(TableColumn.values());

    /** The fingerprint version that is used for threshold configurations */
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    /** The default fingerprint version */
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    /**
     * The keystore alias for the keys used for calculating and verifying data integrity signatures on various entities,
     * such as {@link ThresholdConfiguration thresholds}.
     */
    static final String FINGERPRINT_KEY = "hier.thresholdconfig.S";

    /**
     * Name of (data-base) table used in this class
     */
    static final String DB_TABLENAME = "hier$thresholdconfig";

    /**
     * Supplies the subclass that holds fk_service, so rows read by this bean keep the raw service
     * key.
     */
    @Override
    protected ThresholdConfigurationToUpdateFp createManagedEntity() {
        return new ThresholdConfigurationToUpdateFp();
    }

    @Override
    public ThresholdConfigurationToUpdateFp update(final ThresholdConfigurationToUpdateFp threshold) {
        return super.update(threshold);
    }

    @Override
    protected String getEntitySimpleName() {
        // Reports the name of ThresholdConfiguration rather than of the update subclass.
        return ThresholdConfiguration.class.getSimpleName();
    }

    @Override
    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    @Override
    protected int getFingerprintVersion() {
        // New fingerprints are computed with version 3, whose covered values are those of the
        // third branch below, starting with ID.
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Records per fingerprint version whether values are joined with a separator: off from
        // version 1 and on from version 3.
        return FingerprintGenerationInformation.builder()
                .fromVersion(1).withSeparator(false)
                .fromVersion(3).withSeparator(true)
                .build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet)
            throws SQLException {
        // Returns, in signing order, the column values a fingerprint of the given version covers.
        // Versions 1 and 2 read the same twelve columns, and version 3 puts ID in front of them.
        // MODIFIERUNITTYPE and the fingerprint columns are in none of them.
        if (fingerprintVersion == 1) {
            return new Object[] {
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
                    resultSet.getString(TableColumn.UNIT.name()) };
        }
        else if (fingerprintVersion == 2) {
            return new Object[] {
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
                    resultSet.getString(TableColumn.UNIT.name()) };
        }
        else if (fingerprintVersion == 3) {
            return new Object[] {
                    resultSet.getLong(TableColumn.ID.name()),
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
        // Any other version, such as 0 or 4, yields null instead of a value array.
        return null;
    }

    @Override
    public String getTableName() {
        return DB_TABLENAME;
    }

    @Override
    public String getSequenceName() {
        // Gives hier$thresholdconfig_seq.
        return DB_TABLENAME + "_seq";
    }

    /**
     * Binds parameters from index 1 in TableColumn order from STARTDATETIME to UNIT, then lets
     * assignFingerprint append the fingerprint columns; the returned int is whatever
     * assignFingerprint returns.
     */
    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final ThresholdConfigurationToUpdateFp thresholdConfiguration = (ThresholdConfigurationToUpdateFp) baseEntity;
        final DateTime startDateTime = thresholdConfiguration.getStartDateTime();
        final DateTime endDateTime = thresholdConfiguration.getEndDateTime();
        int i = 1;
        // A null start or end time is bound with setNull so the column gets SQL NULL; otherwise
        // the Joda value goes through getTimestamp with an explicit TIMESTAMP type and scale 9.
        if (startDateTime != null) {
            preparedStatement.setObject(i++, getTimestamp(startDateTime), Types.TIMESTAMP, 9);
        }
        else {
            preparedStatement.setNull(i++, Types.TIMESTAMP);
        }
        if (endDateTime != null) {
            preparedStatement.setObject(i++, getTimestamp(endDateTime), Types.TIMESTAMP, 9);
        }
        else {
            preparedStatement.setNull(i++, Types.TIMESTAMP);
        }
        // Prefers the id of an attached service and falls back to the stored fk_service, which the
        // row reader below fills; the fingerprint array repeats the same choice so the signed and
        // stored values agree.
        preparedStatement
                .setLong(i++, null != thresholdConfiguration.getService() ? thresholdConfiguration.getService()
                        .getId().longValue() : thresholdConfiguration.getFk_service());
        preparedStatement.setString(i++, thresholdConfiguration.getName());
        preparedStatement.setBigDecimal(i++, thresholdConfiguration.getThreshold());
        preparedStatement.setString(i++, thresholdConfiguration.getThresholdType());
        // The parameter in MODIFIERUNITTYPE's position is always written as null, and the
        // fingerprint array leaves it out.
        preparedStatement.setString(i++, null);
        preparedStatement.setString(i++, thresholdConfiguration.getClassName());
        preparedStatement.setString(i++, thresholdConfiguration.getData());
        // Stores the flag as Y or N; the row reader treats only Y as true.
        preparedStatement.setString(i++, thresholdConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        preparedStatement.setString(i++, thresholdConfiguration.getHardLimitNotificationOperationTypeName());
        preparedStatement.setString(i++, thresholdConfiguration.getDescription());
        // When hasUnit() is false the column is bound as null, not as an empty string.
        preparedStatement.setString(i++, thresholdConfiguration.hasUnit() ? thresholdConfiguration.getUnit().getValue() : null);
        // Values are passed in the version-3 order that getFingerprintedObjectsFromResultSet reads
        // back, ID first. Both lists have to keep the same order and content for a row's signed
        // values to match those rebuilt from it.
        return assignFingerprint(preparedStatement, i, new Object[] { thresholdConfiguration.getId(), getTimestamp(startDateTime),
                getTimestamp(endDateTime),
                thresholdConfiguration.getService() != null ? thresholdConfiguration.getService().getId()
                        .longValue() : thresholdConfiguration.getFk_service(),
                thresholdConfiguration.getName(), thresholdConfiguration.getThreshold(),
                thresholdConfiguration.getThresholdType(), thresholdConfiguration.getClassName(),
                thresholdConfiguration.getData(), thresholdConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N",
                thresholdConfiguration.getHardLimitNotificationOperationTypeName(), thresholdConfiguration
                        .getDescription(), thresholdConfiguration.hasUnit() ? thresholdConfiguration.getUnit()
                                .getValue() : null });
    }

    /**
     * Rebuilds the entity after super.assign has read the base fields, reading each column by name
     * so column order does not matter here.
     */
    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        final ThresholdConfigurationToUpdateFp threshold = (ThresholdConfigurationToUpdateFp) baseEntity;
        threshold.setStartDateTimeInternal(
                getNullableDateTimeFromTimestampResultSet(resultSet, TableColumn.STARTDATETIME.name()));
        threshold.setEndDateTimeInternal(
                getNullableDateTimeFromTimestampResultSet(resultSet, TableColumn.ENDDATETIME.name()));
        threshold.setName(resultSet.getString(TableColumn.NAME.name()));
        threshold.setThreshold(resultSet.getBigDecimal(TableColumn.THRESHOLD.name()));
        threshold.setThresholdType(resultSet.getString(TableColumn.UNITTYPE.name()));
        // The MODIFIERUNITTYPE text is turned into threshold match rules by LegacyLimitsConverter.
        threshold.setMatchRules(LegacyLimitsConverter
                .convertToThresholdMatchRules(resultSet.getString(TableColumn.MODIFIERUNITTYPE.name())));
        threshold.setClassName(resultSet.getString(TableColumn.CLASSNAME.name()));
        threshold.setData(resultSet.getString(TableColumn.DATA.name()));
        // Any stored value other than Y becomes false.
        threshold.setHardLimitNotificationsEnabled(
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()).equals("Y"));
        threshold.setHardLimitNotificationOperationTypeName(
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()));
        threshold.setDescription(resultSet.getString(TableColumn.DESCRIPTION.name()));
        threshold.setUnit(Unit.fromString(resultSet.getString(TableColumn.UNIT.name())));
        // getLong yields 0 for SQL NULL, and only fk_service is set here, not the service object.
        threshold.setFk_service(resultSet.getLong(TableColumn.FK_SERVICE.name()));
    }

    @Override
    public String[] getColumns() {
        // Returns all 17 column names in enum declaration order, the same order index() relies on.
        return TABLE_COLUMNS.stream().map(TableColumn::name).collect(Collectors.toList())
                .toArray(new String[TableColumn.values().length]);
    }

    @Override
    public boolean isVersionable() {
        return false;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    /**
     * Hands the entity to updateWithFingerprintVersionCheck with version 1 as the version
     * argument.
     */
    @Override
    public ThresholdConfigurationToUpdateFp updateDefaultFingerprint(final ThresholdConfigurationToUpdateFp entry) {
        return updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize,
            final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        // Returns 0 without running a query when isDefaultData() is true.
        if (isDefaultData()) {
            return 0;
        }
        // Selects rows whose FINGERPRINTVERSION is still 1, ordered by ID inside the subquery so
        // the outer rownum filter keeps the lowest IDs. With batchSize 500, at most 500 rows reach
        // fpResultSetProcessor per call.
        return processEntityResultSet(
                "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + "= ? order by "
                        + TableColumn.ID + ") WHERE rownum <= ?",
                fpResultSetProcessor, new Object[] { DEFAULT_FINGERPRINT_VERSION, batchSize });
    }
}
