/*
 * Stores counter configurations in a SQL table and reads them back, keeping one list cache with
 * three kinds of key: the plain id string, "PROFILE_" plus the service id, and "IDENTIFIER_" plus
 * the identifier. Reads look in the cache first, then query through the inherited
 * find/findMultiple, attach match rules from counterMatchRuleDAO and fill the cache. Writes go
 * through the superclass first, then sync match rules and the owning ProfileService's list, and
 * evict cache keys last. Each written row gets a fingerprint over its values, and
 * getFingerprintedObjectsFromResultSet rebuilds the same values from a stored row for its recorded
 * version. postConstruct must run before any find method, because those use the cache without a
 * null check.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.counters.PersonalLimitsManager;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.CacheableList;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.UniqueConstraintViolatedException;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = {IndividualCounterConfigurationDAOBean.FINGERPRINT_KEY})
public class IndividualCounterConfigurationDAOBean extends PeriodizableManagerBean<IndividualCounterConfiguration> implements IndividualCounterConfigurationDAO {
    // Key alias listed in the @CryptoKeys annotation and returned by getFingerprintKeyAlias, so
    // writing and reading the fingerprint use the same key.
    static final String FINGERPRINT_KEY = "hier.counterconfiguration.S";
    // Version stamped on newly written rows; getFingerprintedObjectsFromResultSet knows versions 1
    // to 3, so raising this needs a new case there whose values match the array built in assign.
    private static final int CURRENT_FINGERPRINT_VERSION = 3;
    private static final String TABLE_NAME = "hier$counterconfiguration";
    private static final String TABLE_SEQUENCE_NAME = "hier$counterconfiguration_seq";
    // Prefixes keep the three key kinds apart in one cache: profile 5 is cached under "PROFILE_5"
    // while the configuration with id 5 is cached under "5".
    private static final String IDENTIFIER_KEY = "IDENTIFIER_";
    private static final String PROFILE_KEY = "PROFILE_";
    // Created in postConstruct. Every value is a list; primary-key entries hold a one-element
    // list.
    private Cache<String, CacheableList<IndividualCounterConfiguration>> counterConfigurationCache;
    @EJB
    private ModifierConfigurationDAO modifierConfigurationManager;
    @EJB
    private ProfileServiceDAO serviceDAO;
    @EJB
    private CounterMatchRuleDAO counterMatchRuleDAO;
    @Resource
    private ApplicationContext applicationContext;
    @EJB
    private CounterTypeRegistry counterTypeRegistry;
    @EJB
    private PersonalLimitsManager personalLimitsManager;
    @Resource
    private CacheService cacheService;

    // Declaration order is the column order returned by getColumns. The bind calls in
    // assign(BaseEntity, PreparedStatement) follow the same order from COUNTERTYPE to
    // ALLOWPERSONALLIMIT, so reordering constants means reordering those calls too.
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
         * Zero-based position, so ID is 0 and COUNTERTYPE is 1, while JDBC parameters start at 1.
         */
        int index() {
            return ordinal();
        }
    }

    @Override
    public int assign(BaseEntity baseEntity, PreparedStatement preparedStatement) throws SQLException {
        IndividualCounterConfiguration individualCounterConfiguration = (IndividualCounterConfiguration)baseEntity;
        DateTime startDateTime = individualCounterConfiguration.getStartDateTime();
        DateTime endDateTime = individualCounterConfiguration.getEndDateTime();
        int i = 1;
        preparedStatement.setString(i++, individualCounterConfiguration.getCounterType().getName());
        // A missing start or end date is bound as a typed SQL NULL rather than a timestamp.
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
        // Enums are stored by ordinal, so reordering PeriodType or DynamicType constants changes
        // the meaning of rows already stored.
        preparedStatement.setInt(i++, individualCounterConfiguration.getPeriodType().ordinal());
        // Flags are stored as "Y"/"N" strings; the hard-limit flag is read back by comparing with
        // "Y".
        preparedStatement.setString(i++, individualCounterConfiguration.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(i++, individualCounterConfiguration.getPeriodLength());
        preparedStatement.setInt(i++, individualCounterConfiguration.getStartDayInMonth());
        preparedStatement.setString(i++, individualCounterConfiguration.getName());
        preparedStatement.setString(i++, individualCounterConfiguration.getExternalId());
        // Used to be unit type column
        preparedStatement.setString(i++, null);
        // Used to be modifier unit type column
        preparedStatement.setString(i++, null);
        // A configuration without a unit stores NULL, which is why findByMatchingAttributes uses
        // "unit IS NULL" for Unit.NONE.
        preparedStatement.setString(i++, individualCounterConfiguration.hasUnit()
                ? individualCounterConfiguration.getUnit().getValue() : null);
        preparedStatement.setInt(i++, individualCounterConfiguration.getDynamicType().ordinal());
        preparedStatement.setInt(i++, individualCounterConfiguration.getDynamicLength());
        // Needs a non-null service; create sets it before calling the superclass.
        preparedStatement.setLong(i++, individualCounterConfiguration.getService().getId());
        preparedStatement.setString(i++, individualCounterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        preparedStatement.setString(i++, individualCounterConfiguration.getHardLimitNotificationOperationTypeName());
        preparedStatement.setString(i++, individualCounterConfiguration.getDescription());
        preparedStatement.setString(i++, individualCounterConfiguration.getIdentifier());
        preparedStatement.setBigDecimal(i++, individualCounterConfiguration.getDefaultValue());
        // Unlike the other flags, this one is stored as a real boolean.
        preparedStatement.setBoolean(i++, individualCounterConfiguration.isPersonalizedLimitAllowed());
        // The fingerprint takes the same 19 values as the bound columns, in the same order,
        // without the two blank legacy columns; the list must match case 3 of
        // getFingerprintedObjectsFromResultSet element by element, including Y/N strings and
        // ordinals.
        return assignFingerprint(preparedStatement, i, new Object[] { individualCounterConfiguration.getCounterType().getName(),
                null != startDateTime ? new Timestamp(startDateTime.getMillis()) : null,
                null != endDateTime ? new Timestamp(endDateTime.getMillis()) : null, individualCounterConfiguration.getPeriodType().ordinal(),
                individualCounterConfiguration.isBalanceReuseable() ? "Y" : "N", individualCounterConfiguration.getPeriodLength(),
                individualCounterConfiguration.getStartDayInMonth(), individualCounterConfiguration.getName(),
                individualCounterConfiguration.getExternalId(),
                individualCounterConfiguration.hasUnit() ? individualCounterConfiguration.getUnit().getValue() : null,
                individualCounterConfiguration.getDynamicType().ordinal(), individualCounterConfiguration.getDynamicLength(),
                individualCounterConfiguration.getService().getId(),
                individualCounterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N",
                individualCounterConfiguration.getHardLimitNotificationOperationTypeName(), individualCounterConfiguration.getDescription(),
                individualCounterConfiguration.getIdentifier(), individualCounterConfiguration.getDefaultValue(),
                individualCounterConfiguration.isPersonalizedLimitAllowed() });
    }

    @Override
    public IndividualCounterConfiguration find(long id) {
        // A cache hit under the plain id string returns the first, and only, element of the cached
        // list.
        List<IndividualCounterConfiguration> counterConfigurationList = counterConfigurationCache.getByPrimaryId(String.valueOf(id));
        IndividualCounterConfiguration individualCounterConfiguration =
                counterConfigurationList == null || counterConfigurationList.isEmpty() ? null : counterConfigurationList.get(0);

        // A miss or an empty list falls back to the database; a null result is not cached, so
        // lookups of a missing id query the database each time.
        if (counterConfigurationList == null || counterConfigurationList.isEmpty()) {
            individualCounterConfiguration = (IndividualCounterConfiguration)find(getSelectStatement() + " where id = ?", new Object[] { id });
            if (individualCounterConfiguration != null) {
                // Match rules are loaded per entity and handed to setMatchRulesIfNotUpgraded
                // before caching, so cached entries already carry them.
                individualCounterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(individualCounterConfiguration));
                updateCacheByPrimaryKey(individualCounterConfiguration);
            }
        }

        return individualCounterConfiguration;
    }

    @PostConstruct
    public void postConstruct() {
        // Runs after injection, when cacheService is available; the cache maps String keys to
        // lists of configurations.
        counterConfigurationCache = cacheService.createListCache(String.class, IndividualCounterConfiguration.class, true);
    }

    @Override
    public IndividualCounterConfiguration update(IndividualCounterConfiguration counterConfiguration) {
        try {
            IndividualCounterConfiguration updated = super.update(counterConfiguration);
            counterMatchRuleDAO.setMatchRules(counterConfiguration.getMatchRules(), updated);
            serviceDAO.update(counterConfiguration.getService());
            removeFromCache(updated);
            return updated;
        } catch (UniqueConstraintViolatedException e) {
            if (e.getMessage().toLowerCase().contains("counterconf_iden_ix")) {
                final ValidationException validationException = new ValidationException("identifier constraint violation");
                validationException.getArguments().put("identifier",
                        String.format("%s already exist for this profile", counterConfiguration.getIdentifier()));
                throw validationException;
            }
            throw e;
        }
    }

    @Override
    public void assign(BaseEntity baseEntity, ResultSet resultSet) throws SQLException {
        // Inherited columns are read first, then this entity's own columns.
        super.assign(baseEntity, resultSet);
        IndividualCounterConfiguration individualCounterConfiguration = (IndividualCounterConfiguration)baseEntity;

        // A NULL counter type column falls back to the NONE type's name; an unknown name throws
        // IllegalArgumentException and aborts the whole read.
        final String counterTypeStr = MoreObjects.firstNonNull(resultSet.getString("counterType"),
                CounterConfiguration.NoCounterType.NONE.getName());
        CounterType counterType = counterTypeRegistry.getCounterType(counterTypeStr).orElseThrow(
                () -> new IllegalArgumentException("Unable to find counter type " + counterTypeStr));
        individualCounterConfiguration.setCounterType(counterType);

        individualCounterConfiguration.setName(resultSet.getString("name"));
        individualCounterConfiguration.setExternalId(resultSet.getString("externalid"));

        // Runs after the counter type is set, so a non-empty legacy unittype value overrides the
        // type just read.
        handleLegacyUnitTypeField(resultSet, individualCounterConfiguration);

        // Searches the ordinals one by one; a stored ordinal with no matching constant, such as 9
        // when there are fewer values, leaves the dynamic type unchanged.
        int dynamicTypeOrdinal = resultSet.getInt("dynamictype");
        for (CounterConfiguration.DynamicType dynamicType : CounterConfiguration.DynamicType.values()) {
            if (dynamicType.ordinal() == dynamicTypeOrdinal) {
                individualCounterConfiguration.setDynamicType(dynamicType);
                break;
            }
        }
        individualCounterConfiguration.setDynamicLength(resultSet.getInt("dynamiclength"));
        // Loads modifier configurations for each row read; this must happen before
        // handleLegacyModifierUnitTypeField, which writes into them.
        individualCounterConfiguration
                .setModifierConfigurations(modifierConfigurationManager.findModifierConfigurations(individualCounterConfiguration));
        // The flag is true only for the exact string "Y".
        individualCounterConfiguration.setHardLimitNotificationsEnabled(resultSet.getString("hardlimitnotificationsenabled").equals("Y"));
        individualCounterConfiguration.setHardLimitNotificationOperationTypeName(resultSet.getString("hardlimitnotificationname"));
        individualCounterConfiguration.setDescription(resultSet.getString("description"));
        individualCounterConfiguration.setIdentifier(resultSet.getString("identifier"));
        individualCounterConfiguration.setUnit(Unit.fromString(resultSet.getString("unit")));
        individualCounterConfiguration.setDefaultValue(resultSet.getBigDecimal("defaultvalue"));
        individualCounterConfiguration.setPersonalizedLimitAllowed(resultSet.getBoolean("allowpersonallimit"));
        // Kept last because it needs the modifier configurations loaded above.
        handleLegacyModifierUnitTypeField(resultSet, individualCounterConfiguration);
   }

    /**
     * Legacy limits have unittype field, it should be converted and set to:
     * a) counterType (counter type)
     * b) matchRules (match rule)
     */
    private static void handleLegacyUnitTypeField(ResultSet resultSet, CounterConfiguration counterConfiguration) throws SQLException {
        // A null or empty legacy value leaves counter type and match rules as already set.
        String unitType = resultSet.getString("unittype");

        if (Strings.isNullOrEmpty(unitType)) {
            return;
        }

        counterConfiguration.setCounterType(LegacyLimitsConverter.extractCounterTypeFrom(unitType));
        counterConfiguration.setMatchRules(LegacyLimitsConverter.convertToCounterMatchRules(unitType));
    }

    /**
     * Legacy limits have modifierunittype field, it should be converted to ModifierMatchRule
     * and set to ModifierConfiguration.
     */
    private static void handleLegacyModifierUnitTypeField(ResultSet resultSet, CounterConfiguration counterConfiguration) throws SQLException {
        String modifierUnitType = resultSet.getString("modifierunittype");

        // The converter's list decides the work: an empty list leaves the modifier configurations
        // untouched.
        List<ModifierMatchRule> matchRules = LegacyLimitsConverter.convertToModifierMatchRules(modifierUnitType);

        if (!matchRules.isEmpty()) {
            // The same list instance is given to every modifier configuration.
            counterConfiguration.getModifierConfigurations().forEach(mc -> mc.setMatchRules(matchRules));
        }
    }

    @Override
    public IndividualCounterConfiguration createManagedEntity() {
        return new IndividualCounterConfiguration();
    }

    @Override
    public IndividualCounterConfiguration create(IndividualCounterConfiguration counterConfiguration, ProfileService profileService) {
        try {
            List<IndividualCounterConfiguration> counterConfigurations =
                    new LinkedList<IndividualCounterConfiguration>(profileService.getIndividualCounterConfigurations());
            if (counterConfigurations.contains(counterConfiguration)) {
                throw new IllegalArgumentException();
            }
            counterConfiguration.setService(profileService);
            super.create(counterConfiguration);
            counterConfiguration.setMatchRules(counterMatchRuleDAO.setMatchRules(counterConfiguration.getMatchRules(), counterConfiguration));
            counterConfigurations.add(counterConfiguration);
            profileService.setIndividualCounterConfigurations(Collections.unmodifiableList(counterConfigurations));
            serviceDAO.update(profileService);
            removeFromCacheByProfile(counterConfiguration);
            removeFromCacheByIdentifier(counterConfiguration);
            return counterConfiguration;
        } catch (UniqueConstraintViolatedException e) {
            if (e.getMessage().toLowerCase().contains("counterconf_iden_ix")) {
                final ValidationException validationException = new ValidationException("identifier constraint violation");
                validationException.getArguments().put("identifier",
                        String.format("%s already exist for this profile", counterConfiguration.getIdentifier()));
                throw validationException;
            }
            throw e;
        }
    }

    // The null check allows calls before postConstruct has created the cache.
    private void updateCacheByIdentifier(List<IndividualCounterConfiguration> counterConfigurations, String identifier) {
        if (counterConfigurationCache != null) {
            counterConfigurationCache.update(IDENTIFIER_KEY + identifier, new CacheableList(counterConfigurations));
        }
    }

    protected void updateCacheByProfile(List<IndividualCounterConfiguration> counterConfigurations, ProfileService profileService) {
        if (counterConfigurationCache != null) {
            counterConfigurationCache.update(PROFILE_KEY + profileService.getId(), new CacheableList(counterConfigurations));
        }
    }

    protected void updateCacheByPrimaryKey(IndividualCounterConfiguration counterConfiguration) {
        // Wraps the entity in a one-element list so find can read it back with get(0).
        List<IndividualCounterConfiguration> counterConfigurations = Arrays.asList(new IndividualCounterConfiguration[] { counterConfiguration });
        if (counterConfigurationCache != null) {
            counterConfigurationCache.update(String.valueOf(counterConfiguration.getId()), new CacheableList(counterConfigurations));
        }
    }

    // Evicts every key the entity may be cached under, so the next read of any kind goes to the
    // database.
    protected void removeFromCache(IndividualCounterConfiguration counterConfiguration) {
        removeFromCacheByPrimaryKey(counterConfiguration);
        removeFromCacheByIdentifier(counterConfiguration);
        removeFromCacheByProfile(counterConfiguration);
    }

    protected void removeFromCacheByProfile(IndividualCounterConfiguration counterConfiguration) {
        // The profile key needs the service id, so an entity without a service skips this
        // eviction.
        if (counterConfigurationCache != null && counterConfiguration.getService() != null) {
            counterConfigurationCache.remove(PROFILE_KEY + counterConfiguration.getService().getId());
        }
    }

    protected void removeFromCacheByIdentifier(IndividualCounterConfiguration counterConfiguration) {
        if (counterConfigurationCache != null) {
            counterConfigurationCache.remove(IDENTIFIER_KEY + counterConfiguration.getIdentifier());
        }
    }

    protected void removeFromCacheByPrimaryKey(IndividualCounterConfiguration counterConfiguration) {
        if (counterConfigurationCache != null) {
            counterConfigurationCache.remove(String.valueOf(counterConfiguration.getId()));
        }
    }

    @Override
    public List<IndividualCounterConfiguration> findByService(ProfileService profileService) {
        // An empty cached list counts as a miss, so a service with no configurations queries the
        // database on each call. Loaded entities get the passed ProfileService instance and their
        // match rules before being cached under the profile key. The caller receives an
        // unmodifiable view.
        List<IndividualCounterConfiguration> counterConfigurations = counterConfigurationCache.getByPrimaryId(PROFILE_KEY + profileService.getId());

        if (counterConfigurations == null || counterConfigurations.isEmpty()) {
            counterConfigurations = findMultiple(getSelectStatement() + " where fk_service = ? order by id", new Object[] { profileService.getId() });
            for (IndividualCounterConfiguration counterConfiguration : counterConfigurations) {
                counterConfiguration.setService(profileService);
                counterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration));
            }
            updateCacheByProfile(counterConfigurations, profileService);
        }
        return Collections.unmodifiableList(counterConfigurations);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifier(String identifier) {
        List<IndividualCounterConfiguration> counterConfigurations =
                counterConfigurationCache.getByPrimaryId(IDENTIFIER_KEY + identifier);

        if (counterConfigurations == null || counterConfigurations.isEmpty()) {
            // Rows are ordered by id, and match rules are attached before the list is cached under
            // the identifier key.
            counterConfigurations = findMultiple(getSelectStatement() + " where identifier = ? order by id", new Object[] { identifier });
            counterConfigurations.stream()
                    .forEach(counterConfiguration -> counterConfiguration
                            .setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration)));
            updateCacheByIdentifier(counterConfigurations, identifier);
        }

        return Collections.unmodifiableList(counterConfigurations);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifierAndCounterId(final String identifier, CounterIdValue counterId) {
        List<IndividualCounterConfiguration> counterConfigurations = null;

        if (counterId != null) {
            counterConfigurations = findMultiple(getSelectStatement() + " where identifier = ? and id = ?",
                    new Object[] { identifier, counterId.getValueAsString() });
        }

        if (counterConfigurations == null || counterConfigurations.isEmpty()) {
            counterConfigurations = counterConfigurationCache.getByPrimaryId(IDENTIFIER_KEY + identifier);
            if (counterConfigurations == null || counterConfigurations.isEmpty()) {
                counterConfigurations = findMultiple(getSelectStatement() + " where identifier = ? order by id", new Object[] { identifier });
                counterConfigurations.stream()
                        .forEach(counterConfiguration -> counterConfiguration
                                .setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration)));
                updateCacheByIdentifier(counterConfigurations, identifier);
            }
        }

        return Collections.unmodifiableList(counterConfigurations);
    }

    @Override
    public List<IndividualCounterConfiguration> findByMatchingAttributes(CounterIdentifierMatchParameters params) {
        List<IndividualCounterConfiguration> counterConfigurations;

        if (params.getUnit().equals(Unit.NONE)) {
            counterConfigurations = findMultiple(getSelectStatement()
                            + " where counterType = ? and unit IS NULL"
                            + " and periodType = ? and periodLength = ?",
                    new Object[] {
                            params.getCounterType().getName(),
                            params.getPeriodType().ordinal(),
                            params.getPeriodLength() });
        } else {
            counterConfigurations = findMultiple(getSelectStatement()
                            + " where counterType = ? and unit = ? and periodType = ? and periodLength = ?",
                    new Object[] {
                            params.getCounterType().getName(),
                            params.getUnit().getValue(),
                            params.getPeriodType().ordinal(),
                            params.getPeriodLength() });
        }


        counterConfigurations.stream()
                .forEach(cc -> cc.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(cc)));
        return Collections.unmodifiableList(counterConfigurations);
    }

    @Override
    public Map<Long, List<IndividualCounterConfiguration>> findAllCounterConfigurations(Profile profile) {
        final Map<Long, List<IndividualCounterConfiguration>> allCounterConfigurations = new HashMap<>();
        String statement = getSelectStatement() + " where fk_service in (select id from hier$service where fk_profile = ?) order by id";
        // The measurement is stopped in the finally block, so it is closed even when the query
        // fails.
        Measurement measurement = statisticsService.startMeasurment("sql", statement,
                StatisticsService.MeasurementType.OUTGOING);

        // Uses a read-only connection; try-with-resources closes the statement and connection on
        // every path.
        try (Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
             PreparedStatement preparedStatement = connection.prepareStatement(statement)) {
            preparedStatement.setLong(1, profile.getId());
            try (ResultSet resultSet = preparedStatement.executeQuery()) {
                while (resultSet.next()) {
                    IndividualCounterConfiguration counterConfiguration = new IndividualCounterConfiguration();
                    assign(counterConfiguration, resultSet);
                    allCounterConfigurations.computeIfAbsent(resultSet.getLong("fk_service"), k -> new LinkedList<>())
                            .add(counterConfiguration);
                    counterConfiguration.setMatchRulesIfNotUpgraded(
                            counterMatchRuleDAO.getMatchRules(counterConfiguration));
                }
            }
        } catch (SQLException e) {
            // SQLException is wrapped with the statement text and profile id for diagnosis.
            throw new PersistenceException(String.format("Error while executing: %s parameters %s", statement, profile.getId()), e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }

        return allCounterConfigurations;
    }

    @Override
    @VisibleForTesting
    public List<IndividualCounterConfiguration> getCacheData(String key) {
        return counterConfigurationCache.getByPrimaryId(key);
    }

    @Override
    public void delete(IndividualCounterConfiguration counterConfiguration) {
        List<ModifierConfiguration> theModifiers = counterConfiguration.getModifierConfigurations();
        for (ModifierConfiguration theModifier : theModifiers) {
            modifierConfigurationManager.delete(theModifier);
        }

        super.delete(counterConfiguration);

        ProfileService service = counterConfiguration.getService();
        List<IndividualCounterConfiguration> counters = new LinkedList<IndividualCounterConfiguration>(service.getIndividualCounterConfigurations());
        counters.remove(counterConfiguration);
        service.setIndividualCounterConfigurations(Collections.unmodifiableList(counters));
        serviceDAO.update(service);
        counterMatchRuleDAO.deleteCascade(counterConfiguration);
        personalLimitsManager.deleteByCounterConfiguration(counterConfiguration);
        removeFromCache(counterConfiguration);
    }

    @Override
    public void deleteByService(ProfileService profileService) {
        List<IndividualCounterConfiguration> counterConfigurations = findByService(profileService);
        for (CounterConfiguration counterConfiguration : counterConfigurations) {
            // Delete the counter configuration itself
            super.delete((IndividualCounterConfiguration)counterConfiguration);
            counterMatchRuleDAO.deleteCascade(counterConfiguration);
            personalLimitsManager.deleteByCounterConfiguration(counterConfiguration);
            removeFromCache((IndividualCounterConfiguration)counterConfiguration);
        }
    }

    // Returns all 25 enum names in declaration order, including ID and the three fingerprint
    // columns.
    public String[] getColumns() {
        return Arrays.stream(TableColumn.values())
                .map(Enum::name)
                .toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    // Returned to the superclass; false means rows carry no version column.
    public boolean isVersionable() {
        return false;
    }

    public boolean isUpdatable() {
        return true;
    }

    protected String getEntitySimpleName() {
        return IndividualCounterConfiguration.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    // Rebuilds the fingerprinted values from a stored row in the order assign wrote them for that
    // version. Versions 1 and 2 share the same 18-value layout without ALLOWPERSONALLIMIT; version
    // 3 adds it as the 19th value; any other version gives null.
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {

        switch (fingerprintVersion) {
            case 1:
            case 2:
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
            case 3:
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
            default:
                return null;
        }
    }

    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        return IndividualCounterConfigurationFPDAOBean.class;
    }
}
