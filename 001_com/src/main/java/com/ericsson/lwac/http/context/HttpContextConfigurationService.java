package com.ericsson.lwac.http.context;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.deployer.DeploymentException;
import com.ericsson.lwac.deployer.ObjectNotFoundException;
import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.http.context.persistence.ContextDetails;
import com.ericsson.lwac.http.context.persistence.OperationDetails;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.naming.NamingException;

/**
 * Interface for the higher level functionality to configure an HTTP or WebSocket context.
 */
public interface HttpContextConfigurationService extends ServiceLifecycle {

    /**
     * Creates a context, containing the corresponding list of operations.
     * <p>
     * This will fail if the context with the same name already exists, or any of the provided operations already exist under any context.
     * </p>
     * The creation of a context will not activate the operations. This is achieved by {@link #addOperationToContext(String, String, ContextDetails)}.
     *
     * @param contextDetails The context details.
     * @param operations The corresponding list of operations. This list may be empty.
     * @param newCn          Flag if the certificate with a newly generated private key should be deployed.
     * @throws ObjectNotFoundException     if one of the provided operations does not exist, if any of the specified security artifacts does not exist.
     * @throws DeploymentException         if there was any issue in deploying any of the operations or their dependencies.
     * @throws NamingException             if the context is already registered
     * @throws ExecutionException          if there was any issue submitting generation requests.
     */
    void createContext(final ContextDetails contextDetails, final List<OperationDetails> operations, final boolean newCn)
            throws ObjectNotFoundException, DeploymentException, NamingException, ExecutionException;

    /**
     * Removes a context, effectively removing any of its operations from the list of responses.
     *
     *
     * @param contextName The name of the context to be deleted
     * @param contextDetails The corresponding durable context data (null if no such context/ContextDetails exist)
     * @throws NamingException If the context could not be de-registered during the removal.
     * @throws IllegalStateException On an illegal state of the context
     */
    void deleteContext(final String contextName, ContextDetails contextDetails) throws NamingException;

    /**
     * Deletes all contexts
     */
    void deleteAllContexts();

    /**
     * Updates a context with new details, including changing the current list of operations.
     *
     * @param contextName The name of the context to be updated
     * @param oldContextDetails The corresponding durable context data
     * @param newContextDetails The corresponding list of new details
     * @throws ExecutionException      On an error with the certificate generation execution
     * @throws NamingException         On an error when de-registering the context
     * @throws ObjectNotFoundException On an error with the certificate generation execution
     * @throws DeploymentException     On any issue in deploying the operations and their dependencies( including any security artifacts)
     */
    void updateContext(String contextName, ContextDetails oldContextDetails, ContextDetails newContextDetails)
            throws ExecutionException, NamingException, ObjectNotFoundException, DeploymentException;

    /**
     * Adds an operation to an existing context and activates it.
     * <p>
     * This call will fail if the context does not exists, or if the provided operation already exist under any context.
     * </p>
     *
     * @param contextName   The context name under which the operation is to be activated
     * @param operationName The name of the operation to be activated
     * @param contextDetails The durable context data
     * @throws ObjectNotFoundException This is only to keep the contract, but since the operation must be already deployed,
     *                                 no new deployments should be needed
     * @throws DeploymentException     This is only to keep the contract, but since the operation must be already deployed,
     *                                 no new deployments should be needed
     * @throws NamingException         If the context could not be reconstructed during the update
     */
    void addOperationToContext(String contextName, String operationName, ContextDetails contextDetails)
            throws ObjectNotFoundException, DeploymentException, NamingException;

    /**
     * Removes the provided operation from the provided context.
     * <p>
     * If this is the last action of the provided context, it will also be deleted.
     * </p>
     *
     * @param contextName   The context name from which the operation is to be removed
     * @param operationName The name of the operation to be removed
     * @param contextDetails The durable context data
     * @param operationDetails The details of the operation to be removed
     * @throws NamingException If the context could not be reconstructed during the update
     */
    void removeOperationFromContext(String contextName, String operationName, ContextDetails contextDetails, OperationDetails operationDetails) throws NamingException;

    /**
     * Retrieves existing contexts and their operations
     *
     * @return a map containing the existing contexts and their operations
     */
    Map<ContextDetails, List<OperationDetails>> getAllContextData();

    /**
     * Persists (creates) the context details and operations in the durable storage.
     *
     * @param contextDetails The details of the context to be created.
     * @param operationDetails A list of operations associated with the context.
     * @param versionResolver  Reference to the version resolver details.
     */
    void persistContextDetailsAndOperations(ContextDetails contextDetails, List<OperationDetails> operationDetails, Optional<ContextDetails> versionResolver);

    /**
     * Retrieves the context details associated with the given context name.
     *
     * @param contextName The name of the context to search for.
     * @return An optional containing the context details if found, otherwise an empty optional.
     */
    Optional<ContextDetails> getContextDetails(String contextName);

    /**
     * Retrieves a list of operation details associated with the specified context.
     *
     * @param contextDetails The context for which to retrieve the operation details.
     * @return A list of operation details associated with the specified context.
     */
    List<OperationDetails> getOperationDetails(ContextDetails contextDetails);

    /**
     * Verifies if the specified module is enabled or not.
     *
     * @param moduleName the module name
     * @return true if the module is enabled, false otherwise.
     */
    boolean isModuleEnabled(String moduleName);
}
