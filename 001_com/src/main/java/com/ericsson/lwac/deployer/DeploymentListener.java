package com.ericsson.lwac.deployer;

/**
 * Object deployment listener.
 * <br/>
 *
 * When all application objects have been bound, {@link #onDelayedDeployment(String, Class, Class, Object, DeploymentType)} is called.
 *
 */
public interface DeploymentListener {
   /**
    * Called when an object is deployed
    *
    * @param deploymentName
    * @param serviceInterface
    * @param serviceClass
    * @param serviceObject
    * @param deploymentType
    * @throws DeploymentException
    */
   void onDeployment(String deploymentName, Class<?> serviceInterface, Class<?> serviceClass, Object serviceObject, DeploymentType deploymentType)
         throws DeploymentException;

   /**
    * Same as above, but called when all the application objects have been bound
    *
    * @param deploymentName
    * @param serviceInterface
    * @param serviceClass
    * @param serviceObject
    * @param deploymentType
    * @throws DeploymentException
    */
   void onDelayedDeployment(String deploymentName, Class<?> serviceInterface, Class<?> serviceClass, Object serviceObject, DeploymentType deploymentType)
         throws DeploymentException;

   /**
    * Type of deployment.
    * <li>SESSION_BEAN - the deployment comes from a session bean</li>
    * <li>SERVICE - the deployment comes from a service</li>
    *
    */
   static enum DeploymentType {SESSION_BEAN, SERVICE}
}
