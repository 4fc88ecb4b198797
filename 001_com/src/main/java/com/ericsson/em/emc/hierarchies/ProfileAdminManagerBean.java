/*
 * Gives admin users (only the two listed roles) a way to clone, import, update, export and list
 * profiles, handing the real work to the import and export managers. Each operation starts a
 * measurement before its work and stops it in a finally block, so timing is recorded on success
 * and on failure. Runtime failures from import, clone and update are logged at debug level and
 * rethrown unchanged. The deprecated imports and clone always add the permissive-mode flag, while
 * the validating imports pass flags as given or none.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.persistence.Profile;
import com.ericsson.em.emc.hierarchies.persistence.ProfileDAO;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogger;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.google.common.collect.Sets;

import jakarta.annotation.Resource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
public class ProfileAdminManagerBean implements ProfileAdminManager {

    @EJB
    private ProfileDAO profileDAO;

    @Resource
    private StatisticsService statisticsService;

    @EJB
    private ProfileImportManager profileImportManager;

    @EJB
    private ProfileExportManager profileExportManager;
    
    @EJB
    private HierarchyManager hierarchyManager;

    private static final Logger logger = LoggerFactory.getLogger(ProfileAdminManagerBean.class);

    /**
     * The one flag merged into deprecated imports and clone; auditTrailLog checks for the same
     * literal to record whether permissive mode was requested.
     */
    private static final Set<String> DEFAULT_FLAGS = Collections.singleton("permissive-mode");

    /**
     * Returns the same instance so callers can write throw logAndPropagate(e), keeping the
     * original type and stack trace while the compiler sees that the method ends there.
     */
    private RuntimeException logAndPropagate(final RuntimeException exception) {
        logger.debug("Profile import failed", exception);

        return exception;
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void clone(final String profileName, String sourceProfileName) {
        // Clone round-trips through text: the source profile is serialized by the export manager
        // and that text is fed to cloneProfile under the new name, so failures from either step
        // reach the catch below.
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "clone", StatisticsService.MeasurementType.INTERNAL);
        try {
            String exportedProfile = profileExportManager.exportProfile(sourceProfileName);
            profileImportManager.cloneProfile(profileName, exportedProfile, DEFAULT_FLAGS);
        } catch (final RuntimeException e) {
            throw logAndPropagate(e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    @Deprecated
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void importProfile(String newProfileName, String serializedData) {
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
        try {
            profileImportManager.importProfile(newProfileName, serializedData, DEFAULT_FLAGS);
        } catch (final RuntimeException e) {
            throw logAndPropagate(e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }


    @Override
    @Deprecated
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void importProfile(String newProfileName, String serializedData, Set<String> flags) {
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
        try {
            // Copies the caller's flags into a new mutable set before merging, so the caller's set
            // is left untouched; for example {"x"} becomes {"x", "permissive-mode"}, and a set
            // already holding permissive-mode keeps one copy.
            Set<String> flagsWithDefaultFlags = Sets.newHashSet(flags);
            flagsWithDefaultFlags.addAll(DEFAULT_FLAGS);
            profileImportManager.importProfile(newProfileName, serializedData, flagsWithDefaultFlags);
        } catch (final RuntimeException e) {
            throw logAndPropagate(e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    @Deprecated
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void importProfile(final String newProfileName, final String serializedData, final String profileType) {
        // A null type falls back to the untyped two-argument overload, which adds the default flag
        // and times the call itself; only the typed branch starts a measurement here.
        if (profileType == null) {
            importProfile(newProfileName, serializedData);
        } else {
            Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
            try {
                profileImportManager.importProfile(newProfileName, serializedData, profileType, DEFAULT_FLAGS);
            } catch (final RuntimeException e) {
                throw logAndPropagate(e);
            } finally {
                statisticsService.stopMeasurement(measurement);
            }
        }

    }

    @Override
    @Deprecated
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void importProfile(final String newProfileName, final String serializedData, final String profileType, final Set<String> flags) {
        // The merge runs before the null check and outside the try block, so a failure while
        // copying flags is neither timed nor logged; with a null type the merged set goes to the
        // Set overload, whose second merge changes nothing.
        Set<String> flagsWithDefaultFlags = Sets.newHashSet(flags);
        flagsWithDefaultFlags.addAll(DEFAULT_FLAGS);
        if (profileType == null) {
            importProfile(newProfileName, serializedData, flagsWithDefaultFlags);
        } else {
            Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
            try {
                profileImportManager.importProfile(newProfileName, serializedData, profileType, flagsWithDefaultFlags);
            } catch (final RuntimeException e) {
                throw logAndPropagate(e);
            } finally {
                statisticsService.stopMeasurement(measurement);
            }
        }
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public void validateAndImportProfile(final String newProfileName, final String serializedData, final String profileType) {
        // With no type, this entry point delegates to the deprecated untyped import, which does
        // add permissive-mode; only the typed branch imports with an empty flag set.
        if (profileType == null) {
            importProfile(newProfileName, serializedData);
        } else {
            Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
            try {
                profileImportManager.importProfile(newProfileName, serializedData, profileType, Collections.emptySet());
            } catch (final RuntimeException e) {
                throw logAndPropagate(e);
            } finally {
                statisticsService.stopMeasurement(measurement);
            }
        }
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "ImportProfile", flags = "forcelog")
    public void validateAndImportProfile(final String newProfileName, final String serializedData, final Set<String> flags) {
        // The audit entry is written before timing and importing, so it records the requested
        // permissive-mode setting even when the import then fails; flags are forwarded without the
        // default flag.
        auditTrailLog(flags);
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "import", StatisticsService.MeasurementType.INTERNAL);
        try {
            profileImportManager.importProfile(newProfileName, serializedData, flags);
        } catch (final RuntimeException e) {
            throw logAndPropagate(e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public String exportProfile(final String profileName) {
        // Export has no catch clause, so its failures propagate without the debug log; the finally
        // still stops the measurement.
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "export", StatisticsService.MeasurementType.INTERNAL);
        try {
            return profileExportManager.exportProfile(profileName);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    public List<String> getProfileNames() {
        // Each entry is the profile's "Profile Type" property from the General service, a
        // semicolon, then the name, so sorting orders by type first, e.g. "A;z" before "B;a"; a
        // null type becomes the text "null".
        List<String> result = new LinkedList<String>();
        for (Profile profile : profileDAO.findAll()) {
            String profileType = hierarchyManager.findProperty(profile, "General", "Profile Type");
            result.add(profileType + ";" + profile.getName());
        }
        Collections.sort(result);
        return result;
    }

    /**
     * Update profile with given 'changes' profile.
     *
     * @param existingProfileName
     * name the existing profile name, that shall get modifications
     * @param serializedData
     * the changes profile serialized data to apply to existing
     * profile
     * @param flags
     * possible flags for this update.
     *
     */
    @Override
    @RolesAllowed({ "ROLE_CONFIGURATION_ADMIN", "ROLE_ADMIN" })
    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", transactionType = "UpdateProfile", flags = "forcelog")
    public void updateProfile(final String existingProfileName, final String serializedData, final Set<String> flags) {
        auditTrailLog(flags);
        Measurement measurement = statisticsService.startMeasurment("ProfileAdminManager", "update", StatisticsService.MeasurementType.INTERNAL);
        try {
            profileImportManager.updateProfile(existingProfileName, serializedData, flags);
        } catch (final RuntimeException e) {
            throw logAndPropagate(e);
        } finally {
            statisticsService.stopMeasurement(measurement);
        }
    }

    /**
     * Reads the logger from the current AuditTrailLogContext and, only when logging is enabled,
     * records PermissiveMode as true or false depending on whether flags contains permissive-mode.
     */
    private void auditTrailLog(final Set<String> flags) {
        AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
        if (auditTrailLogger.isLogEnable()) {
            auditTrailLogger.log("PermissiveMode", flags.contains("permissive-mode"));
        }
    }
}
