package com.ericsson.em.m3if.notificationgroup.v1_0.common;

/**
 * Lists the different supervisor types
 *
 */
public enum SupervisorTypes {
    
    /**
     * Declaration order fixes ordinal(), so inserting or reordering constants changes the ordinal
     * of every constant after the change.
     */
    ACCOUNT_HOLDER,
    SUPERVISOR,
    ADMIN,
    ALL;
}
