/*
 * Checks strings marked with IsURL: a null value passes, and any other value must parse as a
 * java.net.URL. When the annotation's allowQuery flag is false, the URL must also have no query
 * part; initialize stores that flag before isValid uses it.
 */
package com.ericsson.lwac.validators;

import com.ericsson.em.validators.IsURL;

import jakarta.validation.ConstraintValidator;
import jakarta.validation.ConstraintValidatorContext;

import java.net.MalformedURLException;
import java.net.URL;

public class IsURLValidator implements ConstraintValidator<IsURL, String>
{

    private boolean allowQuery;

    @Override
    public void initialize(IsURL constraintAnnotation)
    {
        allowQuery = constraintAnnotation.allowQuery();
    }

    @Override
    public boolean isValid(String value, ConstraintValidatorContext context)
    {
        if (value == null)
            return true;

        try
        {
            URL url = new URL(value);
            if (allowQuery)
            {
                return true;
            }
            else
            {
                String query = url.getQuery();
                return query == null;
            }
        }
        catch (MalformedURLException e)
        {
            return false;
        }
    }
}
