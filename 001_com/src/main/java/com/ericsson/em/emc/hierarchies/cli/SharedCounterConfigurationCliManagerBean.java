/*
 * Implements the CLI manager as a singleton bean, where every public operation requires either the
 * configuration-admin or the admin role. Create and update deserialize JSON with a
 * SharedCounterSerializer built from the counter type registry and hand the result to the import
 * manager. Export looks a configuration up by name through the DAO and serializes it, and list
 * maps all stored configurations to their sorted names. The three-argument create and update,
 * export and list carry audit-trail annotations, and the private auditLog helpers add the
 * configuration name and permissive flag to the current audit logger. The two-argument overloads
 * delegate with permissive mode switched on.
 */
package com.ericsson.em.emc.hierarchies.cli;

import com.ericsson.em.emc.hierarchies.SharedCounterImportManager;
import com.ericsson.em.emc.hierarchies.counters.CounterTypeRegistry;
import com.ericsson.em.emc.hierarchies.persistence.CounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;
import com.ericsson.em.emc.hierarchies.persistence.serialization.SharedCounterSerializer;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogger;

import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Collection;
import java.util.Comparator;
import java.util.stream.Collectors;

/**
 * Implementation of {@link SharedCounterConfigurationCliManager} focusing on audit trail logs and security annotations.
 */
@Singleton
public class SharedCounterConfigurationCliManagerBean implements SharedCounterConfigurationCliManager {

    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

    @EJB
    private CounterTypeRegistry counterTypeRegistry;

    @EJB
    private SharedCounterImportManager sharedCounterImportManager;

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public String createSharedCounterConfiguration(final String serializedData, final String name) {
        // This overload always uses permissive mode, so issues found during import do not stop it.
        return createSharedCounterConfiguration(serializedData, name, true);
    }

    @Override
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "ImportSharedCounterConfiguration", flags = "forcelog")
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public String createSharedCounterConfiguration(final String serializedData, final String name,
            final boolean permissiveMode) {
        // Audit fields are recorded before deserializing, so a failed import still logs the
        // attempted name and flag.
        auditLog(name, permissiveMode);

        // A null result is treated as corrupt data and rejected with an IllegalArgumentException
        // below.
        final SharedCounterConfiguration sharedCounterConfiguration = new SharedCounterSerializer(counterTypeRegistry)
                .deserialize(serializedData);

        // Create shared counter if imported data is not corrupt
        if (sharedCounterConfiguration != null) {

            // The argument overrides the JSON's name; e.g. JSON naming "a" imported with name "b"
            // is stored as "b". If both are null, the check below throws "Unique name is missing."
            if (name != null) {

                sharedCounterConfiguration.setName(name);
            }

            if (sharedCounterConfiguration.getName() == null) {
                throw new IllegalArgumentException("Unique name is missing.");
            } else {
                sharedCounterImportManager.importSharedCounter(sharedCounterConfiguration, name, permissiveMode);
                return sharedCounterConfiguration.getName();
            }

        } else {
            throw new IllegalArgumentException("Couldn't import due to corrupt data");
        }
    }

    @Override
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ExportSharedCounterConfiguration", flags = "forcelog")
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public String exportSharedCounterConfiguration(final String name) {
        auditLog(name);

        // The named configuration is fetched from the DAO and its serialized form is returned as
        // is.
        final SharedCounterConfiguration sharedCounterConfiguration = sharedCounterConfigurationDAO.findByName(name);

        return new SharedCounterSerializer(counterTypeRegistry).serialize(sharedCounterConfiguration);

    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void updateSharedCounterConfiguration(final String serializedData, final String name) {
        updateSharedCounterConfiguration(serializedData, name, true);
    }

    @Override
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "UpdateSharedCounterConfiguration", flags = "forcelog")
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void updateSharedCounterConfiguration(final String serializedData, final String name,
            final boolean permissiveMode) {
        // Unlike create, the name is not set on the deserialized object here; it is passed
        // separately to the import manager along with the new data.
        auditLog(name, permissiveMode);

        final SharedCounterConfiguration newSharedCounterConfiguration = new SharedCounterSerializer(
                counterTypeRegistry).deserialize(serializedData);

        // Update shared counter if imported data is not corrupt
        if (newSharedCounterConfiguration != null) {
            sharedCounterImportManager.updateSharedCounter(newSharedCounterConfiguration, name, permissiveMode);
        } else {
            throw new IllegalArgumentException("Couldn't update due to corrupt data");

        }
    }

    @Override
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ListSharedCounterConfigurationNames", flags = "forcelog")
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public Collection<String> getSharedCounterConfigurationNames() {
        // Names are sorted in natural String order, which is case-sensitive, so "B" comes before
        // "a"; the result is a new list.
        return sharedCounterConfigurationDAO.getAll().stream()
                .map(CounterConfiguration::getName)
                .sorted(Comparator.naturalOrder())
                .collect(Collectors.toList());
    }

    /**
     * Used by export, which has no permissive flag; passing null lets the boxed Boolean parameter
     * mean "not applicable".
     */
    private void auditLog(final String name) {
        auditLog(name, null);
    }

    private void auditLog(final String name, final Boolean permissiveMode) {
        final AuditTrailLogger logger = AuditTrailLogContext.getLogger();

        // Fields are added only when the current audit logger reports that logging is enabled.
        if (logger.isLogEnable()) {
            logger.logIfNotNull("SharedCounterConfigurationName", name);
            logger.logIfNotNull("PermissiveMode", permissiveMode);
        }
    }
}
