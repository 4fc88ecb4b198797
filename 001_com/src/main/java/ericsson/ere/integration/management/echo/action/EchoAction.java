/*
 * Empty base type for echo actions that adds nothing to its parent.
 */
package ericsson.ere.integration.management.echo.action;

import ericsson.ere.integration.management.AbstractAction;

public class EchoAction extends AbstractAction {
	
	public EchoAction(){
	}
}
