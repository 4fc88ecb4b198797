/*
 * Maps ProfileService to the hier$service table over JDBC and keeps a fingerprint over each row's
 * values. Writes bind the service's columns and then the fingerprint values, in the column order
 * of TableColumn. Reads come in two kinds: a full load that queries children recursively plus
 * counters, properties and thresholds, or findAllServices, which reads only each service's own
 * columns together with its parent id. deleteCascade removes a subtree bottom-up. Create, update
 * and delete then notify the listeners held in a list that this singleton bean shares across
 * callers.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.hierarchies.persistence.Periodizable;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceListener;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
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
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;

import org.joda.time.DateTime;

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { ProfileServiceDAOBean.FINGERPRINT_KEY })
public class ProfileServiceDAOBean extends CryptoExtendedBaseEntityDAOBean<ProfileService> implements ProfileServiceDAO
{

    // Key alias for fingerprints, used both by the @CryptoKeys annotation on this class and by
    // getFingerprintKeyAlias, so the two must stay in step.
    static final String FINGERPRINT_KEY = "hier.service.S";

    // Version 1 is the oldest fingerprint layout handled here, and version 3 is the one assign
    // writes. Its value array starts with the id, which matches the version 3 branch of
    // getFingerprintedObjectsFromResultSet.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    private static final String TABLE_NAME = "hier$service";
    private static final String TABLE_SEQUENCE_NAME = "hier$service_seq";

    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;

    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

    @EJB
    private ProfileCounterRelationDAO profileCounterRelationDAO;

    @EJB
    private PropertyDAO propertyDAO;

    @EJB
    private ThresholdConfigurationDAO thresholdDAO;

    // Order matters: getColumns lists names in declaration order, and the parameters bound in
    // assign follow the same order after ID, from STARTDATETIME at 1 to FK_PARENTSERVICE at 9.
    private enum TableColumn {
        ID,
        STARTDATETIME,
        ENDDATETIME,
        PERIODTYPE,
        BALANCEREUSEABLE,
        PERIODLENGTH,
        STARTDAYINMONTH,
        NAME,
        FK_PROFILE,
        FK_PARENTSERVICE,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION;

        /**
         * Zero-based position in the enum: ID is 0 and FINGERPRINTKEYGENERATION is 12.
         */
        int index() {
            return ordinal();
        }
    }

    // Copy-on-write, so each notification loop walks a snapshot, and a listener registered during
    // a notification does not change the loop already running.
    private final List<ProfileServiceListener> profileServiceListeners = new CopyOnWriteArrayList<>();

    // Binds the own columns from parameter 1 and passes the next index on to assignFingerprint,
    // returning what that call returns. The period type and profile must not be null, since
    // ordinal() and getProfile().getId() are called on them directly. Example: a root service
    // without dates binds NULL at 1 and 2 and a BIGINT NULL parent at 9, so the fingerprint starts
    // at 10.
    protected int assign(BaseEntity entity, PreparedStatement preparedStatement) throws SQLException {

        final ProfileService profileService = (ProfileService) entity;
        var parameterIndex = 1;

        if (profileService.getStartDateTime() != null) {
            preparedStatement.setObject(parameterIndex++, getTimestamp(profileService.getStartDateTime()), Types.TIMESTAMP, 9);
        } else {
            preparedStatement.setNull(parameterIndex++, Types.TIMESTAMP);
        }
        if (profileService.getEndDateTime() != null) {
            preparedStatement.setObject(parameterIndex++, getTimestamp(profileService.getEndDateTime()), Types.TIMESTAMP, 9);
        } else {
            preparedStatement.setNull(parameterIndex++, Types.TIMESTAMP);
        }
        preparedStatement.setInt(parameterIndex++, profileService.getPeriodType().ordinal());
        // The boolean is stored as the string Y or N; assignNoChildren turns only Y back into
        // true.
        preparedStatement.setString(parameterIndex++, profileService.isBalanceReuseable() ? "Y" : "N");
        preparedStatement.setInt(parameterIndex++, profileService.getPeriodLength());
        preparedStatement.setInt(parameterIndex++, profileService.getStartDayInMonth());
        preparedStatement.setString(parameterIndex++, profileService.getName());
        preparedStatement.setLong(parameterIndex++, profileService.getProfile().getId());
        if (profileService.getParent() == null) {
            preparedStatement.setNull(parameterIndex++, Types.BIGINT);
        } else {
            preparedStatement.setLong(parameterIndex++, profileService.getParent().getId());
        }

        // The fingerprint values repeat the bound columns with the id in front, in the order of
        // the version 3 branch of getFingerprintedObjectsFromResultSet. Null dates and a missing
        // parent are passed as null rather than left out, which keeps every position fixed.
        return assignFingerprint(preparedStatement, parameterIndex, new Object[] { profileService.getId(),
                                                                                   null != profileService.getStartDateTime()
                                                                                           ? getTimestamp(profileService.getStartDateTime())
                                                                                           : null,
                                                                                   null != profileService.getEndDateTime()
                                                                                           ? getTimestamp(profileService.getEndDateTime())
                                                                                           : null,
                                                                                   profileService.getPeriodType().ordinal(),
                                                                                   profileService.isBalanceReuseable() ? "Y" : "N",
                                                                                   profileService.getPeriodLength(),
                                                                                   profileService.getStartDayInMonth(), profileService.getName(),
                                                                                   profileService.getProfile().getId(),
                                                                                   profileService.getParent() != null
                                                                                           ? profileService.getParent().getId()
                                                                                           : null });
    }

    @Override
    public ProfileService update(final ProfileService profileService)
    {
        // Listeners get the entity returned by super.update, not the argument, and only after that
        // call returns; if it throws, no listener is notified.
        ProfileService updated = super.update(profileService);
        profileServiceListeners.forEach(listener -> listener.onProfileServiceUpdated(updated));
        return updated;
    }

    // Full load of one row. After the own columns it runs further queries for children, individual
    // counter configurations, counter relations (plus one findByName per relation), properties and
    // thresholds, so one service costs several round trips.
    @Override
    protected void assign(BaseEntity entity, ResultSet resultSet) throws SQLException {

        // Setting Children S gets Recursive and every Parent S get her children assigned
        final ProfileService profileService = (ProfileService) entity;
        assignNoChildren(profileService, resultSet);

        profileService.setChildren(findChildren(profileService));

        profileService.setIndividualCounterConfigurations(individualCounterConfigurationManager.findByService(profileService));

        final List<ProfileCounterRelation> profileCounterRelations = profileCounterRelationDAO.findRelationByProfileService(profileService.getId());

        final List<SharedCounterConfiguration> sharedCounterConfigurations = new ArrayList<>();
        // One lookup per relation. The list keeps relation order, so its entries line up with the
        // sharedCounterOverrides built below from the same relations.
        for (final ProfileCounterRelation counterRelation : profileCounterRelations) {
            sharedCounterConfigurations.add(sharedCounterConfigurationDAO.findByName(counterRelation.getCounterConfigurationName()));
        }

        profileService.setSharedCounterConfigurations(sharedCounterConfigurations);

        final List<SharedCounterOverride> sharedCounterOverrides = new ArrayList<>();

        // Each override carries its relation's counter name and limit.
        profileCounterRelations.forEach(relation -> sharedCounterOverrides.add(SharedCounterOverride.newBuilder()
                                                                                                    .name(relation.getCounterConfigurationName())
                                                                                                    .limit(relation.getCounterConfigurationLimit())
                                                                                                    .build()));

        profileService.setSharedCounterOverrides(sharedCounterOverrides);

        profileService.setProperties(propertyDAO.findByService(profileService));

        profileService.setThresholdConfigurations(thresholdDAO.findByService(profileService));
    }

    // Reads only the service's own columns with no further queries. A NULL startDateTime or
    // endDateTime leaves that field as it is on the instance rather than setting it.
    private void assignNoChildren(final ProfileService profileService, final ResultSet resultSet) throws SQLException {
        super.assign(profileService, resultSet);

        Optional.ofNullable(resultSet.getTimestamp("startDateTime"))
                .ifPresent(t -> profileService.setStartDateTimeInternal(new DateTime(t.getTime())));
        Optional.ofNullable(resultSet.getTimestamp("endDateTime"))
                .ifPresent(t -> profileService.setEndDateTimeInternal(new DateTime(t.getTime())));

        final var periodTypeOrdinal = resultSet.getInt("periodtype");
        // The stored integer is the ordinal that assign writes; fromInt turns it back into the
        // enum.
        profileService.setPeriodTypeInternal(Periodizable.PeriodType.fromInt(periodTypeOrdinal));
        // Only the exact value Y gives true; N or any other string gives false.
        profileService.setBalanceReuseableInternal(resultSet.getString("balancereuseable").equals("Y"));
        profileService.setPeriodLengthInternal(resultSet.getInt("periodlength"));
        profileService.setStartDayInMonthInternal(resultSet.getInt("startdayinmonth"));
        profileService.setName(resultSet.getString("name"));
    }

    // Selects the rows whose fk_parentservice equals the parent's id. Together with the recursion
    // described in assign, this loads the subtree below the parent depth-first.
    private List<ProfileService> findChildren(ProfileService parentService) {

        return findMultiple(getSelectStatement() + " where fk_parentservice = ?", new Object[] { parentService.getId() });
    }

    @Override
    protected ProfileService createManagedEntity() {
        return new ProfileService();
    }

    @Override
    public ProfileService create(final ProfileService profileService)
    {
        // The value returned by super.create is not used; listeners and the caller both receive
        // the instance that was passed in.
        super.create(profileService);
        profileServiceListeners.forEach(listener -> listener.onProfileServiceCreated(profileService));
        return profileService;
    }

    // Reads all services of a profile with a single query on a read-only connection. Each row gets
    // its own columns, is validated and is mapped to its parent id, while children lists and
    // related configurations stay unloaded, so the caller rebuilds the tree from the ids. Example:
    // rows (5, parent NULL) and (6, parent 5) give {s5 -> null, s6 -> 5}.
    @Override
    public Map<ProfileService, Long> findAllServices(Profile profile) {

        Map<ProfileService, Long> allServices = new HashMap<>();

        String statement = getSelectStatement() + " where fk_profile = ?";

        // The measurement is stopped in finally on every path and marked as an error only when an
        // SQLException is caught.
        final Measurement measurement = statisticsService.startMeasurment("sql", statement,
                                                                          StatisticsService.MeasurementType.OUTGOING);

        try (final Connection connection = dataSource.getReadOnlyConnection(getPreferredConnectionType());
                final PreparedStatement preparedStatement = connection.prepareStatement(statement);) {
            preparedStatement.setLong(1, profile.getId());
            try (final ResultSet resultSet = preparedStatement.executeQuery();) {

                while (resultSet.next()) {
                    ProfileService profileService = new ProfileService();

                    // only the service's own columns are assigned, so no further queries are executed
                    assignNoChildren(profileService, resultSet);

                    validate(profileService, resultSet);

                    // the parent id is read directly from the result set
                    allServices.put(profileService, resultSet.getObject("fk_parentService") != null
                                                                                                    ? resultSet.getLong("fk_parentService")
                                                                                                    : null);
                }
            }
        } catch (SQLException e) {
            measurement.setError();
            // The message carries the statement and the profile id, and the SQLException is kept
            // as the cause.
            throw new PersistenceException(String.format("Error while executing: %s parameters %s",
                                                         statement,
                                                         profile.getId()),
                                           e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
        return allServices;
    }

    // Depth-first: every child subtree goes before this service, then its properties, individual
    // counter configurations, counter relations and thresholds, then its own row. Children are
    // found by query, not from the entity's list, so the database decides what is removed, and
    // listeners hear of it only after the row is deleted.
    @Override
    public void deleteCascade(final ProfileService profileService)
    {
        final List<ProfileService> children = findChildren(profileService);
        for (final ProfileService child : children) {
            deleteCascade(child);
        }
        propertyDAO.deleteByService(profileService);
        individualCounterConfigurationManager.deleteByService(profileService);
        profileCounterRelationDAO.deleteByProfileService(profileService.getId());
        thresholdDAO.deleteByService(profileService);

        // By this point the child rows, which point at this one through fk_parentservice, are
        // already deleted.
        super.delete(profileService);

        profileServiceListeners.forEach(listener -> listener.onProfileServiceDeleted(profileService));
    }

    @Override
    public void registerListener(final ProfileServiceListener profileServiceListener)
    {
        // There is no duplicate check, so registering the same listener twice notifies it twice.
        this.profileServiceListeners.add(profileServiceListener);
    }

    // Names in enum declaration order, with ID first and the three fingerprint columns last.
    public String[] getColumns() {
        return Arrays.stream(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {

        return TABLE_NAME;
    }

    public String getSequenceName() {

        return TABLE_SEQUENCE_NAME;
    }

    // TableColumn has no version column, and rows of this table are reported as not versioned but
    // updatable.
    public boolean isVersionable() {

        return false;
    }

    public boolean isUpdatable() {

        return true;
    }

    protected String getEntitySimpleName() {

        return ProfileService.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {

        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {

        return CURRENT_FINGERPRINT_VERSION;
    }

    // Version 1 fingerprints are set up without a separator and version 3 with one; version 2 has
    // no entry of its own here.
    public FingerprintGenerationInformation getFingerprintGenerationInformation() {
        return FingerprintGenerationInformation.builder()
                                               .fromVersion(DEFAULT_FINGERPRINT_VERSION)
                                               .withSeparator(false)
                                               .fromVersion(CURRENT_FINGERPRINT_VERSION)
                                               .withSeparator(true)
                                               .build();
    }

    // Rebuilds the values a stored fingerprint was computed over, by version. Versions 1 and 2 use
    // the nine data columns without the id, while version 3 puts the id first as assign does, and
    // any other version returns null. A NULL parent is read through getNullableLongFromResultSet
    // instead of getLong.
    protected Object[] getFingerprintedObjectsFromResultSet(int version, ResultSet resultSet) throws SQLException {

        if (version == 1 || version == 2) {
            return new Object[] { resultSet.getTimestamp(TableColumn.STARTDATETIME.name()), resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                                  resultSet.getInt(TableColumn.PERIODTYPE.name()), resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                                  resultSet.getInt(TableColumn.PERIODLENGTH.name()), resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                                  resultSet.getString(TableColumn.NAME.name()), resultSet.getLong(TableColumn.FK_PROFILE.name()),
                                  getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name()) };
        } else if (version == 3) {
            return new Object[] { resultSet.getLong(TableColumn.ID.name()), resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                                  resultSet.getTimestamp(TableColumn.ENDDATETIME.name()), resultSet.getInt(TableColumn.PERIODTYPE.name()),
                                  resultSet.getString(TableColumn.BALANCEREUSEABLE.name()), resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                                  resultSet.getInt(TableColumn.STARTDAYINMONTH.name()), resultSet.getString(TableColumn.NAME.name()),
                                  resultSet.getLong(TableColumn.FK_PROFILE.name()),
                                  getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name()) };
        }
        return null;
    }

    // Returns the class, not an instance, of the bean that works on ProfileServiceToUpdateFP for
    // fingerprint updates.
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {

        return ProfileServiceFPDAOBean.class;
    }

}
