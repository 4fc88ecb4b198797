package com.ericsson.lwac.cli;

/**
 * Hides interaction with the console from the CLI.
 */
public interface ConsoleAccess {
  /**
   * Write {@code prompt} to the console and blocks until a line is read from it.
   */
  public String read(final String prompt);

  /**
   * Write {@code prompt} to the console and blocks until a line is read from it. Attempts to disable echo for sensitive input.
   */
  public String readPassword(final String prompt);

  /**
   * Ask for a password twice, request verification, and return it to the caller. Disables console echo when reading.
   *
   * @param prompt prompt for password
   * @param verifyPrompt prompt for verifying password
   * @return the password
   */
  public String readPasswordVerified(final String prompt, final String verifyPrompt);

  /**
   * Blocks until a line is read from it.
   */
  public String readLine();
}
