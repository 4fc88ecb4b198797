/*
 * Singleton bean created at application startup. Once the container has injected the
 * FeatureService, it registers an EmccBasicFeature there and does nothing else.
 */
package com.ericsson.em.emc.permission;

import com.ericsson.lwac.feature.FeatureService;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.Resource;
import jakarta.ejb.Singleton;
import jakarta.ejb.Startup;

/**
 * Registers the basic EMCC feature on startup.
 */
@Singleton
@Startup
public class CorePermissionManagerBean implements CorePermissionManager {

    @Resource
    private FeatureService featureService;

    @PostConstruct
    private void postConstruct() {
        featureService.register(new EmccBasicFeature());
    }
}
