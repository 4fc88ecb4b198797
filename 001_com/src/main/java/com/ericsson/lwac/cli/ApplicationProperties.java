package com.ericsson.lwac.cli;

import com.ericsson.lwac.ValidationException;

import java.util.Map;

/**
 * Provides access to well-defined application properties. Implementers typically provide optimized access to cached values.
 * <p>
 * Property results are cached at initialization time and <em>not</em> changed during the lifetime of the application unless using
 * {@link WriteableApplicationProperties}.
 */
public interface ApplicationProperties {

  /**
   * Returns {@code true} if the property is set or contains a default value, {@code false} otherwise. See {@link #getProperty(ApplicationProperty)}
   * for details.
   *
   * @param property the property to check
   * @return {@code true} if the property is available, {@code false} otherwise
   */
  boolean contains(final ApplicationProperty property);

  /**
   * Returns {@code true} if the property is set or contains a default value, {@code false} otherwise. See {@link #getProperty(ApplicationProperty)}
   * for details.
   *
   * @param name the name of the property to check
   * @return {@code true} if the property is available, {@code false} otherwise
   */
  boolean contains(final String name);

  /**
   * Return the property, returning the default value if the property is not found.
   *
   * @param property the property to obtain
   * @return the value of the property, or {@code null}
   */
  String getProperty(final ApplicationProperty property);

  /**
   * Prefer {@link #getProperty(ApplicationProperty)} which ensures injected default values are correctly reported. Only use this method when
   * accessing arbitrary property information, perhaps by specifying a default value at runtime.
   *
   * @param name the name of the property to obtain
   * @param defaultValue the default value if the property is not found.
   * @return the string value of the property or {@code null} if not defined and no defaultValue is provided.
   */
  String getProperty(final String name, final String defaultValue);

  /**
   * Prefer {@link #getProperty(ApplicationProperty)} with enumeration type {@link ApplicationProperty} types to access defaulted values and
   * validation where specified. Only use this method when implicitly accessing a property name specified in a runtime file loaded by the
   * application.
   *
   * @param name the name of the property to obtain
   * @return the string value of the property
   */
  String getProperty(final String name);

  /**
   * Returns an immutable, standard map containing the internal copy of loaded properties. The returned map will contain all non-null properties
   * currently set in the system, i.e. it is not necessary for callers to evaluate properties on an individual basis.
   * <p>
   * The returned value will contain all propteries loaded from the kubernates config-map.
   * <p>
   * Callers must take care not to modify the contents of the returned {@link Map}.
   *
   * @return the properties for the application
   */
  Map<String, String> getInternalCopy();

  /**
   * Register an {@link ApplicationPropertyChangeListener} for changes to the given set of properties.
   *
   * @param applicationPropertyListener the listener for changes
   * @param hostProperties the set of properties the listener is interested in
   */
  public void registerApplicationPropertyChangeListener(final ApplicationPropertyChangeListener applicationPropertyListener, final ApplicationProperty... hostProperties);

  /**
   * Register property names with the given default values with the underlying service.
   * <p>
   * This allows any property retrieved from {@link ApplicationProperties} to be loaded with a default value.
   *
   * @param properties the properties to register
   */
  public void registerApplicationProperty(final ValidatableApplicationProperty... properties);

  /**
   * The property.
   */
  interface ApplicationProperty {
    /**
     * Return the underlying property name. If the property is locally-defined by a library, it is best practise to name this the fully-qualified
     * name of the property.
     *
     * @return the name of the property
     */
    String getPropertyName();

    /**
     * Optional default value.
     *
     * @return the default value for the property or {@code null}.
     */
    default String getDefaultValue() {
      // A null default means getProperty(ApplicationProperty) may return null when the property is
      // unset.
      return null;
    }
  }

  /**
   * A property that declares a {@link #validate(String)} method that is called during application initialization.
   */
  interface ValidatableApplicationProperty extends ApplicationProperty {
    /**
     * Validate the application property type.
     *
     * @param propertyValue the value to validate
     * @throws ValidationException if the value cannot be validated
     */
    void validate(final String propertyValue) throws ValidationException;
  }

}
