package com.ericsson.lwac.cli;

import com.ericsson.lwac.actions.UnaryAction;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Path;
import java.util.function.Consumer;

/**
 * The current CLI environment, providing an API to obtain information about the environment in which the task is executed and to perform
 * environment-specific actions. Implementers should extend this interface in order to provide more environment-specific functionality (such as
 * deployer or repository access).
 * <p>
 * This interface is the base-environment that is available to any client-rmeotely executed CLI command. In-container access (such as being able
 * to load new version files) is not available within this API.
 */
public interface RemoteCLIEnvironment {

  /** @return {@code true} if the CLI was invoked with the verbose mode on, {@code false} otherwise */
  boolean verbose();

  /** @return the name of this application */
  String getApplicationName();

  /** @return the output writer to be used when printing messages or other information in response to the CLI task invocation */
  PrintWriter getOutputWriter();

  /**
   * {@link ConsoleAccess} implementer for current type of invokation.
   *
   * @return implementer for current type of invokation
   */
  ConsoleAccess getConsole();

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
   * Send a request to the underlying REST API.
   *
   * @param api the API to send to
   * @param requestConfigurer configuration of the request
   * @param bodyHandler handler for the response
   * @return the response
   * @throws IOException if an I/O error occurs
   * @throws InterruptedException if a thread interruption occurs
   */
  <T> HttpResponse<T> send(final String api, final Consumer<HttpRequest.Builder> requestConfigurer, final HttpResponse.BodyHandler<T> bodyHandler) throws IOException, InterruptedException;

}
