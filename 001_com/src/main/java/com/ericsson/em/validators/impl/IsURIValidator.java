/*
 * Accepts null or any string that java.net.URI can parse. When the annotation disallows queries,
 * the parsed URI must also have no query part.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsURI;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.URI;
import java.net.URISyntaxException;

public class IsURIValidator implements ConstraintValidator<IsURI, String> {

    private boolean allowQuery;

    @Override
    public void initialize(IsURI annotation)
    {
        allowQuery = annotation.allowQuery();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext constraintValidatorContext) {
        if (value == null) {
            return true;
        }
        try {
            final URI uri = new URI(value);
            // With queries allowed, a successful parse is enough.
            if (allowQuery) {
                return true;
            }
            final String query = uri.getQuery();
            // "a?b" has the query "b", so it fails when queries are not allowed.
            return query == null;
        }
        catch (URISyntaxException e) {
            return false;
        }
    }
}
