package com.ericsson.lwac.cli.commands;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This defines the convention for a CLI command that can run without a connection to a LWAC server. These commands would be run even if the user does not
 * have a server running.
 *
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface StandaloneCommand {
}
