/*
 * Exposes global parameter administration as the remote CLI command group globalparameters, with
 * list, update and create subcommands. Each subcommand is an inner action that reads its options
 * through JCommander, using the key=value form such as --key=x, and calls the injected
 * GlobalParameterManager. An ExecutionException thrown by the manager propagates out of execute,
 * so a success message is printed only after the manager call returns normally.
 */
package com.ericsson.em.emc.hierarchies.globalparameters;

import com.beust.jcommander.Parameter;
import com.beust.jcommander.Parameters;
import com.ericsson.em.emc.hierarchies.persistence.GlobalParameter;
import com.ericsson.em.validators.IsASCIISimpleString;
import com.ericsson.em.validators.IsRestrictedString;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;
import com.ericsson.lwac.cli.commands.Command;
import com.ericsson.lwac.cli.commands.RemoteAction;
import com.ericsson.lwac.cli.commands.RemoteCommand;

import jakarta.ejb.EJB;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

@Command(name = "globalparameters", group = "common")
@Parameters(separators = "=")
@RemoteCommand
public class GlobalParameterCliCommand {

	@EJB
	private GlobalParameterManager globalParameterManager;

	@Command(name = "list")
	@Parameters(separators = "=")
	private class ListCommand implements RemoteAction {

		@Override
		public void execute(final RemoteCLIEnvironment environment) throws ExecutionException {
			// Sorts the returned list in place by key in natural String order, which is
			// case-sensitive, so ASCII uppercase keys come before lowercase ones.
			final List<GlobalParameter> parameters = globalParameterManager.list();
			Collections.sort(parameters, new Comparator<GlobalParameter>() {
				@Override
				public int compare(final GlobalParameter o1, final GlobalParameter o2) {
					return o1.getKey().compareTo(o2.getKey());
				}
			});
			for (final GlobalParameter parameter : parameters) {
				// Prints one line per parameter; for example, key x with value 5 and type Integer
				// prints x = 5 (Integer).
				environment.getOutputWriter().printf("%s = %s (%s)", parameter.getKey(), parameter.getValue(),
						parameter.getDataType()).println();
			}
		}
	}

	@Command(name = "update")
	@Parameters(separators = "=")
	private class UpdateCommand implements RemoteAction {

		@Parameter(description = "key", required = true, names = "--key")
		@IsASCIISimpleString
		private String key;

		@Parameter(description = "value", required = true, names = "--value")
		@IsRestrictedString
		private String value;

		@Override
		public void execute(final RemoteCLIEnvironment environment) throws ExecutionException {
			globalParameterManager.update(key, value);
			environment.getOutputWriter().printf("%s has been successfully updated.", key).println();
		}
	}

	@Command(name = "create")
	@Parameters(separators = "=")
	private class CreateCommand implements RemoteAction {

		@Parameter(description = "key", required = true, names = "--key")
		@IsASCIISimpleString
		private String key;

		@Parameter(description = "value", required = true, names = "--value")
		@IsRestrictedString
		private String value;

		@Parameter(description = "type", names = "--type")
		@IsRestrictedString
		private String type;

		@Override
		public void execute(final RemoteCLIEnvironment environment) throws ExecutionException {
			// A missing or empty --type defaults to String before the manager is called, and the
			// default is written back into the field.
			if (type == null || type.isEmpty()) type = "String";
			globalParameterManager.create(key, value, type);
			environment.getOutputWriter().printf("%s has been successfully created.", key).println();
		}
	}
}
