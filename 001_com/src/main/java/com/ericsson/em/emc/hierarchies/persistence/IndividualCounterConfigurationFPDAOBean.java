/*
 * Maps rows of the hier$counterconfiguration table to IndividualCounterConfigurationToUpdateFP
 * objects and back over plain JDBC, as a singleton bean on top of PeriodizableManagerBean. Writing
 * binds each field, then hands the same values to assignFingerprint under the key named by
 * FINGERPRINT_KEY. Reading resolves the counter type through the registry and converts legacy
 * unit-type columns. For validation, getFingerprintedObjectsFromResultSet rebuilds the signed
 * values in the layout of a row's fingerprint version, and rows still on version 1 are processed
 * in id-ordered batches.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = {IndividualCounterConfigurationFPDAOBean.FINGERPRINT_KEY })
public class IndividualCounterConfigurationFPDAOBean
    extends PeriodizableManagerBean<IndividualCounterConfigurationToUpdateFP>
    implements IndividualCounterConfigurationFPDAO {

    // Used only when reading a row, to turn the stored COUNTERTYPE name into a CounterType.
    @EJB
    private CounterTypeRegistry counterTypeRegistry;

    /**
     * Name of the crypto key used to create the fingerprint for this table
     */
    static final String FINGERPRINT_KEY = "hier.counterconfiguration.S";

    /*
     * The fields included in the fingerprint and their order are fixed for a given fingerprint version;
     * changing them needs a new fingerprint version.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    private static final String TABLE_NAME = "hier$counterconfiguration";

    private static final String TABLE_SEQUENCE_NAME = "hier$counterconfiguration_seq";

    // Columns in table order; getColumns returns their names in this order. The JDBC parameter
    // index used in assign equals each column's ordinal: COUNTERTYPE is 1, ALLOWPERSONALLIMIT is
    // 21, and FINGERPRINT is 22, where assignFingerprint starts. Keeping that alignment means
    // changing this order and assign together.
    private enum TableColumn {
        ID,
        COUNTERTYPE,
        STARTDATETIME,
        ENDDATETIME,
        PERIODTYPE,
        BALANCEREUSEABLE,
        PERIODLENGTH,
        STARTDAYINMONTH,
        NAME,
        EXTERNALID,
        UNITTYPE,
        MODIFIERUNITTYPE,
        UNIT,
        DYNAMICTYPE,
        DYNAMICLENGTH,
        FK_SERVICE,
        HARDLIMITNOTIFICATIONSENABLED,
        HARDLIMITNOTIFICATIONNAME,
        DESCRIPTION,
        IDENTIFIER,
        DEFAULTVALUE,
        ALLOWPERSONALLIMIT,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        /**
         * Zero-based, so ID is 0 and FINGERPRINTKEYGENERATION is 24.
         */
        int index() {
            return ordinal();
        }
    }

    // Binds every data column except ID, starting at parameter 1, then appends the fingerprint
    // parameters and returns what assignFingerprint returns. The counter type, period type and
    // dynamic type must be set, since their name or ordinal is read without a null check.
    @Override
    public int assign(final BaseEntity e, final PreparedStatement preparedStatement) throws SQLException {
        final IndividualCounterConfigurationToUpdateFP counterConfig = (IndividualCounterConfigurationToUpdateFP) e;
        final DateTime startDateTime = counterConfig.getStartDateTime();
        final DateTime endDateTime = counterConfig.getEndDateTime();

        int i = 1;
        preparedStatement.setString(i++, counterConfig.getCounterType().getName());
        // A missing start or end time is bound as a typed SQL NULL, and the fingerprint receives
        // null for it as well.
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
        // Enums are stored by ordinal, so reordering the PeriodType or DynamicType constants
        // changes the meaning of rows already stored.
        preparedStatement.setInt(i++, counterConfig.getPeriodType().ordinal());
        // Flags go in as Y or N text; when HARDLIMITNOTIFICATIONSENABLED is read back, anything
        // but Y counts as false.
        preparedStatement.setString(i++, counterConfig.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(i++, counterConfig.getPeriodLength());
        preparedStatement.setInt(i++, counterConfig.getStartDayInMonth());
        preparedStatement.setString(i++, counterConfig.getName());
        preparedStatement.setString(i++, counterConfig.getExternalId());

        // legacy UNITTYPE column is always written as null
        preparedStatement.setString(i++, null);

        // legacy MODIFIERUNITTYPE column is always written as null
        preparedStatement.setString(i++, null);

        // unit (optional)
        preparedStatement.setString(i++, counterConfig.hasUnit() ? counterConfig.getUnit().getValue() : null);

        preparedStatement.setInt(i++, counterConfig.getDynamicType().ordinal());

        preparedStatement.setInt(i++, counterConfig.getDynamicLength());

        // Bound with setLong, so the service key is always written as a number, never as SQL NULL.
        preparedStatement.setLong(i++, counterConfig.getFk_service());

        preparedStatement.setString(i++, counterConfig.isHardLimitNotificationsEnabled() ? "Y" : "N");

        preparedStatement.setString(i++, counterConfig.getHardLimitNotificationOperationTypeName());

        preparedStatement.setString(i++, counterConfig.getDescription());

        preparedStatement.setString(i++, counterConfig.getIdentifier());

        preparedStatement.setBigDecimal(i++, counterConfig.getDefaultValue());

        // Unlike the Y/N columns, this flag is bound as a JDBC boolean and is read back with
        // getBoolean to match.
        preparedStatement.setBoolean(i++, counterConfig.isPersonalizedLimitAllowed());

        // The 19 signed values mirror the bound ones in the same order, leaving out the two legacy
        // null columns. The timestamps are rebuilt from the same millis. This order matches the
        // version 3 array in getFingerprintedObjectsFromResultSet, which rebuilds these values
        // from a stored row.
        return assignFingerprint(preparedStatement,
                i,
                counterConfig.getCounterType().getName(),
                null != startDateTime ? new Timestamp(startDateTime.getMillis()) : null,
                null != endDateTime ? new Timestamp(endDateTime.getMillis()) : null,
                counterConfig.getPeriodType().ordinal(),
                counterConfig.isBalanceReuseable() ? "Y" : "N",
                counterConfig.getPeriodLength(),
                counterConfig.getStartDayInMonth(),
                counterConfig.getName(),
                counterConfig.getExternalId(),
                counterConfig.hasUnit() ? counterConfig.getUnit().getValue() : null,
                counterConfig.getDynamicType().ordinal(),
                counterConfig.getDynamicLength(),
                counterConfig.getFk_service(),
                counterConfig.isHardLimitNotificationsEnabled() ? "Y" : "N",
                counterConfig.getHardLimitNotificationOperationTypeName(),
                counterConfig.getDescription(),
                counterConfig.getIdentifier(),
                counterConfig.getDefaultValue(),
                counterConfig.isPersonalizedLimitAllowed());
    }

    // Fills an entity from the current row. The base class reads its part first, then this method
    // sets the type-specific fields by column name, so column position does not matter here.
    @Override
    public void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {

        super.assign(baseEntity, resultSet);
        final IndividualCounterConfigurationToUpdateFP counterConfig = (IndividualCounterConfigurationToUpdateFP) baseEntity;

        // A NULL COUNTERTYPE falls back to the NONE placeholder name, and a name the registry does
        // not know throws IllegalArgumentException, which fails the whole read.
        final String counterTypeStr = MoreObjects.firstNonNull(
                resultSet.getString(TableColumn.COUNTERTYPE.name()),
                CounterConfiguration.NoCounterType.NONE.getName());
        final CounterType counterType = counterTypeRegistry.getCounterType(counterTypeStr)
                .orElseThrow(() -> new IllegalArgumentException("Unable to find counter type " + counterTypeStr));
        counterConfig.setCounterType(counterType);
        counterConfig.setName(resultSet.getString(TableColumn.NAME.name()));
        counterConfig.setExternalId(resultSet.getString(TableColumn.EXTERNALID.name()));
        // Runs after the counter type is set, so that a non-empty legacy UNITTYPE value replaces
        // both that type and the match rules. Rows written by this class hold NULL there and keep
        // the stored type.
        handleLegacyUnitTypeField(resultSet, counterConfig);

        // getInt yields 0 for SQL NULL, so a NULL picks the first DynamicType constant; an ordinal
        // with no matching constant leaves the entity's dynamic type untouched.
        final int dynamicTypeOrdinal = resultSet.getInt(TableColumn.DYNAMICTYPE.name());
        for (CounterConfiguration.DynamicType dynamicType : CounterConfiguration.DynamicType.values()) {
            if (dynamicType.ordinal() == dynamicTypeOrdinal) {
                counterConfig.setDynamicType(dynamicType);
                break;
            }
        }

        counterConfig.setDynamicLength(resultSet.getInt(TableColumn.DYNAMICLENGTH.name()));

        // The column must be non-null, since equals is called on the returned string; any other
        // value, such as N, gives false.
        counterConfig.setHardLimitNotificationsEnabled(resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name())
                .equals("Y") ? true : false);

        counterConfig.setHardLimitNotificationOperationTypeName(resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()));

        counterConfig.setDescription(resultSet.getString(TableColumn.DESCRIPTION.name()));

        counterConfig.setIdentifier(resultSet.getString(TableColumn.IDENTIFIER.name()));

        counterConfig.setUnit(Unit.fromString(resultSet.getString(TableColumn.UNIT.name())));

        counterConfig.setDefaultValue(resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name()));

        // getBoolean returns false for SQL NULL, so a NULL reads as not allowed.
        counterConfig.setPersonalizedLimitAllowed(resultSet.getBoolean(TableColumn.ALLOWPERSONALLIMIT.name()));

        // Applied to whatever modifier configurations the entity already holds; an entity with
        // none is left unchanged.
        handleLegacyModifierUnitTypeField(resultSet, counterConfig);

        // getLong returns 0 for a NULL service key.
        counterConfig.setFk_service(resultSet.getLong(TableColumn.FK_SERVICE.name()));
    }

    private static void handleLegacyUnitTypeField(
            final ResultSet resultSet,
            final CounterConfiguration counterConfig) throws SQLException {
        final String unitTypeLegacyValue = resultSet.getString(TableColumn.UNITTYPE.name());
        // With a null or empty UNITTYPE, the counter type and match rules already set are kept;
        // otherwise both are derived from the legacy string.
        if (Strings.isNullOrEmpty(unitTypeLegacyValue)) {
            return;
        }

        counterConfig.setCounterType(LegacyLimitsConverter.extractCounterTypeFrom(unitTypeLegacyValue));
        counterConfig.setMatchRules(LegacyLimitsConverter.convertToCounterMatchRules(unitTypeLegacyValue));
    }

    private static void handleLegacyModifierUnitTypeField(
            final ResultSet resultSet,
            final CounterConfiguration counterConfig) throws SQLException {
        final String modifierUnitTypeLegacyValue = resultSet.getString(TableColumn.MODIFIERUNITTYPE.name());
        // The raw value is passed even when null or empty; only a non-empty rule list replaces the
        // match rules of each modifier configuration.
        final List<ModifierMatchRule> legacyRules = LegacyLimitsConverter.convertToModifierMatchRules(modifierUnitTypeLegacyValue);
        if (!legacyRules.isEmpty()) {
            counterConfig.getModifierConfigurations()
                    .forEach(mc -> mc.setMatchRules(legacyRules));
        }
    }

    @Override
    public IndividualCounterConfigurationToUpdateFP update(final IndividualCounterConfigurationToUpdateFP entry) {
        return super.update(entry);
    }

    // Passes version 1 to updateWithFingerprintVersionCheck instead of the current version 3.
    @Override
    public IndividualCounterConfigurationToUpdateFP updateDefaultFingerprint(final IndividualCounterConfigurationToUpdateFP entry) {
        // 1 is the default fingerprint version
        return updateWithFingerprintVersionCheck(entry, 1);
    }

    // Passes the query, the processor and the bind values 1 and batchSizeLimit to
    // processEntityResultSet, and returns its result. The ordering sits in the inner query because
    // Oracle assigns rownum before ORDER BY at the same level, so filtering rownum outside keeps
    // the lowest ids. With batchSizeLimit 500, at most the 500 lowest-id rows on version 1 are
    // selected.
    public long updateDefaultFingerprintUsingResultSetProcessor(
            final long batchSizeLimit,
            final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {

        if (isDefaultData()) {
            // nothing to process for default data
            return 0;
        }

        // a batch of rows still on the default fingerprint version 1, ordered by id
        return processEntityResultSet("select * from ("
                + getSelectStatement()
                + " where "
                + TableColumn.FINGERPRINTVERSION
                + "= ? order by "
                + TableColumn.ID
                + ") WHERE rownum <= ?",
                fpResultSetProcessor,
                1, batchSizeLimit);
    }

    // Lists all 25 column names in declaration order, with ID first and the three fingerprint
    // columns last.
    public String[] getColumns() {
        return Arrays.stream(TableColumn.values())
                .map(Enum::name)
                .toArray(String[]::new);
    }

    @Override
    public IndividualCounterConfigurationToUpdateFP createManagedEntity() {
        return new IndividualCounterConfigurationToUpdateFP();
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    // Reports the simple name of IndividualCounterConfiguration, not of the ToUpdateFP class this
    // bean handles.
    protected String getEntitySimpleName() {
        return IndividualCounterConfiguration.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    // New fingerprints are written as version 3, the layout that includes ALLOWPERSONALLIMIT.
    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Rebuilds from a stored row the values signed under the given fingerprint version, with the
    // same types assign passed: text for Y/N flags, int for ordinals, and a Timestamp or null for
    // times. Any version other than 1, 2 or 3 yields null.
    protected Object[] getFingerprintedObjectsFromResultSet(
            final int fingerprintVersion,
            final ResultSet resultSet)
            throws SQLException {
        // Version 3 holds 19 values and ends with ALLOWPERSONALLIMIT, read as a boolean.
        if (fingerprintVersion == 3) {
            return new Object[] {
                resultSet.getString(TableColumn.COUNTERTYPE.name()),
                resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                resultSet.getInt(TableColumn.PERIODTYPE.name()),
                resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                resultSet.getString(TableColumn.NAME.name()),
                resultSet.getString(TableColumn.EXTERNALID.name()),
                resultSet.getString(TableColumn.UNIT.name()),
                resultSet.getInt(TableColumn.DYNAMICTYPE.name()),
                resultSet.getInt(TableColumn.DYNAMICLENGTH.name()),
                resultSet.getLong(TableColumn.FK_SERVICE.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()),
                resultSet.getString(TableColumn.DESCRIPTION.name()),
                resultSet.getString(TableColumn.IDENTIFIER.name()),
                resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name()),
                resultSet.getBoolean(TableColumn.ALLOWPERSONALLIMIT.name())
            };
        } else if (fingerprintVersion == 1 || fingerprintVersion == 2) {
            // Versions 1 and 2 sign the same 18 values: the version 3 list without
            // ALLOWPERSONALLIMIT.
            return new Object[] {
                resultSet.getString(TableColumn.COUNTERTYPE.name()),
                resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                resultSet.getInt(TableColumn.PERIODTYPE.name()),
                resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                resultSet.getString(TableColumn.NAME.name()),
                resultSet.getString(TableColumn.EXTERNALID.name()),
                resultSet.getString(TableColumn.UNIT.name()),
                resultSet.getInt(TableColumn.DYNAMICTYPE.name()),
                resultSet.getInt(TableColumn.DYNAMICLENGTH.name()),
                resultSet.getLong(TableColumn.FK_SERVICE.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()),
                resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()),
                resultSet.getString(TableColumn.DESCRIPTION.name()),
                resultSet.getString(TableColumn.IDENTIFIER.name()),
                resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name())
            };
        }

        // unknown fingerprint version
        return null;
    }

}
