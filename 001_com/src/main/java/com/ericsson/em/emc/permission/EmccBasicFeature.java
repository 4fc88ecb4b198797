package com.ericsson.em.emc.permission;

import com.ericsson.lwac.feature.FeatureDefinition;
import com.ericsson.lwac.feature.PermissionBuilder;

/**
 * The basic EMCC feature gives access permissions to all portal admin tasks which should not be defined per role, like
 * editing global parameters.
 * 
 */
public class EmccBasicFeature extends FeatureDefinition {

    /**
     * The feature id is "emcc_basic"; the boolean passed to the base class is kept as given.
     */
    public EmccBasicFeature() {
        super("emcc_basic", true);
    }

    @Override
    protected PermissionBuilder permissions() {
        // These permissions are granted as general ones, not per role, so adding one here gives it
        // to every holder of this feature.
        PermissionBuilder builder = PermissionBuilder.builder();
        //@formatter:off
        return builder.general(
                Permissions.ROLE_LOCK_ANY_ACCESSCHANNEL,
                Permissions.ROLE_UNLOCK_ANY_ACCESSCHANNEL,
                Permissions.ROLE_LICENSE_ADMIN,
                Permissions.ROLE_GLOBAL_PARAMETERS_ADMIN,
                Permissions.ROLE_CONFIGURATION_ADMIN,
                Permissions.ROLE_ADMIN,
                Permissions.ROLE_VIEW_PROFILE_CHANGE_LOG);
        //@formatter:on
    }
}
