package com.ericsson.lwac.http.cli;

import java.io.Serializable;

/**
 * Container for the parameters of a contexts update request
 *
 */
public record ContextUpdateRequest(String contextName, String newContextName, String newAuthenticationProvider,
                                   String newErrorHandler, String newLoginOperation, String newHttpConnector,
                                   String newVersionResolver, String newSignerProvider, String comment,
                                   boolean dryRun) implements Serializable {

}
