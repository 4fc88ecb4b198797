package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.CLIEnvironment;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.RemoteCLIEnvironment;

/**
 * CLI actions to be executed when the corresponding command is run
 *
 */
@Deprecated
public interface Action extends RemoteAction {
   /**
    * This method is invoked when the command is ran. This method should contain the code for the application's CLI command.
    *
    * @throws ExecutionException
    *             - if the cause of execution is non-recoverable such as logging error messages
    */
   void execute(CLIEnvironment environment) throws ExecutionException;

   /**
    * Bridges the remote action contract to the legacy one, so older actions can be dispatched
    * wherever a RemoteAction is expected.
    */
   @Override
   default void execute(final RemoteCLIEnvironment environment) throws ExecutionException {
      // The downcast throws ClassCastException unless the environment passed in also implements
      // CLIEnvironment.
      execute((CLIEnvironment) environment);
   }
}
