/*
 * Persists ThresholdConfiguration rows with hand-written JDBC mapping on the inherited crypto DAO
 * base, passing it the column values a row's fingerprint is computed from. Match rules are kept by
 * a separate ThresholdMatchRuleDAO. In each read method here, a row first gets rules converted
 * from its MODIFIERUNITTYPE column, then stored rules replace them when any exist. create, update
 * and delete also write or remove the rules, keep the owning ProfileService's in-memory list in
 * step and save that service through ProfileServiceDAO. The column enum's order drives both the
 * column list and the order of write parameters.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.beust.jcommander.internal.Lists;
import com.ericsson.em.emc.hierarchies.Unit;
import com.ericsson.em.emc.hierarchies.limits.LegacyLimitsConverter;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;
import jakarta.persistence.PersistenceException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.DateTime;

@Updatable
@Singleton
@Validatable
@CryptoKeys(keyAliases = ThresholdConfigurationDAOBean.FINGERPRINT_KEY)
public class ThresholdConfigurationDAOBean extends CryptoExtendedBaseEntityDAOBean<ThresholdConfiguration>
        implements ThresholdConfigurationDAO {

    @EJB
    private ThresholdMatchRuleDAO thresholdMatchRuleDAO;

    @EJB
    private ProfileServiceDAO serviceDAO;

    /**
     * getColumns lists these names in declaration order and index() is the ordinal.
     * assign(PreparedStatement) sets parameters in the same order from STARTDATETIME to UNIT, so
     * any reordering must be matched there.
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

        int index() {
            return ordinal();
        }
    }

    private static final List<TableColumn> TABLE_COLUMNS = Lists.newArrayList(TableColumn.values());

    /**
     * New fingerprints are written with this version; rows of version 1 or 2 are both read with
     * the same value list.
     */
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    private static final int DEFAULT_FINGERPRINT_VERSION = 1;

    static final String FINGERPRINT_KEY = "hier.thresholdconfig.S";

    static final String DB_TABLENAME = "hier$thresholdconfig";

    @Override
    protected ThresholdConfiguration createManagedEntity() {
        return new ThresholdConfiguration();
    }

    @Override
    public ThresholdConfiguration create(ThresholdConfiguration newThresholdConfiguration, ProfileService aProfileService) {
        // The service is linked before the base create because assign writes the service id into
        // FK_SERVICE through getService().
        newThresholdConfiguration.setService(aProfileService);

        super.create(newThresholdConfiguration);

        // Works on a copy because the service's list is replaced with an unmodifiable one below.
        List<ThresholdConfiguration> thresholds = new LinkedList<>(aProfileService.getThresholdConfigurations());
        // If the service already lists this configuration, the method returns after the row insert
        // without storing match rules or saving the service.
        if (thresholds.contains(newThresholdConfiguration)) {
            return newThresholdConfiguration;
        }

        // The rule DAO's result replaces the configuration's rules, so the list held afterwards is
        // the one it returned.
        newThresholdConfiguration.setMatchRules(
                thresholdMatchRuleDAO.setMatchRules(newThresholdConfiguration.getMatchRules(), newThresholdConfiguration));
        thresholds.add(newThresholdConfiguration);
        aProfileService.setThresholdConfigurations(Collections.unmodifiableList(thresholds));
        serviceDAO.update(aProfileService);

        return newThresholdConfiguration;
    }

    @Override
    public List<ThresholdConfiguration> findByService(ProfileService aService) {
        // Rows are mapped by assign, which sets neither the service nor the stored rules, so both
        // are filled per row below.
        List<ThresholdConfiguration> thresholdConfigurations = findMultiple(
                getSelectStatement() + " where fk_service = ?",
                new Object[] {
                        aService.getId()
                });

        for (ThresholdConfiguration thresholdConfiguration : thresholdConfigurations) {
            thresholdConfiguration.setService(aService);
            thresholdConfiguration.setMatchRulesIfNotUpgraded(thresholdMatchRuleDAO.getMatchRules(thresholdConfiguration));
        }

        return thresholdConfigurations;
    }

    @Override
    public ThresholdConfiguration update(ThresholdConfiguration configuration) {
        // The later steps use the instance the base update returns, not the argument.
        configuration = super.update(configuration);

        thresholdMatchRuleDAO.setMatchRules(configuration.getMatchRules(), configuration);

        // The configuration must carry its service, which is saved after the rules are written.
        serviceDAO.update(configuration.getService());

        return configuration;
    }

    @Override
    public void delete(ThresholdConfiguration aThresholdConfiguration) {
        // The row is removed first. Then the configuration is dropped from a copy of its service's
        // list, the service is saved with an unmodifiable list, and finally the match rules are
        // removed. The configuration must carry its service.
        super.delete(aThresholdConfiguration);

        ProfileService service = aThresholdConfiguration.getService();
        List<ThresholdConfiguration> newThresholdConfigurationList = new LinkedList<>(service.getThresholdConfigurations());
        newThresholdConfigurationList.remove(aThresholdConfiguration);
        service.setThresholdConfigurations(Collections.unmodifiableList(newThresholdConfigurationList));

        serviceDAO.update(service);

        thresholdMatchRuleDAO.deleteCascade(aThresholdConfiguration);
    }

    @Override
    public void deleteByService(ProfileService aService) {
        // delete all threshold configurations and their match rules
        List<ThresholdConfiguration> thresholds = findByService(aService);
        // Uses the base delete rather than this class's delete, so the service's in-memory list is
        // left unchanged and the service is not saved here.
        for (ThresholdConfiguration threshold : thresholds) {
            super.delete(threshold);
            thresholdMatchRuleDAO.deleteCascade(threshold);
        }
    }

    @Override
    public Map<Long, List<ThresholdConfiguration>> findAllThresholdConfigurations(Profile profile) {
        final Map<Long, List<ThresholdConfiguration>> allThresholdConfigurations = new HashMap<>();
        // A single query covers every service of the profile through a subquery on hier$service,
        // instead of one findByService call per service.
        final String statement = getSelectStatement() + " where fk_service in (select id from hier$service where fk_profile = ?)";
        // Timed under the sql category; the finally block stops the measurement whether the query
        // succeeds or throws.
        final Measurement measurement = statisticsService.startMeasurment("sql", statement,
                com.ericsson.lwac.monitoring.StatisticsService.MeasurementType.OUTGOING);
        // Connection, statement and result set are closed by try-with-resources.
        try (final Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
                final PreparedStatement preparedStatement = connection.prepareStatement(statement)) {

            preparedStatement.setLong(1, profile.getId());
            try (final ResultSet resultSet = preparedStatement.executeQuery()) {
                while (resultSet.next()) {
                    ThresholdConfiguration thresholdConfiguration = new ThresholdConfiguration();
                    // Each row is mapped, then passed with the same result set to the inherited
                    // validate before it is added.
                    assign(thresholdConfiguration, resultSet);
                    validate(thresholdConfiguration, resultSet);

                    // Grouped by the FK_SERVICE column, so a service without rows gets no key and
                    // a profile without services yields an empty map. The service object itself is
                    // not set on these configurations.
                    allThresholdConfigurations.computeIfAbsent(resultSet.getLong(ThresholdConfigurationDAOBean.TableColumn.FK_SERVICE.name()),
                            k -> new LinkedList<>()).add(thresholdConfiguration);
                    thresholdConfiguration.setMatchRulesIfNotUpgraded(thresholdMatchRuleDAO.getMatchRules(thresholdConfiguration));
                }
            }
        }
        catch (SQLException e) {
            // SQL errors are rethrown as PersistenceException carrying the statement and the
            // profile id.
            throw new PersistenceException(String.format("Error while executing: %s parameters %s", statement, profile.getId()), e);
        }
        finally {
            statisticsService.stopMeasurement(measurement);
        }
        return allThresholdConfigurations;
    }

    @Override
    public ThresholdConfiguration find(long id) {
        ThresholdConfiguration result = super.find(id);

        // The base find can return null; rules are loaded only for a found row.
        if (result != null) {
            result.setMatchRulesIfNotUpgraded(thresholdMatchRuleDAO.getMatchRules(result));
        }
        return result;
    }

    @Override
    protected String getEntitySimpleName() {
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
        // Versions 1 and 2 share one value list; any other version gets null.
        if (fingerprintVersion != DEFAULT_FINGERPRINT_VERSION && fingerprintVersion != CURRENT_FINGERPRINT_VERSION) {
            return null;
        }

        // Holds the same twelve values, in the same order, as fingerprintedObjects in
        // assign(PreparedStatement), with MODIFIERUNITTYPE left out and the hard-limit flag as its
        // Y/N string. Changing one list without the other makes read and written values differ.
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
                resultSet.getString(TableColumn.UNIT.name())
        };
    }

    @Override
    public String getTableName() {
        return DB_TABLENAME;
    }

    @Override
    public String getSequenceName() {
        return "hier$thresholdconfig_seq";
    }

    @Override
    protected int assign(BaseEntity baseEntity, PreparedStatement ps) throws SQLException {
        ThresholdConfiguration configuration = (ThresholdConfiguration) baseEntity;
        DateTime startDateTime = configuration.getStartDateTime();
        DateTime endDateTime = configuration.getEndDateTime();

        // JDBC parameters start at 1; i reaches 14 after the UNIT column and is handed to
        // assignFingerprint for the parameters that follow.
        int i = 1;
        if (startDateTime != null) {
            ps.setTimestamp(i++, new Timestamp(startDateTime.getMillis()));
        }
        else {
            ps.setNull(i++, Types.TIMESTAMP);
        }

        if (endDateTime != null) {
            ps.setTimestamp(i++, new Timestamp(endDateTime.getMillis()));
        }
        else {
            ps.setNull(i++, Types.TIMESTAMP);
        }
        ps.setLong(i++, configuration.getService().getId());
        ps.setString(i++, configuration.getName());
        ps.setBigDecimal(i++, configuration.getThreshold());
        ps.setString(i++, configuration.getThresholdType());
        // This column is always written as null; match rules are stored through the rule DAO
        // instead.
        ps.setString(i++, null); // MODIFIERUNITTYPE
        ps.setString(i++, configuration.getClassName());
        ps.setString(i++, configuration.getData());
        // The flag is stored as Y or N, and the read side treats only Y as true.
        ps.setString(i++, configuration.isHardLimitNotificationsEnabled() ? "Y" : "N");
        ps.setString(i++, configuration.getHardLimitNotificationOperationTypeName());
        ps.setString(i++, configuration.getDescription());
        // The hasUnit guard writes null instead of converting a missing unit.
        ps.setString(i++, configuration.hasUnit() ? configuration.getUnit().getValue() : null);

        Object[] fingerprintedObjects = new Object[] {
                null != startDateTime ? new Timestamp(startDateTime.getMillis()) : null,
                null != endDateTime ? new Timestamp(endDateTime.getMillis()) : null,
                configuration.getService().getId(),
                configuration.getName(),
                configuration.getThreshold(),
                configuration.getThresholdType(),
                configuration.getClassName(),
                configuration.getData(),
                configuration.isHardLimitNotificationsEnabled() ? "Y" : "N",
                configuration.getHardLimitNotificationOperationTypeName(),
                configuration.getDescription(),
                configuration.hasUnit() ? configuration.getUnit().getValue() : null
        };

        return assignFingerprint(ps, i, fingerprintedObjects);
    }

    @Override
    protected void assign(BaseEntity baseEntity, ResultSet rs) throws SQLException {
        // The base assign runs first to fill the inherited fields.
        super.assign(baseEntity, rs);
        ThresholdConfiguration thresholdConfiguration = (ThresholdConfiguration) baseEntity;
        thresholdConfiguration.setStartDateTime(getNullableDateTimeFromTimestampResultSet(rs, TableColumn.STARTDATETIME.name()));
        thresholdConfiguration.setEndDateTime(getNullableDateTimeFromTimestampResultSet(rs, TableColumn.ENDDATETIME.name()));
        thresholdConfiguration.setName(rs.getString(TableColumn.NAME.name()));
        thresholdConfiguration.setThreshold(rs.getBigDecimal(TableColumn.THRESHOLD.name()));
        thresholdConfiguration.setThresholdType(rs.getString(TableColumn.UNITTYPE.name()));
        // Rules converted from the string column; the read methods replace them with stored rules
        // when any exist.
        thresholdConfiguration.setMatchRules(
                LegacyLimitsConverter.convertToThresholdMatchRules(rs.getString(TableColumn.MODIFIERUNITTYPE.name())));
        thresholdConfiguration.setClassName(rs.getString(TableColumn.CLASSNAME.name()));
        thresholdConfiguration.setData(rs.getString(TableColumn.DATA.name()));
        thresholdConfiguration.setHardLimitNotificationsEnabled(
                rs.getString(TableColumn.HARDLIMITNOTIFICATIONSENABLED.name()).equals("Y"));
        thresholdConfiguration.setHardLimitNotificationOperationTypeName(
                rs.getString(TableColumn.HARDLIMITNOTIFICATIONNAME.name()));
        thresholdConfiguration.setDescription(rs.getString(TableColumn.DESCRIPTION.name()));
        // A null from Unit.fromString would make setUnit throw; an empty unit is kept as no unit.
        thresholdConfiguration.setUnit(Unit.fromString(rs.getString(TableColumn.UNIT.name())));
    }

    @Override
    public String[] getColumns() {
        // Column names in enum declaration order.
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
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        return ThresholdConfigurationFpDAOBean.class;
    }
}
