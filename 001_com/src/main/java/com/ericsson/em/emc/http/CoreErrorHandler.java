/*
 * Maps exceptions raised while serving an HTTP operation to error responses. User exceptions keep
 * their error code and arguments, optimistic-lock conflicts and validation failures get fixed
 * codes, and anything else becomes INTERNAL_ERROR and is logged. It is registered as the local
 * UnexpectedErrorHandler singleton.
 */
package com.ericsson.em.emc.http;

import com.ericsson.em.emc.UserException;
import com.ericsson.lwac.ValidationException;
import com.ericsson.lwac.http.UnexpectedErrorHandler;
import com.ericsson.lwac.http.types.ErrorArgument;
import com.ericsson.lwac.http.types.ErrorResponse;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.xml.XmlErrorHandler;

import jakarta.ejb.Local;
import jakarta.ejb.Singleton;
import jakarta.persistence.OptimisticLockException;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Singleton
@Local(UnexpectedErrorHandler.class)
public class CoreErrorHandler extends XmlErrorHandler {

    private static final String ERROR_MESSAGE = "message";
    private static final Logger logger = LoggerFactory.getLogger(CoreErrorHandler.class);

    @Override
    public ErrorResponse getErrorResponse(final String operation, final Version version, final Exception e) {
        final ErrorResponse errorResponse;
        // The checks run in order and the first matching type wins.
        if (e instanceof UserException) {
            final UserException userException = (UserException) e;
            errorResponse = generateErrorResponse(userException.getErrorCode().toString(), userException.getArguments());
        } else if (e instanceof OptimisticLockException) {
            errorResponse = new ErrorResponse("RESOURCE_TEMPORARY_LOCKED");
        } else if (e instanceof ValidationException) {
            final Map<String, Object> arguments = ((ValidationException) e).getArguments();
            // This writes into the exception's own argument map, so an existing "message" argument
            // is replaced by the exception message.
            arguments.put(ERROR_MESSAGE, e.getMessage());
            errorResponse = generateErrorResponse("VALIDATION_ERROR", arguments);
        } else {
            // Only this fallback branch logs; the other branches return their codes without
            // logging.
            errorResponse = new ErrorResponse("INTERNAL_ERROR");
            logger.error("Uncaught error", e);
        }
        return errorResponse;
    }

    private ErrorResponse generateErrorResponse(final String errorCode, final Map<String, Object> errorArgMap) {
        final List<ErrorArgument> arguments = new LinkedList<>();
        for (final Map.Entry<String, Object> argument : errorArgMap.entrySet()) {
            // Null values stay null instead of becoming the text "null", and arguments follow the
            // map's iteration order.
            arguments.add(new ErrorArgument(argument.getKey(), argument.getValue() != null ? argument.getValue().toString() : null));
        }
        return new ErrorResponse(errorCode, arguments);
    }
}
