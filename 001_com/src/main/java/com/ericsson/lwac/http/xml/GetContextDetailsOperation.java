/*
 * Answers a context-details request with the class names of registered HTTP and async operations
 * that declare the requested context. handle validates the context text, checks the caller's
 * channel permission, gathers operations from the statistics service under an administrative role,
 * filters them by normalized context and wraps the names in a response. A blank or missing context
 * yields an empty list without any permission check, and a failure to read statistics also yields
 * an empty list rather than an error.
 */
package com.ericsson.lwac.http.xml;

import com.ericsson.lwac.http.SessionType;
import com.ericsson.lwac.http.statistics.HttpOperationStatistics;
import com.ericsson.lwac.http.statistics.OperationContextInfo;
import com.ericsson.lwac.http.types.Context;
import com.ericsson.lwac.http.types.GetContextDetailsRequest;
import com.ericsson.lwac.http.types.GetContextDetailsResponse;
import com.ericsson.lwac.http.types.OperationName;
import com.ericsson.lwac.security.AccessController;
import com.ericsson.lwac.security.session.SessionContext;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Local;
import jakarta.ejb.Singleton;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * XmlOperation implementation that returns all registered operation names for a specific context.
 *
 * - Only filters operations based on context
 * - Contexts are normalized: "/" prefix removed if present
 * - Operations without matching contexts are excluded from response
 */
@Singleton
@Local(XmlOperation.class)
public class GetContextDetailsOperation extends AbstractXmlOperation<GetContextDetailsRequest, GetContextDetailsResponse> {
    private static final Logger logger = LoggerFactory.getLogger(GetContextDetailsOperation.class);

    private static final String CONTEXT_PREFIX = "/";

    private static final String ADMIN_ROLE = "ROLE_ADMIN";

    private static final String ROLE_ALLOWED_COMMUNICATION_CHANNELS = "ROLE_ALLOWED_COMMUNICATION_CHANNELS";

    @Resource
    private AccessController accessController;

    @Resource
    private SessionContext sessionContext;

    @EJB
    private HttpOperationStatistics httpOperationStatistics;

    @Override
    public GetContextDetailsResponse handle(GetContextDetailsRequest request) {
        Context context = request.getContext();
        if (context == null || context.getContext() == null || context.getContext().trim().isEmpty()) {
            return createResponse(Collections.emptyList());
        }

        // The requested name is only trimmed, not normalized: a request for "billing" matches
        // operation contexts "/billing" or " billing ", while a request for "/billing" matches
        // only contexts such as "//billing" whose normalized form keeps a slash.
        String contextName = context.getContext().trim();
        // Access is granted by the wildcard "*" permission or by one named "http-" plus the
        // trimmed context, for example "http-billing"; otherwise a SecurityException ends handle
        // without a response.
        if(!sessionContext.hasPermission(ROLE_ALLOWED_COMMUNICATION_CHANNELS, "*")
                && !sessionContext.hasPermission(ROLE_ALLOWED_COMMUNICATION_CHANNELS, "http-"+contextName)){
            throw new SecurityException("User does not have permission to access context: " + contextName);
        }
        List<OperationContextInfo> allOperations = getAllOperations();

        //return empty response in case there are no operations available
        List<OperationName> matchingOperations = findMatchingOperations(contextName, allOperations);

        // An empty match list still yields a response object, never null, and its size is logged.
        return createResponse(matchingOperations);
    }


    private List<OperationName> findMatchingOperations(String contextName, List<OperationContextInfo> allOperations) {
        if (allOperations == null || allOperations.isEmpty()) {
            logger.warn("No operations available for context matching");
            return Collections.emptyList();
        }

        // Operations keep statistics order, HTTP ones before async ones; names that are null or
        // blank are dropped after matching, and a class listed in both sources appears twice.
        return allOperations.stream()
                .filter(operation -> hasMatchingContext(operation, contextName))
                .map(OperationContextInfo::getClassName)
                .filter(className -> className != null && !className.trim().isEmpty())
                .map(OperationName::new)
                .collect(Collectors.toList());
    }

    private boolean hasMatchingContext(OperationContextInfo operation, String contextName) {
        // A null contexts list counts as no match; null entries are skipped and the rest are
        // compared exactly, case-sensitive, after normalization.
        return Optional.ofNullable(operation.getContexts())
                .orElse(Collections.emptyList())
                .stream()
                .map(contextInfo -> contextInfo.getContext())
                .filter(Objects::nonNull)
                .map(this::normalizeContext)
                .anyMatch(context -> context.equals(contextName));

    }

    /**
     * Normalizes a context path by trimming and removing the leading "/" prefix.
     */
    private String normalizeContext(String context) {
        if (context == null || context.trim().isEmpty()) {
            return "";
        }

        String trimmed = context.trim();
        // A lone "/" stays "/" because of the length check, and only one leading slash is removed:
        // " /a " becomes "a", "//a" becomes "/a".
        return trimmed.startsWith(CONTEXT_PREFIX) && trimmed.length() > 1
                ? trimmed.substring(1)
                : trimmed;
    }


    private GetContextDetailsResponse createResponse(List<OperationName> operationNames) {
        GetContextDetailsResponse response = new GetContextDetailsResponse();
        response.setOperationNames(operationNames);
        logger.info("Returning response with {} matching operations", operationNames.size());
        return response;
    }


    private List<OperationContextInfo> getAllOperations() {
        try {
            // Each list is fetched as a privileged action under ROLE_ADMIN, and a null result
            // becomes an empty list.
            List<OperationContextInfo> httpOperations = Optional.ofNullable(
                    accessController.doPrivilegedAction(() -> httpOperationStatistics.getAllOperations(), ADMIN_ROLE)
            ).orElse(Collections.emptyList());

            List<OperationContextInfo> asyncOperations = Optional.ofNullable(
                    accessController.doPrivilegedAction(() -> httpOperationStatistics.getAllAsyncOperations(), ADMIN_ROLE)
            ).orElse(Collections.emptyList());

            // A new list is built so the async operations can be appended without changing either
            // list the service returned.
            List<OperationContextInfo> allOperations = new LinkedList<>(httpOperations);
            allOperations.addAll(asyncOperations);

            logger.debug("Retrieved {} operations from statistics service", allOperations.size());
            return allOperations;

        } catch (Exception e) {
            logger.error("Failed to retrieve operations from statistics service: {}", e.getMessage(), e);
            return Collections.emptyList();
        }
    }

    @Nonnull
    @Override
    public SessionType getSessionType() {
        return SessionType.REQUIRES_SESSION;
    }
}
