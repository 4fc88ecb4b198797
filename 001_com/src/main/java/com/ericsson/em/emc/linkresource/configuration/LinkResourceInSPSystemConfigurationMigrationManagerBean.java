/*
 * Describes how the link-resource configuration is migrated. It gives the inherited
 * BusinessConfigMigrationImpl logic the four things it asks for: the handler that reads and writes
 * the values, the schema service, a property mapper, and the version in which this configuration
 * was introduced. The handler and schema service are injected by the container, so their fields
 * are null until injection has run. The mapper holds four entries, and each names a source key, a
 * lookup name, a target path under linkResourceConfiguration and an OperationType.
 */
package com.ericsson.em.emc.linkresource.configuration;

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

import java.util.List;

@Singleton
public class LinkResourceInSPSystemConfigurationMigrationManagerBean
        extends BusinessConfigMigrationImpl<LinkResourceInSPSystemConfiguration>
        implements LinkResourceInSPSystemConfigurationMigrationManager {

    @EJB
    private LinkResourceInSPSystemConfigurationHandler linkResourceInSPSystemConfigurationHandler;

    @Resource(mappedName = "java:/LinkResourceInSPSystemConfigurationSchemaService")
    private ConfigurationSchemaService schemaService;

    @Override
    public ConfigurationHandler<LinkResourceInSPSystemConfiguration> getConfigurationHandler() {
        return linkResourceInSPSystemConfigurationHandler;
    }

    @Override
    public ConfigurationSchemaService getSchemaService() {
        return schemaService;
    }

    @Override
    public MapperObject createMapperObject() {
        String service = "java:/LinkResourceInSPSystemService";
        // Two entries read the same VerificationPaymentDefaultAmounts key. One uses
        // CONVERT_LIST_TO_OBJECT and targets the nested VerificationPaymentAmount class, and the
        // other uses FIND_ENTRY_AND_EXTRACT with the tokens "*" and ":" to target fallbackAmount.
        // The two approval-expiry keys are split into a time path and a unit path, and the unit is
        // converted to a java.util.concurrent.TimeUnit constant.
        return new MapperObject.Builder()
                .addProperty("VerificationPaymentDefaultAmounts", "java:/LinkResourceInSPSystemService", "linkResourceConfiguration.verificationPaymentDefaultAmounts", null, OperationType.CONVERT_LIST_TO_OBJECT, "com.ericsson.em.emc.linkresource.configuration.LinkResourceInSPSystemConfiguration$VerificationPaymentAmount")
                .addProperty("VerificationPaymentDefaultAmounts", "java:/LinkResourceInSPSystemService", "linkResourceConfiguration.fallbackAmount", null, OperationType.FIND_ENTRY_AND_EXTRACT, List.of("*", ":"))
                .addProperty("ApprovalExpiryTime", "java:/LinkResourceInSPSystemService", "linkResourceConfiguration.approvalExpiryTimeLimit.time", null, OperationType.COPY)
                .addProperty("ApprovalExpiryTimeUnits", "java:/LinkResourceInSPSystemService", "linkResourceConfiguration.approvalExpiryTimeLimit.unit", null, OperationType.CONVERT_VALUE_TO_ENUM, "java.util.concurrent.TimeUnit")
                .build();
    }

    @Override
    public Version getIntroducedVersion() {
        // Builds a new Version object on each call rather than holding one.
        return ObjectHelperFactory.createVersionFactory().create("11.21.0-rc0");
    }

}
