package com.ericsson.lwac.cli;

import com.ericsson.lwac.ConfigurationException;
import com.ericsson.lwac.PatchOperationType;
import com.ericsson.lwac.actions.UnaryAction;
import com.ericsson.lwac.kubernetes.KubernetesApiClient;
import com.ericsson.lwac.security.secret.SecretStorageService;
import com.ericsson.lwac.syslog.SyslogService;

import jakarta.validation.constraints.NotNull;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.URLClassLoader;
import java.nio.file.Path;

/**
 * The current CLI environment, providing an API to obtain information about the environment in which the task is executed and to perform
 * environment-specific actions. Implementers should extend this interface in order to provide more environment-specific functionality (such as
 * deployer or repository access).
 * <p>
 * This interface is built for use inside of kubernetes.
 *
 * @see RemoteCLIEnvironment
 */
public interface InContainerCLIEnvironment {

  /**
   * Chooses which modules getClassLoader exposes: ALL includes uploaded but inactive modules,
   * ACTIVE_ONLY only the activated ones.
   */
  public enum ModuleSelection {
    /**
     * Includes every known module, active or merely uploaded.
     */
    ALL,
    /**
     * Restricts the class loader to modules of the active version.
     */
    ACTIVE_ONLY
  }

  /** @return {@code true} if the CLI was invoked with the verbose mode on, {@code false} otherwise */
  boolean verbose();

  /** @return the name of this application */
  String getApplicationName();

  /** @return the directory where application files (such as modules and configuration files) can be found */
  File getApplicationDirectory();

  /** @return the output writer to be used when printing messages or other information in response to the CLI task invocation */
  PrintWriter getOutputWriter();

  /** @see TaskHelper */
  TaskHelper createTaskHelper();

  /**
   * Returns a syslog service for this CLI invocation. It can be used to log messages using syslog.
   *
   * @return a syslog service
   */
  SyslogService getSyslogService();

  /** @return the application properties of this application */
  ApplicationProperties getApplicationProperties();

  /**
   * {@link ConsoleAccess} implementer for current type of invokation.
   *
   * @return implementer for current type of invokation
   */
  ConsoleAccess getConsole();

  /**
   * Checks if a file is active or uploaded (but not activated), based on the type of this CLI environment.
   *
   * @param path the path of the file
   * @return {@code true} if the file is active, {@code false} otherwise
   */
  boolean isActiveServiceFile(Path path);

  /**
   * Copies a local file to a directory where it can later be used by the CLI task. Can be used when the task requires additional user-provided files
   * in order to complete an operation, wich can be part of a backup operation or file installed on an application node.
   *
   * @param localFile the local file to upload
   * @return dir or file representation
   */
  File upload(final File localFile) throws IOException;

  /**
   * Download a file in the in-container file-system to the local output stream. The caller takes care of the output stream and must
   * ensure that all required resources are properly terminated (closed).
   *
   * @param remoteFilename name of the file to download
   * @param outputStream the stream for the file
   */
  void download(final String remoteFilename, final OutputStream outputStream) throws IOException;

  /**
   * Updates a file within a config map.
   *
   * @param configMapName name of the configmap to update
   * @param action function that returns true if the config map was updated
   */
  void updateConfigMap(final String configMapName, final UnaryAction<Boolean, Path, IOException> action) throws IOException;

  /**
   * Patches the alarm-fault-mappings field in a config map.
   */
  void patchAlarmFaultMappingsInConfigMap(final String configMapName,
                                          final String fileNameGlobPattern,
                                          final Path patchFile,
                                          final PatchOperationType patchOperationType) throws IOException;

  /**
   * Saves an updated set of application properties.
   *
   * @throws IOException if an I/O error occurs
   */
  void updateApplicationProperties(final UnaryAction<Boolean, WriteableApplicationProperties, ConfigurationException> updateAction)
    throws ConfigurationException, IOException;

  /**
   * Gets the Kubernetes API Client.
   *
   * @return the Kubernetes API client.
   */
  KubernetesApiClient getKubernetesApiClient();

  /**
   * Expose a class loader for the application with access to loaded classes (such as with loaded CLI tasks).
   *
   * @param selection what set of modules is to be included in the class loader
   * @return the class loader
   * @throws IOException if an I/O error occurs
   */
  URLClassLoader getClassLoader(final @NotNull ModuleSelection selection) throws IOException;

  /**
   * Gets the secret storage engine that the application can use.
   *
   * @return the application secret storage engine
   */
  SecretStorageService getSecretStorageService();
}
