package com.ericsson.ere.defs;

/**
 * Listener which is notified when {@link DataRepositoryModel} is updated.
 *
 */
public interface DataRepositoryModelListener {
  /**
   * Called once after each successful add or remove, on the thread that changed the repository.
   */
  void repositoryUpdated();
}
