// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): the request could not be understood; may carry a body to send back.
package com.ericsson.lwac.http.core;

import java.util.Optional;

public class HttpBadRequestException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HttpBadRequestException(final String message) {
        super(message);
    }

    public HttpBadRequestException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /** The body to send with the 400 reply; none here. */
    public Optional<String> getBody() {
        return Optional.empty();
    }

    public Optional<String> getContentType() {
        return Optional.empty();
    }
}
