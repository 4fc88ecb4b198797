package com.ericsson.em.emc.logging;

import com.ericsson.lwac.messagebus.ProducerProperties;

/**
 * A record published to the external log, such as a session log record.
 */
public interface LogRecord {

    /** How far the message bus confirms the record before the publisher goes on; its producers' default unless a record says otherwise. */
    default ProducerProperties.AckPolicy getAckPolicy() {
        // Records that need another confirmation override this default.
        return ProducerProperties.AckPolicy.PERSISTED;
    }
}
