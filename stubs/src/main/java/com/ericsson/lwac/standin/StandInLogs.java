// Stand-in for the application container's log manager (the container is a host program, not in the tree): a
// structured logger of a type writes its key-value pairs as one line to the SLF4J logger "structured.<type>";
// the host sets no log levels at run time.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.logging.LogManager;
import com.ericsson.lwac.logging.LoggerLevel;
import com.ericsson.lwac.logging.StructuredLogger;

import java.time.Duration;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInLogs implements LogManager {

    @Override
    public StructuredLogger registerLogger(final String type) {
        final Logger logger = LoggerFactory.getLogger("structured." + type);
        return keyValuePairs -> logger.info(keyValuePairs.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue())
                .collect(Collectors.joining(" ")));
    }

    @Override
    public void setLogLevel(final String loggerName, final LoggerLevel level) {
        throw new UnsupportedOperationException("The stand-in host sets no log levels");
    }

    @Override
    public void setLogLevel(final String loggerName, final LoggerLevel level, final Duration duration) {
        throw new UnsupportedOperationException("The stand-in host sets no log levels");
    }
}
