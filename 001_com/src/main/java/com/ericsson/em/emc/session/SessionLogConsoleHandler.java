/*
 * Singleton log handler that writes session log records to the debug log. In postConstruct it
 * registers itself with the external log manager under its simple class name. accept filters the
 * records, and log writes the record's class name and its key=value text.
 */
package com.ericsson.em.emc.session;

import com.ericsson.em.emc.logging.ExternalLogManager;
import com.ericsson.em.emc.logging.LogHandler;
import com.ericsson.em.emc.logging.LogRecord;

import jakarta.annotation.PostConstruct;
import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Local(LogHandler.class)
public class SessionLogConsoleHandler implements LogHandler {

    private static final Logger logger = LoggerFactory.getLogger(SessionLogConsoleHandler.class);

    @EJB
    private ExternalLogManager externalLogManager;

    @Override
    public boolean accept(final LogRecord record) {
        // Rejects every record while debug logging is off, so this handler accepts no session
        // record unless its output would actually be written.
        return logger.isDebugEnabled() && record instanceof SessionLogRecord;
    }

    @Override
    public void log(final LogRecord record) {
        logger.debug("[SessionLog: {}] {}", record.getClass().getName(), record.toString());
    }

    /**
     * Joins the record's entries as key=value pairs separated by commas, then drops the trailing
     * comma when the builder holds more than one character.
     */
    public String format(final SessionLogRecord record) {
        final StringBuilder builder = new StringBuilder();

        for (final Map.Entry<String, String> entry : record.getLogData().entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append(",");
        }

        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        return builder.toString();
    }

    @PostConstruct
    @SuppressWarnings("unchecked")
    public void postConstruct() throws InstantiationException, IllegalAccessException, ClassNotFoundException {
        this.externalLogManager.registerLogListener(this, this.getClass().getSimpleName());
    }
}
