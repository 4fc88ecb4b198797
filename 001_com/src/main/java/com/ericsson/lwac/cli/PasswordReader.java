package com.ericsson.lwac.cli;

import java.util.Map;
import java.util.Set;

/**
 * A password reader - returns a password from e.g. user console or file base upon the given properties.
 */
public interface PasswordReader {
  /**
   * Returns a password.
   *
   * @param properties a {@link Map} containing properties that are used by the password reader.
   * @return a password
   * @throws ExecutionException when an error occurs
   */
  String readPassword(final Map<String, String> properties) throws ExecutionException;

  /**
   * Read a password, typically from the console. This implementation <em>should not</em> perform any verification of the read input.
   *
   * @param properties a {@link Map} containing properties that are used by the password reader.
   * @return a password
   * @throws ExecutionException when an I/O error occurs.
   */
  String readPasswordNotVerified(final Map<String, String> properties) throws ExecutionException;

  /**
   * @return help string for the password reader that describes contained properties in detail.
   */
  String getHelpString();

  /**
   * Return a list of properties used by the password reader. These are registered with the CLI and corresponding properties will be read from the
   * command line.
   */
  Set<String> getProperties();
}
