/*
 * Defines the fixed set of nine status values available to an overdraft subscription.
 */
package com.ericsson.em.emc.overdraft;

import com.ericsson.em.emc.annotations.IsMappedEnumType;

@IsMappedEnumType(title = "OverdraftStatus")
public enum OverdraftSubscriptionStatus {
    CREATED, PENDING, ACTIVE, REJECTED, OPTED_OUT, WRITTEN_OFF, INACTIVE, SUSPENDED, EXPIRED
}
