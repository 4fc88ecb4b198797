/*
 * Singleton that implements ProfileEventCommandManager by passing each call straight to
 * ProfileEventLoggerDAO, so filtering by name, date and limit happens there. Every method is
 * audit-logged with the forcelog flag.
 */
package com.ericsson.em.emc.hierarchies.cli;

import com.ericsson.em.emc.hierarchies.persistence.ProfileEventEntity;
import com.ericsson.em.emc.hierarchies.persistence.ProfileEventLoggerDAO;
import com.ericsson.em.emc.hierarchies.persistence.SafeProfileEventEntity;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;

import jakarta.annotation.security.PermitAll;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

@Singleton
public class ProfileEventCommandManagerBean implements ProfileEventCommandManager {

    @EJB
    private ProfileEventLoggerDAO profileEventLoggerDAO;

    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ViewProfileEvents",
            flags = "forcelog")
    @RolesAllowed({ "ROLE_VIEW_PROFILE_CHANGE_LOG", "ROLE_ADMIN" })
    @Override
    public List<ProfileEventEntity> printProfileEvents(final String profileName, final LocalDate localDate, final int limit) {
        return profileEventLoggerDAO.findByProfileNameLimitResults(profileName, localDate, limit);
    }

    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ViewProfileEvents",
            flags = "forcelog")
    @PermitAll
    @Override
    public List<SafeProfileEventEntity> printProfileEventsNoUserId(final String profileName, final LocalDate localDate, final int limit) {
        return profileEventLoggerDAO.findByProfileNameLimitResultsNoUserId(profileName, localDate, limit);
    }

    @AuditTrailLog(recordType = "com.ericsson.em.emc.audittrail.records.ViewAuditTrailLogRecord", transactionType = "ViewLatestProfileUpdate",
            flags = "forcelog")
    @RolesAllowed({ "ROLE_VIEW_PROFILE_CHANGE_LOG", "ROLE_ADMIN" })
    @Override
    public LocalDateTime getLastUpdateForProfile(final String profileName) {
        return profileEventLoggerDAO.findLastUpdateByProfile(profileName);
    }
}
