package com.ericsson.em.validation;

import com.ericsson.lwac.utilities.UrlClassPathAggregateResourceBundleLocator;

import org.hibernate.validator.messageinterpolation.ResourceBundleMessageInterpolator;

/**
 * Message interpolator that resolves {key} templates from every ValidationMessages bundle found
 * on the class path, merged by UrlClassPathAggregateResourceBundleLocator, so each part may ship
 * its own messages next to its constraints.
 */
public class UrlClassPathResourceMessageInterpolator extends ResourceBundleMessageInterpolator {

    public UrlClassPathResourceMessageInterpolator() {
        super(new UrlClassPathAggregateResourceBundleLocator()::getResourceBundle);
    }
}
