/*
 * Keeps the HTTP contexts stored through the DAOs in step with the handlers registered on HTTP
 * connectors, on this node and across the cluster. start gathers the active module names and a map
 * from context name to its replaceable flag. postStart then loads every stored context, resolves
 * range expressions in one batch, and builds and starts one handler per context. Each public
 * change first alters the local handler, then writes through the DAOs, then casts a
 * synchronization record on the channel registered in postConstruct. handle replays that record on
 * other nodes against their handlers only, never against the DAOs.
 */
package com.ericsson.lwac.http.context;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cluster.ClusterChannel;
import com.ericsson.lwac.cluster.ClusterException;
import com.ericsson.lwac.cluster.ClusterMessage;
import com.ericsson.lwac.cluster.ClusterMessageListener;
import com.ericsson.lwac.cluster.ClusterService;
import com.ericsson.lwac.cluster.ClusterService.CastOption;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.DeploymentException;
import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.deployer.ObjectNotFoundException;
import com.ericsson.lwac.deployer.service.Service;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.http.DefaultUnexpectedErrorHandler;
import com.ericsson.lwac.http.HttpAuthenticationManager;
import com.ericsson.lwac.http.HttpOperationBase;
import com.ericsson.lwac.http.HttpOperationServiceBean;
import com.ericsson.lwac.http.LogoutOperation;
import com.ericsson.lwac.http.OperationBaseHelper;
import com.ericsson.lwac.http.RangeOperationResolver;
import com.ericsson.lwac.http.UnexpectedErrorHandler;
import com.ericsson.lwac.http.context.persistence.ContextDAO;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.context.persistence.OperationDAO;
import com.ericsson.lwac.http.context.persistence.OperationDetails;
import com.ericsson.lwac.http.types.NameVersion;
import com.ericsson.lwac.http.types.Version;
import com.ericsson.lwac.http.xml.GetContextDetailsOperation;
import com.ericsson.lwac.http.xml.GetFeaturesOperation;
import com.ericsson.lwac.http.xml.GetPermissionsOperation;
import com.ericsson.lwac.net.http.HttpConnectorService;
import com.ericsson.lwac.net.http.HttpMessageProtocol;
import com.ericsson.lwac.repository.ReadOnlyOnlineRepository;
import com.ericsson.lwac.settings.OverriddenServiceSettings;
import com.ericsson.lwac.settings.Property;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.EJB;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Service responsible for management of HTTP context configurations. Meant to be used
 * as a single instance of the service. The service provides operations for storing, updating,
 * retrieving and deleting HTTP context configurations persistently while internally
 * registering and un-registering them as HTTP handlers via setting and unsetting of the
 * instances on the HTTP connector represented as a service within this framework.
 * <p>
 * The service listens to cluster messages from other cluster nodes to ensure that
 * any change to the cluster shared configuration data does not lead to inconsistent
 * state between all HTTP connectors.
 */
@Service
public class HttpContextConfigurationServiceBean implements HttpContextConfigurationService, ClusterMessageListener {

    private static final Logger logger = LoggerFactory.getLogger(HttpContextConfigurationServiceBean.class);
    /**
     * Logged at trace level together with the full exception, while the warn line carries only the
     * exception message.
     */
    private static final String CLUSTER_CAST_ERROR_MESSAGE = "Cluster message failure details";

    @EJB
    private ContextDAO contextDAO;

    @EJB
    private OperationDAO operationDAO;

    @Resource
    private MainDeployer mainDeployer;

    @Resource
    private ReadOnlyOnlineRepository repository;

    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private ClusterService clusterService;

    /**
     * Set once in postConstruct and passed to every castMessage call in this class.
     */
    private ClusterChannel clusterChannel;

    /**
     * Filled only in postStart and read only by processAllContexts, so it holds just the contexts
     * loaded at startup.
     */
    List<ContextDetails> allContexts = new ArrayList<>();

    /**
     * Qualified names of the active repository modules, set in start; isModuleEnabled reads it, so
     * start must run before any context is processed.
     */
    private Set<String> activeModules;
    /**
     * Naming context created in start; HTTP connectors are looked up in it by their connector
     * name.
     */
    Context directory;
    /**
     * Maps the Context property of each HttpOperationServiceBean service setting to that setting's
     * replaceable flag; processContext uses it to reject or replace a same-named context.
     */
    Map<String, Boolean> contextReplaceableData;

    /**
     * Any ClusterException from the registration is thrown out of this method rather than handled
     * here.
     */
    @PostConstruct
    public void postConstruct() throws ClusterException {
        // the bean id is used as cluster namespace used to unambiguously address all the instances of this bean
        // on the cluster during message transmission and reception
        clusterChannel = clusterService.registerMessageListener(applicationContext.getBeanId(), this);
    }

