/*
 * Empty local interface that gives the feature-registering startup bean its EJB view.
 */
package com.ericsson.em.emc.permission;

import jakarta.ejb.Local;

@Local
public interface CorePermissionManager {

}
