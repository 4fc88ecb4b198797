package com.ericsson.em.emc.logging.audittrail;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the fields of the audit record of one audited call: who initiated it and the named
 * values the bean logs. A disabled logger (outside an audited call) keeps nothing.
 */
public class AuditTrailLogger {

    private final AuditTrailLog audit;
    /**
     * Insertion order is the order in the written record; logging a name again replaces its value
     * but keeps its first position.
     */
    private final Map<String, Object> fields = new LinkedHashMap<>();
    private String initiatingUser;

    /**
     * Package-private: only AuditTrailLogContext creates loggers.
     */
    AuditTrailLogger(final AuditTrailLog audit) {
        this.audit = audit;
    }

    public boolean isLogEnable() {
        return audit != null;
    }

    public void log(final String name, final Object value) {
        if (isLogEnable()) {
            fields.put(name, value);
        }
    }

    /**
     * Leaves out a null value; log itself stores nulls.
     */
    public void logIfNotNull(final String name, final Object value) {
        if (value != null) {
            log(name, value);
        }
    }

    public void initiatingUser(final String userId) {
        this.initiatingUser = userId;
    }

    public String getInitiatingUser() {
        return initiatingUser;
    }

    public AuditTrailLog getAudit() {
        return audit;
    }

    public Map<String, Object> getFields() {
        // A read-only view: fields logged later still show through it.
        return Collections.unmodifiableMap(fields);
    }
}
