/*
 * Keeps profiles and their service trees in a shared in-memory cache in front of the profile DAOs,
 * with a primary index by id and a secondary index by name. Reads try the cache first and fall
 * back to the database, loading what they find into the cache. Most service-level writes follow
 * one order: change the in-memory profile, persist the changed piece through its DAO, store a new
 * immutable version of the profile in the cache and the database, then return the service re-found
 * in that version. A lazily built list of all profiles is shared under a read-write lock and is
 * dropped on each cache removal and after the transactions of the public create and update
 * methods. A cache swap function loads missing entries asynchronously, and an optional hourly
 * timer evicts cached profiles whose database row has a newer version.
 */
package com.ericsson.em.emc.hierarchies.persistence.profile;

import com.ericsson.em.emc.UserErrorCode;
import com.ericsson.em.emc.UserException;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.em.m3if.provisioning.v1_0.common.ProfileType;
import com.ericsson.lwac.cache.Cache;
import com.ericsson.lwac.cache.CacheCleaner;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cache.CacheSwapResult;
import com.ericsson.lwac.cache.LockingType;
import com.ericsson.lwac.cache.SecondaryCache;
import com.ericsson.lwac.database.batch.BatchConfiguration;
import com.ericsson.lwac.database.batch.BatchCreator;
import com.ericsson.lwac.database.batch.DataConsumer;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Singleton bean, so the cache, the in-flight load set and the read-only profile list are shared
 * by all callers. It is also its own timer listener for the hourly stale check that postConstruct
 * registers.
 */
@Singleton
public class ProfileManagerBean implements ProfileManager, TimerListener {

    /**
     * Service and property names used to read a profile's type and self-registration flag through
     * the hierarchy manager.
     */
    private static final String SERVICE_GENERAL = "General";
    private static final String PROPERTY_PROFILE_TYPE = "Profile Type";
    private static final String PROPERTY_SELF_REGISTRATION_PROFILE = "Self Registration Profile";

    private static final Logger logger = LoggerFactory.getLogger(ProfileManagerBean.class);

    /**
     * Primary key is the profile id; postConstruct adds a secondary index keyed by profile name.
     * Both the store paths and the read paths pass entries through verifyNotMutable.
     */
    private Cache<Long, Profile> cache;
    /**
     * Ids whose asynchronous swap load is in flight. Set.add returning false tells the swap
     * function a load is already running; the id is removed once the future completes or fails to
     * start.
     */
    private final Set<Long> loading = new CopyOnWriteArraySet<>();

    @EJB
    private ProfileDAO profileDAO;
    @EJB
    private ProfileDefaultDataDAO profileDefaultDataDAO;
    @EJB
    private ProfileServiceDAO profileServiceDAO;
    @EJB
    private PropertyDAO propertyDAO;
    @EJB
    private ThresholdConfigurationDAO thresholdConfigurationDAO;
    @EJB
    private ProfileCounterRelationDAO profileCounterRelationDAO;
    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;
    @EJB
    private HierarchyManager hierarchyManager;
    @EJB
    private IndividualCounterConfigurationManager individualCounterConfigurationManager;
    @EJB
    private BatchCreator batchCreator;
    @Resource
    private StatisticsService statisticsService;
    @Resource
    private TransactionManager transactionManager;
    @Resource
    private ApplicationContext applicationContext;
    @Resource
    private CacheService cacheService;
    @Resource
    private JobExecutorService jobExecutorService;
    @Resource
    @OptionalDependency
    private TimerService timerService;

    /**
     * Guards findAllProfiles: readers share the read lock, while building and clearing the list
     * take the write lock.
     */
    private final ReentrantReadWriteLock findAllLock = new ReentrantReadWriteLock();
    /**
     * Snapshot of findAll kept for findAllReadOnly; null means it must be rebuilt, which happens
     * on the next read after resetReadOnlyCache.
     */
    private List<Profile> findAllProfiles;

    @Override
    public Supplier<UserException> profileExceptionSupplier(UserErrorCode errorCode, Object argValue) {
        // The exception is built only when the supplier is called, binding argValue to the error
        // code's first argument name. An error code with no argument names makes getFirst throw at
        // that moment.
        return () -> new UserExceptionBuilder(errorCode).add(
                errorCode.getArgumentNames().getFirst(),
                argValue
        ).create();
    }

    @Override
    public Optional<Profile> getProfileByName(final String name) {
        // The name index is tried first. On a miss the profile is read by name from the database
        // and loaded into the cache under both its id and its name, so the next call hits the
        // cache. The result is empty if neither source has it.
        return findInCache(name)
                .or(() -> findInDbAndLoadCache(name));
    }

    @Override
    public List<Profile> getAllProfilesOfType(final ProfileType profileType) {
        // Loads every profile through findAll, not the read-only snapshot, and keeps those whose
        // General / Profile Type property equals the type's readable form. If the lookup gives
        // null, equals is false and the profile is dropped.
        return findAll().stream().filter(profile -> {
            final String profileTypeProperty = hierarchyManager.findProperty(profile, SERVICE_GENERAL, PROPERTY_PROFILE_TYPE);
            return profileType.getReadableType().equals(profileTypeProperty);
        }).collect(Collectors.toList());
    }

    @Override
    public List<Profile> getAllProfilesWithServiceNamed(final String name) {
        // The DAO supplies only the ids of profiles that have a service with this name. Each id is
        // resolved through the cache; ids with no profile give null and are dropped.
        return profileDAO.findByServiceName(name).stream()
                .map(this::getProfile)
                .filter(Objects::nonNull)
                .collect(Collectors.toList());
    }

