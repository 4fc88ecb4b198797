package com.ericsson.em.emc.hierarchies.counters;

import com.ericsson.em.emc.hierarchies.persistence.SharedCounterConfiguration;

/**
 * Interface for Shared counter import handler
 */
public interface SharedCounterImportHandler
{
    /**
     * Imports shared counters
     * 
     * @param sharedCounterConfiguration shared counter configuration to import
     * @param eventType IMPORT, OVERRIDE, APPEND_UPDATE
     */
    public void importSharedCounter( SharedCounterConfiguration sharedCounterConfiguration, String eventType ); 
    
    /**
     * Updates shared counters
     * 
     * @param counterId Id of shared counter configuration
     * @param newSharedCounterConfiguration new shared counter configuration
     * @param eventType IMPORT, OVERRIDE, APPEND_UPDATE
     */
    public void updateSharedCounter(long counterId, SharedCounterConfiguration newSharedCounterConfiguration, String eventType);
}