    /**
     * Populates the context to replaceable mapping data, which returns info about web context being replaceable or not
     *
     * @throws ServiceStartException if the naming context cannot be created
     */
    @Override
    public void start() throws ServiceStartException {
        logger.trace("Starting HttpContextConfigurationService");

        // Module names are gathered before the naming context, and no exception is caught around
        // this call.
        populateActiveModuleInformation();
        try {
            // Only a NamingException from creating the InitialContext is caught here; it is
            // rethrown as ServiceStartException.
            directory = new InitialContext();
            populateContextReplaceableData();
        } catch (NamingException e) {
            throw new ServiceStartException("Failed to initialize database-driven contexts", e);
        }
    }


    @Override
    public void postStart() throws ServiceStartException {
        logger.trace("post starting HttpContextConfigurationService");
        // Stored contexts are loaded and turned into running handlers; any failure in that chain
        // aborts the start as ServiceStartException.
        allContexts.addAll(contextDAO.findAllContexts());
        try {
            processAllContexts();
        } catch (ObjectNotFoundException | DeploymentException | NamingException | ExecutionException e) {
            throw new ServiceStartException("Failed to initialize database-driven contexts", e);
        }
    }

    /**
     * Builds and starts the new handler before anything is written. A failure while building
     * therefore leaves the stored rows unchanged, although a replaced context's handler has
     * already been unregistered by then.
     */
    @Override
    public void createContext(ContextDetails newContextDetails, List<OperationDetails> operationDetails, boolean force) throws ObjectNotFoundException, DeploymentException, NamingException, ExecutionException {
        // Check mandatory attributes
        if (isNullOrBlank(newContextDetails.getContextName(), newContextDetails.getHttpConnectorName(), newContextDetails.getAuthenticationProviderName())) {
            throw new com.ericsson.lwac.cli.ExecutionException("Mandatory context parameters missing");
        }
        // With force false, an existing context of the same name throws; with force true, it is
        // returned so that it can be replaced.
        Optional<ContextDetails> contextToBeDeleted = getContextToBeDeleted(newContextDetails, force);
        if (contextToBeDeleted.isPresent()) {
            // The old handler is removed on the old context's own connector, which may differ from
            // the new context's connector.
            unRegisterProtocol(contextToBeDeleted.get().getContextName(), contextToBeDeleted.get().getHttpConnectorName());
        }
        processContext(newContextDetails, operationDetails);
        // The old rows are deleted and the new ones are created only after the handler has been
        // built successfully.
        persistContextDetailsAndOperations(newContextDetails, operationDetails, contextToBeDeleted);

        try {
            // Receivers get the caller's details and operation list, not the created rows, and
            // rebuild the handler from the same input.
            clusterService.castMessage(clusterChannel, new ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action.ADD_CONTEXT, newContextDetails, operationDetails, null), CastOption.SYNC);
        } catch (ClusterException | NotSerializableException e) {
            // A failed cast is only logged; the local handler and the stored data keep the change.
            logger.warn("Could not cast message for context {} creation: {}", newContextDetails.getContextName(), e.getMessage());
            logger.trace(CLUSTER_CAST_ERROR_MESSAGE, e);
        }
    }

    @Override
    public void deleteAllContexts() {
        // Operation rows carry a context id, so they are removed before the contexts. No handler
        // is unregistered and no cluster message is cast here.
        operationDAO.deleteAllOperations();
        contextDAO.deleteAllContexts();
    }

    @Override
    public void deleteContext(String contextToBeDeleted, ContextDetails existingContextDetails) throws NamingException {
        // Unregisters by the name passed in, on the connector of the stored context.
        unRegisterProtocol(contextToBeDeleted, existingContextDetails.getHttpConnectorName());

        // Operations are deleted before their context, as in deleteAllContexts.
        operationDAO.deleteByContextDetails(existingContextDetails);
        contextDAO.delete(existingContextDetails);

        try {
            // Only the existing details are sent; receivers unregister by that context's name and
            // connector.
            clusterService.castMessage(clusterChannel, new ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action.REMOVE_CONTEXT, null, null, existingContextDetails), CastOption.SYNC);
        } catch (ClusterException | NotSerializableException e) {
            logger.warn("Could not cast message for context {} deletion: {}", contextToBeDeleted, e.getMessage());
            logger.trace(CLUSTER_CAST_ERROR_MESSAGE, e);
        }
    }

    /**
     * Starts from the stored context and overrides each field the caller supplies. A blank value
     * clears the field, and an absent value keeps the stored one. For example, comments "" becomes
     * null, while a null context name keeps the old name.
     */
    @Override
    public void updateContext(String oldContextName, ContextDetails contextDetails, ContextDetails existingContextDetails) throws ExecutionException, NamingException, ObjectNotFoundException, DeploymentException {
        ContextDetails.Builder updateContextBuilder = existingContextDetails.buildUpon();
        updateIfPresent(Optional.ofNullable(contextDetails.getContextName()), updateContextBuilder::contextName);
        updateIfPresent(contextDetails.getUnexpectedErrorHandlerClass(), updateContextBuilder::unexpectedErrorHandlerClass);
        updateIfPresent(contextDetails.getLoginOperationClass(), updateContextBuilder::loginOperationClass);
        updateIfPresent(Optional.ofNullable(contextDetails.getHttpConnectorName()), updateContextBuilder::httpConnectorName);
        updateIfPresent(Optional.ofNullable(contextDetails.getAuthenticationProviderName()), updateContextBuilder::authenticationProviderName);
        updateIfPresent(contextDetails.getVersionResolverName(), updateContextBuilder::versionResolverName);
        updateIfPresent(contextDetails.getSignerProviderName(), updateContextBuilder::signerProviderName);
        updateIfPresent(contextDetails.getComments(), updateContextBuilder::comments);

        var updatedContext = updateContextBuilder.build();
        // Stays null unless the handler is rebuilt, and is cast as null in that case. Receivers
        // take the same branch because they evaluate the same pair of details.
        List<OperationDetails> operationDetailsList = null;
        // A rename or a move to another connector needs a full rebuild: the old handler is
        // unregistered, then a new one is built from the stored operations. Otherwise the running
        // handler is updated in place.
        if (isProtocolUnregisterRequired(updatedContext, existingContextDetails)) {
            operationDetailsList = operationDAO.findByContextDetails(existingContextDetails);
            unRegisterProtocol(oldContextName, existingContextDetails.getHttpConnectorName());
            processContext(updatedContext, operationDetailsList);
        } else {
            processUpdateContextWithoutUnRegister(existingContextDetails, updatedContext);
        }
        // The row is written only after the handler change has succeeded.
        contextDAO.update(updatedContext);

        try {
            // Both the updated and the existing details are sent so receivers can repeat the
            // branch decision and find the old handler.
            var o = new ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action.UPDATE_CONTEXT, updatedContext, operationDetailsList, existingContextDetails);
            clusterService.castMessage(clusterChannel, o, CastOption.SYNC);
        } catch (ClusterException | NotSerializableException e) {
            logger.warn("Could not cast message for context {} update: {}", oldContextName, e.getMessage());
            logger.trace(CLUSTER_CAST_ERROR_MESSAGE, e);
        }
    }

    /**
     * Adds the operation to the running handler, then stores one row holding the raw class name. A
     * range expression is stored unexpanded and is expanded again whenever the handler is built.
     */
    @Override
    public void addOperationToContext(String contextName, String operationClass, ContextDetails existingContextDetails) throws ObjectNotFoundException, DeploymentException, NamingException {
        // If the connector or the context's handler is not found, no handler changes, but the row
        // is still stored and the message is still cast.
        processAddOperationToContext(contextName, operationClass, existingContextDetails.getHttpConnectorName());

        OperationDetails newOperationDetails = OperationDetails.newBuilder()
                .contextId(existingContextDetails.getId())
                .operationName(operationClass)
                .build();
        operationDAO.create(newOperationDetails);

        try {
            // A one-element list is sent because receivers read only its first entry.
            clusterService.castMessage(clusterChannel, new ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action.ADD_OPERATION, null, List.of(newOperationDetails), existingContextDetails), CastOption.SYNC);
        } catch (ClusterException | NotSerializableException e) {
            logger.warn("Could not cast message for add operation {} to context {}: {}", operationClass, contextName, e.getMessage());
            logger.trace(CLUSTER_CAST_ERROR_MESSAGE, e);
        }
    }

    /**
     * Removes the operation from the running handler, deletes the given row and casts the change;
     * a missing handler only skips the first step.
     */
    @Override
    public void removeOperationFromContext(String contextName, String operationClass, ContextDetails existingContextDetails, OperationDetails existingOperationDetails) throws NamingException {
        processRemoveOperationFromContext(contextName, operationClass, existingContextDetails.getHttpConnectorName());
        operationDAO.delete(existingOperationDetails);
        try {
            clusterService.castMessage(clusterChannel, new ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action.REMOVE_OPERATION, null, List.of(existingOperationDetails), existingContextDetails), CastOption.SYNC);
        } catch (ClusterException | NotSerializableException e) {
            logger.warn("Could not cast message for remove operation {} from context {} : {}", operationClass, contextName, e.getMessage());
            logger.trace(CLUSTER_CAST_ERROR_MESSAGE, e);
        }
    }

    /**
     * Contexts are sorted by name and collected into a LinkedHashMap so iteration follows that
     * order, and each context's operations are sorted by operation name. The DAO is queried once
     * per context. The merge function keeps the first of two equal contexts.
     */
    @Override
    public Map<ContextDetails, List<OperationDetails>> getAllContextData() {
        return contextDAO.findAllContexts()
                .stream()
                .sorted(Comparator.comparing(ContextDetails::getContextName))
                .collect(Collectors.toMap(Function.identity(),
                        contextDetails -> operationDAO.findByContextDetails(contextDetails).stream()
                                .sorted(Comparator.comparing(OperationDetails::getOperationName))
                                .toList(),
                        (a, b) -> a, LinkedHashMap::new));
    }

    @Override
    public Optional<ContextDetails> getContextDetails(String contextName) {
        // A null result from the DAO becomes an empty Optional.
        return Optional.ofNullable(contextDAO.findByContextName(contextName));
    }

    @Override
    public List<OperationDetails> getOperationDetails(ContextDetails contextDetails) {
        return operationDAO.findByContextDetails(contextDetails);
    }

    protected void populateActiveModuleInformation() {
        // Keeps only the qualified name strings, as a set, for the membership test in
        // isModuleEnabled.
        activeModules = repository.getActiveModules().stream()
                .map(moduleInfo -> moduleInfo.getQualifiedName().getQualifiedName())
                .collect(Collectors.toSet());
    }

    /**
     * Populates the context data into a map which contains info on whether a web context is replaceable or not
     */
    protected void populateContextReplaceableData() {
        // For each HttpOperationServiceBean setting, finds the first Context property, looking at
        // the overridden properties before the base ones so an override wins. For example, base
        // "api" and override "api2" give the key "api2". Settings without a Context property are
        // dropped. Two settings naming the same context make toMap throw IllegalStateException.
        var overriddenServiceSettings = mainDeployer.getAllOverriddenServiceSettings();
        contextReplaceableData = mainDeployer.getAllServiceSettings().values().stream()
                .filter(serviceSettings -> HttpOperationServiceBean.class.getCanonicalName().equals(serviceSettings.getBeanClass()))
                .map(serviceSettings -> {
                    // Overrides are looked up by the service's name; when none exist, this becomes
                    // an empty stream.
                    Stream<Property> overriddenProperties = Optional.ofNullable(overriddenServiceSettings.get(serviceSettings.getName().getName()))
                            .map(OverriddenServiceSettings::getProperties)
                            .stream()
                            .flatMap(Collection::stream);

                    return Stream.concat(overriddenProperties, serviceSettings.getProperties().stream())
                            .filter(prop -> "Context".equals(prop.getName()))
                            .findFirst()
                            .map(prop -> Map.entry(prop.valueToString(), serviceSettings.isReplaceable()));
                })
                .flatMap(Optional::stream)
                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
    }

    /**
     * Passes null ranges, so range expressions are resolved on demand for this single context.
     */
    private void processContext(ContextDetails newContextDetails, List<OperationDetails> operationDetails) throws ObjectNotFoundException, DeploymentException, NamingException, ExecutionException {
        processContext(newContextDetails, operationDetails, null);
    }

    /**
     * Builds, injects and starts one handler for the context. It returns silently, registering
     * nothing, when the context's module is not active; a context without a module name counts as
     * active.
     */
    private void processContext(ContextDetails newContextDetails, List<OperationDetails> operationDetails,
                                Map<String, Set<String>> resolvedRanges) throws ObjectNotFoundException, DeploymentException, NamingException, ExecutionException {
        // skip the context if module is not enabled
        if (!isModuleEnabled(newContextDetails.getModuleName().orElse(""))) {
            logger.debug("Skipping the context {} as the module {} is not enabled", newContextDetails.getContextName(), newContextDetails.getModuleName());
            return;
        }
        // fail if a non replaceable context with the same name exists, otherwise unregister the existing one
        var replaceable = contextReplaceableData.get(newContextDetails.getContextName());
        // Null means no service-settings context has this name, so there is no conflict. If the
        // flag is true, the existing handler is unregistered before the new one is built.
        if (replaceable != null) {
            if (!Boolean.TRUE.equals(replaceable))
                throw new ExecutionException(String.format("Non replaceable duplicate context (%s) already exists", newContextDetails.getContextName()));
            else
                unRegisterProtocol(newContextDetails.getContextName(), newContextDetails.getHttpConnectorName());
        }
        // An absent version resolver or signer provider is passed to the builder as null.
        HttpContextHandler.Builder<?> httpContextHandlerBuilder = HttpContextHandler.newBuilder()
                .contextName(newContextDetails.getContextName())
                .httpConnectorName(newContextDetails.getHttpConnectorName())
                .authenticationProviderName(newContextDetails.getAuthenticationProviderName())
                .versionResolverName(newContextDetails.getVersionResolverName().orElse(null))
                .signerProviderName(newContextDetails.getSignerProviderName().orElse(null));

        // Keeps operations whose module is active; optional ones are kept only if their class
        // loads. LogoutOperation is dropped, and the three XML operations are appended to every
        // context. LinkedHashSet keeps the first position of each name and drops repeats, such as
        // a stored GetFeaturesOperation.
        Set<String> operationClasses = Stream.concat(
                operationDetails.stream()
                        .filter(opDetails -> isModuleEnabled(opDetails.getModuleName().orElse("")))
                        .filter(opDetails -> !opDetails.isOptional() || includeOptionalOperationClass(opDetails.getOperationName()))
                        .map(OperationDetails::getOperationName)
                        .filter(Predicate.not(LogoutOperation.class.getName()::equals)),
                Stream.of(
                        GetFeaturesOperation.class.getName(),
                        GetPermissionsOperation.class.getName(),
                        GetContextDetailsOperation.class.getName()
                )
        ).collect(Collectors.toCollection(LinkedHashSet::new));

        // Without precomputed ranges, each expression is resolved now; with them, the lookup uses
        // the map built once at startup.
        Set<String> expandedOperationClasses = resolvedRanges == null
                ? expandRangeExpressions(operationClasses)
                : expandFromResolvedRanges(operationClasses, resolvedRanges);

        // Keyed by the installed operation's own name plus the version parsed from the class name;
        // a later class with the same key replaces the earlier one.
        Map<NameVersion, HttpOperationBase> httpOperations = new ConcurrentHashMap<>();

        for (String operationClass : expandedOperationClasses) {
            Version version = Version.fromClassName(operationClass);
            // Installed objects that are not an HttpOperationBase are skipped without any log
            // entry.
            Object installedObject = mainDeployer.install(operationClass);
            if (installedObject instanceof HttpOperationBase httpOperation) {
                logger.debug("Adding {} v{} to /{}", operationClass, version, newContextDetails.getContextName());
                NameVersion nameVersion = new NameVersion(httpOperation.getName(), version);
                httpOperations.put(nameVersion, httpOperation);
            }
        }

        httpContextHandlerBuilder.httpOperations(httpOperations);

        if (newContextDetails.getLoginOperationClass().isPresent()) {
            // The installed login class must be an HttpAuthenticationManager, or this cast throws
            // ClassCastException.
            httpContextHandlerBuilder.loginOperation((HttpAuthenticationManager) mainDeployer.install(newContextDetails.getLoginOperationClass().get()));
        }
        httpContextHandlerBuilder.unexpectedErrorHandler(getUnexpectedErrorHandler(newContextDetails.getUnexpectedErrorHandlerClass()));
        var httpContextHandler = httpContextHandlerBuilder.build();
        // The handler is not kept in a field; later changes find it by scanning the named
        // connector's protocols for its context name.
        mainDeployer.inject(httpContextHandler);
        httpContextHandler.start();
    }

    /**
     * When no class is configured, a new DefaultUnexpectedErrorHandler is created on each call.
     */
    private UnexpectedErrorHandler getUnexpectedErrorHandler(Optional<String> unexpectedErrorHandlerClass) throws ObjectNotFoundException, DeploymentException {
        if (unexpectedErrorHandlerClass.isPresent()) {
            return (UnexpectedErrorHandler) mainDeployer.install(unexpectedErrorHandlerClass.get());
        } else {
            return new DefaultUnexpectedErrorHandler();
        }
    }

    /**
     * An optional operation is included only if this class's class loader can load it; otherwise
     * it is logged at debug level and skipped.
     */
    private boolean includeOptionalOperationClass(String operationName) {
        try {
            HttpContextConfigurationServiceBean.class.getClassLoader().loadClass(operationName);
            return true;
        } catch (ClassNotFoundException e) {
            logger.debug("Ignoring optional operation {}", operationName);
            return false;
        }
    }

    /**
     * An IOException from the resolver becomes an ExecutionException, matching what processContext
     * declares.
     */
    private Set<String> expandRangeExpressions(Set<String> operationClasses) throws ExecutionException {
        try {
            return new RangeOperationResolver().resolveAll(operationClasses);
        } catch (IOException e) {
            throw new ExecutionException("Failed to resolve range expressions: " + e.getMessage(), e);
        }
    }

    /**
     * Replaces each name that has a resolved set with that set and keeps all other names, in
     * order. For example, {A, R} with R mapped to {R1, R2} gives {A, R1, R2}.
     */
    private Set<String> expandFromResolvedRanges(Set<String> operationClasses, Map<String, Set<String>> resolvedRanges) {
        var expandedOperationClasses = new LinkedHashSet<String>();
        for (String operationClass : operationClasses) {
            Set<String> resolvedClasses = resolvedRanges.get(operationClass);
            if (resolvedClasses != null) {
                expandedOperationClasses.addAll(resolvedClasses);
            } else {
                expandedOperationClasses.add(operationClass);
            }
        }
        return expandedOperationClasses;
    }

    /**
     * Resolves a single expression; an IOException becomes a DeploymentException, as the
     * add-operation path declares.
     */
    private Set<String> resolveOperationClasses(String operationClass) throws DeploymentException {
        try {
            return new RangeOperationResolver().resolveAll(Set.of(operationClass));
        } catch (IOException e) {
            throw new DeploymentException("Failed to resolve range expression '" + operationClass + "': " + e.getMessage(), e);
        }
    }

    /**
     * When force is true, it returns the existing context if there is one, and empty otherwise.
     */
    public Optional<ContextDetails> getContextToBeDeleted(ContextDetails newContextDetails, boolean force) throws ExecutionException {
        Optional<ContextDetails> alreadyCreatedContextDetails = getContextDetails(newContextDetails.getContextName());
        if (!force && alreadyCreatedContextDetails.isPresent()) {
            throw new ExecutionException(String.format("Context (%s) already exists", newContextDetails.getContextName()));
        }

        return alreadyCreatedContextDetails;
    }

    /**
     * Deletes the replaced context's rows first, then creates the new context. Each operation row
     * is tied to the id of the created context, not the input's id. Operations are de-duplicated
     * by name, keeping the first in order; for example, names A, B, A store A and B.
     */
    @Override
    public void persistContextDetailsAndOperations(ContextDetails newContextDetails, List<OperationDetails> operationDetails, Optional<ContextDetails> contextToBeDeleted) {
        contextToBeDeleted.ifPresent(contextDetails -> {
            operationDAO.deleteByContextDetails(contextDetails);
            contextDAO.delete(contextDetails);
        });

        ContextDetails createdContext = contextDAO.create(newContextDetails);

        List<OperationDetails> uniqueOperationDetails = operationDetails.stream()
                .collect(Collectors.toMap(OperationDetails::getOperationName, od -> od, (od1, od2) -> od1, LinkedHashMap::new))
                .values()
                .stream()
                .toList();

        uniqueOperationDetails.forEach(opDetails -> operationDAO.create(opDetails.buildUpon().contextId(createdContext.getId()).build()));
    }

    /**
     * Works in two passes. The first loads each context's operations and collects every non-null
     * range expression across all contexts. After one batch resolution, the second pass builds
     * each context with the shared map, in load order.
     */
    private void processAllContexts() throws ObjectNotFoundException, DeploymentException, NamingException, ExecutionException {
        RangeOperationResolver rangeResolver = new RangeOperationResolver();
        Map<ContextDetails, List<OperationDetails>> contextOperations = new LinkedHashMap<>();
        Set<String> rangeExpressions = new LinkedHashSet<>();

        for (ContextDetails contextDetails : allContexts) {
            List<OperationDetails> operations = operationDAO.findByContextDetails(contextDetails);
            contextOperations.put(contextDetails, operations);
            operations.stream()
                    .map(OperationDetails::getOperationName)
                    .filter(Objects::nonNull)
                    .filter(rangeResolver::isRangeExpression)
                    .forEach(rangeExpressions::add);
        }

        Map<String, Set<String>> resolvedRanges = resolveRangeExpressions(rangeExpressions);

        for (var entry : contextOperations.entrySet()) {
            processContext(entry.getKey(), entry.getValue(), resolvedRanges);
        }
    }

    /**
     * An empty set returns an empty map without creating a resolver; IllegalStateException is
     * converted to ExecutionException along with IOException.
     */
    private Map<String, Set<String>> resolveRangeExpressions(Set<String> rangeExpressions) throws ExecutionException {
        if (rangeExpressions.isEmpty()) {
            return Map.of();
        }
        try {
            return new RangeOperationResolver().resolveAllByExpression(rangeExpressions);
        } catch (IOException | IllegalStateException e) {
            throw new ExecutionException("Failed to resolve range expressions: " + e.getMessage(), e);
        }
    }

    /**
     * A blank value is passed to the setter as null, which clears the field. For example, " "
     * clears, "x" sets, and an empty Optional leaves the builder's value unchanged.
     */
    private void updateIfPresent(Optional<String> value, Consumer<String> setter) {
        value.ifPresent(x -> setter.accept(x.isBlank() ? null : x));
    }

    /**
     * Expands the class, which may be a range expression, then installs and adds each result that
     * is an HttpOperationBase. If no HttpContextHandler is registered for the context, nothing is
     * resolved or installed.
     */
    private void processAddOperationToContext(String contextName, String operationClass, String httpConnectorName) throws NamingException, ObjectNotFoundException, DeploymentException {
        Optional<HttpMessageProtocol> messageProtocol = getHttpMessageProtocol(contextName, httpConnectorName);

        if (messageProtocol.isPresent() && messageProtocol.get() instanceof HttpContextHandler httpContextHandler) {
            Set<String> classesToAdd = resolveOperationClasses(operationClass);
            for (String resolvedClass : classesToAdd) {
                Version version = Version.fromClassName(resolvedClass);
                Object installedObject = mainDeployer.install(resolvedClass);
                if (installedObject instanceof HttpOperationBase httpOperation) {
                    logger.debug("Adding {} v{} to existing /{}", resolvedClass, version, contextName);
                    NameVersion nameVersion = new NameVersion(httpOperation.getName(), version);
                    httpContextHandler.addHttpOperation(nameVersion, httpOperation);
                }
            }
        }
    }

    /**
     * Builds the removal key from the text after the last dot, run through OperationBaseHelper,
     * plus the version parsed from the class name. For example, "a.b.FooOp" passes "FooOp". Unlike
     * adding, a range expression is not expanded here.
     */
    private void processRemoveOperationFromContext(String contextName, String operationClass, String httpConnectorName) throws NamingException {
        Optional<HttpMessageProtocol> messageProtocol = getHttpMessageProtocol(contextName, httpConnectorName);

        if (messageProtocol.isPresent() && messageProtocol.get() instanceof HttpContextHandler httpContextHandler) {
            Version version = Version.fromClassName(operationClass);
            NameVersion nameVersion = new NameVersion(OperationBaseHelper.getSimpleOperationName(operationClass.substring(operationClass.lastIndexOf('.') + 1)), version);
            logger.debug("Removing {} v{} from existing /{}", operationClass, version, contextName);
            httpContextHandler.removeHttpOperation(nameVersion);
        }
    }

    /**
     * Updates the found handler in place. The login operation is replaced only when its class
     * changed, and an emptied class sets it to null. The error handler is replaced only when its
     * class changed.
     */
    private void processUpdateContextWithoutUnRegister(ContextDetails existingContextDetails, ContextDetails updatedContextDetails) throws NamingException, ObjectNotFoundException, DeploymentException {
        Optional<HttpMessageProtocol> messageProtocol = getHttpMessageProtocol(existingContextDetails.getContextName(), existingContextDetails.getHttpConnectorName());

        if (messageProtocol.isPresent() && messageProtocol.get() instanceof HttpContextHandler httpContextHandler) {
            httpContextHandler.updateContextDetails(existingContextDetails, updatedContextDetails);
            if (!Objects.equals(existingContextDetails.getLoginOperationClass(), updatedContextDetails.getLoginOperationClass())) {
                HttpAuthenticationManager httpAuthenticationManager = updatedContextDetails.getLoginOperationClass().isEmpty() ? null :
                        (HttpAuthenticationManager) mainDeployer.install(updatedContextDetails.getLoginOperationClass().get());
                httpContextHandler.setLoginOperation(httpAuthenticationManager);
            }
            if (!Objects.equals(existingContextDetails.getUnexpectedErrorHandlerClass(), updatedContextDetails.getUnexpectedErrorHandlerClass())) {
                httpContextHandler.setUnexpectedErrorHandler(getUnexpectedErrorHandler(updatedContextDetails.getUnexpectedErrorHandlerClass()));
            }
        }
    }

    @Override
    public boolean isModuleEnabled(String moduleName) {
        // A blank name means no module requirement, so the "" produced by orElse counts as
        // enabled.
        return moduleName.isBlank() || activeModules.contains(moduleName);
    }

    /**
     * Does nothing when no connector is bound under the name or when no protocol on it matches the
     * context.
     */
    protected void unRegisterProtocol(String contextToBeUnregistered, String httpConnectorName) throws NamingException {
        Optional<HttpConnectorService> httpConnectorService = getHttpConnectorService(httpConnectorName);
        httpConnectorService.ifPresent(httpConnector -> {
            Optional<HttpMessageProtocol> messageProtocol = getHttpMessageProtocol(contextToBeUnregistered, httpConnector);
            messageProtocol.ifPresent(httpConnector::unregisterProtocol);
        });
    }

    private Optional<HttpConnectorService> getHttpConnectorService(String httpConnectorName) throws NamingException {
        // A name bound to anything other than an HttpConnectorService yields empty.
        Object object = directory.lookup(httpConnectorName);
        if (!(object instanceof HttpConnectorService httpConnectorService))
            return Optional.empty();
        else
            return Optional.of(httpConnectorService);
    }

    private Optional<HttpMessageProtocol> getHttpMessageProtocol(String contextName, String httpConnectorName) throws NamingException {
        Optional<HttpConnectorService> httpConnectorService = getHttpConnectorService(httpConnectorName);
        return httpConnectorService.flatMap(x -> getHttpMessageProtocol(contextName, x));
    }

    /**
     * One leading slash is stripped from each protocol's context before comparing, so "/api"
     * matches "api"; the first match wins.
     */
    private static Optional<HttpMessageProtocol> getHttpMessageProtocol(String contextName, HttpConnectorService httpConnectorService) {
        return StreamSupport.stream(httpConnectorService.getProtocols().spliterator(), false)
                .filter(protocol -> contextName.equals(protocol.getContext().replaceFirst("^/", "")))
                .findFirst();
    }

    /**
     * Replays another node's change on the local handlers only. Payloads of any other type are
     * ignored, and null is always returned. Failures are wrapped with the action in lower case,
     * with underscores replaced by spaces; for example, UPDATE_CONTEXT becomes "update context".
     */
    @Override
    public Object handle(ClusterMessage message) {
        if (message.getPayload() instanceof ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action action, ContextDetails updatedContextDetails, List<OperationDetails> updatedOperationDetails, ContextDetails existingContextDetails)) {
            try {
                switch (action) {
                    // Uses the two-argument form, so range expressions are resolved on demand on
                    // the receiving node.
                    case ADD_CONTEXT -> processContext(updatedContextDetails, updatedOperationDetails);
                    case UPDATE_CONTEXT -> {
                        if (isProtocolUnregisterRequired(updatedContextDetails, existingContextDetails)) {
                            unRegisterProtocol(existingContextDetails.getContextName(), existingContextDetails.getHttpConnectorName());
                            processContext(updatedContextDetails, updatedOperationDetails);
                        } else {
                            processUpdateContextWithoutUnRegister(existingContextDetails, updatedContextDetails);
                        }
                    }
                    case REMOVE_CONTEXT -> unRegisterProtocol(existingContextDetails.getContextName(), existingContextDetails.getHttpConnectorName());
                    // Reads only the first operation, matching the one-element list sent by the
                    // casting methods.
                    case ADD_OPERATION -> processAddOperationToContext(existingContextDetails.getContextName(), updatedOperationDetails.getFirst().getOperationName(), existingContextDetails.getHttpConnectorName());
                    case REMOVE_OPERATION -> processRemoveOperationFromContext(existingContextDetails.getContextName(), updatedOperationDetails.getFirst().getOperationName(), existingContextDetails.getHttpConnectorName());
                }
            } catch (ObjectNotFoundException | DeploymentException | NamingException | ExecutionException e) {
                // The existing details are preferred because they are set for every action except
                // ADD_CONTEXT.
                String contextName = "/" + (existingContextDetails != null ? existingContextDetails.getContextName() : updatedContextDetails.getContextName());
                throw new ClusterMessageHandlingException(String.format("Failed to process cluster message for %s for %s", action.name().toLowerCase().replace("_", " "), contextName), e);
            }
        }
        // Nothing to reply
        return null;
    }

    /**
     * True when the name or the connector differs, null-safe. For example, "api" moving from
     * connector A to connector B gives true.
     */
    private static boolean isProtocolUnregisterRequired(ContextDetails updatedContextDetails, ContextDetails existingContextDetails) {
        boolean contextNameChanged = !Objects.equals(existingContextDetails.getContextName(), updatedContextDetails.getContextName());
        boolean connectorChanged = !Objects.equals(existingContextDetails.getHttpConnectorName(), updatedContextDetails.getHttpConnectorName());
        return contextNameChanged || connectorChanged;
    }

    /**
     * True as soon as one value is null or blank; with no arguments, it returns false.
     */
    private boolean isNullOrBlank(String... parameters) {
        for (String parameter : parameters) {
            if (parameter == null || parameter.isBlank()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Cast payload, which must be Serializable; NotSerializableException is caught where it is
     * cast. ADD_CONTEXT sets the updated details and operations, while UPDATE_CONTEXT sets all
     * three fields, with operations possibly null. REMOVE_CONTEXT sets only the existing details,
     * and ADD_OPERATION and REMOVE_OPERATION set the existing details plus a one-element list.
     */
    protected record ContextOperationSynchronizationMessage(ContextOperationSynchronizationMessage.Action action, ContextDetails updatedContextDetails,
                                                            List<OperationDetails> updatedOperationDetails,
                                                            ContextDetails existingContextDetails) implements Serializable {

        /**
         * A fixed serialVersionUID keeps the serialized form's version identical on every node
         * that loads this record.
         */
        private static final long serialVersionUID = 1L;

        enum Action {
            ADD_CONTEXT, UPDATE_CONTEXT, REMOVE_CONTEXT, ADD_OPERATION, REMOVE_OPERATION
        }
    }
}
