/*
 * Persists profiles from a parsed Profile graph, either as an import or clone of a new profile or
 * as a rebuild of an existing one, and records a profile event for each. On import,
 * doImportProfile creates the profile, then creates each service under it and walks it with
 * manageService. manageService detaches counters, thresholds, shared-counter links, properties and
 * children from the service, then re-creates each through its DAO under the now persisted parent.
 * On update, every service of a deep clone of the stored profile is cascade-deleted and the new
 * definition is rebuilt onto the clone through deepCreateService before the clone is written.
 * Account-holder profiles are capped in number on import and get Permissions and
 * ROLE_ALLOWED_COMMUNICATION_CHANNELS services if they lack them.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.CoreUserErrorCode;
import com.ericsson.em.emc.UserExceptionBuilder;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.CounterIdentifierMatchParameters;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.IndividualCounterConfigurationManager;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ModifierConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelation;
import com.ericsson.em.emc.hierarchies.persistence.ProfileCounterRelationDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity.ProfileEvent;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventLoggerDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReferenceDAO;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.em.emc.hierarchies.persistence.ProfileServiceDAO;
import com.ericsson.em.emc.hierarchies.persistence.Property;
import com.ericsson.em.emc.hierarchies.persistence.PropertyDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterOverride;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.ThresholdConfigurationDAO;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.security.session.SessionContext;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.math.BigDecimal;
import java.security.InvalidParameterException;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

@Singleton
public class PermissiveProfileImportHandlerBean implements PermissiveProfileImportHandler {

	/**
	 * Property looked up in the General service to decide the profile type; isAccountHolderProfile
	 * compares its value with PROFILE_TYPE_ACCOUNT_HOLDER.
	 */
	private static final String PROPERTY_PROFILE_TYPE = "Profile Type";

	private static final String SERVICE_GENERAL = "General";
	/**
	 * Serves both as the property value that marks a profile as account holder and as the type
	 * counted by countAllByType, so the cap and the detection use the same string.
	 */
	private static final String PROFILE_TYPE_ACCOUNT_HOLDER = "Account Holder";

	/**
	 * Service and child-service names that updatePermissionServiceWithCommunicationChannels makes
	 * sure exist on every imported account-holder profile.
	 */
	private static final String SERVICE_PERMISSIONS = "Permissions";
	private static final String ROLE_ALLOWED_COMMUNICATION_CHANNELS = "ROLE_ALLOWED_COMMUNICATION_CHANNELS";

	@EJB
	private ProfileDAO profileDAO;
	@EJB
	private ProfileServiceDAO profileServiceDAO;
	@EJB
	private ThresholdConfigurationDAO thresholdConfigurationDAO;
	@EJB
	private IndividualCounterConfigurationManager individualCounterConfigurationManager;
	@EJB
	private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;
	@EJB
	private ProfileCounterRelationDAO profileCounterRelationDAO;
	@EJB
	private ModifierConfigurationDAO modifierConfigurationDAO;
	@EJB
	private PropertyDAO propertyDAO;

	/**
	 * Receives this handler at postConstruct.
	 */
	@EJB
	private ProfileImportManager profileImportManager;
	@EJB
	private ProfileEventLoggerDAO profileEventLoggerDAO;
	@EJB
	private HierarchyManager hierarchyManager;
	@EJB
	private ProfileReferenceDAO profileReferenceDAO;
	@Resource
	private ProfileConfigurationService profileConfigurationService;

	@Resource
	private ApplicationContext applicationContext;
	/**
	 * Supplies the effective user written into profile events when a session exists.
	 */
	@Resource
	private SessionContext sessionContext;

	/**
	 * Runs after injection, so profileImportManager and applicationContext are set; the value from
	 * applicationContext.getThis(), cast to ProfileImportHandler, is what gets registered as the
	 * permissive handler.
	 */
	@PostConstruct
	public void postConstruct() {
		profileImportManager.registerPermissiveProfileImportHandler((ProfileImportHandler) applicationContext.getThis());
	}

	/**
	 * The event is only written if doImportProfile returns without throwing, and it reads
	 * profile.getId() after the profile has been created.
	 */
	@Override
	public void importProfile(final String profileName, final Profile profile, final Set<String> flags) {
		doImportProfile(profile);
		createProfileEvent(profileName, profile, ProfileEvent.IMPORTED);
	}

	/**
	 * Same path as importProfile; only the logged event type differs.
	 */
	@Override
	public void cloneProfile(final String profileName, final Profile profile, final Set<String> flags) {
		doImportProfile(profile);
		createProfileEvent(profileName, profile, ProfileEvent.CLONED);
	}

	/**
	 * The cap check runs before profileDAO.create, so the count covers only profiles that already
	 * exist.
	 */
	private void doImportProfile(final Profile profile) {
		if (isAccountHolderProfile(profile)) {
			checkUserProfileCount();
		}

		profileDAO.create(profile);
		// Iterates over a copy taken before clearing, so the loop is not affected by whatever
		// profileServiceDAO.create does to the profile's own service list.
		final List<ProfileService> coreServices = new LinkedList<>(profile.getServices());
		profile.getServices().clear();
		for (final ProfileService coreService : coreServices) {
			profileServiceDAO.create(coreService, profile);
			manageService(coreService);
		}

		// Evaluated again here against profile.getServices() as it stands after the services were
		// created.
		if (isAccountHolderProfile(profile)) {
			updatePermissionServiceWithCommunicationChannels(profile);
		}

	}

	/**
	 * Rejects the import when the stored count has already reached the maximum: with a maximum of
	 * 10, a count of 10 throws TOO_MANY_USER_PROFILES and a count of 9 passes, so the total can
	 * reach exactly 10. A maximum of 0 blocks every account-holder import.
	 */
	private void checkUserProfileCount() {
		final long userProfileCount = profileDAO.countAllByType(PROFILE_TYPE_ACCOUNT_HOLDER);
		final long allowedUserProfileCount = profileConfigurationService.getMaximumNumberOfAccountHolderProfiles();
		if (userProfileCount >= allowedUserProfileCount) {
			throw new UserExceptionBuilder(CoreUserErrorCode.TOO_MANY_USER_PROFILES).add("message", "Maximum number of allowed User Profiles has been reached").create();
		}
	}

	/**
	 * Update a profile. Old services not defined on the new profile are removed including old property and counter
	 * values.
	 *
	 * @param profile The profile's new definition.
	 * @param existingProfile The profile that will be updated.
	 */
	@Override
	public void updateProfile(final Profile profile, final Profile existingProfile) {
		// All changes are made on a deep clone of the stored profile; giving it a fresh ArrayList
		// means clearing its services below only empties that new list.
		final Profile existingProfileClone = existingProfile.deepClone();
		existingProfileClone.setServices(new ArrayList<>(existingProfileClone.getServices()));

		// Runs before any deletion, so a rejected interest-bearing change throws before any stored
		// service is touched.
		validateInterestBearingChange(profile, existingProfile);

		// Both counts are taken before the old services are deleted, from the clone and from the
		// new definition.
		final long numberOfRatingCountersInExistingProfile = getNumberOfRatingCounters(existingProfileClone.getServices());
		final long numberOfRatingCountersInUpdatedProfile = getNumberOfRatingCounters(profile.getServices());
		// True only when the new definition is over the configured maximum but has no more rating
		// counters than before. With a maximum of 5 and 8 existing counters, 7 new gives true, 9
		// new gives false, and 4 new gives false. The flag is handed to every counter creation in
		// deepCreateService.
		final boolean isExceededLimitOfRatingCountersAllowed = numberOfRatingCountersInUpdatedProfile > profileConfigurationService
				.getMaximumNumberOfRatingCounters() && numberOfRatingCountersInUpdatedProfile <= numberOfRatingCountersInExistingProfile;

		// Every existing service is cascade-deleted by deepDeleteService; nothing of the old
		// service tree is kept or merged.
		List<ProfileService> services = new LinkedList<>(existingProfileClone.getServices());
		for (final ProfileService service : services) {
			deepDeleteService(service);
		}
		existingProfileClone.getServices().clear();

		services = new LinkedList<>(profile.getServices());
		for (final ProfileService service : services) {
			// Each service is created under the clone first, so it has an id when
			// deepCreateService links shared counters through service.getId().
			profileServiceDAO.create(service, existingProfileClone);
			deepCreateService(service, isExceededLimitOfRatingCountersAllowed);
		}
		// The version is set on the clone, which is the one written. The clone
		// holds the rebuilt services.
		existingProfileClone.setProfileVersion(profile.getProfileVersion());
		profileDAO.update(existingProfileClone);

		createProfileEvent(existingProfileClone.getName(), existingProfileClone, ProfileEvent.EDITED);
	}

	/**
	 * Counts rating counters across the whole service tree, recursing into children: a service
	 * with 2 rating counters among 3 and one child holding 1 rating counter gives 3.
	 */
	private long getNumberOfRatingCounters(final List<ProfileService> services) {
		long numberOfRatingCounters = 0;
		for (final ProfileService profileService : services) {
			numberOfRatingCounters += profileService.getIndividualCounterConfigurations().stream()
					.filter(CounterConfiguration::isRatingCounter)
					.count();
			numberOfRatingCounters += getNumberOfRatingCounters(profileService.getChildren());
		}
		return numberOfRatingCounters;
	}

	/**
	 * Update-path twin of manageService. It also rejects null counter entries, passes the
	 * rating-limit flag to the counter manager and attaches modifiers to the configuration that
	 * manager returns. It creates shared-counter links before thresholds.
	 */
	private void deepCreateService(final ProfileService service, final boolean isExceededLimitOfRatingCountersAllowed) {
		final List<IndividualCounterConfiguration> individualCounterConfigurations = new LinkedList<>(service.getIndividualCounterConfigurations());
		final List<ThresholdConfiguration> thresholdConfigurations = new LinkedList<>(service.getThresholdConfigurations());
		final List<Property> properties = new LinkedList<>(service.getProperties());
		final List<ProfileService> children = new LinkedList<>(service.getChildren());
		service.getIndividualCounterConfigurations().clear();
		service.getThresholdConfigurations().clear();
		service.getProperties().clear();
		service.getChildren().clear();

		for (final IndividualCounterConfiguration individualCounterConfiguration : individualCounterConfigurations) {
			// Counters processed earlier in the same loop are already created when this throws.
			if (individualCounterConfiguration == null) {
				throw new InvalidParameterException("Counter configurations array from the profile service '" + service.getName()
						+ "' contains a null element. Possible reason: trailing comma.");
			}
			final List<ModifierConfiguration> modifierConfigurations = new LinkedList<>(individualCounterConfiguration.getModifierConfigurations());
			individualCounterConfiguration.getModifierConfigurations().clear();

	    	// The identifier is checked against the counter's type, unit, period type and period
	    	// length; an invalid combination fails with INVALID_COUNTER_IDENTIFIER before the
	    	// counter is created.
	    	CounterIdentifierMatchParameters validatorParams = CounterIdentifierMatchParameters.build()
	    			.counterType(individualCounterConfiguration.getCounterType())
	    			.unit(individualCounterConfiguration.getUnit())
	    			.periodType(individualCounterConfiguration.getPeriodType())
	    			.periodLength(individualCounterConfiguration.getPeriodLength())
	    			.identifier(individualCounterConfiguration.getIdentifier()).get();
			if (individualCounterConfigurationManager.isIdentifierValidFor(validatorParams)) {
				final IndividualCounterConfiguration createdConfig = individualCounterConfigurationManager.create(individualCounterConfiguration, service, isExceededLimitOfRatingCountersAllowed);

				// Modifiers are created against createdConfig, the object returned by the manager,
				// not the incoming configuration.
				for (final ModifierConfiguration modifierConfiguration : modifierConfigurations) {
					modifierConfigurationDAO.create(modifierConfiguration, createdConfig);
				}
			} else {
				throw new UserExceptionBuilder(CoreUserErrorCode.INVALID_COUNTER_IDENTIFIER)
						.add("name", service.getName())
						.add("counter", individualCounterConfiguration.getName())
						.add("identifier", individualCounterConfiguration.getIdentifier())
						.add("message", "Invalid counter identifier")
						.create();
			}
		}

		// Only names listed as relations produce links; overrides are rebuilt from those names, so
		// an override whose name has no matching relation is dropped. Relations [A] with overrides
		// [A:100, B:5] yield one override A with limit 100.
		final List<String> profileCounterRelations = new ArrayList<>(service.getSharedCounterRelations());
		final List<SharedCounterOverride> sharedCounterOverrides = new ArrayList<>(service.getSharedCounterOverrides());
		service.getSharedCounterRelations().clear();
		service.getSharedCounterOverrides().clear();

		for (final String sharedCounterConfigurationName : profileCounterRelations) {
			final SharedCounterConfiguration sharedCounterConfiguration = sharedCounterConfigurationDAO.findByName(sharedCounterConfigurationName);
			if (sharedCounterConfiguration != null) {
				service.addSharedCounterConfiguration(sharedCounterConfiguration);
				// Takes the limit from the first override with the same name, or null when none
				// matches.
				final BigDecimal limit = sharedCounterOverrides.stream()
						.filter(it -> it.getName().equals(sharedCounterConfigurationName))
						.findFirst()
						.map(SharedCounterOverride::getLimit)
						.orElse(null);
				service.addSharedCounterOverride(
						SharedCounterOverride.newBuilder()
								.name(sharedCounterConfigurationName)
								.limit(limit)
								.build());
				// Depends on the service having been created by its caller before this method
				// runs, so service.getId() refers to the stored service.
				profileCounterRelationDAO.create(new ProfileCounterRelation(service.getId(), sharedCounterConfigurationName, limit));
			} else {
				// Any unknown shared counter name aborts the whole update with
				// INVALID_COUNTER_RELATION.
				throw new UserExceptionBuilder(CoreUserErrorCode.INVALID_COUNTER_RELATION)
						.add("name", service.getName())
						.add("counter", sharedCounterConfigurationName)
						.add("message", "Can not find counter configuration")
						.create();
			}
		}

		for (final ThresholdConfiguration thresholdConfiguration : thresholdConfigurations) {
			thresholdConfigurationDAO.create(thresholdConfiguration, service);
		}

		for (final Property property : properties) {
			propertyDAO.create(property, service);
		}

		for (final ProfileService child : children) {
			// The child is created under its parent before recursing, keeping the same
			// create-then-fill order at every depth.
			profileServiceDAO.create(child, service);
			deepCreateService(child, isExceededLimitOfRatingCountersAllowed);
		}
	}

	private void deepDeleteService(final ProfileService service) {
		profileServiceDAO.deleteCascade(service);
	}

	/**
	 * Returns on the first General service that has a Profile Type property. General services
	 * without it are skipped, and a profile without such a service is not an account holder.
	 */
	private boolean isAccountHolderProfile(final Profile profile) {
		for (final ProfileService profileService : profile.getServices()) {
			if (SERVICE_GENERAL.equals(profileService.getName())) {
				final Property property = profileService.getProperty(PROPERTY_PROFILE_TYPE);
				if (property != null) {
					return PROFILE_TYPE_ACCOUNT_HOLDER.equals(property.getValue());
				}
			}
		}
		return false;
	}

	private void updatePermissionServiceWithCommunicationChannels(final Profile profile) {
		// Looks the Permissions service up in the stored profile and creates it if absent, then
		// does the same for its channel child; existing services are left as they are.
		ProfileService permissionService = profileServiceDAO.findByName(SERVICE_PERMISSIONS, profile);
		if (permissionService == null) {
			permissionService = profileServiceDAO.create(new ProfileService(SERVICE_PERMISSIONS), profile);
		}
		final ProfileService communicationChannelService = permissionService.getChildByName(ROLE_ALLOWED_COMMUNICATION_CHANNELS);
		if (communicationChannelService == null) {
			profileServiceDAO.create(new ProfileService(ROLE_ALLOWED_COMMUNICATION_CHANNELS), permissionService);
		}
	}

	/**
	 * Import-path builder for one service and its subtree. It uses the counter manager's create
	 * without the rating-limit flag and attaches modifiers to the incoming configuration object.
	 * Null counter entries are not checked here.
	 */
	private void manageService(final ProfileService service) {
		final List<IndividualCounterConfiguration> individualCounterConfigurations = new LinkedList<>(service.getIndividualCounterConfigurations());
		final List<ThresholdConfiguration> thresholdConfigurations = new LinkedList<>(service.getThresholdConfigurations());
		final List<Property> properties = new LinkedList<>(service.getProperties());
		final List<ProfileService> children = new LinkedList<>(service.getChildren());
		service.getIndividualCounterConfigurations().clear();
		service.getThresholdConfigurations().clear();
		service.getProperties().clear();
		service.getChildren().clear();

		for (final IndividualCounterConfiguration individualCounterConfiguration : individualCounterConfigurations) {
			final List<ModifierConfiguration> modifierConfigurations = new LinkedList<>(individualCounterConfiguration.getModifierConfigurations());
			individualCounterConfiguration.getModifierConfigurations().clear();

	    	CounterIdentifierMatchParameters validatorParams = CounterIdentifierMatchParameters.build()
	    			.counterType(individualCounterConfiguration.getCounterType())
	    			.unit(individualCounterConfiguration.getUnit())
	    			.periodType(individualCounterConfiguration.getPeriodType())
	    			.periodLength(individualCounterConfiguration.getPeriodLength())
	    			.identifier(individualCounterConfiguration.getIdentifier()).get();
	    	if (individualCounterConfigurationManager.isIdentifierValidFor(validatorParams)) {
	    		individualCounterConfigurationManager.create(individualCounterConfiguration, service);

	    	    for (final ModifierConfiguration modifierConfiguration : modifierConfigurations) {
	    	        modifierConfigurationDAO.create(modifierConfiguration, individualCounterConfiguration);
	    	    }
	    	} else {
	    		throw new UserExceptionBuilder(CoreUserErrorCode.INVALID_COUNTER_IDENTIFIER)
	    		.add("name", service.getName())
	    		.add("counter", individualCounterConfiguration.getName())
	    		.add("identifier", individualCounterConfiguration.getIdentifier())
	    		.add("message", "Invalid counter identifier")
	    		.create();
	    	}
		}

		// Unlike deepCreateService, thresholds are created here before the shared-counter links.
		for (final ThresholdConfiguration thresholdConfiguration : thresholdConfigurations) {
			thresholdConfigurationDAO.create(thresholdConfiguration, service);
		}

		// Same relation handling as in deepCreateService: unmatched overrides are dropped, a
		// missing limit becomes null, and an unknown name throws INVALID_COUNTER_RELATION.
		final List<String> profileCounterRelations = new ArrayList<>(service.getSharedCounterRelations());
		final List<SharedCounterOverride> sharedCounterOverrides = new ArrayList<>(service.getSharedCounterOverrides());
		service.getSharedCounterRelations().clear();
		service.getSharedCounterOverrides().clear();

		for (final String sharedCounterConfigurationName : profileCounterRelations) {
			final SharedCounterConfiguration sharedCounterConfiguration = sharedCounterConfigurationDAO.findByName(sharedCounterConfigurationName);
			if (sharedCounterConfiguration != null) {
				service.addSharedCounterConfiguration(sharedCounterConfiguration);
				final BigDecimal limit = sharedCounterOverrides.stream()
						.filter(it -> it.getName().equals(sharedCounterConfigurationName))
						.findFirst()
						.map(SharedCounterOverride::getLimit)
						.orElse(null);
				service.addSharedCounterOverride(
						SharedCounterOverride.newBuilder()
								.name(sharedCounterConfigurationName)
								.limit(limit)
								.build());
				profileCounterRelationDAO.create(new ProfileCounterRelation(service.getId(), sharedCounterConfigurationName, limit));
			} else {
				throw new UserExceptionBuilder(CoreUserErrorCode.INVALID_COUNTER_RELATION)
						.add("name", service.getName())
						.add("counter", sharedCounterConfigurationName)
						.add("message", "Can not find counter configuration")
						.create();
			}
		}

		for (final Property property : properties) {
			propertyDAO.create(property, service);
		}

		for (final ProfileService child : children) {
			// Child is created under its parent before its own contents are recreated.
			profileServiceDAO.create(child, service);
			manageService(child);
		}
	}

	/**
	 * Timestamp is the local time of logging. Without a session the user is recorded as the fixed
	 * text ID:unknown/unknown.
	 */
	private void createProfileEvent(final String profileName, final Profile profile, final ProfileEvent event) {
		profileEventLoggerDAO.create(ProfileEventEntity.newBuilder()
				.timestamp(LocalDateTime.now())
				.profileEvent(event)
				.profileName(profileName)
				.profileIdentity(profile.getId())
				.userIdentity(sessionContext.isSessionExisting() ? sessionContext.getEffectiveUser().toString() : "ID:unknown/unknown")
				.build());
	}

	/**
	 * Each side counts as interest bearing only when the Interest property of its first General
	 * service is exactly "Interest bearing"; a missing General service or property counts as not
	 * interest bearing.
	 */
	private void validateInterestBearingChange(final Profile profile, final Profile existingProfile) {
		final boolean wasInterestBearingBefore =
				"Interest bearing".equals(
						existingProfile.getServices().stream()
								.filter(it -> SERVICE_GENERAL.equals(it.getName()))
								.findFirst()
								.map(it -> it.getPropertyValue("Interest"))
								.orElse(null));
		final boolean isInterestBearing =
				"Interest bearing".equals(
						profile.getServices().stream()
								.filter(it -> SERVICE_GENERAL.equals(it.getName()))
								.findFirst()
								.map(it -> it.getPropertyValue("Interest"))
								.orElse(null));
		// Only a change of status in either direction is checked. For example, going from
		// "Interest bearing" to any other value throws if profileReferenceDAO reports the stored
		// profile as in use; an unchanged status is never checked.
		if (isInterestBearing != wasInterestBearingBefore) {
			if (profileReferenceDAO.isProfileInUse(existingProfile)) {
				throw new UserExceptionBuilder(CoreUserErrorCode.NOT_ALLOWED_TO_CHANGE_INTEREST_BEARING_STATUS_ON_PROFILE_IN_USE).create();
			}
		}
	}
}
