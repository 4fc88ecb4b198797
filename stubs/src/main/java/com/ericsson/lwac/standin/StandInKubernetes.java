// Stand-in for the Kubernetes API the application container talks to (the container is a host program, not in the
// tree): the config maps of the application's namespace, kept in memory; given with put, read and replaced by the
// beans. The host has no secrets or pods.
package com.ericsson.lwac.standin;

import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.kubernetes.ConfigMap;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.kubernetes.Secret;
import com.ericsson.lwac.kubernetes.SecretPath;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class StandInKubernetes implements KubernetesApiClient {

    private final Map<String, ConfigMap> configMaps = new ConcurrentHashMap<>();

    /** Adds or replaces a config map of the namespace. */
    public void put(final ConfigMap configMap) {
        configMaps.put(configMap.getMetadata().getName(), configMap);
    }

    @Override
    public Optional<ConfigMap> getConfigMap(final String configMap) {
        return Optional.ofNullable(configMaps.get(configMap));
    }

    @Override
    public Optional<ConfigMap> getConfigMap(final String configMap, final int retries, final TimeUnit unit) {
        return getConfigMap(configMap);
    }

    @Override
    public void updateConfigMap(final ConfigMap configMap) {
        put(configMap);
    }

    @Override
    public Optional<Secret> getSecret(final String secretName) {
        return Optional.empty();
    }

    @Override
    public Optional<Secret> getSecret(final String secretName, final int retries, final TimeUnit unit) {
        return Optional.empty();
    }

    @Override
    public void updateSecret(final Secret secret) {
        throw new UnsupportedOperationException("The stand-in host keeps no secrets");
    }

    @Override
    public void updateConfigMap(final String configMapName, final UnaryAction<Boolean, Path, java.io.IOException> updateFiles) {
        throw new UnsupportedOperationException("The stand-in host keeps config maps in memory, not as files");
    }

    @Override
    public List<String> getServices(final String filterCriteria) {
        return List.of();
    }

    @Override
    public void deleteSecret(final Secret mapping) {
        throw new UnsupportedOperationException("The stand-in host keeps no secrets");
    }

    @Override
    public Optional<String> getPassword(final SecretPath path) {
        return Optional.empty();
    }
}
