package com.ericsson.em.emc.hierarchies.cli;

import jakarta.ejb.Remote;

import java.util.Collection;

/**
 * Handles creation and updates of shared counter configurations
 */
@Remote
public interface SharedCounterConfigurationCliManager {

    /**
     * Creates a new shared counter configuration object using the provided JSON data
     * 
     * @param serializedData
     *            representation of a shared counter configuration
     * @param name
     *            unique name for the configuration {@link SharedCounterConfiguration#getName()}, not needed when the
     *            serialized data has name
     * @return name of created shared counter configuration
     */
    String createSharedCounterConfiguration(String serializedData, String name);

    /**
     * Creates a new shared counter configuration object using the provided JSON data
     * 
     * @param serializedData
     *            representation of a shared counter configuration
     * @param name
     *            unique name for the configuration {@link SharedCounterConfiguration#getName()}, not needed when the
     *            serialized data has name
     * @param permissiveMode
     *            import in permissive mode. In permissive mode, import succeeds even though possible issues are
     *            detected
     * @return name of created shared counter configuration
     */
    String createSharedCounterConfiguration(String serializedData, String name, boolean permissiveMode);

    /**
     * Exports the shared counter configuration as a string representation.
     * 
     * @param name
     *            existing shared counter configuration
     */
    String exportSharedCounterConfiguration(String name);

    /**
     * Updates an existing shared counter configuration using the provided JSON data.
     * 
     * @param serializedData
     *            shared counter configuration data in JSON format
     * @param name
     *            name of existing shared counter configuration
     */
    void updateSharedCounterConfiguration(String serializedData, String name);

    /**
     * Updates an existing shared counter configuration using the provided JSON data.
     * 
     * @param serializedData
     *            shared counter configuration data in JSON format
     * @param name
     *            name of existing shared counter configuration
     * @param permissiveMode
     *            updates counters in permissive mode. in permissive mode, this method succeeds even though possible
     *            issues are detected
     */
    void updateSharedCounterConfiguration(String serializedData, String name, boolean permissiveMode);

    /**
     * Get names of all shared counter configurations
     * 
     * @return shared counter configuration names
     */
    Collection<String> getSharedCounterConfigurationNames();
}