    @Override
    public List<Profile> findAll() {
        // Timed under the profile/findAll measurement, which the finally block stops even if
        // loading throws.
        final Measurement measurement = statisticsService.startMeasurment(
                "profile",
                "findAll",
                StatisticsService.MeasurementType.INTERNAL);

        try {
            // Each id is resolved through getProfile, so cached profiles are reused and misses are
            // loaded into the cache one at a time. Ids with no profile are skipped, and a new list
            // is built on each call.
            return profileDAO.findAllIds().stream()
                    .map(this::getProfile)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    public List<Profile> findAllReadOnly() {
        final Measurement measurement = statisticsService.startMeasurment(
                "profile",
                "findAllReadOnly",
                StatisticsService.MeasurementType.INTERNAL);

        // Double-checked lazy build with lock downgrading. A read lock cannot be upgraded, so it
        // is released before the write lock is taken. The null check is repeated because another
        // thread may have built the list in between.
        findAllLock.readLock().lock();
        try {
            if (findAllProfiles == null) {
                findAllLock.readLock().unlock();
                findAllLock.writeLock().lock();
                try {
                    if (findAllProfiles == null) {
                        findAllProfiles = findAll();
                    }
                    // Taking the read lock while still holding the write lock downgrades it, so
                    // resetReadOnlyCache cannot clear the list before it is copied. The outer
                    // finally releases this read lock.
                    findAllLock.readLock().lock();
                } finally {
                    findAllLock.writeLock().unlock();
                }
            }
            // Callers get their own list, so changes to it never reach the shared snapshot; the
            // profile objects inside are the cached ones.
            return new ArrayList<>(findAllProfiles);
        } finally {
            findAllLock.readLock().unlock();
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    public Profile getProfile(final long profileId) {
        // Cache first, then database. Returns null rather than an empty Optional when the id is
        // unknown.
        return find(profileId).orElse(null);
    }

    @Override
    public Profile getProfileOrThrow(long profileId, Supplier<UserException> exceptionSupplier) {
        return find(profileId).orElseThrow(exceptionSupplier);
    }

    @Override
    public Profile getProfileByNameOrThrow(String name, Supplier<UserException> exceptionSupplier) {
        return getProfileByName(name).orElseThrow(exceptionSupplier);
    }

    @Override
    public Profile createEmptyProfile(final String profileName) {
        // Built immutable because updateCache passes the stored profile through verifyNotMutable.
        Profile profile = Profile.builder(profileName).getImmutable();
        // Registered before the insert. The read-only list is cleared when the surrounding
        // transaction completes.
        transactionManager.afterCompletion(t -> resetReadOnlyCache());
        // The DAO returns the persisted profile, whose id then becomes the cache key.
        profile = profileDAO.create(profile);
        updateCache(profile);
        // Callers receive a mutable copy to edit, while the cached instance stays immutable.
        return profile.mutableCloneIfNeeded();
    }

    @Override
    public Profile createWithIdSet(Profile profile) {
        transactionManager.afterCompletion(t -> resetReadOnlyCache());
        // An immutable clone of the input is persisted and cached, not the caller's object. The
        // caller gets a profile built from the stored one through buildUpon.
        final Profile immutableProfile = profileDefaultDataDAO.create(profile.immutableCloneIfNeeded());
        updateCache(immutableProfile);
        return immutableProfile.buildUpon().get();
    }

    @Override
    public boolean isSelfRegistrationProfile(final Profile profile) {
        final String selfRegistrationProfileProperty = hierarchyManager.findProperty(profile, SERVICE_GENERAL, PROPERTY_SELF_REGISTRATION_PROFILE);
        // parseBoolean gives true only for "true" in any letter case; a null or any other value
        // gives false.
        return Boolean.parseBoolean(selfRegistrationProfileProperty);
    }

    @Override
    public Profile update(final Profile profile) {
        // Only mutable profiles may be saved. The check runs before the transaction hook, so a
        // rejected call registers nothing.
        verifyIsMutable(profile);
        transactionManager.afterCompletion(t -> resetReadOnlyCache());
        // Goes through the private builder update, which stores a copy with an increased version.
        return update(profile.buildUpon());
    }

    /**
     * Delegates to the static check on ProfileManager, so the bean and the interface share one
     * rule.
     */
    public void verifyIsMutable(final Profile profile) {
        ProfileManager.verifyIsMutable(profile);
    }

    @Override
    public void delete(Profile profile) {
        // Evicting first also fires the on-remove action set in postConstruct, which clears the
        // read-only list; the row is deleted afterwards.
        cache.remove(profile.getId());
        profileDAO.delete(profile);
    }

    // ProfileService based methods

    @Override
    public Optional<ProfileService> findByName(final String name, final Profile profile) {
        // Depth-first search of each root service and its descendants in list order; the first
        // service with a matching name wins.
        for (ProfileService profileService : profile.getServices()) {
            final Optional<ProfileService> result = findService(profileService, name);
            if (result.isPresent()) {
                return result;
            }
        }

        return Optional.empty();
    }

    @Override
    public Optional<ProfileService> findById(final long id, final Profile profile) {
        // Same depth-first search as findByName, matching on id instead of name.
        for (ProfileService profileService : profile.getServices()) {
            final Optional<ProfileService> result = findService(profileService, id);
            if (result.isPresent()) {
                return result;
            }
        }

        return Optional.empty();
    }

    @Override
    public ProfileService addServiceToProfile(ProfileService service, Profile profile) {
        // A null profile, or one whose id is null or 0, counts as unpersisted and is rejected
        // before anything changes.
        profile = Optional.ofNullable(profile)
                .filter(p -> p.getId() != null && p.getId() != 0L)
                .orElseThrow(() -> new IllegalArgumentException("Profile must be persisted before creating service type"));

        verifyIsMutable(profile);

        // Uses the list's equals, so an equal service already among the root services is refused.
        if (profile.getServices().contains(service)) {
            throw new IllegalArgumentException("ProfileService type already added to profile");
        }

        // profile is reassigned later in this method, so its name is copied into a final local for
        // use in the lambda.
        final String profileName = profile.getName();
        // findByName searches the whole service tree, so a new root service's name must be unique
        // across all levels, not just among root services.
        findByName(service.getName(), profile).ifPresent(existing -> {
            throw new IllegalArgumentException(String.format(
                    "ProfileService with name \"%s\" already exists for profile %s",
                    service.getName(),
                    profileName));
        });

        // Linked to its profile before it is persisted.
        service.setProfile(profile);
        final ProfileService createdService = profileServiceDAO.create(service);
        // The instance returned by the DAO, not the argument, is appended to the profile, which is
        // then saved with an increased version.
        profile = update(profile.buildUpon().profileService(createdService));
        // Returns the service as found inside the saved profile rather than the DAO's instance.
        return findById(createdService.getId(), profile).orElseThrow();
    }

    @Override
    public Profile deleteService(final ProfileService service) {
        // Detaches the service in memory and returns its profile, then deletes the row with
        // cascade. The profile is saved through the public update, which checks mutability and
        // clears the read-only list after the transaction.
        final Profile profile = deleteServiceNoDbChange(service);
        profileServiceDAO.deleteCascade(service);
        return update(profile);
    }

    @Override
    public ProfileService updateService(ProfileService service, final Profile profile) {
        verifyIsMutable(profile);

        final Long serviceId = service.getId();
        // The service must already exist somewhere in this profile's tree by id. The stored copy
        // tells whether it is a root service or a child.
        final ProfileService serviceFound = findById(serviceId, profile)
                .orElseThrow(() -> new IllegalArgumentException(String.format(
                        "ProfileService with id \"%s\" does not exist for profile %s",
                        serviceId, profile.getName())));

        // A root service is validated against the other root services, and a child only against
        // its siblings under the stored parent. Name uniqueness here is per level, unlike
        // addServiceToProfile.
        if (serviceFound.getParent() == null) {
            service = validateAndUpdateRootService(service, profile);
        } else {
            service = validateAndUpdateChildService(service, serviceFound.getParent());
        }

        // Persisted only after the in-memory replacement has passed validation.
        profileServiceDAO.update(service);

        // Saves the profile that the returned service now belongs to, then re-finds the service
        // there.
        return findById(service.getId(), update(service.getProfile()))
                .orElseThrow();
    }

    private ProfileService validateAndUpdateRootService(final ProfileService service, final Profile profile) {
        // Builds a copy of the profile whose root list holds the new service in place of the old
        // one, and returns the service as found in that copy.
        final List<ProfileService> updatedServices = validateAndGetProfileServices(profile.getServices(), service);
        final Profile updatedProfile = profile.buildUpon()
                .profileServices(updatedServices)
                .get();

        return findById(service.getId(), updatedProfile).orElseThrow();
    }

    private ProfileService validateAndUpdateChildService(final ProfileService service, final ProfileService parent) {
        // Replaces the service among the parent's children. setChildrenNoDbChange returns the
        // parent, and the service is looked up there by its possibly new name.
        final List<ProfileService> updatedServices = validateAndGetProfileServices(parent.getChildren(), service);

        return setChildrenNoDbChange(parent, updatedServices)
                .getChildByName(service.getName());
    }

    private List<ProfileService> validateAndGetProfileServices(final List<ProfileService> services, final ProfileService service) {
        final Long serviceId = service.getId();
        final String serviceName = service.getName();

        // Example: siblings (1, "A") and (2, "B"). Renaming service 1 to "B" throws because
        // service 2 has that name and a different id; renaming it to "A" or "C" passes because its
        // own entry is skipped.
        final boolean nameExists = services.stream()
                .anyMatch(it -> !Objects.equals(it.getId(), serviceId) && Objects.equals(it.getName(), serviceName));
        if (nameExists) {
            throw new IllegalArgumentException(String.format(
                    "ProfileService with name \"%s\" already exists",
                    serviceName));
        }

        // Swaps the entry with the same id for the new instance and keeps the order; the result is
        // unmodifiable. An id that matches no entry leaves the list's contents unchanged.
        return services.stream()
                .map(it -> Objects.equals(it.getId(), serviceId) ? service : it)
                .collect(Collectors.toUnmodifiableList());
    }

    @Override
    public ProfileService addServiceToService(ProfileService child, ProfileService parent) {
        // Only an id of null or 0 counts as unpersisted.
        if (parent.getId() == null || parent.getId() == 0L) {
            throw new IllegalArgumentException("Parent service type must be persisted before creating service type");
        }

        if (parent.getChildren().contains(child)) {
            throw new IllegalArgumentException("ProfileService is already a child to a service");
        }

        // Attached to the parent in memory first, then inserted. The id of the inserted row is
        // used to find the child in the saved profile of the parent.
        child = addServiceToServiceNoDbChange(child, parent);
        final ProfileService actualChild = profileServiceDAO.create(child);

        return findById(actualChild.getId(),
                update(parent.getProfile()))
                .orElseThrow();
    }

    /**
     * Delegates to the static helper of the same name on ProfileManager, as do the other
     * NoDbChange methods below.
     */
    public void setServicesNoDbChange(final List<ProfileService> services, final Profile profile) {
        ProfileManager.setServicesNoDbChange(services, profile);
    }

    @Override
    public Property addPropertyToService(final String propertyName, final String propertyValue, ProfileService service) {
        // The property is attached in memory, then inserted. The value returned is re-read by name
        // from the saved profile, not the inserted instance.
        final Property property = addPropertyToServiceNoDbChange(propertyName, propertyValue, service);

        propertyDAO.create(property);

        final Profile profile = update(service.getProfile());
        service = findById(service.getId(), profile).orElseThrow();

        return service.getProperty(propertyName);
    }

    public Property addPropertyToServiceNoDbChange(final String propertyName, final String propertyValue, final ProfileService service) {
        return ProfileManager.addPropertyToServiceNoDbChange(propertyName, propertyValue, service);
    }

    @Override
    public Property updatePropertyForService(final String propertyName, final String propertyValue, ProfileService service) {
        // Same order as adding: change in memory, write the row, save the profile, then return the
        // property as found in the saved service.
        final Property property = updatePropertyForServiceNoDbChange(propertyName, propertyValue, service);

        propertyDAO.update(property);

        final Profile profile = update(service.getProfile());
        final ProfileService profileService = findById(service.getId(), profile).orElseThrow();
        return profileService.getProperty(propertyName);
    }

    public Property updatePropertyForServiceNoDbChange(final String propertyName, final String propertyValue, final ProfileService service) {
        return ProfileManager.updatePropertyForServiceNoDbChange(propertyName, propertyValue, service);
    }

    public ProfileService updateParentForServiceNoDbChange(final ProfileService child, final ProfileService parent) {
        return ProfileManager.updateParentForServiceNoDbChange(child, parent);
    }

    public ProfileService updateProfileForServiceNoDbChange(final ProfileService service, final Profile profile) {
        return ProfileManager.updateProfileForServiceNoDbChange(service, profile);
    }

    public ProfileService addServiceToServiceNoDbChange(final ProfileService child, final ProfileService parent) {
        return ProfileManager.addServiceToServiceNoDbChange(child, parent);
    }

    public ProfileService updateServiceNameNoDbChange(final ProfileService service, final String name) {
        return ProfileManager.updateServiceNameNoDbChange(service, name);
    }

    public Profile deleteServiceNoDbChange(final ProfileService service) {
        return ProfileManager.deleteServiceNoDbChange(service);
    }

    public ProfileService setChildrenNoDbChange(final ProfileService service, final List<ProfileService> children) {
        return ProfileManager.setChildrenNoDbChange(service, children);
    }

    public ProfileService removePropertyFromServiceNoDbChange(final String propertyName, final ProfileService service) {
        return ProfileManager.removePropertyFromServiceNoDbChange(propertyName, service);
    }

    public ProfileService setServiceThresholdConfigurationsNoDbChange(final ProfileService service, final List<ThresholdConfiguration> thresholdConfigurations) {
        return ProfileManager.setServiceThresholdConfigurationsNoDbChange(service, thresholdConfigurations);
    }

    public ProfileService setServiceIndividualCounterConfigurationsNoDbChange(final ProfileService service, final List<IndividualCounterConfiguration> individualCounterConfigurations) {
        return ProfileManager.setServiceIndividualCounterConfigurationsNoDbChange(service, individualCounterConfigurations);
    }

    public ProfileService setServiceSharedCounterConfigurationsNoDbChange(ProfileService service, List<SharedCounterConfiguration> sharedCounterConfigurations) {
        return ProfileManager.setServiceSharedCounterConfigurationsNoDbChange(service, sharedCounterConfigurations);
    }

    public ProfileService setServiceSharedCounterOverridesNoDbChange(ProfileService service, List<SharedCounterOverride> sharedCounterOverrides) {
        return ProfileManager.setServiceSharedCounterOverridesNoDbChange(service, sharedCounterOverrides);
    }

    @Override
    public ProfileService removePropertyFromService(final String propertyName, ProfileService service) {
        // Fetched before removal, because afterwards the service no longer holds the property that
        // the DAO delete needs.
        final Property property = service.getProperty(propertyName);

        service = removePropertyFromServiceNoDbChange(propertyName, service);

        this.propertyDAO.delete(property);

        final Profile profile = update(service.getProfile());
        return findById(service.getId(), profile).orElseThrow();
    }

    @Override
    public IndividualCounterConfiguration createCounterConfigurationForService(IndividualCounterConfiguration individualCounterConfiguration, ProfileService service) {
        // Delegates with the exceeded-limit flag set to false.
        return createCounterConfigurationForService(individualCounterConfiguration, service, false);
    }

    @Override
    public IndividualCounterConfiguration createCounterConfigurationForService(IndividualCounterConfiguration individualCounterConfiguration, ProfileService service, boolean  isExceededLimitOfRatingCountersAllowed) {
        // Equality-based duplicate check; an equal counter already on the service is rejected with
        // no message.
        if (service.getIndividualCounterConfigurations().contains(individualCounterConfiguration)) {
            throw new IllegalArgumentException();
        }

        // A service id of null or 0 means the service is not persisted yet.
        Optional.ofNullable(service.getId())
                .filter(id -> id != 0L)
                .orElseThrow(() -> new IllegalArgumentException("Service must be persisted before creating individual counter configuration"));

        // Copies the current list because it is replaced as a whole by an unmodifiable one.
        final List<IndividualCounterConfiguration> counterConfigurations = new ArrayList<>(service.getIndividualCounterConfigurations());
        counterConfigurations.add(individualCounterConfiguration);
        setServiceIndividualCounterConfigurationsNoDbChange(service, Collections.unmodifiableList(counterConfigurations));

        // Takes the equal instance the service now holds, which is then handed to the counter
        // manager.
        individualCounterConfiguration = service.getIndividualCounterConfigurations().stream()
                .filter(individualCounterConfiguration::equals)
                .findFirst()
                .orElseThrow();

        // The manager creates the counter, and its return value is what the final lookup in the
        // saved profile matches against.
        individualCounterConfiguration = this.individualCounterConfigurationManager.create(individualCounterConfiguration, service, isExceededLimitOfRatingCountersAllowed);

        final Profile updatedProfile = update(service.getProfile());
        service = findById(service.getId(), updatedProfile).orElseThrow();

        return service.getIndividualCounterConfigurations().stream()
                .filter(individualCounterConfiguration::equals)
                .findAny()
                .orElseThrow();
    }

    @Override
    public IndividualCounterConfiguration updateCounterConfigurationForService(IndividualCounterConfiguration individualCounterConfiguration, ProfileService service, List<ModifierConfiguration> modifiersToCreate, List<ModifierConfiguration> modifiersToUpdate, List<ModifierConfiguration> modifiersToDelete) {
        verifyIsMutable(service.getProfile());

        // The counter manager applies the counter together with its modifier create, update and
        // delete lists. Its result then replaces the equal entry in the service's list.
        final IndividualCounterConfiguration updatedCounter = this.individualCounterConfigurationManager.update(individualCounterConfiguration, service, modifiersToCreate, modifiersToUpdate, modifiersToDelete);
        final List<IndividualCounterConfiguration> counterConfigurations = service.getIndividualCounterConfigurations()
                .stream()
                .map(c -> c.equals(updatedCounter) ? updatedCounter : c)
                .collect(Collectors.toUnmodifiableList());
        setServiceIndividualCounterConfigurationsNoDbChange(service, counterConfigurations);

        final Profile profile = update(service.getProfile());
        service = findById(service.getId(), profile).orElseThrow();

        return service.getIndividualCounterConfigurations().stream()
                .filter(updatedCounter::equals)
                .findAny()
                .orElseThrow();
    }

    @Override
    public ProfileService deleteCounterForService(IndividualCounterConfiguration individualCounterConfiguration, ProfileService service) {
        verifyIsMutable(service.getProfile());

        // Deleted through the manager before the in-memory list changes. The list removal matches
        // by name, so every entry with that name goes, unlike deleteThresholdForService, which
        // removes by equals.
        individualCounterConfigurationManager.delete(individualCounterConfiguration);

        final List<IndividualCounterConfiguration> counters = new ArrayList<>(service.getIndividualCounterConfigurations());
        counters.removeIf(it -> it.getName().equals(individualCounterConfiguration.getName()));
        setServiceIndividualCounterConfigurationsNoDbChange(service, Collections.unmodifiableList(counters));

        return findById(service.getId(), update(service.getProfile())).orElseThrow();
    }

    // ThresholdConfiguration based methods

    @Override
    public ThresholdConfiguration createThresholdForService(ThresholdConfiguration threshold, ProfileService service) {
        // Equality-based duplicate check, followed by the same persisted-id rule as for counters.
        if (service.getThresholdConfigurations().contains(threshold)) {
            throw new IllegalArgumentException();
        }

        Optional.ofNullable(service.getId())
                .filter(id -> id != 0L)
                .orElseThrow(() -> new IllegalArgumentException("Service must be persisted before creating threshold configuration"));

        final List<ThresholdConfiguration> thresholds = new ArrayList<>(service.getThresholdConfigurations());
        thresholds.add(threshold);
        setServiceThresholdConfigurationsNoDbChange(service, Collections.unmodifiableList(thresholds));

        // The instance held by the service is what gets inserted. The DAO's return value is used
        // for the final lookup in the saved profile.
        threshold = service.getThresholdConfigurations().stream()
                .filter(threshold::equals)
                .findFirst()
                .orElseThrow();

        threshold = thresholdConfigurationDAO.create(threshold);

        final Profile updatedProfile = update(service.getProfile());
        service = findById(service.getId(), updatedProfile).orElseThrow();

        return service.getThresholdConfigurations().stream()
                .filter(threshold::equals)
                .findAny()
                .orElseThrow();
    }

    @Override
    public ThresholdConfiguration updateThresholdForService(final ThresholdConfiguration threshold, final ProfileService service) {
        verifyIsMutable(service.getProfile());

        // Replaces each equal entry with the argument. The instance the service holds after the
        // set is the one written to the database.
        final List<ThresholdConfiguration> thresholds = service.getThresholdConfigurations().stream()
                .map(t -> t.equals(threshold) ? threshold : t)
                .collect(Collectors.toUnmodifiableList());

        setServiceThresholdConfigurationsNoDbChange(service, thresholds);

        final ThresholdConfiguration updatedThreshold = service.getThresholdConfigurations().stream()
                .filter(threshold::equals)
                .findAny()
                .orElseThrow();

        thresholdConfigurationDAO.update(updatedThreshold);

        final Profile profile = update(service.getProfile());
        final ProfileService profileService = findById(service.getId(), profile).orElseThrow();
        return profileService.getThresholdConfigurations().stream()
                .filter(threshold::equals)
                .findAny()
                .orElseThrow();
    }

    @Override
    public ProfileService deleteThresholdForService(ThresholdConfiguration threshold, ProfileService service) {
        verifyIsMutable(service.getProfile());

        // List.remove drops only the first equal entry. The DAO delete follows the in-memory
        // change.
        final List<ThresholdConfiguration> thresholds = new ArrayList<>(service.getThresholdConfigurations());
        thresholds.remove(threshold);
        setServiceThresholdConfigurationsNoDbChange(service, Collections.unmodifiableList(thresholds));

        thresholdConfigurationDAO.delete(threshold);

        return findById(service.getId(), update(service.getProfile())).orElseThrow();
    }

    @Override
    public ProfileService addSharedCounterConfigurationToService(final String name, final BigDecimal limit, ProfileService service) {
        // The service must be persisted and its profile mutable before the configuration lookup
        // runs.
        Optional.ofNullable(service.getId())
                .filter(id -> id != 0L)
                .orElseThrow(() -> new IllegalArgumentException("Service must be persisted before adding shared counter configuration"));

        verifyIsMutable(service.getProfile());

        // The configuration must already be defined under this name; an unknown name is rejected
        // before the service is touched.
        final SharedCounterConfiguration sharedCounterConfiguration = Optional.ofNullable(sharedCounterConfigurationDAO.findByName(name))
                .orElseThrow(() -> new IllegalArgumentException(String.format("SharedCounterConfiguration with name \"%s\" is not defined", name)));
        service.addSharedCounterConfiguration(sharedCounterConfiguration);

        // A null limit adds only the configuration, while a limit also adds an override with the
        // same name. Example: name "data" with limit 500 gives the configuration plus override
        // ("data", 500).
        if (limit != null) {
            service.addSharedCounterOverride(SharedCounterOverride.newBuilder()
                    .name(name)
                    .limit(limit)
                    .build());
        }

        return findById(service.getId(), update(service.getProfile())).orElseThrow();
    }

    @Override
    public ProfileService createProfileCounterRelationForService(final String name, final BigDecimal limit, ProfileService service) {
        verifyIsMutable(service.getProfile());

        // Adds and saves the configuration first. The relation row is created afterwards with the
        // service id and the limit as given, null included, and the service from that save is
        // returned.
        service = addSharedCounterConfigurationToService(name, limit, service);

        profileCounterRelationDAO.create(ProfileCounterRelation.builder()
                .profileServiceId(service.getId())
                .counterConfigurationName(name)
                .counterConfigurationLimit(limit)
                .build());

        return service;
    }

    @Override
    public ProfileService updateCounterRelationLimitForService(final String counterName, final BigDecimal limit, ProfileService service) {
        verifyIsMutable(service.getProfile());

        // Expects a relation for this service and counter name.
        final ProfileCounterRelation existingRelation = profileCounterRelationDAO.findRelationByProfileServiceAndCounterName(service.getId(), counterName);

        // Objects.equals treats two nulls as equal, so null to null does nothing.
        // BigDecimal.equals also compares scale, so 10 to 10.0 counts as a change.
        if (Objects.equals(existingRelation.getCounterConfigurationLimit(), limit)) {
            return service;
        }

        profileCounterRelationDAO.update(existingRelation.buildUpon()
                .counterConfigurationLimit(limit)
                .build());

        // The old override is always removed, and a new one is added only for a non-null limit.
        // Changing 10 to null therefore leaves the service with no override for this counter.
        service.removeSharedCounterOverride(counterName);
        if (limit != null) {
            service.addSharedCounterOverride(SharedCounterOverride.newBuilder()
                    .name(counterName)
                    .limit(limit)
                    .build());
        }

        return findById(service.getId(), update(service.getProfile())).orElseThrow();
    }

    @Override
    public Optional<ProfileService> updateSharedCounterConfiguration(final SharedCounterConfiguration updated, final ProfileCounterRelation relation) {
        // Searches only the root services of each loaded profile for the relation's service id. A
        // match deeper in the tree is not seen, and no match gives an empty result.
        return findAll().stream()
                .flatMap(profile -> profile.getServices().stream())
                .filter(service -> Objects.equals(relation.getProfileServiceId(), service.getId()))
                .findAny()
                .flatMap(service -> {
                    // Works on a mutable clone of the profile and re-finds the service inside it,
                    // so the edits land on the clone.
                    service = findById(service.getId(), service.getProfile().mutableCloneIfNeeded()).orElseThrow();
                    service.removeSharedCounterConfiguration(relation.getCounterConfigurationName());
                    service.addSharedCounterConfiguration(updated);

                    // An override is written only when the relation has a limit. It is moved to
                    // the updated configuration's name with the same limit.
                    if (relation.getCounterConfigurationLimit() != null) {
                        service.removeSharedCounterOverride(relation.getCounterConfigurationName());
                        service.addSharedCounterOverride(SharedCounterOverride.newBuilder()
                                .name(updated.getName())
                                .limit(relation.getCounterConfigurationLimit())
                                .build());
                    }

                    // The relation row is rewritten only when the configuration was renamed; its
                    // limit and service id stay unchanged.
                    if (!Objects.equals(relation.getCounterConfigurationName(), updated.getName())) {
                        profileCounterRelationDAO.update(relation.buildUpon()
                                .counterConfigurationName(updated.getName())
                                .build());
                    }

                    return findById(service.getId(), update(service.getProfile()));
                });
    }

    @Override
    public Optional<ProfileService> removeProfileCounterRelation(final ProfileCounterRelation profileCounterRelation) {
        // Same root-only search as updateSharedCounterConfiguration, again on a mutable clone of
        // the matching profile.
        return findAll().stream()
                .flatMap(profile -> profile.getServices().stream())
                .filter(service -> Objects.equals(profileCounterRelation.getProfileServiceId(), service.getId()))
                .findAny()
                .map(service -> {
                    service = findById(service.getId(), service.getProfile().mutableCloneIfNeeded()).orElseThrow();
                    return removeProfileCounterRelationFromService(profileCounterRelation, service);
                })
                .or(() -> {
                    // Reached only when no root service matches: just the relation row is deleted,
                    // and the result is empty.
                    profileCounterRelationDAO.delete(profileCounterRelation);
                    return Optional.empty();
                });
    }

    @Override
    public ProfileService removeProfileCounterRelationFromService(final ProfileCounterRelation profileCounterRelation, ProfileService service) {
        verifyIsMutable(service.getProfile());

        // Deletes the relation row, then drops the configuration and any override that share its
        // name before saving the profile.
        profileCounterRelationDAO.delete(profileCounterRelation);
        service.removeSharedCounterConfiguration(profileCounterRelation.getCounterConfigurationName());
        service.removeSharedCounterOverride(profileCounterRelation.getCounterConfigurationName());
        return findById(service.getId(), update(service.getProfile())).orElseThrow();
    }

    @Override
    public void loadCache() {
        try {
            // Warms the cache by resolving every profile id in batches of 10, four at a time. find
            // loads each missing profile into the cache. The batch is submitted but not awaited,
            // and a rejected submission is only logged.
            batchCreator.submit(new BatchConfiguration.BatchBuilderBuilder()
                    .name("profile")
                    .quiet(true)
                    .dataConsumer(entity -> {
                        find((Long) entity);
                        return DataConsumer.BatchEntityStatus.SUCCESS;
                    })
                    .dataIterator(
                            callback -> profileDAO.findAllIds().forEach(callback::next)
                    )
                    .batchSize(10)
                    .parallelDegree(4)
                    .build());
        } catch (JobRejectedException e) {
            logger.warn("Could not load profiles", e);
        }
    }

    @PostConstruct
    public void postConstruct() {
        // Created before the swap function and hooks are attached. The secondary name index is
        // what getProfileByName reads.
        cache = cacheService.createCache(Long.class, Profile.class, false);
        cache.addSecondaryCache(ProfileSecondaryCache.NAME);
        cache.setSwapFunction(id -> {
            try {
                // Only one load per id at a time: a second request while one is running returns
                // null instead of a future.
                if (!loading.add(id)) {
                    // Already loading
                    return null;
                }

                // The database read runs in its own transaction on the job executor. The result
                // registers the profile under its id and its name, and an id with no row makes
                // orElseThrow fail the future.
                final CompletableFuture<CacheSwapResult<Profile>> future = CompletableFuture.supplyAsync(() -> transactionManager
                        .invokeAsTransaction(
                                UnstartedTransaction.createWithDefaultTimeout(),
                                () -> {
                                    final Profile profile = findInDbNoCacheUpdate(id).orElseThrow();
                                    logger.info("Swapping profile cache {}", profile.getName());
                                    return CacheSwapResult.newBuilder(Profile.class)
                                            .object(profile)
                                            .secondaryCaches(ProfileSecondaryCache.NAME)
                                            .secondaryIds(profile.getName())
                                            .build();
                                }),
                        jobExecutorService);

                // Clears the in-flight mark whether the load succeeds or fails.
                future.whenComplete((result, throwable) -> loading.remove(id));
                return future;
            } catch (Exception e) {
                // If scheduling itself throws, the mark is cleared here and the error is returned
                // as a failed future.
                loading.remove(id);
                return CompletableFuture.failedFuture(e);
            }
        });
        // Each eviction, including the stale ones from onTimeout, also drops the read-only list,
        // so findAllReadOnly rebuilds it.
        cache.registerOnRemoveAction(id -> resetReadOnlyCache());

        // The timer service is optional; without it no stale check runs. The cron pattern fires at
        // minute 0 of every hour, and the condition targets all nodes.
        if (timerService != null) {
            // update cache every hour
            timerService.registerTimerListener(TimerRegistration.newBuilder()
                    .beanId(applicationContext.getBeanId())
                    .pattern("0 * * * *")
                    .timerCondition(TimerCondition.ALL_NODES)
                    .timerListener(this)
                    .build());
        }
    }

    @Override
    public void onTimeout() {
        try {
            // Checks every id. A cached profile for which the DAO reports a newer version is
            // evicted, so the next read loads it again. get() blocks until the batch finishes, and
            // failures are logged at trace level only.
            batchCreator.submit(new BatchConfiguration.BatchBuilderBuilder()
                    .name("profile")
                    .quiet(true)
                    .dataConsumer(entity -> {
                        final Long id = (Long) entity;
                        // Ids not in the cache are skipped, and nothing is loaded here.
                        Optional.ofNullable(cache.getByPrimaryId(id))
                                .filter(profileDAO::doesNewerVersionExist)
                                .ifPresent(cachedProfile -> {
                                    logger.info("Found stale profile in cache {}", cachedProfile.getName());
                                    cache.remove(id);
                                });
                        return DataConsumer.BatchEntityStatus.SUCCESS;
                    })
                    .dataIterator(
                            callback -> profileDAO.findAllIds().forEach(callback::next)
                    )
                    .batchSize(10)
                    .parallelDegree(4)
                    .build()).get();
        } catch (InterruptedException | ExecutionException | JobRejectedException e) {
            logger.trace("Could not force update profile cache", e);
        }
    }

    @Override
    public void selectiveCleanGlobalCache(final CacheCleaner<Profile> cleaner) {
        // The cleaner decides which entries go; evicted entries also trigger the on-remove action.
        cache.selectiveClean(cleaner);
    }

    @Override
    public void cleanTransactionCache(final long primaryId) {
        // Same eviction as delete but without the database change. The on-remove action also
        // clears the read-only list.
        cache.remove(primaryId);
    }

    @Override
    public void precacheProfile(Profile profile) {
        // Stores the given profile as it is; updateCache passes it through verifyNotMutable first.
        updateCache(profile);
    }

    @VisibleForTesting
    void setJobExecutorService(final JobExecutorService jobExecutorService) {
        this.jobExecutorService = jobExecutorService;
    }

    private Profile update(final ProfileBuilder profileToUpdate) {
        // A copy with an increased version goes into the cache with optimistic locking before the
        // database update. The caller gets what the builder itself produces, not the cached
        // instance.
        final Profile immutableProfile = profileToUpdate.getWithIncreasedVersionAndImmutable();
        updateCache(immutableProfile);
        profileDAO.update(immutableProfile);
        return profileToUpdate.get();
    }

    private Optional<Profile> find(final long id) {
        // Cache first; on a miss the database row is loaded into both indexes.
        return findInCache(id)
                .or(() -> findInDbAndLoadCache(id));
    }

    private Optional<Profile> findInCache(final long id) {
        // The name-index variant below works the same way for names.
        return Optional.ofNullable(cache.getByPrimaryId(id))
                .map(Profile::verifyNotMutable);
    }

    private Optional<Profile> findInDbAndLoadCache(final long id) {
        return findInDbNoCacheUpdate(id)
                .map(this::loadCache);
    }

    @VisibleForTesting
    Optional<Profile> findInDbNoCacheUpdate(final long id) {
        // Database read only. The swap function uses it because the swap result, not this method,
        // fills the cache.
        return Optional.ofNullable(profileDAO.find(id));
    }

    private Optional<Profile> findInCache(final String name) {
        return Optional.ofNullable(cache.getBySecondaryId(ProfileSecondaryCache.NAME, name))
                .map(Profile::verifyNotMutable);
    }

    private Optional<Profile> findInDbAndLoadCache(final String name) {
        return Optional.ofNullable(profileDAO.findByName(name))
                .map(this::loadCache);
    }

    private void updateCache(final Profile profile) {
        logger.trace("Updating cache for profile {}", profile.getName());
        // Used after writes: the entry is replaced under optimistic locking and indexed by both id
        // and name.
        cache.update(
                profile.getId(),
                profile.verifyNotMutable(),
                new SecondaryCache[]{ProfileSecondaryCache.NAME},
                new String[]{profile.getName()},
                LockingType.optimistic
        );
    }

    private Profile loadCache(final Profile profile) {
        logger.trace("Loading cache for profile {}", profile.getName());
        // Used for rows just read from the database. The profile is returned so the call fits an
        // Optional map chain.
        cache.load(
                profile.getId(),
                profile.verifyNotMutable(),
                new SecondaryCache[]{ProfileSecondaryCache.NAME},
                new String[]{profile.getName()});
        return profile;
    }

    private Optional<ProfileService> findService(final ProfileService profileService, final String name) {
        // Pre-order: the node itself is checked, then its children in order.
        if (profileService.getName().equals(name)) {
            return Optional.of(profileService);
        }

        for (final ProfileService childService : profileService.getChildren()) {
            final Optional<ProfileService> result = findService(childService, name);
            if (result.isPresent()) {
                return result;
            }
        }

        return Optional.empty();
    }

    private Optional<ProfileService> findService(final ProfileService profileService, final long id) {
        // Compares the service's id with the primitive argument, so the boxed id is unboxed.
        if (profileService.getId() == id) {
            return Optional.of(profileService);
        }

        for (final ProfileService childService : profileService.getChildren()) {
            final Optional<ProfileService> result = findService(childService, id);
            if (result.isPresent()) {
                return result;
            }
        }

        return Optional.empty();
    }

    private void resetReadOnlyCache() {
        // Nulls the snapshot under the write lock, so this waits for readers still copying it. The
        // next findAllReadOnly rebuilds the list.
        findAllLock.writeLock().lock();
        try {
            findAllProfiles = null;
        } finally {
            findAllLock.writeLock().unlock();
        }
    }

    /**
     * The only secondary index, which holds profiles by name under the index name "name".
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
