package com.ericsson.lwac.deployer;

import com.ericsson.lwac.deployer.service.ServicePreStopException;
import com.ericsson.lwac.deployer.service.ServiceStartException;
import com.ericsson.lwac.deployer.service.ServiceStopException;
import com.ericsson.lwac.settings.OverriddenServiceSettings;
import com.ericsson.lwac.settings.ServiceSettings;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The main deployment interface. Implementations are responsible for installing, injecting and binding application objects
 * and for the lifecycle of the services.
 */
public interface MainDeployer extends ObjectDirectory {

   /**
    * Distinguishes session beans from services; it mirrors DeploymentListener.DeploymentType.
    */
   public enum BeanType {
      SESSION, SERVICE
   }

   /**
    *  Low level method to install arbitrary service class
    *
    * @param serviceClass
    * @return the installed service
    * @throws ObjectNotFoundException
    * @throws DeploymentException
    */
   <T> T installService(Class<T> serviceClass) throws ObjectNotFoundException, DeploymentException;

   /**
    * Install the object described by the given deploy descriptor.
    *
    * @param deployDescriptor
    * @return the installed object
    * @throws ObjectNotFoundException
    * @throws DeploymentException
    *
    */
   Object install(String deployDescriptor) throws ObjectNotFoundException, DeploymentException;

   /**
    * Install the object specified by the class.
    * The object is instantiated and returned properly deployed to the developer
    *
    * @param c
    * @return the installed object
    * @throws ObjectNotFoundException
    * @throws DeploymentException
    */
   public <T> T install(Class<T> c) throws ObjectNotFoundException, DeploymentException;

   /**
    * Scans the application for deployable classes.
    *
    * @param deployServices  To be used when scanning for services to be deployed.
    * @throws ClassNotFoundException
    * @throws IOException
    */
   void scan(boolean deployServices) throws ClassNotFoundException, IOException;

   /**
    * Force creation of a class (non session bean)
    *
    * @throws ObjectNotFoundException
    */
   <T> T create(Class<T> c) throws ObjectNotFoundException, DeploymentException;

   /**
    * Insert declared dependencies in an object provided by the MainDeployer
    *
    * @throws ObjectNotFoundException
    */
   <T> T inject(T bean) throws ObjectNotFoundException, DeploymentException;

   /**
    * Adds a callback listener on deployment of beans. The callback added here is invoked at deployment for all deployed beans.
    *
    * @param deploymentListener
    *           to add
    */
   void addDeploymentListener(DeploymentListener deploymentListener);

   /**
    * Resolves all root classes of EJB beans
    */
   Set<Class<?>> getAllEjbClasses();

   /**
    * Retrieves a collection containing all classes that implement a service
    *
    * @return {@link Collection}, empty by default
    */
   default Collection<Object> getAllServices() {
      // These defaults return immutable empty collections, so callers can't tell "no services"
      // from "not supported", and adding to the result throws UnsupportedOperationException.
      return Collections.emptyList();
   }

   /**
    * Retrieves all service objects by name
    *
    * @return {@link Map}, empty by default
    */
   default Map<String, Object> getAllServiceObjects() {
      // The keys are service names, and the values are the service objects.
      return Collections.emptyMap();
   }

   /**
    * Maps service implementation classes ({@link String}) to service/interface classes ({@link String})
    *
    *
    * @return {@link Map}, empty by default
    */
   default Map<String, String> getAllServiceNames() {
      // The key is the implementation class name and the value is the service or interface class
      // name.
      return Collections.emptyMap();
   }

   /**
    * Retrieves a collection containing actual annotation settings for all implementation classes that implement a service. Returns both default settings
    * and (possible) settings overridden via a properties file.
    *
    * @return {@link Map}, empty by default
    */
   default Map<String, ServiceSettings> getAllServiceSettings() {
      // Gives the effective settings, merging the annotation defaults with any overrides from a
      // properties file.
      return Collections.emptyMap();
   }

   /**
    * Retrieves a collection containing settings overridden via a properties for all implementation classes that implement
    * a service
    *
    * @return {@link Map}, empty by default
    */
   default Map<String, OverriddenServiceSettings> getAllOverriddenServiceSettings() {
      // Holds only the properties-file overrides, so a service without overrides may be missing
      // from this map.
      return Collections.emptyMap();
   }

   /**
    * Starts all the services
    */
   void startServices() throws ServiceStartException;

   /**
    * Runs the post-start step of the services.
    */
   void postStartServices() throws ServiceStartException;

   /**
    * Called before the services are stopped.
    */
   default void preStopServices() throws ServicePreStopException {
      //It is OK to not implement
   }

   /**
    * Stops all the services.
    *
    * @throws ServiceStopException
    */
   void stopServices() throws ServiceStopException;

   /**
    * Checks if the required validation steps are implemented
    * for this type of deployment
    */
   DeploymentValidationResult validateDeployment();
}
