package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.CLIEnvironment;
import com.ericsson.lwac.cli.ExecutionException;

/**
 * <p>
 * This interface should be implemented by application code in order to provide a hook for pre-execution action on a command. Pre-execution
 * actions provide a hook to implement logic which needs to be ran regardless of specific commands.
 * </p>
 *
 */
public interface ActionInterceptor {
   /**
    * This method allows invocation of code before a command's {@link Action} is ran.
    *
    * @throws ExecutionException
    *             - if the cause of execution is non-recoverable such as logging error messages
    */
   void preExecute(CLIEnvironment environment, Action action) throws ExecutionException;
}
