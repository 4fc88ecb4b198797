package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsMPOS;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * MPOS merchant id validator according following limitations
 *
 * <ul>
 *     <li>One optional '+' </li>
 *     <li>At least one digit parts separated by one space or one hyphen</li>
 *     <li>At least one character</li>
 *     <li>one '&#64;'</li>
 * </ul>
 *
 */
public class IsMPOSValidator implements ConstraintValidator<IsMPOS, String> {
    public static final String DELIMITER_MPOS = "@";
    /**
     * Matches a name of letters, digits, space, dot, comma, underscore or hyphen, then "@", an
     * optional "+", and digit groups split by single spaces or hyphens, e.g. "Shop 1@+46 70-123".
     */
    private static final Pattern PATTERN = Pattern.compile(
            "^[A-Za-z0-9 .,_\\-]+"+DELIMITER_MPOS+"\\+?[0-9]+(?:[ \\-][0-9]+)*$",
            Pattern.CASE_INSENSITIVE);

    @Override
    public void initialize(IsMPOS annotation) {
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }

        Matcher m = PATTERN.matcher(value);
        return m.matches();
    }

    /**
     * Exposes the same compiled pattern so other code can match identical input.
     */
    public static Pattern getPattern()
    {
        return PATTERN;
    }

}
