/*
 * Declares two fixed identity type constants, ADMIN and EXTADMIN.
 */
package com.ericsson.em.emc.admin;

public enum AdminIdentityType {
	/**
	 * Declaration order sets the ordinals: ADMIN is 0 and EXTADMIN is 1.
	 */
	ADMIN,
	EXTADMIN;
}
