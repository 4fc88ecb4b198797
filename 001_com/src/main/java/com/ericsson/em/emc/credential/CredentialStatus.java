package com.ericsson.em.emc.credential;

/**
 * Statuses of credentials.
 */
public enum CredentialStatus {
    /** The credential is active. */
    ACTIVE,

    /** The credential is inactive and can't be used. */
    INACTIVE,

    /** The credential is blocked by an operator / administrator. */
    BLOCKED,

    /** The credential is active but the user must change it before using it. */
    ACTIVE_MUST_BE_CHANGED,

    /** The credential is suspended and must change it before the timestamp when it becomes available again. */
    SUSPENDED
}
