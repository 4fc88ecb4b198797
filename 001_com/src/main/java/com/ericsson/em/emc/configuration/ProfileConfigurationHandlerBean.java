/*
 * Stores the two profile limits as string values in the configuration manager under the PROFILE
 * handler id and reads them back as integers. doApply writes both values. The getters look each
 * value up and fall back to fixed defaults when it is absent. getValue assembles a
 * ProfileConfiguration from those getters, so every read goes to the manager and nothing is cached
 * here.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.AbstractConfigurationHandler;
import com.ericsson.em.config.domain.ConfigurationValidationResult;
import com.ericsson.em.config.domain.ConfigurationValue;
import com.ericsson.em.config.manager.ConfigurationManager;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.em.emc.config.M3ConfigurationHandlerId;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class ProfileConfigurationHandlerBean extends AbstractConfigurationHandler<M3ConfigurationHandlerId, ProfileConfiguration> implements ProfileConfigurationHandler {

    /**
     * These are the stored names of the two values. The migration keys in
     * ProfileConfigurationMigrationManagerBean are the handler key followed by a dot and these
     * names.
     */
    private static final String MAXIMUM_NUMBER_OF_ACCOUNT_HOLDER_PROFILES = "maximumNumberOfAccountHolderProfiles";
    private static final String MAXIMUM_NUMBER_OF_RATING_COUNTERS = "maximumNumberOfRatingCounters";
    private static final M3ConfigurationHandlerId HANDLER_ID = M3ConfigurationHandlerId.PROFILE;
    private static final String HANDLER_KEY = "profile";
    private static final int DEFAULT_MAXIMUM_NUMBER_OF_RATING_COUNTERS = 20;
    private static final int DEFAULT_MAXIMUM_NUMBER_OF_ACCOUNT_HOLDER_PROFILES = 300;

    @EJB
    private ConfigurationManager configurationManager;

    @Resource(mappedName = "java:/ProfileConfigurationSchemaService")
    private ConfigurationSchemaService configurationSchemaService;

    public ProfileConfigurationHandlerBean() {
        super(HANDLER_ID, HANDLER_KEY, ProfileConfiguration.class);
    }

    /**
     * Runs after injection, when the schema service field is set; the constructor runs before
     * injection and would find it still null.
     */
    @PostConstruct
    public void postConstruct() {
        configurationSchemaService.registerHandler(this);
    }

    /**
     * Writes each limit as its decimal string with one createOrUpdate call per value. It returns a
     * fresh result from the inherited newValidationResult without checking the numbers itself.
     */
    @Override
    public ConfigurationValidationResult doApply(final ProfileConfiguration config) {
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MAXIMUM_NUMBER_OF_RATING_COUNTERS,
                String.valueOf(config.getMaximumNumberOfRatingCounters())));
        configurationManager.createOrUpdate(new ConfigurationValue(HANDLER_ID, MAXIMUM_NUMBER_OF_ACCOUNT_HOLDER_PROFILES,
                String.valueOf(config.getMaximumNumberOfAccountHolderProfiles())));
        return newValidationResult();
    }

    @Override
    public ProfileConfiguration getValue() {
        return new ProfileConfiguration()
                .withMaximumNumberOfRatingCounters(getMaximumNumberOfRatingCounters())
                .withMaximumNumberOfAccountHolderProfiles(getMaximumNumberOfAccountHolderProfiles());
    }

    @Override
    public int getMaximumNumberOfRatingCounters() {
        // A value that was never written yields the default of 20. A stored string is parsed with
        // Integer.valueOf, so it must be a decimal integer; for example, "25" gives 25.
        return configurationManager.findByName(HANDLER_ID, MAXIMUM_NUMBER_OF_RATING_COUNTERS)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf)
                .orElse(DEFAULT_MAXIMUM_NUMBER_OF_RATING_COUNTERS);
    }

    @Override
    public int getMaximumNumberOfAccountHolderProfiles() {
        // Same lookup as the rating counter limit, with a default of 300 when no value was
        // written.
        return configurationManager.findByName(HANDLER_ID, MAXIMUM_NUMBER_OF_ACCOUNT_HOLDER_PROFILES)
                .map(ConfigurationValue::getValue)
                .map(Integer::valueOf)
                .orElse(DEFAULT_MAXIMUM_NUMBER_OF_ACCOUNT_HOLDER_PROFILES);
    }
}
