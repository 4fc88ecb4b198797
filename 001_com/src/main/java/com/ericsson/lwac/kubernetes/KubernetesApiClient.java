/*
 * Declares the operations the program uses on a Kubernetes cluster: reading and replacing
 * ConfigMaps and Secrets, patching ConfigMap data and pod labels, reading pods, listing services,
 * deleting secrets and looking up a password by SecretPath. Lookups answer with Optional or List,
 * so a missing object is an empty result rather than null. The patch, pod and label methods have
 * do-nothing default bodies, so an implementation only has to supply the rest. Default is a
 * complete implementation that does nothing and finds nothing, usable wherever a client is
 * required but no cluster is available.
 */
package com.ericsson.lwac.kubernetes;

import com.ericsson.lwac.PatchOperationType;
import com.ericsson.lwac.actions.UnaryAction;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

public interface KubernetesApiClient {

  Optional<ConfigMap> getConfigMap(String configMap);

  /**
   * In Default the overloads taking an int and a TimeUnit ignore both arguments and return empty,
   * the same as the single-argument lookups.
   */
  Optional<ConfigMap> getConfigMap(String configMap, int retries, TimeUnit unit);

  void updateConfigMap(ConfigMap configMap);

  Optional<Secret> getSecret(String secretName);

  Optional<Secret> getSecret(String secretName, int retries, TimeUnit unit);

  void updateSecret(Secret secret);

  /**
   * Without an override this and the other default methods do nothing, so a caller gets no error
   * even though nothing was patched.
   */
  default void patchAlarmFaultMappingsInConfigMap(String configMapName, String targetDataKey,
      Path alarmDefFile, PatchOperationType operation) throws IOException {

  }

  default void patchAlarmFaultMappingsInConfigMap(String configMapName, String targetAlarmMap,
      final String patchPayload) throws IOException {
  }
  
  default Optional<Pod> getPod(String podName) {
    return Optional.empty();
  }
  
  /**
   * Patch a specific label of a pod
   * @param podName pod name
   * @param labelKey label key
   * @param labelVal label value
   * @throws IOException If an I/O error occurs
   */
  default void patchPodLabel(final String podName, final String labelKey, final String labelVal) throws IOException {
    
  }
  
  /**
   * Unlike the defaults above, this overload declares IOException and has no body, so every
   * implementation must supply it.
   */
  void updateConfigMap(String configMapName, UnaryAction<Boolean, Path, IOException> updateFiles) throws IOException;
  
  List<String> getServices(String filterCriteria);

  void deleteSecret(Secret mapping);

  /**
   * Default answers empty for every path, so callers must treat a missing password as a normal
   * outcome.
   */
  Optional<String> getPassword(SecretPath path);

  /**
   * No-op implementation of the API.
   */
  KubernetesApiClient Default = new KubernetesApiClient() {
    // Every method of Default ignores its arguments: lookups give an empty Optional or an empty
    // list, and writes, deletes and patches do nothing and throw nothing.
    @Override
    public List<String> getServices(final String filterCriteria) {
      return Collections.emptyList();
    }

    @Override
    public void deleteSecret(final Secret mapping) {}

    @Override
    public Optional<String> getPassword(final SecretPath path) {
      return Optional.empty();
    }

    @Override
    public Optional<ConfigMap> getConfigMap(final String configMap) {
      return Optional.empty();
    }

    @Override
    public Optional<ConfigMap> getConfigMap(final String configMap, final int millis,
        final TimeUnit timeunit) {
      return Optional.empty();
    }

    @Override
    public void updateConfigMap(final ConfigMap configMap) {

    }

    @Override
    public Optional<Secret> getSecret(final String secretName) {
      return Optional.empty();
    }

    @Override
    public Optional<Secret> getSecret(final String secretName, final int millis,
        final TimeUnit timeunit) {
      return Optional.empty();
    }

    @Override
    public void updateSecret(final Secret secret) {

    }
    
    // Overridden although the interface default is already a no-op, which keeps this
    // implementation a no-op even if that default changes.
    @Override
    public void patchAlarmFaultMappingsInConfigMap(final String configMapName, final String targetAlarmMap, final Path alarmMapping, final PatchOperationType operation) {
      
    }
    
    @Override
    public void patchAlarmFaultMappingsInConfigMap(final String configMapName, final String targetDataKey, final String patchPayload) {
    }
    
    @Override
    public Optional<Pod> getPod(final String podName) {
      return Optional.empty();
    }
    
    @Override
    public void patchPodLabel(final String podName, final String labelKey, final String labelVal) {
      
    }
    
    @Override
    public void updateConfigMap(final String configMapName, final UnaryAction<Boolean, Path, IOException> updateFiles) {
      
    }

  };
}
