package com.ericsson.lwac.cli;

/**
 * The current CLI environment, providing an API to obtain information about the environment in which the task is executed and to perform
 * environment-specific actions.
 *
 * @deprecated Not relevant to cloud operation
 */
@Deprecated
public interface CLIEnvironment extends RemoteCLIEnvironment {

}
