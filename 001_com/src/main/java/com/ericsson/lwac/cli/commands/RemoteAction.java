package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.RemoteCLIEnvironment;

/**
 * CLI actions to be executed when the corresponding command is run
 *
 */
public interface RemoteAction extends CliAction<RemoteCLIEnvironment> {
}
