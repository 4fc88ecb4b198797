/*
 * Supplies the pieces that BusinessConfigMigrationImpl needs to migrate notification receiver
 * configuration: the handler, the schema service, a property mapping and the version that
 * introduced the migration. The base class decides when and how these are used.
 */
package com.ericsson.em.emc.configuration;

import static com.ericsson.em.emc.config.BusinessConfigMigrationVersions.BUSINESS_CONFIG_MIGRATION_INTRODUCED_VERSION_22_33;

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
public class NotificationReceiverConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<NotificationReceiverConfiguration> implements NotificationReceiverConfigurationMigrationManager {

    @EJB
    private NotificationReceiverConfigurationHandler configurationHandler;
    /**
     * The same mapped name that the handler bean registers itself with.
     */
    @Resource(mappedName = "java:/NotificationReceiverConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    @Override
    public ConfigurationHandler<NotificationReceiverConfiguration> getConfigurationHandler() {
        return configurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return schemaService;
    }

    @Override
    public MapperObject createMapperObject() {
        final String service = "java:/NotificationReceiverService";
        // Maps one property, ApplicableNotifications from the named service, by copying it to
        // notificationReceiver.applicableNotifications; this path joins the handler key and the
        // stored value name.
        return new MapperObject.Builder()
                .addProperty("ApplicableNotifications", service, "notificationReceiver.applicableNotifications", null, OperationType.COPY)
                .build();
    }

    @Override
    public Version getIntroducedVersion() {
        // Builds the version from the shared constant, so every migration tied to that constant
        // reports the same version.
        return ObjectHelperFactory.createVersionFactory().create(BUSINESS_CONFIG_MIGRATION_INTRODUCED_VERSION_22_33);
    }
}
