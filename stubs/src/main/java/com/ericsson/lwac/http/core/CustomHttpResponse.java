// Stand-in for the application container's HTTP API (the container is a host program, not in the
// tree): a reply object that adds HTTP headers to its reply.
package com.ericsson.lwac.http.core;

import java.util.List;
import java.util.Optional;

public interface CustomHttpResponse extends HttpResponseCodeAware {

    List<HttpHeader> getHttpResponseHeaders();

    @Override
    default Optional<HttpResponseCode> getHttpResponseCode() {
        return Optional.empty();
    }
}
