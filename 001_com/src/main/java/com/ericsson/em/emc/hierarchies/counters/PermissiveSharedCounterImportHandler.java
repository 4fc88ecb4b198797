package com.ericsson.em.emc.hierarchies.counters;

import jakarta.ejb.Local;

/**
 * Imports or updates shared counters without validation.
 */
@Local
public interface PermissiveSharedCounterImportHandler extends SharedCounterImportHandler {

}
