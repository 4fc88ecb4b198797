/*
 * A session exposes its token, numeric id, protocol and keyed session data store.
 */
package com.ericsson.lwac.security.session;

public interface Session {

    String getSessionToken();

    Object getSessionData(String key);

    void setSessionData(String key, Object value, boolean distributed);

    String getProtocol();

    long getSessionId();

}
