package com.ericsson.lwac.cli.tasks;

import com.ericsson.lwac.cli.CLIEnvironment;
import com.ericsson.lwac.cli.ExecutionException;
import com.ericsson.lwac.cli.Flag;

import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.Context;
import javax.naming.NamingException;

/**
 * CLI tasks to be executed when the corresponding command is run
 *
 * @deprecated Use {@link com.ericsson.lwac.cli.commands.Action} instead
 **/
@Deprecated
public interface RemoteTask {
   /**
    * This method is invoked when the command is ran. This method should contain the code for the application's CLI command.
    *
    * @throws ExecutionException
    *             - if the cause of execution is non-recoverable such as logging error messages
    * @throws NamingException
    *             - if a naming lookup fails
    *
    */
   abstract public void execute(Context context, CLIEnvironment cliEnvironment, List<Flag> flags, Map<String, String> properties, String[] args)
         throws ExecutionException, NamingException;

   /**
    * This getter should return the name of the command to be used as the name attribute inside the {@link Command} annotation
    *
    * @return the name of the task
    *
    */
   abstract public String getName();

   /**
    * This getter should return the group to which the command is to be associated. The group is the parameter used in the {@link Command} annotation.
    *
    * @return the name of the group the task is associated with
    *
    */
   abstract public String getGroup();

   /**
    * This getter should return the arguments string to be used as part of the help dialogue displayed. This should not reflect the functioning behaviour
    * of the command, rather, the expected parameters passed in when invoking the command in CLI. For example:<br>
    * <br>
    * For a <code>deploy</code> command taking in two arguments, the implementation of this method should give the following:
    *
    * <pre>
    * return &quot;ear-file [context]&quot;;
    * </pre>
    *
    * For a command that does not allow for any arguments, the implementation should give:
    *
    * <pre>
    * return &quot;none&quot;;
    * </pre>
    *
    * @return the arguments that are used to show up in the LWAC CLI help dialogue
    *
    */
   abstract public String getArguments();

   /**
    * This getter can be implemented to give a more detailed help dialogue of the task's usage.
    *
    * @return a more detailed help dialogue of the task's usage
    *
    */
   abstract public String getHelpStringDetails();

   /**
    * This method returns a detailed set of properties the task requires in order to function.
    *
    * @return a set of properties that have been listed as required for the task to function
    */
   abstract public Set<String> getDetailedProperties();

   /**
    * This method allows a remote command or action to report whether or not it requires local authentication in order to function.
    *
    * @return true, if the command or action requires authentication, false otherwise.
    */
   abstract public boolean isLoginRequired();
}
