package com.ericsson.lwac.http;

import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.types.Version;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Interface to be used for retrieving the version of a protocol from a HTTP request
 */
public interface VersionResolver {
    /**
     * Method used for finding the version in the HTTP request.
     *
     * @return The {@link Version} of the protocol.
     * @throws HttpBadRequestException In case of malformed version string.
     */
    Version resolve(HttpServletRequest request) throws HttpBadRequestException;
}
