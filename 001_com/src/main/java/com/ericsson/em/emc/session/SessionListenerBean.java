/*
 * Singleton listener that turns each session log event into a SessionLogRecord, adds the current
 * request's x-request-id value and publishes the record through the external log manager. It
 * registers itself with the session manager in postConstruct, once its resources are injected.
 */
package com.ericsson.em.emc.session;

import com.ericsson.em.emc.logging.ExternalLogManager;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.security.session.SessionLogEvent;
import com.ericsson.lwac.security.session.SessionLogEventListener;
import com.ericsson.lwac.security.session.SessionManager;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

@Singleton
@Local(SessionLogEventListener.class)
public class SessionListenerBean implements SessionLogEventListener {

    @Resource
    private SessionManager sessionManager;

    @Resource
    private RequestContext requestContext;

    @EJB
    private ExternalLogManager externalLogManager;

    @Override
    public void onSessionLogEvent(final SessionLogEvent event) {
        final SessionLogRecord sessionLogRecord = new SessionLogRecord(event);
        // setRequestId ignores null, so a request without this header gives a record with no
        // requestId entry.
        sessionLogRecord.setRequestId(this.requestContext.get("x-request-id"));

        this.externalLogManager.publish(sessionLogRecord);
    }

    @PostConstruct
    public void postConstruct() {
        this.sessionManager.registerSessionLogEventListener(this);
    }
}
