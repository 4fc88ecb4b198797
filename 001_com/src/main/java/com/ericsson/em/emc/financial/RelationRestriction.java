/*
 * Serializable enum of three values: none, within hierarchy and within group.
 */
package com.ericsson.em.emc.financial;

import java.io.Serializable;

public enum RelationRestriction implements Serializable
{
	NONE,
	WITHIN_HIERARCHY,
	WITHIN_GROUP
}
