// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): a reply object that chooses the HTTP status it is sent with.
package com.ericsson.lwac.http.core;

import java.util.Optional;

public interface HttpResponseCodeAware {

    /** The status to send, or empty to keep the operation's own. */
    Optional<HttpResponseCode> getHttpResponseCode();
}
