package com.ericsson.lwac.utilities;

import org.hibernate.validator.messageinterpolation.ResourceBundleMessageInterpolator;

/**
 * Message interpolator whose user messages come from every ValidationMessages bundle on the class
 * path, aggregated by UrlClassPathAggregateResourceBundleLocator.
 */
public class UrlClassPathResourceMessageInterpolator extends ResourceBundleMessageInterpolator {

    public UrlClassPathResourceMessageInterpolator() {
        // One locator is made per interpolator and its getResourceBundle is handed to the
        // superclass as the user bundle locator.
        super(new UrlClassPathAggregateResourceBundleLocator()::getResourceBundle);
    }
}
