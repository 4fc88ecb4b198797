/*
 * Checks at bean level that at least one listed property is set. It follows the same order as its
 * companion: initialize stores the names, then isValid resolves each name's getter by
 * introspection and invokes it. A property counts when its value is non-null and not an empty
 * Optional, and any property type is accepted. Lookup or invocation failures surface as a
 * ValidationException, and the all-null case reports one violation naming every property.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NotAllNull;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.ValidationException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Optional;

public class NotAllNullValidator implements ConstraintValidator<NotAllNull, Object> {

  private String[] properties;

  @Override
  public void initialize(final NotAllNull annotation) {
    properties = annotation.properties();
  }

  @Override
  @SuppressWarnings("PMD.AvoidPrintStackTrace")
  public boolean isValid(final Object instance, final ConstraintValidatorContext context) {
    if (properties == null || properties.length == 0) {
      throw new IllegalArgumentException("At least one property should be set.");
    }

    try {
      final BeanInfo beanInfo = Introspector.getBeanInfo(instance.getClass());
      final PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

      PropertyDescriptor propertyDescriptor = null;

      for (final String property : properties) {
        // Reset for each name so a match from the previous property is not reused.
        propertyDescriptor = null;
        for (final PropertyDescriptor pd : propertyDescriptors) {
          if (pd.getName().equals(property)) {
            propertyDescriptor = pd;
          }
        }
        if (propertyDescriptor == null) {
          throw new IllegalArgumentException("no property for: " + property);
        }

        final Method getter = propertyDescriptor.getReadMethod();
        if (getter == null) {
          throw new IllegalArgumentException("no getter exists for: " + property);
        }

        final Object value = getter.invoke(instance);
        // Blank strings and empty collections still count as set here; only null and
        // Optional.empty() do not.
        if (value != null && !value.equals(Optional.empty())) {
          return true;
        }
      }
    } catch (final Exception e) {
      // Missing-property and missing-getter errors are thrown inside the try, so they reach the
      // caller wrapped.
      throw new ValidationException(e);
    }

    // Without disabling the default, the caller would also get the plain violation from the
    // annotation's message.
    context.disableDefaultConstraintViolation();
    context.buildConstraintViolationWithTemplate("{NotAllNull.message}").addNode(getPropertyNames())
        .addConstraintViolation();
    return false;
  }

  private String getPropertyNames() {
    final StringBuilder builder = new StringBuilder("[");
    for (final String property : properties) {
      builder.append(property).append(",");
    }
    // For {"x"} this builds "[x," and returns "[x]".
    return builder.substring(0, builder.length() - 1) + "]";
  }

}
