/*
 * Reads the condition property through JavaBeans introspection. Only when that property is
 * non-null are the required properties read, and the first null one makes the bean fail.
 * Configuration checks run on every call and throw IllegalArgumentException directly. Errors found
 * while reading properties are wrapped as ValidationException.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.ConditionallyRequired;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.ValidationException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Checks that all required properties are set whenever the condition property is set. On failure the default
 * violation is replaced by one naming the condition and the required properties.
 */
public class ConditionallyRequiredValidator implements ConstraintValidator<ConditionallyRequired, Object> {

    /**
     * The property that activates the validation of the properties specified in the <code>required</code>
     * attribute.
     */
    private String condition;

    /**
     * The properties for which this constraint is enforced.
     */
    private String[] required;

    @Override
    public void initialize(ConditionallyRequired annotation) {
        condition = annotation.condition();
        required = annotation.required();
    }

    @Override
    public boolean isValid(Object value, ConstraintValidatorContext context) {
        // These checks run on each validation, not in initialize, so a bad annotation surfaces
        // only when a bean is first validated.
        if (condition == null) {
            throw new IllegalArgumentException("The condition property must be set.");
        }
        if (required == null || required.length == 0) {
            throw new IllegalArgumentException("At least one required property must be set.");
        }
        // Starts true so that a bean whose condition value is null passes without any required
        // getter being called.
        boolean allOk = true;
        try {
            // A null bean fails at getClass, and that exception is wrapped like any other.
            BeanInfo beanInfo = Introspector.getBeanInfo(value.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();
            if (getValue(value, propertyDescriptors, condition) != null) {
                for (String property : required) {
                    Object propertyValue = getValue(value, propertyDescriptors, property);
                    if (propertyValue == null) {
                        allOk = false;
                        // Stops at the first null, so later required properties are never read.
                        // With required {a,b}, a null a returns false even if b is not a property
                        // at all.
                        break;
                    }
                }
            }
        } catch (Exception ex) {
            // Also wraps the IllegalArgumentException that getValue throws for an unknown property
            // or a property without a getter.
            throw new ValidationException(ex);
        }
        if (allOk) {
            return true;
        }
        context.disableDefaultConstraintViolation();
        // The violation path gets two nodes: the condition name, then the bracketed list, for
        // example "[a,b]".
        context.buildConstraintViolationWithTemplate("{ConditionallyRequired.message}").addNode(condition)
                .addNode(getPropertyNames()).addConstraintViolation();
        return false;
    }

    private Object getValue(Object value, PropertyDescriptor[] propertyDescriptors, String property)
            throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        PropertyDescriptor propertyDescriptor = null;
        // Compares names exactly and scans every descriptor.
        for (PropertyDescriptor pd : propertyDescriptors) {
            if (pd.getName().equals(property)) {
                propertyDescriptor = pd;
            }
        }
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
     * Returns a string containing all property names that were verified against the criteria.
     */
    private String getPropertyNames() {
        StringBuilder builder = new StringBuilder("[");
        for (String property : required) {
            builder.append(property).append(",");
        }
        // Each name is appended with a trailing comma, so the last character is cut off. For
        // {a,b}, "[a,b," becomes "[a,b]". isValid guarantees required is non-empty, so there is
        // always a comma to remove.
        return builder.substring(0, builder.length() - 1) + "]";
    }
}
