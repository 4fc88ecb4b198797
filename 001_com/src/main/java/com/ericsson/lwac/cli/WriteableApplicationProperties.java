package com.ericsson.lwac.cli;

import com.ericsson.lwac.ConfigurationException;

/**
 * Application properties with the ability to write properties.
 */
public interface WriteableApplicationProperties extends ApplicationProperties {
  /**
   * Updates the property in memory.
   *
   * @param property the property to update
   * @param value the new value
   * @throws ConfigurationException if the value doesn't pass validation
   */
  void setProperty(final ApplicationProperty property, final String value) throws ConfigurationException;

  /**
   * Updates the property in memory.
   *
   * @param name the name of property to update
   * @param value the new value
   * @throws ConfigurationException if the value doesn't pass validation
   */
  void setProperty(final String name, final String value) throws ConfigurationException;

}
