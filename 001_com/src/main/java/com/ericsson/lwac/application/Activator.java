package com.ericsson.lwac.application;

import com.ericsson.lwac.versions.Version;

/**
 * Activator service that is called by the platform when activating a new version of the application.
 */
public interface Activator {

  /**
   * Callback to notify modules that the application is being activated.
   *
   * @param oldVersion the old version of the application
   * @param newVersion the new version of the application
   * @throws ActivationException if the activation fails
   */
  public void onActivate(final Version oldVersion, final Version newVersion) throws ActivationException;
}
