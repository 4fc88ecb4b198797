/*
 * Accepts null or any string that java.net.URL accepts. When the annotation disallows queries, the
 * URL must also have no query part.
 */
package com.ericsson.em.validators.impl;

import com.ericsson.em.validators.IsURL;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.MalformedURLException;
import java.net.URL;

public class IsURLValidator implements ConstraintValidator<IsURL, String> {

    private boolean allowQuery;

    @Override
    public void initialize(IsURL annotation)
    {
        allowQuery = annotation.allowQuery();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context) {
        if (value == null) {
            return true;
        }
        try {

            // URL needs a scheme and a known protocol handler, so a relative path such as
            // "docs/page" throws MalformedURLException and fails.
            URL url = new URL(value);
            if (allowQuery) {
                return true;
            }
            String query = url.getQuery();
            return query == null;
        }
        catch (MalformedURLException iae) {
            return false;
        }
    }
}
