/*
 * Implements the remote feature contract as a singleton that delegates to PermissionFeatureService
 * and restricts each method to given roles. Each method also carries an audit-trail annotation.
 * Activate, deactivate and getPermissions first verify that the named feature is among the
 * service's features, then write its name to the audit logger, and only then call the service.
 * Results are wrapped as EnrichedFeature by asking the service for each feature's active state.
 */
package com.ericsson.em.emc.feature;

import com.ericsson.em.emc.feature.provider.PermissionFeatureService;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogger;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.feature.Feature;

import jakarta.annotation.Resource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.Singleton;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@Singleton
public class FeatureRemoteManagerBean implements FeatureRemoteManager {
    @Resource
    private PermissionFeatureService permissionFeatureService;

    @Override
    @RolesAllowed({"ROLE_LICENSE_ADMIN"})
    @AuditTrailLog(transactionType = "ActivateFeature",
            recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", recordVersion = 1)
    public EnrichedFeature activate(Feature feature) throws ExecutionException {
        // Verification runs first, so an unknown name is rejected before anything is logged or
        // activated.
        verify(feature);
        auditLog(feature);
        return enrich(permissionFeatureService.activate(feature));
    }

    @Override
    @RolesAllowed({"ROLE_LICENSE_ADMIN"})
    @AuditTrailLog(transactionType = "DeactivateFeature",
            recordType = "com.ericsson.em.emc.audittrail.records.ChangeAuditTrailLogRecord", recordVersion = 1)
    public EnrichedFeature deactivate(Feature feature) throws ExecutionException {

        verify(feature);
        auditLog(feature);
        permissionFeatureService.deactivate(feature);
        // The active state is read after deactivation, so the returned EnrichedFeature reflects
        // the state the service now reports.
        return enrich(feature);
    }

    @Override
    @RolesAllowed({"ROLE_LICENSE_ADMIN"})
    @AuditTrailLog(transactionType = "GetFeatures",
            recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", recordVersion = 1)
    public List<EnrichedFeature> getFeatures() {
        return enrich(allFeatures());
    }

    @Override
    @RolesAllowed({"ROLE_LICENSE_ADMIN"})
    @AuditTrailLog(transactionType = "GetPermissions",
            recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", recordVersion = 1)
    public Set<String> getPermissions(Feature feature) throws ExecutionException {
        verify(feature);
        auditLog(feature);
        return permissionFeatureService.getPermissions(feature);
    }

    /**
     * Unlike the other methods, this one also admits ROLE_ADMIN and ROLE_CONFIGURATION_ADMIN, and
     * it performs no existence check.
     */
    @Override
    @RolesAllowed({"ROLE_LICENSE_ADMIN", "ROLE_ADMIN", "ROLE_CONFIGURATION_ADMIN"})
    @AuditTrailLog(transactionType = "GetFeatures",
            recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", recordVersion = 1)
    public boolean isActive(final Feature feature) {
        return permissionFeatureService.isActive(feature);
    }

    private List<Feature> allFeatures() {
        return permissionFeatureService.getFeatures();
    }

    /**
     * Keeps the input order and makes one isActive call to the service per feature.
     */
    private List<EnrichedFeature> enrich(List<Feature> features) {
        final List<EnrichedFeature> result = new ArrayList<>(features.size());
        for (Feature feature : features) {
            result.add(enrich(feature));
        }
        return result;
    }

    private EnrichedFeature enrich(final Feature feature) {
        boolean state = permissionFeatureService.isActive(feature);
        return new EnrichedFeature(feature, state);
    }

    private void verify(Feature feature) throws ExecutionException {
        if (!exists(feature)) {
            throw new ExecutionException(String.format("Feature '%s' does not exist.", feature.getName()));
        }
    }

    /**
     * Matches on name only, against a full feature list fetched anew on each call; if the service
     * returns no features, every name counts as missing.
     */
    private boolean exists(Feature feature) {
        for (Feature f : allFeatures()) {
            if (f.getName().equals(feature.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The logger comes from the current context and is written to only when its logging is
     * enabled.
     */
    private static void auditLog(final Feature feature) {
        AuditTrailLogger auditTrailLogger = AuditTrailLogContext.getLogger();
        if (auditTrailLogger.isLogEnable()) {
            auditTrailLogger.log("Feature", feature.getName());
        }
    }
}
