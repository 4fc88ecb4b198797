/*
 * Routes HTTP requests under one context path to registered operations, first authenticating the
 * caller by session cookie, Authorization header (Basic or Bearer) or client certificate, and
 * serves a fixed set of login, logout, password-change and ping operations itself. start looks up
 * the connector and registers this handler with it. onStart then resolves the authentication
 * provider, version resolver and signer provider from the naming directory, collects listeners and
 * TOTP setup providers from the registry, and registers a communication channel named after the
 * context. For each request, handleAsync parses the path, version, cookies and headers,
 * authenticates, and runs the operation asynchronously. handleThrowable and finalizeRequest then
 * map any exception to a status and body, stop the measurement and log out single-call sessions.
 */
package com.ericsson.lwac.http.context;

import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.deployer.ObjectName;
import com.ericsson.lwac.deployer.OptionalDependency;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.http.BufferedOutputStream;
import com.ericsson.lwac.http.CallContext;
import com.ericsson.lwac.http.ContextAuthenticationManager;
import com.ericsson.lwac.http.DefaultUnexpectedErrorHandler;
import com.ericsson.lwac.http.HttpAuthenticationManager;
import com.ericsson.lwac.http.HttpOperation;
import com.ericsson.lwac.http.HttpOperationBase;
import com.ericsson.lwac.http.HttpOperationCallContext;
import com.ericsson.lwac.http.HttpOperationHandler;
import com.ericsson.lwac.http.HttpOperationRequest;
import com.ericsson.lwac.http.HttpOperationResponse;
import com.ericsson.lwac.http.HttpOperationService;
import com.ericsson.lwac.http.HttpOperationServiceConfiguration;
import com.ericsson.lwac.http.HttpOperationServiceConfigurationListener;
import com.ericsson.lwac.http.HttpOperationServiceListener;
import com.ericsson.lwac.http.HttpUnauthorizedException;
import com.ericsson.lwac.http.OperationBase;
import com.ericsson.lwac.http.RequestCorrelationId;
import com.ericsson.lwac.http.SessionType;
import com.ericsson.lwac.http.UnexpectedErrorHandler;
import com.ericsson.lwac.http.VersionResolver;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.core.HttpBadRequestException;
import com.ericsson.lwac.http.core.HttpMethodNotAllowedException;
import com.ericsson.lwac.http.core.HttpNotAcceptableException;
import com.ericsson.lwac.http.core.HttpNotFoundException;
import com.ericsson.lwac.http.security.ServerSignerProvider;
import com.ericsson.lwac.http.trace.HttpTraceService;
import com.ericsson.lwac.http.types.HttpOperationPath;
import com.ericsson.lwac.http.types.NameVersion;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.monitoring.Measurement;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.monitoring.StatisticsService.MeasurementType;
import com.ericsson.lwac.net.CommunicationChannel;
import com.ericsson.lwac.net.CommunicationChannelManager;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.http.HttpMessageProtocol;
import com.ericsson.lwac.otel.OpenTelemetryService;
import com.ericsson.lwac.otel.OperationAttributes;
import com.ericsson.lwac.otel.TracedIdentity;
import com.ericsson.lwac.registry.Registry;
import com.ericsson.lwac.security.AuthenticationStatus;
import com.ericsson.lwac.security.authentication.AuthenticationErrorException;
import com.ericsson.lwac.security.authentication.AuthenticationFailedException;
import com.ericsson.lwac.security.authentication.AuthenticationProvider;
import com.ericsson.lwac.security.authentication.ChangeCredentialException;
import com.ericsson.lwac.security.authentication.InvalidCredentialException;
import com.ericsson.lwac.security.authentication.JwtAuthenticationProvider;
import com.ericsson.lwac.security.authentication.Secret;
import com.ericsson.lwac.security.authentication.SessionLimitExceededException;
import com.ericsson.lwac.security.authentication.StringSecret;
import com.ericsson.lwac.security.authentication.TOTPSetupProvider;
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
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.trace.Span;
import io.opentelemetry.context.Scope;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.servlet.http.Cookie;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;

import javax.annotation.Nonnull;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import static com.ericsson.lwac.http.context.HttpContextHandler.HttpOperationProperty.HTTP_OPERATION_FAILED_AUTHENTICATION_TIME;
import static com.ericsson.lwac.http.context.HttpContextHandler.HttpOperationProperty.HTTP_OPERATION_USE_QUALIFIED_THREAD_NAMES;
import static com.ericsson.lwac.monitoring.StatisticsService.UsageType.PERFORMANCE;
import static com.ericsson.lwac.registry.DotStringPart.LAST;
import static com.google.common.net.HttpHeaders.SET_COOKIE;
import static io.opentelemetry.semconv.HttpAttributes.HTTP_REQUEST_METHOD;
import static io.opentelemetry.semconv.UrlAttributes.URL_PATH;
import static jakarta.servlet.http.HttpServletResponse.SC_BAD_REQUEST;
import static jakarta.servlet.http.HttpServletResponse.SC_FORBIDDEN;
import static jakarta.servlet.http.HttpServletResponse.SC_INTERNAL_SERVER_ERROR;
import static jakarta.servlet.http.HttpServletResponse.SC_METHOD_NOT_ALLOWED;
import static jakarta.servlet.http.HttpServletResponse.SC_NOT_ACCEPTABLE;
import static jakarta.servlet.http.HttpServletResponse.SC_NOT_FOUND;
import static jakarta.servlet.http.HttpServletResponse.SC_OK;
import static jakarta.servlet.http.HttpServletResponse.SC_UNAUTHORIZED;
import static java.lang.System.nanoTime;
import static java.lang.Thread.currentThread;
import static java.util.Objects.requireNonNullElse;
import static java.util.Objects.requireNonNullElseGet;
import static java.util.concurrent.CompletableFuture.completedFuture;

public class HttpContextHandler implements HttpMessageProtocol {

    /**
     * Settings that start reads from the optional ApplicationProperties. Each constant carries the
     * property key and a default string. The failed-authentication time is a delay in
     * milliseconds, and "0" means no delay.
     */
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

    private static final Logger logger = LoggerFactory.getLogger(HttpContextHandler.class);
    /**
     * Collaborators injected by the container. The package-private constructor sets most of them
     * directly instead. applicationProperties is marked optional, so start treats it as possibly
     * null, and onStart likewise guards every registry access with a null check.
     */
    @Resource
    private AuthorizationService authorizationService;
    @Resource
    private Registry registry;
    @EJB
    private CommunicationChannelManager communicationChannelManager;
    @EJB
    private ContextAuthenticationManager contextAuthenticationManager;
    @Resource
    @OptionalDependency
    private ApplicationProperties applicationProperties;
    @Resource
    private HttpTraceService httpTraceService;
    @Resource
    private OpenTelemetryService openTelemetryService;
    @Resource
    private StatisticsService statisticsService;
    @Resource
    private RequestContext requestContext;
    @Resource
    private SessionManager sessionManager;
    @Resource
    private SessionContext sessionContext;
    @Resource
    private JobExecutorService jobExecutorService;

    /**
     * Session data key whose value is the context name. A resumed session counts as valid here
     * only when its value under this key equals contextName, so a session created through another
     * context is rejected.
     */
    private static final String SESSION_DATA_KEY = "http-context";
    private static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    private static final String HEADER_WWW_AUTHENTICATE = "WWW-Authenticate";
    private static final String BASIC_REALM = "Basic realm=\"\"";
    private static final int PASSWORD_HASH_LENGTH = 6;
    /**
     * These flags drive two places: the attributes of the session cookie built in setSessionInfo,
     * and the suffixes that handleCookieSecure and handleCookieHttpOnly append to every Set-Cookie
     * header after a successful operation.
     */
    private static final boolean COOKIE_SECURE = true;
    private static final boolean COOKIE_HTTP_ONLY = true;

    private VersionResolver versionResolver;
    private String signerProviderName;
    /**
     * Copy-on-write lists, because onStart fills them while request threads read them: listeners
     * are handed to each HttpOperationHandler, and TOTP providers are scanned in
     * isAllowedOperationWhenTotpSetup.
     */
    private final List<HttpOperationServiceListener> listeners = new CopyOnWriteArrayList<>();
    private final List<TOTPSetupProvider> totpSetupProviders = new CopyOnWriteArrayList<>();
    private ServerSignerProvider signerProvider;
    /**
     * Naming context used for every lookup by name (connector, authentication provider, version
     * resolver, signer provider). The builder constructor creates an InitialContext, and the
     * collaborator constructor takes one as an argument.
     */
    private final Context directory;
    private AuthenticationProvider authenticationProvider;
    private String sessionContextName;
    /**
     * Starts as true and is replaced in start, so it is false only when ApplicationProperties is
     * present and its value does not parse as "true".
     */
    private boolean useQualifiedThreadNames = true;
    /**
     * Hold the server span and scope that handleIdentityTracing opens when the incoming span is
     * not sampled. They are thread-local because cleanupRequest must end and close them on the
     * same thread and then remove them, so a pooled thread does not carry them into its next
     * request.
     */
    private final ThreadLocal<Scope> requestScope = new ThreadLocal<>();
    private final ThreadLocal<Span> requestSpan = new ThreadLocal<>();

