/*
 * Serves one URL context of HTTP operations. Each request path must start with the configured
 * context, and the operation name and version pick a handler from a name-and-version map, while
 * login, secondarylogin, changepassword, logout and ping are answered here directly. handleAsync
 * parses the path, version, cookies and headers, authenticates by session cookie, Basic or Bearer
 * header or client certificate as the operation's session type demands, then hands the call to
 * HttpOperationHandler and chains error mapping and finalization onto its future. handleThrowable
 * turns exceptions into HTTP statuses and plain bodies, holding authentication failures back until
 * a configured minimum time has passed. finalizeRequest stops the measurement, logs the exchange
 * and ends single-call sessions. postConstruct registers the bean with the HTTP connector, and
 * onStart must run before any request because it looks up collaborators and installs the operation
 * classes.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.deployer.ObjectName;
import com.ericsson.lwac.deployer.OptionalDependency;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.core.HttpMethodNotAllowedException;
import com.ericsson.lwac.http.core.HttpNotAcceptableException;
import com.ericsson.lwac.http.core.HttpNotFoundException;
import com.ericsson.lwac.http.security.ServerSignerProvider;
import com.ericsson.lwac.http.trace.HttpTraceService;
import com.ericsson.lwac.http.types.HttpOperationPath;
import com.ericsson.lwac.http.types.NameVersion;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.xml.GetFeaturesOperation;
import com.ericsson.lwac.http.xml.GetPermissionsOperation;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.net.CommunicationChannel;
import com.ericsson.lwac.net.CommunicationChannelManager;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.http.HttpMessageProtocol;
import com.ericsson.lwac.otel.OpenTelemetryService;
import com.ericsson.lwac.otel.SpanAttribute;
import com.ericsson.lwac.otel.TracedIdentity;
import com.ericsson.lwac.registry.DotStringPart;
import com.ericsson.lwac.registry.Registry;
import com.ericsson.lwac.security.AuthenticationStatus;
import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.AuthenticationProvider;
import com.ericsson.lwac.security.authentication.ChangeCredentialException;
import com.ericsson.lwac.security.authentication.JwtAuthenticationProvider;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authentication.SessionLimitExceededException;
import com.ericsson.lwac.security.authentication.StringSecret;
import com.ericsson.lwac.security.authentication.X509CertificateSecret;
import com.ericsson.lwac.security.authorization.AuthorizationErrorException;
import com.ericsson.lwac.security.authorization.AuthorizationFailedException;
import com.ericsson.lwac.security.authorization.AuthorizationService;
import com.ericsson.lwac.security.session.AuthenticationResult;
import com.ericsson.lwac.security.session.SessionContext;
import com.ericsson.lwac.security.session.SessionHeaders;
import com.ericsson.lwac.security.session.SessionManager;
import com.ericsson.lwac.utilities.Base64;
import com.ericsson.lwac.utilities.XffHeaderValidator;
import com.google.common.collect.ImmutableSet;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nonnull;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Service(serviceInterface = HttpMessageProtocol.class)
public class HttpOperationServiceBean implements HttpOperationService {

    /**
     * Hold the server span and scope opened by handleIdentityTracing so the finally block of
     * handleAsync, running on the same thread, can end and close them; both are removed there so a
     * pooled thread carries nothing into its next request.
     */
    private final ThreadLocal<Scope> requestScope = new ThreadLocal<>();
    private final ThreadLocal<Span> requestSpan = new ThreadLocal<>();

    @SuppressWarnings("squid:ClassVariableVisibilityCheck")
    public enum HttpOperationProperty implements ApplicationProperties.ApplicationProperty {
        HTTP_OPERATION_USE_QUALIFIED_THREAD_NAMES("http.operation.use_qualified_thread_names", "true"),
        HTTP_OPERATION_FAILED_AUTHENTICATION_TIME("http.operation.failed_authentication_time", "0");

        private final String propertyName;
        private final String defaultValue;

        HttpOperationProperty(final String propertyName, final String defaultValue) {
            this.propertyName = propertyName;
            this.defaultValue = defaultValue;
        }

        @Override
        public String getPropertyName() {
            return propertyName;
        }

        @Override
        public String getDefaultValue() {
            return defaultValue;
        }

    }

    public static final String X_LWAC_HTTP_OPERATION_VERSIONS = "X-lwac-http-operation-versions";

    @Resource
    private Registry registry;
    @Resource
    private StatisticsService statisticsService;
    @Resource
    private SessionManager sessionManager;
    @Resource
    private MainDeployer mainDeployer;
    @Resource
    private RequestContext requestContext;
    @Resource
    private SessionContext sessionContext;
    @Resource
    private OpenTelemetryService openTelemetryService;
    @Resource
    private HttpTraceService httpTraceService;
    @EJB
    private CommunicationChannelManager communicationChannelManager;
    @EJB
    private ContextAuthenticationManager contextAuthenticationManager;
    @Resource
    @OptionalDependency
    private ApplicationProperties applicationProperties;
    @Resource
    private AuthorizationService authorizationService;


    private static final int PASSWORDHASHLENGTH = 6;
    /**
     * Session data key under which the context name is stored; authenticate and
     * authenticateUnauthorizedSession accept a resumed session only when this entry equals this
     * bean's context, so a session created under another context is not reused here.
     */
    private static final String SESSIONDATAKEY = "http-context";
    private static final Logger logger = LoggerFactory.getLogger(HttpOperationServiceBean.class);

    /*
     * If objects can be kept between the request they can be made final or instantiated in the postConstruct method
     */
    private String context = "xml";
    /**
     * JNDI context used for every lookup by name; set by the wiring constructor or created in
     * postConstruct when still null.
     */
    private Context directory;
    /**
     * Operation class names from configuration; onStart copies this list before adding the
     * built-in operations, so the configured list itself is left unchanged.
     */
    private List<String> operationClasses = new LinkedList<>();
    /**
     * Operations keyed by name and version, filled by onStart and registerHttpOperation and read
     * on every request; a later put with the same key replaces the earlier operation.
     */
    private final Map<NameVersion, HttpOperationBase> httpOperations = new ConcurrentHashMap<>();
    /**
     * Unmodifiable record of installed classes and their keys, built at the end of onStart and
     * null before it.
     */
    private List<OperationClassInfo> operationInfo;
    private String loginOperationClass;
    /**
     * Installed from loginOperationClass in onStart; while null, the login, secondarylogin and
     * changepassword paths answer 404.
     */
    private HttpAuthenticationManager loginOperation;
    private String unexpectedErrorHandlerClass;
    /**
     * Writes the body for unexpected exceptions in handleThrowable; onStart installs the
     * configured class or falls back to DefaultUnexpectedErrorHandler.
     */
    private UnexpectedErrorHandler unexpectedErrorHandler;
    /**
     * Derived in onStart as http-<context>, for example http-xml, passed to every session manager
     * call and used as the communication channel name.
     */
    private String sessionContextName;
    private String cookieName = "sessionid";
    /**
     * Containers whose class lists onStart installs; registerOperationContainer can add to it
     * before onStart, and onStart appends the container holding the configured classes.
     */
    private final List<HttpOperationContainer> httpOperationContainers = new CopyOnWriteArrayList<>();
    /**
     * When true, a Basic Authorization header creates a session that lives for one request and is
     * logged out in finalizeRequest; when false the session token is returned to the client as a
     * cookie.
     */
    private boolean basicAuthSingleCall = true;
    /**
     * Filled from the registry in onStart and passed to each per-request HttpOperationHandler.
     */
    private final List<HttpOperationServiceListener> listeners = new CopyOnWriteArrayList<>();
    private AuthenticationProvider authenticationProvider;

    private ObjectName authenticationProviderName;
    private String httpConnectorName;
    private String versionResolverName;
    private VersionResolver versionResolver;
    /**
     * Matches a version tag such as v2_1 in a class name; group 2 holds the digits, one or two on
     * each side of the underscore.
     */
    private static final Pattern versionPattern = Pattern.compile("(v(\\d{1,2}_\\d{1,2}))");
    private String signerProviderName;
    private ServerSignerProvider signerProvider;
    private boolean useQualifiedThreadNames = true;
    private boolean cookieSecure = true;
    private boolean cookieHttpOnly = true;
    /**
     * Minimum time in milliseconds before an authentication error or failure response completes;
     * zero means handleDeferredResponse never finds time left to wait.
     */
    private long failedAuthenticationTime = 0L;

    @Resource
    private JobExecutorService jobExecutorService;

    public HttpOperationServiceBean() {
    }

    /**
     * Wires collaborators directly instead of by injection; the given naming Context becomes the
     * directory, so postConstruct does not create an InitialContext.
     */
    HttpOperationServiceBean(MainDeployer mainDeployer, SessionManager sessionManager,
                             RequestContext requestContext, Context context, StatisticsService statisticsService,
                             SessionContext sessionContext, final OpenTelemetryService openTelemetryService,
                             final HttpTraceService httpTraceService, CommunicationChannelManager communicationChannelManager,
                             final AuthorizationService authorizationService, final ContextAuthenticationManager contextAuthenticationManager) {
        this.mainDeployer = mainDeployer;
        this.sessionManager = sessionManager;
        this.statisticsService = statisticsService;
        this.directory = context;
        this.requestContext = requestContext;
        this.sessionContext = sessionContext;
        this.openTelemetryService = openTelemetryService;
        this.httpTraceService = httpTraceService;
        this.communicationChannelManager = communicationChannelManager;
        this.authorizationService = authorizationService;
        this.contextAuthenticationManager = contextAuthenticationManager;
    }

    @Override
    public CompletableFuture<Void> handleAsync(final HttpServletRequest request, final HttpServletResponse response) {
        // Completed only on the synchronous paths; the asynchronous branch returns the handler's
        // chained future instead.
        final CompletableFuture<Void> result = new CompletableFuture<>();
        final RequestCorrelationId correlationId = new RequestCorrelationId();
        // The cast requires the connector to pass a BufferedHttpServletRequest; any other request
        // type fails here, before the try block and so outside the error mapping.
        final HttpOperationCallContext callContext = new CallContext((BufferedHttpServletRequest) request, response);

        httpTraceService.setStartTime();
        // Start time later handed to handleDeferredResponse, which subtracts the elapsed time from
        // failedAuthenticationTime.
        final long startTime = System.nanoTime();
        // Original thread name, restored in the finally block after a qualified name has been set.
        final String threadName = Thread.currentThread().getName();
        // One handler per request, shared by authentication, the operation call, error mapping and
        // finalizeRequest so status setting and response finishing go through the same object.
        final HttpOperationHandler operationHandler = new HttpOperationHandler(correlationId, signerProvider, listeners, httpTraceService);

        // Declared outside the try so the catch block can report whatever was resolved before a
        // failure; each may still be null there.
        String operationName = null;
        Version version = null;
        Measurement measurement = null;

        try {
            // Throws HttpBadRequestException when the first path segment is not this bean's
            // context, which the catch block maps to 400.
            final HttpOperationPath path = getHttpOperationPath(callContext);
            operationName = path.getOperationName();
            if (useQualifiedThreadNames) {
                // For example a thread named pool-1 handling /xml/getfeatures becomes
                // pool-1-xml/getfeatures until the finally block restores the name.
                Thread.currentThread().setName(String.format("%s-%s/%s", threadName, context, path.getOperationName()));
            }

            version = getVersion(callContext.getRequest(), operationName);
            // Annotates an already valid incoming span with operation context, name and version;
            // handleIdentityTracing may still start its own span when this one is not sampled.
            if (openTelemetryService.isTraceEnabled()) { 
                final Span currentSpan = Span.current();
                if (currentSpan.getSpanContext().isValid()) {
                    currentSpan.setAttribute(SpanAttribute.OPERATION_CONTEXT.getValue(), String.valueOf(path.getContext()));
                    currentSpan.setAttribute(SpanAttribute.OPERATION_NAME.getValue(), String.valueOf(operationName));
                    currentSpan.setAttribute(SpanAttribute.OPERATION_VERSION.getValue(), String.valueOf(version));
                }
            }

            // Cookies must be parsed before validateEitherSessionOrAuthorization, which relies on
            // the session id taken from the cookie.
            parseCookies(callContext);
            // Measurement named <context>/<operation>/<version>; it is stopped in finalizeRequest
            // or, for the built-in operations, right after the switch below.
            measurement = statisticsService.startMeasurment("http", String.format("%s/%s/%s", context, operationName, version),
                StatisticsService.MeasurementType.INCOMING, StatisticsService.UsageType.PERFORMANCE);


            // Also copies x-lwac- and x-request-id headers into the request context and can reject
            // the request over an Accept header.
            final Map<String, String> headers = parseHeaders(callContext);

            final String authorization = callContext.getRequest().getHeader("Authorization");
            // A request carrying both a session cookie and an Authorization header is refused with
            // 401 before any authentication is tried.
            validateEitherSessionOrAuthorization(callContext, authorization);

            // These names never reach the operation map or handleAuthentication; each has its own
            // handler below that authenticates where it needs to.
            final Set<String> hardCodedOperations = ImmutableSet.of("login", "secondarylogin", "changepassword", "logout", "ping");
            if (!hardCodedOperations.contains(operationName)) {
                //This request is for a HttpOperation
                final HttpOperationBase operation = getOperation(operationName, version);

                // A false result means the 401 response is already set and finished, so the
                // request is finalized here without calling the operation, and the measurement
                // records a failure rather than an error.
                if (!handleAuthentication(operationHandler, request, callContext, authorization, operation)) {
                    setErrorOrFailureOnMeasurement(measurement, false);
                    finalizeRequest(callContext, operationHandler, measurement);
                    result.complete(null);
                    return result;
                }

                // Runs after authentication so the session's real and effective users are known
                // when deciding whether to force spans.
                handleIdentityTracing(request, path, operationName, version);

                // The cookie flags are appended only when the operation succeeds; handle() then
                // maps any throwable, or passes a null one through, and chains finalizeRequest,
                // and thenCompose(f -> f) flattens the nested future so the caller sees completion
                // only after finalization.
                return operationHandler.handle(path, callContext, operation, headers)
                    .thenAccept((Void v) -> {
                        //Add cookie flags to the Set-Cookie headers
                        handleCookieSecure(response);
                        handleCookieHttpOnly(response);
                    })
                    .handle(handleAction(correlationId, response, callContext, operationHandler, operationName, version, startTime, measurement))
                    .thenCompose(f -> f);

            } else {
                // The login, secondarylogin, changepassword, logout and ping operations
                switch (operationName) {
                    // Only login triggers identity tracing, after handleLogin has created the
                    // session.
                    case "login":
                        handleLogin(request, response, operationName, callContext, operationHandler);
                        handleIdentityTracing(request, path, operationName, version);
                        break;
                    case "secondarylogin":
                        handleSecondaryLogin(request, response, operationName, callContext, operationHandler);
                        break;
                    case "changepassword":
                        handleChangePassword(request, response, operationName, callContext, operationHandler, authorization);
                        break;
                    case "logout":
                        handleLogout(response, callContext);
                        break;
                    case "ping":
                        handlePing(response, callContext, operationHandler);
                        break;
                    default:
                        // Reached only if a name is added to hardCodedOperations without a
                        // matching case here.
                        throw new IllegalArgumentException("Unsupported default method " + operationName);
                }

                // The built-in operations stop the measurement here and do not pass through
                // finalizeRequest.
                if (measurement != null) {
                    statisticsService.stopMeasurement(measurement);
                }
            }

        } catch (Throwable throwable) {
            // Copied into an effectively final local because measurement is reassigned above and
            // the lambda below can only capture effectively final variables.
            final Measurement tmpMeasurement = measurement;
            // Exceptions thrown synchronously, including those from the built-in operations, go
            // through the same mapping and finalization as failures of the asynchronous chain.
            return handleThrowable(correlationId, response, operationName, version, measurement, startTime, operationHandler, callContext, throwable)
                .thenAccept(unused -> finalizeRequest(callContext, operationHandler, tmpMeasurement));
        } finally {
            // Runs when this method returns, which on the asynchronous branch can come before the
            // returned future completes; the thread-local span and scope, the thread name and the
            // per-thread session and request state are released here on the calling thread.
            if (openTelemetryService.isTraceEnabled()) { 
                // Clears the forcing that handleIdentityTracing may have started so the next
                // request on this thread starts unforced.
                openTelemetryService.stopForcingSpans();
                final Span requestedSpan = requestSpan.get();
                requestSpan.remove();
                if(requestedSpan != null) {
                    requestedSpan.end();
                }
                final Scope requestedScope = requestScope.get();
                requestScope.remove();
                if (requestedScope != null) {
                    requestedScope.close();
                }
            }
            if (useQualifiedThreadNames) {
                Thread.currentThread().setName(threadName);
            }
            sessionManager.reset();
            requestContext.reset();
        }

        // Reached after a built-in operation finishes without throwing.
        result.complete(null);
        return result;
    }

    /**
     * Does nothing unless tracing is enabled; otherwise forces spans when the session's real or
     * effective user is traced, and opens a server span for the request when the current span is
     * not sampled.
     */
    private void handleIdentityTracing(final HttpServletRequest request, final HttpOperationPath path, final String operationName, final Version version) {
        if(!openTelemetryService.isTraceEnabled()) { 
            return;
        } 
       
        //Identity based tracing
        if (sessionContext.isSessionExisting()) {
            final TracedIdentity realUser = new TracedIdentity(sessionContext.getRealUser().getUserId(), sessionContext.getRealUser().getUserIdType());
            final TracedIdentity effectiveUser = new TracedIdentity(sessionContext.getEffectiveUser().getUserId(), sessionContext.getEffectiveUser().getUserIdType());

            if (openTelemetryService.isTraced(effectiveUser) || openTelemetryService.isTraced(realUser)) {
                openTelemetryService.startForcingSpans();
            }
        }

        // Requests whose URI starts with /invoker or /httpsimulator get no span of their own from
        // this method.
        boolean suppressTracing = request.getRequestURI().startsWith("/invoker") || request.getRequestURI().startsWith("/httpsimulator");
        if (!suppressTracing  && openTelemetryService != null) {
            final boolean isSampled = Span.current().getSpanContext().isSampled();
            // A sampled incoming span already records the request, so a new server span, named for
            // example GET /xml/ping (from HttpOperationServiceBean), starts only when the current
            // one is not sampled.
            if (!isSampled) {
                final String name = request.getMethod() + " " + request.getRequestURI() + " (from HttpOperationServiceBean)";
                final Span span = openTelemetryService.startServerSpan(name, null,
                        Attributes.builder()
                            .put(SpanAttribute.HTTP_REQUEST_METHOD.getValue(), request.getMethod()) 
                            .put(SpanAttribute.URL_PATH.getValue(), request.getRequestURI())
                            .build());
                span.setAttribute(SpanAttribute.BEAN_CLASS.getValue(), HttpOperationService.class.getSimpleName());
                span.setAttribute(SpanAttribute.OPERATION_CONTEXT.getValue(), String.valueOf(path.getContext()));
                span.setAttribute(SpanAttribute.OPERATION_NAME.getValue(), String.valueOf(operationName));
                span.setAttribute(SpanAttribute.OPERATION_VERSION.getValue(), String.valueOf(version));
                // Kept in thread locals so the finally block of handleAsync can end the span and
                // close its scope on this same thread.
                requestSpan.set(span);
                requestScope.set(span.makeCurrent());
            }

            // Only logs; the message appears when the service's per-thread force flag is set for
            // this thread.
            final ThreadLocal<Boolean> forceSpans = openTelemetryService.getForceSpans();
            if (forceSpans != null && forceSpans.get()) {
                logger.info("current trace is forced by OpenTelemetry identity tracing");
            }
        }

    }

    /**
     * Adapts handleThrowable to CompletableFuture.handle: a null throwable yields an already
     * completed future, and in every case finalizeRequest runs after that future completes, so
     * finalization waits for any failed-authentication delay.
     */
    private BiFunction<Void, Throwable, CompletableFuture<Void>> handleAction(final RequestCorrelationId correlationId, final HttpServletResponse response,
                                                           final HttpOperationCallContext callContext, final HttpOperationHandler operationHandler,
                                                           final String operationName, final Version version, final long startTime,
                                                           final Measurement measurement) {
        return (v, t) -> handleThrowable(correlationId, response, operationName, version, measurement, startTime, operationHandler, callContext, t)
                .thenAccept(n -> finalizeRequest(callContext, operationHandler, measurement));
    }

    /**
     * Stops the measurement, records the session id for tracing, ends a single-call session
     * created by Basic authentication or for an operation that needs no session, logs request and
     * response and finishes the response; IOException is rethrown unchecked so this can run inside
     * future callbacks.
     */
    private void finalizeRequest(final HttpOperationCallContext callContext, final HttpOperationHandler operationHandler, final Measurement measurement) {
        try {
            if (measurement != null) {
                statisticsService.stopMeasurement(measurement);
            }
            if (sessionContext.getCurrentSession() != null) {
                httpTraceService.setSession(sessionContext.getCurrentSession().getSessionId());
            }
            // A single-call session is logged out after the operation so it never outlives this
            // request.
            if (callContext.isSingleCallLogin()) {
                sessionManager.logout(callContext.getSessionId(), sessionContextName);
            }

            httpTraceService.logRequest(callContext);
            httpTraceService.logResponse(callContext);
            operationHandler.finishResponse(callContext);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    //SQ; exceptional flow control
    @SuppressWarnings("squid:S1143")
    private CompletableFuture<Void> handleThrowable(final RequestCorrelationId correlationId, final HttpServletResponse response,
                                                    final String operationName, final Version version, final Measurement measurement,
                                                    final long startTime, final HttpOperationHandler operationHandler,
                                                    final HttpOperationCallContext callContext, final Throwable throwable) {
        // Starts completed; only the authentication branches replace it with a delayed future, and
        // the IOException branch completes it exceptionally.
        CompletableFuture<Void> result = new CompletableFuture<>();
        result.complete(null);
        if (throwable == null) {
            return result;
        }

        try {
            final Throwable cause;
            // Failures from the asynchronous chain arrive wrapped in CompletionException; one
            // level is unwrapped so the checks below see the operation's own exception.
            if (throwable instanceof CompletionException) {
                cause = throwable.getCause();
            } else {
                cause = throwable;
            }

            // Body of the error response; branches that need no body leave it empty, and once it
            // replaces the response stream below nothing the operation wrote is kept.
            BufferedOutputStream errorStream = new BufferedOutputStream();

            // The instanceof checks run top to bottom and the first match wins, so a subtype must
            // stay above its supertypes and the generic Exception and non-Exception branches must
            // stay last.
            if (cause instanceof HttpUnauthorizedException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                // Unlike the authentication branches, this one sends no WWW-Authenticate header;
                // the body is the exception message, or unauthorized when it has none.
                writePlainTextMessage(response, errorStream, cause.getMessage());
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_UNAUTHORIZED);

            } else if (cause instanceof HttpNotFoundException) {
                logger.debug("Http not found {}", cause.getMessage());
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_NOT_FOUND);

            } else if (cause instanceof HttpBadRequestException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                logger.trace("Bad request", cause);
                HttpBadRequestException httpBadRequestException = (HttpBadRequestException) cause;
                // The exception may carry its own body and content type; the type defaults to
                // text/plain, and without a body the 400 response is empty.
                if (httpBadRequestException.getBody().isPresent()) {
                    response.setContentType(httpBadRequestException.getContentType().orElse("text/plain") + "; charset=UTF-8");
                    errorStream.write(httpBadRequestException.getBody().get().getBytes(StandardCharsets.UTF_8));
                }
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_BAD_REQUEST);

            } else if (cause instanceof HttpMethodNotAllowedException) {
                logger.trace("Method not allowed", cause);
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_METHOD_NOT_ALLOWED);

            } else if (cause instanceof HttpNotAcceptableException) {
                logger.trace("Request not acceptable", cause);
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_NOT_ACCEPTABLE);

            } else if (cause instanceof SessionLimitExceededException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                // Responses that challenge the client for Basic credentials carry an empty realm.
                response.setHeader("WWW-Authenticate", "Basic realm=\"\"");
                writePlainTextMessage(response, errorStream, "session limit exceeded");
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_UNAUTHORIZED);

            } else if (cause instanceof AuthenticationErrorException) {
                // Counted as an error rather than a failure, unlike AuthenticationFailedException,
                // yet both hold the response back through handleDeferredResponse.
                setErrorOrFailureOnMeasurement(measurement, true);
                errorStream = new BufferedOutputStream();
                response.setHeader("WWW-Authenticate", "Basic realm=\"\"");
                writePlainTextMessage(response, errorStream, cause.getMessage());
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_UNAUTHORIZED);
                logger.debug("Authentication error", cause);
                // The returned future completes only after failedAuthenticationTime has passed
                // since the request started.
                result = handleDeferredResponse(startTime);

            } else if (cause instanceof AuthenticationFailedException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                response.setHeader("WWW-Authenticate", "Basic realm=\"\"");
                // The body is a fixed text, so the failure's own message is not returned to the
                // client.
                writePlainTextMessage(response, errorStream, "Authentication Failed");
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_UNAUTHORIZED);
                logger.debug("Authentication failed", cause);
                result = handleDeferredResponse(startTime);

            } else if (cause instanceof AuthorizationErrorException) {
                // Authorization errors are logged at error level while authorization failures and
                // SecurityException are logged at debug; all three answer 403 with an empty body.
                setErrorOrFailureOnMeasurement(measurement, true);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_FORBIDDEN);
                logger.error("Authorization error", cause);
            } else if (cause instanceof AuthorizationFailedException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_FORBIDDEN);
                logger.debug("Authorization failed", cause);
            } else if (cause instanceof SecurityException) {
                setErrorOrFailureOnMeasurement(measurement, false);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_FORBIDDEN);
                logger.debug("Unauthorized access", cause);

            } else if (cause instanceof IOException) {
                // No body is built here: the status becomes 500, the result is completed
                // exceptionally and the exception is rethrown, so the catch below wraps it in
                // UncheckedIOException and it propagates out of handleThrowable instead of a
                // future being returned.
                setErrorOrFailureOnMeasurement(measurement, true);
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                logger.error("Unexpected io error in http operation service", cause);
                result.completeExceptionally(cause);
                throw (IOException) cause;

            } else if (cause instanceof ChangeCredentialException) {
                setErrorOrFailureOnMeasurement(measurement, true);
                errorStream = new BufferedOutputStream();
                // Falls back to CHANGE_CREDENTIAL_FAILED when the exception has no message.
                writePlainTextMessage(response, errorStream, (cause.getMessage() != null ?
                    cause.getMessage() : "CHANGE_CREDENTIAL_FAILED"));
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
                logger.warn("Change credential failed", cause);

            } else if (cause instanceof Exception) {
                // Any other Exception goes to the configured unexpected error handler, which sets
                // the content type and writes the body; the operation name and version passed to
                // it may be null if the failure came before they were resolved.
                setErrorOrFailureOnMeasurement(measurement, true);
                response.setContentType(unexpectedErrorHandler.getContentType());
                errorStream = new BufferedOutputStream();
                unexpectedErrorHandler.handle(correlationId, operationName, version, errorStream, (Exception) cause);
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR);

            } else {
                // Throwables that are not Exceptions, such as Errors, answer 500 with an empty
                // body after being logged.
                setErrorOrFailureOnMeasurement(measurement, true);
                logger.error("Unexpected error in http operation service", cause);
                errorStream = new BufferedOutputStream();
                operationHandler.setResponseStatus(response, HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }

            // flipBuffers readies the written bytes before the buffered error body replaces the
            // call context's response stream; the previous stream is closed first.
            errorStream.flipBuffers();
            callContext.getResponseOutputStream().close();
            callContext.setResponseOutputStream(errorStream);

        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }

        return result;
    }

    /**
     * Returns a future that completes once failedAuthenticationTime milliseconds have passed since
     * startTime. With 500 ms configured and 120 ms already elapsed, the job executor completes it
     * after 380 ms; with the default zero, or when the time has already passed, it is completed at
     * once.
     */
    private CompletableFuture<Void> handleDeferredResponse(final long startTime) {
        final CompletableFuture<Void> waitFuture = new CompletableFuture<>();
        final long waitTime = failedAuthenticationTime - TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTime);
        if (waitTime > 0) {
            jobExecutorService.schedule(null, () -> {
                waitFuture.complete(null);
                return null;
            }, waitTime, TimeUnit.MILLISECONDS);
        } else {
            waitFuture.complete(null);
        }
        return waitFuture;
    }

    /**
     * Builds the path from URI and query string and rejects it with 400 unless its context equals
     * this bean's; with context xml, /xml/getfeatures passes and /json/getfeatures does not.
     */
    private HttpOperationPath getHttpOperationPath(final HttpOperationCallContext callContext) {
        HttpOperationPath path = HttpOperationPath.create(callContext.getRequest().getRequestURI(),
            callContext.getRequest().getQueryString());
        if (!context.equals(path.getContext())) {
            throw new HttpBadRequestException(String.format("Could not parse request uri %s", callContext.getRequest().getRequestURI()));
        }
        return path;
    }

    private void validateEitherSessionOrAuthorization(final HttpOperationCallContext callContext, final String authorization) {
        if (callContext.getSessionId() != null && authorization != null) {
            throw new HttpUnauthorizedException("Ambiguous session, got session id and Authorization header");
        }
    }

    /**
     * When several cookies carry cookieName, the last one in the request's array sets the session
     * id; with no cookies at all the id is left as it was.
     */
    private void parseCookies(final HttpOperationCallContext callContext) {
        if (callContext.getRequest().getCookies() != null) {
            for (final Cookie cookie : callContext.getRequest().getCookies()) {
                if (cookie.getName().equals(cookieName)) {
                    callContext.setSessionId(cookie.getValue());
                }
            }
        }
    }

    /**
     * Builds a name-to-value map of all request headers for the operation handler, keeping only
     * the first value getHeader returns for each name.
     */
    private Map<String, String> parseHeaders(final HttpOperationCallContext callContext) {
        final Map<String, String> headers = new HashMap<>();

        final Enumeration<String> headerNames = callContext.getRequest().getHeaderNames();
        while (headerNames.hasMoreElements()) {
            final String headerName = headerNames.nextElement();
            final String headerValue = callContext.getRequest().getHeader(headerName);
            headers.put(headerName, headerValue);

            // The prefix and x-request-id checks ignore case, while the Accept check below
            // compares the name exactly.
            if (headerName.toLowerCase().startsWith("x-lwac-") || "x-request-id".equalsIgnoreCase(headerName)) {
                requestContext.add(headerName, headerValue);
            }

            //Duplicate Accept headers are rejected
            if (headerName.equals("Accept")) {
                // An Accept value already present in the request context makes the request fail
                // with 400.
                if (requestContext.get(headerName) != null) {
                    throw new HttpBadRequestException("Duplicate Accept header");
                } else {
                    requestContext.add(headerName, headerValue);
                }
            }
        }

        return headers;
    }

    /**
     * Reads user id and credential from the request through the installed login operation, opens a
     * primary session tagged with this context and lets handleAuthenticationResult set the cookie,
     * redirect when needed and finish the response.
     */
    private void handleLogin(final HttpServletRequest request, final HttpServletResponse response, final String operationName,
                             final HttpOperationCallContext callContext, final HttpOperationHandler operationHandler)
        throws HttpNotFoundException, IOException, AuthenticationErrorException, AuthenticationFailedException, SessionLimitExceededException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        final HttpAuthenticationManager.PrimaryLoginInformation primaryLoginInformation = loginOperation.primaryLogin(callContext.getRequest());
        final SessionHeaders sessionHeaders = getSessionHeaders(request);
        final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName, primaryLoginInformation.getUserId(),
                primaryLoginInformation.getCredential(), true, sessionHeaders, new SessionManager.SessionData(SESSIONDATAKEY, context, true));
        handleAuthenticationResult(operationHandler, response, callContext, result);
    }

    /**
     * Continues a login that answered OTP_REQUIRED: the session id from the cookie identifies the
     * pending session and the login operation supplies the second credential.
     */
    private void handleSecondaryLogin(final HttpServletRequest request, final HttpServletResponse response, final String operationName,
                                      final HttpOperationCallContext callContext, final HttpOperationHandler operationHandler)
        throws HttpNotFoundException, IOException, AuthenticationErrorException, AuthenticationFailedException, SessionLimitExceededException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        final HttpAuthenticationManager.SecondaryLoginInformation secondaryLoginInformation = loginOperation.secondaryLogin(callContext.getRequest());
        final SessionHeaders sessionHeaders = getSessionHeaders(request);

        final AuthenticationResult result = sessionManager.loginSecondary(authenticationProviderName, sessionContextName, callContext.getSessionId(),
                secondaryLoginInformation.getCredential(), sessionHeaders);
        handleAuthenticationResult(operationHandler, response, callContext, result);
    }

    private void handleChangePassword(final HttpServletRequest request, final HttpServletResponse response,
                                      final String operationName, final HttpOperationCallContext callContext,
                                      final HttpOperationHandler operationHandler, final String authorization)
        throws HttpNotFoundException, IOException, AuthenticationFailedException, SessionLimitExceededException,
        AuthenticationErrorException, ChangeCredentialException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        // Authentication is skipped only when the provider allows changing a credential without a
        // session and the request has no session cookie; an authentication that already answered
        // 401 ends the call here.
        if (authenticationProvider.requireSessionForChangingCredential() || callContext.getSessionId() != null) {
            if (!authenticate(operationHandler, callContext, authorization) && !callContext.isFailure()) {
                return;
            }
        }
        final HttpAuthenticationManager.ChangePasswordInformation changePasswordInformation = loginOperation.changePassword(callContext.getRequest());

        final String identity = changePasswordInformation.getIdentity();
        final Secret currentSecret = changePasswordInformation.getCredential();
        final Secret newSecret = changePasswordInformation.getNewCredential();
        final Secret newSecretRepeated = changePasswordInformation.getNewCredentialRepeated();
        // With a session the change goes through the session manager and is answered like a login;
        // without one the provider changes the credential directly, with no session, and the
        // response is a plain 200 with an empty body.
        if (callContext.getSessionId() != null) {
            final SessionHeaders sessionHeaders = getSessionHeaders(request);
            final AuthenticationResult result = sessionManager.changeCredential(authenticationProviderName, sessionContextName,
                    callContext.getSessionId(), identity, currentSecret, newSecret, newSecretRepeated, sessionHeaders);
            handleAuthenticationResult(operationHandler, response, callContext, result);
        } else {
            authenticationProvider.changeCredential(null, identity, currentSecret, newSecret, newSecretRepeated);
            operationHandler.setResponseStatus(response, HttpServletResponse.SC_OK);
            callContext.markResponseFinished();
            response.getOutputStream().close();
        }
    }

    /**
     * Answers 200 with the text PONG; no authentication is applied on this path.
     */
    private void handlePing(final HttpServletResponse response, final HttpOperationCallContext callContext,
                            final HttpOperationHandler operationHandler) throws IOException {
        operationHandler.setResponseStatus(response, HttpServletResponse.SC_OK);
        response.setContentType("text/plain");
        callContext.getResponseOutputStream().write("PONG".getBytes(StandardCharsets.UTF_8));
        callContext.markResponseFinished();
    }

    /**
     * Requires a session cookie, otherwise 401 through HttpUnauthorizedException; the session id
     * decoded from the token is recorded for tracing before the session is logged out.
     */
    private void handleLogout(final HttpServletResponse response, final HttpOperationCallContext callContext) throws IOException {
        if (callContext.getSessionId() == null) {
            throw new HttpUnauthorizedException("Missing session id");
        } else {
            final Optional<Long> sessionIdFromToken = sessionManager.getSessionIdFromToken(callContext.getSessionId());
            sessionIdFromToken.ifPresent(aLong -> httpTraceService.setSession(aLong));
            sessionManager.logout(callContext.getSessionId(), sessionContextName);
        }

        // The session cookie is sent back with maximum age zero and an empty value so the client
        // discards it.
        for (final Cookie cookie : callContext.getRequest().getCookies()) {
            if (cookie.getName().equals(cookieName)) {
                cookie.setMaxAge(0);
                cookie.setValue("");
                response.addCookie(cookie);
            }
        }

        callContext.markResponseFinished();
        response.getOutputStream().close();
    }

    /**
     * When enabled, appends HttpOnly to every Set-Cookie value present after the operation ran.
     */
    private void handleCookieHttpOnly(final HttpServletResponse response) {
        if (cookieHttpOnly) {
            response.getHeaderNames().forEach(headerName -> {
                if ("Set-Cookie".equalsIgnoreCase(headerName)) {
                    appendToSetCookieHeaders(response, headerName, "; HttpOnly");
                }
            });
        }
    }

    /**
     * When enabled, appends secure to every Set-Cookie value; it runs before handleCookieHttpOnly,
     * so with both on a value a=1 becomes a=1; secure; HttpOnly.
     */
    private void handleCookieSecure(final HttpServletResponse response) {
        if (cookieSecure) {
            response.getHeaderNames().forEach(headerName -> {
                if ("Set-Cookie".equalsIgnoreCase(headerName)) {
                    appendToSetCookieHeaders(response, headerName, "; secure");
                }
            });
        }
    }

    /**
     * Copies the values first because setHeader replaces all values of the header; the first value
     * is set and the rest added back, each with the suffix, so a=1 and b=2 become a=1; secure and
     * b=2; secure.
     */
    private static void appendToSetCookieHeaders(final HttpServletResponse response, final String headerName, final String suffix) {
        final List<String> headerValues = new LinkedList<>(response.getHeaders(headerName));
        for (int i = 0; i < headerValues.size(); i++) {
            if (i == 0) {
                response.setHeader(headerName, headerValues.get(i) + suffix);
            } else {
                response.addHeader(headerName, headerValues.get(i) + suffix);
            }
        }
    }

    /**
     * Sets a UTF-8 plain-text type and writes msg, or the word unauthorized when msg is null.
     */
    private void writePlainTextMessage(final HttpServletResponse response, final BufferedOutputStream errorStream, final String msg) throws IOException {
        response.setContentType("text/plain; charset=UTF-8");
        if (msg != null) {
            errorStream.write(msg.getBytes(StandardCharsets.UTF_8));
        } else {
            errorStream.write("unauthorized".getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * Authenticates according to the operation's session type and returns false only when a 401
     * response is already written; operations of any other session type get a permission-less
     * session for the user unknown, which finalizeRequest logs out after the call.
     */
    private boolean handleAuthentication(final HttpOperationHandler handler, final HttpServletRequest request,
                                         final HttpOperationCallContext callContext, final String authorization, final HttpOperationBase operation)
        throws IOException, SessionLimitExceededException, AuthenticationErrorException, AuthorizationFailedException,
        AuthorizationErrorException, AuthenticationFailedException {

        if (operation.getSessionType() == SessionType.REQUIRES_SESSION) {
            // authenticate writes 401 and sets the failure flag to false before returning false,
            // so this returns false; the request continues past a false result only if the flag
            // reads true.
            if (!authenticate(handler, callContext, authorization) && !callContext.isFailure()) {
                return false;
            }
        } else if (operation.getSessionType() == SessionType.UNAUTHENTICATED_SESSION) {
            if (!authenticateUnauthorizedSession(handler, callContext, authorization) && !callContext.isFailure()) {
                return false;
            }
        } else {
            final SessionHeaders sessionHeaders = getSessionHeaders(request);
            callContext.setSessionId(sessionManager.loginWithOutPermissions(sessionContextName, "unknown", sessionHeaders).getSessionToken());
            callContext.setSingleCallLogin(true);
        }

        // parseHeaders copies every x-lwac- header into the request context; a value here switches
        // the session's effective user for this call.
        final String effectiveUser = requestContext.get("X-lwac-execute-as");
        if (effectiveUser != null) {
            sessionManager.setEffectiveUser(effectiveUser);
        }

        return true;
    }

    /**
     * Accepts either a session cookie resumed as an unauthenticated session bound to this context,
     * or a bearer token for this context; an AuthenticationErrorException or SecurityException
     * leaves the request unauthenticated and answers 401 with a Basic challenge.
     */
    private boolean authenticateUnauthorizedSession(final HttpOperationHandler handler, final HttpOperationCallContext callContext, final String authorization) {
        boolean authenticated = false;

        try {
            if (callContext.getSessionId() != null) {
                sessionManager.resumeUnauthenticatedSession(callContext.getSessionId(), sessionContextName);
                if (sessionContext.getCurrentSession().getSessionData(SESSIONDATAKEY) != null
                    && sessionContext.getCurrentSession().getSessionData(SESSIONDATAKEY).equals(context)) {
                    authenticated = true;
                }
            } else if (authorization != null) {
                // replaceFirst strips the first occurrence of Bearer followed by a space, wherever
                // it appears, before the token is resumed for this context.
                authorizationService.resumeUnauthenticatedBearerToken(authorization.replaceFirst("Bearer ", ""), this.context);
                authenticated = true;
            }
        } catch (AuthenticationErrorException | SecurityException e) {
            //we catch this exception as authenticated is already false
        }

        if (!authenticated) {
            callContext.getRealResponse().setHeader("WWW-Authenticate", "Basic realm=\"\"");
            handler.setResponseStatus(callContext.getRealResponse(), HttpServletResponse.SC_UNAUTHORIZED);
            callContext.markResponseFinished();
            callContext.setFailure(false);
        }
        return authenticated;
    }

    private void setErrorOrFailureOnMeasurement(final Measurement measurement, final boolean isError) {
        if (measurement != null) {
            if (isError) {
                //Something unexpected happened
                measurement.setError();
            } else {
                //Something that was expected happened
                measurement.setFailure();
            }
        }
    }

    /**
     * Tries in order a session cookie bound to this context, a Basic or Bearer Authorization
     * header, and a client certificate; the first method that works sets authenticated, and if
     * none does the response becomes 401 with a Basic challenge and false is returned.
     */
    private boolean authenticate(final HttpOperationHandler operationHandler, final HttpOperationCallContext callContext, final String authorization) throws IOException,
        AuthenticationFailedException, AuthenticationErrorException, SessionLimitExceededException {

        boolean authenticated = false;

        try {
            if (callContext.getSessionId() != null) {
                sessionManager.resumeSession(callContext.getSessionId(), sessionContextName);
                if (sessionContext.getCurrentSession().getSessionData(SESSIONDATAKEY) != null
                    && sessionContext.getCurrentSession().getSessionData(SESSIONDATAKEY).equals(context)) {
                    authenticated = true;
                }
            }
        } catch (final AuthenticationErrorException e) {
            //the session could not be resumed, the other authentication methods below are tried instead
        }

        // Header authentication is tried only when the cookie gave no session;
        // validateEitherSessionOrAuthorization has already refused requests carrying both.
        if (!authenticated && authorization != null) {
            if (authorization.startsWith("Basic ")) {
                // Skips the six characters of Basic and its trailing space.
                final String userPasswordBase64 = authorization.substring(6);
                final String userPassword = new String(Base64.decode(userPasswordBase64), StandardCharsets.ISO_8859_1);
                // Splits at the first colon so the password may contain colons: user:pa:ss gives
                // user and pa:ss. The decoded bytes are read as ISO-8859-1.
                final int index = userPassword.indexOf(':');
                if (index == -1) {
                    throw new HttpUnauthorizedException("Parse error, authorization header");
                }
                final String userID = userPassword.substring(0, index);
                final String password = userPassword.substring(index + 1);

                final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
                // Opens a session tagged with this context; the fifth argument is the inverse of
                // basicAuthSingleCall.
                final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName, userID, new StringSecret(password),
                        !basicAuthSingleCall, sessionHeaders, new SessionManager.SessionData(SESSIONDATAKEY, context, true));

                // An expired credential or one that must be changed redirects to changepassword
                // and returns false with the response already finished.
                if (result.getAuthenticationStatus() == AuthenticationStatus.CREDENTIAL_EXPIRED
                    || result.getAuthenticationStatus() == AuthenticationStatus.CREDENTIAL_MUST_BE_CHANGED) {
                    handleAuthenticationResult(operationHandler, callContext.getRealResponse(), callContext, result);
                    return authenticated;
                }

                // Single-call logins keep the token only in the call context and are logged out in
                // finalizeRequest; otherwise the token goes to the client as the session cookie.
                if (basicAuthSingleCall) {
                    callContext.setSessionId(result.getSessionToken());
                    callContext.setSingleCallLogin(true);
                } else {
                    setSessionInfo(operationHandler, callContext.getRealResponse(), result.getSessionToken());
                }
            } else if (authorization.startsWith("Bearer ")) {
                // Skips the seven characters of Bearer and its trailing space; the token is
                // resumed against this context through the authorization service.
                authorizationService.resumeBearerToken(authorization.substring(7), this.context);
            } else {
                throw new HttpUnauthorizedException("Parse error, authorization header");
            }
            authenticated = true;
        }

        // The certificate chain from the servlet attribute takes precedence; the ssl-client-cert
        // header, URL-decoded and parsed as a single X.509 certificate, is used only when that
        // attribute is absent.
        X509Certificate[] certs = (X509Certificate[]) callContext.getRequest().getAttribute("jakarta.servlet.request.X509Certificate");
        final String certData = callContext.getRequest().getHeader("ssl-client-cert");
        // The header is parsed whether or not an earlier method authenticated, so an unparsable
        // certificate fails the request with AuthenticationFailedException in either case.
        if (certs == null && certData != null) {
            String decoded = URLDecoder.decode(certData, StandardCharsets.UTF_8.name());
            try {
                final CertificateFactory fact = CertificateFactory.getInstance("X.509");
                certs = new X509Certificate[]{(X509Certificate) fact.generateCertificate(new ByteArrayInputStream(decoded.getBytes()))};
            } catch (final CertificateException e) {
                throw new AuthenticationFailedException("Could not parse client certificate", e);
            }
        }

        // Certificate login passes no user id and always sends the resulting token as a session
        // cookie, regardless of basicAuthSingleCall.
        if (!authenticated && certs != null) {
            final Secret certSecret = new X509CertificateSecret(certs);
            final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRealRequest());
            final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName, null, certSecret, 
                    true, sessionHeaders, new SessionManager.SessionData(SESSIONDATAKEY, context, true));
            setSessionInfo(operationHandler, callContext.getRealResponse(), result.getSessionToken());
            authenticated = true;
        }

        if (!authenticated) {
            callContext.getRealResponse().setHeader("WWW-Authenticate", "Basic realm=\"\"");
            operationHandler.setResponseStatus(callContext.getRealResponse(), HttpServletResponse.SC_UNAUTHORIZED);
            callContext.markResponseFinished();
            callContext.setFailure(false);
        }

        return authenticated;
    }

    /**
     * Passes the X-Forwarded-For chain to the session only when the validator accepts it as IP
     * addresses; otherwise the session gets no forwarded addresses.
     */
    private static SessionHeaders getSessionHeaders(final HttpServletRequest request) {
        final XffHeaderValidator xffHeaderValidator = new XffHeaderValidator();
        String xffAddresses = xffHeaderValidator.createModifiedXffString(request.getHeaders("X-Forwarded-For"));

        if (xffAddresses != null && !xffHeaderValidator.isIpAddresses(xffAddresses)) {
            xffAddresses = null;
        }

        return SessionHeaders.builder()
            .xffAddresses(xffAddresses)
            .create();
    }

    /**
     * Tags the current session with this context, sends the session cookie with status 200, then
     * redirects, writes a challenge reply or throws according to the status; the finally block
     * marks the response finished and closes the output stream even when
     * AuthenticationFailedException is thrown.
     */
    private void handleAuthenticationResult(final HttpOperationHandler handler, final HttpServletResponse response,
                                            final HttpOperationCallContext callContext, final AuthenticationResult result) throws IOException,
        AuthenticationFailedException {
        if (sessionContext.isSessionExisting()) {
            sessionContext.getCurrentSession().setSessionData(SESSIONDATAKEY, context, true);
        }

        setSessionInfo(handler, response, result.getSessionToken());
        try {
            switch (result.getAuthenticationStatus()) {
                case SUCCESS:
                    //Carry on;
                    break;

                // Both statuses redirect to /<context>/changepassword, for example
                // /xml/changepassword, and record the 302 and the location for tracing;
                // sendRedirect replaces the 200 set above.
                case CREDENTIAL_MUST_BE_CHANGED:
                case CREDENTIAL_EXPIRED:
                    httpTraceService.setStatus(HttpServletResponse.SC_MOVED_TEMPORARILY);
                    httpTraceService.setRedirectLocation(String.format("/%s/changepassword", this.context));
                    response.sendRedirect(String.format("/%s/changepassword", this.context));
                    break;

                // A challenge answers with the text PONG in the body.
                case CHALLENGE_REQUIRED:
                    response.setContentType("text/plain");
                    callContext.getResponseOutputStream().write("PONG".getBytes(StandardCharsets.UTF_8));
                    break;

                case OTP_REQUIRED:
                    httpTraceService.setStatus(HttpServletResponse.SC_MOVED_TEMPORARILY);
                    httpTraceService.setRedirectLocation(String.format("/%s/secondarylogin", this.context));
                    response.sendRedirect(String.format("/%s/secondarylogin", this.context));
                    break;

                // Any other status throws AuthenticationFailedException, which handleThrowable
                // maps to 401 after the failed-authentication delay.
                default:
                    throw new AuthenticationFailedException();
            }
        } finally {
            callContext.markResponseFinished();
            response.getOutputStream().close();
        }
    }

    /**
     * An unknown name and version pair gets a placeholder operation that requires a session and
     * throws HttpNotFoundException when called, so authentication runs first and an
     * unauthenticated client sees 401 rather than 404.
     */
    private HttpOperationBase getOperation(final String operationName, final Version version) throws HttpNotFoundException {
        final HttpOperationBase tObject = httpOperations.get(new NameVersion(operationName, version));
        if (tObject == null) {
            return new HttpOperation() {
                @Nonnull
                @Override
                public String getName() {
                    return operationName;
                }

                @Override
                public void handle(final RequestCorrelationId requestCorrelationId, final HttpOperationRequest httpOperationRequest,
                                   final HttpOperationResponse htOperationResponse) throws Exception {
                    throw new HttpNotFoundException("Path not found " + operationName + " v" + version);
                }

                @Nonnull
                @Override
                public String getContentType() {
                    return "text/plain; charset=UTF-8";
                }

                @Nonnull
                @Override
                public SessionType getSessionType() {
                    return SessionType.REQUIRES_SESSION;
                }
            };
        }

        return tObject;
    }

    /**
     * Without a resolver every request uses Version.DEFAULT_VERSION; with one, a null result
     * answers 404 naming the context and operation.
     */
    private Version getVersion(final HttpServletRequest httpServletRequest, final String operationName) throws HttpNotFoundException, HttpBadRequestException {
        if (versionResolver != null) {
            final Version version = versionResolver.resolve(httpServletRequest);
            if (version == null) {
                throw new HttpNotFoundException(String.format("Could not find version for operation %s/%s", context, operationName));
            }
            return version;
        }
        //For the moment the default version is used if no versionResolver is used
        return Version.DEFAULT_VERSION;
    }

    /**
     * Sends the token as a cookie named cookieName with the configured Secure and HttpOnly flags
     * and sets status 200.
     */
    private void setSessionInfo(final HttpOperationHandler operationHandler, final HttpServletResponse response, final String sessionToken) {
        final Cookie sessionCookie = new Cookie(cookieName, sessionToken);
        sessionCookie.setSecure(cookieSecure);
        sessionCookie.setHttpOnly(cookieHttpOnly);
        response.addCookie(sessionCookie);
        operationHandler.setResponseStatus(response, HttpServletResponse.SC_OK);
    }

    /**
     * Strips leading and trailing slashes, keeping one when the string is nothing but slashes, and
     * splits the rest on slash; /xml/op/ gives xml and op.
     */
    String[] processRequestURI(final String requestString) {
        String result = requestString;
        while (result.startsWith("/")) {
            if (result.length() > 1) {
                result = result.substring(1);
            } else {
                break;
            }
        }
        while (result.endsWith("/")) {
            if (result.length() > 1) {
                result = result.substring(0, result.length() - 1);
            } else {
                break;
            }
        }
        return result.split("/");
    }

    /**
     * True when the string is non-empty and at least as long as the context name; with context
     * xml, xm fails and xml/ping passes.
     */
    boolean verifyRequestString(final String requestString) {
        return !requestString.isEmpty() && requestString.length() >= context.length();

    }

    public void setLoginOperationClass(final String loginOperation) {
        this.loginOperationClass = loginOperation;
    }

    @Override
    public void setHttpConnectorName(final String httpConnectorName) {
        this.httpConnectorName = httpConnectorName;
    }

    /**
     * Stored as given and copied in onStart, so it must be set before onStart runs.
     */
    public void setOperationClasses(final List<String> operations) {
        this.operationClasses = operations;
    }

    /**
     * getHttpOperationPath reads the context on each request, but sessionContextName, the
     * registrations and the channel keep the value seen by onStart.
     */
    public void setContext(final String context) {
        this.context = context;
    }

    @ServiceProperty
    public void setCookieSecure(final boolean cookieSecure) {
        this.cookieSecure = cookieSecure;
    }

    @ServiceProperty
    public void setCookieHttpOnly(final boolean cookieHttpOnly) {
        this.cookieHttpOnly = cookieHttpOnly;
    }

    public void setUnexpectedErrorHandlerClass(final String unexpectedErrorHandlerClass) {
        this.unexpectedErrorHandlerClass = unexpectedErrorHandlerClass;
    }

    /**
     * Fixed list of class names wrapped for the container loop in onStart.
     */
    private static final class HttpOperationContainerImpl implements HttpOperationContainer {
        private final List<String> mOperationClasses;

        HttpOperationContainerImpl(final List<String> operationClasses) {
            mOperationClasses = operationClasses;
        }

        @Override
        public List<String> getOperationClasses() {
            return mOperationClasses;
        }
    }

    @Override
    public String getContext() {
        // Returns the context with a leading slash, for example /xml.
        return "/" + context;
    }

    public void setBasicAuthSingleCall(final boolean basicAuthSingleCall) {
        this.basicAuthSingleCall = basicAuthSingleCall;
    }

    /**
     * Resolves the authentication provider, version resolver and signer provider through the
     * directory, registers the provider with the authorization and context authentication
     * managers, collects listeners, derives the session context name and installs every operation
     * class together with the login operation and error handler.
     */
    @Override
    public void onStart() throws Exception {
        if (authenticationProviderName != null) {
            authenticationProvider = (AuthenticationProvider) directory.lookup(authenticationProviderName.getValueAsString());
            if (authorizationService != null) {
                // Only providers implementing JwtAuthenticationProvider are registered with the
                // authorization service; others are logged and skipped.
                if (authenticationProvider instanceof JwtAuthenticationProvider) {
                    authorizationService.register(context, (JwtAuthenticationProvider) authenticationProvider);
                } else {
                    logger.info("Authentication provider {} do not support JWT, skipping registration", authenticationProviderName);
                }

            }
            if (contextAuthenticationManager != null) {
                contextAuthenticationManager.register(context, authenticationProvider);
            }
        }
        if (versionResolverName != null) {
            versionResolver = (VersionResolver) directory.lookup(versionResolverName);
        }
        if (signerProviderName != null) {
            signerProvider = (ServerSignerProvider) directory.lookup(signerProviderName);
        }
        // cookieName starts as sessionid and becomes null only through setCookieName.
        if (cookieName == null) {
            throw new IllegalStateException("CookieName not set");
        }
        final String module = "com.ericsson.lwac.http.HttpOperationService";
        if (registry != null) {
            // Each value stored under this module's keys in the registry is cast to a listener;
            // null values are skipped.
            for (final String key : registry.getKeys(module, DotStringPart.LAST)) {
                final HttpOperationServiceListener listener = (HttpOperationServiceListener) registry.getValue(module, key);
                if (listener != null) {
                    listeners.add(listener);
                }
            }
        }
        // The channel is registered under the same http-<context> name used for sessions.
        sessionContextName = String.format("http-%s", context);
        communicationChannelManager.registerCommunicationChannel(CommunicationChannel.valueOf(sessionContextName));

        //Create a copy so we don't change the config
        final List<String> operationClassesCopy = new LinkedList<>(operationClasses);
        // The features and permissions operations are added to every context.
        operationClassesCopy.add(GetFeaturesOperation.class.getName());
        operationClassesCopy.add(GetPermissionsOperation.class.getName());
        httpOperationContainers.add(new HttpOperationContainerImpl(operationClassesCopy));

        final List<OperationClassInfo> operationClassNameVersions = new LinkedList<>();
        Version version;
        for (final HttpOperationContainer container : httpOperationContainers) {
            for (final String operationClass : container.getOperationClasses()) {
                // LogoutOperation is never installed because logout is served by handleLogout.
                if (operationClass.equals(LogoutOperation.class.getName())) {
                    //The logout operation is hardcoded
                } else {
                    // The version comes from the class name, while the key's name comes from the
                    // installed operation's getName.
                    version = getVersionFromClassName(operationClass);
                    logger.debug("Adding {} v{} to /{}", operationClass, version.toString(), this.context);
                    final HttpOperationBase httpOperation = (HttpOperationBase) mainDeployer.install(operationClass);

                    final NameVersion nameVersion = new NameVersion(httpOperation.getName(), version);
                    // Two classes with the same name and version share a key: the one installed
                    // later replaces the earlier in the map, while both stay listed in
                    // operationInfo.
                    httpOperations.put(nameVersion, httpOperation);
                    operationClassNameVersions.add(OperationClassInfo.of(operationClass, nameVersion));
                }
            }
        }
        operationInfo = Collections.unmodifiableList(operationClassNameVersions);

        if (loginOperationClass != null) {
            loginOperation = (HttpAuthenticationManager) mainDeployer.install(loginOperationClass);
        }

        // Without a configured class, unexpected exceptions are only logged and the 500 body stays
        // empty.
        if (unexpectedErrorHandlerClass == null) {
            unexpectedErrorHandler = new DefaultUnexpectedErrorHandler();
        } else {
            unexpectedErrorHandler = (UnexpectedErrorHandler) mainDeployer.install(unexpectedErrorHandlerClass);
        }
    }

    /**
     * Takes the first match of versionPattern and turns its underscore into a dot: a class name
     * ending in Operation_v2_1 yields version 2.1, and a name with no match yields the default
     * version.
     */
    public static Version getVersionFromClassName(final String operationClass) {
        Version version = Version.DEFAULT_VERSION;
        final Matcher matcher = versionPattern.matcher(operationClass);
        if (matcher.find()) {
            version = new Version(matcher.group(2).replace('_', '.'));
        }
        return version;
    }

    /**
     * Valid only after onStart has built operationInfo.
     */
    @Override
    public List<OperationClassInfo> getOperationClassInfo() {
        return Collections.unmodifiableList(operationInfo);
    }

    @Override
    public void onStop() {
    }

    /**
     * Logs the exception with operation and version at warn level and writes nothing to the
     * stream.
     */
    public static class DefaultUnexpectedErrorHandler implements UnexpectedErrorHandler {
        @Override
        public void handle(final RequestCorrelationId correlationId, final String operation, final Version version,
                           final OutputStream response, final Exception e) {
            logger.warn(String.format("Unexpected exception in http service handler (%s:%s)",
                operation, version != null ? version : ""), e);
        }

        @Override
        public String getContentType() {
            return "text/plain";
        }
    }

    void setCookieName(final String cookieName) {
        this.cookieName = cookieName;
    }

    /**
     * Containers registered before onStart are installed there; any added later are only stored.
     */
    @Override
    public void registerOperationContainer(final HttpOperationContainer httpOperationContainer) {
        this.httpOperationContainers.add(httpOperationContainer);
    }

    @Override
    public void setAuthenticationProviderName(final String authenticationProviderName) {
        // Parsed into an ObjectName whose string value onStart looks up in the directory; while
        // unset, no provider is resolved.
        this.authenticationProviderName = ObjectName.fromString(authenticationProviderName);
    }

    /**
     * Falls back to a new InitialContext unless the wiring constructor supplied one, registers
     * this bean with the HTTP connector found under httpConnectorName, which must be set by then,
     * and reads the thread-name and failed-authentication properties.
     */
    @PostConstruct
    public void postConstruct() throws NamingException {
        if (directory == null) {
            directory = new InitialContext();
        }
        final HttpConnectorService httpConnectorService = (HttpConnectorService) directory.lookup(httpConnectorName);
        httpConnectorService.registerProtocol(this);
        // Without application properties qualified thread names stay on; otherwise any property
        // text other than true, ignoring case, turns them off.
        useQualifiedThreadNames = applicationProperties == null || Boolean.parseBoolean(applicationProperties.getProperty(HttpOperationProperty.HTTP_OPERATION_USE_QUALIFIED_THREAD_NAMES));
        // The property is read only while the time is still zero, so a nonzero value from
        // setFailedAuthenticationTime is kept; Long.parseLong throws on non-numeric text.
        if (applicationProperties != null && failedAuthenticationTime == 0L) {
            failedAuthenticationTime = Long.parseLong(applicationProperties.getProperty(HttpOperationProperty.HTTP_OPERATION_FAILED_AUTHENTICATION_TIME.getPropertyName(),
                HttpOperationProperty.HTTP_OPERATION_FAILED_AUTHENTICATION_TIME.getDefaultValue()));
        }
    }

    @ServiceProperty
    public void setFailedAuthenticationTime(final int val) {
        this.failedAuthenticationTime = val;
    }

    @Override
    public void setVersionResolverName(final String resolverName) {
        versionResolverName = resolverName;
    }

    /**
     * Both interceptor setters only log a warning and ignore the name they are given.
     */
    @Override
    public void setRequestInterceptorName(final String requestInterceptorName) {
        logger.warn("{}: Trying to set request interceptor. This functionallity has been removed", context);
    }

    @Override
    public void setResponseInterceptorName(final String responseInterceptorName) {
        logger.warn("{}: Trying to set response interceptor. This functionallity has been removed", context);
    }

    /**
     * Registers under the default version, replacing any operation already stored with the same
     * name and default version.
     */
    @Override
    public void registerHttpOperation(final HttpOperation httpOperation) {
        final NameVersion nameVersion = new NameVersion(httpOperation.getName(), Version.DEFAULT_VERSION);
        httpOperations.put(nameVersion, httpOperation);
    }

    public void setSignerProviderName(final String signerProviderName) {
        this.signerProviderName = signerProviderName;
    }
}
