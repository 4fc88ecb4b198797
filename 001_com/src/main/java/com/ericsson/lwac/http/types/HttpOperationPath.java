package com.ericsson.lwac.http.types;

import java.io.Serializable;

/**
 * Immutable split of a request path into context, operation name and sub-path entries.
 */
public final class HttpOperationPath implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Shared empty path with no context and the default operation.
     */
    public static final HttpOperationPath EMPTY = new HttpOperationPath();

    public static final String DEFAULTOPERATIONNAME = "default";

    private final String[] entries;
    private final String requestUri;

    /**
     * Create a new HttpOperationPath based on a request string e.g. /context/operation
     * Leading and trailing "/" characters are permitted, but are not required. In-fix
     * "/" characters are permitted and are considered to denote a new sub-path level.
     * An empty operation is permitted and is treated as if it were a default operation name
     * "default". Any operation names and subpath entries are separated by "/" characters
     * that are stripped out. If no URI is specified, an empty path is created.
     *
     * @param uri the request URI that will be used to generate paths.
     * @param queryString the query string appended to the request URI, may be null.
     * @see #getRequestUri()
     */
    public static HttpOperationPath create(final String uri, final String queryString) {
        // A null uri gives an empty path but a requestUri of "null", because of string
        // concatenation.
        return new HttpOperationPath(
                processPath(uri),
                uri + (queryString != null ? ("?" + queryString) : ""));
    }
    
    private HttpOperationPath(final String[] entries, final String requestUri) {
        // Copied so no caller keeps a reference to the internal array.
        this.entries = entries.clone();
        this.requestUri = requestUri;
    }

    private HttpOperationPath() {
        this.entries = new String[0];
        this.requestUri = "";
    }

    public String getRequestUri() {
        return requestUri;
    }

    public String getContext() {
        return entries.length > 0 ? entries[0] : null;
    }

    /**
     * Entry 1 is the operation; missing or empty gives "default", e.g. "/ctx" or "/ctx//x".
     */
    public String getOperationName() {
        final String operationName;
        if (entries.length > 1) {
            operationName = entries[1];
            if (operationName.isEmpty()) {
                return DEFAULTOPERATIONNAME; // Empty means calling the default operation!
            } else {
                return operationName; // Not Empty means calling a non-default operation!
            }
        } else {
            return DEFAULTOPERATIONNAME; // No second path-entry means calling the default operation!
        }
    }

    /**
     * Sub-path index 0 is the third entry. Example: "/a/b/c" with i=0 gives "c"; out of range
     * gives null.
     */
    public String getSubPathEntry(int i) {
        if (entries.length > (i + 2)) {
            return entries[i + 2];
        } else {
            return null; //Path index out of bounds
        }
    }

    /*
     * Strip off leading and trailing "/" characters and split into separate
     * path "entries" divided by "/" characters.
     */
    private static String[] processPath(final String uri) {
        if ( uri == null) {
            return new String[0];
        } else if (uri.isEmpty()) {
            return new String[0];
        } else {
            String parameters;
            // Stops at length 1, so "/" stays "/" and splits into no entries, giving a null
            // context.
            for(parameters = uri; parameters.startsWith("/") && parameters.length() > 1; parameters = parameters.substring(1)){};
            for(; parameters.endsWith("/") && parameters.length() > 1; parameters = parameters.substring(0, parameters.length() - 1)){};
            // split drops trailing empty strings but keeps inner ones, so "a//b" gives "a", "",
            // "b".
            return parameters.split("/");
        }
    }

}
