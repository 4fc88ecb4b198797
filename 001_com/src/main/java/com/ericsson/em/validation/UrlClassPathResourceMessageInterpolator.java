package com.ericsson.em.validation;

import org.hibernate.validator.messageinterpolation.ResourceBundleMessageInterpolator;
import org.hibernate.validator.resourceloading.PlatformResourceBundleLocator;

/**
 * Message interpolator that resolves {key} templates from every ValidationMessages bundle found
 * on the class path, merged, so each part may ship its own messages next to its constraints.
 */
public class UrlClassPathResourceMessageInterpolator extends ResourceBundleMessageInterpolator {

    private static final String BUNDLE_NAME = "ValidationMessages";

    public UrlClassPathResourceMessageInterpolator() {
        super(new PlatformResourceBundleLocator(BUNDLE_NAME, null, true));
    }
}
