/*
 * A class-level constraint: at least one of the named String bean properties must be non-null and
 * non-empty. initialize stores the names. isValid looks up each one via Introspector, calls its
 * getter and returns true at the first non-blank value. Any failure in the lookup or the call,
 * such as an unknown property or a missing getter, is wrapped in ValidationException. If every
 * property is blank, the violation is attached to a node that lists all the property names.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.NotAllBlank;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;
import jakarta.validation.ValidationException;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

public class NotAllBlankValidator implements ConstraintValidator<NotAllBlank, Object> {

    private String[] properties;

    @Override
    public void initialize(NotAllBlank annotation) {
        properties = annotation.properties();
    }

    @Override
    public boolean isValid(Object object, ConstraintValidatorContext context) {
        // This check runs at validation time. It sits outside the try, so it throws
        // IllegalArgumentException directly instead of wrapping it.
        if (properties == null || properties.length == 0) {
            throw new IllegalArgumentException("At least one property should be set.");
        }
        try {
            // A null object causes a NullPointerException here, which the catch wraps in
            // ValidationException.
            BeanInfo beanInfo = Introspector.getBeanInfo(object.getClass());
            PropertyDescriptor[] propertyDescriptors = beanInfo.getPropertyDescriptors();

            for (String property : properties) {
                PropertyDescriptor propertyDescriptor = null;
                for (PropertyDescriptor pd : propertyDescriptors) {
                    if (pd.getName().equals(property)) {
                        propertyDescriptor = pd;
                    }
                }
                if (propertyDescriptor == null) {
                    // This exception is thrown inside the try, so the caller sees it wrapped in
                    // ValidationException.
                    throw new IllegalArgumentException("no property for: " + property);
                }
                Method getter = propertyDescriptor.getReadMethod();

                if (getter == null) {
                    throw new IllegalArgumentException("no getter exists for: " + property);
                }
                // A property that is not a String throws ClassCastException, which is also
                // wrapped. Only null or "" count as blank, so "  " makes the object valid.
                String value = (String) getter.invoke(object);
                if (value != null && !value.equals("")) {
                    return true;
                }
            }
        }
        catch (Exception e) {
            throw new ValidationException(e);
        }
        // Reached only when every listed property is null or empty.
        context.disableDefaultConstraintViolation();
        context.buildConstraintViolationWithTemplate("{NotAllBlank.message}")
                .addNode(getPropertyNames())
                .addConstraintViolation();
        return false;
    }

    private String getPropertyNames() {
        StringBuilder builder = new StringBuilder("[");
        for (String property : properties) {
            builder.append(property).append(",");
        }
        // Drops the trailing comma: the properties a and b produce "[a,b]". properties always has
        // at least one entry here, because isValid throws earlier when it is empty.
        return builder.substring(0, builder.length() - 1) + "]";
    }

}
