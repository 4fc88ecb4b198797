package com.ericsson.em.emc.logging.audittrail;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The audit logger of the audited call running on this thread. The code that calls an
 * {@link AuditTrailLog} method opens the record before the call and closes it after; the closed
 * record is written to the "audittrail" log.
 */
public final class AuditTrailLogContext {

    private static final Logger auditLog = LoggerFactory.getLogger("audittrail");

    private static final AuditTrailLogger DISABLED = new AuditTrailLogger(null);

    /**
     * One audited call per thread: open inside another replaces its logger, and the inner close
     * leaves none.
     */
    private static final ThreadLocal<AuditTrailLogger> CURRENT = new ThreadLocal<>();

    private AuditTrailLogContext() {
    }

    /** The logger of the current audited call, or a disabled one. */
    public static AuditTrailLogger getLogger() {
        // A thread with no open call gets DISABLED, which keeps no fields.
        return Optional.ofNullable(CURRENT.get()).orElse(DISABLED);
    }

    public static AuditTrailLogger open(final AuditTrailLog audit) {
        final AuditTrailLogger logger = new AuditTrailLogger(audit);
        CURRENT.set(logger);
        return logger;
    }

    /** Ends the current audited call and writes its record; a failed call is written only when forced. */
    public static void close(final boolean succeeded) {
        final AuditTrailLogger logger = CURRENT.get();
        // Removed before writing, so a pooled thread never carries the logger into its next task.
        CURRENT.remove();
        // Close without open writes nothing.
        if (logger != null && (succeeded || logger.getAudit().flags().contains("forcelog"))) {
            auditLog.info("{} v{} {} user={} succeeded={} {}", logger.getAudit().recordType(), logger.getAudit().recordVersion(),
                    logger.getAudit().transactionType(), logger.getInitiatingUser(), succeeded, logger.getFields());
        }
    }
}
