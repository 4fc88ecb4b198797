package com.ericsson.lwac.cli;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A custom task can be used to implement internal operational tasks required for an application. CLI task implementation are exposed to the CLI.
 *
 * If running the application as a java application, custom tasks may be registered using the SPI.
 *
 * <h3>Instantiation</h3>
 * Each task should declare a parallel-safe default constructor.
 *
 * <h3>Arguments</h3>
 * Arguments may be passed to the task on start (as defined by {@link #getArguments()}).
 *
 * <h3>Properties</h3>
 * Properties are exposed to the CLI and are loaded at start of the task <em>only</em>.
 *
 * <h3>Naming restrictions</h3>
 * Implementers must restrict the naming of the task name, group name and property names to contain only the following characters:
 * <ul>
 *   <li>We support the following character sets, A to Z and a to z (upper and lower case latin alphabets)</li>
 *   <li>We support numbers 0 to 9 (arabic numerals)</li>
 *   <li>We support the "-" (hyphen) hyphen. Note that this character is not allowed in property names</li>
 *   <li>We support the "_" (underscore)</li>
 * </ul>
 * These restrictions apply to all deployment environments and hence should remain behind stable service APIs which can be called from multiple
 * environments.
 *
 * @deprecated Not relevant to cloud operation
 */
@Deprecated
public interface CLITask {

  /**
   * Used to group related tasks.
   */
  String getGroup();

  /**
   * Must be the name of the actual command. This must conform to the {@link CLITask} requirements declared in the header documentation.
   */
  String getName();

  /**
   * Arguments.
   */
  String getArguments();

  /**
   * Executed when the command is run.
   *
   * @throws ExecutionException if this task fails
   */
  void execute(final CLIEnvironment environment, final List<Flag> flags, final Map<String, String> propertyMap, final String... arguments) throws ExecutionException;

  /**
   * Must contain information on how to use the command.
   */
  String getHelpString();

  /**
   * Return a list of properties used by the task. These are registered with the CLI and corresponding properties will be read from the command line.
   */
  Set<String> getProperties();

}
