package com.ericsson.lwac.deployer;

/**
 * A utility interface used to decouple the naming implementation (eg: JNDI) to deployer specific implementation.
 *
 */
public interface ObjectDirectory {
   /**
    * Bind an object to a name.
    *
    * @param name
    * @param object
    */
   void bind(String name, Object object);

   /**
    * Look up the object bound to a name.
    *
    * @param name
    * @return the bound object
    * @throws DeploymentException
    * @throws ObjectNotFoundException
    */
   Object lookup(String name) throws DeploymentException, ObjectNotFoundException;

   /**
    * Remove the binding of a name.
    *
    * @param name
    */
   void unbind(String name);

   /**
    * Check whether a name is bound.
    *
    * @param name
    * @return true if the name is bound
    */
   boolean exists(String name);
}
