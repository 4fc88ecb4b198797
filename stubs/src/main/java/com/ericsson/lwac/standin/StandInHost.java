// Stand-in for the application container that hosts the service beans (a host program, not in the tree; only
// its API is in com.ericsson.lwac): it creates the project's own bean classes, injects their @EJB, @Resource,
// @OptionalDependency fields and bean properties with the project's own beans (an interface goes to the bean
// class on the class path that implements it), calls @PostConstruct, starts the services, runs the Activators,
// gives a DataSource (MariaDB, see .ci/mariadb.sh) and the container services the beans call (the other
// StandIn* classes of this package: timers, a one-node cluster, caches, features, application properties,
// statistics), and runs a CLI command line through the @Command classes.
package com.ericsson.lwac.standin;

import com.beust.jcommander.JCommander;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLog;
import com.ericsson.em.emc.logging.audittrail.AuditTrailLogContext;
import com.ericsson.lwac.ConnectionType;
import com.ericsson.lwac.ReplicaAwareDataSource;
import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.application.ActivationException;
import com.ericsson.lwac.application.Activator;
import com.ericsson.lwac.application.DatabaseType;
import com.ericsson.lwac.cache.CacheService;
import com.ericsson.lwac.cli.ApplicationProperties;
import com.ericsson.lwac.cli.ConsoleAccess;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.crypto.securitymodule.KeyStoreManager;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.BeanId;
import com.ericsson.lwac.deployer.OptionalDependency;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.deployer.service.ServiceProperty;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.faultindication.FaultIndicationService;
import com.ericsson.lwac.feature.FeatureService;
import com.ericsson.lwac.locks.LockService;
import com.ericsson.lwac.jobs.JobExecutorService;
import com.ericsson.lwac.jobs.StandInJobs;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.logging.LogManager;
import com.ericsson.lwac.monitoring.StatisticsService;
import com.ericsson.lwac.repository.ReadOnlyOfflineRepository;
import com.ericsson.lwac.repository.ReadOnlyOnlineRepository;
import com.ericsson.lwac.security.AccessController;
import com.ericsson.lwac.security.service.SecurityService;
import com.ericsson.lwac.settings.ServiceSettings;
import com.ericsson.lwac.settings.ServiceSettingsSupplier;
import com.ericsson.lwac.timer.TimerService;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.TransactionRollbackException;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;
import jakarta.ejb.Stateful;
import jakarta.ejb.Stateless;
import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.Validator;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import java.util.jar.JarEntry;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import javax.sql.DataSource;

