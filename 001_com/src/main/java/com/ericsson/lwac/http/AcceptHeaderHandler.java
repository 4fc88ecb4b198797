package com.ericsson.lwac.http;

import com.ericsson.lwac.http.types.Version;

import jakarta.ejb.Local;
import jakarta.ws.rs.core.MediaType;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Interface with methods to handle "Accept" header processing.
 */
@Local
public interface AcceptHeaderHandler {

    /**
     * Get the preferred {@link Version} from the Accept header.
     * 
     * @param acceptHeader the Accept header for which the preferred {@link Version} will be selected.
     * @param contentType the content type of the request being handled
     * @return the {@link Optional} from which the preferred {@link Version} will be read.
     */
    Optional<Version> getPreferredVersion(String acceptHeader, String contentType);

    /**
     * Get all acceptable {@link Version}s from the Accept header.
     * 
     * @param acceptHeader the Accept header for which a list of all compatible {@link Version}s will be selected.
     * @param contentType the content type of the request being handled
     * @return the list of all compatible {@link Version} instances found in the header.
     */
    List<Version> getAcceptableVersions(String acceptHeader, String contentType);

    /**
     * Get a list of all {@link MediaType}s accepted by the given Accept header.
     *
     * @param acceptHeader the Accept header for which a list of all {@link MediaType}s will be retrieved.
     * @return a list of all {@link MediaType} entries in Accept header.
     */
    List<MediaType> getAcceptedContextTypes(String acceptHeader);

    /**
     * Get the map of {@link MediaType} and their quality values.
     * 
     * @param acceptHeader the Accept header for which the map of accepted media types and quality values will be retrieved.
     * @return a map containing all {@link MediaType} from the accept header as keys and their quality values as values.
     */
    Map<MediaType, String> getAcceptedContextTypeAndQuality(String acceptHeader);
}
