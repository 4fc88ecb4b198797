/*
 * Accepts null or a "major.minor" string in which each part is a whole number from 0 to 99. Every
 * failure travels as an IllegalArgumentException: the wrong number of parts, a
 * NumberFormatException (a subclass) from Short.parseShort, or verify.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsVersionString;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

public class IsVersionStringValidator implements ConstraintValidator<IsVersionString, String> {

    @Override
    public void initialize(IsVersionString parameters) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        boolean isValid = true;
        try {
            if (value != null) {
                // split drops trailing empty strings, so "1." gives one part and fails, and
                // "1.2.3" gives three and fails too.
                String[] parts = value.split("\\.");
                if (parts.length != 2) {
                    throw new IllegalArgumentException("Version not in MM.mm format");
                }
                // parseShort accepts a leading sign, so "+1.05" passes, while "-1.0" parses but is
                // then rejected by verify.
                short major = Short.parseShort(parts[0]);
                short minor = Short.parseShort(parts[1]);
                verify(major);
                verify(minor);
            }
        }
        catch (IllegalArgumentException iae) {
            isValid = false;
        }
        return isValid;
    }

    private void verify(short part)
    {
        // Each part must lie between 0 and 99, so "12.100" fails.
        if (part < 0 || part > 99) {
            throw new IllegalArgumentException("Illegal version");
        }
    }
}