import org.mariadb.jdbc.MariaDbDataSource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandInHost {

    private static final List<Class<? extends java.lang.annotation.Annotation>> BEAN_ANNOTATIONS =
            List.of(Singleton.class, Stateless.class, Stateful.class, Service.class);

    private static final Pattern RESERVED_KEY = Pattern.compile("(?i)(?<![\\w$\"'])key(?![\\w$\"'])");

    private static final Logger logger = LoggerFactory.getLogger(StandInHost.class);

    private final Map<Class<?>, Object> objects = new HashMap<>();
    private final Map<String, Object> named = new HashMap<>();
    private final Map<String, String> properties = new HashMap<>();
    private final List<ServiceLifecycle> created = new ArrayList<>();
    private final List<ServiceSettings> serviceSettings = new ArrayList<>();
    private boolean started;
    private List<Class<?>> classes;
    private File applicationRoot = new File(System.getProperty("standin.application.root",
            new File(System.getProperty("java.io.tmpdir"), "emc").getPath()));

    /** A host whose beans use the given database. */
    public StandInHost(final DataSource dataSource) {
        register(DataSource.class, dataSource);
        register(ReplicaAwareDataSource.class, new ReplicaAwareDataSource() {
            @Override
            public Connection getReadWriteConnection() throws SQLException {
                return dataSource.getConnection();
            }

            @Override
            public Connection getReadOnlyConnection(final ConnectionType connectionType) throws SQLException {
                return dataSource.getConnection();
            }
        });
        register(TransactionManager.class, new TransactionManager());
        register(StatisticsService.class, new StandInStatistics());
        register(TimerService.class, new StandInTimers());
        register(FeatureService.class, new StandInFeatures());
        register(ApplicationProperties.class, new StandInProperties());
        register(ClusterService.class, new StandInCluster());
        register(CacheService.class, new StandInCaches());
        register(JobExecutorService.class, new StandInJobs());
        register(LogManager.class, new StandInLogs());
        register(SecurityService.class, new StandInSecurity(() -> get(KeyStoreManager.class)));
        register(ServiceSettingsSupplier.class, () -> List.copyOf(serviceSettings));
        register(AccessController.class, new StandInAccessController());
        register(FaultIndicationService.class, new StandInFaultIndications());
        register(LockService.class, new StandInLocks());
        bind("java:/TransactionManager", get(TransactionManager.class));
        StandInHttp.register(this);
        // server-ops: the Kubernetes API (config maps) and the module repository
        register(KubernetesApiClient.class, new StandInKubernetes());
        final StandInRepository repository = new StandInRepository();
        register(ReadOnlyOfflineRepository.class, repository);
        register(ReadOnlyOnlineRepository.class, repository);
    }

    /** The database that .ci/mariadb.sh starts, or the one EMC_JDBC_URL, EMC_JDBC_USER and EMC_JDBC_PASSWORD name. */
    public static DataSource dataSourceFromEnvironment() throws SQLException {
        final MariaDbDataSource dataSource = new MariaDbDataSource(env("EMC_JDBC_URL", "jdbc:mariadb://127.0.0.1:3306/emc"));
        dataSource.setUser(env("EMC_JDBC_USER", "emc"));
        dataSource.setPassword(env("EMC_JDBC_PASSWORD", "emc"));
        return (DataSource) Proxy.newProxyInstance(StandInHost.class.getClassLoader(), new Class<?>[] { DataSource.class },
                (proxy, method, arguments) -> {
                    final Object result = call(dataSource, method, arguments);
                    return result instanceof Connection ? quoting(Connection.class, result) : result;
                });
    }

    /**
     * Oracle's SQL of the DAOs names a column KEY, a word MariaDB reserves: the host's connections and their
     * statements quote it ("key", sql_mode=ORACLE has ANSI_QUOTES) in the SQL they are given.
     */
    private static Object quoting(final Class<?> type, final Object target) {
        return Proxy.newProxyInstance(StandInHost.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> {
            if (arguments != null && arguments.length > 0 && arguments[0] instanceof String sql) {
                arguments[0] = RESERVED_KEY.matcher(sql).replaceAll("\"key\"");
            }
            final Object result = call(target, method, arguments);
            return result instanceof Statement && method.getReturnType() == Statement.class ? quoting(Statement.class, result) : result;
        });
    }

    private static Object call(final Object target, final Method method, final Object[] arguments) throws Throwable {
        try {
            return method.invoke(target, arguments);
        } catch (final InvocationTargetException e) {
            throw e.getCause();
        }
    }

    private static String env(final String name, final String defaultValue) {
        final String value = System.getenv(name);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    /** Gives an object for a type, e.g. a container service, instead of a bean. */
    public <T> T register(final Class<T> type, final T object) {
        objects.put(type, object);
        return object;
    }

    /** Gives an object under a name, for @Resource(mappedName = ...) and lookups. */
    public void bind(final String name, final Object object) {
        named.put(name, object);
    }

    /**
     * Sets a bean property (a @ServiceProperty or another setter of a service), named as "BeanClassSimpleName.property"
     * (setPriority is "priority"), before the bean is made; unset @ServiceProperty setters get their default value.
     */
    public void setProperty(final String name, final String value) {
        properties.put(name, value);
    }

    /** Adds the settings of a service of the installation (e.g. those an earlier version kept), as the beans read them. */
    public void addServiceSettings(final ServiceSettings settings) {
        serviceSettings.add(settings);
    }

    /** The folder the application is installed in (its service settings files and templates), as beans see it. */
    public void setApplicationRoot(final File applicationRoot) {
        this.applicationRoot = applicationRoot;
    }

    /** The objects bound under names. */
    Map<String, Object> bound() {
        return new HashMap<>(named);
    }

    /** The object bound under a name, or null. */
    public Object lookup(final String name) {
        return named.get(name);
    }

    /** The bean classes of the class path. */
    List<Class<?>> beanClasses() {
        return classes().stream().filter(StandInHost::isBean).toList();
    }

    /** The beans and objects made or given so far. */
    synchronized Set<Object> made() {
        final Set<Object> made = Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        made.addAll(objects.values());
        return made;
    }

    /** The object or bean for a type: made, injected and started on first use, then the same one. */
    public synchronized <T> T get(final Class<T> type) {
        return type.cast(find(type).orElseThrow(() -> new IllegalStateException("No bean implements " + type.getName())));
    }

    private synchronized Optional<Object> find(final Class<?> type) {
        if (objects.containsKey(type)) {
            return Optional.of(objects.get(type));
        }
        final Optional<Class<?>> beanClass = beanClassFor(type);
        if (beanClass.isEmpty()) {
            return Optional.empty();
        }
        final Object existing = objects.get(beanClass.get());
        final Object bean = existing != null ? existing : create(beanClass.get());
        objects.put(type, audited(type, bean));
        return Optional.of(objects.get(type));
    }

    /**
     * A bean with @AuditTrailLog methods is handed out behind its interface with the container's audit trail around
     * those methods: the record is opened before the call and closed (written) after it.
     */
    private static Object audited(final Class<?> type, final Object bean) {
        if (!type.isInterface() || methods(bean.getClass()).stream().noneMatch(m -> m.isAnnotationPresent(AuditTrailLog.class))) {
            return bean;
        }
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, arguments) -> {
            final AuditTrailLog audit = bean.getClass().getMethod(method.getName(), method.getParameterTypes())
                    .getAnnotation(AuditTrailLog.class);
            if (audit == null) {
                return call(bean, method, arguments);
            }
            AuditTrailLogContext.open(audit);
            boolean succeeded = false;
            try {
                final Object result = call(bean, method, arguments);
                succeeded = true;
                return result;
            } finally {
                AuditTrailLogContext.close(succeeded);
            }
        });
    }

    private Optional<Class<?>> beanClassFor(final Class<?> type) {
        if (!type.isInterface() && !Modifier.isAbstract(type.getModifiers())) {
            return Optional.of(type);
        }
        final List<Class<?>> candidates = classes().stream().filter(type::isAssignableFrom).filter(StandInHost::isBean).toList();
        return candidates.stream().filter(c -> c.getName().equals(type.getName() + "Bean")).findFirst()
                .or(() -> candidates.stream().findFirst());
    }

    private Object create(final Class<?> beanClass) {
        try {
            final Constructor<?> constructor = beanClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            final Object bean = constructor.newInstance();
            objects.put(beanClass, bean);
            inject(bean);
            setProperties(bean);
            for (final Method method : methods(beanClass)) {
                if (method.isAnnotationPresent(PostConstruct.class)) {
                    invoke(bean, method);
                }
            }
            if (bean instanceof ServiceLifecycle service) {
                created.add(service);
                if (started) {
                    start();
                }
            }
            return bean;
        } catch (final ReflectiveOperationException | ServiceStartException | RuntimeException | LinkageError e) {
            objects.values().removeIf(object -> object.getClass() == beanClass);
            throw new IllegalStateException("Cannot create " + beanClass.getName(), e);
        }
    }

    private static boolean isBean(final Class<?> type) {
        return !type.isInterface() && !Modifier.isAbstract(type.getModifiers())
                && BEAN_ANNOTATIONS.stream().anyMatch(type::isAnnotationPresent);
    }

    /**
     * Makes every bean of the class path, as the container deploys the application, then starts the services; a
     * bean that cannot be made (e.g. it needs a container service the host lacks) is left out and logged.
     */
    public synchronized void deploy() throws ServiceStartException {
        for (final Class<?> beanClass : classes()) {
            if (isBean(beanClass) && !objects.containsKey(beanClass)) {
                try {
                    find(beanClass);
                } catch (final RuntimeException e) {
                    Throwable cause = e;
                    while (cause.getCause() != null) {
                        cause = cause.getCause();
                    }
                    logger.warn("Bean {} not deployed: {}", beanClass.getName(), String.valueOf(cause));
                }
            }
        }
        start();
    }

    /**
     * Starts the services made so far (ServiceLifecycle start, then postStart), as the container does once it has
     * deployed the beans; services made later start at once.
     */
    public synchronized void start() throws ServiceStartException {
        started = true;
        final List<ServiceLifecycle> services = new ArrayList<>(created);
        created.clear();
        for (final ServiceLifecycle service : services) {
            service.start();
        }
        for (final ServiceLifecycle service : services) {
            service.postStart();
        }
    }

    /** Injects the @EJB, @Resource and @OptionalDependency fields of an object the host did not make. */
    public void inject(final Object bean) throws IllegalAccessException {
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (final Field field : c.getDeclaredFields()) {
                final Object value;
                if (field.isAnnotationPresent(EJB.class)) {
                    value = get(field.getType());
                } else if (field.isAnnotationPresent(Resource.class) && field.getType() == ApplicationContext.class) {
                    value = context(bean);
                } else if (field.isAnnotationPresent(Resource.class)) {
                    final Resource resource = field.getAnnotation(Resource.class);
                    final String name = resource.mappedName().isEmpty() ? resource.lookup() : resource.mappedName();
                    value = named.containsKey(name) ? named.get(name) : get(field.getType());
                } else if (field.isAnnotationPresent(OptionalDependency.class)) {
                    final Class<?> type = field.getAnnotation(OptionalDependency.class).value();
                    value = find(type == Object.class ? field.getType() : type).orElse(null);
                } else {
                    continue;
                }
                field.setAccessible(true);
                field.set(bean, value);
            }
        }
    }

    /** What a bean sees of the application it is deployed in: itself, its id, the application and its database. */
    private ApplicationContext context(final Object bean) {
        return new ApplicationContext() {
            @Override
            public Object getThis() {
                return bean;
            }

            @Override
            public String getApplicationName() {
                return "emc";
            }

            @Override
            public File getApplicationRoot() {
                return applicationRoot;
            }

            @Override
            public Path getTempDirectory() {
                return Paths.get(System.getProperty("java.io.tmpdir"));
            }

            @Override
            public DatabaseType getDatabaseType() {
                return DatabaseType.ORACLE;
            }

            @Override
            public BeanId getBeanId() {
                return new BeanId(bean.getClass().getName());
            }

            @Override
            public List<String> getBoundNames() {
                return Arrays.stream(bean.getClass().getInterfaces()).map(Class::getName).toList();
            }

            @Override
            public Optional<Version> getRuntimeVersion() {
                return Optional.empty();
            }
        };
    }

    private void setProperties(final Object bean) throws ReflectiveOperationException {
        for (final Method method : methods(bean.getClass())) {
            if (method.getParameterCount() != 1 || !method.getName().startsWith("set") || method.getName().length() < 4) {
                continue;
            }
            final ServiceProperty property = method.getAnnotation(ServiceProperty.class);
            final String name = Character.toLowerCase(method.getName().charAt(3)) + method.getName().substring(4);
            final String value = properties.getOrDefault(bean.getClass().getSimpleName() + "." + name,
                    property == null ? "" : property.defaultValue());
            if (!value.isEmpty()) {
                invoke(bean, method, convert(value, method.getParameterTypes()[0]));
            }
        }
    }

    private static Object convert(final String value, final Class<?> type) {
        if (type == int.class || type == Integer.class) {
            return Integer.valueOf(value.trim());
        } else if (type == long.class || type == Long.class) {
            return Long.valueOf(value.trim());
        } else if (type == boolean.class || type == Boolean.class) {
            return Boolean.valueOf(value.trim());
        } else if (type == List.class) {
            return Arrays.stream(value.split(",")).map(String::trim).toList();
        }
        return value;
    }

    /** The methods of a class and its superclasses, the superclass's first. */
    private static List<Method> methods(final Class<?> type) {
        final List<Method> methods = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            methods.addAll(0, List.of(c.getDeclaredMethods()));
        }
        return methods;
    }

    private static Object invoke(final Object target, final Method method, final Object... arguments) throws IllegalAccessException {
        method.setAccessible(true);
        try {
            return method.invoke(target, arguments);
        } catch (final InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException runtimeException) {
                throw runtimeException;
            }
            throw new IllegalStateException(method + " failed", e.getCause());
        }
    }

    /** The project's classes under com.ericsson.em and com.ericsson.lwac (the interface data classes aside). */
    private List<Class<?>> classes() {
        if (classes == null) {
            final ClassLoader loader = StandInHost.class.getClassLoader();
            final Set<String> names = new LinkedHashSet<>();
            try {
                for (final String root : List.of("com/ericsson/em", "com/ericsson/lwac")) {
                    for (final URL url : Collections.list(loader.getResources(root))) {
                        names.addAll(classNames(url, root));
                    }
                }
            } catch (final IOException | java.net.URISyntaxException e) {
                throw new IllegalStateException("Cannot read the class path", e);
            }
            classes = new ArrayList<>();
            for (final String name : names) {
                if (!name.startsWith("com.ericsson.em.m3if.") && !name.contains("$")) {
                    try {
                        classes.add(Class.forName(name, false, loader));
                    } catch (final ClassNotFoundException | LinkageError e) {
                        // a class whose dependencies are not on the class path hosts no bean
                    }
                }
            }
        }
        return classes;
    }

    private static List<String> classNames(final URL url, final String root) throws IOException, java.net.URISyntaxException {
        if ("jar".equals(url.getProtocol())) {
            final JarURLConnection connection = (JarURLConnection) url.openConnection();
            return connection.getJarFile().stream().map(JarEntry::getName)
                    .filter(n -> n.startsWith(root) && n.endsWith(".class"))
                    .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).toList();
        }
        final Path base = Paths.get(url.toURI());
        try (Stream<Path> files = Files.walk(base)) {
            return files.map(base::relativize).map(Path::toString).filter(n -> n.endsWith(".class"))
                    .map(n -> root.replace('/', '.') + "." + n.substring(0, n.length() - 6).replace(File.separatorChar, '.'))
                    .toList();
        }
    }

    /**
     * Runs the Activator beans of the class path (e.g. EmcActivator), as the container does when it installs
     * (previous version null) or upgrades the application, each in a transaction of its own.
     */
    public void activate(final Version previousVersion, final Version newVersion) throws ActivationException {
        for (final Class<?> activator : classes()) {
            if (Activator.class.isAssignableFrom(activator) && isBean(activator)) {
                final Activator bean = (Activator) get(activator);
                try {
                    get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(), () -> {
                        bean.onActivate(previousVersion, newVersion);
                        return null;
                    });
                } catch (final TransactionRollbackException e) {
                    if (e.getCause() instanceof ActivationException activationException) {
                        throw activationException;
                    }
                    throw e;
                }
            }
        }
    }

    /**
     * Runs a command line through the @Command class named by its first word (e.g. "globalparameters list"), printing
     * what the command prints to the given writer; returns 0, or 1 when the command line or the command fails.
     */
    public int run(final PrintWriter out, final String... commandLine) {
        try {
            final Class<?> commandClass = classes().stream()
                    .filter(c -> c.isAnnotationPresent(Command.class) && c.getAnnotation(Command.class).name().equals(commandLine[0]))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("Unknown command " + commandLine[0]));
            final Object command = commandClass.getDeclaredConstructor().newInstance();
            inject(command);
            inTransactions(command);
            start();
            final JCommander.Builder builder = JCommander.newBuilder().addObject(command);
            for (final Class<?> actionClass : commandClass.getDeclaredClasses()) {
                if (actionClass.isAnnotationPresent(Command.class)) {
                    final Constructor<?> constructor = Modifier.isStatic(actionClass.getModifiers())
                            ? actionClass.getDeclaredConstructor() : actionClass.getDeclaredConstructor(commandClass);
                    constructor.setAccessible(true);
                    final Object action = Modifier.isStatic(actionClass.getModifiers()) ? constructor.newInstance()
                            : constructor.newInstance(command);
                    builder.addCommand(actionClass.getAnnotation(Command.class).name(), action);
                }
            }
            final JCommander jCommander = builder.build();
            jCommander.parse(Arrays.copyOfRange(commandLine, 1, commandLine.length));
            final JCommander parsed = jCommander.getCommands().get(jCommander.getParsedCommand());
            if (parsed == null) {
                throw new IllegalArgumentException("No sub-command of " + commandLine[0] + " given");
            }
            final Object action = parsed.getObjects().get(0);
            final Validator validator = Validation.buildDefaultValidatorFactory().getValidator();
            final Set<ConstraintViolation<Object>> violations = validator.validate(action);
            if (!violations.isEmpty()) {
                violations.forEach(v -> out.println(v.getPropertyPath() + " " + v.getMessage()));
                out.flush();
                return 1;
            }
            final Method execute = methods(action.getClass()).stream()
                    .filter(m -> m.getName().equals("execute") && m.getParameterCount() == 1
                            && m.getParameterTypes()[0].isAssignableFrom(Environment.class))
                    .findFirst().orElseThrow(() -> new IllegalArgumentException("No execute method in " + action.getClass()));
            invoke(action, execute, new Environment(out));
            return 0;
        } catch (final RuntimeException | ReflectiveOperationException | ServiceStartException e) {
            for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                out.println(cause.getClass().getSimpleName() + ": " + cause.getMessage());
            }
            out.flush();
            return 1;
        }
    }

    /**
     * Gives a command its beans as the container does: each call of a business method runs in a transaction (the
     * caller's, or one of its own that a failing call rolls back), and the bean's own exception reaches the caller.
     */
    private void inTransactions(final Object command) throws IllegalAccessException {
        for (final Field field : command.getClass().getDeclaredFields()) {
            if (field.isAnnotationPresent(EJB.class) && field.getType().isInterface()) {
                field.setAccessible(true);
                final Object bean = field.get(command);
                field.set(command, Proxy.newProxyInstance(StandInHost.class.getClassLoader(), new Class<?>[] { field.getType() },
                        (proxy, method, arguments) -> {
                            try {
                                return get(TransactionManager.class).invokeAsTransaction(UnstartedTransaction.createWithDefaultTimeout(),
                                        () -> method.invoke(bean, arguments));
                            } catch (final TransactionRollbackException e) {
                                throw e.getCause() instanceof InvocationTargetException target ? target.getCause() : e.getCause();
                            }
                        }));
            }
        }
    }

    /**
     * Deploys every bean on the database of the environment, then runs the command line given, or, with no arguments,
     * keeps running (timers fire) until stopped.
     */
    public static void main(final String[] args) throws SQLException, ServiceStartException, InterruptedException {
        final StandInHost host = new StandInHost(dataSourceFromEnvironment());
        host.deploy();
        if (args.length > 0) {
            final PrintWriter out = new PrintWriter(System.out, true, StandardCharsets.UTF_8);
            System.exit(host.run(out, args));
        }
        logger.info("The stand-in host runs {} beans and services; stop it with Ctrl-C", host.objects.size());
        Thread.currentThread().join();
    }

    /** What a command sees of the host: the output writer and the console; no remote files or HTTP. */
    private static final class Environment implements RemoteCLIEnvironment, ConsoleAccess {
        private final PrintWriter out;
        private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));

        Environment(final PrintWriter out) {
            this.out = out;
        }

        @Override
        public boolean verbose() {
            return false;
        }

        @Override
        public String getApplicationName() {
            return "emc";
        }

        @Override
        public PrintWriter getOutputWriter() {
            return out;
        }

        @Override
        public ConsoleAccess getConsole() {
            return this;
        }

        @Override
        public File upload(final File localFile) {
            return localFile;
        }

        @Override
        public void download(final String remoteFilename, final OutputStream outputStream) throws IOException {
            Files.copy(Paths.get(remoteFilename), outputStream);
        }

        @Override
        public void updateConfigMap(final String configMapName, final UnaryAction<Boolean, Path, IOException> action) {
            throw new UnsupportedOperationException("The stand-in host has no config maps");
        }

        @Override
        public <T> HttpResponse<T> send(final String api, final Consumer<HttpRequest.Builder> requestConfigurer,
                final HttpResponse.BodyHandler<T> bodyHandler) {
            throw new UnsupportedOperationException("The stand-in host has no remote API");
        }

        @Override
        public String read(final String prompt) {
            out.print(prompt);
            out.flush();
            return readLine();
        }

        @Override
        public String readPassword(final String prompt) {
            return read(prompt);
        }

        @Override
        public String readPasswordVerified(final String prompt, final String verifyPrompt) {
            final String password = read(prompt);
            return password.equals(read(verifyPrompt)) ? password : null;
        }

        @Override
        public String readLine() {
            try {
                return in.readLine();
            } catch (final IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