    /**
     * Name of the cookie carrying the session token. parseCookies reads it, setSessionInfo and
     * handleLogout write it, and onStart refuses to start if it has been set to null.
     */
    private String cookieName = "sessionid";
    /**
     * First path segment served by this handler. It also feeds the session context name, the
     * measurement key, redirect paths, and equals/hashCode.
     */
    protected String contextName = "xml";
    private String httpConnectorName;
    private ObjectName authenticationProviderName;
    private String versionResolverName;

    /**
     * Operations keyed by name and version. The collaborator constructor leaves this null, and
     * only addHttpOperation and addHttpOperations create a map when it is missing.
     * registerHttpOperation and getOperation use it directly, so it must be set before they run.
     */
    private Map<NameVersion, HttpOperationBase> httpOperations;
    private HttpAuthenticationManager loginOperation;
    private UnexpectedErrorHandler unexpectedErrorHandler;

    /**
     * When true, Basic credentials open a session used for this call only and logged out in
     * finalizeRequest. When false, the session token is returned in a cookie so the client can
     * reuse it.
     */
    private boolean basicAuthSingleCall = true;
    /**
     * Minimum time in milliseconds, counted from request start, before certain
     * authentication-failure responses are released. The value 0 lets start load it from
     * properties.
     */
    private long failedAuthenticationTime;

    /**
     * Builds a handler from explicit collaborators instead of injection and the builder.
     * httpOperations, the connector name and the signer provider name stay unset. The naming
     * context comes from the caller rather than a new InitialContext.
     */
    HttpContextHandler(final SessionManager sessionManager, final RequestContext requestContext, final Context context, final StatisticsService statisticsService,
                       final SessionContext sessionContext, final OpenTelemetryService openTelemetryService,
                       final HttpTraceService httpTraceService, final CommunicationChannelManager communicationChannelManager, final AuthorizationService authorizationService,
                       final ContextAuthenticationManager contextAuthenticationManager, final String versionResolverName,
                       final Registry registry) {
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
        this.versionResolverName = versionResolverName;
        this.registry = registry;
    }

    /**
     * Copies the builder's settings and creates a fresh InitialContext, which is why it can throw
     * NamingException. When the builder holds no operation map, an empty ConcurrentHashMap is used
     * so registrations can proceed without a null check.
     */
    HttpContextHandler(final Builder<?> builder) throws NamingException {
        this.contextName = builder.contextName;
        this.httpConnectorName = builder.httpConnectorName;
        this.authenticationProviderName = builder.authenticationProviderName;
        this.versionResolverName = builder.versionResolverName;
        this.httpOperations = requireNonNullElseGet(builder.httpOperations, ConcurrentHashMap::new);
        this.loginOperation = builder.loginOperation;
        this.unexpectedErrorHandler = builder.unexpectedErrorHandler;
        this.signerProviderName = builder.signerProviderName;
        this.basicAuthSingleCall = builder.basicAuthSingleCall;
        this.failedAuthenticationTime = builder.failedAuthenticationTime;
        this.directory = new InitialContext();
    }

    public String getContextName() {
        return contextName;
    }

    public void setContextName(final String contextName) {
        this.contextName = contextName;
    }

    public String getHttpConnectorName() {
        return httpConnectorName;
    }

    public ObjectName getAuthenticationProviderName() {
        return authenticationProviderName;
    }

    public String getVersionResolverName() {
        return versionResolverName;
    }

    /**
     * Returns an immutable snapshot, so operations added or removed afterwards are not reflected
     * in a map already handed out.
     */
    public Map<NameVersion, HttpOperationBase> getHttpOperations() {
        return ImmutableMap.copyOf(this.httpOperations);
    }

    public HttpAuthenticationManager getLoginOperation() {
        return loginOperation;
    }

    public UnexpectedErrorHandler getUnexpectedErrorHandler() {
        return unexpectedErrorHandler;
    }

    public boolean getBasicAuthSingleCall() {
        return basicAuthSingleCall;
    }

    public long getFailedAuthenticationTime() {
        return failedAuthenticationTime;
    }



    /**
     * The self-referential type parameter lets a subclass builder return its own type from each
     * setter, so chained calls keep access to subclass setters.
     */
    public static <T extends HttpContextHandler.Builder<T>> Builder<T> newBuilder() {
        return new Builder<>();
    }

    /**
     * The builder is seeded from this handler. The operation map reference is shared rather than
     * copied, so a handler built from it sees later changes made through either handler.
     */
    public <T extends HttpContextHandler.Builder<T>> Builder<T> buildUpon() {
        return new Builder<>(this);
    }

    /**
     * Mutable settings collector. build produces a handler that still needs start and onStart
     * before it can serve requests.
     */
    static public class Builder<T extends HttpContextHandler.Builder<T>> {
        private String contextName;
        private String httpConnectorName;
        private ObjectName authenticationProviderName;
        private String versionResolverName;
        private Map<NameVersion, HttpOperationBase> httpOperations;
        private HttpAuthenticationManager loginOperation;
        private UnexpectedErrorHandler unexpectedErrorHandler;
        private String signerProviderName;
        private boolean basicAuthSingleCall;
        private long failedAuthenticationTime;

        /**
         * Defaults: single-call Basic sessions, and a failed-authentication time of 0 so that
         * start may take the value from properties.
         */
        public Builder() {
            basicAuthSingleCall = true;
            failedAuthenticationTime = 0L;
        }

        /**
         * Copies every builder-visible setting from an existing handler, so a modified copy can be
         * built with buildUpon.
         */
        public Builder(final HttpContextHandler oldOne) {
            this.contextName = oldOne.contextName;
            this.httpConnectorName = oldOne.httpConnectorName;
            this.authenticationProviderName = oldOne.authenticationProviderName;
            this.versionResolverName = oldOne.versionResolverName;
            this.httpOperations = oldOne.httpOperations;
            this.loginOperation = oldOne.loginOperation;
            this.unexpectedErrorHandler = oldOne.unexpectedErrorHandler;
            this.signerProviderName = oldOne.signerProviderName;
            this.basicAuthSingleCall = oldOne.basicAuthSingleCall;
            this.failedAuthenticationTime = oldOne.failedAuthenticationTime;
        }

        public T contextName(final String contextName1) {
            this.contextName = contextName1;
            return self();
        }

        public T httpConnectorName(final String httpConnectorName1) {
            this.httpConnectorName = httpConnectorName1;
            return self();
        }

        public T authenticationProviderName(final ObjectName authenticationProviderName1) {
            this.authenticationProviderName = authenticationProviderName1;
            return self();
        }

        /**
         * Unlike the ObjectName overload, a null string is ignored and the previously set name is
         * kept; a non-null string is parsed with ObjectName.fromString.
         */
        public T authenticationProviderName(final String authenticationProviderName1) {
            if (authenticationProviderName1 != null) {
                this.authenticationProviderName = ObjectName.fromString(authenticationProviderName1);
            }
            return self();
        }

        public T versionResolverName(final String versionResolverName1) {
            this.versionResolverName = versionResolverName1;
            return self();
        }

        public T httpOperations(final Map<NameVersion, HttpOperationBase> httpOperations1) {
            this.httpOperations = httpOperations1;
            return self();
        }

        public T loginOperation(final HttpAuthenticationManager loginOperation1) {
            this.loginOperation = loginOperation1;
            return self();
        }

        public T unexpectedErrorHandler(final UnexpectedErrorHandler unexpectedErrorHandler1) {
            this.unexpectedErrorHandler = unexpectedErrorHandler1;
            return self();
        }

        public T signerProviderName(final String signerProviderName1) {
            this.signerProviderName = signerProviderName1;
            return self();
        }

        public T basicAuthSingleCall(final boolean basicAuthSingleCall1) {
            this.basicAuthSingleCall = basicAuthSingleCall1;
            return self();
        }

        public T failedAuthenticationTime(final long failedAuthenticationTime1) {
            this.failedAuthenticationTime = failedAuthenticationTime1;
            return self();
        }

        /**
         * The unchecked cast is correct only if each subclass declares itself as its own type
         * argument T.
         */
        protected T self() {
            @SuppressWarnings("unchecked")
            final T result = (T) this;
            return result;
        }

        public HttpContextHandler build() throws NamingException {
            return new HttpContextHandler(this);
        }
    }

    /**
     * For contextName "xml" this returns "/xml", the path prefix this protocol reports to the
     * connector.
     */
    @Override
    public String getContext() {
        return "/" + contextName;
    }

    /**
     * Must run before requests arrive: it looks up the connector by name and registers this
     * handler with it. A failed-authentication time set on the builder (non-zero) wins over the
     * property. Only a 0 value is replaced, using the property value or its default "0".
     * Long.parseLong throws on a non-numeric property value.
     */
    public void start() throws NamingException {
        final HttpConnectorService httpConnectorService = (HttpConnectorService) directory.lookup(httpConnectorName);
        registerProtocol(httpConnectorService);
        // With no ApplicationProperties the flag stays true. Otherwise Boolean.parseBoolean makes
        // any value other than "true" (ignoring case) disable qualified thread names.
        useQualifiedThreadNames = applicationProperties == null || Boolean.parseBoolean(applicationProperties.getProperty(HTTP_OPERATION_USE_QUALIFIED_THREAD_NAMES));
        if (applicationProperties != null && failedAuthenticationTime == 0L) {
            failedAuthenticationTime = Long.parseLong(applicationProperties
                    .getProperty(HTTP_OPERATION_FAILED_AUTHENTICATION_TIME.getPropertyName(), HTTP_OPERATION_FAILED_AUTHENTICATION_TIME.getDefaultValue()));
        }
    }

