/*
 * Local EJB contract for importing or updating a named shared counter configuration through a
 * validating or permissive handler, which must be registered first.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.counters.SharedCounterImportHandler;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;

import jakarta.ejb.Local;

@Local
public interface SharedCounterImportManager {

    public void importSharedCounter(SharedCounterConfiguration sharedCounterConfiguration, String name,
                                    boolean permissiveMode);

    public void updateSharedCounter(SharedCounterConfiguration sharedCounterConfiguration, String name,
                                    boolean permissiveMode);

    /**
     * The validating handler is needed for every call with permissiveMode false.
     */
    void registerValidatingSharedCounterImportHandler(SharedCounterImportHandler sharedCounterImportHandler);

    void registerPermissiveSharedCounterImportHandler(SharedCounterImportHandler sharedCounterImportHandler);
}
