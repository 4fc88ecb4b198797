/*
 * Serializable log record built from a session log event. The constructor copies the event's
 * non-null fields into a map under short keys, treats a zero session id as absent, and always
 * stamps the creation time. setRequestId can add one more entry later. The TreeMap keeps the keys
 * sorted, so toString prints them alphabetically, for example
 * action=...,sid=42,time=...,who=user1.
 */
package com.ericsson.em.emc.session;

import com.ericsson.em.emc.logging.LogRecord;
import com.ericsson.lwac.messagebus.ProducerProperties;
import com.ericsson.lwac.security.session.SessionLogEvent;

import java.io.Serializable;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.DateTime;

public class SessionLogRecord implements LogRecord, Serializable {

    private static final long serialVersionUID = 8909383378930719858L;

    private final Map<String, String> logData;
    private final long sessionId;

    SessionLogRecord(final SessionLogEvent sessionLogEvent) {
        this.logData = new TreeMap<>();

        // A session id of zero means there is no session: the field stays 0 and no sid entry is
        // written.
        if (sessionLogEvent.getSessionId() != 0) {
            this.sessionId = sessionLogEvent.getSessionId();
            this.logData.put("sid", "" + this.sessionId);
        } else {
            this.sessionId = 0;
        }

        if (sessionLogEvent.getUserIdentifier() != null) {
            this.logData.put("who", sessionLogEvent.getUserIdentifier());
        }

        if (sessionLogEvent.getAction() != null) {
            this.logData.put("action", sessionLogEvent.getAction().toString());
        }

        if (sessionLogEvent.getProtocol() != null) {
            this.logData.put("protocol", sessionLogEvent.getProtocol());
        }

        if (sessionLogEvent.getErrorDetails() != null) {
            this.logData.put("details", sessionLogEvent.getErrorDetails());
        }

        if (sessionLogEvent.getXForwardedForHeader() != null) {
            this.logData.put("clientAddressPath", sessionLogEvent.getXForwardedForHeader());
        }

        // The time entry is added unconditionally, so the map is never empty once construction
        // finishes.
        this.logData.put("time", new DateTime().toString());
    }

    public void setRequestId(final String requestId) {
        if (requestId != null) {
            this.logData.put("requestId", requestId);
        }
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public Map<String, String> getLogData() {
        return this.logData;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();

        for (final Map.Entry<String, String> entry : this.logData.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append(",");
        }

        // Removes the trailing comma left by the loop. Because the time entry is always present,
        // the builder is never empty at this point.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }

    @Override
    public ProducerProperties.AckPolicy getAckPolicy() {
        return ProducerProperties.AckPolicy.RECEIVED;
    }
}
