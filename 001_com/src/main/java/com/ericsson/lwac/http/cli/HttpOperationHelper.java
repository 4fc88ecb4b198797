package com.ericsson.lwac.http.cli;

import com.ericsson.lwac.http.cli.HttpContextManagerBean.ContextXmlTransformer;
import com.ericsson.lwac.http.cli.domain.AuthProvider;
import com.ericsson.lwac.http.cli.domain.HttpService;
import com.ericsson.lwac.http.cli.domain.OperationClass;
import com.ericsson.lwac.http.cli.domain.OperationContainer;
import com.ericsson.lwac.http.cli.domain.ServiceFile;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.context.persistence.OperationDetails;
import com.ericsson.lwac.kubernetes.ConfigMap;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.settings.OverriddenServiceSettings;
import com.ericsson.lwac.settings.ServiceSettings;

import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The HTTP contexts of the application's service settings files, for the {@code context} command and the context
 * migration. A file holds {@code <services>} with {@code <service name=".." bean-class="..">} elements whose
 * {@code <property name=".." value=".."/>} children are the service's properties (a list property holds
 * {@code <property value=".."/>} children). A context is an {@code HttpOperationServiceBean} service (properties
 * {@code Context}, {@code HttpConnectorName}, {@code AuthenticationProviderName}, {@code LoginOperationClass},
 * {@code UnexpectedErrorHandlerClass}, {@code VersionResolverName}, {@code SignerProviderName} and, in the old
 * format, {@code OperationClasses}); an {@code HttpOperationContainerBean} service adds its {@code OperationClasses}
 * and {@code OptionalOperationClasses} to the contexts its {@code OperationServices} name.
 * <p>
 * The service files are the {@code *.xml} files under {@code <application root>/services} and those kept in the
 * application's {@code <name>-services} config map; the templates are the files (or folders of files) in
 * {@code <application root>/templates}. A context made from a template is written to
 * {@code services/<context>/}.
 */
public final class HttpOperationHelper {

    static final String SERVICES_FOLDER = "services";
    static final String TEMPLATES_FOLDER = "templates";

    /**
     * contains() matches any bean class whose name includes the text, whatever its package.
     */
    private static final String CONTEXT_SERVICES = "s:services/s:service[contains(@bean-class, 'HttpOperationServiceBean')]";
    private static final String CONTAINER_SERVICES = "s:services/s:service[contains(@bean-class, 'HttpOperationContainerBean')]";
    private static final String XML = ".xml";

    /** The operations an element declares for the context service it names, and the name of the declaring service. */
    public record OperationDetailsWithServiceNames(String contextServiceName, List<OperationDetails> operations,
                                                   String operationServiceName) {
    }

    private KubernetesApiClient apiClient;
    private String applicationName;
    private File rootDir;
    private Predicate<File> activeFilter;
    private Map<String, ServiceSettings> allServiceSettings;
    private Map<String, OverriddenServiceSettings> allOverriddenServiceSettings;
    private Map<String, Object> allServiceObjects;

