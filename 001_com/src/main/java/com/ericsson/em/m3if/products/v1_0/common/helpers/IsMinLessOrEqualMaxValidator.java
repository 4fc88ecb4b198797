/*
 * Class-level check that a customer identifier's minimum length does not exceed its maximum. If
 * either bound is missing the check passes, and other constraints report the missing value.
 */
package com.ericsson.em.m3if.products.v1_0.common.helpers;

import com.ericsson.em.m3if.products.v1_0.common.CustomerIdentifierLengthValue;
import com.ericsson.em.m3if.products.v1_0.common.CustomerIdentifierValidator;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsMinLessOrEqualMaxValidator implements ConstraintValidator<IsMinLessOrEqualMax, CustomerIdentifierValidator>{

    @Override
    public void initialize(IsMinLessOrEqualMax constraintAnnotation) { }

    @Override
    public boolean isValid(CustomerIdentifierValidator value, ConstraintValidatorContext context)
    {
        CustomerIdentifierLengthValue min = value.getMinLength();
        CustomerIdentifierLengthValue max = value.getMaxLength();
        
        // With one bound absent there is nothing to compare, so this check accepts the object.
        if(min == null || max == null)
        {
            return true;
        }

        // Example: min 5 and max 3 compare above zero, so the object is rejected. Equal bounds of
        // 4 and 4 compare to zero and pass.
        return min.getValueAsInteger().compareTo(max.getValueAsInteger()) <= 0;
    }
}
