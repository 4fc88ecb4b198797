/*
 * Validates serialized profiles and passes them to one of two registered import handlers, chosen
 * by whether the flags contain the permissive-mode flag. Import and clone both run
 * doImportProfile, which parses the text with the serializer built in postConstruct, checks the
 * version, the name, the class names, the permission values, the tags and the account profile, and
 * only then calls createProfile. createProfile renames the profile, notifies the listeners, stamps
 * the version and dispatches it. updateProfile repeats the parsing and version checks against a
 * profile found by name. A non-permissive call made before registerValidatingProfileImportHandler
 * fails with MissingValidatingProfileImportManagerException.
 */
package com.ericsson.em.emc.hierarchies;

import static com.ericsson.em.emc.CoreUserErrorCode.INVALID_PROFILE;
import static com.ericsson.em.emc.CoreUserErrorCode.INVALID_PROFILE_NAME;
import static com.ericsson.em.emc.CoreUserErrorCode.PROFILE_JSON_INVALID_FILE;
import static com.ericsson.em.emc.CoreUserErrorCode.PROFILE_NOT_FOUND;
import static com.ericsson.em.emc.CoreUserErrorCode.PROFILE_TYPE_MISMATCH;
import static com.ericsson.em.emc.CoreUserErrorCode.PROFILE_VERSION_MANDATORY;
import static com.ericsson.em.emc.CoreUserErrorCode.PROFILE_VERSION_MISMATCH;
import static java.util.concurrent.TimeUnit.MINUTES;

import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.helper.ValidationHelper;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventLoggerDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.serialization.ProfileSerializer;
import com.ericsson.em.emc.lifecycle.ProfileLifecycleEventManager;
import com.ericsson.em.emc.profile.PermissionWithProperty;
import com.ericsson.em.emc.tag.persistence.Tag;
import com.ericsson.em.emc.tag.persistence.TagDAO;
import com.ericsson.lwac.security.session.SessionContext;
import com.ericsson.lwac.transaction.TransactionAttributeTimeout;
import com.google.gson.JsonParseException;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

/**
 * The container keeps one instance, so the handlers and listeners registered once are used by
 * every later call.
 */
@Singleton
public class ProfileImportManagerBean implements ProfileImportManager {

