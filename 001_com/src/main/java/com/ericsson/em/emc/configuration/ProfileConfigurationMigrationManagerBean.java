/*
 * Supplies the profile settings migration with the profile handler, its schema service, a
 * two-property mapper and the introduced version, for the inherited BusinessConfigMigrationImpl
 * logic to use.
 */
package com.ericsson.em.emc.configuration;

import com.ericsson.em.config.configurationhandler.ConfigurationHandler;
import com.ericsson.em.config.migration.BusinessConfigMigrationImpl;
import com.ericsson.em.config.migration.mapper.MapperObject;
import com.ericsson.em.config.migration.operations.OperationType;
import com.ericsson.em.config.schema.ConfigurationSchemaService;
import com.ericsson.lwac.ObjectHelperFactory;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class ProfileConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<ProfileConfiguration>
        implements ProfileConfigurationMigrationManager {

    @EJB
    private ProfileConfigurationHandler configurationHandler;

    @Resource(mappedName = "java:/ProfileConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    @Override
    public ConfigurationHandler<ProfileConfiguration> getConfigurationHandler() {
        return configurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return schemaService;
    }

    /**
     * Builds a new mapper per call. Each property pairs an external name with the
     * ProfileConfigurationService lookup name and a camelCase key matching the names
     * ProfileConfigurationHandlerBean stores under its profile key. Each also carries a snake_case
     * key in the fourth slot and uses OperationType.COPY.
     */
    @Override
    public MapperObject createMapperObject() {
        final String service = "java:/ProfileConfigurationService";
        return new MapperObject.Builder()
                .addProperty("MaximumNumberOfRatingCounters", service, "profile.maximumNumberOfRatingCounters", "profile.maximum_number_of_ratingcounters", OperationType.COPY)
                .addProperty("MaximumNumberOfAccountHolderProfiles", service, "profile.maximumNumberOfAccountHolderProfiles", "profile.maximum_number_of_account_holder_profiles", OperationType.COPY)
                .build();
    }

    /**
     * Uses the same version literal as the PIN code migration and parses it on each call.
     */
    @Override
    public Version getIntroducedVersion() {
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }
}
