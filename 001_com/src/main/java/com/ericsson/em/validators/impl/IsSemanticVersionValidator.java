/*
 * Matches semantic version strings. initialize copies onlyCoreVersion from the annotation, and
 * isValid uses it to pick one of two precompiled patterns: the bare core, or core plus pre-release
 * and build suffixes.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsSemanticVersion;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.util.regex.Pattern;

public class IsSemanticVersionValidator implements ConstraintValidator<IsSemanticVersion, String> {

    // MAJOR.MINOR.PATCH without leading zeros.
    private static final String CORE = "(0|[1-9]\\d*)\\.(0|[1-9]\\d*)\\.(0|[1-9]\\d*)";

    // Optional pre-release (-alpha.1) and build metadata (+build.5).
    private static final String SUFFIXES = "(?:-((?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*)(?:\\.(?:0|[1-9]\\d*|\\d*[a-zA-Z-][0-9a-zA-Z-]*))*))?"
            + "(?:\\+([0-9a-zA-Z-]+(?:\\.[0-9a-zA-Z-]+)*))?";

    /**
     * "1.2.3" matches both patterns; "1.2.3-alpha.1+build.5" matches only FULL; "01.2.3" and "1.2"
     * match neither.
     */
    private static final Pattern CORE_ONLY = Pattern.compile("^" + CORE + "$");
    private static final Pattern FULL = Pattern.compile("^" + CORE + SUFFIXES + "$");

    /**
     * Set in initialize, which must run before isValid; until then it stays false, and FULL is
     * used.
     */
    private boolean onlyCoreVersion;

    @Override
    public void initialize(final IsSemanticVersion annotation) {
        onlyCoreVersion = annotation.onlyCoreVersion();
    }

    @Override
    public boolean isValid(final String value, final ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        return (onlyCoreVersion ? CORE_ONLY : FULL).matcher(value).matches();
    }
}
