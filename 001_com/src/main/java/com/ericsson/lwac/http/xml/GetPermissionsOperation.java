/*
 * Returns the permission tree of the current effective user by converting each security
 * Permission, and its sub-permissions at every depth, into the HTTP Permission type carried by
 * GetPermissionsResponse. The user is taken from the injected SessionContext, which is why this
 * operation declares that it requires a session.
 */
package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.SessionType;
import com.ericsson.lwac.http.types.GetPermissionsRequest;
import com.ericsson.lwac.http.types.GetPermissionsResponse;
import com.ericsson.lwac.security.Permission;
import com.ericsson.lwac.security.session.SessionContext;

import jakarta.annotation.Resource;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * This class is the implementation for the <em>get permissions</em> operation.
 */
@Singleton
@Local({ XmlOperation.class })
public class GetPermissionsOperation extends AbstractXmlOperation<GetPermissionsRequest, GetPermissionsResponse> {
    @Override
    public GetPermissionsResponse handle(final GetPermissionsRequest getPermissionsRequest) {
        return new GetPermissionsResponse(getPermissions(sessionContext.getEffectiveUser().getPermissions()));
    }

    // Recurses once per nesting level: each permission's sub-permissions are converted by the same
    // method, so an empty collection ends the recursion and yields an empty set.
    private Set<com.ericsson.lwac.http.types.Permission> getPermissions(final Collection<Permission> permissions) {
        final Set<com.ericsson.lwac.http.types.Permission> result = new HashSet<>();
        for (final Permission permission : permissions) {
            result.add(new com.ericsson.lwac.http.types.Permission(permission.getName(), getPermissions(permission.getSubPermissions())));
        }
        return result;
    }

    @Nonnull
    @Override
    public SessionType getSessionType() {
        return SessionType.REQUIRES_SESSION;
    }

    @Resource
    private SessionContext sessionContext;
}
