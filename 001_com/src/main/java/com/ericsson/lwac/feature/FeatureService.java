package com.ericsson.lwac.feature;

import com.ericsson.lwac.deployer.service.ServiceLifecycle;
import com.ericsson.lwac.security.Permission;

/**
 * The {@link FeatureService} provides a SPI for {@link Feature}s such that they can be centralized and referred to in the
 * respective areas of use. Any {@link Feature}s can be optionally registered, allowing them to be queried via the
 * {@link FeatureService}. {@link FeatureService} will only make an active/deactivated decision for {@link FeatureDefinition}s,
 * and all other encapsulations of the {@link Feature} interface must be managed outside of the {@link FeatureService}.
 *
 *
 */
public interface FeatureService extends FeatureServiceInterface, ServiceLifecycle {

    /**
     * Allows a {@link FeatureSPI} implementation to be registered providing its opinion on active status of the
     * {@link Feature}.
     * 
     * @param serviceSpi
     *            the service that provides a specific opinion about a feature
     */
    void register(FeatureSPI serviceSpi);

    /**
     * Checks if a {@link FeatureDefinition} associated with the {@link Permission} provided is activated, and allows for access
     * if it is ({@code true}), otherwise denies access.
     * 
     * @param permission
     *            the permission to check for activation
     * @return {@code true} if the {@link FeatureDefinition} is active, otherwise {@code false}
     */
    boolean isActive(Permission permission);

}
