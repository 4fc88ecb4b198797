package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.Version;

import jakarta.ejb.Remote;

/**
 * This interface shall be used to mark an HTTP operation as versionable. This enables protocol versioning so that
 * different versions of a protocol can be executed by invoking different HTTP operation implementations.
 */
@Remote
public interface VersionableHttpOperation extends HttpOperation {
    /**
     * The version is used for protocol versioning.
     *
     * @return The {@link Version}
     */
    Version getVersion();
}
