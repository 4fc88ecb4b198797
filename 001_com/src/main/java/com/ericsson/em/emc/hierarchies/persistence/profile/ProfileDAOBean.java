/*
 * Persists rows of hier$profile and, when reading one, assembles its whole service tree through
 * the injected DAOs. assign(ResultSet) reads the profile columns, then fetches the counter
 * configurations, properties and thresholds for the whole profile in one call each, keyed by
 * service id. It links the services into parent/child trees with visit and updateService. create
 * rejects duplicate names and update goes through a version check. update and delete notify the
 * registered ProfileListeners only after the database call returns. At version 3 the fingerprint
 * covers ID, name and profile version, in the same order in assign(PreparedStatement) and
 * getFingerprintedObjectsFromResultSet.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.persistence.ProfileListener;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintGenerationInformation;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.persistence.BaseEntity;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

/**
 * Bean for access to Profile.
 *
 */

@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = { "emcc.profile.S" })
public class ProfileDAOBean
    extends CryptoExtendedBaseEntityDAOBean<Profile>
    implements ProfileDAO {

    // Versions 1 and 2 sign name and profile version; CURRENT_FINGERPRINT_VERSION also signs the
    // ID.
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 3;

    // Same string as the @CryptoKeys alias; returned by getFingerprintKeyAlias.
    static final String FINGERPRINT_KEY = "emcc.profile.S";
    private static final String TABLE_NAME = "hier$profile";
    private static final String TABLE_SEQUENCE_NAME = "hier$profile_seq";

    // Supplies each service with its parent id when reading, and deletes service subtrees in
    // delete.
    @EJB
    private ProfileServiceDAO profileServiceDAO;

    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;

    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

    // Consulted only for services whose name equals SERVICE_AUTHORIZATION.
    @EJB
    private ProfileCounterRelationDAO profileCounterRelationDAO;

    @EJB
    private ThresholdConfigurationDAO thresholdConfigurationDAO;

    @EJB
    private PropertyDAO propertyDAO;


    // Ordinals double as parameter positions in assign: NAME is 1, PROFILEVERSION 2 and
    // FINGERPRINT 3, with ID left unbound. Reordering constants shifts these positions and the
    // getColumns order.
    private enum TableColumn {
        ID,
        NAME,
        PROFILEVERSION,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION,
        VERSION;

        int index() {
            return ordinal();
        }
    }

    // Copy-on-write, so listeners can register or unregister while update or delete is iterating,
    // without a ConcurrentModificationException; each forEach sees a snapshot.
    private final List<ProfileListener> profileListeners = new CopyOnWriteArrayList<>();

    // Matched with equals, so the comparison is exact and case-sensitive.
    private static final String SERVICE_AUTHORIZATION = "Authorization";

    @Override
    public Profile find(final long profileId) {
        return find(getSelectStatement() + " where " + TableColumn.ID + " = ?", profileId);
    }

    /**
     * Check if any newer version of a profile exists.
     *
     * @param profile
     *            the profile entity to check
     * @return true if the version of the provided entity is not the newest one or false if it is
     */
    @Override
    public boolean doesNewerVersionExist(final Profile profile) {
        // Counts rows with this ID and a larger VERSION. A profile with id 7 and version 3 gives
        // true as soon as a row has id 7 and version 4.
        final String statement = "select count(" + TableColumn.VERSION + ") versionCount from " + TABLE_NAME + " where " + TableColumn.ID + " = ? and " + TableColumn.VERSION + " > ?";
        return getCount(statement, "versionCount", profile.getId(), profile.getVersion()) > 0;
    }


    @Override
    public String[] getColumns() {
        return Arrays.stream(TableColumn.values()).map(TableColumn::name).toArray(String[]::new);
    }

    @Override
    public String getTableName() {
        return TABLE_NAME;
    }

    @Override
    public String getSequenceName() {
        return TABLE_SEQUENCE_NAME;
    }

    @Override
    public boolean isVersionable() {
        // True, matching the VERSION column that update's version check and doesNewerVersionExist
        // rely on.
        return true;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public Profile create(final Profile entity) {
        // The duplicate-name check runs before the insert, so an existing name throws
        // PROFILE_ALREADY_EXISTS and nothing is written.
        checkProfileName(entity.verifyNotMutable());
        return super.create(entity);
    }

    @Override
    protected int assign(final BaseEntity entity, final PreparedStatement statement) throws SQLException {

        Profile profile = (Profile) entity;
        int index = 1;
        statement.setString(index++, profile.getName());
        // Profile version is bound as a double, but its signed form is a BigDecimal, so it has the
        // same type as the value getBigDecimal returns in getFingerprintedObjectsFromResultSet.
        statement.setDouble(index, profile.getProfileVersion());
        final int fingerprintIndex = TableColumn.FINGERPRINT.index();
        return assignFingerprint(statement, fingerprintIndex, profile.getId(), profile.getName(), BigDecimal.valueOf(profile.getProfileVersion()));
    }

    @Override
    protected void assign(final BaseEntity entity, final ResultSet resultSet) throws SQLException {
        super.assign(entity, resultSet);
        Profile profile = (Profile) entity;

        profile.setNameNoCheck(resultSet.getString("name"));

        profile.setProfileVersionNoCheck(resultSet.getDouble("profileVersion"));

        // Each map value is the id of the service's parent, or null for a top-level service; visit
        // relies on this.
        final Map<ProfileService, Long> allServices = profileServiceDAO.findAllServices(profile);
        final Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations =
            individualCounterConfigurationManager.findAllCounterConfigurations(profile);
        final Map<Long, List<Property>> allProperties = propertyDAO.findAllProperties(profile);
        final Map<Long, List<ThresholdConfiguration>> allThresholds = thresholdConfigurationDAO.findAllThresholdConfigurations(profile);
        final List<ProfileService> profileServices = new LinkedList<>();
        // Only top-level services enter profileServices, after visit has hung their descendants
        // below them. updateService runs for every entry in this loop, and visit also runs it for
        // each child it attaches.
        for (Map.Entry<ProfileService, Long> entry : allServices.entrySet()) {
            ProfileService service = entry.getKey();
            if (entry.getValue() == null) {
                visit(service, allServices, individualCounterConfigurations, allProperties, allThresholds);
                profileServices.add(service);
            }
            updateService(service, individualCounterConfigurations, allProperties, allThresholds);
        }

        // Only top-level services get the back-reference to the profile; children reach it through
        // their parent chain.
        profileServices.forEach(service -> service.setProfile(profile));
        profile.setServicesNoCheck(profileServices);

        // VERSION is set last, after the service tree is built.
        profile.setVersionNoCheck(resultSet.getLong("version"));
    }

    // One findByName lookup per relation, in relation order. toUnmodifiableList rejects null
    // elements, so a name that resolves to null makes this throw NullPointerException.
    private List<SharedCounterConfiguration> getSharedCounterConfigurations(final List<ProfileCounterRelation> profileCounterRelations) {
        return profileCounterRelations
                .stream()
                .map(ProfileCounterRelation::getCounterConfigurationName)
                .map(name -> sharedCounterConfigurationDAO.findByName(name))
                .collect(Collectors.toUnmodifiableList());
    }


    // Attaches a service's counter configurations, properties and thresholds from the prefetched
    // maps. A service missing from a map gets a new empty list, which computeIfAbsent also stores,
    // so later calls for the same id get the same list.
    private void updateService(final ProfileService service,
                               final Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations,
                               final Map<Long, List<Property>> allProperties,
                               final Map<Long, List<ThresholdConfiguration>> allThresholds) {

        final List<IndividualCounterConfiguration> counterConfigurations = individualCounterConfigurations.computeIfAbsent(service.getId(), k -> new LinkedList<>());
        service.setIndividualCounterConfigurations(counterConfigurations);

        // Special handling of the "Authorization" service: shared counters and their overrides
        if (SERVICE_AUTHORIZATION.equals(service.getName())) {
            // For this one service the relations are fetched per call. They yield two unmodifiable
            // lists in the same order: the shared configurations looked up by name, and overrides
            // pairing each name with its stored limit.
            final List<ProfileCounterRelation> profileCounterRelations = profileCounterRelationDAO.findRelationByProfileService(service.getId());
            service.setSharedCounterConfigurations(getSharedCounterConfigurations(profileCounterRelations));
            service.setSharedCounterOverrides(profileCounterRelations.stream().map(it -> SharedCounterOverride.newBuilder().name(it.getCounterConfigurationName()).limit(it.getCounterConfigurationLimit()).build()).collect(Collectors.toUnmodifiableList()));
        }

        final List<Property> properties = allProperties.computeIfAbsent(service.getId(), k -> new LinkedList<>());
        service.setProperties(properties);
        final List<ThresholdConfiguration> thresholdConfigurations = allThresholds.computeIfAbsent(service.getId(), k -> new LinkedList<>());
        service.setThresholdConfigurations(thresholdConfigurations);
    }


    @Override
    protected Profile createManagedEntity() {
        return new Profile(false);
    }

    @Override
    public Profile update(final Profile entity) {
        // Listeners run only if updateWithVersionCheck returns normally, and they receive the
        // returned profile rather than the argument.
        Profile updatedProfile = updateWithVersionCheck(entity.verifyNotMutable());
        profileListeners.forEach(l -> l.onProfileUpdated(updatedProfile));
        return updatedProfile;
    }

    @Override
    public Profile findByName(final String name) {
        return find(getSelectStatement() + " where " + TableColumn.NAME + " = ?", name);
    }

    @Override
    public List<Long> findAllIds() {
        // The second argument is the column label that findForeignKeys reads the ids from.
        return findForeignKeys("select " + TableColumn.ID + " from " + TABLE_NAME, "id");
    }

    //language=Oracle
    @Override
    public List<Long> findByServiceName(final String serviceName) {
        // Joins each profile to its services through fk_profile and keeps profiles that have a
        // service with this name. distinct returns a profile with several matching services once.
        // Only the aliased id column is read.
        return findForeignKeys("select distinct hp.ID as id, hp.NAME, hp.PROFILEVERSION, hp.FINGERPRINT, hp.FINGERPRINTVERSION, hp.FINGERPRINTKEYGENERATION, hp.VERSION "
                + "from "
                + TABLE_NAME + " hp "
                + "inner join HIER$SERVICE hs "
                + "on hp.id=hs.fk_profile "
                + "where hs." + TableColumn.NAME + " = ?", "id", serviceName);
    }

    @Override
    public void delete(final Profile profile) {
        // Service rows point at the profile through fk_profile, so each service subtree is deleted
        // before the profile row.
        for(final ProfileService profileService: profile.getServices()){
            profileServiceDAO.deleteCascade(profileService);
        }
        super.delete("delete from " + TABLE_NAME + " where " + TableColumn.ID + " = ?", profile.getId());
        // Listeners are told after the row is gone and receive the profile object that was passed
        // in.
        profileListeners.forEach(l -> l.onProfileDeleted(profile));
    }

    // Depth-first: for the given parent it scans the whole map for entries whose parent id equals
    // parent's id, then fills, links and recurses into each one. For A (id 1, no parent), B
    // (parent 1) and C (parent 2), visit(A) attaches B, and visit(B) attaches C.
    private void visit(ProfileService parent, final Map<ProfileService, Long> allServices,
                       final Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations,
                       final Map<Long, List<Property>> allProperties,
                       final Map<Long, List<ThresholdConfiguration>> allThresholds) {
        List<ProfileService> children = new LinkedList<>();
        for (Map.Entry<ProfileService, Long> child : allServices.entrySet()) {
            // A null parent id marks a top-level service, which is never anyone's child.
            if (child.getValue() == null || !child.getValue().equals(parent.getId())) {
                continue;
            }
            ProfileService profileService = child.getKey();
            updateService(profileService, individualCounterConfigurations, allProperties, allThresholds);
            profileService.setParent(parent);
            children.add(profileService);
            visit(profileService, allServices, individualCounterConfigurations, allProperties, allThresholds);
        }
        // setChildren is only called when at least one child was found, so a leaf keeps the
        // children value it already had.
        if (!children.isEmpty()) {
            parent.setChildren(children);
        }
    }

    @Override
    public void registerListener(final ProfileListener profileListener) {
        profileListeners.add(profileListener);
    }

    @Override
    public void removeListener(final ProfileListener profileListener) {
        profileListeners.remove(profileListener);
    }

    @Override
    protected String getEntitySimpleName() {
        return Profile.class.getSimpleName();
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
        return FingerprintGenerationInformation
                .builder()
                .fromVersion(DEFAULT_FINGERPRINT_VERSION)
                .withSeparator(false)
                .fromVersion(CURRENT_FINGERPRINT_VERSION)
                .withSeparator(true)
                .build();
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // Versions 1 and 2 sign the same two values; version 3 puts ID first, matching
        // assign(PreparedStatement).
        if (fingerprintVersion == DEFAULT_FINGERPRINT_VERSION || fingerprintVersion == 2) {
            return new Object[] {
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getBigDecimal(TableColumn.PROFILEVERSION.name()),
            };
        } else if (fingerprintVersion == CURRENT_FINGERPRINT_VERSION) {
            return new Object[] {
                    resultSet.getLong(TableColumn.ID.name()),
                    resultSet.getString(TableColumn.NAME.name()),
                    resultSet.getBigDecimal(TableColumn.PROFILEVERSION.name()),
            };
        }
        // Any other version yields null.
        return null;
    }

    private void checkProfileName(final Profile profile) {
        // Any existing row with this name blocks the create; the error carries the name and a
        // message.
        if (findByName(profile.getName()) != null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PROFILE_ALREADY_EXISTS)
                    .add("name", profile.getName())
                    .add("message", "Profile already exists")
                    .create();
        }
    }

    /**
     * Update default fingerprint.
     *
     * @param entry
     *            The entry to sign with a default fingerprint.
     * @return
     *         The updated entry.
     */
    @Override
    public Profile updateDefaultFingerprint(final Profile entry) {
        // A null entry skips the database call and is returned as null; otherwise the entity is
        // rewritten at DEFAULT_FINGERPRINT_VERSION with both version checks.
        return Optional.ofNullable(entry)
                       .map(entity -> updateWithVersionAndFingerprintVersionCheck(entity, DEFAULT_FINGERPRINT_VERSION))
                       .orElse(entry);
    }

    /**
     * Find entries whose cryptography should be updated, returned as immutable profiles
     * with increased version.
     *
     * @param updateBatchSize
     *            An integer representing the amount of entities which should be fetched
     * @return The list of entities with refreshed crypto fields
     */
    @Override
    public List<Profile> findEntriesToUpdateCrypto(final int updateBatchSize) {
        // Each entity from the base query is rebuilt through its builder with an increased version
        // and as immutable, collected into an unmodifiable list.
        return super.findEntriesToUpdateCrypto(updateBatchSize)
                .stream()
                .map(Profile::buildUpon)
                .map(ProfileBuilder::getWithIncreasedVersionAndImmutable)
                .collect(Collectors.toUnmodifiableList());
    }
}
