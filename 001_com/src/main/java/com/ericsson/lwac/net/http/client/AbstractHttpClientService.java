/*
 * Base for services that each own one pooled HTTP client. The container sets properties into
 * fields. start() registers the service, looks up an optional signer provider by JNDI name and
 * turns the fields into an HttpClientConfiguration, with all times in seconds. It adds an SSL
 * context when TLS is on, lets a subclass adjust the builder through customize, and asks the
 * factory for the client. Subclasses call signRequest before an exchange and verifyResponse after
 * it, passing the challenge from one to the other, and stop() closes the client.
 */
package com.ericsson.lwac.net.http.client;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.deployer.service.ServiceStopException;
import com.ericsson.lwac.kubernetes.SecretPath;
import com.ericsson.lwac.net.http.client.security.ClientSignerProvider;
import com.ericsson.lwac.net.http.core.security.SigningChallenge;
import com.ericsson.lwac.security.keystore.PemKeyStoreService;
import com.ericsson.lwac.security.keystore.RemoteKeyStoreService;
import com.ericsson.lwac.security.keystore.SSLContextDefinition;
import com.google.common.annotations.VisibleForTesting;

import jakarta.annotation.Resource;
import jakarta.ejb.EJB;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractHttpClientService
        implements ServiceLifecycle, HttpClientService {

    private static final Logger logger = LoggerFactory.getLogger(AbstractHttpClientService.class);

    /**
     * Null until start() builds it or a test injects one through setHttpClient; getHttpClient
     * returns the field as it stands.
     */
    private HttpClient httpClient;
    private ClientSignerProvider clientSignerProvider;
    private String signerProviderName;
    private int idleTime = 30;
    private int idleTimeCheck = 30;
    private int maxPoolSize = 200;
    /**
     * Boxed so it can stay null when never configured; the builder then keeps its per-host limit
     * empty.
     */
    private Integer maxPoolUsagePerHost;
    /**
     * -1 means no keep-alive cap: the builder ignores amounts of zero or less, so the
     * configuration's keep-alive time stays empty.
     */
    private int maximumConnectionKeepAliveTimeInSeconds = -1;
    private int connectionTimeout = 10;
    private boolean useTls = false;
    /**
     * Picks the SSL context source in start(); it is read only when useTls is true.
     */
    private KeyManagementType keyManagementType = KeyManagementType.PEM;
    private String keystoreName;
    private SecretPath tlsKeystoreSecretPath;
    private SecretPath tlsKeystorePasswordSecretPath;
    private String tlsKeystoreType = "PKCS12";

    @VisibleForTesting
    public void setHttpClient(final HttpClient httpClient){
        this.httpClient = httpClient;
    }

    public List<HttpClientRequestListener> getRequestListeners() {
        return requestListeners;
    }

    public List<HttpClientResponseListener> getResponseListeners() {
        return responseListeners;
    }

    /**
     * Copy-on-write lists, so threads can iterate them while listeners are added, without locking.
     */
    private final List<HttpClientRequestListener> requestListeners = new CopyOnWriteArrayList<>();
    private final List<HttpClientResponseListener> responseListeners = new CopyOnWriteArrayList<>();

    @EJB
    private HttpClientRegistry httpClientRegistry;

    @Resource
    private HttpClientFactoryService httpClientFactoryService;

    @Resource
    private PemKeyStoreService pemKeyStoreService;

    @Resource
    private RemoteKeyStoreService remoteKeyStoreService;

    @ServiceProperty
    public void setMaxPoolSize(final int size){
        maxPoolSize = size;
    }

    @ServiceProperty
    public void setMaxPoolUsagePerHost(final int size){
        maxPoolUsagePerHost = size;
    }

    @ServiceProperty
    public void setMaximumConnectionKeepAliveTimeInSeconds(final int size) {
        maximumConnectionKeepAliveTimeInSeconds = size;
    }

    @ServiceProperty
    public void setConnectionTimeout(int connectionTimeout) {
        this.connectionTimeout = connectionTimeout;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    @ServiceProperty
    public void setIdleTime(final int time){
        idleTime = time;
    }

    @ServiceProperty
    public void setIdleTimeCheck(final int time){
        idleTimeCheck = time;
    }

    @ServiceProperty
    public void setSignerProviderName(final String signerProviderName){
        this.signerProviderName = signerProviderName;
    }

    @ServiceProperty
    public void setUseTls(final boolean useTls) {
        this.useTls = useTls;
    }

    @ServiceProperty
    public void setTlsKeystorePath(final String tlsKeystoreSecretPath) {
        // The raw string becomes a SecretPath when the property is set, not at start.
        this.tlsKeystoreSecretPath = SecretPath.create(tlsKeystoreSecretPath);
    }

    @ServiceProperty
    public void setTlsKeystoreType(final String keyStoreType) {
        this.tlsKeystoreType = keyStoreType;
    }

    @ServiceProperty
    public void setTlsKeystorePasswordSecretPath(final String tlsKeystorePasswordSecretPath) {
        this.tlsKeystorePasswordSecretPath = SecretPath.create(tlsKeystorePasswordSecretPath);
    }

    @ServiceProperty(defaultValue = "PEM", description = "Key management type, PEM or KEYSTORE.")
    public void setKeyManagementType(final String type) {
        // valueOf needs an exact constant name, PEM, KEYSTORE or LEGACY; any other string throws
        // IllegalArgumentException and null throws NullPointerException.
        this.keyManagementType = KeyManagementType.valueOf(type);
    }

    @ServiceProperty(description = "Key store name in case key management type is PEM")
    public void setKeystoreName(final String keystoreName) {
        this.keystoreName = keystoreName;
    }

    protected boolean isUseTls() {
        return this.useTls;
    }

    @Override
    public void start() throws ServiceStartException {
        // Registration happens first, so the registry already holds the service while its client
        // is still null.
        httpClientRegistry.register(this);

        // With no provider name there is no lookup, and signing and verification are skipped
        // later.
        if (null != signerProviderName) {
            try {
                // A failed JNDI lookup aborts start; an object that is not a ClientSignerProvider
                // throws ClassCastException instead.
                clientSignerProvider = (ClientSignerProvider)new InitialContext().lookup(signerProviderName);
            } catch (NamingException e) {
                throw new ServiceStartException("Failed to lookup signerProvider", e);
            }
        }

        // Example with the defaults: 10 s connection timeout, 200 connections, no per-host limit,
        // 30 s idle time and check interval, and the -1 keep-alive dropped by the builder.
        final HttpClientConfiguration.Builder builder = HttpClientConfiguration.newBuilder()
                .connectionTimeout(this.connectionTimeout, TimeUnit.SECONDS)
                .maxConnections(maxPoolSize)
                .maxConnectionsPerHost(maxPoolUsagePerHost)
                .idleTime(idleTime, TimeUnit.SECONDS)
                .idleTimeCheckInterval(idleTimeCheck, TimeUnit.SECONDS)
                .maximumConnectionKeepAliveTime(maximumConnectionKeepAliveTimeInSeconds, TimeUnit.SECONDS);

        if(this.useTls) {
            final SSLContextDefinition sslContextDefinition;
            if(this.keyManagementType == KeyManagementType.PEM) {
                sslContextDefinition = pemKeyStoreService.newPemKeyStoreBuilder()
                        .type(PemKeyStoreService.KeyStoreType.CLIENT)
                        .name(this.keystoreName)
                        .build()
                        .newSSLContextDefinitionBuilder()
                        .build();
            } else if(this.keyManagementType == KeyManagementType.KEYSTORE) {
                logger.info("Using remote keystore based tls store: {}", this.tlsKeystoreSecretPath);
                sslContextDefinition = remoteKeyStoreService.newRemoteKeyStoreBuilder()
                        .keyStorePath(this.tlsKeystoreSecretPath)
                        .passwordPath(this.tlsKeystorePasswordSecretPath)
                        .keyStoreType(this.tlsKeystoreType)
                        .build()
                        .newSSLContextDefinitionBuilder()
                        .build();
            } else {
                // Only LEGACY reaches here, because the enum has three values and valueOf never
                // yields null.
                logger.info("Using remote legacy keystore based tls store");
                sslContextDefinition = remoteKeyStoreService.getGenericTlsKeystore()
                        .newSSLContextDefinitionBuilder()
                        .build();
            }
            // Set before customize runs, so a subclass can still see or replace this context.
            builder.sslContext(sslContextDefinition.getSSLContext());
        }

        // Runs after all defaults and TLS settings, so whatever a subclass sets overrides them.
        customize(builder);

        // The client is stored only at the end; if any step above throws, the field keeps its
        // previous value.
        this.httpClient = httpClientFactoryService.createClient(builder.build());
    }

    @Override
    public void stop() throws ServiceStopException {
        try {
            this.httpClient.close();
        } catch (final Exception exception) {
            logger.debug("Cannot close HttpClient", exception);
            // Any failure from close is logged at debug and rethrown, wrapped.
            throw new ServiceStopException("Failure while stopping HttpClient", exception);
        }
    }

    @Override
    public void addRequestListener(final HttpClientRequestListener listener) {
        // Removing first keeps at most one equal entry and moves a re-added listener to the end of
        // the list.
        requestListeners.remove(listener);
        requestListeners.add(listener);
    }

    @Override
    public void addResponseListener(final HttpClientResponseListener listener) {
        responseListeners.remove(listener);
        responseListeners.add(listener);
    }

    @Override
    public HttpClient getHttpClient() {
        return httpClient;
    }

    /**
     * Hook for subclasses; the base version leaves the builder unchanged.
     */
    protected void customize(final HttpClientConfiguration.Builder builder) {

    }

    /**
     * Returns null when no signer provider was found at start; the result belongs with
     * verifyResponse for the matching response.
     */
    protected SigningChallenge signRequest(final Class requestClass, final HttpRequest httpRequest){
        SigningChallenge signingChallenge = null;

        if (null != clientSignerProvider){
            signingChallenge = clientSignerProvider.signMessage(new HttpRequestWrapper(httpRequest), requestClass);
        }

        return signingChallenge;
    }

    protected void verifyResponse(final Class responseClass, final SigningChallenge signingChallenge, final HttpResponse response){
        // With no provider the response passes unchecked; otherwise the provider checks it against
        // the challenge from signRequest, which may be null.
        if (null != clientSignerProvider){
            clientSignerProvider.verifyMessage(new HttpResponseWrapper(response), responseClass, signingChallenge);
        }
    }
}
