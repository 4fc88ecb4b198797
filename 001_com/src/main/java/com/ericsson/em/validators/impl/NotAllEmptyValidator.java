/*
 * Checks at bean level that at least one listed property holds a non-blank value. initialize
 * stores the annotation's property names, and isValid must run after it. isValid looks up each
 * name's getter on the instance's class and returns true at the first one that qualifies. If none
 * qualifies, it replaces the default violation with one whose node is the bracketed name list.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NotAllEmpty;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.ValidationException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Optional;

public class NotAllEmptyValidator implements ConstraintValidator<NotAllEmpty, Object> {

  /**
   * Property names checked in annotation order; the first one that qualifies ends the check early.
   */
  private String[] properties;

  @Override
  public void initialize(final NotAllEmpty annotation) {
    properties = annotation.properties();
  }

  @Override
  @SuppressWarnings("PMD.AvoidPrintStackTrace")
  public boolean isValid(final Object instance, final ConstraintValidatorContext context) {
    if (properties == null || properties.length == 0) {
      throw new IllegalArgumentException("At least one property should be set.");
    }

    try {
      // A null instance makes getClass throw, and the catch below turns that into a
      // ValidationException.
      final BeanInfo beanInfo = Introspector.getBeanInfo(instance.getClass());
      final PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

      PropertyDescriptor propertyDescriptor = null;

      for (final String property : properties) {
        propertyDescriptor = null;
        // No break, so if names repeat, the last matching descriptor wins; a name with no match
        // leaves it null.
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

        // A String counts only when non-blank after trimming, so "  " does not satisfy the
        // constraint.
        if (String.class.equals(propertyDescriptor.getPropertyType())) {
          final String value = (String) getter.invoke(instance);
          if (value != null && !value.trim().isEmpty()) {
            return true;
          }
        } else if (Collection.class.isAssignableFrom(propertyDescriptor.getPropertyType())) {
          final Collection<?> value = (Collection<?>) getter.invoke(instance);
          if (value != null && !value.isEmpty()) {
            return true;
          }
        } else if (Optional.class.equals(propertyDescriptor.getPropertyType())) {
          final Optional<?> value = (Optional<?>) getter.invoke(instance);
          // An Optional counts when present and not holding the empty string.
          if (value != null && value.isPresent()
              && !value.equals(Optional.empty())
              && !value.equals(Optional.of(""))) {
            return true;
          }
        } else {
          // Any other property type fails the whole check rather than being skipped.
          throw new ValidationException("Unsupported field type: " + propertyDescriptor.getPropertyType().getSimpleName());
        }
      }
    } catch (final Exception e) {
      // Both IllegalArgumentExceptions and the unsupported-type error are thrown inside the try,
      // so callers see them wrapped in a ValidationException.
      throw new ValidationException(e);
    }

    context.disableDefaultConstraintViolation();
    context.buildConstraintViolationWithTemplate("{NotAllEmpty.message}").addNode(getPropertyNames())
        .addConstraintViolation();
    return false;
  }

  private String getPropertyNames() {
    final StringBuilder builder = new StringBuilder("[");
    for (final String property : properties) {
      builder.append(property).append(",");
    }
    // Drops the trailing comma, so {"a","b"} gives "[a,b]"; isValid rejects an empty array first,
    // so there is always one comma to drop.
    return builder.substring(0, builder.length() - 1) + "]";
  }

}
