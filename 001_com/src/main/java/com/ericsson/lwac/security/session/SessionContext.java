/*
 * Gives the current session with its real and effective users and checks permissions per protocol;
 * implementations that do not override it report no original user id.
 */
package com.ericsson.lwac.security.session;

import java.util.Optional;

public interface SessionContext {

    boolean hasPermission(String protocol, String... permissionNames);

    boolean isSessionExisting();

    Identity getEffectiveUser();

    Identity getRealUser();
    
    default Optional<String> getOriginalUserId() {
        return Optional.empty();
    }

    Session getCurrentSession();

}
