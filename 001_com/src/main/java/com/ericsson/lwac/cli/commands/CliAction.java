package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.ExecutionException;

/**
 * CLI actions to be executed when the corresponding command is run
 *
 */
public interface CliAction<E> {
   /**
    * This method is invoked when the command is ran. This method should contain the code for the application's CLI command.
    *
    * @throws ExecutionException
    *             - if the cause of execution is non-recoverable such as logging error messages
    */
   void execute(E environment) throws ExecutionException;
}
