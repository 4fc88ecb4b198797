/*
 * Describes a user as the session sees it: its id and id type, its permissions with lookup and
 * check by permission, and an identifier string.
 */
package com.ericsson.lwac.security.session;

import com.ericsson.lwac.security.Permission;

import java.util.Collection;

public interface Identity {

    String getUserId();

    String getUserIdType();

    Collection<Permission> getPermissions();

    boolean hasPermission(Permission permissionName);

    Permission getPermission(Permission permissionName);
    
    String getIdentifier();
}
