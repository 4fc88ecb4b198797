package com.ericsson.em.emc.hierarchies.authorization;

import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.authorization.AuthorizationErrorException;
import com.ericsson.lwac.security.authorization.AuthorizationFailedException;
import com.ericsson.lwac.security.session.Identity;

import jakarta.ejb.Local;

import java.util.Set;

/**
 * Local EJB view. Every overload reads the effective user's permissions from the "Permissions"
 * service of that profile, as a tree of its child services. The first overload matches permissions
 * with Permission.equals, while the second matches by name only. It returns an empty set when
 * nothing matches or when no permissions are passed.
 */
@Local
public interface HierarchyAuthorizationProviderHelper {

    /**
     * Returns the effective intersection of realUser's (the one performing an action) and effectiveUser's (the one we want to impersonate) permissions,
     * for a given 'execute as' permission.
     *
     * @param permission
     *            The 'execute As' permission required for the real user to do the impersonation.
     * @param realUser
     *            The identity of the user.
     * @param effectiveUser
     *            The <code>ProfileReference</code> of the impersonated user.
     * @return The set of all permissions the 'realUser' should have for the 'effectiveUser'.
     *
     * @throws SecurityException
     *             if the 'realUser' does not have the 'execute as' permission for the given profile of the 'effectiveUser'
     */
    Set<Permission> getEffectivePermissions(String permission, Identity realUser, ProfileReference effectiveUser)
            throws AuthorizationFailedException, AuthorizationErrorException;

    /**
     * Returns the intersection of desired permissions with effectiveUser's permissions.
     *
     * @param effectiveUser
     *            The <code>ProfileReference</code> of the impersonated user.
     * @param permissions
     *            The desired permissions to intersect with the 'effectiveUser' ones.
     * @return The set of all permissions from 'permissions' which are found within 'effectiveUser' permissions.
     */
    Set<Permission> getEffectivePermissions(ProfileReference effectiveUser, String... permissions);

    /**
     * Returns all effectiveUser's permissions.
     *
     * @param effectiveUser
     *            The <code>ProfileReference</code> of the impersonated user.
     * @return The set of all permissions 'effectiveUser' has.
     */

    Set<Permission> getEffectivePermissions(ProfileReference effectiveUser);

}
