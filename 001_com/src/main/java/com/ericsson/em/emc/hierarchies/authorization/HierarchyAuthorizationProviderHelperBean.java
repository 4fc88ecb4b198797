/*
 * Works out which permissions a profile holds and how far one user may act for another. Each
 * public method looks up the profile's "Permissions" service through HierarchyManager and turns
 * that service's child tree into a set of Permission objects with getAllPermissions. The first
 * overload keeps only those that the real user's named permission grants for the profile's name.
 * The second keeps those whose names were asked for, and the third returns the whole set. Apart
 * from the injected manager, the bean keeps no state.
 */
package com.ericsson.em.emc.hierarchies.authorization;

import com.ericsson.em.emc.hierarchies.HierarchyManager;
import com.ericsson.em.emc.hierarchies.persistence.ProfileReference;
import com.ericsson.em.emc.hierarchies.persistence.ProfileService;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.authorization.AuthorizationErrorException;
import com.ericsson.lwac.security.authorization.AuthorizationFailedException;
import com.ericsson.lwac.security.session.Identity;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

@Singleton
public class HierarchyAuthorizationProviderHelperBean implements HierarchyAuthorizationProviderHelper {

    @EJB
    private HierarchyManager hierarchyManager;

    @Override
    public Set<Permission> getEffectivePermissions(final String permission, final Identity realUser,
            final ProfileReference effectiveUser) throws AuthorizationFailedException, AuthorizationErrorException {
        final Collection<Permission> realUserPermissions = realUser.getPermissions();
        final ProfileService permissionFeature = hierarchyManager.findService(effectiveUser, "Permissions");
        final Set<Permission> effectiveUserPermissions = getAllPermissions(permissionFeature, new HashSet<Permission>());

        // The real user's permissions are searched by name. The sub-permissions of the match are
        // per-profile grants whose names are compared with profile names.
        final Permission executeAsPermission = getPermissionByName(realUserPermissions, permission);
        if (executeAsPermission != null) {
            // The real user has 'execute as' permission, it is time to reconcile the permissions...
            final String effectiveUserProfileName = effectiveUser.getProfile().getName();

            // Only the first sub-permission named like the effective user's profile is used. The
            // method returns from inside this loop even when the result is empty.
            for (final Permission allowedProfile : executeAsPermission.getSubPermissions()) {
                if (allowedProfile.getName().equals(effectiveUserProfileName)) {
                    // Same top level profile, time to reconcile the rights...
                    final Set<Permission> result = new HashSet<>();

                    // Keeps a permission only when it is both granted under that profile and held
                    // by the effective user, compared with Permission.equals. The object kept
                    // comes from the effective user's tree.
                    for (final Permission allowedPermission : allowedProfile.getSubPermissions()) {
                        for (final Permission effectiveUserPermission : effectiveUserPermissions) {
                            if (allowedPermission.equals(effectiveUserPermission)) {
                                result.add(effectiveUserPermission);
                                break;
                            }
                        }
                    }

                    // We found some matching permissions or maybe not, anyway we are done
                    return result;
                }
            }
        }

        // The real user does not have 'execute as' permission at all or does not have it for the profile of the effectiveUser
        final String ahProfileName = effectiveUser.getProfile() != null ? effectiveUser.getProfile().getName() : "";
        // Reached when the real user lacks the named permission or has no entry for this profile.
        // SecurityException is unchecked and is not one of the declared exceptions.
        throw new SecurityException(String.format("User (%s) does not have (%s) permission for profile (%s)", realUser.getUserId(), permission, ahProfileName));
    }

    @Override
    public Set<Permission> getEffectivePermissions(final ProfileReference effectiveUser, final String... permissions) {
        final ProfileService permissionFeature = hierarchyManager.findService(effectiveUser, "Permissions");
        final Set<Permission> effectiveUserPermissions = getAllPermissions(permissionFeature, new HashSet<Permission>());
        final Set<Permission> result = new HashSet<>();

        // Compares by getName() only, unlike the first overload. Each requested name adds at most
        // one permission, and names the profile lacks are skipped. An empty argument list gives an
        // empty set.
        for (final String desiredPermission : permissions) {
            for (final Permission effectiveUserPermission : effectiveUserPermissions) {
                if (effectiveUserPermission.getName().equals(desiredPermission)) {
                    result.add(effectiveUserPermission);
                    break;
                }
            }
        }

        return result;
    }

    @Override
    public Set<Permission> getEffectivePermissions(final ProfileReference effectiveUser) {
        final ProfileService permissionFeature = hierarchyManager.findService(effectiveUser, "Permissions");
        return getAllPermissions(permissionFeature, new HashSet<Permission>());
    }

    /**
     * Returns the first permission with exactly this name, or null when none matches.
     */
    private Permission getPermissionByName(final Collection<Permission> permissions, final String name) {
        for (final Permission permission : permissions) {
            if (permission.getName().equals(name)) {
                return permission;
            }
        }
        return null;
    }

    /**
     * Recursively mirrors a ProfileService tree: each child becomes a Permission with the child's
     * name, and its sub-permissions are built from the child's own children. The service passed in
     * is not added itself. For example, a service with children A (child A1) and B gives {A{A1},
     * B{}}. A null service returns the given set unchanged, which the callers always pass in
     * empty.
     */
    private Set<Permission> getAllPermissions(final ProfileService profileService, final Set<Permission> permissions) {
        if (profileService != null) {
            for (final ProfileService permission : profileService.getChildren()) {
                permissions.add(new Permission(permission.getName(), getAllPermissions(permission, new HashSet<>())));
            }
        }
        return permissions;
    }

}
