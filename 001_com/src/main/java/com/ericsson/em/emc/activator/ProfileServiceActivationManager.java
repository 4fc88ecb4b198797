/*
 * Local EJB contract EmcActivator uses to add the new approval-viewing permission.
 */
package com.ericsson.em.emc.activator;

import jakarta.ejb.Local;

@Local
public interface ProfileServiceActivationManager {
    void insertIntoProfileServicesWithNewAdminPermission();
}
