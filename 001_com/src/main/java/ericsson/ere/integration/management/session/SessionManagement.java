/*
 * Builds one action object per session operation, gives each the manager and session handler taken
 * from the base class, and registers it under one or more command names.
 */
package ericsson.ere.integration.management.session;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.session.action.SessionCreateAction;
import ericsson.ere.integration.management.session.action.SessionDeleteAction;
import ericsson.ere.integration.management.session.action.SessionGetAction;
import ericsson.ere.integration.management.session.action.SessionSetAction;

/**
 * Represents an implementation for performing actions to manage sessions used by an administration client connection.
 *
 */
public class SessionManagement extends AbstractManagement implements ManagerAction {

        /**
         * Initializes the session management.
         */
	public void init() {

		// Get lists active sessions, writing one Session line for each id the handler returns.
		SessionGetAction sessionGetAction = new SessionGetAction();
		sessionGetAction.setEreManager(getEreManager());
		sessionGetAction.setSessionHandler(getSessionHandler());
		this.registerAction("Get", sessionGetAction, false);

		SessionCreateAction sessionCreateAction = new SessionCreateAction();
		sessionCreateAction.setEreManager(getEreManager());
		sessionCreateAction.setSessionHandler(getSessionHandler());
		this.registerAction("Create", sessionCreateAction, false);
		// Login is an alias, so the same create-action instance answers both names and any change
		// to it affects both.
		this.registerAction("Login", sessionCreateAction, false);

		SessionDeleteAction sessionDeleteAction = new SessionDeleteAction();
		sessionDeleteAction.setEreManager(getEreManager());
		sessionDeleteAction.setSessionHandler(getSessionHandler());
		this.registerAction("Delete", sessionDeleteAction, false);
		// Logout likewise maps to the delete-action instance registered as Delete.
		this.registerAction("Logout", sessionDeleteAction, false);

		// Set reads the SleepTime and SessionTime attributes from Settings elements and has no
		// alias.
		SessionSetAction sessionSetAction = new SessionSetAction();
		sessionSetAction.setEreManager(getEreManager());
		sessionSetAction.setSessionHandler(getSessionHandler());
		this.registerAction("Set", sessionSetAction, false);
	}
}
