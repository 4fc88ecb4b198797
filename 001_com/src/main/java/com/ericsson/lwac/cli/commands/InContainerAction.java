package com.ericsson.lwac.cli.commands;

import com.ericsson.lwac.cli.InContainerCLIEnvironment;

/**
 * In-container CLI actions to be executed when the corresponding command is run
 *
 */
public interface InContainerAction extends CliAction<InContainerCLIEnvironment> {
}
