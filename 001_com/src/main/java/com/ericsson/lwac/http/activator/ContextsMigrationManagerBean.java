/*
 * Moves HTTP context and operation definitions from XML files held in Kubernetes services config
 * maps into the database through HttpContextConfigurationService, then removes the migrated
 * service entries from those config maps. migrateContexts reads the base config map and its
 * numbered extras, parses every XML value into one record per context service name, persists
 * contexts not yet stored, rebuilds each config map without migrated entries, writes them back and
 * logs a summary. dryRunContextMigration runs the same parse and persist steps on caller-supplied
 * config maps inside a transaction marked for rollback, and returns the summary text instead of
 * writing anything. getMigrationSummary builds that text and combines the outcomes of its checks
 * into a State by severity precedence.
 */
package com.ericsson.lwac.http.activator;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.RequestContext;
import com.ericsson.lwac.http.cli.HttpOperationHelper;
import com.ericsson.lwac.http.cli.HttpSettingsFileUtils;
import com.ericsson.lwac.http.context.HttpContextConfigurationService;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.context.persistence.OperationDetails;
import com.ericsson.lwac.kubernetes.ConfigMap;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.transaction.Transaction;
import com.ericsson.lwac.transaction.TransactionManager;
import com.ericsson.lwac.transaction.UnstartedTransaction;
import com.ericsson.lwac.versions.Version;

import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.xml.XMLConstants;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Under the EJB default container-managed concurrency, calls into this singleton are serialized,
 * so the two entry points never run at the same time on one instance.
 */
@Singleton
public class ContextsMigrationManagerBean implements ContextsMigrationManager {

    private static final Logger logger = LoggerFactory.getLogger(ContextsMigrationManagerBean.class);

    /**
     * Upper bound on the numbered extra config maps probed after the base one, named base-1
     * through base-10; probing stops at the first one that cannot be read.
     */
    private static final int MAX_EXTERNAL_SERVICE_CONFIG_MAPS = 10;

    /**
     * Platform line separator used for every line break in the summary text.
     */
    public static final String NEW_LINE = System.lineSeparator();

    /**
     * Reads the services config maps and writes the rebuilt ones back after a real migration.
     */
    @Resource
    private KubernetesApiClient kubernetesApiClient;
    @Resource
    private ApplicationContext applicationContext;
    @Resource
    private HttpContextConfigurationService httpContextConfigurationService;
    @Resource
    private TransactionManager transactionManager;
    /**
     * Supplies the DRY_RUN_ENABLED flag that makes migrateContexts skip the whole migration.
     */
    @Resource
    private RequestContext requestContext;

    /**
     * Everything parsed for one context service name; contextDetails is null when only operations
     * referred to that name, and operationServiceNames holds the names of the operation container
     * services that referred to it.
     */
    private record ContextAndOperationsWithServiceName(String contextServiceName, ContextDetails contextDetails,
                                                       List<OperationDetails> operationDetails, Set<String> operationServiceNames) {
    }

    /**
     * Where a service element still sits after migration (config map, file key, service name),
     * used only for the report.
     */
    private record RemainingEntry(String configMapName, String fileName, String serviceName) {
    }

    /**
     * Severity of a migration or dry run, ordered by precedence so results from separate checks
     * can be merged.
     */
    enum State {
        SUCCESS(0), WARNING(1), FAILURE(2);
        private final int precedence;

        State(int precedence) {
            this.precedence = precedence;
        }

        /**
         * Returns whichever of the two has the higher precedence, keeping this on a tie; e.g.
         * WARNING.update(SUCCESS) is WARNING and SUCCESS.update(FAILURE) is FAILURE.
         */
        public State update(State other) {
            return this.precedence >= other.precedence ? this : other;
        }
    }

    /*
        Read the application's services config maps, persist the ContextDetails and operationDetails found there in
        DB and remove the migrated entries from the config maps
     */
    @Override
    public void migrateContexts(Version previousVersion, Version newVersion) throws ParserConfigurationException, IOException, SAXException, XPathExpressionException, ExecutionException, TransformerException {
        // Starts at SUCCESS and is only raised; the finally block prints whatever value it holds
        // when the method leaves.
        State migrationResult = State.SUCCESS;
        StringBuilder migrationSummary = new StringBuilder();
        try {
            // parseBoolean yields false for null or any text other than "true" in any case; the
            // return below still runs the finally block, so a SUCCESS summary with the dry-run
            // note is logged.
            boolean dryRun = Boolean.parseBoolean(requestContext.get("DRY_RUN_ENABLED"));
            if (dryRun) {
                migrationSummary.append("Dry run mode, no contexts to migrate");
                return;
            }
            // Snapshot taken before persisting so the later diff isolates contexts created by this
            // run; contexts that were already stored are skipped and therefore never show up as
            // migrated.
            Map<ContextDetails, List<OperationDetails>> migratedContextDataBefore = httpContextConfigurationService.getAllContextData();

            // For an application named "Shop" this gives "shop-services", and the extras probed
            // are "shop-services-1", "shop-services-2" and so on.
            String baseServiceConfigMapName = applicationContext.getApplicationName().toLowerCase() + "-services";
            List<ConfigMap> configMaps = getConfigMaps(baseServiceConfigMapName);
            // Values are grouped by file key across all config maps, so a file name used in two
            // config maps yields a list of two XML strings.
            Map<String, List<String>> allConfigMapData = getConfigMapData(configMaps);

            List<ContextAndOperationsWithServiceName> inputServiceNameContextOperationDetails = getContextDataFromConfigMap(allConfigMapData);

            // Persists first, then rebuilds every config map; each rebuilt map is written back,
            // including ones from which nothing was removed.
            List<ConfigMap> updatedConfigMaps = migrateContexts(configMaps, inputServiceNameContextOperationDetails);
            updatedConfigMaps.forEach(kubernetesApiClient::updateConfigMap);

            Map<ContextDetails, List<OperationDetails>> migratedContextDataAfter = httpContextConfigurationService.getAllContextData();
            // Relies on ContextDetails equality as a map key to drop contexts present before the
            // run.
            Map<ContextDetails, List<OperationDetails>> migratedContextData = migratedContextDataAfter.entrySet().stream()
                    .filter(e -> !migratedContextDataBefore.containsKey(e.getKey()))
                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));

