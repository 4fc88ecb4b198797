/*
 * Singleton EJB that implements HttpContextManager by forwarding each call, with its arguments
 * unchanged, to one HttpOperationHelper. postConstruct builds that helper after the container has
 * injected the four resources. The three operations depend on postConstruct having run, because
 * until then helper is null. Each operation is limited to callers in ROLE_ADMIN.
 */
package com.ericsson.lwac.http.cli;

import com.ericsson.lwac.deployer.ApplicationContext;
import com.ericsson.lwac.deployer.MainDeployer;
import com.ericsson.lwac.http.cli.domain.ServiceFile;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.repository.ReadOnlyOfflineRepository;

import jakarta.annotation.Nullable;
import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.annotation.security.RolesAllowed;
import jakarta.ejb.Singleton;

import java.io.IOException;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Singleton component that delegates the http context operations to a single {@link HttpOperationHelper}
 * built from the application context, the Kubernetes client, the repository and the MainDeployer.
 */
@Singleton
public class HttpContextManagerBean implements HttpContextManager {

    /**
     * Assigned only in postConstruct, and shared by every caller of the singleton.
     */
    private HttpOperationHelper helper;

    @Resource
    private ApplicationContext applicationContext;

    @Resource
    private KubernetesApiClient apiClient;

    @Resource
    private ReadOnlyOfflineRepository repository;

    @Resource
    private MainDeployer mainDeployer;

    @RolesAllowed({"ROLE_ADMIN"})
    @Override
    public String createAll(boolean force) throws IOException {
        return helper.createAll(force);
    }

    @RolesAllowed({"ROLE_ADMIN"})
    @Override
    public String create(String templateName, String context, String authenticationProvider, String errorHandler, String comment, boolean onlyTemplates, boolean force) throws XPathExpressionException, IOException, ParserConfigurationException, ClassNotFoundException, SAXException {
        return helper.create(templateName, context, authenticationProvider, errorHandler, comment, onlyTemplates, force);
    }

    @RolesAllowed({"ROLE_ADMIN"})
    @Override
    public List<ServiceFile> getContextServiceFiles(boolean isListProperties, @Nullable String inputContext) throws IOException, XPathExpressionException, ParserConfigurationException, SAXException {
        return helper.getContextServiceFiles(isListProperties, inputContext);
    }

    /**
     * Callback shape for rewriting a context XML Document: it takes a StringBuilder for output
     * text together with the document, returns the resulting Document, and may throw
     * XPathExpressionException.
     */
    public interface ContextXmlTransformer {
        Document transform(StringBuilder outBuf, Document doc) throws XPathExpressionException;
    }

    @PostConstruct
    public void postConstruct() {
        // The application name, the root directory and the MainDeployer settings and service
        // objects are read once, here. The helper treats a file as active when the repository
        // reports its path as an enabled service file.
        helper = HttpOperationHelper
                .newBuilder()
                .apiClient(apiClient)
                .applicationName(applicationContext.getApplicationName())
                .rootDir(applicationContext.getApplicationRoot())
                .activeFilter(file -> repository.isServiceFileEnabled(file.toPath()))
                .allServiceSettings(mainDeployer.getAllServiceSettings())
                .allOverriddenServiceSettings(mainDeployer.getAllOverriddenServiceSettings())
                .allServiceObjects(mainDeployer.getAllServiceObjects())
                .build();
    }
}
