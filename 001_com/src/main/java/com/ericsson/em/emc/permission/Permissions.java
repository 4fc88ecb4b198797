/*
 * Holds permission names as public string constants, each equal to its own field name.
 * EmccBasicFeature grants all seven as general permissions, and PermissionsHelper.findPermissions
 * can collect them by reflection.
 */
package com.ericsson.em.emc.permission;

public class Permissions {

    public static final String ROLE_LOCK_ANY_ACCESSCHANNEL = "ROLE_LOCK_ANY_ACCESSCHANNEL";
    public static final String ROLE_UNLOCK_ANY_ACCESSCHANNEL = "ROLE_UNLOCK_ANY_ACCESSCHANNEL";

    public static final String ROLE_LICENSE_ADMIN = "ROLE_LICENSE_ADMIN";
    public static final String ROLE_GLOBAL_PARAMETERS_ADMIN = "ROLE_GLOBAL_PARAMETERS_ADMIN";
    public static final String ROLE_CONFIGURATION_ADMIN = "ROLE_CONFIGURATION_ADMIN";
    public static final String ROLE_ADMIN = "ROLE_ADMIN";
    public static final String ROLE_VIEW_PROFILE_CHANGE_LOG = "ROLE_VIEW_PROFILE_CHANGE_LOG";

}