            // Passing false selects the "have been migrated" wording rather than the dry-run
            // wording.
            migrationResult = getMigrationSummary(inputServiceNameContextOperationDetails, migratedContextData, updatedConfigMaps, migrationSummary, false);

        } catch (XPathExpressionException | ParserConfigurationException | IOException | SAXException |
                 ExecutionException | TransformerException e) {
            // Marks the outcome as FAILURE and appends the stack trace; the exception is rethrown
            // after the finally block has logged the summary.
            migrationResult = migrationResult.update(State.FAILURE);
            migrationSummary.append("Issue in context migration");
            migrationSummary.append(stackTraceToString(e));
            throw e;
        } finally {
            // The header is added last so it shows the final state; the two inserts at index 0 run
            // in reverse, leaving the header first followed by a line break and the body.
            migrationSummary.insert(0, NEW_LINE);
            migrationSummary.insert(0, "Context migration result: %s%n%nSummary:".formatted(migrationResult));
            migrationSummary.append(NEW_LINE);
            migrationSummary.append(NEW_LINE);
            migrationSummary.append("Context migration result summary - End");
            // The guard avoids building the whole summary string when info logging is off.
            if (logger.isInfoEnabled()) {
                logger.info(migrationSummary.toString());
            }
        }
    }

    /**
     * Works on config maps passed by the caller instead of reading them from the cluster, and
     * never writes config maps back; errors are reported in the returned text rather than thrown.
     */
    @Override
    public String dryRunContextMigration(List<ConfigMap> customerConfigMaps) {
        /*
            SUCCESS-> No warning or error,
            WARNING -> No errors, but some warnings,
            FAILURE -> Contexts and/or operations were not migrated
         */
        State dryRunResult = State.SUCCESS;
        // Shared by every check below and returned to the caller as the full report.
        StringBuilder dryRunOutput = new StringBuilder();
        try {
            Map<String, List<String>> allConfigMapData = getConfigMapData(customerConfigMaps);
            List<ContextAndOperationsWithServiceName> inputServiceNameContextOperationDetails = getContextDataFromConfigMap(allConfigMapData);
            /**
             * Start transaction to test migration and rollback
             */
            Transaction transaction = transactionManager.start(
                    UnstartedTransaction.createWithTimeout(600L, TimeUnit.SECONDS)
            );
            transaction.markForRollback();
            List<ConfigMap> updatedConfigMaps;
            Map<ContextDetails, List<OperationDetails>> migratedContextData;
            // All stored contexts are deleted inside the transaction first, so no input context is
            // skipped as already migrated and the read-back below contains only what this run
            // persisted.
            try {
                //Delete any existing context data
                httpContextConfigurationService.deleteAllContexts();
                updatedConfigMaps = migrateContexts(customerConfigMaps, inputServiceNameContextOperationDetails);
                // Read inside the still-open transaction so the uncommitted rows are visible
                // before the rollback discards them.
                migratedContextData = httpContextConfigurationService.getAllContextData();
            } finally {
                // Ending in finally makes sure the rollback happens even when persisting throws.
                transaction.end();
            }
            // Passing true selects the "No validation errors" wording.
            dryRunResult = getMigrationSummary(inputServiceNameContextOperationDetails, migratedContextData, updatedConfigMaps, dryRunOutput, true);
        } catch (XPathExpressionException | ParserConfigurationException | IOException | SAXException |
                 ExecutionException | TransformerException e) {
            // Unlike the real migration, the exception is swallowed here and the caller only sees
            // FAILURE plus the stack trace in the text.
            dryRunResult = dryRunResult.update(State.FAILURE);
            dryRunOutput.append("Issue in context migration");
            dryRunOutput.append(stackTraceToString(e));
        } finally {
            dryRunOutput.insert(0, NEW_LINE);
            dryRunOutput.insert(0, "Context migration result: %s%n%nSummary:".formatted(dryRunResult));
            dryRunOutput.append(NEW_LINE);
            dryRunOutput.append(NEW_LINE);
            dryRunOutput.append("Context migration result summary - End");
            if (logger.isInfoEnabled()) {
                logger.info(dryRunOutput.toString());
            }
        }
        // The returned text is exactly what was just logged.
        return dryRunOutput.toString();
    }

    /**
     * Appends, in order, reconciliation errors, remaining config map entries, dangling warnings,
     * the migrated context list and the rebuilt config maps, merging each check's outcome.
     * Example: reconciliation passes, only dangling operations remain, and dangling entries exist,
     * giving WARNING.
     */
    private State getMigrationSummary(List<ContextAndOperationsWithServiceName> inputServiceNameContextOperationDetails,
                                      Map<ContextDetails, List<OperationDetails>> migratedContextData,
                                      List<ConfigMap> updatedConfigMaps, StringBuilder dryRunOutput,
                                      boolean isDryRun) throws XPathExpressionException, ParserConfigurationException, IOException, SAXException {
        State dryRunResult = State.SUCCESS;
        // Any mismatch between parsed input and stored data is a FAILURE.
        if (!reconcileInputAndMigratedData(inputServiceNameContextOperationDetails, migratedContextData, dryRunOutput)) {
            dryRunResult = dryRunResult.update(State.FAILURE);
        }

        // FAILURE if migratable entries survive in the config maps, WARNING if only dangling
        // operations survive.
        State remainingEntriesState = checkRemainingEntries(inputServiceNameContextOperationDetails, updatedConfigMaps, dryRunOutput);
        dryRunResult = dryRunResult.update(remainingEntriesState);

        // Dangling contexts or operations can only lower the result to WARNING, never to FAILURE.
        if (checkDanglingEntries(inputServiceNameContextOperationDetails, dryRunOutput)) {
            dryRunResult = dryRunResult.update(State.WARNING);
        }

        // Called last among the checks because it may raise the state once more when nothing was
        // migrated.
        dryRunResult = appendMigrationDetails(inputServiceNameContextOperationDetails, migratedContextData, dryRunOutput, isDryRun, dryRunResult);

        appendUpdatedConfigMaps(updatedConfigMaps, dryRunOutput);
        return dryRunResult;
    }

    /**
     * Lists migrated context names, or reports that none were migrated. An empty result with
     * non-empty input, including input made only of dangling operations, raises the state to
     * WARNING; empty input leaves it unchanged.
     */
    private State appendMigrationDetails(List<ContextAndOperationsWithServiceName> inputServiceNameContextOperationDetails,
                                         Map<ContextDetails, List<OperationDetails>> migratedContextData,
                                         StringBuilder dryRunOutput, boolean isDryRun, State initialState) {
        State result = initialState;
        if (migratedContextData.isEmpty()) {
            if (!inputServiceNameContextOperationDetails.isEmpty()) {
                result = result.update(State.WARNING);
            }
            dryRunOutput.append("No context data to be migrated");
            return result;
        }
        // Display migrated context names
        AtomicInteger counter = new AtomicInteger(1);
        // Names are sorted before numbering, so "beta" and "alpha" become "1. alpha" and "2.
        // beta"; the AtomicInteger gives the lambda a mutable counter.
        String migratedContextNames = migratedContextData.keySet()
                .stream()
                .map(ContextDetails::getContextName)
                .sorted()
                .map(name -> counter.getAndIncrement() + ". " + name)
                .collect(Collectors.joining(NEW_LINE));
        dryRunOutput.append(NEW_LINE);
        int count = migratedContextData.size();
        // Wording and plural forms depend on the count, e.g. 1 gives "1 context has" and 3 gives
        // "3 contexts have".
        if (isDryRun) {
            dryRunOutput
                    .append("No validation errors found in the below %d %s".formatted(count, count == 1 ? "context" : "contexts"));
        } else {
            dryRunOutput
                    .append("Below %d %s %s been migrated.".formatted(count, count == 1 ? "context" : "contexts",
                            count == 1 ? "has" : "have"));
        }
        dryRunOutput.append(NEW_LINE);
        dryRunOutput.append(migratedContextNames);
        return result;
    }

    /**
     * Prints each rebuilt config map as its name followed by one "file key | XML" line per
     * remaining file; files dropped during rebuilding therefore do not appear.
     */
    private void appendUpdatedConfigMaps(List<ConfigMap> updatedConfigMaps, StringBuilder dryRunOutput) {
        if (updatedConfigMaps.isEmpty()) {
            return;
        }
        // Print updated config map
        dryRunOutput.append(NEW_LINE).append(NEW_LINE)
                .append("-------------------------".repeat(3))
                .append(NEW_LINE).append(NEW_LINE);
        dryRunOutput.append("Updated Config map will be below");
        for (ConfigMap updatedConfigMap : updatedConfigMaps) {
            dryRunOutput.append(NEW_LINE).append(NEW_LINE);
            dryRunOutput.append(updatedConfigMap.getMetadata().getName()).append(" -> ").append(NEW_LINE);
            updatedConfigMap.getData().forEach((k, v) -> dryRunOutput.append(NEW_LINE).append(k).append(" | ").append(v));
            dryRunOutput.append(NEW_LINE).append(NEW_LINE)
                    .append("-------------------------".repeat(3));
        }
    }

    /**
     * Persists each record that has context details unless a context of the same name is already
     * stored. Skipped contexts still count as migrated when rebuilding the config maps, because
     * that step filters only on contextDetails being non-null, so their entries are removed as
     * well.
     */
    private List<ConfigMap> migrateContexts(List<ConfigMap> configMaps,
                                            List<ContextAndOperationsWithServiceName> contextAndOperationsWithServiceNameList) throws XPathExpressionException, ParserConfigurationException, IOException, SAXException, ExecutionException, TransformerException {
        for (ContextAndOperationsWithServiceName contextAndOperationsWithServiceName : contextAndOperationsWithServiceNameList) {
            ContextDetails contextDetails = contextAndOperationsWithServiceName.contextDetails();
            if (contextDetails != null) {
                // Lookup is by context name only, so a stored context with that name blocks the
                // new one even if its details differ.
                Optional<ContextDetails> existingContextDetails = httpContextConfigurationService.getContextDetails(contextDetails.getContextName());
                if (existingContextDetails.isPresent()) {
                    logger.warn("Context {} already migrated, skipping", contextDetails.getContextName());
                    continue;
                }
                //Persist contexts in the database
                try {
                    // existingContextDetails is always empty at this point, since a present value
                    // continues the loop above.
                    httpContextConfigurationService.persistContextDetailsAndOperations(contextDetails, contextAndOperationsWithServiceName.operationDetails(), existingContextDetails);
                } catch (Exception e) {
                    // Any failure is rethrown as ExecutionException naming the context and its
                    // service, which stops the loop at that record.
                    throw new ExecutionException("Error in migrating context %s present in the service %s".formatted(contextDetails.getContextName(), contextAndOperationsWithServiceName.contextServiceName()), e);
                }
            }
        }

        //Return updated config maps
        List<ConfigMap> updatedConfigMaps = new ArrayList<>(configMaps.size());
        // One rebuilt config map per input config map, in the same order.
        for (ConfigMap configMap : configMaps) {
            updatedConfigMaps.add(getUpdatedServicesConfigMap(configMap, contextAndOperationsWithServiceNameList));
        }

        return updatedConfigMaps;
    }

    /**
     * Flattens all config maps into file key to list of XML values; e.g. two maps that both
     * contain "a.xml" give {"a.xml": [xml1, xml2]}.
     */
    private static Map<String, List<String>> getConfigMapData(List<ConfigMap> configMaps) {
        return configMaps.stream()
                .flatMap(cm -> cm.getData().entrySet().stream())
                .collect(Collectors.groupingBy(
                        Map.Entry::getKey,
                        Collectors.mapping(Map.Entry::getValue, Collectors.toList())
                ));
    }

    /**
     * The base config map comes first, followed by the numbered extras in ascending order; a
     * missing base does not stop the extras from being probed.
     */
    private List<ConfigMap> getConfigMaps(String baseServiceConfigMapName) {
        List<ConfigMap> configMaps = new ArrayList<>();
        getConfigMap(baseServiceConfigMapName).ifPresent(configMaps::add);
        configMaps.addAll(getAdditionalConfigMaps(baseServiceConfigMapName));
        return configMaps;
    }

    private List<ConfigMap> getAdditionalConfigMaps(String serviceConfigMapName) {
        List<ConfigMap> additionalConfigMapList = new ArrayList<>();
        // Stops at the first gap: if -1 and -3 exist but -2 is missing, only -1 is read.
        for (int i = 1; i <= MAX_EXTERNAL_SERVICE_CONFIG_MAPS; i++) {
            Optional<ConfigMap> additionalConfigMap = getConfigMap(serviceConfigMapName + "-" + i);
            if (additionalConfigMap.isEmpty()) {
                break;
            }
            additionalConfigMapList.add(additionalConfigMap.get());
        }
        return additionalConfigMapList;
    }

    /**
     * Get config map without throwing exception if not found or no permissions to read
     *
     * @param name Config map name
     * @return Config map
     */
    private Optional<ConfigMap> getConfigMap(String name) {
        // Treats a 403 as "not found" by looking for "(403)" in the message of the exception's
        // cause; any other UncheckedIOException is rethrown.
        try {
            Optional<ConfigMap> configMap = kubernetesApiClient.getConfigMap(name);
            if (configMap.isEmpty()) {
                logger.warn("Config map not found {}", name);
            }
            return configMap;
        } catch (UncheckedIOException e) {
            if (e.getCause() != null && e.getCause().getMessage() != null && e.getCause().getMessage().contains("(403)")) {
                logger.warn("Either no rights to read config map or it does not exist - {}", name);
            } else {
                throw e;
            }
        }
        // Reached only after the 403 case above.
        return Optional.empty();
    }

    /*
        This method compiles the ContextDetails, List<OperationDetails> and all other 'operation details' split as per
        the different bean types against the context service name
     */
    private static List<ContextAndOperationsWithServiceName> getContextDataFromConfigMap(Map<String, List<String>> inputConfigMap) throws ParserConfigurationException, IOException, SAXException, XPathExpressionException {
        if (inputConfigMap == null || inputConfigMap.isEmpty()) {
            return List.of();
        }
        Map<String, ContextDetails> serviceNameToContext = new HashMap<>();
        Map<String, List<OperationDetails>> serviceNameToOperations = new HashMap<>();
        Map<String, Set<String>> serviceNameToOperationsServiceName = new HashMap<>();
        for (List<String> xmls : inputConfigMap.values()) {
            for (String xml : xmls) {
                if (xml == null || xml.isBlank()) {
                    continue;
                }

                Document document = HttpOperationHelper.getDocument(HttpOperationHelper.getDocumentBuilderFactory(), xml);
                // Keys are context service names; a later document with the same name replaces the
                // earlier context.
                serviceNameToContext.putAll(HttpOperationHelper.extractContextDetailsListFromDocument(document));

                List<HttpOperationHelper.OperationDetailsWithServiceNames> extractedOperations = HttpOperationHelper.extractOperationsDetailsListFromDocument(document);
                for (HttpOperationHelper.OperationDetailsWithServiceNames item : extractedOperations) {
                    String contextServiceName = item.contextServiceName();
                    // Operations from every operation container referring to the same context
                    // service name are merged into one list.
                    serviceNameToOperations
                            .computeIfAbsent(contextServiceName, k -> new ArrayList<>())
                            .addAll(item.operations());
                    // A set, so an operation service name seen twice is recorded once; its keys
                    // match those of serviceNameToOperations.
                    serviceNameToOperationsServiceName
                            .computeIfAbsent(contextServiceName, k -> new HashSet<>())
                            .add(item.operationServiceName());
                }
            }
        }

        List<ContextAndOperationsWithServiceName> contextAndOperationsWithServiceNameList = new ArrayList<>();
        // The union of both key sets produces records for operations without a context
        // (contextDetails null) and for contexts without operations (empty lists).
        Set<String> allContextServiceNames = Stream.concat(serviceNameToContext.keySet().stream(), serviceNameToOperations.keySet().stream()).collect(Collectors.toSet());
        for (String contextServiceName : allContextServiceNames) {
            ContextAndOperationsWithServiceName contextAndOperationsWithServiceName = new ContextAndOperationsWithServiceName(contextServiceName, serviceNameToContext.get(contextServiceName),
                    serviceNameToOperations.getOrDefault(contextServiceName, List.of()), serviceNameToOperationsServiceName.getOrDefault(contextServiceName, Set.of()));
            contextAndOperationsWithServiceNameList.add(contextAndOperationsWithServiceName);
        }
        return contextAndOperationsWithServiceNameList;
    }

    /*
        For each config map file, remove the service entries of migrated contexts and their operations; files without
        any remaining service entries are left out of the returned config map
     */
    private static ConfigMap getUpdatedServicesConfigMap(ConfigMap configMap, List<ContextAndOperationsWithServiceName> contextAndOperationsWithServiceNameList) throws ParserConfigurationException, IOException, SAXException, XPathExpressionException, TransformerException {
        if (configMap == null || configMap.getData() == null) {
            return configMap;
        }
        Set<String> contextServiceNames = contextAndOperationsWithServiceNameList.stream()
                .filter(item -> item.contextDetails() != null)
                .map(ContextAndOperationsWithServiceName::contextServiceName)
                .collect(Collectors.toSet());
        Set<String> operationServiceNames = contextAndOperationsWithServiceNameList.stream()
                .filter(item -> item.contextDetails() != null)
                .flatMap(item -> item.operationServiceNames().stream())
                .collect(Collectors.toSet());

        Map<String, String> existingConfigMapData = configMap.getData();
        Map<String, String> updatedConfigMapData = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : existingConfigMapData.entrySet()) {
            String key = entry.getKey();
            String xml = entry.getValue();
            if (xml == null || xml.isBlank()) {
                continue;
            }
            Document document = HttpOperationHelper.getDocument(HttpOperationHelper.getDocumentBuilderFactory(), xml);

            List<Element> elementsToRemove = getElementsToRemove(document, contextServiceNames, operationServiceNames);
            // Removal happens after both searches finish, so the matched lists are not altered
            // while they are being built.
            elementsToRemove.forEach(svc -> svc.getParentNode().removeChild(svc));

            // Counts service elements of any bean class, so a file that still holds unrelated
            // services is kept.
            List<Element> remainingAnyServiceElements = HttpSettingsFileUtils.findMultipleElements("s:services/s:service",
                    document);
            if (remainingAnyServiceElements.isEmpty()) {
                continue;
            }
            String updatedXml = transformToString(document);
            updatedConfigMapData.put(key, updatedXml);
        }
        return ConfigMap.newBuilder()
                .metadata(configMap.getMetadata())
                .data(updatedConfigMapData)
                .build();
    }

    /**
     * Context service elements are matched against context service names and operation container
     * elements against operation service names. The bean-class test is a substring match, so any
     * class name containing the searched text also matches.
     */
    private static List<Element> getElementsToRemove(Document document, Set<String> contextServiceNames, Set<String> operationServiceNames) throws XPathExpressionException {
        List<Element> elementsToRemove = new ArrayList<>();
        List<Element> httpOperationServiceBeanElementList = HttpSettingsFileUtils.findMultipleElements("s:services/s:service[contains(@bean-class, 'HttpOperationServiceBean')]", document);
        for (Element serviceElement : httpOperationServiceBeanElementList) {
            String contextServiceName = getServiceName(serviceElement);
            // A missing or blank name becomes "" and is removed only if "" is itself in the name
            // set.
            if (contextServiceNames.contains(contextServiceName)) {
                elementsToRemove.add(serviceElement);
            }
        }

        List<Element> httpOperationContainerBeanElementList = HttpSettingsFileUtils.findMultipleElements("s:services/s:service[contains(@bean-class, 'HttpOperationContainerBean')]", document);
        for (Element serviceElement : httpOperationContainerBeanElementList) {
            String operationServiceName = getServiceName(serviceElement);
            if (operationServiceNames.contains(operationServiceName)) {
                elementsToRemove.add(serviceElement);
            }
        }
        return elementsToRemove;
    }

    /**
     * Strips whitespace-only text left from the original layout so the indenting transformer
     * produces one clean indentation instead of mixing old and new whitespace.
     */
    private static void normalizeDocument(Document document) {
        NodeList children = document.getDocumentElement().getChildNodes();
        removeEmptyTextNodes(children);
    }

    private static void removeEmptyTextNodes(NodeList nodeList) {
        // Walks backwards because the NodeList is live and removing a child shifts the indexes of
        // the ones after it.
        for (int i = nodeList.getLength() - 1; i >= 0; i--) {
            Node node = nodeList.item(i);
            if (node.getNodeType() == Node.TEXT_NODE && node.getTextContent().trim().isEmpty()) {
                node.getParentNode().removeChild(node);
            } else if (node.hasChildNodes()) {
                removeEmptyTextNodes(node.getChildNodes());
            }
        }
    }

    private static String transformToString(Document doc) throws TransformerException {
        normalizeDocument(doc);
        TransformerFactory tf = TransformerFactory.newInstance();
        // An empty string allows no protocol, so the transformer cannot fetch external DTDs or
        // stylesheets.
        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
        tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
        Transformer transformer = tf.newTransformer();
        transformer.setOutputProperty(OutputKeys.METHOD, "xml");
        transformer.setOutputProperty(OutputKeys.INDENT, "yes");
        // This output property key is read by the JDK's Xalan-based transformer and sets four
        // spaces per indentation level.
        transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

        StringWriter writer = new StringWriter();
        transformer.transform(new DOMSource(doc), new StreamResult(writer));
        // Trimming drops the trailing line break the transformer adds.
        return writer.toString().trim();
    }

    private static String stackTraceToString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }

    // Returns true if dangling contexts or operations were found and reported as warnings
    private static boolean checkDanglingEntries(List<ContextAndOperationsWithServiceName> contextAndOperationsWithServiceNameList, StringBuilder sb) {
        Set<String> danglingContexts = new LinkedHashSet<>();
        Set<String> danglingOperations = new LinkedHashSet<>();
        for (ContextAndOperationsWithServiceName item : contextAndOperationsWithServiceNameList) {
            if (item.contextDetails() != null && item.operationDetails().isEmpty()) {
                danglingContexts.add(item.contextDetails().getContextName() + " (" + item.contextServiceName() + ")");
            }
            if (item.contextDetails() == null && !item.operationServiceNames().isEmpty()) {
                danglingOperations.addAll(item.operationServiceNames());
            }
        }
        if (danglingContexts.isEmpty() && danglingOperations.isEmpty()) {
            return false;
        }
        sb.append(NEW_LINE);
        sb.append("Additional warning about Dangling contexts or operations:");
        sb.append(NEW_LINE);
        if (!danglingContexts.isEmpty()) {
            sb.append("Warning: Service names where context is defined but no operations are present in external service config map: ").append(danglingContexts).append(NEW_LINE);
        }
        if (!danglingOperations.isEmpty()) {
            sb.append("Warning: Service names where operations are defined but no context is present in external service config map: ").append(danglingOperations).append(NEW_LINE);
        }
        return true;
    }

    // Returns SUCCESS if no entries remain, WARNING if only dangling operations remain, else FAILURE
    private static State checkRemainingEntries(List<ContextAndOperationsWithServiceName> inputServiceNameContextOperationDetails,
                                               List<ConfigMap> updatedConfigMaps, StringBuilder sb) throws ParserConfigurationException, IOException, SAXException, XPathExpressionException {

        State remainingEntriesState = State.SUCCESS;
        // Only operation service names tied to a real context are expected to have been removed,
        // so these decide whether a leftover operation counts as an error or a warning.
        Set<String> operationServiceNames = inputServiceNameContextOperationDetails.stream().filter(c -> c.contextDetails() != null).flatMap(c -> c.operationServiceNames().stream()).collect(Collectors.toSet());

        List<RemainingEntry> remainingContextEntries = new ArrayList<>();
        List<RemainingEntry> remainingErroneousOperationsEntries = new ArrayList<>();
        List<RemainingEntry> remainingWarningOperationsEntries = new ArrayList<>();

        for (ConfigMap updatedConfigMap : updatedConfigMaps) {
            String configMapName = updatedConfigMap.getMetadata().getName();
            for (Map.Entry<String, String> entry : updatedConfigMap.getData().entrySet()) {
                String fileName = entry.getKey();
                // Each rebuilt file is parsed again; the rebuilt maps hold only non-blank XML, so
                // the values are parseable text.
                Document document = HttpOperationHelper.getDocument(HttpOperationHelper.getDocumentBuilderFactory(), entry.getValue());
                collectRemainingContextEntries(document, configMapName, fileName, remainingContextEntries);
                collectRemainingOperationEntries(document, configMapName, fileName, operationServiceNames,
                        remainingErroneousOperationsEntries, remainingWarningOperationsEntries);
            }
        }

        //No warnings or error if there are no remaining entries
        if (remainingContextEntries.isEmpty() && remainingErroneousOperationsEntries.isEmpty() && remainingWarningOperationsEntries.isEmpty()) {
            return remainingEntriesState;
        }

        sb.append(NEW_LINE);

        // Each category only raises the state; e.g. leftover contexts give FAILURE, and later
        // dangling operations leave it at FAILURE.
        remainingEntriesState = updateStatusAndLogRemainingEntries("Error: Below HttpOperationServiceBean entries will not be migrated",
                remainingContextEntries, sb, remainingEntriesState, State.FAILURE);
        remainingEntriesState = updateStatusAndLogRemainingEntries("Error: Below HttpOperationContainerBean entries will not be migrated",
                remainingErroneousOperationsEntries, sb, remainingEntriesState, State.FAILURE);
        remainingEntriesState = updateStatusAndLogRemainingEntries("Warning: Below HttpOperationContainerBean entries will not be migrated as these are dangling",
                remainingWarningOperationsEntries, sb, remainingEntriesState, State.WARNING);

        return remainingEntriesState;
    }

    /**
     * Every context service element still present is reported, whatever its name, because any
     * context that was persisted or skipped as already migrated has been removed by the rebuild.
     */
    private static void collectRemainingContextEntries(Document document, String configMapName, String fileName,
                                                       List<RemainingEntry> target) throws XPathExpressionException {
        List<Element> serviceElements = HttpSettingsFileUtils.findMultipleElements("s:services/s:service[contains(@bean-class, 'HttpOperationServiceBean')]", document);
        for (Element serviceElement : serviceElements) {
            String contextServiceName = getServiceName(serviceElement);
            target.add(new RemainingEntry(configMapName, fileName, contextServiceName));
        }
    }

    /*
         Remaining operations whose service names belong to a context with details are "erroneous", as they should
         have been removed; all other remaining operations are dangling and only reported as warnings.
     */
    private static void collectRemainingOperationEntries(Document document, String configMapName, String fileName, Set<String> operationServiceNames,
                                                         List<RemainingEntry> erroneousOperationsEntries, List<RemainingEntry> warningOperationsEntries) throws XPathExpressionException {
        List<Element> serviceElements = HttpSettingsFileUtils.findMultipleElements("s:services/s:service[contains(@bean-class, 'HttpOperationContainerBean')]", document);
        for (Element serviceElement : serviceElements) {
            String operationServiceName = getServiceName(serviceElement);
            // A name is an error when a real context claimed it, since the rebuild should have
            // removed it.
            List<RemainingEntry> target = operationServiceNames.contains(operationServiceName) ? erroneousOperationsEntries : warningOperationsEntries;
            target.add(new RemainingEntry(configMapName, fileName, operationServiceName));
        }
    }

    /**
     * DOM getAttribute returns an empty string for a missing attribute, so Optional.of never sees
     * null; " svc1 " becomes "svc1", and a blank value becomes "".
     */
    private static String getServiceName(Element serviceElement) {
        return Optional.of(serviceElement.getAttribute("name"))
                .map(String::trim)
                .filter(s -> !s.isBlank())
                .orElse("");
    }

    /*
        Returns true if config map and DB data match, else false with an error message. This check is only to make
        sure contexts and operations are migrated as expected
     */
    private static boolean reconcileInputAndMigratedData(List<ContextAndOperationsWithServiceName> inputData,
                                                         Map<ContextDetails, List<OperationDetails>> migratedData,
                                                         StringBuilder sb) {
        // Input context names map to their operation names, keeping only records with details;
        // duplicate context names from different service names merge their operation sets. During
        // a real migration, contexts skipped as already stored are absent from the migrated data
        // and so show up as not migrated.
        Map<String, Set<String>> inputContextOperationData = inputData.stream()
                .filter(ctx -> ctx.contextDetails() != null)
                .collect(Collectors.toMap(
                        ctx -> ctx.contextDetails().getContextName(),
                        ctx -> ctx.operationDetails().stream()
                                .map(OperationDetails::getOperationName)
                                .collect(Collectors.toSet()),
                        (existing, replacement) -> {
                            existing.addAll(replacement);
                            return existing;
                        } // In case of duplicates
                ));
        Map<String, Set<String>> migratedContextOperationData = migratedData.entrySet()
                .stream()
                .collect(Collectors.toMap(
                        e -> e.getKey().getContextName(),
                        e -> e.getValue().stream()
                                .map(OperationDetails::getOperationName)
                                .collect(Collectors.toSet())
                ));
        // Example: input {A: {op1, op2}} and migrated {A: {op1, op3}, B: {}} give additional
        // context B, missing A: {op2} and additional A: {op3}.
        Set<String> inputContexts = inputContextOperationData.keySet();
        Set<String> migratedContexts = migratedContextOperationData.keySet();

        Set<String> missingContexts = new HashSet<>(inputContexts);
        missingContexts.removeAll(migratedContexts);

        Set<String> additionalContexts = new HashSet<>(migratedContexts);
        additionalContexts.removeAll(inputContexts);

        Map<String, Set<String>> missingOperations = new HashMap<>();
        Map<String, Set<String>> additionalOperations = new HashMap<>();

        // Operations are compared only for contexts present on both sides; a missing context is
        // already reported as a whole.
        for (String context : inputContexts) {
            if (!migratedContexts.contains(context)) {
                continue;
            }
            Set<String> inputOperations = inputContextOperationData.get(context);
            Set<String> migratedOperations = migratedContextOperationData.get(context);

            Set<String> missingOps = new HashSet<>(inputOperations);
            missingOps.removeAll(migratedOperations);

            Set<String> extraOps = new HashSet<>(migratedOperations);
            extraOps.removeAll(inputOperations);

            if (!missingOps.isEmpty()) {
                missingOperations.put(context, missingOps);
            }

            if (!extraOps.isEmpty()) {
                additionalOperations.put(context, extraOps);
            }
        }

        // Returns true without writing anything when both sides match exactly.
        if (missingContexts.isEmpty() && additionalContexts.isEmpty()
                && missingOperations.isEmpty() && additionalOperations.isEmpty()) {
            return true;
        }

        sb.append(NEW_LINE);
        logMisMatchedContexts(sb, "Error: Below contexts have not been migrated", missingContexts);
        logMisMatchedContexts(sb, "Error: Below additional contexts have been migrated", additionalContexts);

        logMisMatchedOperations(sb, "Error: Below operations have not been migrated", missingOperations);
        logMisMatchedOperations(sb, "Error: Below additional operations have been migrated", additionalOperations);
        sb.append(NEW_LINE);
        return false;
    }

    /**
     * Writes the header and the names joined by ", " on one line; nothing is written for an empty
     * set.
     */
    private static void logMisMatchedContexts(StringBuilder sb, String errorMessage, Set<String> misMatchedContexts) {
        if (misMatchedContexts.isEmpty()) {
            return;
        }
        sb.append(NEW_LINE).append(errorMessage).append(NEW_LINE).append(String.join(", ", misMatchedContexts));
    }

    /**
     * Writes one block per context: the name, each operation on its own line, then a separator
     * line.
     */
    private static void logMisMatchedOperations(StringBuilder sb, String errorMessage, Map<String, Set<String>> misMatchedOperations) {
        if (misMatchedOperations.isEmpty()) {
            return;
        }
        sb.append(NEW_LINE).append(errorMessage).append(NEW_LINE);
        misMatchedOperations.forEach((context, operations) ->
                sb.append(context).append(" ->").append(NEW_LINE)
                        .append(String.join(NEW_LINE, operations)).append(NEW_LINE)
                        .append("--------------------------").append(NEW_LINE)
        );
    }

    /**
     * Leaves the state and the text untouched for an empty list; otherwise writes the header and
     * one line per entry and raises the state to newState.
     */
    private static State updateStatusAndLogRemainingEntries(String header,
                                                            List<RemainingEntry> entries,
                                                            StringBuilder sb,
                                                            State currentState,
                                                            State newState) {
        if (entries.isEmpty()) {
            return currentState;
        }

        sb.append(header).append(NEW_LINE);

        entries.forEach(e -> sb.append("Config map name: ")
                .append(e.configMapName())
                .append(", File name: ")
                .append(e.fileName())
                .append(", Service name: ")
                .append(e.serviceName())
                .append(NEW_LINE));

        sb.append(NEW_LINE);

        return currentState.update(newState);
    }
}
