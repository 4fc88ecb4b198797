/*
 * Persists profile services, a tree of periodized services belonging to a profile, in one table
 * and keeps each row fingerprinted under a crypto key alias. Reading a row through
 * assign(ResultSet) also loads its children recursively and pulls counter configurations, shared
 * counter relations, properties and thresholds from the injected DAOs. The create, update and
 * delete paths keep the in-memory lists on the profile or parent in step with the database, save
 * the profile, and then notify every registered ProfileServiceListener. The write-side assign and
 * getFingerprintedObjectsFromResultSet build matching value arrays, and ProfileServiceFPDAOBean
 * reuses this table, key alias and layout for bulk fingerprint rewrites.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Data access object bean used for performing manipulations on profile services.
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { ProfileServiceDAOBean.FINGERPRINT_KEY })
public class ProfileServiceDAOBean extends PeriodizableManagerBean<ProfileService> implements ProfileServiceDAO {

    // Key alias declared in @CryptoKeys and returned by getFingerprintKeyAlias;
    // ProfileServiceFPDAOBean declares the same value, so the two beans must change together.
    static final String FINGERPRINT_KEY = "hier.service.S";

    // Returned by getFingerprintVersion; getFingerprintedObjectsFromResultSet handles versions 1
    // and 2 with the same columns, so raising this needs a matching case there.
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    private static final String TABLE_NAME = "hier$service";
    private static final String TABLE_SEQUENCE_NAME = "hier$service_seq";

    // Injected DAOs that assign(ResultSet), delete and deleteCascade use for the data hanging off
    // a service.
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
    @EJB
    private ProfileDAO profileDAO;
    @Resource
    private ApplicationContext applicationContext;

    // getColumns lists these names in declaration order and index() is the zero-based ordinal, so
    // adding or reordering constants changes both.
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

        int index() {
            return ordinal();
        }
    }

    /**
     * Registered profile service listeners.
     */
    private final List<ProfileServiceListener> profileServiceListeners = new CopyOnWriteArrayList<>();

    // Binds this class's columns after those bound by the superclass, whose return value is the
    // next parameter index, then returns the index assignFingerprint returns. A service without a
    // parent gets SQL NULL in the parent column. The fingerprint array lists the same nine values,
    // in the same order, that getFingerprintedObjectsFromResultSet reads back from a row, with the
    // balance flag written as "Y" or "N" and the period type as its ordinal.
    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final ProfileService service = (ProfileService) baseEntity;

        int i = super.assign(service, preparedStatement);
        preparedStatement.setString(i++, service.getName());
        preparedStatement.setLong(i++, service.getProfile().getId());

        if (service.getParent() == null) {
            preparedStatement.setNull(i++, Types.BIGINT);
        } else {
            preparedStatement.setLong(i++, service.getParent().getId());
        }
        return assignFingerprint(preparedStatement, i,
                new Object[] {
                    null != service.getStartDateTime() ? new Timestamp(service.getStartDateTime().getMillis()) : null,
                    null != service.getEndDateTime() ? new Timestamp(service.getEndDateTime().getMillis()) : null,
                    service.getPeriodType().ordinal(),
                    service.isBalanceReuseable() ? "Y" : "N",
                    service.getPeriodLength(),
                    service.getStartDayInMonth(),
                    service.getName(),
                    service.getProfile().getId(),
                    (null != service.getParent()) ? service.getParent().getId() : null
        });
    }

    // Saves the row, then saves the owning profile, and notifies listeners with the instance
    // returned by super.update rather than the argument. delete calls this on a parent after
    // removing a child, so listeners also get an update event there.
    @Override
    public ProfileService update(final ProfileService service) {
        final ProfileService updatedService = super.update(service);
        profileDAO.update(service.getProfile());
        profileServiceListeners.forEach(listener -> listener.onProfileServiceUpdated(updatedService));
        return updatedService;
    }

    // Fills a service from its row and then issues further queries for its related data;
    // findChildren reads the child rows and each child passes through this method again, so a
    // whole subtree is loaded depth first.
    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        final ProfileService service = (ProfileService) baseEntity;

        service.setName(resultSet.getString("name"));

        service.setChildren(findChildren(service));

        service.setIndividualCounterConfigurations(individualCounterConfigurationManager.findByService(service));

        // Counter configurations and overrides from profile counter relation table
        final List<ProfileCounterRelation> profileCounterRelations = profileCounterRelationDAO.findRelationByProfileService(service.getId());

        // Each profile counter relation names a shared counter configuration, fetched by name with
        // one lookup per relation; the list keeps the relations' order.
        final List<SharedCounterConfiguration> sharedCounterConfigurations = new ArrayList<>();
        for (final ProfileCounterRelation counterRelation : profileCounterRelations) {
            sharedCounterConfigurations.add(sharedCounterConfigurationDAO.findByName(counterRelation.getCounterConfigurationName()));
        }
        service.setSharedCounterConfigurations(sharedCounterConfigurations);

        // The same relations also yield one override each, carrying the relation's counter name
        // and limit.
        final List<SharedCounterOverride> sharedCounterOverrides = new ArrayList<>();
        profileCounterRelations.forEach(relation -> sharedCounterOverrides.add(SharedCounterOverride.newBuilder().name(relation.getCounterConfigurationName())
                .limit(relation.getCounterConfigurationLimit()).build()));
        service.setSharedCounterOverrides(sharedCounterOverrides);

        service.setProperties(propertyDAO.findByService(service));
        service.setThresholdConfigurations(thresholdDAO.findByService(service));
    }

    // Searches the profile's in-memory tree, not the database: each top-level service and its
    // descendants are walked depth first and the first service whose name equals the argument is
    // returned. Returns null when nothing matches or the profile has no services.
    @Override
    public ProfileService findByName(final String name, final Profile profile) {
        ProfileService service = null;
        for (ProfileService tlService : profile.getServices()) {
            service = findService(tlService, name);
            if (service != null) {
                return service;
            }
        }

        return service;
    }

    // Queries rows whose parent column holds this service's id; the parent link is set after
    // findMultiple has loaded each child, including that child's own children.
    private List<ProfileService> findChildren(final ProfileService service) {
        final List<ProfileService> children = findMultiple(getSelectStatement() + " where fk_parentservice = ?", service.getId());
        for (final ProfileService child : children) {
            child.setParent(service);
        }
        return children;
    }

    @Override
    protected ProfileService createManagedEntity() {
        return new ProfileService();
    }

    // Adds a top-level service to a persisted profile (id not 0). Rejects a service already in the
    // profile's list and, through findByName, any name already used anywhere in the profile's
    // tree, child services included.
    @Override
    public ProfileService create(final ProfileService service, final Profile profile) {
        if (profile == null || profile.getId() == 0) {
            throw new IllegalArgumentException("Profile must be persisted before creating service type");
        }

        // Works on a copy because the profile's list is replaced with an unmodifiable list here
        // and in delete.
        final List<ProfileService> services = new LinkedList<>(profile.getServices());
        if (services.contains(service)) {
            throw new IllegalArgumentException("ProfileService type already added to profile");
        }
        if (findByName(service.getName(), profile) != null) {
            throw new IllegalArgumentException(String.format("ProfileService with name \"%s\" already exists for profile %s", service.getName(), profile.getName()));
        }

        // assign calls getProfile().getId() when binding the row, so the profile link must be set
        // before super.create.
        service.setProfile(profile);
        services.add(service);
        profile.setServices(Collections.unmodifiableList(services));

        super.create(service);

        profileDAO.update(profile);

        profileServiceListeners.forEach(listener -> listener.onProfileServiceCreated(service));
        return service;
    }

    // Deletes depth first: each child goes through a recursive call, and because the child's
    // parent is this service, each such call also runs update on this service before its own row
    // is removed. Dependent counter configurations, properties and thresholds are deleted one by
    // one, then the shared counter relations by service id, and only then the service row.
    @Override
    public void delete(final ProfileService aService) {
        for (final ProfileService aChild : aService.getChildren()) {
            delete(aChild);
        }
        // Delete the dependent counter configurations, properties and thresholds.
        for (final CounterConfiguration counterConfig : new LinkedList<>(aService.getIndividualCounterConfigurations())) {
            individualCounterConfigurationManager.delete((IndividualCounterConfiguration) counterConfig);
        }
        for (final Property aProperty : new LinkedList<>(aService.getProperties())) {
            propertyDAO.delete(aProperty);
        }
        for (final ThresholdConfiguration aThreshold : new LinkedList<>(aService.getThresholdConfigurations())) {
            thresholdDAO.delete(aThreshold);
        }
        profileCounterRelationDAO.deleteByProfileService(aService.getId());

        super.delete(aService);

        // Remove service from service children list, or from the profile's list for a top-level
        // service
        final ProfileService parent = aService.getParent();
        // A top-level service is removed from the profile's list and the profile saved; a child is
        // removed from its parent's children and the parent saved through update, which also saves
        // the profile and notifies listeners.
        if (parent == null) {
            final Profile profile = aService.getProfile();
            final List<ProfileService> services = new LinkedList<>(profile.getServices());
            services.remove(aService);
            profile.setServices(Collections.unmodifiableList(services));
            profileDAO.update(profile);
        } else {
            final List<ProfileService> listToUseForRemove = new LinkedList<>(parent.getChildren());
            listToUseForRemove.remove(aService);
            parent.setChildren(Collections.unmodifiableList(listToUseForRemove));
            update(parent);
        }
        profileServiceListeners.forEach(listener -> listener.onProfileServiceDeleted(aService));
    }

    // Loads every service row of the profile with one query and none of the per-row loading in
    // assign(ResultSet): each service gets only the superclass fields, its name and the given
    // profile, and the row passes through validate. The map value is the parent id, or null for a
    // top-level service, so a caller can rebuild the tree; rows 10 with no parent and 11 with
    // parent 10 give service10 -> null and service11 -> 10.
    @Override
    public Map<ProfileService, Long> findAllServices(final Profile profile) {
        final Map<ProfileService, Long> allServices = new HashMap<>();
        final String statement = getSelectStatement() + " where fk_profile = ?";
        final Measurement measurement = statisticsService.startMeasurment("sql", statement, StatisticsService.MeasurementType.OUTGOING);
        try (
                Connection connection = dataSource.getReadOnlyConnection(this.getPreferredConnectionType());
                PreparedStatement preparedStatement = connection.prepareStatement(statement);
            ) {
            preparedStatement.setLong(1, profile.getId());
            try (ResultSet resultSet = preparedStatement.executeQuery()) {
                while (resultSet.next()) {
                    final ProfileService managedService = new ProfileService();
                    // Calls the superclass assign directly so this class's override, which would
                    // query children, counters, properties and thresholds, is skipped.
                    super.assign(managedService, resultSet);
                    validate(managedService, resultSet);
                    managedService.setName(resultSet.getString("name"));
                    managedService.setProfile(profile);
                    // getObject is checked first because getLong returns 0 for SQL NULL.
                    allServices.put(managedService, resultSet.getObject("fk_parentService") != null ? resultSet.getLong("fk_parentService") : null);
                }
            }
        } catch (final SQLException e) {
            // Rethrown as PersistenceException naming the statement and profile id; the
            // measurement is still stopped in finally.
            throw new PersistenceException(String.format("Error while executing: %s parameters %s", statement, profile.getId()), e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
        return allServices;
    }

    // Adds a child under a persisted parent (id not 0); the child takes the parent's profile.
    // Unlike the top-level create, the name check goes only through parentService.getChildByName,
    // and after the row is created it is the profile, not the parent, that is saved.
    @Override
    public ProfileService create(final ProfileService service, final ProfileService parentService) {
        if (parentService == null || parentService.getId() == 0) {
            throw new IllegalArgumentException("Parent service type must be persisted before creating service type");
        }

        final List<ProfileService> services = new LinkedList<>(parentService.getChildren());
        if (services.contains(service)) {
            throw new IllegalArgumentException("ProfileService type already child to profile");
        }
        if (parentService.getChildByName(service.getName()) != null) {
            throw new IllegalArgumentException(String.format("ProfileService with name \"%s\" already exists", service.getName()));
        }

        service.setParent(parentService);
        service.setProfile(parentService.getProfile());
        services.add(service);
        parentService.setChildren(Collections.unmodifiableList(services));

        super.create(service);

        profileDAO.update(parentService.getProfile());

        profileServiceListeners.forEach(listener -> listener.onProfileServiceCreated(service));
        return service;
    }

    // Searches the profile's in-memory tree depth first for a service with this id and returns the
    // first hit, or null.
    @Override
    public ProfileService findService(final Profile profile, final long id) {
        ProfileService service = null;
        for (ProfileService tlService : profile.getServices()) {
            service = findService(tlService, id);
            if (service != null) {
                return service;
            }
        }

        return service;
    }

    // Pre-order: the service itself is checked before its children, and each child subtree is
    // searched fully before the next child.
    private ProfileService findService(final ProfileService service, final long id) {
        if (service.getId() == id) {
            return service;
        }
        for (final ProfileService childService : service.getChildren()) {
            final ProfileService tmp = findService(childService, id);
            if (tmp != null) {
                return tmp;
            }
        }
        return null;
    }

    // Same pre-order walk as the id search, comparing names with equals.
    private ProfileService findService(final ProfileService service, final String name) {
        if (service.getName().equals(name)) {
            return service;
        }
        for (ProfileService childService : service.getChildren()) {
            ProfileService tmp = findService(childService, name);
            if (tmp != null) {
                return tmp;
            }
        }
        return null;
    }

    // Deletes a subtree from database state rather than the in-memory lists: children are reread
    // through findChildren and deleted depth first, and each service's properties, counter
    // configurations, counter relations and thresholds are removed by service before its row.
    // Unlike delete, it neither edits the profile's or parent's lists nor saves the profile, and
    // listeners get only a deleted event per service.
    @Override
    public void deleteCascade(final ProfileService service) {
        final List<ProfileService> children = findChildren(service);
        for (final ProfileService child : children) {
            deleteCascade(child);
        }
        propertyDAO.deleteByService(service);
        individualCounterConfigurationManager.deleteByService(service);
        profileCounterRelationDAO.deleteByProfileService((service.getId()));
        thresholdDAO.deleteByService(service);

        super.delete(service);

        profileServiceListeners.forEach(listener -> listener.onProfileServiceDeleted(service));
    }

    // Listeners sit in a CopyOnWriteArrayList, so registering while an event is delivered is
    // allowed and the running notification keeps iterating the old snapshot.
    @Override
    public void registerListener(final ProfileServiceListener profileServiceListener) {
        profileServiceListeners.add(profileServiceListener);
    }

    public String[] getColumns() {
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

    // The simple name ProfileService, the same value ProfileServiceFPDAOBean returns.
    protected String getEntitySimpleName() {
        return ProfileService.class.getSimpleName();
    }

    protected String getFingerprintKeyAlias() {
        return FINGERPRINT_KEY;
    }

    protected int getFingerprintVersion() {
        return CURRENT_FINGERPRINT_VERSION;
    }

    /**
    * Fingerprint versions 1 and 2 share the same fingerprinted columns; other versions yield null.
    */
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // The nine values mirror the array built by assign(PreparedStatement) in order; the parent
        // column goes through getNullableLongFromResultSet instead of getLong, which yields 0 for
        // SQL NULL, so a top-level row can give null as written.
        switch (fingerprintVersion) {
            case 2:
            case 1:
                return new Object[] {
                    resultSet.getTimestamp(TableColumn.STARTDATETIME.name()),
                    resultSet.getTimestamp(TableColumn.ENDDATETIME.name()),
                    resultSet.getInt(TableColumn.PERIODTYPE.name()),
                    resultSet.getString(TableColumn.BALANCEREUSEABLE.name()),
                    resultSet.getInt(TableColumn.PERIODLENGTH.name()),
                    resultSet.getInt(TableColumn.STARTDAYINMONTH.name()),
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getLong(TableColumn.FK_PROFILE.name()),
                    getNullableLongFromResultSet(resultSet, TableColumn.FK_PARENTSERVICE.name())
                };
            default:
                return null;
        }
    }

    // Names the bean class the fingerprint update command uses for this table.
    public Class<? extends CryptoExtendedBaseEntityDAOBean> getDaoBeanForUpdateFpCli() {
        return ProfileServiceFPDAOBean.class;
    }
}