    @Override
    public void onStart() throws Exception {
        // Resolves collaborators by name first, so a missing JNDI name fails onStart with
        // NamingException before listeners are collected or the channel is registered.
        registerAuthenticationProvider();
        setVersionResolver();
        setSignerProvider();

        if (cookieName == null) {
            throw new IllegalStateException("CookieName not set");
        }

        // Every registry entry under this module name is cast to a service listener. Keys whose
        // value is null are skipped.
        final String module = "com.ericsson.lwac.http.HttpOperationService";
        if (registry != null) {
            for (final String key : registry.getKeys(module, LAST)) {
                final HttpOperationServiceListener listener = (HttpOperationServiceListener) registry.getValue(module, key);
                if (listener != null) {
                    listeners.add(listener);
                }
            }
        }

        if (registry != null) {
            // Each registered TOTP setup provider contributes an operation name. Those names are
            // the only operations a session in TOTP setup may call.
            for (final String key : registry.getKeys(TOTPSetupProvider.class.getName(), LAST)) {
                final TOTPSetupProvider provider = (TOTPSetupProvider) registry.getValue(TOTPSetupProvider.class.getName(), key);
                if (provider != null) {
                    totpSetupProviders.add(provider);
                }
            }
        }

        // For context "xml" this gives "http-xml". The same name identifies the communication
        // channel, is passed to every SessionManager call, and is used again by onStop to
        // unregister, so onStart must run before requests or onStop.
        sessionContextName = "http-%s".formatted(contextName);
        communicationChannelManager.registerCommunicationChannel(CommunicationChannel.valueOf(sessionContextName));
        notifyConfigurationListeners();
    }

    /**
     * Publishes the error-handler class name (DefaultUnexpectedErrorHandler when none is
     * configured) and the context name to each registered configuration listener. An exception
     * from one listener is logged and the loop continues with the rest.
     */
    private void notifyConfigurationListeners() {
        if (registry != null) {
            final Class<?> unexpectedErrorHandlerClass = unexpectedErrorHandler == null ? DefaultUnexpectedErrorHandler.class : unexpectedErrorHandler.getClass();
            final HttpOperationServiceConfiguration configuration = HttpOperationServiceConfiguration.builder()
                    .unexpectedErrorHandler(unexpectedErrorHandlerClass.getName())
                    .context(contextName)
                    .build();
            for (final String key : registry.getKeys(HttpOperationServiceConfigurationListener.class.getName(), LAST)) {
                final HttpOperationServiceConfigurationListener listener = (HttpOperationServiceConfigurationListener) registry.getValue(HttpOperationServiceConfigurationListener.class.getName(), key);
                if (listener != null) {
                    try {
                        listener.onConfigurationUpdate(configuration);
                    } catch (final Exception e) {
                        logger.warn("Failed to notify configuration listeners", e);
                    }
                }
            }
        }
    }

    /**
     * Protected hook so a subclass can change how the handler attaches to the connector.
     */
    protected void registerProtocol(final HttpConnectorService httpConnectorService) {
        httpConnectorService.registerProtocol(this);
    }

    @Override
    public void onStop() {
        // Undoes onStart in reverse: the channel is unregistered by the name computed there, then
        // the authentication provider is unregistered.
        communicationChannelManager.unRegisterCommunicationChannel(CommunicationChannel.valueOf(sessionContextName));
        unRegisterAuthenticationProvider();
    }

    /**
     * Looks up the provider by the string form of its ObjectName. Only a provider implementing
     * JwtAuthenticationProvider is registered with the authorization service; others are logged
     * and skipped. Every provider is registered with the context authentication manager. With no
     * name configured, nothing is looked up and the authenticationProvider field keeps its prior
     * value.
     */
    private void registerAuthenticationProvider() throws NamingException {
        if (authenticationProviderName != null) {
            authenticationProvider = (AuthenticationProvider) directory.lookup(authenticationProviderName.getValueAsString());
            if (authorizationService != null) {
                if (authenticationProvider instanceof JwtAuthenticationProvider jwtAP) {
                    authorizationService.register(contextName, jwtAP);
                } else {
                    logger.info("Authentication provider {} do not support JWT, skipping registration", authenticationProviderName);
                }
            }
            if (contextAuthenticationManager != null) {
                contextAuthenticationManager.register(contextName, authenticationProvider);
            }
        }
    }

    /**
     * Mirrors registerAuthenticationProvider, keyed by contextName. The looked-up provider object
     * remains in the field afterwards.
     */
    private void unRegisterAuthenticationProvider() {
        if (authenticationProviderName != null) {
            if (authorizationService != null && authenticationProvider != null) {
                if (authenticationProvider instanceof JwtAuthenticationProvider) {
                    authorizationService.unregister(contextName);
                }
            }
            if (contextAuthenticationManager != null) {
                contextAuthenticationManager.unregister(contextName);
            }
        }
    }

    /**
     * A null name leaves the resolver null, which makes getVersion return Version.DEFAULT_VERSION
     * for every request.
     */
    private void setVersionResolver() throws NamingException {
        versionResolver = versionResolverName == null ? null : (VersionResolver) directory.lookup(versionResolverName);
    }

    private void setSignerProvider() throws NamingException {
        signerProvider = signerProviderName == null ? null : (ServerSignerProvider) directory.lookup(signerProviderName);
    }

    /**
     * Applies persisted context changes to a running handler. The authentication provider is
     * swapped only when its name differs: the old one is unregistered before the new name is
     * parsed, looked up and registered, so both are never registered together. Version resolver
     * and signer provider names arrive as Optionals, and an empty value clears the lookup.
     */
    protected void updateContextDetails(final ContextDetails existingContextDetails, final ContextDetails updatedContextDetails) throws NamingException {
        if (!Objects.equals(existingContextDetails.getAuthenticationProviderName(), updatedContextDetails.getAuthenticationProviderName())) {
            unRegisterAuthenticationProvider();
            if (updatedContextDetails.getAuthenticationProviderName() != null) {
                authenticationProviderName = ObjectName.fromString(updatedContextDetails.getAuthenticationProviderName());
            } else {
                authenticationProviderName = null;
            }
            registerAuthenticationProvider();
        }
        if (!Objects.equals(existingContextDetails.getVersionResolverName(), updatedContextDetails.getVersionResolverName())) {
            versionResolverName = updatedContextDetails.getVersionResolverName().orElse(null);
            setVersionResolver();
        }
        if (!Objects.equals(existingContextDetails.getSignerProviderName(), updatedContextDetails.getSignerProviderName())) {
            signerProviderName = updatedContextDetails.getSignerProviderName().orElse(null);
            setSignerProvider();
        }
    }

    @Override
    public void setAuthenticationProviderName(final String authenticationProviderName1) {
        this.authenticationProviderName = ObjectName.fromString(authenticationProviderName1);
    }

    @Override
    public void setHttpConnectorName(final String httpConnectorName1) {
        this.httpConnectorName = httpConnectorName1;
    }

    public void setLoginOperation(final HttpAuthenticationManager loginOperation1) {
        this.loginOperation = loginOperation1;
    }

    @VisibleForTesting
    public void addHttpOperations(final Map<NameVersion, HttpOperationBase> httpOperations1) {
        if (this.httpOperations == null) {
            this.httpOperations = new HashMap<>();
        }
        this.httpOperations.putAll(httpOperations1);
    }

    void setCookieName(final String cookieName1) {
        this.cookieName = cookieName1;
    }

    public void setUnexpectedErrorHandler(final UnexpectedErrorHandler unexpectedErrorHandler) {
        this.unexpectedErrorHandler = unexpectedErrorHandler;
    }

    public void setSignerProviderName(final String signerProviderName) {
        this.signerProviderName = signerProviderName;
    }

    /**
     * Same lazy creation as addHttpOperations; an existing entry for the same name and version is
     * replaced.
     */
    public void addHttpOperation(final NameVersion nameVersion, final HttpOperationBase httpOperation) {
        if (this.httpOperations == null) {
            this.httpOperations = new HashMap<>();
        }
        this.httpOperations.put(nameVersion, httpOperation);
    }

    /**
     * Does nothing when no map exists, so removing before any registration is harmless.
     */
    public void removeHttpOperation(final NameVersion nameVersion) {
        if (this.httpOperations == null) {
            return;
        }
        this.httpOperations.remove(nameVersion);
    }


