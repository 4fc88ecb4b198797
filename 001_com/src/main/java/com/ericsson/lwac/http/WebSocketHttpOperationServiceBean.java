/*
 * Exposes deployed WebSocket operations as WebSocket endpoints and runs the HTTP upgrade handshake
 * for them, extending the plain HTTP operation service. During start the inherited operation class
 * names are installed through the deployer, and each WebSocket operation is grouped by its name
 * into an endpoint that maps sub-protocols to operations. When a client upgrades, the endpoint
 * picks an operation from the requested sub-protocols, authenticates the call and builds an
 * initialization request before asking the operation for session data. endpoints and operationInfo
 * are only assigned by start, so getEndPoints and getOperationClassInfo depend on start having
 * completed.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.deployer.DeploymentException;
import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.deployer.ObjectNotFoundException;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.http.core.HttpNotFoundException;
import com.ericsson.lwac.http.types.HttpOperationPath;
import com.ericsson.lwac.http.types.NameVersion;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.ws.BaseWebSocketOperation;
import com.ericsson.lwac.http.ws.WebSocketInitializationRequest;
import com.ericsson.lwac.http.ws.WebSocketOperation;
import com.ericsson.lwac.http.ws.WebSocketOperationSessionData;
import com.ericsson.lwac.http.ws.WebSocketUpgradeCallContext;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.http.core.HttpHeaders;
import com.ericsson.lwac.net.http.core.HttpMethod;
import com.ericsson.lwac.net.http.core.HttpQueryParameters;
import com.ericsson.lwac.net.http.core.HttpResponseCode;
import com.ericsson.lwac.net.ws.WebSocketMessagingChannel;
import com.ericsson.lwac.net.ws.core.WebSocketSubProtocol;
import com.ericsson.lwac.net.ws.exchange.WebSocketMessage;
import com.ericsson.lwac.net.ws.server.WebSocketEndpoint;
import com.ericsson.lwac.net.ws.server.WebSocketEndpointSessionBuilder;
import com.ericsson.lwac.net.ws.server.WebSocketMessageProtocol;
import com.ericsson.lwac.net.ws.server.WebSocketUpgradeRequest;
import com.ericsson.lwac.net.ws.server.WebSocketUpgradeResponse;
import com.ericsson.lwac.security.session.SessionManager;
import com.google.common.collect.ImmutableList;

import jakarta.annotation.Resource;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registered under WebSocketMessageProtocol, and registerProtocol hands this same instance to the
 * HTTP connector.
 */
