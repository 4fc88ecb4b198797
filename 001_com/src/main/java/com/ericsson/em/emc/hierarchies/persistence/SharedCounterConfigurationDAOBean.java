/*
 * Maps shared counter configurations between database rows and SharedCounterConfiguration
 * entities, and keeps a cache of them keyed by id with a secondary index by name. Writes bind the
 * entity's fields in TableColumn order and pass the same values to assignFingerprint. Reads
 * rebuild the entity, resolve its counter type through the registry and load its modifier
 * configurations. Create, update and delete also write match rules through counterMatchRuleDAO and
 * keep the cache in step. The cache exists only after postConstruct has run with a CacheService
 * present, and every cache-using method relies on that.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = {SharedCounterConfigurationDAOBean.FINGERPRINT_KEY })
public class SharedCounterConfigurationDAOBean extends PeriodizableManagerBean<SharedCounterConfiguration>
        implements SharedCounterConfigurationDAO {
    // Key alias declared in @CryptoKeys on the class and returned by getFingerprintKeyAlias.
    static final String FINGERPRINT_KEY = "hier.sharedcounterconfig.S";
    public static final int DEFAULT_FINGERPRINT_VERSION = 1;

    // Returned by getFingerprintVersion; getFingerprintedObjectsFromResultSet knows versions 1, 2
    // and this one.
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    private static final String TABLE_NAME = "hier$sharedcounterconfig";
    private static final String TABLE_SEQUENCE_NAME = "hier$counterconfiguration_seq";

    // getColumns lists these names in declaration order, and index() is the ordinal, so ID is 0.
    // The parameter order in assign(BaseEntity, PreparedStatement) follows the same order from
    // COUNTERTYPE through ALLOWPERSONALLIMIT, so reordering constants affects both.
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
        UNIT,
        DYNAMICTYPE,
        DYNAMICLENGTH,
        HARDLIMITNOTIFICATIONSENABLED,
        HARDLIMITNOTIFICATIONNAME,
        DESCRIPTION,
        DEFAULTVALUE,
        ALLOWPERSONALLIMIT,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        int index() {
            return ordinal();
        }
    }

    @EJB
    private ModifierConfigurationDAO modifierConfigurationManager;

    @EJB
    private CounterMatchRuleDAO counterMatchRuleDAO;

    @Resource
    private ApplicationContext applicationContext;

    @EJB
    private CounterTypeRegistry counterTypeRegistry;

    // Null until postConstruct creates it; find, findByName, updateCache, delete and getCacheData
    // dereference it without a check.
    private Cache<Long, SharedCounterConfiguration> cache;

    @Resource
    private CacheService cacheService;

    // Secondary index on the configuration name; updateCache supplies getName() as the key for
    // NAME.
    enum SharedCounterConfigSecondaryCache implements SecondaryCache {
        NAME("name");

        private final String name;

        SharedCounterConfigSecondaryCache(final String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

    @PostConstruct
    public void postConstruct() {
        // Without an injected CacheService the cache is never created.
        if (cacheService != null) {
            cache = cacheService.createCache(Long.class, SharedCounterConfiguration.class, true);
            cache.addSecondaryCache(SharedCounterConfigSecondaryCache.NAME);
        }
    }

    @Override
    public int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final SharedCounterConfiguration sharedCounterConfiguration = (SharedCounterConfiguration) baseEntity;
        // JDBC parameters are 1-based; each bind below increments i, so the statement's
        // placeholders must follow this sequence.
        int i = 1;
        final DateTime startDateTime = sharedCounterConfiguration.getStartDateTime();
        final DateTime endDateTime = sharedCounterConfiguration.getEndDateTime();
        preparedStatement.setString(i++, sharedCounterConfiguration.getCounterType().getName());

        // A missing start or end time is stored as SQL NULL of type TIMESTAMP, not as a default
        // date.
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

        // The period type is stored as its enum ordinal, so the stored number depends on the
        // constants' declaration order.
        preparedStatement.setInt(i++, sharedCounterConfiguration.getPeriodType().ordinal());
        // Flags are stored as "Y" or "N" strings, except the personal-limit flag further down,
        // which uses setBoolean.
        preparedStatement.setString(i++, sharedCounterConfiguration.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(i++, sharedCounterConfiguration.getPeriodLength());
        preparedStatement.setInt(i++, sharedCounterConfiguration.getStartDayInMonth());

        preparedStatement.setString(i++, sharedCounterConfiguration.getName());
        preparedStatement.setString(i++, sharedCounterConfiguration.getExternalId());
        // A configuration without a unit stores NULL in the unit column.
        preparedStatement.setString(i++, sharedCounterConfiguration.hasUnit() ? sharedCounterConfiguration.getUnit().getValue() : null);
        preparedStatement.setInt(i++, sharedCounterConfiguration.getDynamicType().ordinal());
        preparedStatement.setInt(i++, sharedCounterConfiguration.getDynamicLength());
        preparedStatement.setString(i++, sharedCounterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        preparedStatement.setString(i++, sharedCounterConfiguration.getHardLimitNotificationOperationTypeName());
        preparedStatement.setString(i++, sharedCounterConfiguration.getDescription());
        preparedStatement.setBigDecimal(i++, sharedCounterConfiguration.getDefaultValue());
        preparedStatement.setBoolean(i++, sharedCounterConfiguration.isPersonalizedLimitAllowed());

        // Repeats the bound values in the same order and the same forms (Timestamp, ordinal,
        // "Y"/"N", unit string). This list and the version 3 array in
        // getFingerprintedObjectsFromResultSet must stay aligned.
        return assignFingerprint(preparedStatement,
                i,
                sharedCounterConfiguration.getCounterType().getName(),
                null != startDateTime ? new Timestamp(startDateTime.getMillis()) : null,
                null != endDateTime ? new Timestamp(endDateTime.getMillis()) : null,
                sharedCounterConfiguration.getPeriodType().ordinal(),
                sharedCounterConfiguration.isBalanceReuseable() ? "Y" : "N",
                sharedCounterConfiguration.getPeriodLength(),
                sharedCounterConfiguration.getStartDayInMonth(),
                sharedCounterConfiguration.getName(),
                sharedCounterConfiguration.getExternalId(),
                sharedCounterConfiguration.hasUnit() ? sharedCounterConfiguration.getUnit().getValue() : null,
                sharedCounterConfiguration.getDynamicType().ordinal(),
                sharedCounterConfiguration.getDynamicLength(),
                sharedCounterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N",
                sharedCounterConfiguration.getHardLimitNotificationOperationTypeName(),
                sharedCounterConfiguration.getDescription(),
                sharedCounterConfiguration.getDefaultValue(),
                sharedCounterConfiguration.isPersonalizedLimitAllowed());
    }

    @Override
    public void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);
        final CounterConfiguration counterConfiguration = (CounterConfiguration) baseEntity;
        // A NULL counterType column falls back to the NONE counter type name. A name the registry
        // does not know throws IllegalArgumentException and aborts the read.
        final String counterTypeStr = MoreObjects.firstNonNull(resultSet.getString("counterType"),
                CounterConfiguration.NoCounterType.NONE.getName());
        final CounterType counterType = counterTypeRegistry.getCounterType(counterTypeStr)
                .orElseThrow(() -> new IllegalArgumentException("Unable to find counter type " + counterTypeStr));
        counterConfiguration.setCounterType(counterType);

        counterConfiguration.setName(resultSet.getString("name"));
        counterConfiguration.setExternalId(resultSet.getString("externalid"));

        // The stored ordinal is matched against DynamicType constants by linear search; e.g. 1
        // selects the second constant. With no match the dynamic type is left as it was.
        final int dynamicTypeOrdinal = resultSet.getInt("dynamictype");

        for (final CounterConfiguration.DynamicType dynamicType : CounterConfiguration.DynamicType.values()) {

            if (dynamicType.ordinal() == dynamicTypeOrdinal) {
                counterConfiguration.setDynamicType(dynamicType);
                break;
            }
        }

        counterConfiguration.setDynamicLength(resultSet.getInt("dynamiclength"));
        // Passes the partly filled entity to the modifier DAO to load its modifier configurations.
        counterConfiguration.setModifierConfigurations(modifierConfigurationManager.findModifierConfigurations(counterConfiguration));
        // Only the exact string "Y" gives true; any other stored value gives false.
        counterConfiguration.setHardLimitNotificationsEnabled(resultSet.getString("hardlimitnotificationsenabled").equals("Y"));
        counterConfiguration.setHardLimitNotificationOperationTypeName(resultSet.getString("hardlimitnotificationname"));
        counterConfiguration.setDescription(resultSet.getString("description"));
        counterConfiguration.setUnit(Unit.fromString(resultSet.getString("unit")));
        counterConfiguration.setDefaultValue(resultSet.getBigDecimal("defaultvalue"));
        counterConfiguration.setPersonalizedLimitAllowed(resultSet.getBoolean("allowpersonallimit"));
    }

    @Override
    public SharedCounterConfiguration create(final SharedCounterConfiguration sharedCounterConfiguration) {
        super.create(sharedCounterConfiguration);
        sharedCounterConfiguration.setMatchRules(counterMatchRuleDAO.setMatchRules(sharedCounterConfiguration.getMatchRules(),sharedCounterConfiguration));
        updateCache(sharedCounterConfiguration);
        return sharedCounterConfiguration;
    }

    // Stores the entity under its id and indexes it by name in the NAME secondary cache, using
    // optimistic locking.
    protected void updateCache(final SharedCounterConfiguration sharedCounterConfiguration) {
        cache.update(sharedCounterConfiguration.getId(), sharedCounterConfiguration, new SecondaryCache[] {
                SharedCounterConfigSecondaryCache.NAME }, new String[] { sharedCounterConfiguration.getName() }, LockingType.optimistic);
    }

    @Override
    public SharedCounterConfiguration createWithId(final SharedCounterConfiguration sharedCounterConfiguration) {
        super.createWithIdSet(sharedCounterConfiguration);
        sharedCounterConfiguration.setMatchRules(counterMatchRuleDAO.setMatchRules(sharedCounterConfiguration.getMatchRules(),sharedCounterConfiguration));
        updateCache(sharedCounterConfiguration);
        return sharedCounterConfiguration;
    }

    @Override
    public SharedCounterConfiguration createManagedEntity() {
        return new SharedCounterConfiguration();
    }

    @Override
    public SharedCounterConfiguration update(final SharedCounterConfiguration sharedCounterConfiguration) {
        final SharedCounterConfiguration updated = super.update(sharedCounterConfiguration);
        updateCache(sharedCounterConfiguration);
        counterMatchRuleDAO.setMatchRules(sharedCounterConfiguration.getMatchRules(),updated);
        return updated;
    }

    @Override
    public SharedCounterConfiguration updateDefaultFingerprint(SharedCounterConfiguration entry) {
        return updateWithFingerprintVersionCheck(entry, DEFAULT_FINGERPRINT_VERSION);
    }

    // Re-fingerprints rows in batches. It returns 0 at once when isDefaultData() is true.
    // Otherwise it hands rows still at fingerprint version 1, in id order, to the processor, with
    // at most batchSize rows per call; e.g. batchSize 500 covers the 500 lowest ids still at
    // version 1.
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {
        if(isDefaultData()) {
            return 0L;
        }

        // The ordering sits inside the subquery so that the rownum limit is applied after sorting.
        // The two placeholders take the version, then the batch size, which matches the argument
        // order below.
        String sql = "select * from (" + getSelectStatement() + " where " + TableColumn.FINGERPRINTVERSION + "= ? order by " + TableColumn.ID
                + ") WHERE rownum <= ?";
        return processEntityResultSet(sql, fpResultSetProcessor, DEFAULT_FINGERPRINT_VERSION, batchSize);
    }

    @Override
    public SharedCounterConfiguration find(final long id) {
        SharedCounterConfiguration sharedCounterConfiguration = cache.getByPrimaryId(id);
        if (sharedCounterConfiguration == null) {
            sharedCounterConfiguration = find(getSelectStatement() + " where id = ?", id);
            if (sharedCounterConfiguration != null) {
                sharedCounterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(sharedCounterConfiguration));
                updateCache(sharedCounterConfiguration);
            }
        }
        return sharedCounterConfiguration;
    }

    @Override
    public SharedCounterConfiguration findByName(final String name) {
        SharedCounterConfiguration sharedCounterConfiguration = cache.getBySecondaryId(SharedCounterConfigSecondaryCache.NAME, name);
        if (sharedCounterConfiguration == null) {
            sharedCounterConfiguration = find(getSelectStatement() + " where name = ?", name);
            if (sharedCounterConfiguration != null) {
                sharedCounterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(sharedCounterConfiguration));
                updateCache(sharedCounterConfiguration);
            }
        }
        return sharedCounterConfiguration;
    }

    @Override
    public List<SharedCounterConfiguration> getAll() {
        final List<SharedCounterConfiguration> counterConfigurations = findMultiple(getSelectStatement());
        counterConfigurations.stream()
                .forEach(counterConfiguration -> counterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration)));
        return Collections.unmodifiableList(counterConfigurations);
    }

    @Override
    public void delete(final SharedCounterConfiguration sharedCounterConfiguration) {
        final List<ModifierConfiguration> theModifiers = sharedCounterConfiguration.getModifierConfigurations();
        for (final ModifierConfiguration theModifier : theModifiers) {
            if (theModifier.getId() != null) {
                modifierConfigurationManager.delete(theModifier);
            }
        }

        super.delete(sharedCounterConfiguration);
        cache.remove(sharedCounterConfiguration.getId());
        this.counterMatchRuleDAO.deleteCascade(sharedCounterConfiguration);
    }

    @Override
    public List<CounterConfiguration> findByMatchingAttributes(final CounterIdentifierMatchParameters params) {
        final List<SharedCounterConfiguration> counterConfigurations =
                findMultiple(getSelectStatement() + " where counterType = ? and unit = ? and periodType = ? and periodLength = ?",
                        params.getCounterType().getName(),
                        params.getUnit().getValue(),
                        params.getPeriodType().ordinal(),
                        params.getPeriodLength());
        counterConfigurations.stream()
                .forEach(counterConfiguration -> counterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration)));
        return Collections.unmodifiableList(counterConfigurations);
    }

    public String[] getColumns() {
        // Yields 21 names, from "ID" to "FINGERPRINTKEYGENERATION", in enum order.
        return Arrays.stream(TableColumn.values()).map(Enum::name).toArray(String[]::new);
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

    protected String getEntitySimpleName() {
        return SharedCounterConfiguration.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Picks the columns that made up the fingerprint at the given version. Versions 1 and 2 use
    // the same 16 values. Version 3 adds ALLOWPERSONALLIMIT, giving the 17 values that assign
    // passes. Any other version returns null.
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        Object[] fingerprintedObjects = null;

        if(fingerprintVersion == 1 || fingerprintVersion == 2 ){
            // Integer columns go through getNullableIntegerFromResultSet rather than getInt, which
            // would turn SQL NULL into 0.
            fingerprintedObjects =  new Object[] {
                    resultSet.getString(TableColumn.COUNTERTYPE.name()),
                    resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.PERIODTYPE.name()),
                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.PERIODLENGTH.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.STARTDAYINMONTH.name()),
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getString(TableColumn.EXTERNALID.name()),
                    resultSet.getString(TableColumn.UNIT.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.DYNAMICTYPE.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.DYNAMICLENGTH.name()),
                    resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()),
                    resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()),
                    resultSet.getString(TableColumn.DESCRIPTION.name()),
                    resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name())
            };

        }else if(fingerprintVersion == 3){
            // Same as the version 1 and 2 list, with the personal-limit boolean appended last.
            fingerprintedObjects =  new Object[] {
                    resultSet.getString(TableColumn.COUNTERTYPE.name()),
                    resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.PERIODTYPE.name()),
                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.PERIODLENGTH.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.STARTDAYINMONTH.name()),
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getString(TableColumn.EXTERNALID.name()),
                    resultSet.getString(TableColumn.UNIT.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.DYNAMICTYPE.name()),
                    getNullableIntegerFromResultSet(resultSet, TableColumn.DYNAMICLENGTH.name()),
                    resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()),
                    resultSet.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()),
                    resultSet.getString(TableColumn.DESCRIPTION.name()),
                    resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name()),
                    resultSet.getBoolean(TableColumn.ALLOWPERSONALLIMIT.name())
            };
        }
        return fingerprintedObjects;
    }

    /**
     * Retrieves a {@link SharedCounterConfiguration} based on the given parameters from a cache.
     *
     * @param id
     *            id of the shared counter configuration
     * @param name
     *            short name of the shared counter configuration
     *
     * @return Retrieved {@link SharedCounterConfiguration} based on a given parameter (name has preference over id)
     */
    @Override
    @VisibleForTesting
    public SharedCounterConfiguration getCacheData(final long id, final String name) {
        // Reads only the cache and never falls back to the database. A null or empty name switches
        // the lookup to the primary id.
        if (name == null || name.isEmpty()) {
            if (Objects.nonNull(id)) {
                return cache.getByPrimaryId(id);
            }
            return null;
        }
        return cache.getBySecondaryId(SharedCounterConfigSecondaryCache.NAME, name);
    }
}
