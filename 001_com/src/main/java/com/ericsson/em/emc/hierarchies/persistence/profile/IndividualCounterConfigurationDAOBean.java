/*
 * Stores individual counter configurations in one table, maps each row to an entity and back, and
 * serves reads through a list cache that uses three key shapes: the bare id, "PROFILE_" plus
 * service id, and "IDENTIFIER_" plus identifier. Creates, updates and deletes go through the base
 * class first. Match rules, modifier configurations and personal limits are then synced through
 * the injected DAOs, and the affected cache keys are evicted afterwards. Reads look in the cache
 * and fall back to SQL on a miss or an empty list, load match rules for each row, and then store
 * the result. Each written row gets a fingerprint at version 4, while older rows are read back
 * using the field list of their own version.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.counters.PersonalLimitsManager;
import com.ericsson.em.emc.hierarchies.limits.CounterType;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.em.emc.hierarchies.limits.RatingCounterType;
import com.ericsson.em.emc.hierarchies.persistence.CounterIdentifierMatchParameters;
import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.m3if.admin.common.CounterIdValue;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.CacheableList;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.database.persistence.UniqueConstraintViolatedException;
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
import java.sql.Types;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.joda.time.DateTime;

/**
 * As a singleton bean, one instance and therefore one cache is shared by every caller; the cache
 * only exists after postConstruct has run.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { IndividualCounterConfigurationDAOBean.FINGERPRINT_KEY })
public class IndividualCounterConfigurationDAOBean extends CryptoExtendedBaseEntityDAOBean<IndividualCounterConfiguration> implements IndividualCounterConfigurationDAO {

    // Key alias used both by the CryptoKeys annotation and by getFingerprintKeyAlias, so the two
    // must name the same key.
    static final String FINGERPRINT_KEY = "hier.counterconfiguration.S";

    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    // Version stamped on every new fingerprint through getFingerprintVersion; its field list must
    // match the version 4 branch of getFingerprintedObjectsFromResultSet.
    private static final int CURRENT_FINGERPRINT_VERSION = 4;

    private static final String TABLE_NAME = "hier$counterconfiguration";
    private static final String TABLE_SEQUENCE_NAME = "hier$counterconfiguration_seq";
    // Prefixes keep the three key spaces of the one cache apart; service 7 is stored under
    // "PROFILE_7" while configuration 7 is stored under the bare "7".
    private static final String IDENTIFIER_KEY = "IDENTIFIER_";
    private static final String PROFILE_KEY = "PROFILE_";

    // Compared against a lowercased exception message in create and update, so this value must
    // stay lowercase to match.
    private static final String INDEX_NAME = "counterconf_iden_ix";

    // Holds lists only, so even a single configuration cached by id is wrapped in a one-element
    // list.
    private Cache<String, CacheableList<IndividualCounterConfiguration>> cache;

    // Declaration order is the column order returned by getColumns, and assign(BaseEntity,
    // PreparedStatement) binds values in this same order from COUNTERTYPE onwards; moving or
    // adding a constant needs a matching change there.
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
         * Zero-based, so ID is 0 and COUNTERTYPE is 1.
         */
        int index() {
            return ordinal();
        }
    }

    @EJB
    private ModifierConfigurationDAO modifierConfigurationDAO;

    @EJB
    private CounterMatchRuleDAO counterMatchRuleDAO;

    @EJB
    private CounterTypeRegistry counterTypeRegistry;

    @EJB
    private PersonalLimitsManager personalLimitsManager;

    @Resource
    private CacheService cacheService;

    @Override
    public String[] getColumns() {
        // Column names come straight from the enum constants in declaration order.
        return Arrays.stream(TableColumn.values())
                .map(Enum::name)
                .toArray(String[]::new);
    }

    @Override
    public int assign(final BaseEntity entity, final PreparedStatement preparedStatement) throws SQLException {
        final IndividualCounterConfiguration counterConfiguration = (IndividualCounterConfiguration) entity;

        final DateTime startDateTime = counterConfiguration.getStartDateTime();
        final DateTime endDateTime = counterConfiguration.getEndDateTime();
        // ID is not bound here; the first parameter is COUNTERTYPE, and the returned index tells
        // the caller where the fingerprint binding ended.
        int parameterIndex = 1;

        preparedStatement.setString(parameterIndex++, counterConfiguration.getCounterType().getName());

        if (startDateTime != null) {
            // A null start or end is stored as a typed SQL NULL rather than skipped, so the
            // parameter positions stay aligned with the column list.
            preparedStatement.setObject(parameterIndex++, getTimestamp(startDateTime), Types.TIMESTAMP, 9);
        } else {
            preparedStatement.setNull(parameterIndex++, Types.TIMESTAMP);
        }

        if (endDateTime != null) {
            preparedStatement.setObject(parameterIndex++, getTimestamp(endDateTime), Types.TIMESTAMP, 9);
        } else {
            preparedStatement.setNull(parameterIndex++, Types.TIMESTAMP);
        }

        // Enums are stored by ordinal, so reordering PeriodType or DynamicType would change the
        // meaning of rows already stored.
        preparedStatement.setInt(parameterIndex++, counterConfiguration.getPeriodType().ordinal());
        // Booleans are written as "Y"/"N" text here; assign(BaseEntity, ResultSet) reads them back
        // by comparing with "Y".
        preparedStatement.setString(parameterIndex++, counterConfiguration.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(parameterIndex++, counterConfiguration.getPeriodLength());
        preparedStatement.setInt(parameterIndex++, counterConfiguration.getStartDayInMonth());
        preparedStatement.setString(parameterIndex++, counterConfiguration.getName());
        preparedStatement.setString(parameterIndex++, counterConfiguration.getExternalId());
        // The UNITTYPE and MODIFIERUNITTYPE slots are always written as null, so a row saved
        // through this bean no longer triggers the legacy conversion on the next read.
        preparedStatement.setString(parameterIndex++, null); // Clear old entries
        preparedStatement.setString(parameterIndex++, null); // Clear old entries
        // Without a unit the column is NULL, which is why findByMatchingAttributes searches
        // Unit.NONE with "unit IS NULL".
        preparedStatement.setString(parameterIndex++, counterConfiguration.hasUnit() ? counterConfiguration.getUnit().getValue() : null);

        preparedStatement.setInt(parameterIndex++, counterConfiguration.getDynamicType().ordinal());
        preparedStatement.setInt(parameterIndex++, counterConfiguration.getDynamicLength());
        preparedStatement.setLong(parameterIndex++, counterConfiguration.getService().getId());
        preparedStatement.setString(parameterIndex++, counterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        preparedStatement.setString(parameterIndex++, counterConfiguration.getHardLimitNotificationOperationTypeName());
        preparedStatement.setString(parameterIndex++, counterConfiguration.getDescription());
        preparedStatement.setString(parameterIndex++, counterConfiguration.getIdentifier());
        preparedStatement.setBigDecimal(parameterIndex++, counterConfiguration.getDefaultValue());
        preparedStatement.setBoolean(parameterIndex++, counterConfiguration.isPersonalizedLimitAllowed());

        // The values passed for the fingerprint follow the version 4 order in
        // getFingerprintedObjectsFromResultSet (id first, then the columns, ALLOWPERSONALLIMIT
        // last); both lists must change together.
        return assignFingerprint(preparedStatement, parameterIndex, counterConfiguration.getId(), counterConfiguration.getCounterType().getName(), getTimestamp(startDateTime),
                getTimestamp(endDateTime), counterConfiguration.getPeriodType().ordinal(), counterConfiguration.isBalanceReuseable() ? "Y" : "N", counterConfiguration.getPeriodLength(),
                counterConfiguration.getStartDayInMonth(), counterConfiguration.getName(), counterConfiguration.getExternalId(), counterConfiguration.getUnit().getValue(),
                counterConfiguration.getDynamicType().ordinal(), counterConfiguration.getDynamicLength(), counterConfiguration.getService().getId(),
                counterConfiguration.isHardLimitNotificationsEnabled() ? "Y" : "N", counterConfiguration.getHardLimitNotificationOperationTypeName(), counterConfiguration.getDescription(),
                counterConfiguration.getIdentifier(), counterConfiguration.getDefaultValue(), counterConfiguration.isPersonalizedLimitAllowed());
    }

    @Override
    public IndividualCounterConfiguration find(final long configurationId) {
        // The id-keyed entry is a one-element list, for example "42" maps to [configuration 42].
        final List<IndividualCounterConfiguration> micList = cache.getByPrimaryId(String.valueOf(configurationId));
        IndividualCounterConfiguration result = micList != null && !micList.isEmpty() ? micList.get(0) : null;

        // An empty cached list counts as a miss, so the method falls through to the database.
        if (micList == null || micList.isEmpty()) {
            result = (IndividualCounterConfiguration) find(getSelectStatement() + " where id = ?", configurationId);
            if (result != null) {
                // As on every read path here, match rules are loaded separately from
                // counterMatchRuleDAO and handed over through setMatchRulesIfNotUpgraded.
                result.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(result));
                // Throws IllegalArgumentException when the loaded configuration has a profile
                // service set, because cached entries must carry none.
                updateCacheByPrimaryKey(result);
            }
        }

        return result;
    }

    @PostConstruct
    public void postConstruct() {
        // Must run before any lookup, since every cache call dereferences this field.
        this.cache = cacheService.createListCache(String.class, IndividualCounterConfiguration.class, true);
    }

    @Override
    public IndividualCounterConfiguration update(final IndividualCounterConfiguration individualCounterConfiguration) {
        try {
            // The base update runs first; if it throws the unique-constraint exception, match
            // rules are not written and the cache is left untouched.
            final IndividualCounterConfiguration updated = super.update(individualCounterConfiguration);
            // The match rules are taken from the caller's object, because the returned entity may
            // be a different instance, and they are stored against the updated row.
            updated.setMatchRules(counterMatchRuleDAO.setMatchRules(individualCounterConfiguration.getMatchRules(), updated));
            // Evicts the id, identifier and profile keys, since the change may alter membership in
            // any of the three lists.
            removeFromCache(updated);
            return updated;
        } catch (final UniqueConstraintViolatedException uniqueConstraintViolatedException) {
            // Only a violation of the identifier index is turned into a ValidationException whose
            // "identifier" argument names the duplicate value; any other unique violation is
            // rethrown unchanged.
            if (uniqueConstraintViolatedException.getMessage().toLowerCase().contains(INDEX_NAME)) {
                final ValidationException validationException = new ValidationException("identifier constraint violation");
                validationException.getArguments().put("identifier",
                        String.format("%s already exist for this profile", individualCounterConfiguration.getIdentifier()));
                throw validationException;
            } else {
                throw uniqueConstraintViolatedException;
            }
        }
    }

    @Override
    public void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        // The base class fills the inherited fields first, and the rest of this method reads the
        // remaining columns by name.
        super.assign(entity, resultSet);
        final IndividualCounterConfiguration counterConfiguration = (IndividualCounterConfiguration) entity;
        // A null timestamp leaves the field at its default instead of storing a null date.
        Optional.ofNullable(resultSet.getTimestamp("startDateTime")).ifPresent(t -> counterConfiguration.setStartDateTimeInternal(new DateTime(t.getTime())));
        Optional.ofNullable(resultSet.getTimestamp("endDateTime")).ifPresent(t -> counterConfiguration.setEndDateTimeInternal(new DateTime(t.getTime())));

        final int periodTypeOrdinal = resultSet.getInt("periodtype");
        counterConfiguration.setPeriodTypeInternal(Periodizable.PeriodType.fromInt(periodTypeOrdinal));
        counterConfiguration.setBalanceReuseableInternal(resultSet.getString("balancereuseable").equals("Y"));
        counterConfiguration.setPeriodLengthInternal(resultSet.getInt("periodlength"));
        counterConfiguration.setStartDayInMonthInternal(resultSet.getInt("startdayinmonth"));

        // A NULL counterType column falls back to the NONE type name; a name the registry does not
        // know raises IllegalArgumentException.
        final String counterTypeStr = MoreObjects.firstNonNull(resultSet.getString("counterType"), CounterConfiguration.NoCounterType.NONE.getName());
        final CounterType counterType = counterTypeRegistry.getCounterType(counterTypeStr)
                .orElseThrow(() -> new IllegalArgumentException("Unable to find counter type " + counterTypeStr));
        counterConfiguration.setCounterType(counterType);

        counterConfiguration.setName(resultSet.getString("name"));
        counterConfiguration.setExternalId(resultSet.getString("externalid"));

        // This runs after the counter type is set, so a non-empty legacy unittype value overrides
        // both the counter type and the match rules just read.
        handleLegacyUnitTypeField(resultSet, counterConfiguration);

        final int dynamicTypeOrdinal = resultSet.getInt("dynamictype");
        // The ordinal is matched by a linear scan; an ordinal with no matching constant leaves the
        // dynamic type unchanged.
        for (final CounterConfiguration.DynamicType dynamicType : CounterConfiguration.DynamicType.values()) {
            if (dynamicType.ordinal() == dynamicTypeOrdinal) {
                counterConfiguration.setDynamicType(dynamicType);
                break;
            }
        }
        counterConfiguration.setDynamicLength(resultSet.getInt("dynamiclength"));
        // Each row triggers a separate modifier configuration lookup, which has to happen before
        // handleLegacyModifierUnitTypeField at the end of this method can apply rules to those
        // configurations.
        counterConfiguration.setModifierConfigurations(modifierConfigurationDAO.findModifierConfigurations(counterConfiguration));

        counterConfiguration.setHardLimitNotificationsEnabled(resultSet.getString("hardlimitnotificationsenabled").equals("Y"));
        counterConfiguration.setHardLimitNotificationOperationTypeName(resultSet.getString("hardlimitnotificationname"));

        counterConfiguration.setDescription(resultSet.getString("description"));
        counterConfiguration.setIdentifier(resultSet.getString("identifier"));
        // The unit is read from the UNIT column, independent of the legacy unittype column handled
        // above.
        counterConfiguration.setUnit(Unit.fromString(resultSet.getString("unit")));
        counterConfiguration.setDefaultValue(resultSet.getBigDecimal("defaultvalue"));
        counterConfiguration.setPersonalizedLimitAllowed(resultSet.getBoolean("allowpersonallimit"));

        handleLegacyModifierUnitTypeField(resultSet, counterConfiguration);
    }

    // A null or empty unittype column means the row holds no legacy data, and the method returns
    // without changes.
    private static void handleLegacyUnitTypeField(final ResultSet resultSet, final CounterConfiguration counterConfiguration) throws SQLException {
        final String unitType = resultSet.getString("unittype");
        if (Strings.isNullOrEmpty(unitType)) {
            return;
        }
        // Both the counter type and the match rules are derived from the same legacy string.
        counterConfiguration.setCounterType(LegacyLimitsConverter.extractCounterTypeFrom(unitType));
        counterConfiguration.setMatchRules(LegacyLimitsConverter.convertToCounterMatchRules(unitType));
    }

    // The column value is handed to the converter even when null; the modifier configurations
    // change only when it yields at least one rule.
    private static void handleLegacyModifierUnitTypeField(final ResultSet resultSet, final CounterConfiguration counterConfiguration) throws SQLException {
        final String modifierUnitType = resultSet.getString("modifierunittype");
        final List<ModifierMatchRule> matchRules = LegacyLimitsConverter.convertToModifierMatchRules(modifierUnitType);
        if (!matchRules.isEmpty()) {
            // Every modifier configuration of the counter receives the same list of rules.
            counterConfiguration.getModifierConfigurations().forEach(mc -> mc.setMatchRules(matchRules));
        }
    }

    @Override
    public IndividualCounterConfiguration createManagedEntity() {
        return new IndividualCounterConfiguration();
    }

    @Override
    public IndividualCounterConfiguration create(IndividualCounterConfiguration counterConfiguration) {
        try {
            // The base create assigns the id, which counterMatchRuleDAO needs in order to attach
            // the match rules.
            counterConfiguration = super.create(counterConfiguration);
            counterConfiguration.setMatchRules(counterMatchRuleDAO.setMatchRules(counterConfiguration.getMatchRules(), counterConfiguration));
            // Only the profile and identifier lists are evicted here, because the new
            // configuration belongs in both of those lists.
            removeFromCacheByProfile(counterConfiguration);
            removeFromCacheByIdentifier(counterConfiguration);
            return counterConfiguration;
        } catch (final UniqueConstraintViolatedException uniqueConstraintViolatedException) {
            // Same translation as in update: an identifier index violation becomes a
            // ValidationException, and anything else is rethrown.
            if (uniqueConstraintViolatedException.getMessage().toLowerCase().contains(INDEX_NAME)) {
                final ValidationException validationException = new ValidationException("identifier constraint violation");
                validationException.getArguments().put("identifier",
                        String.format("%s already exist for this profile", counterConfiguration.getIdentifier()));
                throw validationException;
            } else {
                throw uniqueConstraintViolatedException;
            }
        }
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    @Override
    public boolean isVersionable(){
        return false;
    }

    @Override
    public boolean isUpdatable(){
        return true;
    }

    private void updateCacheByIdentifier(final List<IndividualCounterConfiguration> counterConfigurations, final String identifier) {
        // The whole list is checked before the cache is touched, so a single offending entry means
        // nothing gets cached.
        ensureProfileServiceIsNotCached(counterConfigurations);
        cache.update(IDENTIFIER_KEY + identifier, new CacheableList<>(counterConfigurations));
    }

    private void updateCacheByProfile(final List<IndividualCounterConfiguration> counterConfigurations, final ProfileService profileService) {
        ensureProfileServiceIsNotCached(counterConfigurations);
        cache.update(PROFILE_KEY + profileService.getId(), new CacheableList<>(counterConfigurations));
    }

    private void updateCacheByPrimaryKey(final IndividualCounterConfiguration counterConfiguration) {
        ensureProfileServiceIsNotCached(counterConfiguration);
        // Wraps the single configuration in a one-element list so it fits the list cache, which is
        // what find expects to read back.
        cache.update(String.valueOf(counterConfiguration.getId()), new CacheableList<>(List.of(counterConfiguration)));
    }

    // Clears all three key shapes for one configuration; used after update and delete.
    private void removeFromCache(IndividualCounterConfiguration counterConfiguration) {
        removeFromCacheByPrimaryKey(counterConfiguration);
        removeFromCacheByIdentifier(counterConfiguration);
        removeFromCacheByProfile(counterConfiguration);
    }

    private void removeFromCacheByProfile(final IndividualCounterConfiguration counterConfiguration) {
        // profile service might be null, make sure not to fail for this
        if (counterConfiguration.getService() != null) {
            cache.remove(PROFILE_KEY + counterConfiguration.getService().getId());
        }
    }

    private void removeFromCacheByIdentifier(final IndividualCounterConfiguration counterConfiguration) {
        // A null identifier gives the key "IDENTIFIER_null", which is removed like any other key.
        cache.remove(IDENTIFIER_KEY + counterConfiguration.getIdentifier());
    }

    private void removeFromCacheByPrimaryKey(final IndividualCounterConfiguration counterConfiguration) {
        cache.remove(String.valueOf(counterConfiguration.getId()));
    }

    // Applies the single-entity check to each element and stops at the first one that has a
    // service.
    private void ensureProfileServiceIsNotCached(final List<IndividualCounterConfiguration> individualCounterConfigurations) {
        individualCounterConfigurations.forEach(this::ensureProfileServiceIsNotCached);
    }

    private void ensureProfileServiceIsNotCached(final IndividualCounterConfiguration individualCounterConfiguration) {
        // Any configuration with a non-null service makes this throw, so the caller must clear the
        // service before the entity reaches the cache.
        Optional.ofNullable(individualCounterConfiguration.getService())
                .ifPresent(ignored -> {
                    throw new IllegalArgumentException(
                            "Cached counter cannot have profile service set"
                    );
                });
    }

    @Override
    public List<IndividualCounterConfiguration> findByService(final ProfileService profileService) {
        // Keyed by service id, for example service 7 looks up "PROFILE_7".
        List<IndividualCounterConfiguration> micList = cache.getByPrimaryId(PROFILE_KEY + profileService.getId());
        // A service with no configurations caches an empty list, which the next call treats as a
        // miss, so it queries again.
        if (micList == null || micList.isEmpty()) {
            micList = findMultiple(getSelectStatement() + " where fk_service = ? order by id", profileService.getId());
            for (final IndividualCounterConfiguration counterConfiguration : micList) {
                counterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration));
            }
            // Throws IllegalArgumentException if any loaded row still has a profile service set.
            updateCacheByProfile(micList, profileService);
        }
        // Callers get a read-only view of the list, which still refers to the same list that was
        // put into the cache.
        return Collections.unmodifiableList(micList);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifier(final String identifier) {
        List<IndividualCounterConfiguration> micList = cache.getByPrimaryId(IDENTIFIER_KEY + identifier);
        if (micList == null || micList.isEmpty()) {
            // Rows are ordered by id, so the cached list keeps a stable order.
            micList = findMultiple(getSelectStatement() + " where identifier = ? order by id", identifier);
            micList.stream().forEach(cc -> cc.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(cc)));
            updateCacheByIdentifier(micList, identifier);
        }
        return Collections.unmodifiableList(micList);
    }

    @Override
    public List<IndividualCounterConfiguration> findByIdentifierAndCounterId(final String identifier, final CounterIdValue counterIdValue) {
        List<IndividualCounterConfiguration> micList = null;

        // With a counter id the database is queried directly for that identifier and id, without
        // consulting or filling the cache.
        if (counterIdValue != null) {
            micList = findMultiple(getSelectStatement() + " where identifier = ? and id = ?", identifier, counterIdValue.getValueAsString());
        }

        // With no counter id, or no row for it, the result falls back to the identifier lookup and
        // holds every configuration with that identifier, fetched from the cache or the database.
        if (micList == null || micList.isEmpty()) {
            micList = cache.getByPrimaryId(IDENTIFIER_KEY + identifier);
            if (micList == null || micList.isEmpty()) {
                micList = findMultiple(getSelectStatement() + " where identifier = ? order by id", identifier);
                micList.stream().forEach(cc -> cc.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(cc)));
                updateCacheByIdentifier(micList, identifier);
            }
        }
        return Collections.unmodifiableList(micList);
    }

    @Override
    public List<IndividualCounterConfiguration> findByMatchingAttributes(final CounterIdentifierMatchParameters counterIdentifierMatchParameters) {
        final List<IndividualCounterConfiguration> configurations;
        // Unit.NONE maps to "unit IS NULL" because assign writes NULL for a configuration without
        // a unit, and "unit = ?" never matches NULL.
        if (counterIdentifierMatchParameters.getUnit().equals(Unit.NONE)) {
            configurations = findMultiple(
                    getSelectStatement() + " where counterType = ? and unit IS NULL and periodType = ? and periodLength = ?",
                    counterIdentifierMatchParameters.getCounterType().getName(),
                    counterIdentifierMatchParameters.getPeriodType().ordinal(),
                    counterIdentifierMatchParameters.getPeriodLength());
        } else {
            configurations = findMultiple(
                    getSelectStatement() + " where counterType = ? and unit = ? and periodType = ? and periodLength = ?",
                    counterIdentifierMatchParameters.getCounterType().getName(),
                    counterIdentifierMatchParameters.getUnit().getValue(),
                    counterIdentifierMatchParameters.getPeriodType().ordinal(),
                    counterIdentifierMatchParameters.getPeriodLength());
        }
        // These results are not cached, so every call runs the query and loads match rules for
        // each row.
        configurations.stream().forEach(cc -> cc.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(cc)));
        return Collections.unmodifiableList(configurations);
    }

    @Override
    public Map<Long, List<IndividualCounterConfiguration>> findAllCounterConfigurations(final Profile profile) {
        final Map<Long, List<IndividualCounterConfiguration>> allCounterConfigurations = new HashMap<>();
        // A single query covers all services of the profile, ordered by id so each service's list
        // keeps id order.
        final String statement = getSelectStatement() + " where fk_service in (select id from hier$service where fk_profile = ?) order by id";

        // The measurement is started before the connection is opened and stopped in the finally
        // block, so failures are timed as well; setError marks only SQL failures.
        final Measurement measurement = statisticsService.startMeasurment("sql", statement, StatisticsService.MeasurementType.OUTGOING);
        // Uses a read-only connection; the connection, the statement and the result set are all
        // closed by try-with-resources.
        try (Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
                final PreparedStatement preparedStatement = connection.prepareStatement(statement)) {
            preparedStatement.setLong(1, profile.getId());
            try (ResultSet resultSet = preparedStatement.executeQuery()) {
                while (resultSet.next()) {
                    final IndividualCounterConfiguration counterConfiguration = new IndividualCounterConfiguration();
                    assign(counterConfiguration, resultSet);
                    // Groups rows by service id into one list per service; a profile with no
                    // matching rows yields an empty map.
                    allCounterConfigurations.computeIfAbsent(resultSet.getLong("fk_service"), k -> new LinkedList<>())
                            .add(counterConfiguration);
                    // Match rules are loaded after the configuration has been added to the map;
                    // the map holds the same object, so it sees the rules.
                    counterConfiguration.setMatchRulesIfNotUpgraded(counterMatchRuleDAO.getMatchRules(counterConfiguration));
                }
            }
        } catch (final SQLException sqlException) {
            measurement.setError();
            // The wrapped exception names the statement and the profile id, and the original
            // SQLException is kept as its cause.
            throw new PersistenceException(String.format("Error while executing: %s parameters %s", statement, profile.getId()), sqlException);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
        return allCounterConfigurations;
    }

    @Override
    public long getNumberOfRatingCountersForProfile(long profileId) {
        // The rating counter type name is put into the SQL as a literal, while the profile id is
        // bound as a parameter; the count covers every service of that profile.
        return getCount("select count(" + TableColumn.ID + ") idCount from " + TABLE_NAME + " where " + TableColumn.COUNTERTYPE + " = '" + RatingCounterType.RATING_VALUE + "' "
                + "and fk_service in (select id from hier$service where fk_profile = ?)", "idCount", profileId);
    }

    @Override
    @VisibleForTesting
    public List<IndividualCounterConfiguration> getCacheData(String identifier) {
        // Takes the raw cache key, so callers pass forms such as "42", "PROFILE_7" or
        // "IDENTIFIER_abc".
        return cache.getByPrimaryId(identifier);
    }

    @Override
    protected String getEntitySimpleName() {
        return IndividualCounterConfiguration.class.getSimpleName();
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
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        // Sets no separator from DEFAULT_FINGERPRINT_VERSION onwards and a separator from
        // CURRENT_FINGERPRINT_VERSION onwards.
        return FingerprintGenerationInformation.builder()
                .fromVersion(DEFAULT_FINGERPRINT_VERSION)
                    .withSeparator(false)
                    .fromVersion(CURRENT_FINGERPRINT_VERSION)
                    .withSeparator(true)
                .build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(int fingerprintVersion, ResultSet resultSet) throws SQLException {
        // Versions 1 and 2 use the same 18 values, from COUNTERTYPE to DEFAULTVALUE, without
        // ALLOWPERSONALLIMIT.
        if (fingerprintVersion == 1 || fingerprintVersion == 2) {
            return new Object[] { resultSet.getString(TableColumn.COUNTERTYPE.name()),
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
                    resultSet.getBigDecimal(TableColumn.DEFAULTVALUE.name()) };
        }

        // Version 3 appends ALLOWPERSONALLIMIT, making 19 values.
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
        }

        // Version 4 also puts ID in front, making 20 values in the order that assign passes to
        // assignFingerprint.
        if (fingerprintVersion == 4) {
            return new Object[] {
                    resultSet.getLong(TableColumn.ID.name()),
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
        }

        // Any other version number yields null.
        return null;
    }

    @Override
    public void delete(final IndividualCounterConfiguration counterConfiguration) {
        // The base delete runs before the dependent modifier configurations, match rules and
        // personal limits are removed.
        super.delete(counterConfiguration);
        counterConfiguration.getModifierConfigurations().forEach(modifierConfigurationDAO::delete);
        counterMatchRuleDAO.deleteCascade(counterConfiguration);
        personalLimitsManager.deleteByCounterConfiguration(counterConfiguration);
        // The cache is evicted last, after all dependent data has been deleted.
        removeFromCache(counterConfiguration);
    }

    @Override
    public void deleteByService(final ProfileService profileService) {
        // Each configuration of the service goes through delete, so every one gets the full
        // cascade and cache eviction.
        profileService.getIndividualCounterConfigurations().forEach(this::delete);
    }

    @Override
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        // Returns the companion FP DAO bean class rather than this one.
        return IndividualCounterConfigurationFPDAOBean.class;
    }
}