@Service(serviceInterface = WebSocketMessageProtocol.class)
public class WebSocketHttpOperationServiceBean extends HttpOperationServiceBean
        implements WebSocketMessageProtocol {

    private static final Logger logger = LoggerFactory.getLogger(WebSocketHttpOperationServiceBean.class);

    @Resource
    private MainDeployer mainDeployer;

    @Resource
    private StatisticsService statisticsService;

    @Resource
    private SessionManager sessionManager;

    @Resource
    private RequestContext requestContext;

    /**
     * Name and version of each WebSocket operation class installed by start, appended after the
     * HTTP entries in getOperationClassInfo.
     */
    private List<OperationClassInfo> operationInfo;

    /**
     * Unmodifiable list built by start, with one entry per distinct operation name.
     */
    private List<WebSocketEndpoint> endpoints;

    @Override
    public void start() throws ServiceStartException {
        // Runs the inherited start before the WebSocket endpoints are built from the containers
        // and class names it holds.
        super.start();

        List<OperationClassInfo> operationClassNameVersions = new LinkedList<>();
        // Gathers operation class names from every container, leaving out LogoutOperation;
        // collecting into a set means a class listed twice is installed only once.
        Set<String> operationClasses = httpOperationContainers.stream()
            .map(HttpOperationContainer::getOperationClasses)
            .flatMap(Collection::stream)
            .filter(Predicate.not(LogoutOperation.class.getName()::equals))
            .collect(Collectors.toSet());
        operationClasses.addAll(this.operationClasses);

        try {
            Map<String, WebSocketOperationEndpoint> endpointsBuilder = new HashMap<>();
            for (String operationClass : operationClasses) {
                Version version = Version.fromClassName(operationClass);
                // Every class is installed, but only instances of WebSocketOperation are kept
                // below; other installed objects are passed over in this loop.
                Object installedObject = mainDeployer.install(operationClass);

                if (installedObject instanceof WebSocketOperation) {
                    logger.debug("Adding {} v{} to {}", operationClass, version.toString(), getContext());
                    @SuppressWarnings("unchecked") WebSocketOperation<WebSocketOperationSessionData> wsOperation = (WebSocketOperation<WebSocketOperationSessionData>) installedObject;
                    String endpointPath = wsOperation.getName();
                    NameVersion nameVersion = new NameVersion(endpointPath, version);
                    operationClassNameVersions.add(OperationClassInfo.of(operationClass, nameVersion));

                    // Operations that share a name share one endpoint, and they are told apart
                    // only by sub-protocol.
                    endpointsBuilder.computeIfAbsent(endpointPath, WebSocketOperationEndpoint::new);
                    // addOperation returns true when an operation already held that sub-protocol,
                    // so two versions of "chat" with the same sub-protocol abort start instead of
                    // one silently replacing the other.
                    if (endpointsBuilder.get(endpointPath).addOperation(wsOperation)) {
                        // Only one operation per sub-protocol is allowed on the same WebSocket path
                        String message = String.format("Unsupported duplicated WebSocket path %s", endpointPath);
                        throw new ServiceStartException(message);
                    }
                }
            }
            endpoints = endpointsBuilder.values().stream().collect(Collectors.toUnmodifiableList());
        } catch (ObjectNotFoundException | DeploymentException e) {
            throw new ServiceStartException("Unable to start WebSocketHttpOperationService", e);
        }

        this.operationInfo = Collections.unmodifiableList(operationClassNameVersions);
    }

    @Override
    public Collection<WebSocketEndpoint> getEndPoints() {
        return endpoints;
    }

    @Override
    protected final void registerProtocol(HttpConnectorService httpConnectorService) {
        httpConnectorService.registerProtocol(this);
    }

    @Override
    public List<OperationClassInfo> getOperationClassInfo() {
        // Inherited HTTP entries come first, then the WebSocket ones.
        List<OperationClassInfo> httpOperations = super.getOperationClassInfo();
        return ImmutableList.<OperationClassInfo>builder().addAll(httpOperations).addAll(operationInfo).build();
    }

    /**
     * One WebSocket path and the operations reachable on it, chosen per upgrade request by
     * sub-protocol.
     */
    private final class WebSocketOperationEndpoint implements WebSocketEndpoint {

        private final String endpointPath;

        /**
         * Filled only during start through addOperation and read on each upgrade, with at most one
         * operation per sub-protocol.
         */
        private final Map<WebSocketSubProtocol, WebSocketOperation<WebSocketOperationSessionData>> operations = new HashMap<>();

        private WebSocketOperationEndpoint(String endpointPath) {
            this.endpointPath = endpointPath;
        }

        @Override
        public String getName() {
            return endpointPath;
        }

        /**
         * Adds a leading slash when it is missing, so "chat" and "/chat" both give "/chat".
         */
        @Override
        public String getPath() {
            if (endpointPath.startsWith("/")) {
                return endpointPath;
            } else {
                return "/" + endpointPath;
            }
        }

        boolean addOperation(WebSocketOperation<WebSocketOperationSessionData> operation) {
            return operations.put(operation.getSubProtocol(), operation) != null;
        }

        @Override
        public Optional<WebSocketEndpointSessionBuilder> initializeSession(WebSocketUpgradeRequest webSocketUpgradeRequest, WebSocketUpgradeResponse webSocketUpgradeResponse) {
            // Timestamp and correlation id are taken first so the error path can report timing and
            // correlation even when the failure comes early.
            long startTime = System.nanoTime();
            RequestCorrelationId correlationId = new RequestCorrelationId();

            HttpOperationCallContext callContext = new WebSocketUpgradeCallContext(webSocketUpgradeRequest, webSocketUpgradeResponse);

            String operationName = null;
            Measurement measurement = null;
            try {
                WebSocketOperation<WebSocketOperationSessionData> operation = webSocketUpgradeRequest.getRequestedSubProtocols().stream()
                        .map(operations::get)
                        .filter(Objects::nonNull)
                        .findAny()
                        .orElse(new NotFound() {
                            @Override
                            public WebSocketOperationSessionData onSessionInitialization(WebSocketInitializationRequest initializationRequest) throws Exception {
                                throw new HttpNotFoundException("Could not find operation " + endpointPath);
                            }
                        });
                // For the not-found case this accepts WebSocketSubProtocol.NONE.
                webSocketUpgradeResponse.setAcceptedSubProtocol(operation.getSubProtocol());

                HttpOperationPath path = getHttpOperationPath(callContext);
                operationName = path.getOperationName();
                // The sub-protocol's optional version is wrapped in a Version; when it has none
                // the value stays null, which selects the shorter measurement name.
                Version version = operation.getSubProtocol().getVersion().map(Version::new).orElse(null);
                measurement = statisticsService.startMeasurment("ws-initialize", getMeasurementName(operationName, version), StatisticsService.MeasurementType.INCOMING, StatisticsService.UsageType.PERFORMANCE);

                String authorization = callContext.getRequest().getHeader("Authorization");
                parseCookies(callContext);
                // Cookies are parsed before validation so the session cookie is available to it
                // alongside the Authorization header.
                validateEitherSessionOrAuthorization(callContext, authorization);

                if (!handleAuthentication(callContext, authorization, operation)) {
                    webSocketUpgradeResponse.setErrorResponse(HttpResponseCode.UNAUTHORIZED, null);
                    return Optional.empty();
                }

                // Servlet parameters map each name to a String array; each array becomes a list of
                // values in one HttpQueryParameters collection.
                HttpQueryParameters queryParameters = webSocketUpgradeRequest.getAsServletRequest().getParameterMap().entrySet().stream()
                        .map(entry -> HttpQueryParameters.fromNameAndValues(entry.getKey(), Arrays.asList(entry.getValue())))
                        .collect(HttpQueryParameters.collector());

                HttpHeaders.Builder headers = HttpHeaders.newBuilder();
                parseHeaders(callContext).forEach(headers::header);

                String context = path.getContext();
                // Session context is the path context with an "http-" prefix, so context "api"
                // gives "http-api".
                String sessionContextName = String.format("http-%s", context);

                WebSocketInitializationRequest initializationRequest = WebSocketInitializationRequest.newBuilder()
                        .method(HttpMethod.valueOf(callContext.getRealRequest().getMethod()))
                        .queryParameters(queryParameters)
                        .headers(headers.build())
                        .context(sessionContextName)
                        .sessionId(callContext.getSessionId())
                        .build();

                // The operation's session data feeds its own session builder; an exception here,
                // including the NotFound one, goes to the catch block.
                WebSocketOperationSessionData sessionData = operation.onSessionInitialization(initializationRequest);
                return Optional.of(operation.newSessionBuilder(sessionData));
            } catch (Throwable throwable) {
                handleThrowable(correlationId, operationName, Version.DEFAULT_VERSION, measurement, startTime, callContext, throwable);
            } finally {
                // Runs on every exit, whether success, the 401 return or a failure, finalizing the
                // call and calling reset on the session manager and request context.
                finalizeRequest(callContext, measurement);
                sessionManager.reset();
                requestContext.reset();
            }

            // Reached only after the catch block, so a failed upgrade yields no session builder.
            return Optional.empty();
        }

        /**
         * context here is the outer service's field, not the local path context; with context
         * "app" and operation "echo" it gives "app/echo" when there is no version, or "app/echo/"
         * followed by the version otherwise.
         */
        private String getMeasurementName(String operationName, Version version) {
            if (version == null) {
                return String.format("%s/%s", context, operationName);
            } else {
                return String.format("%s/%s/%s", context, operationName, version);
            }
        }
    }

    private static abstract class NotFound implements BaseWebSocketOperation<WebSocketOperationSessionData> {

        @Override
        public void onSessionOpen(WebSocketOperationSessionData sessionData, WebSocketMessagingChannel channel) {
            // Intentionally empty
        }

        @Override
        public void onSessionClose(WebSocketOperationSessionData sessionData) {
            // Intentionally empty
        }

        @Override
        public void onMessage(WebSocketOperationSessionData sessionData, WebSocketMessagingChannel channel, WebSocketMessage message) {
            // Intentionally empty
        }

        @Nonnull
        @Override
        public SessionType getSessionType() {
            return SessionType.REQUIRES_SESSION;
        }

        @Override
        public WebSocketSubProtocol getSubProtocol() {
            return WebSocketSubProtocol.NONE;
        }
    }
}
