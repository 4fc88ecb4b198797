package com.ericsson.ere.annotations;

import com.ericsson.ere.selectiontree.interfaces.PluginConfiguration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to be put on a type to name the interface used when defining the configuration of a plugin.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationClass {

  /**
   * @return the configuration interface.
   */
  Class<? extends PluginConfiguration> value();
}
