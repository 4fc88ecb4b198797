// Stand-in for the application container's HTTP side (the container is a host program, not in the tree): its
// HTTP connector, a Jetty server on this machine's loopback that hands each request to the HttpMessageProtocol
// registered for the request's first path segment (e.g. /xml/login to the service of context "xml"), buffered as
// the protocols expect; the JNDI directory the services look names up in (the host's bound names); and the small
// container services the HTTP operation service calls: request headers, the module registry, the communication
// channels, sessions (StandInSessions), the user directory (StandInUsers), the deployer, tracing (off).
package com.ericsson.lwac.standin;

import com.ericsson.lwac.deployer.DeploymentException;
import com.ericsson.lwac.deployer.DeploymentListener;
import com.ericsson.lwac.deployer.DeploymentValidationResult;
import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.deployer.service.ServiceStopException;
import com.ericsson.lwac.domain.DomainObjectCollection;
import com.ericsson.lwac.net.CommunicationChannel;
import com.ericsson.lwac.net.CommunicationChannelManager;
import com.ericsson.lwac.net.http.BufferedHttpServletRequest;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.http.HttpMessageProtocol;
import com.ericsson.lwac.net.http.trace.HttpRequestTraceRecord;
import com.ericsson.lwac.net.http.trace.HttpResponseTraceRecord;
import com.ericsson.lwac.net.http.trace.HttpTraceLoggerService;
import com.ericsson.lwac.otel.OpenTelemetryService;
import com.ericsson.lwac.registry.DotStringPart;
import com.ericsson.lwac.registry.Registry;
import com.ericsson.lwac.security.authorization.AuthorizationService;
import com.ericsson.lwac.security.session.SessionContext;
import com.ericsson.lwac.security.session.SessionManager;
import com.ericsson.lwac.security.session.StandInSessions;
import com.ericsson.lwac.settings.ServiceSettings;
import com.ericsson.lwac.settings.ServiceSettingsSupplier;

import jakarta.servlet.ReadListener;
import jakarta.servlet.ServletInputStream;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;
import jakarta.servlet.http.HttpServletResponse;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.spi.InitialContextFactory;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.AbstractHandler;

public final class StandInHttp {

    /** The JNDI name the host binds its HTTP connector under. */
    public static final String CONNECTOR_NAME = "java:/HttpConnector";

    private static volatile StandInHost directoryHost;

    private StandInHttp() {
    }

