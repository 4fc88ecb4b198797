/*
 * Callback that receives each session log event passed to it.
 */
package com.ericsson.lwac.security.session;

public interface SessionLogEventListener {

    void onSessionLogEvent(SessionLogEvent sessionLogEvent);
}