    @Override
    public CompletableFuture<Void> handleAsync(final HttpServletRequest request,
                                               final HttpServletResponse response) {

        // Endpoint for HTTP connections
        final CompletableFuture<Void> result = new CompletableFuture<>();
        // One correlation id per request, shared by the operation handler and by the
        // unexpected-error handler when an error body is written.
        final RequestCorrelationId correlationId = new RequestCorrelationId();
        // The cast requires the connector to pass a BufferedHttpServletRequest; any other request
        // type fails here with ClassCastException, which the surrounding try does not cover.
        final CallContext callContext = new CallContext((BufferedHttpServletRequest) request, response);
        httpTraceService.setStartTime();
        // Start time in nanoseconds, used by handleDeferredResponse to work out how much of the
        // failed-authentication delay is left.
        final long startTime = nanoTime();
        // The original thread name, captured before renaming so cleanupRequest can restore it.
        final String threadName = currentThread().getName();
        final HttpOperationHandler operationHandler = new HttpOperationHandler(correlationId, signerProvider, listeners, httpTraceService);
        // Declared outside the try so the catch block can pass whatever was resolved to
        // handleThrowable. They stay null when parsing fails first.
        String operationName = null;
        Version version = null;
        Measurement measurement = null;

        try {
            // Fetch operation name and version from request
            final HttpOperationPath path = getHttpOperationPath(callContext);
            operationName = path.getOperationName();

            if (useQualifiedThreadNames) {
                // For thread "worker-1", context "xml" and operation "getUser", the thread runs as
                // "worker-1-xml/getUser" until cleanupRequest restores the name.
                currentThread().setName("%s-%s/%s".formatted(threadName, contextName, path.getOperationName()));
            }

            version = getVersion(callContext.getRequest(), operationName);

            setSpanAttributes(path, operationName, version);

            parseCookies(callContext);

            // The measurement key combines context, operation and version, for example
            // "xml/getUser/" followed by the version text.
            measurement = statisticsService.startMeasurment("http", "%s/%s/%s".formatted(contextName,
                    operationName, version), MeasurementType.INCOMING, PERFORMANCE);

            // Extract arguments
            final Map<String, String> headers = parseHeaders(callContext);

            final String authorization = callContext.getRequest().getHeader("Authorization");

            // Runs after parseCookies, so a session cookie together with an Authorization header
            // is rejected with 401 before any authentication is attempted.
            validateEitherSessionOrAuthorization(callContext, authorization);

            // These names bypass operation lookup and handleAuthentication, because each built-in
            // handles its own credentials or needs none.
            final Set<String> hardCodedOperations = ImmutableSet.of("login", "secondarylogin", "changepassword", "logout", "ping");

            if (!hardCodedOperations.contains(operationName)) {
                // An unknown name yields a placeholder that requires a session, so an
                // unauthenticated caller gets 401 and only an authenticated caller reaches the
                // placeholder's 404.
                final HttpOperationBase operation = getOperation(operationName, version);
                // false means authentication has already written a 401 or redirect response. The
                // request is finished here and counted as a failure, without running the
                // operation.
                if (!handleAuthentication(callContext, authorization, operation)) {
                    setErrorOrFailureOnMeasurement(measurement, false);
                    finalizeRequest(callContext, measurement);

                    result.complete(null);
                    return result;
                }

                handleIdentityTracing(request, path, operationName, version);

                // On success, secure and HttpOnly flags are appended to every Set-Cookie header.
                // handle receives both outcomes: handleThrowable maps any failure, and
                // finalizeRequest completes the response. handle yields a future of a future,
                // which thenCompose flattens.
                return operationHandler.handle(path, callContext, operation, headers)
                        .thenAccept(v -> {
                            handleCookieSecure(response);
                            handleCookieHttpOnly(response);
                        })
                        .handle(handleAction(correlationId, callContext, operationName, version, startTime, measurement))
                        .thenCompose(f -> f);

            }
            // Built-in operations finish their own responses synchronously, so only the
            // measurement needs stopping here.
            handleBuiltInOperation(operationName, callContext, authorization, request, path, version);

            if (measurement != null) {
                statisticsService.stopMeasurement(measurement);
            }
        } catch (final Throwable throwable) {
            // A final copy is needed because measurement is reassigned above and cannot be
            // captured by the lambda.
            final Measurement tmpMeasurement = measurement;
            return handleThrowable(correlationId, operationName, version, measurement, startTime, callContext, throwable)
                    .thenAccept(unused -> finalizeRequest(callContext, tmpMeasurement));
        } finally {
            // Runs as soon as this method returns. On the asynchronous path that can be before the
            // returned future completes, so the thread-local span, thread name and per-request
            // context are reset on this thread at that point.
            cleanupRequest(threadName);
        }

        result.complete(null);
        return result;
    }

    /**
     * Tags the current span with context, operation and version, but only when tracing is enabled
     * and the span context is valid. A null version is recorded as the text "null".
     */
    private void setSpanAttributes(final HttpOperationPath path, final String operationName, final Version version) {
        if (openTelemetryService.isTraceEnabled()) {
            final Span currentSpan = Span.current();
            if (currentSpan.getSpanContext().isValid()) {
                currentSpan.setAttribute(OperationAttributes.OPERATION_CONTEXT, String.valueOf(path.getContext()));
                currentSpan.setAttribute(OperationAttributes.OPERATION_NAME, operationName);
                currentSpan.setAttribute(OperationAttributes.OPERATION_VERSION, String.valueOf(version));
            }
        }
    }

    /**
     * Ends and closes the span and scope opened by handleIdentityTracing, then removes both thread
     * locals even when tracing is off. It also restores the thread name and resets the session
     * manager and request context, so nothing from this request leaks to the next one on a pooled
     * thread.
     */
    private void cleanupRequest(final String threadName) {
        if (openTelemetryService.isTraceEnabled()) {
            openTelemetryService.stopForcingSpans();
            final Span currentRequestSpan = requestSpan.get();
            if (currentRequestSpan != null) {
                currentRequestSpan.end();
            }
            final Scope currentRequestScope = requestScope.get();
            if (currentRequestScope != null) {
                currentRequestScope.close();
            }
        }
        requestSpan.remove();
        requestScope.remove();

        if (useQualifiedThreadNames) {
            currentThread().setName(threadName);
        }

        sessionManager.reset();
        requestContext.reset();
    }

    private void handleBuiltInOperation(final String operationName,
                                        final CallContext callContext,
                                        final String authorization,
                                        final HttpServletRequest request,
                                        final HttpOperationPath path,
                                        final Version version) throws HttpNotFoundException, AuthenticationFailedException, SessionLimitExceededException, AuthenticationErrorException, IOException, ChangeCredentialException, InvalidCredentialException {
        // The default branch is reached only if this set and the caller's list of built-in names
        // diverge. Identity tracing runs after login because only then does a session exist.
        switch (operationName) {
            case "login" -> {
                handleLogin(operationName, callContext);
                handleIdentityTracing(request, path, operationName, version);
            }
            case "secondarylogin" -> handleSecondaryLogin(operationName, callContext);
            case "changepassword" -> handleChangePassword(operationName, callContext, authorization);
            case "logout" -> handleLogout(callContext);
            case "ping" -> handlePing(callContext);
            default -> throw new IllegalArgumentException("Unsupported default method " + operationName);
        }
    }

    /**
     * With contextName "xml", a URI whose parsed context is "xml" is accepted. A URI such as
     * "/other/op" has a different context and yields HttpBadRequestException, which becomes 400.
     */
    public HttpOperationPath getHttpOperationPath(final HttpOperationCallContext callContext) {
        final HttpOperationPath path = HttpOperationPath.create(callContext.getRequest().getRequestURI(),
                callContext.getRequest().getQueryString());
        if (!contextName.equals(path.getContext())) {
            throw new HttpBadRequestException("Could not parse request uri %s".formatted(callContext.getRequest().getRequestURI()));
        }
        return path;
    }

    /**
     * With a resolver configured, a request it cannot map to a version gets 404 rather than
     * falling back to the default version.
     */
    private Version getVersion(final HttpServletRequest httpServletRequest, final String operationName)
            throws HttpNotFoundException, HttpBadRequestException {
        if (versionResolver != null) {
            final Version version = versionResolver.resolve(httpServletRequest);

            if (version == null) {
                throw new HttpNotFoundException("Could not find version for operation %s/%s".formatted(contextName, operationName));
            }
            return version;
        }
        return Version.DEFAULT_VERSION;
    }

    /**
     * Only the cookie named cookieName is used. If several arrive with that name, the last one in
     * the array sets the session id.
     */
    public void parseCookies(final HttpOperationCallContext callContext) {
        if (callContext.getRequest().getCookies() != null) {
            for (final Cookie cookie : callContext.getRequest().getCookies()) {
                if (cookie.getName().equals(cookieName)) {
                    callContext.setSessionId(cookie.getValue());
                }
            }
        }
    }

    /**
     * Returns every header name mapped to its first value, as HttpServletRequest.getHeader
     * returns. Headers whose lowercased name starts with the checked prefix, and x-request-id, are
     * also copied into requestContext for later code. The Accept check matches the exact name
     * "Accept". It throws HttpBadRequestException when requestContext already holds an Accept
     * entry.
     */
    public Map<String, String> parseHeaders(final HttpOperationCallContext callContext) {
        final Map<String, String> headers = new HashMap<>();
        Enumeration<String> headerNames = callContext.getRequest().getHeaderNames();

        while (headerNames.hasMoreElements()) {
            String headerName = headerNames.nextElement();
            String headerValue = callContext.getRequest().getHeader(headerName);
            headers.put(headerName, headerValue);

            if (headerName.toLowerCase().startsWith("x-lwac-") || "x-request-id".equalsIgnoreCase(headerName)) {
                requestContext.add(headerName, headerValue);
            }
            if (headerName.equals("Accept")) {
                if (requestContext.get(headerName) != null) {
                    throw new HttpBadRequestException("Duplicate Accept header");
                }
                requestContext.add(headerName, headerValue);
            }
        }
        return headers;
    }