    /** Gives the host's HTTP side: the connector (on a free loopback port, started when a protocol registers) and the services above. */
    static void register(final StandInHost host) {
        directoryHost = host;
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, Directory.class.getName());
        final StandInSessions sessions = new StandInSessions(host::lookup);
        host.register(SessionManager.class, sessions);
        host.register(SessionContext.class, sessions);
        host.register(RequestContext.class, new Headers());
        host.register(Registry.class, new Modules());
        host.register(CommunicationChannelManager.class, new Channels());
        host.register(MainDeployer.class, new Deployer(host));
        host.register(HttpTraceLoggerService.class, new TraceOff());
        host.register(OpenTelemetryService.class, (OpenTelemetryService) Proxy.newProxyInstance(StandInHttp.class.getClassLoader(),
                new Class<?>[] { OpenTelemetryService.class }, (proxy, method, arguments) -> {
                    if (method.getReturnType() == boolean.class) {
                        return false;
                    }
                    throw new UnsupportedOperationException("The stand-in host does not trace");
                }));
        host.register(AuthorizationService.class, (AuthorizationService) Proxy.newProxyInstance(StandInHttp.class.getClassLoader(),
                new Class<?>[] { AuthorizationService.class }, (proxy, method, arguments) -> {
                    throw new SecurityException("The stand-in host takes no bearer tokens");
                }));
        host.bind(CONNECTOR_NAME, host.register(HttpConnectorService.class, new Connector()));
    }

    /** JNDI: the names the host binds (StandInHost.bind). */
    public static final class Directory implements InitialContextFactory {
        @Override
        public Context getInitialContext(final Hashtable<?, ?> environment) {
            return (Context) Proxy.newProxyInstance(StandInHttp.class.getClassLoader(), new Class<?>[] { Context.class },
                    (proxy, method, arguments) -> {
                        if (method.getName().equals("lookup")) {
                            final String name = String.valueOf(arguments[0]);
                            final Object found = directoryHost.lookup(name);
                            if (found == null) {
                                throw new NameNotFoundException(name);
                            }
                            return found;
                        } else if (method.getName().equals("close")) {
                            return null;
                        }
                        // Every Context method other than lookup and close, including lookupLink,
                        // bind and list, ends here with an UnsupportedOperationException, whereas
                        // the javax.naming Context interface reports failures as a NamingException
                        // (for example OperationNotSupportedException), so a caller that catches
                        // only NamingException does not catch this.
                        throw new UnsupportedOperationException("The stand-in directory only looks names up");
                    });
        }
    }

    /** The HTTP connector: requests to /<context>/... go to the protocol of that context. */
    public static final class Connector implements HttpConnectorService {
        private final List<HttpMessageProtocol> protocols = new CopyOnWriteArrayList<>();
        private final Server server = new Server();
        private final ServerConnector connector = new ServerConnector(server);

        Connector() {
            connector.setHost(System.getProperty("standin.http.host", InetAddress.getLoopbackAddress().getHostAddress()));
            connector.setPort(Integer.getInteger("standin.http.port", 0));
            server.addConnector(connector);
            server.setHandler(new AbstractHandler() {
                @Override
                public void handle(final String target, final Request baseRequest, final HttpServletRequest request,
                        final HttpServletResponse response) throws IOException {
                    baseRequest.setHandled(true);
                    Connector.this.handle(target, request, response);
                }
            });
        }

        /** The address the connector listens on. */
        public String getHost() {
            return connector.getHost();
        }

        /** The port the connector listens on. */
        public int getPort() {
            return connector.getLocalPort();
        }

        @Override
        public synchronized void registerProtocol(final HttpMessageProtocol protocol) {
            protocols.add(protocol);
            try {
                if (!server.isStarted()) {
                    server.start();
                }
                protocol.onStart();
            } catch (final Exception e) {
                throw new IllegalStateException("Cannot start " + protocol.getContext(), e);
            }
        }

        @Override
        public void unregisterProtocol(final HttpMessageProtocol protocol) {
            protocols.remove(protocol);
            protocol.onStop();
        }

        @Override
        public DomainObjectCollection<HttpMessageProtocol> getProtocols() {
            throw new UnsupportedOperationException("The stand-in connector does not list its protocols");
        }

        @Override
        public void stop() throws ServiceStopException {
            try {
                server.stop();
            } catch (final Exception e) {
                throw new ServiceStopException("Cannot stop the HTTP connector", e);
            }
        }

        private void handle(final String target, final HttpServletRequest request, final HttpServletResponse response) throws IOException {
            final String context = "/" + target.replaceFirst("^/+", "").replaceFirst("/.*", "");
            final HttpMessageProtocol protocol = protocols.stream().filter(p -> p.getContext().equals(context)).findFirst().orElse(null);
            if (protocol == null) {
                response.sendError(HttpServletResponse.SC_NOT_FOUND);
                return;
            }
            protocol.handleAsync(new Buffered(request), response).join();
        }
    }

    /** A request whose body is read at once, as the protocols expect. */
    private static final class Buffered extends HttpServletRequestWrapper implements BufferedHttpServletRequest {
        private final byte[] body;

        Buffered(final HttpServletRequest request) throws IOException {
            super(request);
            body = request.getInputStream().readAllBytes();
        }

        @Override
        public List<ByteBuffer> getRequestBuffers() {
            return List.of(ByteBuffer.wrap(body).asReadOnlyBuffer());
        }

        @Override
        public ServletInputStream getInputStream() {
            final ByteArrayInputStream in = new ByteArrayInputStream(body);
            return new ServletInputStream() {
                @Override
                public int read() {
                    return in.read();
                }

                @Override
                public int read(final byte[] buffer, final int offset, final int length) {
                    return in.read(buffer, offset, length);
                }

                @Override
                public boolean isFinished() {
                    return in.available() == 0;
                }

                @Override
                public boolean isReady() {
                    return true;
                }

                @Override
                public void setReadListener(final ReadListener readListener) {
                    throw new UnsupportedOperationException("The body is already read");
                }
            };
        }
    }

    /** The X-lwac-* headers of the request being handled on this thread. */
    private static final class Headers implements RequestContext {
        private final ThreadLocal<Map<String, String>> headers = ThreadLocal.withInitial(LinkedHashMap::new);

        @Override
        public void add(final String paramName, final String paramValue) {
            headers.get().put(paramName, paramValue);
        }

        @Override
        public String get(final String paramName) {
            return headers.get().get(paramName);
        }

        @Override
        public Set<String> getAllHeaderNames() {
            return Set.copyOf(headers.get().keySet());
        }

        @Override
        public void reset() {
            headers.remove();
        }
    }

    /** The container's registry: values under dotted keys ("modules.<feature>" for the installed modules). */
    private static final class Modules implements Registry {
        private final Map<String, Object> values = new ConcurrentHashMap<>();

        @Override
        public void addKey(final String prefix, final String key) {
            addKey(prefix, key, key);
        }

        @Override
        public void addKey(final String prefix, final String key, final Object value) {
            values.put(prefix + "." + key, value);
        }

        @Override
        public Object getValue(final String prefix, final String keyName) {
            return values.get(prefix + "." + keyName);
        }

        @Override
        public List<String> getKeys(final String prefix, final String filter) {
            return getKeys(prefix, filter, DotStringPart.ALL);
        }

        @Override
        public List<String> getKeys(final String prefix, final String filter, final DotStringPart dotStringPart) {
            return getKeys(prefix, dotStringPart).stream().filter(key -> key.contains(filter)).toList();
        }

        @Override
        public List<String> getKeys(final String prefix, final DotStringPart dotStringPart) {
            return values.keySet().stream().filter(key -> key.startsWith(prefix + ".")).sorted().map(key -> switch (dotStringPart) {
                case ALL -> key;
                case FIRST -> key.substring(0, key.indexOf('.'));
                case LAST -> key.substring(key.lastIndexOf('.') + 1);
            }).toList();
        }
    }

    private static final class Channels implements CommunicationChannelManager {
        private final Set<CommunicationChannel> channels = ConcurrentHashMap.newKeySet();

        @Override
        public void registerCommunicationChannel(final CommunicationChannel communicationChannel) {
            channels.add(communicationChannel);
        }

        @Override
        public void unRegisterCommunicationChannel(final CommunicationChannel communicationChannel) {
            channels.remove(communicationChannel);
        }

        @Override
        public Set<CommunicationChannel> getCommunicationChannels() {
            return Set.copyOf(channels);
        }
    }

    /** HTTP tracing, never switched on in the stand-in host. */
    private static final class TraceOff implements HttpTraceLoggerService {
        @Override
        public void logRequest(final HttpRequestTraceRecord requestTrace) {
            throw new IllegalStateException("Tracing is off");
        }

        @Override
        public void logResponse(final HttpResponseTraceRecord responseTrace) {
            throw new IllegalStateException("Tracing is off");
        }

        @Override
        public boolean isListening() {
            return false;
        }

        @Override
        public void enableTrace(final int durationInSeconds) {
            throw new UnsupportedOperationException("The stand-in host does not trace");
        }

        @Override
        public void disableTrace() {
            // never on
        }
    }

    /** The deployer: installs beans by class name through the host, lists the bean classes and services made. */
    private static final class Deployer implements MainDeployer {
        private final StandInHost host;

        Deployer(final StandInHost host) {
            this.host = host;
        }

        @Override
        public Map<String, Object> getAllServiceObjects() {
            return host.bound();
        }

        @Override
        public Map<String, ServiceSettings> getAllServiceSettings() {
            final Map<String, ServiceSettings> settings = new LinkedHashMap<>();
            host.get(ServiceSettingsSupplier.class).get().forEach(s -> settings.put(s.getName().getName(), s));
            return settings;
        }

        @Override
        public Object install(final String deployDescriptor) throws DeploymentException {
            try {
                return host.get(Class.forName(deployDescriptor));
            } catch (final ClassNotFoundException | RuntimeException e) {
                throw new DeploymentException("Cannot install " + deployDescriptor, e);
            }
        }

        @Override
        public <T> T install(final Class<T> c) {
            return host.get(c);
        }

        @Override
        public <T> T installService(final Class<T> serviceClass) {
            return host.get(serviceClass);
        }

        @Override
        public <T> T create(final Class<T> c) {
            return host.get(c);
        }

        @Override
        public <T> T inject(final T bean) throws DeploymentException {
            try {
                host.inject(bean);
                return bean;
            } catch (final IllegalAccessException e) {
                throw new DeploymentException("Cannot inject " + bean.getClass().getName(), e);
            }
        }

        @Override
        public Set<Class<?>> getAllEjbClasses() {
            return new HashSet<>(host.beanClasses());
        }

        @Override
        public Collection<Object> getAllServices() {
            return new ArrayList<>(host.made());
        }

        @Override
        public void bind(final String name, final Object object) {
            host.bind(name, object);
        }

        @Override
        public Object lookup(final String name) {
            return host.lookup(name);
        }

        @Override
        public void unbind(final String name) {
            throw new UnsupportedOperationException("The stand-in directory keeps its names");
        }

        @Override
        public boolean exists(final String name) {
            return host.lookup(name) != null;
        }

        @Override
        public void scan(final boolean deployServices) {
            throw new UnsupportedOperationException("The stand-in host finds its beans on the class path");
        }

        @Override
        public void addDeploymentListener(final DeploymentListener deploymentListener) {
            throw new UnsupportedOperationException("The stand-in host does not report deployments");
        }

        @Override
        public void startServices() throws ServiceStartException {
            host.start();
        }

        @Override
        public void postStartServices() {
            // host.start() runs postStart as well
        }

        @Override
        public void stopServices() {
            throw new UnsupportedOperationException("The stand-in host stops with its JVM");
        }

        @Override
        public DeploymentValidationResult validateDeployment() {
            throw new UnsupportedOperationException("The stand-in host does not validate deployments");
        }
    }
}