    /**
     * Accepted profile file versions, compared with the parsed Double version; a file at 1.9 or
     * 2.7 is rejected with PROFILE_VERSION_MISMATCH.
     */
    public final static Set<Double> VERSIONS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            2.0,
            2.1,
            2.2,
            2.3,
            2.4,
            2.5,
            2.6)));

    /**
     * Looked up in the flags set; when present, the permissive handler is used instead of the
     * validating one.
     */
    public final static String FLAG_PERMISSIVE_MODE = "permissive-mode";
    /**
     * Name of the top-level service whose children are checked by PermissionWithProperty before
     * import.
     */
    public final static String SERVICE_PERMISSIONS = "Permissions";
    /**
     * Name of the top-level service whose children must each name a tag that already exists.
     */
    public final static String SERVICE_TAGS = "Tags";

    /**
     * Seconds: the five minutes of importProfile's transaction timeout.
     */
    static final long PROFILE_IMPORT_TIMEOUT = 300;

    /**
     * Copy-on-write lets registerListener add entries while createProfile iterates, and the set
     * drops a listener that is already registered.
     */
    private final CopyOnWriteArraySet<ProfileImportListener> listeners = new CopyOnWriteArraySet<>();

    @EJB
    private ProfileDAO profileDAO;
    @EJB
    private ProfileServiceDAO profileServiceDAO;
    @EJB
    private ProfileLifecycleEventManager profileLifecycleEventManager;

    @EJB
    private HierarchyManager hierarchyManager;
    @EJB
    private CounterTypeRegistry counterTypeRegistry;

    /**
     * Null until the matching register method runs; the validating one is checked for null before
     * each use.
     */
    private ProfileImportHandler validatingProfileImportHandler;
    private ProfileImportHandler permissiveProfileImportHandler;
    private ProfileSerializer profileSerializer;
    @EJB
    private ProfileEventLoggerDAO profileEventLoggerDAO;
    @Resource
    private SessionContext sessionContext;

    @EJB
    private TagDAO tagDAO;

    @PostConstruct
    public void postConstruct() {
        // The serializer needs counterTypeRegistry, which is injected only after construction, so
        // it is built here rather than in a field initializer.
        profileSerializer = new ProfileSerializer(counterTypeRegistry);
    }

    /**
     * Replaces the serializer built in postConstruct for import and clone; updateProfile builds
     * its own and does not use it.
     */
    void setProfileSerializer(ProfileSerializer profileSerializer) {
        this.profileSerializer = profileSerializer;
    }

    @Override
    public void registerListener(final ProfileImportListener listener) {
        // CopyOnWriteArraySet accepts null, so this check is what keeps createProfile from calling
        // a null listener.
        Objects.requireNonNull(listener);
        listeners.add(listener);
    }

    @Override
    public void registerValidatingProfileImportHandler(ProfileImportHandler profileImportHandler) {
        validatingProfileImportHandler = profileImportHandler;
    }

    @Override
    public void registerPermissiveProfileImportHandler(ProfileImportHandler profileImportHandler) {
        permissiveProfileImportHandler = profileImportHandler;
    }

    @Override
    public void cloneProfile(String newProfileName, String serializedData, Set<String> flags) {
        // Runs the same validation as import; the true flag matters only in permissive mode, where
        // it selects the handler's cloneProfile.
        doImportProfile(newProfileName, serializedData, flags, true);
    }

    /**
     * Runs under a five-minute transaction timeout; the four-argument overload below delegates
     * here.
     */
    @Override
    @TransactionAttributeTimeout(timeout = 5, timeUnit = MINUTES)
    public void importProfile(String newProfileName, String serializedData, Set<String> flags) {
        doImportProfile(newProfileName, serializedData, flags, false);
    }

    @Override
    public void importProfile(String newProfileName, String serializedData, String profileType, Set<String> flags) {
        try {
            // Parsed here only to read the Profile Type property; the data is parsed again by the
            // delegated import.
            Profile profile = profileSerializer.deserialize(serializedData);
            if (null != profileType) {
                String aProperty = hierarchyManager.findProperty(profile, "General", "Profile Type");
                // A file without a Profile Type property passes; a file typed "A" imported as "B"
                // is rejected, naming both types.
                if (aProperty != null && !profileType.equals(aProperty)) {
                    throw new UserExceptionBuilder(PROFILE_TYPE_MISMATCH).add("FileprofileType", aProperty)
                            .add("profileType", profileType).add("message", "profile cannot be imported for").create();
                }
            }
            importProfile(newProfileName, serializedData, flags);
        } catch (JsonParseException e) {
            // Only parse failures from this first deserialize reach this catch; the delegated
            // import has its own catch.
            throw new UserExceptionBuilder(PROFILE_JSON_INVALID_FILE).add("message", "Invalid file").create();
        }

    }

    private void doImportProfile(String newProfileName, String serializedData, Set<String> flags, boolean isCloning) {
        try {
            Profile profile = profileSerializer.deserialize(serializedData);
            // Tests the raw text rather than the parsed object, so it runs after deserialization
            // has already succeeded.
            if (!serializedData.contains("version")) {
                throw new UserExceptionBuilder(PROFILE_VERSION_MANDATORY).add("message", "Profile version is mandatory")
                        .create();
            }
            if (!VERSIONS.contains(profile.getProfileVersion())) {
                throw new UserExceptionBuilder(PROFILE_VERSION_MISMATCH)
                        .add("message", "Profile cannot be imported as it is not compatible with current version of profile.")
                        .create();
            }
            if (!ValidationHelper.validateProfileName(newProfileName)) {
                String invalidNameMessage = ValidationHelper.getInvalidProfileNameMessage();
                throw new UserExceptionBuilder(INVALID_PROFILE_NAME).add("name", newProfileName)
                        .add("message", invalidNameMessage).create();
            }
            // Checks the modifier and threshold configuration class names across all services; the
            // helper supplies the message.
            if (!ValidationHelper
                    .validateProfileModifierAndThresholdConfigurationClassNames(profile.getServices())) {
                String invalidClassName = ValidationHelper.getInvalidProfileClassNameMessage();
                throw new UserExceptionBuilder(INVALID_PROFILE).add("name", newProfileName)
                        .add("message", invalidClassName).create();
            }

            // For each child of the Permissions service, every property value must be valid for
            // the permission the child names; the first bad value throws out of forEach and stops
            // the import.
            profile.getServices().stream().filter(pr -> pr.getName().equals(SERVICE_PERMISSIONS))
                    .map(ProfileService::getChildren).flatMap(Collection::stream).forEach(
                        profileService -> {
                            profileService.getProperties().stream().forEach(property -> {
                                if (!PermissionWithProperty.fromPermission(profileService.getName()).isValid(property.getValue())) {
                                    throw new UserExceptionBuilder(INVALID_PROFILE).add("name", newProfileName).add("message", String.format("Property %s value is not valid for permission %s", property.getName(), profileService.getName())).create();
                                }
                            });
                        });
            // Tag names are loaded once before the check, and each lookup is an exact,
            // case-sensitive match against this list.
            List<String> tagList = tagDAO.findAll().stream().map(Tag::getName).collect(Collectors.toList());
            profile.getServices().stream().filter(pr -> pr.getName().equals(SERVICE_TAGS))
                    .map(ProfileService::getChildren).flatMap(Collection::stream).forEach(
                        profileService -> {
                            if (!tagList.contains(profileService.getName())) {
                                throw new UserExceptionBuilder(INVALID_PROFILE).add("name", newProfileName).add("message", String.format("Tag %s does not exist", profileService.getName())).create();
                            }
                        });
            // Null or empty Default Account means no account profile is required; otherwise the
            // named profile must exist.
            String internalAccountProfileName = hierarchyManager.findProperty(profile, "Internal Account", "Default Account");
            validateAccount(internalAccountProfileName);

            // All checks above run before this call, so a rejected file never reaches the
            // listeners or handlers. The lifecycle event fires only if the handler returns
            // normally.
            createProfile(profile, newProfileName, flags, isCloning);
            profileLifecycleEventManager.importedProfile(profile);

        } catch (JsonParseException e) {
            throw new UserExceptionBuilder(PROFILE_JSON_INVALID_FILE).add("message", "Invalid file").create();
        }

    }

    @Override
    public void updateProfile(String existingProfileName, String serializedProfile, final Set<String> flags) {
        Profile profile;
        try {
            // A fresh serializer is built here instead of using the profileSerializer field.
            profile = new ProfileSerializer(counterTypeRegistry).deserialize(serializedProfile);
        } catch (JsonParseException e) {
            throw new UserExceptionBuilder(PROFILE_JSON_INVALID_FILE).add("message", "Invalid file.").create();
        }
        if (!serializedProfile.contains("version")) {
            throw new UserExceptionBuilder(PROFILE_VERSION_MANDATORY)
                    .add("message", "Profile version is mandatory.").create();
        }
        if (!VERSIONS.contains(profile.getProfileVersion())) {
            throw new UserExceptionBuilder(PROFILE_VERSION_MISMATCH).add("message",
                    "Profile cannot be imported as it is not compatible with current version of profile.").create();
        }
        Profile existingProfile;
        existingProfile = profileDAO.findByName(existingProfileName);
        // Update needs an existing target; an unknown name fails with PROFILE_NOT_FOUND before
        // either handler is called.
        if (existingProfile == null) {
            throw new UserExceptionBuilder(PROFILE_NOT_FOUND).add("name", existingProfileName).create();
        }
        // In permissive mode the profile keeps the name from the file; the validating path first
        // renames it to the existing profile's name.
        if (flags.contains(FLAG_PERMISSIVE_MODE)) {
            permissiveProfileImportHandler.updateProfile(profile, existingProfile);
        } else {
            if (validatingProfileImportHandler == null) {
                throw new MissingValidatingProfileImportManagerException();
            }
            profile.setName(existingProfileName);
            validatingProfileImportHandler.updateProfile(profile, existingProfile);
        }

    }

    private void validateAccount(String internalAccountProfileName) {

        // Null or empty input skips the lookup, so a profile without an account reference is
        // accepted.
        if (null != internalAccountProfileName && !internalAccountProfileName.isEmpty()) {
            Profile internalAccountProfile = hierarchyManager.findProfile(internalAccountProfileName);
            if (null == internalAccountProfile) {
                throw new UserExceptionBuilder(INVALID_PROFILE).add("name", internalAccountProfileName)
                        .add("message", "Account Profile does not exist.").create();
            }
        }
    }

    /**
     * Listeners receive the profile after renaming but before the version is overwritten, so they
     * still see the file's version.
     */
    private void createProfile(Profile profile, String newProfileName, Set<String> flags, boolean isCloning) {
        profile.setName(newProfileName);
        for (ProfileImportListener listener : listeners) {
            listener.onProfileImport(profile, flags);
        }
        // imported profiles are always stored with the current profile version
        profile.setProfileVersion(2.6);
        // Only permissive mode distinguishes cloning; in validating mode clones and imports both
        // go to importProfile.
        if (flags.contains(FLAG_PERMISSIVE_MODE)) {
            if (!isCloning) {
                permissiveProfileImportHandler.importProfile(newProfileName, profile, flags);
            } else {
                permissiveProfileImportHandler.cloneProfile(newProfileName, profile, flags);
            }
        } else {
            if (validatingProfileImportHandler == null) {
                throw new MissingValidatingProfileImportManagerException();
            }
            validatingProfileImportHandler.importProfile(newProfileName, profile, flags);
        }
    }
}
