package com.ericsson.lwac.cli.commands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * All LWAC CLI commands must be annotated with this interface. The group parameter allows commands to be collated under a specific group
 * automatically when displaying its help dialog:<br>
 * <br>
 *
 * <code>
 * {@literal @}Command(name = "deploy", group = "lifecycle")<br>
 * public class LWACCreateDeployDescriptorCommand implements Action {<br>
 *    . <br>
 *    . // Command logic goes here<br>
 *    . <br>
 * }
 * </code>
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Command {
   /**
    * This parameter defines the name associated with this command
    *
    * @return the name of this command
    *
    */
   String name();

   /**
    * This parameter defines an association between a command and a group of commands
    *
    * @return the name of the group this command is associated with
    *
    */
   String group() default "default";

   /**
    * This parameter defines the visibility of the command.
    *
    * @return true, if the command is hidden
    *         False, if the command is not hidden
    */
   boolean hidden() default false;
}
