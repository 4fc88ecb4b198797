/*
 * Collects the class names of HTTP operations and, after construction, registers itself with each
 * HttpOperationService named in configuration. The setters must be called before postConstruct. It
 * looks up each comma-separated JNDI name through the supplied Context, or through a new
 * InitialContext when none was set, and passes this container to each service. It then appends
 * those optional class names that this bean's class loader can load.
 */
package com.ericsson.lwac.http;

import com.ericsson.lwac.deployer.service.Service;
import com.google.common.collect.ImmutableList;

import jakarta.annotation.PostConstruct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Contains all HTTP operations.
 */
@Service
public class HttpOperationContainerBean implements HttpOperationContainer {

    private List<String> operationClasses = new ArrayList<>();

    private List<String> optionalOperationClasses = Collections.emptyList();

    private String operationServices[];

    private static final Logger logger = LoggerFactory.getLogger(HttpOperationContainerBean.class);

    private Context context;

    @Override
    public List<String> getOperationClasses() {
        // Returns an immutable snapshot, so later additions of optional classes are seen only by
        // callers that ask again.
        return ImmutableList.copyOf(operationClasses);
    }

    public void setOperationClasses(final List<String> operationClasses) {
        this.operationClasses = new ArrayList<>(operationClasses);
    }


    public void setOptionalOperationClasses(final List<String> optionalOperationClasses) {
        this.optionalOperationClasses = new ArrayList<>(optionalOperationClasses);
    }

    public void setOperationServices(final String operationServices) {
        // Entries are not trimmed, so 'a, b' looks up ' b'.
        this.operationServices = operationServices.split(",");
    }

    public void setContext(final Context context) {
        this.context = context;
    }

    /* Leaking 'this' reference to HttpOperationService */
    @SuppressWarnings({"PMD.ConstructorCallsOverridableMethod"})
    @PostConstruct
    public void postConstruct() throws Exception {
        // Registration runs before optional classes are evaluated, so a service that reads the
        // list during registration sees only the mandatory names.
        registerOperationContainers();
        evaluateOptionalOperations();
    }

    private void registerOperationContainers() throws NamingException {
        if (context == null) {
            context = new InitialContext();
        }
        for (final String operationServiceName : operationServices) {
            final HttpOperationService operationService = (HttpOperationService) context.lookup(operationServiceName);
            operationService.registerOperationContainer(this);
        }
    }

    private void evaluateOptionalOperations() {
        for (final String operation : optionalOperationClasses) {
            try {
                // Classes are checked against the loader of this bean, so an optional class
                // packaged inside the deployment is found as well.
                HttpOperationContainerBean.class.getClassLoader().loadClass(operation);
                operationClasses.add(operation);
            } catch (final ClassNotFoundException e) {
                // A missing optional class is skipped and logged at debug level only.
                logger.debug("Ignoring optional operation {}", operation);
            }
        }
    }

}
