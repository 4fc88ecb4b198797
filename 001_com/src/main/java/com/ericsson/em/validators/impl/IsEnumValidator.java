/*
 * Accepts a string when it is exactly the name of a constant in the annotation's enum type. Null
 * passes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsEnum;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.lang.reflect.Field;

public class IsEnumValidator implements ConstraintValidator<IsEnum, String> {

    private Class<? extends Enum<?>> enumType;

    @Override
    public void initialize(IsEnum constraintAnnotation) {
        enumType = constraintAnnotation.type();
    }

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext arg1) {
        if (value == null) {
            return true;
        }
        // getFields returns public fields. Checking isEnumConstant excludes other public static
        // fields that an enum may declare. Names match case-sensitively, so "RED" matches the
        // constant RED and "red" does not.
        for (final Field field : enumType.getFields()) {
            if (field.isEnumConstant() && field.getName().equals(value)) {
                return true;
            }
        }
        return false;
    }

}
