/*
 * Routes shared counter configuration imports and updates to one of two registered handlers,
 * chosen by the permissiveMode argument. An update first looks up the stored configuration by name
 * and passes its id along with the new data. A non-permissive call made before a validating
 * handler is registered throws MissingValidatingSharedCounterImportManagerException.
 */
package com.ericsson.em.emc.hierarchies;

import com.ericsson.em.emc.hierarchies.counters.SharedCounterImportHandler;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;
import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfigurationDAO;

import jakarta.ejb.EJB;
import jakarta.ejb.Singleton;

@Singleton
public class SharedCounterImportManagerBean implements SharedCounterImportManager {

    @EJB
    private SharedCounterConfigurationDAO sharedCounterConfigurationDAO;

    /**
     * Both handlers stay null until the register methods run; only the validating one is checked
     * for null before use.
     */
    private SharedCounterImportHandler validatingSharedCounterImportHandler;
    private SharedCounterImportHandler permissiveSharedCounterImportHandler;

    @Override
    public void importSharedCounter(SharedCounterConfiguration sharedCounterConfiguration, String name,
                                    boolean permissiveMode) {
        if (permissiveMode) {
            permissiveSharedCounterImportHandler.importSharedCounter(sharedCounterConfiguration, name);
        } else {
            if (validatingSharedCounterImportHandler == null) {
                throw new MissingValidatingSharedCounterImportManagerException();
            }
            validatingSharedCounterImportHandler.importSharedCounter(sharedCounterConfiguration, name);
        }
    }

    @Override
    public void updateSharedCounter(SharedCounterConfiguration sharedCounterConfiguration, String name,
                                    boolean permissiveMode) {
        // The stored configuration is found by the same name the caller passes, and its id tells
        // the handler which record to replace.
        SharedCounterConfiguration existingSharedCounterConfiguration =
                sharedCounterConfigurationDAO.findByName(name);
        if (permissiveMode) {
            permissiveSharedCounterImportHandler.updateSharedCounter(existingSharedCounterConfiguration.getId(),
                    sharedCounterConfiguration, name);
        } else {
            if (validatingSharedCounterImportHandler == null) {
                throw new MissingValidatingSharedCounterImportManagerException();
            }
            validatingSharedCounterImportHandler.updateSharedCounter(existingSharedCounterConfiguration.getId(),
                    sharedCounterConfiguration, name);
        }
    }

    /**
     * A later registration replaces the earlier handler, and the singleton keeps it for all later
     * calls.
     */
    @Override
    public void registerValidatingSharedCounterImportHandler(SharedCounterImportHandler sharedCounterImportHandler){
        validatingSharedCounterImportHandler = sharedCounterImportHandler;
    }

    @Override
    public void registerPermissiveSharedCounterImportHandler(SharedCounterImportHandler sharedCounterImportHandler){
        permissiveSharedCounterImportHandler = sharedCounterImportHandler;
    }

}
