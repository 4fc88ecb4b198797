/*
 * Outcome of an audit-trail event: it either succeeded or failed.
 */
package com.ericsson.em.m3if.rds.v1_0.audittraillog;

public enum AuditTrailLogStatus {
    SUCCESS,
    FAILURE
}
