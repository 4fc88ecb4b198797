/*
 * Provides two remote command-line actions, both reading the current notification operations
 * through the injected manager's listAll. The list action prints each operation name, optionally
 * followed by its default message. The compare action loads a properties file and turns the system
 * list into properties keyed by operation name. It then checks the keys in each direction and
 * prints the names missing on each side, sorted case-insensitively.
 */
package com.ericsson.em.emc.notificationclient.cli;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.em.emc.notificationclient.internal.NotificationOperation;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;

import jakarta.ejb.EJB;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

@Command(name = "notification-client", group = "m3")
@Parameters(separators = "=")
@RemoteCommand
public class NotificationClientCommand
{
	/**
	 * Injected notification commands.
	 */
	@EJB
	private NotificationClientCommandManager notificationClientCommandManager;

	@Command(name = "list")
	@Parameters(separators = "=", commandDescription = "List all available notifications currently available in the system.")
	private class ListCommand implements RemoteAction
	{

		/**
		 * When set, each printed line becomes operation=default message instead of the bare
		 * operation name.
		 */
		@Parameter(names = "-v", description = "Verbose output including operation with default message.")
		private boolean includeMessage;

		@Override
		public void execute(final RemoteCLIEnvironment environment) throws ExecutionException
		{
			final List<NotificationOperation> notifications = notificationClientCommandManager.listAll();

			environment.getOutputWriter().println("List of currently active notifications");
			// A null list from the manager still prints the header line but no rows.
			if (notifications != null)
			{
				notifications.forEach(notification -> environment.getOutputWriter().println(
																							notification.getOperation()
																									+ (includeMessage
																											? "=" + notification.getDefaultMessage()
																											: "")));
			}
		}
	}

	@Command(name = "compare")
	@Parameters(separators = "=", commandDescription = "Compare a notification server properties file with what is currently available in m3.")
	private class CompareCommand implements RemoteAction
	{

		@Parameter(names = {"-f", "--file"}, description = "Fully qualified file path to a notification server properties file to compare"
				+ " with.", required = true)
		private String name;

		@Override
		public void execute(final RemoteCLIEnvironment environment) throws ExecutionException
		{
			final File file = new File(name);

			// Anything that is not an existing, readable regular file goes to the error message in
			// the else branch, and nothing is thrown.
			if (file.exists() && file.canRead() && file.isFile())
			{
				Properties fileProperties = new Properties();
				try (FileInputStream fis = new FileInputStream(file))
				{
					fileProperties.load(fis);
				}
				catch (IOException e)
				{
					// A load failure is only reported, and the comparison below still runs with
					// whatever was loaded, possibly nothing. In that case every system operation
					// is listed as missing from the file.
					environment.getOutputWriter().println(String.format("Failed to load '%s' due to %s", name, e.getMessage()));
				}

				Properties systemProperties = getSystemNotificationsAsProperties();

				// Two one-way comparisons: system keys {a, b} against file keys {b, c} give [a]
				// missing from the file and [c] missing from the system.
				final List<String> missingFromFile = compare(systemProperties, fileProperties);
				final List<String> missingFromSystem = compare(fileProperties, systemProperties);

				// Print out the differences.
				environment.getOutputWriter().println(String.format("Available notifications in system but missing from '%s':", file.getName()));
				missingFromFile.stream().sorted(String::compareToIgnoreCase).forEach(notification -> environment.getOutputWriter().println(notification));

				environment.getOutputWriter().println("---");

				environment.getOutputWriter().println(String.format("Available notifications in '%s' but missing in system;", file.getName()));
				missingFromSystem.stream().sorted(String::compareToIgnoreCase).forEach(notification -> environment.getOutputWriter().println(notification));

			}
			else
			{
				environment.getOutputWriter().println(String.format("Failed to read from file '%s', make sure it exists and is readable.", file.getName()));
			}

		}

		/**
		 * Compare two properties files, we trust that base is the master and other can include more notification operations than what the base meant to.
		 *
		 * @param base
		 *            The base properties file, this is the one we get the difference from.
		 * @param other
		 *            The other one, the one that might contain more.
		 * @return The different operations mentioned in base, not found in other.
		 */
		private List<String> compare(final Properties base, final Properties other)
		{
			List<String> missing = new ArrayList<>();
			base.forEach((notification, message) -> {
				// Only keys are compared, so a key present in both with different messages counts
				// as a match.
				if (other.get(notification) == null)
				{
					missing.add((String) notification);
				}
			});
			return missing;
		}

		private Properties getSystemNotificationsAsProperties()
		{
			Properties properties = new Properties();
			// Operation names become keys and default messages become values, so both sides can be
			// checked by key.
			notificationClientCommandManager.listAll().forEach(notification -> properties.put(notification.getOperation(), notification.getDefaultMessage()));
			return properties;
		}
	}

}