    private HttpOperationHelper() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static DocumentBuilderFactory getDocumentBuilderFactory() throws ParserConfigurationException {
        final DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // The prefixed XPath expressions match elements only in a namespace-aware document.
        factory.setNamespaceAware(true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // Any DOCTYPE makes parsing fail, so a service file cannot pull in DTDs or external
        // entities.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory;
    }

    public static Document getDocument(final DocumentBuilderFactory factory, final String xml)
            throws ParserConfigurationException, IOException, SAXException {
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** The contexts of a service settings file by the name of their service; services without a name are left out. */
    public static Map<String, ContextDetails> extractContextDetailsListFromDocument(final Document document) throws XPathExpressionException {
        final Map<String, ContextDetails> contexts = new LinkedHashMap<>();
        for (final Element service : HttpSettingsFileUtils.findMultipleElements(CONTEXT_SERVICES, document)) {
            // A missing name attribute reads as an empty string and is skipped. A repeated name
            // replaces the earlier details but keeps the first position.
            final String name = service.getAttribute("name").trim();
            if (!name.isEmpty()) {
                contexts.put(name, ContextDetails.newBuilder()
                        .contextName(property(service, "Context"))
                        .httpConnectorName(property(service, "HttpConnectorName"))
                        .authenticationProviderName(property(service, "AuthenticationProviderName"))
                        .loginOperationClass(property(service, "LoginOperationClass"))
                        .unexpectedErrorHandlerClass(property(service, "UnexpectedErrorHandlerClass"))
                        .versionResolverName(property(service, "VersionResolverName"))
                        .signerProviderName(property(service, "SignerProviderName"))
                        .build());
            }
        }
        return contexts;
    }

    /**
     * The operations of a service settings file: those a context service declares itself, and those of each operation
     * container, once for every context service it names.
     */
    public static List<OperationDetailsWithServiceNames> extractOperationsDetailsListFromDocument(final Document document)
            throws XPathExpressionException {
        final List<OperationDetailsWithServiceNames> operations = new ArrayList<>();
        for (final Element service : HttpSettingsFileUtils.findMultipleElements(CONTEXT_SERVICES, document)) {
            final String name = service.getAttribute("name").trim();
            final List<OperationDetails> own = operationDetails(service, "OperationClasses", false);
            // A context service without a name, or without its own OperationClasses, adds no
            // entry.
            if (!name.isEmpty() && !own.isEmpty()) {
                operations.add(new OperationDetailsWithServiceNames(name, own, name));
            }
        }
        for (final Element container : HttpSettingsFileUtils.findMultipleElements(CONTAINER_SERVICES, document)) {
            // This is a copy because the stream lists are unmodifiable. Required classes come
            // before optional ones.
            final List<OperationDetails> declared = new ArrayList<>(operationDetails(container, "OperationClasses", false));
            declared.addAll(operationDetails(container, "OptionalOperationClasses", true));
            // Every entry of this container shares the same list. A container naming no services
            // adds nothing.
            for (final String contextServiceName : list(property(container, "OperationServices"))) {
                operations.add(new OperationDetailsWithServiceNames(contextServiceName, declared, container.getAttribute("name").trim()));
            }
        }
        return operations;
    }

    /** Writes every template as the context it names itself. */
    public String createAll(final boolean force) throws IOException {
        final StringBuilder out = new StringBuilder();
        // Only folders and .xml files are taken, in name order.
        for (final File template : children(new File(rootDir, TEMPLATES_FOLDER), file -> file.isDirectory() || isXml(file))) {
            try {
                final Map<String, Document> documents = readTemplate(template);
                final String context = contextOf(documents, template.getName());
                // Without force, the first template whose folder exists stops the loop; the
                // templates before it are already written.
                out.append(write(context, documents, force));
            } catch (final XPathExpressionException | ParserConfigurationException | SAXException e) {
                throw new IOException("Cannot read the template " + template.getName(), e);
            }
        }
        // Trimmed to drop the last line separator.
        return out.isEmpty() ? "No templates in " + new File(rootDir, TEMPLATES_FOLDER) : out.toString().trim();
    }

    /**
     * Makes a context from a template: its services are renamed for the context, and the authentication provider,
     * error handler and comment given are set; with onlyTemplates the result is checked and not written.
     */
    public String create(final String templateName, final String context, final String authenticationProvider, final String errorHandler,
            final String comment, final boolean onlyTemplates, final boolean force)
            throws XPathExpressionException, IOException, ParserConfigurationException, ClassNotFoundException, SAXException {
        // A named provider must be a known service object. These checks run before the template is
        // read.
        if (authenticationProvider != null && !allServiceObjects.containsKey(authenticationProvider)) {
            throw new IllegalArgumentException("No service " + authenticationProvider);
        }
        if (errorHandler != null) {
            // This only checks that the class loads, which also runs its static initializer; the
            // Class is not kept.
            Class.forName(errorHandler);
        }
        // The order matters. Services are renamed and Context is set first, so the later
        // properties are logged under the new names. A null argument leaves the template's value.
        final List<ContextXmlTransformer> transformers = List.of(
                (out, doc) -> renameForContext(out, doc, context),
                (out, doc) -> setContextProperty(out, doc, "AuthenticationProviderName", authenticationProvider),
                (out, doc) -> setContextProperty(out, doc, "UnexpectedErrorHandlerClass", errorHandler),
                (out, doc) -> addComment(out, doc, comment));
        final StringBuilder out = new StringBuilder();
        final Map<String, Document> documents = readTemplate(new File(new File(rootDir, TEMPLATES_FOLDER), templateName));
        for (final Map.Entry<String, Document> document : documents.entrySet()) {
            Document transformed = document.getValue();
            for (final ContextXmlTransformer transformer : transformers) {
                transformed = transformer.transform(out, transformed);
            }
            // setValue does not change the map's structure, so it is allowed while iterating.
            document.setValue(transformed);
        }
        // Refuses a template with no context service that has a Context. The result is unused,
        // because the folder is named after the given context.
        contextOf(documents, templateName);
        if (onlyTemplates) {
            return out.append("Template ").append(templateName).append(" checked, nothing written").toString();
        }
        return out.append(write(context, documents, force)).toString().trim();
    }

    /** The service files that declare contexts (the given one only, when named), with details when asked for. */
    public List<ServiceFile> getContextServiceFiles(final boolean isListProperties, final String inputContext)
            throws IOException, XPathExpressionException, ParserConfigurationException, SAXException {
        final Map<String, Document> documents = new LinkedHashMap<>();
        final Map<String, Boolean> enabled = new LinkedHashMap<>();
        // Walked recursively and sorted by path, so the keys and the output order are stable.
        final Path services = new File(rootDir, SERVICES_FOLDER).toPath();
        if (Files.isDirectory(services)) {
            try (Stream<Path> files = Files.walk(services)) {
                for (final Path file : files.filter(f -> isXml(f.toFile())).sorted().toList()) {
                    documents.put(file.toString(), getDocument(getDocumentBuilderFactory(), Files.readString(file)));
                    enabled.put(file.toString(), activeFilter.test(file.toFile()));
                }
            }
        }
        // The map is named after the lower-cased application name plus -services. Its files always
        // count as enabled.
        final Optional<ConfigMap> configMap = apiClient.getConfigMap(applicationName.toLowerCase() + "-services");
        if (configMap.isPresent()) {
            for (final Map.Entry<String, String> file : configMap.get().getData().entrySet()) {
                // Empty or blank entries are skipped, not parsed.
                if (file.getValue() == null || file.getValue().isBlank()) {
                    continue;
                }
                // Keyed as <map name>/<entry>, which is also the path shown for it.
                final String path = configMap.get().getMetadata().getName() + "/" + file.getKey();
                documents.put(path, getDocument(getDocumentBuilderFactory(), file.getValue()));
                enabled.put(path, true);
            }
        }
        final List<OperationContainer> containers = new ArrayList<>();
        final Map<OperationContainer, List<String>> containerServices = new LinkedHashMap<>();
        // Containers are gathered from every file first, so a container in one file is attached to
        // contexts in another.
        for (final Map.Entry<String, Document> document : documents.entrySet()) {
            for (final Element container : HttpSettingsFileUtils.findMultipleElements(CONTAINER_SERVICES, document.getValue())) {
                final OperationContainer operationContainer = new OperationContainer(container.getAttribute("name"), document.getKey(),
                        operationClasses(container));
                containers.add(operationContainer);
                containerServices.put(operationContainer, list(property(container, "OperationServices")));
            }
        }
        final List<ServiceFile> serviceFiles = new ArrayList<>();
        for (final Map.Entry<String, Document> document : documents.entrySet()) {
            final List<HttpService> httpServices = new ArrayList<>();
            for (final Element service : HttpSettingsFileUtils.findMultipleElements(CONTEXT_SERVICES, document.getValue())) {
                final String name = service.getAttribute("name");
                final String context = property(service, "Context");
                // A null inputContext takes every context.
                if (inputContext == null || inputContext.equals(context)) {
                    final String authProvider = property(service, "AuthenticationProviderName");
                    // Provider settings are looked up only when asked for; otherwise the map is
                    // empty. A missing error handler class becomes an empty string.
                    httpServices.add(new HttpService(name, context,
                            new AuthProvider(authProvider, isListProperties ? settingsOf(authProvider) : Map.of()),
                            enabled.get(document.getKey()), Optional.ofNullable(property(service, "UnexpectedErrorHandlerClass")).orElse(""),
                            operationClasses(service),
                            containers.stream().filter(c -> containerServices.get(c).contains(name)).toList()));
                }
            }
            // Files declaring no matching context are left out.
            if (!httpServices.isEmpty()) {
                serviceFiles.add(new ServiceFile(document.getKey(), httpServices));
            }
        }
        return serviceFiles;
    }

    /** The properties of a service's settings, those overridden first. */
    private Map<String, String> settingsOf(final String serviceName) {
        final Map<String, String> properties = new LinkedHashMap<>();
        // The overridden settings go in first, so putIfAbsent lets them win. The remaining base
        // properties follow them in order.
        Optional.ofNullable(allOverriddenServiceSettings.get(serviceName))
                .ifPresent(settings -> settings.getProperties().forEach(p -> properties.putIfAbsent(p.getName(), p.valueToString())));
        Optional.ofNullable(allServiceSettings.get(serviceName))
                .ifPresent(settings -> settings.getProperties().forEach(p -> properties.putIfAbsent(p.getName(), p.valueToString())));
        return properties;
    }

    /** The template's documents by file name: the file itself, or the XML files of the folder. */
    private static Map<String, Document> readTemplate(final File template) throws IOException, ParserConfigurationException, SAXException {
        if (!template.exists()) {
            throw new IOException("No template " + template);
        }
        final Map<String, Document> documents = new LinkedHashMap<>();
        // Only the folder's own .xml files are read, in name order. An empty folder gives no
        // documents, which contextOf refuses.
        for (final File file : template.isDirectory() ? children(template, HttpOperationHelper::isXml) : List.of(template)) {
            documents.put(file.getName(), getDocument(getDocumentBuilderFactory(), Files.readString(file.toPath())));
        }
        return documents;
    }

    /** The context the documents declare; a template without a context service is refused. */
    private static String contextOf(final Map<String, Document> documents, final String templateName) throws XPathExpressionException {
        for (final Document document : documents.values()) {
            for (final ContextDetails context : extractContextDetailsListFromDocument(document).values()) {
                // The first Context found wins. Context services without a name are not
                // considered.
                if (context.getContextName() != null) {
                    return context.getContextName();
                }
            }
        }
        throw new IllegalArgumentException("The template " + templateName + " declares no HTTP context");
    }

    private String write(final String context, final Map<String, Document> documents, final boolean force) throws IOException {
        final Path folder = new File(new File(rootDir, SERVICES_FOLDER), context).toPath();
        // With force the folder is reused: the template's files are overwritten and other files in
        // it stay.
        if (Files.exists(folder) && !force) {
            throw new FileAlreadyExistsException(folder.toString(), null, "exists; --force overwrites it");
        }
        Files.createDirectories(folder);
        final StringBuilder out = new StringBuilder();
        for (final Map.Entry<String, Document> document : documents.entrySet()) {
            // For example, context shop and template file a.xml give services/shop/a.xml.
            final Path file = folder.resolve(document.getKey());
            Files.writeString(file, toXml(document.getValue()), StandardCharsets.UTF_8);
            out.append("Context ").append(context).append(": wrote ").append(file).append(System.lineSeparator());
        }
        return out.toString();
    }

    /** Names the template's services for the context (name-context) and sets the context of its context services. */
    private static Document renameForContext(final StringBuilder out, final Document document, final String context)
            throws XPathExpressionException {
        final Map<String, String> names = new LinkedHashMap<>();
        for (final Element service : HttpSettingsFileUtils.findMultipleElements("s:services/s:service", document)) {
            final String name = service.getAttribute("name");
            // Every service is renamed, not only context services: auth with context shop becomes
            // auth-shop. A service without a name becomes -shop.
            names.put(name, name + "-" + context);
            service.setAttribute("name", name + "-" + context);
        }
        for (final Element container : HttpSettingsFileUtils.findMultipleElements(CONTAINER_SERVICES, document)) {
            final Element services = propertyElement(container, "OperationServices");
            if (services != null) {
                // References to renamed services follow the rename, and names from outside the
                // template are kept. The list is rejoined with plain commas.
                services.setAttribute("value", String.join(",", list(services.getAttribute("value")).stream()
                        .map(name -> names.getOrDefault(name, name)).toList()));
            }
        }
        setContextProperty(out, document, "Context", context);
        return document;
    }

    private static Document setContextProperty(final StringBuilder out, final Document document, final String name, final String value)
            throws XPathExpressionException {
        // A null value leaves every property as it is and logs nothing.
        if (value != null) {
            for (final Element service : HttpSettingsFileUtils.findMultipleElements(CONTEXT_SERVICES, document)) {
                Element property = propertyElement(service, name);
                if (property == null) {
                    // A missing property is appended last, in the service's own namespace and
                    // prefix.
                    property = document.createElementNS(service.getNamespaceURI(), service.getPrefix() == null ? "property"
                            : service.getPrefix() + ":property");
                    property.setAttribute("name", name);
                    service.appendChild(property);
                }
                property.setAttribute("value", value);
                out.append(service.getAttribute("name")).append(": ").append(name).append(" = ").append(value).append(System.lineSeparator());
            }
        }
        return document;
    }

    private static Document addComment(final StringBuilder out, final Document document, final String comment) {
        if (comment != null) {
            // The comment goes before the root element, with a space added on each side.
            document.insertBefore(document.createComment(" " + comment + " "), document.getDocumentElement());
        }
        return document;
    }

    private static Element propertyElement(final Element service, final String name) throws XPathExpressionException {
        // The name is placed inside single quotes in the expression. Callers here pass only fixed
        // names.
        return (Element) HttpSettingsFileUtils.findSingleNode("p:property[@name='" + name + "']", service);
    }

    private static String property(final Element service, final String name) throws XPathExpressionException {
        final Node value = HttpSettingsFileUtils.findSingleNode("p:property[@name='" + name + "']/@value", service);
        // A missing property gives null; a present value is trimmed.
        return value == null ? null : value.getNodeValue().trim();
    }

    private static List<OperationClass> operationClasses(final Element service) throws XPathExpressionException {
        return classNames(service, "OperationClasses").stream().map(OperationClass::new).toList();
    }

    private static List<OperationDetails> operationDetails(final Element service, final String property, final boolean optional)
            throws XPathExpressionException {
        return classNames(service, property).stream()
                .map(name -> OperationDetails.newBuilder().operationName(name).isOptional(optional).build()).toList();
    }

    private static List<String> classNames(final Element service, final String property) throws XPathExpressionException {
        // A list property's values are its nested property elements, trimmed, in document order.
        return HttpSettingsFileUtils.findMultipleNodes("p:property[@name='" + property + "']/p:property/@value", service).stream()
                .map(value -> value.getNodeValue().trim()).toList();
    }

    private static List<String> list(final String value) {
        // "a, ,b" gives [a, b]; null gives an empty list.
        return value == null ? List.of() : Arrays.stream(value.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    private static boolean isXml(final File file) {
        // The check is case-sensitive, so a.XML is not included.
        return file.isFile() && file.getName().endsWith(XML);
    }

    private static List<File> children(final File folder, final Predicate<File> filter) {
        // listFiles returns null for a missing folder or an I/O error, and that reads as no files.
        // Sorting by name keeps the order stable.
        final File[] files = folder.listFiles(filter::test);
        return files == null ? List.of() : Arrays.stream(files).sorted(Comparator.comparing(File::getName)).toList();
    }

    private static String toXml(final Document document) throws IOException {
        try {
            final TransformerFactory factory = TransformerFactory.newInstance();
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
            factory.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
            final Transformer transformer = factory.newTransformer();
            // Indents the output. Transformer errors surface as IOException.
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            final StringWriter writer = new StringWriter();
            transformer.transform(new DOMSource(document), new StreamResult(writer));
            return writer.toString();
        } catch (final TransformerException e) {
            throw new IOException("Cannot write the service file", e);
        }
    }

    /**
     * Setters fill one helper, and build returns that same instance without checks.
     * getContextServiceFiles needs apiClient, applicationName, rootDir and activeFilter, and for
     * details both settings maps.
     */
    public static final class Builder {
        private final HttpOperationHelper helper = new HttpOperationHelper();

        private Builder() {
        }

        public Builder apiClient(final KubernetesApiClient apiClient) {
            helper.apiClient = apiClient;
            return this;
        }

        public Builder applicationName(final String applicationName) {
            helper.applicationName = applicationName;
            return this;
        }

        public Builder rootDir(final File rootDir) {
            helper.rootDir = rootDir;
            return this;
        }

        public Builder activeFilter(final Predicate<File> activeFilter) {
            helper.activeFilter = activeFilter;
            return this;
        }

        public Builder allServiceSettings(final Map<String, ServiceSettings> allServiceSettings) {
            helper.allServiceSettings = allServiceSettings;
            return this;
        }

        public Builder allOverriddenServiceSettings(final Map<String, OverriddenServiceSettings> allOverriddenServiceSettings) {
            helper.allOverriddenServiceSettings = allOverriddenServiceSettings;
            return this;
        }

        public Builder allServiceObjects(final Map<String, Object> allServiceObjects) {
            helper.allServiceObjects = allServiceObjects;
            return this;
        }

        public HttpOperationHelper build() {
            return helper;
        }
    }
}
