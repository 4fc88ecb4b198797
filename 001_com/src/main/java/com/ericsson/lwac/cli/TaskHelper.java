package com.ericsson.lwac.cli;

import java.io.File;
import java.util.Map;

/**
 * Contains helper methods that CLI tasks commonly use.
 */
public interface TaskHelper {

  /**
   * Copies a file from a URL to a local path.
   */
  public void copy(final String urlSource, final File destination, final String artifactVersion) throws ExecutionException;

  /**
   * Copies a file from a URL to a local path.
   */
  public void copy(final String urlSource, final File destination, final String artifactVersion, final Map<String, String> properties)
      throws ExecutionException;

  /**
   * Creates a directory.
   */
  public void mkdir(final File homeDir) throws ExecutionException;
}
