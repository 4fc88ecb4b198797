/*
 * Deprecated enum with three status values: active, blocked and closed.
 */
package com.ericsson.em.emc.financial;

@Deprecated
public enum FRIStatus
{
	ACTIVE,
	BLOCKED,
	CLOSED;
}
