/*
 * Persists profiles in the hier$profile table and keeps them in a cache keyed by id and by name,
 * plus a separate snapshot list for read-only "find all" calls. Reads check the cache first; on a
 * miss, the row is loaded and the result-set mapping rebuilds the profile's service tree from
 * services, counter configurations, properties and thresholds. Create, update and delete refresh
 * or evict the cache, clear the snapshot and, for update and delete, notify registered listeners.
 * The cache, its reload function, its removal hook and the hourly stale-entry check are all set up
 * in postConstruct, which every cache-using method depends on. Rows carry a fingerprint over name
 * and profile version, and the current fingerprint version is 2.
 */
package com.ericsson.em.emc.hierarchies.persistence;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheCleaner;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.CacheSwapResult;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;
import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.crypto.persistence.CryptoExtendedBaseEntityDAOBean;
import com.ericsson.lwac.crypto.securitymodule.persistence.CryptoKeys;
import com.ericsson.lwac.crypto.securitymodule.persistence.FingerprintUpdateResultSetProcessor;
import com.ericsson.lwac.crypto.securitymodule.persistence.Updatable;
import com.ericsson.lwac.crypto.securitymodule.persistence.Validatable;
import com.ericsson.lwac.database.batch.BatchConfiguration;
import com.ericsson.lwac.database.batch.BatchCreator;
import com.ericsson.lwac.database.batch.DataConsumer;
import com.ericsson.lwac.database.persistence.BaseEntity;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.OptionalDependency;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.jobs.JobRejectedException;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.timer.TimerCondition;
import com.ericsson.lwac.timer.TimerListener;
import com.ericsson.lwac.timer.TimerRegistration;
import com.ericsson.lwac.timer.TimerService;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.google.common.annotations.VisibleForTesting;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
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
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DAOBean for profiles. <br/>
 * The {@link #find} and {@link #findAll} methods rely on a cache to speedup query time. <br/>
 * Cache handling: <br/>
 * - {@link #create} and {@link #update} update the cache for the given profile. <br/>
 * - {@link #delete} evicts the cache for the given profile. <br/>
 * - Timer function clears stale entries every hour on all nodes. <br/>
 * - {@link #selectiveClean} clears the cache depending on the given strategy.
 * <br/>
 *
 */
@Updatable
@Validatable
@Singleton
@CryptoKeys(keyAliases = ProfileDAOBean.FINGERPRINT_KEY)
public class ProfileDAOBean extends CryptoExtendedBaseEntityDAOBean<Profile> implements ProfileDAO, TimerListener {

    /**
     * Key alias named in the CryptoKeys annotation and returned by getFingerprintKeyAlias, so both
     * use the same key.
     */
    static final String FINGERPRINT_KEY = "emcc.profile.S";
    /**
     * Version 1 is the target of updateDefaultFingerprint and of the batch fingerprint update
     * query; new writes use version 2.
     */
    private static final int DEFAULT_FINGERPRINT_VERSION = 1;
    private static final int CURRENT_FINGERPRINT_VERSION = 2;

    private static final String TABLE_NAME = "hier$profile";
    private static final String TABLE_SEQUENCE_NAME = TABLE_NAME + "_seq";

    private static final Logger logger = LoggerFactory.getLogger(ProfileDAOBean.class);
    /**
     * Ids whose cache reload is in flight; the swap function refuses a second concurrent reload of
     * the same id and removes the id once the reload finishes or fails.
     */
    private final Set<Long> loading = new CopyOnWriteArraySet<>();
    @Resource
    private ApplicationContext applicationContext;

    @EJB
    private ProfileServiceDAO profileServiceDAO;

    @Resource
    private CacheService cacheService;

    @EJB
    private BatchCreator batchCreator;

    @Resource
    private TransactionManager transactionManager;

    @Resource
    private JobExecutorService jobExecutorService;

    @Resource
    private StatisticsService statisticsService;

    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;

    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

    @EJB
    private ProfileCounterRelationDAO profileCounterRelationDAO;

    @EJB
    private ThresholdConfigurationDAO thresholdConfigurationDAO;

    @EJB
    private PropertyDAO propertyDAO;
    @Resource
    private ClusterService clusterService;

    @Resource
    @OptionalDependency
    private TimerService timerService;

    private ClusterChannel channel;

    /**
     * Guards findAllProfiles: writers clear or fill it under the write lock, and readers copy it
     * under the read lock.
     */
    private final ReentrantReadWriteLock findAllLock = new ReentrantReadWriteLock();

    /**
     * Snapshot for findAllReadOnly; null means it must be rebuilt on the next call. It is cleared
     * after create and update transactions complete and on every cache removal.
     */
    private List<Profile> findAllProfiles;

    /**
     * Created in postConstruct; until then any cache-using method fails.
     */
    private Cache<Long, Profile> cache;

    /**
     * Copy-on-write, so a listener may register or unregister while a notification loop is running
     * without disturbing that loop.
     */
    private final List<ProfileListener> profileListeners = new CopyOnWriteArrayList<>();
    /**
     * Only the service with exactly this name gets shared counter configurations and overrides in
     * updateService.
     */
    private static final String SERVICE_AUTHORIZATION = "Authorization";

    @Override
    public Profile find(final long id) {

        // A miss that also finds no row caches nothing, so each repeated lookup of a missing id
        // queries the database again.
        Profile profile = cache.getByPrimaryId(id);
        if (profile == null) {
            profile = findUncached(id);
            if (profile != null) {
                loadCache(profile);
            }
        }

        return profile;
    }

    @VisibleForTesting
    Profile findUncached(final long id) {
        // Bypasses the cache entirely; the swap function relies on this to avoid going back
        // through the cache it is filling.
        return find(getSelectStatement() + " where " + TableColumn.ID + " = ?", id);
    }

    @Override
    public String[] getColumns() {
        // Names follow the enum's declaration order, which must match the column layout assumed by
        // the statement binding.
        return Arrays.stream(TableColumn.values())
                .map(TableColumn::name)
                .toArray(String[]::new);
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
        return true;
    }

    @Override
    public boolean isUpdatable() {
        return true;
    }

    @Override
    public Profile create(final Profile profile) {
        // Fails before any insert if a profile with the same name is found, and that lookup may
        // itself load the cache.
        checkProfileName(profile);
        super.create(profile);
        updateCache(profile);
        // Registered as a transaction-completion callback, so findAllReadOnly callers can still
        // see the old snapshot until the transaction ends.
        transactionManager.afterCompletion(t -> resetReadOnlyCache());
        return profile;
    }

    private void resetReadOnlyCache() {
        // The write lock waits for readers that are copying the list, so no copy sees a half-reset
        // state.
        findAllLock.writeLock().lock();
        try {
            findAllProfiles = null;
        } finally {
            findAllLock.writeLock().unlock();
        }
    }

    @Override
    protected int assign(final BaseEntity baseEntity, final PreparedStatement preparedStatement) throws SQLException {
        final Profile profile = (Profile) baseEntity;
        // Binds name at index 1 and profile version at index 2; the id is not bound here.
        int i = 1;
        preparedStatement.setString(i++, profile.getName());
        preparedStatement.setDouble(i++, profile.getProfileVersion());
        // FINGERPRINT's ordinal is 3, the slot right after the two values bound above, so the enum
        // order and the binding order must stay aligned.
        final int fingerprintIndex = TableColumn.FINGERPRINT.index();
        // Returns the next free parameter index; the default-data subclass binds the profile id at
        // that index. The fingerprint covers the name and the profile version as a BigDecimal, the
        // same pair getFingerprintedObjectsFromResultSet reads back.
        return assignFingerprint(preparedStatement, fingerprintIndex,
                new Object[] { profile.getName(), BigDecimal.valueOf(profile.getProfileVersion()) });
    }

    @SuppressWarnings("squid:S2093")
    @Override
    protected void assign(final BaseEntity baseEntity, final ResultSet resultSet) throws SQLException {
        super.assign(baseEntity, resultSet);

        final Profile profile = (Profile) baseEntity;
        profile.setName(resultSet.getString("name"));
        profile.setProfileVersion(resultSet.getDouble("profileVersion"));

        // Maps each service to its parent id; a null value marks a top-level service.
        Map<ProfileService, Long> allServices = profileServiceDAO.findAllServices(profile);

        Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations = individualCounterConfigurationManager
                .findAllCounterConfigurations(profile);
        Map<Long, List<Property>> allProperties = propertyDAO.findAllProperties(profile);
        Map<Long, List<ThresholdConfiguration>> allThresholds = thresholdConfigurationDAO.findAllThresholdConfigurations(profile);

        List<ProfileService> profileServices = new LinkedList<>();

        // Only services with a null parent become entries of the profile and roots for visit,
        // which links their descendants. Every entry, child or root, also goes through
        // updateService here.
        for (Map.Entry<ProfileService, Long> entry : allServices.entrySet()) {
            ProfileService service = entry.getKey();
            if (entry.getValue() == null) {
                visit(service, allServices, individualCounterConfigurations, allProperties, allThresholds);
                profileServices.add(service);
            }

            updateService(service, individualCounterConfigurations, allProperties, allThresholds);
        }

        // The tree is attached only after all links are made, so the profile never exposes a
        // partially built service list.
        profile.setServices(profileServices);

        profile.setVersion(resultSet.getLong("version"));
    }

    /**
     * Issues one name lookup per relation and keeps the relations' order.
     */
    private List<SharedCounterConfiguration> getSharedCounterConfigurations(final List<ProfileCounterRelation> profileCounterRelations) {
        return profileCounterRelations.stream()
                .map(ProfileCounterRelation::getCounterConfigurationName)
                .map(name -> sharedCounterConfigurationDAO.findByName(name))
                .collect(Collectors.toList());
    }

    /**
     * computeIfAbsent stores an empty list for a service without entries, so every service gets a
     * non-null list. A second call for the same service reuses that same list instance.
     */
    private void updateService(final ProfileService service, final Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations,
            final Map<Long, List<Property>> allProperties, final Map<Long, List<ThresholdConfiguration>> allThresholds) {
        // Set individual counter configurations
        List<IndividualCounterConfiguration> counterConfigurations = individualCounterConfigurations.computeIfAbsent(service.getId(),
                k -> new LinkedList<>());
        // Sets the back-reference from each configuration to its owning service.
        for (IndividualCounterConfiguration cc : counterConfigurations) {
            cc.setService(service);
        }
        service.setIndividualCounterConfigurations(counterConfigurations);
        if (SERVICE_AUTHORIZATION.equals(service.getName())) {
            // Overrides are built from the same relation rows, pairing each configuration name
            // with its limit.
            List<ProfileCounterRelation> profileCounterRelations = profileCounterRelationDAO.findRelationByProfileService(service.getId());
            service.setSharedCounterConfigurations(getSharedCounterConfigurations(profileCounterRelations));
            service.setSharedCounterOverrides(profileCounterRelations.stream()
                    .map(it -> SharedCounterOverride.newBuilder()
                            .name(it.getCounterConfigurationName())
                            .limit(it.getCounterConfigurationLimit())
                            .build())
                    .collect(Collectors.toList()));
        }
        // Set properties
        List<Property> properties = allProperties.computeIfAbsent(service.getId(), k -> new LinkedList<>());
        properties.forEach(p -> p.setService(service));
        service.setProperties(properties);
        // Set thresholds
        List<ThresholdConfiguration> thresholdConfigurations = allThresholds.computeIfAbsent(service.getId(),
                k -> new LinkedList<>());
        thresholdConfigurations.forEach(tc -> tc.setService(service));
        service.setThresholdConfigurations(thresholdConfigurations);
    }

    @Override
    protected Profile createManagedEntity() {
        // Empty instance for the base class to fill from a result set.
        return new Profile();
    }

    /**
     * The cache is updated after the versioned write. Listeners run only if
     * updateWithVersionCheck returns normally.
     */
    @Override
    public Profile update(final Profile profile) {
        // Registered before the write, so the snapshot is still reset when the transaction
        // completes even if the version check throws.
        transactionManager.afterCompletion(t -> resetReadOnlyCache());
        final Profile updatedProfile = super.updateWithVersionCheck(profile);
        // Caches the profile passed in, while listeners receive the object returned by the
        // versioned write.
        updateCache(profile);
        profileListeners.forEach(listener -> listener.onProfileUpdated(updatedProfile));
        return updatedProfile;
    }

    @Override
    public Profile findByName(final String name) {
        // Uses the name secondary key; a miss goes to the database and caches the result under
        // both id and name.
        Profile profile = cache.getBySecondaryId(ProfileSecondaryCache.NAME, name);

        if (profile == null) {
            profile = find(getSelectStatement() + " where name = ?", name);
            if (profile != null) {
                loadCache(profile);
            }
        }

        return profile;
    }

    /**
     * Returns all profiles.
     *
     * @return All profiles.
     */
    @Override
    public List<Profile> findAll() {
        final Measurement measurement = statisticsService.startMeasurment("profile", "findAll",
                StatisticsService.MeasurementType.INTERNAL);
        try {
            // Selects only ids and resolves each through find, so cached profiles are reused and
            // only uncached ones cost an extra query.
            return findForeignKeys("select " + TableColumn.ID + " from hier$profile", "id")
                    .stream()
                    .map(this::find)
                    .collect(Collectors.toList());
        } finally {
            // Stopped in finally so the measurement ends even when a lookup throws.
            statisticsService.stopMeasurement(measurement);
        }
    }

    /**
     * Variant of findAll() backed by a read-only cache; modifications of the returned list have no impact on the cache.
     */
    @Override
    public List<Profile> findAllReadOnly() {

        final Measurement measurement = statisticsService.startMeasurment("profile", "findAllReadOnly",
                StatisticsService.MeasurementType.INTERNAL);
        // The read lock is enough for the common case where the snapshot already exists.
        findAllLock.readLock().lock();

        try {

            if (findAllProfiles == null) {

                // A read lock cannot be upgraded, so it must be released before taking the write
                // lock; otherwise this thread would block on itself.
                findAllLock.readLock().unlock();
                findAllLock.writeLock().lock();

                try {
                    // Checked again because another thread may have filled the snapshot between
                    // the unlock and the lock.
                    if (findAllProfiles == null) {
                        findAllProfiles = findAll();
                    }
                    // downgrading to read lock
                    findAllLock.readLock().lock();
                } finally {
                    findAllLock.writeLock().unlock();
                }
                // ... and read.
            }

            // Returns a new list so callers cannot change the snapshot; the profile objects inside
            // are the shared cached instances.
            return new LinkedList<>(findAllProfiles);
        } finally {
            // Releases the one read lock held at this point, whether it was taken at the start or
            // during the downgrade.
            findAllLock.readLock().unlock();
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    public long countAllByType(final String profileType) {
        // Loads every profile and filters in memory; each cache miss costs a query.
        final List<Profile> profiles = findAll();
        return profiles.stream()
                .filter(profile -> profile.hasProfileType(profileType))
                .count();
    }

    @Override
    public List<Profile> findByPermission(final String permission) {
        // The query matches profiles that own a service whose name equals the permission, and
        // distinct returns each profile once even if several of its services match.
        final String query = "select distinct hp.ID as id, hp.NAME, hp.PROFILEVERSION, hp.FINGERPRINT, hp.FINGERPRINTVERSION, hp.FINGERPRINTKEYGENERATION, hp.VERSION"
                + " FROM " + TABLE_NAME + " hp" + " inner join " + "HIER$SERVICE" + " hs" + " on hp.id=hs.fk_profile" + " WHERE hs."
                + TableColumn.NAME.name() + " = ?";
        return findForeignKeys(query, "id", permission).stream()
                .map(this::find)
                .collect(Collectors.toList());
    }

    protected void updateCache(final Profile profile) {
        logger.trace("Updating cache for profile {}", profile.getName());
        // Writes under both the id and the name key, using optimistic locking.
        cache.update(profile.getId(), profile, new SecondaryCache[] { ProfileSecondaryCache.NAME }, new String[] { profile.getName() },
                LockingType.optimistic);
    }

    protected void loadCache(final Profile profile) {
        logger.trace("Loading cache for profile {}", profile.getName());
        // Used on read misses, as opposed to update, which is used after writes.
        cache.load(profile.getId(), profile, new SecondaryCache[] { ProfileSecondaryCache.NAME }, new String[] { profile.getName() });
    }

    @Override
    public void loadCache() {
        try {
            // Warms the cache in batches of 10 ids with a parallelism of 4; each id goes through
            // find, which loads the cache on a miss. The batch is not awaited.
            batchCreator.submit(new BatchConfiguration.BatchBuilderBuilder().name("profile")
                    .quiet(true)
                    .dataConsumer(entity -> {
                        find((long) entity);
                        return DataConsumer.BatchEntityStatus.SUCCESS;
                    })
                    .dataIterator(callback -> findMultiple(getSelectStatement()).stream()
                            .map(BaseEntity::getId)
                            .forEach(callback::next))
                    .batchSize(10)
                    .parallelDegree(4)
                    .build());
        } catch (final JobRejectedException e) {
            // A rejected batch is only logged; the cache then fills lazily on demand.
            logger.warn("Could not load profiles", e);
        }
    }

    @PostConstruct
    public void postConstruct() throws ClusterException {
        cache = cacheService.createCache(Long.class, Profile.class, false);
        cache.addSecondaryCache(ProfileSecondaryCache.NAME);
        // Cache reload hook: for an id, the profile is reread in its own transaction on the job
        // executor, and the future carries the profile with its name key.
        cache.setSwapFunction(id -> {
            try {
                // Returning null tells the cache that another reload of this id is already
                // running.
                if (!loading.add(id)) {
                    // Someone is already loading the entry.
                    return null;
                }
                final CompletableFuture<CacheSwapResult<Profile>> future = CompletableFuture.supplyAsync(() -> {
                    return transactionManager.invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
                        // We must use findUncached to fetch profiles since find uses the cache.
                        final Profile profile = findUncached(id);
                        logger.info("Swapping profile cache {}", profile.getName());
                        return CacheSwapResult.newBuilder(Profile.class)
                                .object(profile)
                                .secondaryCaches(new SecondaryCache[] { ProfileSecondaryCache.NAME })
                                .secondaryIds(new String[] { profile.getName() })
                                .build();
                    });
                }, jobExecutorService);
                // Removes the id on both success and failure, so the id can be reloaded later.
                future.whenComplete((r, t) -> loading.remove(id));
                return future;
            } catch (final Exception e) {
                // Covers failures before the future exists, such as a rejected submission, so the
                // id does not stay marked as loading.
                loading.remove(id);
                return CompletableFuture.failedFuture(e);
            }
        });
        // Any removal, whether by id or by selective clean, also clears the snapshot used by
        // findAllReadOnly.
        cache.registerOnRemoveAction(id -> resetReadOnlyCache());

        // TimerService is optional; without it, no hourly stale-entry check runs.
        if (timerService != null) {
            timerService.registerTimerListener(TimerRegistration.newBuilder()
                    .beanId(applicationContext.getBeanId())
                    .pattern("0 * * * *")
                    .timerCondition(TimerCondition.ALL_NODES)
                    .timerListener(this)
                    .build());
        }

    }

    @Override
    public void delete(final Profile profile) {

        // Service rows go first, before the profile row is removed.
        for (final ProfileService profileService : profile.getServices()) {
            profileServiceDAO.deleteCascade(profileService);
        }
        // Removal also clears the snapshot through the registered removal action.
        cache.remove(profile.getId());

        super.delete("delete from " + TABLE_NAME + " where " + TableColumn.ID + " = ?", profile.getId());
        // Listeners run only after the row delete returns normally.
        profileListeners.forEach(listener -> listener.onProfileDeleted(profile));
    }

    @Override
    public void selectiveClean(final CacheCleaner<Profile> cleaner) {
        cache.selectiveClean(cleaner);
    }

    @Override
    public void clearCacheForProfile(final Profile profile) {
        cache.remove(profile.getId());
    }


    @Override
    public void precacheProfile(final Profile profile) {
        // Caches a deep copy so later changes to the caller's object do not reach the cache.
        updateCache(profile.deepClone());
    }

    /**
     * Depth-first linking: for each parent, the whole map is scanned for entries whose parent id
     * equals the parent's id. For example, A with no parent, B under A and C under B give A the
     * children [B] and B the children [C], and C's parent becomes B.
     */
    private void visit(final ProfileService parent, final Map<ProfileService, Long> allServices,
            final Map<Long, List<IndividualCounterConfiguration>> individualCounterConfigurations, final Map<Long, List<Property>> allProperties,
            final Map<Long, List<ThresholdConfiguration>> allThresholds) {

        List<ProfileService> children = new LinkedList<>();

        for (Map.Entry<ProfileService, Long> child : allServices.entrySet()) {

            if (child.getValue() != null && child.getValue().equals(parent.getId())) {
                ProfileService childService = child.getKey();
                updateService(childService, individualCounterConfigurations, allProperties, allThresholds);
                childService.setParent(parent);
                children.add(childService);
                visit(childService, allServices, individualCounterConfigurations, allProperties, allThresholds);
            }
        }

        // Leaves get no children list set, rather than an empty one.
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
        // Fingerprints written from now on are tagged with version 2.
        return CURRENT_FINGERPRINT_VERSION;
    }

    @Override
    protected Object[] getFingerprintedObjectsFromResultSet(final int fingerprintVersion, final ResultSet resultSet) throws SQLException {
        // Both known versions cover the same fields, name and profile version; any other version
        // yields null.
        switch (fingerprintVersion) {
            case CURRENT_FINGERPRINT_VERSION:
            case DEFAULT_FINGERPRINT_VERSION:
                return new Object[] {
                        resultSet.getString(TableColumn.NAME.name()),
                        resultSet.getBigDecimal(TableColumn.PROFILEVERSION.name())
                };
            default:
                return null;
        }
    }

    @Override
    public void onTimeout() {
        try {
            // Compares each cached profile with a fresh read and evicts it when the cached version
            // is older. For example, cached version 3 against stored version 4 removes the entry,
            // and the next find reloads it.
            batchCreator.submit(new BatchConfiguration.BatchBuilderBuilder().name("profile")
                    .quiet(true)
                    .dataConsumer(entity -> {
                        final Long id = (Long) entity;
                        // Calls the base class lookup directly, so the comparison uses the
                        // database row and not the cache.
                        final Profile profile = (Profile) super.find(getSelectStatement() + " where " + TableColumn.ID + " = ?", id);
                        final Profile current = cache.getByPrimaryId(id);
                        // Profiles that are not cached are skipped; cached entries at the same or
                        // a newer version are kept.
                        if (current != null && current.getVersion() < profile.getVersion()) {
                            logger.info("Found stale profile in cache {}", profile.getName());
                            cache.remove(id);
                        }
                        return DataConsumer.BatchEntityStatus.SUCCESS;
                    })
                    .dataIterator(callback -> findMultiple(getSelectStatement()).stream()
                            .map(BaseEntity::getId)
                            .collect(Collectors.toList())
                            .forEach(callback::next))
                    .batchSize(10)
                    .parallelDegree(4)
                    .build())
                    .get();
        } catch (InterruptedException | ExecutionException | JobRejectedException e) {
            // Interruption, batch failure and rejection are logged only at trace level, and the
            // next hourly run tries again.
            logger.trace("Could not force update profile cache", e);
        }
    }

    protected void checkProfileName(final Profile profile) {
        // Goes through findByName, so this check can load the cache for an existing profile.
        if (this.findByName(profile.getName()) != null) {
            throw new UserExceptionBuilder(CoreUserErrorCode.PROFILE_ALREADY_EXISTS).add("name", profile.getName())
                    .add("message", "Profile already exists")
                    .create();
        }
    }

    @Override
    public void clearPrimaryAndTransactionCache(final Long id) {
        cache.remove(id);
    }

    /**
     * Handle update request of a single entity which the client requests to perform against default fingerprint version 1 only.
     */
    @Override
    public Profile updateDefaultFingerprint(final Profile entry) {

        // A null entry is returned unchanged; otherwise the update applies only if the stored
        // fingerprint version is 1.
        return Optional.ofNullable(entry)
                .map(entity -> this.<Profile>updateWithVersionAndFingerprintVersionCheck(entity, DEFAULT_FINGERPRINT_VERSION))
                .orElse(entry);
    }

    /**
     * Handle update request of entities which the client requests to perform against the default fingerprint version defined in the implementing class.
     * Update will only be performed on entities having the default fingerprint version defined.
     *
     * @return the number of records that were processed during this SQL statement execution
     */
    @Override
    public long updateDefaultFingerprintUsingResultSetProcessor(final long batchSize, final FingerprintUpdateResultSetProcessor fpResultSetProcessor) {

        // Default-data DAOs report no rows to process.
        if (isDefaultData()) {
            return 0;
        }

        // Selects at most batchSize rows still on fingerprint version 1, lowest ids first, through
        // rownum. For example, a batchSize of 100 handles the first 100 such ids per call.
        return processEntityResultSet("select * from (" + getSelectStatement() +
                " where " + TableColumn.FINGERPRINTVERSION + "= ? order by " + TableColumn.ID + ") WHERE rownum <= ?",
                fpResultSetProcessor,
                1, batchSize);

    }

    @VisibleForTesting
    void setJobExecutorService(final JobExecutorService jobExecutorService) {
        this.jobExecutorService = jobExecutorService;
    }

    /**
     * The ordinal doubles as the statement parameter index, so reordering the constants changes
     * fingerprint binding and the column list.
     */
    private enum TableColumn {
        ID,
        NAME,
        PROFILEVERSION,
        FINGERPRINT,
        FINGERPRINTVERSION,
        FINGERPRINTKEYGENERATION,
        VERSION;

        int index() {
            return this.ordinal();
        }

    }

    /**
     * Single secondary key under which profiles are also cached by name.
     */
    enum ProfileSecondaryCache implements SecondaryCache {
        NAME("name");

        private final String name;

        ProfileSecondaryCache(final String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }
    }

}
