/*
 * Remote EJB contract the feature CLI calls to activate, deactivate and list features and to read
 * a feature's permissions and active state.
 */
package com.ericsson.em.emc.feature;

import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.feature.Feature;

import jakarta.ejb.Remote;

import java.util.List;
import java.util.Set;

@Remote
public interface FeatureRemoteManager {
    EnrichedFeature activate(Feature feature) throws ExecutionException;

    EnrichedFeature deactivate(Feature feature) throws ExecutionException;

    List<EnrichedFeature> getFeatures();

    Set<String> getPermissions(Feature feature) throws ExecutionException;

    boolean isActive(Feature feature);
}
