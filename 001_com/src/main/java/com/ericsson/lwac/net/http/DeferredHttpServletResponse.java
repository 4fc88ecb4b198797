package com.ericsson.lwac.net.http;

import java.time.Duration;
import java.util.Optional;

/**
 * A {@link BufferedHttpServletResponse} that accepts a timeout argument.
 */
public interface DeferredHttpServletResponse extends BufferedHttpServletResponse {

    /**
     * Set the timeout for this Response.
     */
    void setTimeout(Duration timeout);

    /**
     * Returns the timeout of this response, or Optional.empty if it is not known.
     *
     * @return the timeout.
     */
    Optional<Duration> getTimeout();

}
