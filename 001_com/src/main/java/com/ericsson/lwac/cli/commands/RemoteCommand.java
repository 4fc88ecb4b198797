package com.ericsson.lwac.cli.commands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This aspect defines the convention for a remote command.
 *
 * @see Action
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RemoteCommand {
   /**
    * This parameter defines whether login is required for this command.
    *
    * @return true, if login is required.
    *         False, if the login is not required
    */
   boolean isLoginRequired() default true;
}