    /**
     * Enforces that a request carries either a session cookie or an Authorization header, never
     * both. The HttpUnauthorizedException is mapped to a 401 with the message as body.
     */
    public void validateEitherSessionOrAuthorization(final HttpOperationCallContext callContext,
                                                     final String authorization) {
        if ((callContext.getSessionId() != null) && (authorization != null)) {
            throw new HttpUnauthorizedException("Ambiguous session, got session id and Authorization header");
        }
    }

    /**
     * Without a login manager the login path answers 404. Otherwise the manager extracts user and
     * credential from the request, and the new session is tagged with this context so
     * authenticateWithSession accepts it on later calls.
     */
    private void handleLogin(final String operationName, final HttpOperationCallContext callContext)
            throws HttpNotFoundException, IOException, AuthenticationErrorException, AuthenticationFailedException,
            SessionLimitExceededException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        final HttpAuthenticationManager.PrimaryLoginInformation primaryLoginInformation = loginOperation.primaryLogin(callContext.getRequest());
        final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
        final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName,
                primaryLoginInformation.getUserId(), primaryLoginInformation.getCredential(), true, sessionHeaders, new SessionManager.SessionData(SESSION_DATA_KEY, contextName, true));
        handleAuthenticationResult(callContext, result);
    }

    /**
     * Combines all X-Forwarded-For values into one string. When that string is not made of IP
     * addresses it is dropped, and the session is created without forwarded addresses rather than
     * with a malformed value.
     */
    private static SessionHeaders getSessionHeaders(final HttpServletRequest request) {
        final XffHeaderValidator xffHeaderValidator = new XffHeaderValidator();
        String xffAddresses = xffHeaderValidator.createModifiedXffString(request.getHeaders("X-Forwarded-For"));
        if ((xffAddresses != null) && !xffHeaderValidator.isIpAddresses(xffAddresses)) {
            xffAddresses = null;
        }
        return SessionHeaders.builder().xffAddresses(xffAddresses).create();
    }

    /**
     * Tags any existing session with this context, sets the session cookie and status 200, then
     * acts on the status: redirect for credential change or second factor, "PONG" text for a
     * challenge. Any other status throws AuthenticationFailedException. The finally block still
     * marks the response finished and closes the stream, so mapping can only adjust status and
     * headers. For context "xml", an expired credential redirects to "/xml/changepassword".
     */
    private void handleAuthenticationResult(final HttpOperationCallContext callContext, final AuthenticationResult result)
            throws IOException, AuthenticationFailedException {
        if (sessionContext.isSessionExisting()) {
            sessionContext.getCurrentSession().setSessionData(SESSION_DATA_KEY, contextName, true);
        }
        setSessionInfo(callContext, result.getSessionToken());
        try {
            switch (result.getAuthenticationStatus()) {
                case SUCCESS:
                    break;
                case CREDENTIAL_MUST_BE_CHANGED:
                case CREDENTIAL_EXPIRED:
                    setRedirectResponse("/%s/changepassword", callContext);
                    break;
                case CHALLENGE_REQUIRED:
                    callContext.setContentType(CONTENT_TYPE_TEXT_PLAIN);
                    callContext.getResponseOutputStream().write("PONG".getBytes(StandardCharsets.UTF_8));
                    break;
                case OTP_REQUIRED:
                    setRedirectResponse("/%s/secondarylogin", callContext);
                    break;
                case TOTP_REQUIRED:
                    setRedirectResponse("/%s/secondarylogin?authstep=totp", callContext);
                    break;
                case TOTP_REGENERATE:
                    setRedirectResponse("/%s/secondarylogin?authstep=totp_reset", callContext);
                    break;
                case TOTP_SETUP:
                    setRedirectResponse("/%s/generatetotpkey", callContext);
                    break;
                default:
                    throw new AuthenticationFailedException();
            }
        } finally {
            callContext.markResponseFinished();
            callContext.closeOutputStream();
        }
    }

    /**
     * The cookie always carries the secure and HttpOnly attributes. The status is set to 200 here,
     * so later redirects or errors override it.
     */
    private void setSessionInfo(final HttpOperationCallContext callContext, final String sessionToken) {
        final Cookie sessionCookie = new Cookie(cookieName, sessionToken);
        sessionCookie.setSecure(COOKIE_SECURE);
        sessionCookie.setHttpOnly(COOKIE_HTTP_ONLY);
        callContext.addCookie(sessionCookie);

        callContext.setStatus(SC_OK);
    }

    /**
     * The template's single %s placeholder receives the context name, for example
     * "/%s/secondarylogin" becomes "/xml/secondarylogin".
     */
    private void setRedirectResponse(final String redirectPath, final HttpOperationCallContext callContext) throws IOException {
        callContext.sendRedirect(redirectPath.formatted(contextName));
    }

    /**
     * Does nothing when tracing is disabled. Span forcing starts if either the real or the
     * effective user of the current session is traced. URIs starting with /invoker or
     * /httpsimulator get no server span. For others, an unsampled request gets a new server span
     * made current, and it is stored in the thread locals so cleanupRequest can end it.
     */
    private void handleIdentityTracing(final HttpServletRequest request, final HttpOperationPath path, final String operationName, final Version version) {
        if (!openTelemetryService.isTraceEnabled()) return;

        if (sessionContext.isSessionExisting()) {
            final TracedIdentity realUser = new TracedIdentity(sessionContext.getRealUser().getUserId(), sessionContext.getRealUser().getUserIdType());
            final TracedIdentity effectiveUser = new TracedIdentity(sessionContext.getEffectiveUser().getUserId(), sessionContext.getEffectiveUser().getUserIdType());
            if (openTelemetryService.isTraced(effectiveUser) || openTelemetryService.isTraced(realUser)) {
                openTelemetryService.startForcingSpans();
            }
        }

        final boolean suppressTracing = request.getRequestURI().startsWith("/invoker") || request.getRequestURI().startsWith("/httpsimulator");
        if (!suppressTracing) {
            final boolean isSampled = Span.current().getSpanContext().isSampled();
            if (!isSampled) {
                final String name = request.getMethod() + " " + request.getRequestURI();
                final Attributes attributes =
                        Attributes.builder()
                                .put(HTTP_REQUEST_METHOD, request.getMethod())
                                .put(URL_PATH, request.getRequestURI())
                                .put(OperationAttributes.BEAN_CLASS, HttpOperationService.class.getSimpleName())
                                .put(OperationAttributes.OPERATION_CONTEXT, String.valueOf(path.getContext()))
                                .put(OperationAttributes.OPERATION_NAME, String.valueOf(operationName))
                                .put(OperationAttributes.OPERATION_VERSION, String.valueOf(version))
                                .build();

                final Span serverSpan = openTelemetryService.startServerSpan(name, null, attributes);
                requestSpan.set(serverSpan);
                requestScope.set(serverSpan.makeCurrent());
            }

            final ThreadLocal<Boolean> forceSpans = openTelemetryService.getForceSpans();
            if (forceSpans != null && forceSpans.get()) {
                logger.info("current trace is forced by OpenTelemetry identity tracing");
            }
        }
    }

    /**
     * Continues the login begun by handleLogin, using the session id from the cookie together with
     * the second-factor credential and type read by the login manager.
     */
    private void handleSecondaryLogin(final String operationName, final HttpOperationCallContext callContext)
            throws HttpNotFoundException, IOException, AuthenticationErrorException, AuthenticationFailedException,
            SessionLimitExceededException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        final HttpAuthenticationManager.SecondaryLoginInformation secondaryLoginInformation = loginOperation.secondaryLogin(callContext.getRequest());
        final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
        final AuthenticationResult result = sessionManager.loginSecondary(authenticationProviderName, sessionContextName,
                callContext.getSessionId(), secondaryLoginInformation.getCredential(), secondaryLoginInformation.getAuthType(), sessionHeaders);
        handleAuthenticationResult(callContext, result);
    }

    private void handleChangePassword(final String operationName, final CallContext callContext, final String authorization) throws
            HttpNotFoundException, IOException, AuthenticationFailedException, SessionLimitExceededException, AuthenticationErrorException, ChangeCredentialException, InvalidCredentialException {
        if (loginOperation == null) {
            throw new HttpNotFoundException("Path not found " + operationName);
        }
        // Authentication is skipped only when the provider permits changing credentials without a
        // session and no session cookie was sent. Otherwise authenticate runs; when it fails it
        // has already written a 401 or redirect, and the change then proceeds only if the call
        // context reports failure. The first clause calls authenticationProvider directly, so a
        // provider must be configured.
        if (((!authenticationProvider.requireSessionForChangingCredential()) && (callContext.getSessionId() == null)) || (authenticate(callContext, authorization, operationName)) || callContext.isFailure()) {
            final HttpAuthenticationManager.ChangePasswordInformation changePasswordInformation = loginOperation.changePassword(callContext.getRequest());

            final String identity = changePasswordInformation.getIdentity();
            final Secret currentSecret = changePasswordInformation.getCredential();
            final Secret newSecret = changePasswordInformation.getNewCredential();
            final Secret newSecretRepeated = changePasswordInformation.getNewCredentialRepeated();

            // With a session, the change goes through the session manager and its result is
            // handled like a login (cookie, redirect or error). Without one, the provider changes
            // the credential directly and the response is a bare 200.
            if (callContext.getSessionId() != null) {
                final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
                final AuthenticationResult result = sessionManager.changeCredential(authenticationProviderName, sessionContextName,
                        callContext.getSessionId(), identity, currentSecret, newSecret, newSecretRepeated, sessionHeaders);
                handleAuthenticationResult(callContext, result);
            } else {
                authenticationProvider.changeCredential(null, identity, currentSecret, newSecret, newSecretRepeated);
                callContext.setStatus(SC_OK);
                callContext.markResponseFinished();
                callContext.closeOutputStream();
            }
        }
    }

    /**
     * Tries the session cookie, then the Authorization header, then a client certificate, stopping
     * at the first success. When the header path has already written the response (an expired
     * credential redirect), its result is returned at once and no certificate is tried.
     */
    private AuthResult performAuthentication(final HttpOperationCallContext callContext,
                                             final String authorization,
                                             final String operationName)
            throws IOException, AuthenticationFailedException, AuthenticationErrorException, SessionLimitExceededException {
        boolean authenticated = authenticateWithSession(callContext, operationName);
        if (!authenticated && authorization != null) {
            final AuthResult authResult = authenticateWithAuthorization(callContext, authorization, operationName);
            authenticated = authResult.authenticated;
            if (authResult.responseHandled) {
                return authResult;
            }
        }
        if (!authenticated) {
            authenticated = authenticateWithCertificate(callContext);
        }
        return new AuthResult(authenticated, false);
    }

    /**
     * Returns false both when a response was already written and when no method succeeded. In the
     * second case a 401 with a Basic challenge is written here.
     */
    private boolean authenticate(final HttpOperationCallContext callContext,
                                 final String authorization,
                                 final String operationName)
            throws IOException, AuthenticationFailedException, AuthenticationErrorException, SessionLimitExceededException {
        final AuthResult authResult = performAuthentication(callContext, authorization, operationName);
        if (authResult.responseHandled) {
            return false;
        }
        if (!authResult.authenticated) {
            sendUnauthorizedResponse(callContext);
        }
        return authResult.authenticated;

    }

    /**
     * Writes the Basic challenge header and 401 and marks the response finished, then clears the
     * failure flag on the call context.
     */
    private void sendUnauthorizedResponse(final HttpOperationCallContext callContext) {
        callContext.setResponseHeader(HEADER_WWW_AUTHENTICATE, BASIC_REALM);
        callContext.setStatus(SC_UNAUTHORIZED);
        callContext.markResponseFinished();
        callContext.setFailure(false);
    }

    /**
     * authenticated tells whether credentials were accepted; responseHandled tells whether a
     * response has already been written and the caller must not write another.
     */
    private record AuthResult(boolean authenticated, boolean responseHandled) {
    }

    /**
     * Carries the values the unexpected-error handler needs to describe the failed call.
     */
    private record ErrorContext(RequestCorrelationId correlationId, String operationName, Version version) {
    }

    /**
     * Accepts the cookie session only when TOTP setup does not block the operation, the session
     * resumes, and its context tag equals this contextName. An AuthenticationErrorException while
     * resuming means no session, so the caller goes on to try other credentials.
     */
    private boolean authenticateWithSession(final HttpOperationCallContext callContext, final String operationName) {
        try {
            if (callContext.getSessionId() != null && isAllowedOperationWhenTotpSetup(callContext.getSessionId(), operationName)) {
                sessionManager.resumeSession(callContext.getSessionId(), sessionContextName);
                if (sessionContext.getCurrentSession().getSessionData(SESSION_DATA_KEY) != null
                        && sessionContext.getCurrentSession().getSessionData(SESSION_DATA_KEY).equals(contextName)) {
                    return true;
                }
            }
        } catch (final AuthenticationErrorException e) {
            return false;
        }
        return false;
    }

    /**
     * Basic credentials are Base64-decoded as ISO-8859-1 and split at the first colon, so
     * "u1:pa:ss" gives user "u1" and password "pa:ss". A value without a colon is rejected with
     * 401. An expired or must-change credential is answered with a redirect and reported as
     * handled. A successful login either keeps the token for this call only or sets it as a
     * cookie. Bearer tokens are offered to the provider first and otherwise validated by the
     * authorization service for this operation and context. Any other scheme, including lowercase
     * "basic", is rejected.
     */
    private AuthResult authenticateWithAuthorization(final HttpOperationCallContext callContext,
                                                     final String authorization,
                                                     final String operationName)
            throws IOException, SessionLimitExceededException, AuthenticationFailedException, AuthenticationErrorException {
        if (authorization.startsWith("Basic ")) {
            final String userPasswordBase64 = authorization.substring(6);
            final String userPassword = new String(Base64.decode(userPasswordBase64), StandardCharsets.ISO_8859_1);
            final int index = userPassword.indexOf(':');
            if (index == -1) {
                throw new HttpUnauthorizedException("Parse error, authorization header");
            }
            final String userID = userPassword.substring(0, index);
            final String password = userPassword.substring(index + 1);
            final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
            final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName, userID,
                    new StringSecret(password), !basicAuthSingleCall, sessionHeaders, new SessionManager.SessionData(SESSION_DATA_KEY, contextName, true));
            if ((result.getAuthenticationStatus() == AuthenticationStatus.CREDENTIAL_EXPIRED)
                    || (result.getAuthenticationStatus() == AuthenticationStatus.CREDENTIAL_MUST_BE_CHANGED)) {
                handleAuthenticationResult(callContext, result);
                return new AuthResult(false, true);
            }
            if (basicAuthSingleCall) {
                callContext.setSessionId(result.getSessionToken());
                callContext.setSingleCallLogin(true);
            } else {
                setSessionInfo(callContext, result.getSessionToken());
            }
        } else if (authorization.startsWith("Bearer ")) {
            final String token = authorization.substring(7);
            if (!handleBearerToken(callContext, token)) {
                authorizationService.validateOperationAndResumeBearerToken(token, operationName, contextName);
            }
        } else {
            throw new HttpUnauthorizedException("Parse error, authorization header");
        }
        return new AuthResult(true, false);
    }

    /**
     * Applies only when the provider implements BearerTokenAuthenticator and accepts this token.
     * The resulting session is single-call, so finalizeRequest logs it out. A false return sends
     * the token to the authorization service instead.
     */
    private boolean handleBearerToken(final HttpOperationCallContext callContext,
                                      final String token) throws AuthenticationFailedException,
            SessionLimitExceededException, AuthenticationErrorException {
        if (authenticationProvider instanceof BearerTokenAuthenticator bearerAuthenticator && bearerAuthenticator.canAuthenticate(token)) {
            final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
            final AuthenticationResult result = sessionManager.loginWithBearerToken(
                    authenticationProviderName,
                    sessionContextName,
                    new StringSecret(token),
                    false,
                    sessionHeaders,
                    new SessionManager.SessionData(SESSION_DATA_KEY, contextName, true));
            callContext.setSessionId(result.getSessionToken());
            callContext.setSingleCallLogin(true);
            return true;
        }
        return false;
    }


    /**
     * No certificate means false, so the caller sends 401. A certificate logs in with no user id
     * and the certificate chain as the secret, and the session token is returned in a cookie.
     * Session headers are taken from the real request rather than the wrapped one.
     */
    private boolean authenticateWithCertificate(final HttpOperationCallContext callContext)
            throws SessionLimitExceededException, AuthenticationFailedException, AuthenticationErrorException {
        final X509Certificate[] certs = getClientCertificates(callContext);
        if (certs == null) {
            return false;
        }
        final Secret certSecret = new X509CertificateSecret(certs);
        final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRealRequest());
        final AuthenticationResult result = sessionManager.loginPrimary(authenticationProviderName, sessionContextName,
                null, certSecret, true, sessionHeaders, new SessionManager.SessionData(SESSION_DATA_KEY, contextName, true));
        setSessionInfo(callContext, result.getSessionToken());
        return true;
    }

    /**
     * Prefers the chain the servlet container exposes from the TLS handshake. If none exists, the
     * ssl-client-cert header is URL-decoded and parsed as a single X.509 certificate. A header
     * that does not parse gives AuthenticationFailedException, which becomes 401.
     */
    private X509Certificate[] getClientCertificates(final HttpOperationCallContext callContext) throws AuthenticationFailedException {
        X509Certificate[] certs = (X509Certificate[]) callContext.getRequest().getAttribute("jakarta.servlet.request.X509Certificate");
        final String certData = callContext.getRequest().getHeader("ssl-client-cert");
        if ((certs == null) && (certData != null)) {
            final String decoded = URLDecoder.decode(certData, StandardCharsets.UTF_8);
            try {
                final CertificateFactory fact = CertificateFactory.getInstance("X.509");
                certs = new X509Certificate[]{(X509Certificate) fact.generateCertificate(new ByteArrayInputStream(decoded.getBytes()))};
            } catch (final CertificateException e) {
                throw new AuthenticationFailedException("Could not parse client certificate", e);
            }
        }
        return certs;
    }

    /**
     * While TOTP setup is active for the session, only operations named by a registered setup
     * provider (compared ignoring case) may be called. With no providers registered, every
     * operation is refused during setup. Outside setup, all operations are allowed.
     */
    private boolean isAllowedOperationWhenTotpSetup(final String sessionId, final String operationName) {
        if (sessionManager.isTotpSetupActive(sessionId)) {
            boolean allowed = false;
            for (final TOTPSetupProvider provider : totpSetupProviders) {
                if (provider.getOperationName() != null && provider.getOperationName().equalsIgnoreCase(operationName)) {
                    allowed = true;
                }
            }
            return allowed;
        }
        return true;
    }

    private void handleLogout(final HttpOperationCallContext callContext) throws IOException {

        // Logout needs the session cookie. Without it, HttpUnauthorizedException produces a 401.
        if (callContext.getSessionId() == null) {
            throw new HttpUnauthorizedException("Missing session id");
        }

        // Add debugging info for trace.
        final Optional<Long> sessionIdFromToken = sessionManager.getSessionIdFromToken(callContext.getSessionId());
        // Records the numeric session id in the trace service before logout, while the token can
        // still be resolved.
        sessionIdFromToken.ifPresent(aLong -> httpTraceService.setSession(aLong));

        sessionManager.logout(callContext.getSessionId(), sessionContextName);

        // The session cookie is expired in the browser by sending it back with max age 0 and an
        // empty value.
        for (final Cookie cookie : callContext.getRequest().getCookies()) {
            if (cookie.getName().equals(cookieName)) {
                cookie.setMaxAge(0);
                cookie.setValue("");
                callContext.addCookie(cookie);
            }
        }

        callContext.markResponseFinished();
        callContext.closeOutputStream();
    }

    /**
     * Needs no authentication: it always answers 200 with the text body "PONG" and finishes the
     * response.
     */
    private void handlePing(final HttpOperationCallContext callContext) throws IOException {
        callContext.setStatus(SC_OK);
        callContext.setContentType(CONTENT_TYPE_TEXT_PLAIN);
        callContext.getResponseOutputStream().write("PONG".getBytes(StandardCharsets.UTF_8));

        callContext.markResponseFinished();
        callContext.closeOutputStream();
    }


    /**
     * Looks up the exact name and version pair. A miss logs a warning and returns a placeholder
     * that requires a session and throws HttpNotFoundException when run, so callers are
     * authenticated before they learn the path does not exist.
     */
    private HttpOperationBase getOperation(final String operationName, final Version version) {
        final HttpOperationBase operation = httpOperations.get(new NameVersion(operationName, version));

        if (operation == null) {
            logger.warn("The operation {} with version {} was not found", operationName, version);
            return new HttpOperation() {

                @Override
                @Nonnull
                public String getName() {
                    return operationName;
                }

                @Override
                public void handle(final RequestCorrelationId requestCorrelationId,
                                   final HttpOperationRequest httpOperationRequest,
                                   final HttpOperationResponse htOperationResponse) throws Exception {
                    throw new HttpNotFoundException("Path not found " + operationName + " v" + version);
                }

                @Override
                @Nonnull
                public String getContentType() {
                    return "%s; charset=UTF-8".formatted(CONTENT_TYPE_TEXT_PLAIN);
                }

                @Override
                @Nonnull
                public SessionType getSessionType() {
                    return SessionType.REQUIRES_SESSION;
                }
            };
        }
        return operation;
    }

    /**
     * Chooses authentication by the operation's session type. A required session must
     * authenticate. An unauthenticated-session operation needs a resumable session or bearer
     * token. Any other type runs anonymously when no credentials are present, and otherwise tries
     * them and falls back to anonymous. false is returned only when a 401 or redirect was already
     * written and the call context is not marked as failed.
     */
    public boolean handleAuthentication(final HttpOperationCallContext callContext,
                                        final String authorization,
                                        final OperationBase operation) throws IOException, SessionLimitExceededException, AuthenticationErrorException, AuthorizationFailedException, AuthorizationErrorException, AuthenticationFailedException {
        if (operation.getSessionType() == SessionType.REQUIRES_SESSION) {
            if (!authenticate(callContext, authorization, operation.getName()) && !callContext.isFailure()) {
                return false;
            }
        } else if (operation.getSessionType() == SessionType.UNAUTHENTICATED_SESSION) {
            if (!authenticateUnauthorizedSession(callContext, authorization) && !callContext.isFailure()) {
                return false;
            }
        } else if (callContext.getSessionId() == null && authorization == null) {
            createAnonymousSession(callContext);
        } else {
            authenticateOrFallbackToAnonymous(callContext, authorization, operation.getName());
        }

        // The execute-as value comes from requestContext, which parseHeaders fills from prefixed
        // request headers. When present, it switches the session's effective user after
        // authentication.
        final String effectiveUser = requestContext.get("X-lwac-execute-as");
        if (effectiveUser != null) {
            sessionManager.setEffectiveUser(effectiveUser);
        }

        return true;
    }

    /**
     * For operations that tolerate anonymous callers. Credentials that authenticate are used;
     * credentials that fail, or an AuthenticationFailedException, fall back to an anonymous
     * session. A handled response (redirect) returns without creating one. Other exceptions still
     * propagate to handleThrowable.
     */
    private void authenticateOrFallbackToAnonymous(final HttpOperationCallContext callContext,
                                                   final String authorization,
                                                   final String operationName)
            throws IOException, SessionLimitExceededException, AuthenticationErrorException {
        try {
            final AuthResult authResult = performAuthentication(callContext, authorization, operationName);
            if (authResult.responseHandled) {
                return;
            }
            if (!authResult.authenticated) {
                createAnonymousSession(callContext);
            }
        } catch (final AuthenticationFailedException e) {
            createAnonymousSession(callContext);
        }
    }

    /**
     * Creates a session without permissions for user "unknown" and marks it single-call, so
     * finalizeRequest logs it out when the request ends.
     */
    private void createAnonymousSession(final HttpOperationCallContext callContext) throws SessionLimitExceededException, AuthenticationErrorException {
        final SessionHeaders sessionHeaders = getSessionHeaders(callContext.getRequest());
        callContext.setSessionId(sessionManager.loginWithOutPermissions(sessionContextName, "unknown", sessionHeaders).getSessionToken());
        callContext.setSingleCallLogin(true);
    }

    /**
     * A session cookie is tried first: the session is resumed as unauthenticated and must carry
     * this context's tag. Without a cookie, an Authorization value has its first "Bearer " removed
     * and is resumed as an unauthenticated bearer token. Errors from either path count as not
     * authenticated and lead to a 401.
     */
    private boolean authenticateUnauthorizedSession(final HttpOperationCallContext callContext, final String authorization) {
        boolean authenticated = false;
        try {
            if (callContext.getSessionId() != null) {
                sessionManager.resumeUnauthenticatedSession(callContext.getSessionId(), sessionContextName);
                if (sessionContext.getCurrentSession().getSessionData(SESSION_DATA_KEY) != null
                        && sessionContext.getCurrentSession().getSessionData(SESSION_DATA_KEY).equals(contextName)) {
                    authenticated = true;
                }
            } else if (authorization != null) {
                authorizationService.resumeUnauthenticatedBearerToken(authorization.replaceFirst("Bearer ", ""), contextName);
                authenticated = true;
            }
        } catch (final AuthenticationErrorException | SecurityException e) {
            // Treated as not authenticated below
        }
        if (!authenticated) {
            sendUnauthorizedResponse(callContext);
        }

        return authenticated;
    }

    /**
     * isError true records an error and false records a failure. A null measurement, left when the
     * request failed before measuring began, is ignored.
     */
    private void setErrorOrFailureOnMeasurement(final Measurement measurement, final boolean isError) {
        if (measurement != null) {
            if (isError) {
                measurement.setError();
            } else {
                measurement.setFailure();
            }
        }
    }


    /**
     * Runs once per request on the normal and error paths. It stops the measurement, records the
     * current session id for tracing, logs out a single-call session, logs request and response,
     * and then finishes the response. IOException is rethrown unchecked so this can run inside
     * thenAccept.
     */
    public void finalizeRequest(final HttpOperationCallContext callContext, final Measurement measurement) {
        try {
            if (measurement != null) {
                statisticsService.stopMeasurement(measurement);
            }
            if (sessionContext.getCurrentSession() != null) {
                httpTraceService.setSession(sessionContext.getCurrentSession().getSessionId());
            }
            if (callContext.isSingleCallLogin()) {
                sessionManager.logout(callContext.getSessionId(), sessionContextName);
            }
            httpTraceService.logRequest(callContext);
            httpTraceService.logResponse(callContext);
            callContext.finishResponse();
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Appends "; secure" to every Set-Cookie value present after the operation, so "a=b" becomes
     * "a=b; secure".
     */
    private void handleCookieSecure(final HttpServletResponse response) {
        if (COOKIE_SECURE) {
            response.getHeaderNames().forEach(headerName -> {
                if (SET_COOKIE.equalsIgnoreCase(headerName)) {
                    appendToSetCookieHeaders(response, headerName, "; secure");
                }
            });
        }
    }

    /**
     * Same pass as handleCookieSecure, appending "; HttpOnly" to every Set-Cookie value.
     */
    private void handleCookieHttpOnly(final HttpServletResponse response) {
        if (COOKIE_HTTP_ONLY) {
            response.getHeaderNames().forEach(headerName -> {
                if (SET_COOKIE.equalsIgnoreCase(headerName)) {
                    appendToSetCookieHeaders(response, headerName, "; HttpOnly");
                }
            });
        }
    }

    private static void appendToSetCookieHeaders(final HttpServletResponse response, final String headerName, final String suffix) {
        // The values are copied first because setHeader replaces all values of the header. The
        // first value is rewritten with setHeader and the rest are added back with addHeader. For
        // values "a=1" and "b=2" with suffix "; secure", the header ends as "a=1; secure" and
        // "b=2; secure".
        final List<String> headerValues = List.copyOf(response.getHeaders(headerName));
        for (int i = 0; i < headerValues.size(); i++) {
            if (i == 0) {
                response.setHeader(headerName, headerValues.get(i) + suffix);
            } else {
                response.addHeader(headerName, headerValues.get(i) + suffix);
            }
        }
    }

    private BiFunction<Void, Throwable, CompletableFuture<Void>> handleAction(
            final RequestCorrelationId correlationId,
            final HttpOperationCallContext callContext,
            final String operationName,
            final Version version,
            final long startTime,
            final Measurement measurement) {
        // t is null when the operation succeeded; handleThrowable then returns a completed future,
        // and finalizeRequest runs in both cases.
        return (v, t) -> handleThrowable(correlationId, operationName, version, measurement, startTime, callContext, t)
                    .thenAccept(n -> finalizeRequest(callContext, measurement));
    }

    /**
     * Returns a completed future when there is no throwable. Otherwise one layer of
     * CompletionException is unwrapped and the cause is mapped to a status and body. The body is
     * written to a new buffered stream, which replaces the response stream after the old one is
     * closed, so partial output from the operation is dropped. The returned future may complete
     * later when a failed-authentication delay applies.
     */
    public CompletableFuture<Void> handleThrowable(final RequestCorrelationId correlationId,
                                                   final String operationName,
                                                   final Version version,
                                                   final Measurement measurement,
                                                   final long startTime,
                                                   final HttpOperationCallContext callContext,
                                                   final Throwable throwable) {
        CompletableFuture<Void> result = completedFuture(null);

        if (throwable == null) {
            return result;
        }

        final Throwable cause = throwable instanceof CompletionException ? throwable.getCause() : throwable;
        final ErrorContext errorContext = new ErrorContext(correlationId, operationName, version);

        try (final BufferedOutputStream errorStream = new BufferedOutputStream()) {
            result = mapExceptionToResponse(errorContext, measurement, startTime, callContext, cause, errorStream);

            errorStream.flipBuffers();
            callContext.getResponseOutputStream().close();
            callContext.setResponseOutputStream(errorStream);
        } catch (final IOException e) {
            throw new UncheckedIOException(e);
        }

        return result;
    }

    private CompletableFuture<Void> mapExceptionToResponse(
            final ErrorContext errorContext,
            final Measurement measurement,
            final long startTime,
            final HttpOperationCallContext callContext,
            final Throwable cause,
            final BufferedOutputStream errorStream) throws IOException {

        // Cases are checked in order, so subclasses must appear before their supertypes. The
        // Exception case catches every remaining exception, including unlisted runtime exceptions.
        // The null/default case covers Errors and other non-Exception throwables.
        switch (cause) {
            case HttpUnauthorizedException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                writePlainTextMessage(callContext, errorStream, cause.getMessage());
                callContext.setStatus(SC_UNAUTHORIZED);
            }

            case HttpNotFoundException ignored -> {
                logger.debug("Http not found {}", cause.getMessage());
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setStatus(SC_NOT_FOUND);
            }

            case HttpBadRequestException httpBadRequestException -> handleBadRequest(callContext, errorStream, measurement, cause, httpBadRequestException);

            case HttpMethodNotAllowedException ignored -> {
                logger.trace("Method not allowed", cause);
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setStatus(SC_METHOD_NOT_ALLOWED);
            }

            case HttpNotAcceptableException ignored -> {
                logger.trace("Request not acceptable", cause);
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setStatus(SC_NOT_ACCEPTABLE);
            }

            case SessionLimitExceededException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setResponseHeader(HEADER_WWW_AUTHENTICATE, BASIC_REALM);
                writePlainTextMessage(callContext, errorStream, "session limit exceeded");
                callContext.setStatus(SC_UNAUTHORIZED);
            }

            // This and the other cases that return handleDeferredResponse hold the response back
            // until failedAuthenticationTime has passed since the request started.
            case AuthenticationErrorException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                callContext.setResponseHeader(HEADER_WWW_AUTHENTICATE, BASIC_REALM);
                writePlainTextMessage(callContext, errorStream, cause.getMessage());
                callContext.setStatus(SC_UNAUTHORIZED);
                logger.debug("Authentication error {}", cause.getMessage());
                return handleDeferredResponse(startTime);
            }

            case AuthenticationFailedException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setResponseHeader(HEADER_WWW_AUTHENTICATE, BASIC_REALM);
                writePlainTextMessage(callContext, errorStream, "Authentication Failed");
                callContext.setStatus(SC_UNAUTHORIZED);
                logger.debug("Authentication failed", cause);
                return handleDeferredResponse(startTime);
            }

            case InvalidCredentialException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setResponseHeader(HttpContextHandler.HEADER_WWW_AUTHENTICATE, HttpContextHandler.BASIC_REALM);
                writePlainTextMessage(callContext, errorStream, cause.getMessage());
                callContext.setStatus(SC_UNAUTHORIZED);
                logger.debug("Change credential failed", cause);
                return handleDeferredResponse(startTime);
            }

            case AuthorizationErrorException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                callContext.setStatus(SC_FORBIDDEN);
                logger.debug("Authorization error {}", cause.getMessage());
            }

            case AuthorizationFailedException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setStatus(SC_FORBIDDEN);
                logger.debug("Authorization failed", cause);
            }

            case SecurityException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, false);
                callContext.setStatus(SC_FORBIDDEN);
                logger.debug("Unauthorized access", cause);
            }

            // The status is set before rethrowing. handleThrowable wraps the exception as
            // UncheckedIOException, which fails the returned future.
            case IOException ioException -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                callContext.setStatus(SC_INTERNAL_SERVER_ERROR);
                logger.error("Unexpected io error in http operation service", cause);
                throw ioException;
            }

            // Uses the exception message as body, or "CHANGE_CREDENTIAL_FAILED" when there is
            // none, and delays the response like the authentication failures.
            case ChangeCredentialException ignored -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                writePlainTextMessage(callContext, errorStream, cause.getMessage() != null ? cause.getMessage() : "CHANGE_CREDENTIAL_FAILED");
                callContext.setStatus(SC_INTERNAL_SERVER_ERROR);
                logger.debug("Change credential failed", cause);
                return handleDeferredResponse(startTime);
            }

            // The unexpected-error handler supplies the content type, writes the body and picks
            // the status for the exception, and the correlation id is passed along with the body.
            case final Exception exception -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                callContext.setContentType(unexpectedErrorHandler.getContentType());
                unexpectedErrorHandler.handle(errorContext.correlationId(), errorContext.operationName(), errorContext.version(), errorStream, exception);
                callContext.setStatus(unexpectedErrorHandler.getHttpStatusCode((Exception) cause));
            }

            case null, default -> {
                setErrorOrFailureOnMeasurement(measurement, true);
                logger.error("Unexpected error in http operation service", cause);
                callContext.setStatus(SC_INTERNAL_SERVER_ERROR);
            }
        }

        return completedFuture(null);
    }

    /**
     * A bad request may carry its own body and content type. The content type defaults to
     * text/plain, and UTF-8 is always declared. Without a body, only status 400 is set.
     */
    private void handleBadRequest(final HttpOperationCallContext callContext, final BufferedOutputStream errorStream, final Measurement measurement, final Throwable cause, final HttpBadRequestException httpBadRequestException) throws IOException {
        setErrorOrFailureOnMeasurement(measurement, false);
        logger.trace("Bad request", cause);
        final String body = httpBadRequestException.getBody().orElse(null);
        if (body != null) {
            callContext.setContentType("%s; charset=UTF-8".formatted(httpBadRequestException.getContentType().orElse(CONTENT_TYPE_TEXT_PLAIN)));
            errorStream.write(body.getBytes(StandardCharsets.UTF_8));
        }
        callContext.setStatus(SC_BAD_REQUEST);
    }

    /**
     * Declares UTF-8 plain text and writes the message. A null message is replaced by
     * "unauthorized".
     */
    private void writePlainTextMessage(final HttpOperationCallContext callContext,
                                       final BufferedOutputStream errorStream,
                                       final String msg)
            throws IOException {
        callContext.setContentType("%s; charset=UTF-8".formatted(CONTENT_TYPE_TEXT_PLAIN));
        errorStream.write(requireNonNullElse(msg, "unauthorized").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Subtracts the time already spent from failedAuthenticationTime. With 2000 ms configured and
     * 300 ms elapsed, the future completes after about 1700 ms through the job executor. With 2500
     * ms elapsed, or a configured 0, it completes immediately.
     */
    private CompletableFuture<Void> handleDeferredResponse(final long startTime) {
        final CompletableFuture<Void> waitFuture = new CompletableFuture<>();
        final long waitTime = failedAuthenticationTime - TimeUnit.NANOSECONDS.toMillis(nanoTime() - startTime);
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
     * Always registers under Version.DEFAULT_VERSION and replaces any operation already registered
     * under that name and version.
     */
    public void registerHttpOperation(final HttpOperation httpOperation) {
        final NameVersion nameVersion = new NameVersion(httpOperation.getName(), Version.DEFAULT_VERSION);
        httpOperations.put(nameVersion, httpOperation);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final HttpContextHandler that = (HttpContextHandler) o;
        return Objects.equals(contextName, that.contextName);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(contextName);
    }

}
