package com.ericsson.em.validators.impl;

import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.ValidationException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Common functionalities for property validators to check if at most one / exactly one of the given properties
 * is not null.
 */
public abstract class AbstractNumberOfPropertiesSetValidatorBase {

    /**
     * Filled by the subclass initialize. It must name at least two bean properties, which is
     * checked on every isValid call.
     */
    protected String[] properties;

    /**
     * Receives how many of the listed properties returned a non-null value from their getter.
     */
    protected abstract boolean isNumberOfNonNullOk(int number);

    protected abstract String getMessageTemplateName();

    /**
     * Validates the initial properties.
     * @param value the bean instance to validate
     * @param context context in which the constraint is evaluated
     * @return if expected number of properties are found to be set
     */
    protected boolean isValid(Object value, ConstraintValidatorContext context) {
        // A misconfigured annotation throws instead of producing a violation.
        if (properties == null || properties.length < 2) {
            throw new IllegalArgumentException("At least two properties should be set.");
        }
        try {
            // A null bean throws NullPointerException here. Like every other failure in this
            // block, it is rethrown as ValidationException.
            BeanInfo beanInfo = Introspector.getBeanInfo(value.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
            int nonNull = 0;
            for (String property : properties) {
                // Each name must match a bean property that has a getter. Otherwise
                // IllegalArgumentException is thrown, and it is wrapped at the catch below.
                if (getValue(value, propertyDescriptors, property) != null) {
                    nonNull++;
                }
            }
            if (isNumberOfNonNullOk(nonNull)) {
                return true;
            }
        } catch (Exception ex) {
            throw new ValidationException(ex);
        }
        // The default message is replaced by the subclass template, attached to a node listing
        // every checked property.
        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate(getMessageTemplateName()).addNode(getPropertyNames())
                .addConstraintViolation();
        return false;
    }

    private static Object getValue(Object value, PropertyDescriptor[] propertyDescriptors, String property)
            throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        PropertyDescriptor propertyDescriptor = getPropertyDescriptor(propertyDescriptors, property);
        if (propertyDescriptor == null) {
            throw new IllegalArgumentException("no property for: " + property);
        }
        Method getter = propertyDescriptor.getReadMethod();
        if (getter == null) {
            throw new IllegalArgumentException("no getter exists for: " + property);
        } else {
            return getter.invoke(value);
        }
    }

    /**
     * Names follow bean introspection, so getEmail() is found under "email". The first descriptor
     * with that exact name wins.
     */
    private static PropertyDescriptor getPropertyDescriptor(PropertyDescriptor[] propertyDescriptors, String property) {
        for (PropertyDescriptor pd : propertyDescriptors) {
            if (pd.getName().equals(property)) {
                return pd;
            }
        }
        return null;
    }

    /**
     * Returns a string containing all property names that were verified against the criteria.
     */
    private String getPropertyNames() {
        // For {"email","phone"} this gives "[email,phone]".
        String csv = Arrays.stream(properties).collect(Collectors.joining(","));
        return "[" + csv + "]";
    }
}
