/*
 * Supplies the inherited migration logic with the notification configuration handler, its schema
 * service, a one-entry property mapper and the version in which this configuration was introduced.
 * Both collaborators are injected by the container. The schema service uses the same lookup name
 * that the handler bean registers itself with after construction.
 */
package com.ericsson.em.emc.notificationclient.configuration;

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
public class NotificationConfigurationMigrationManagerBean extends BusinessConfigMigrationImpl<NotificationConfiguration> implements NotificationConfigurationMigrationManager {

    @EJB
    private NotificationConfigurationHandler configurationHandler;

    @Resource(mappedName = "java:/NotificationConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    @Override
    public ConfigurationHandler<NotificationConfiguration> getConfigurationHandler() {
        return configurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return schemaService;
    }

    @Override
    public MapperObject createMapperObject() {
        String service = "java:/NotificationService";
        // The single entry copies UseAccountOwnerAsSender to notification.useAccountOwnerAsSender
        // with COPY. Unlike the link-resource entries, its fourth argument is a dotted key rather
        // than null.
        return new MapperObject.Builder()
                .addProperty("UseAccountOwnerAsSender", "java:/NotificationService", "notification.useAccountOwnerAsSender", "batchtransaction.transfernotification.useaccountownerassender", OperationType.COPY)
                .build();
    }

    @Override
    public Version getIntroducedVersion(){
        // Builds a new Version object on each call.
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }
}
