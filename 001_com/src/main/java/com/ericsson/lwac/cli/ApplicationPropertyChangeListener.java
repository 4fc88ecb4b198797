package com.ericsson.lwac.cli;

/**
 * Registered by clients who need to be notified when a property changes.
 */
public interface ApplicationPropertyChangeListener {
  /**
   * Notify the listener that a host property has been changed.
   *
   * @param property changed host property
   * @param value value of the changed property
   */
  void onPropertyChanged(final ApplicationProperties.ApplicationProperty property, final String value);
}
