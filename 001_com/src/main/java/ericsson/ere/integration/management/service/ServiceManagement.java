/*
 * Registers the six service commands (Set, Get, Create, Delete, GetProperty, SetProperty) with the
 * management framework, each backed by its own action object. Every action is given the same Ere
 * manager and session handler taken from the base class before it is registered, so all of them
 * work on one shared manager state. Set, Create, Delete and SetProperty are registered with the
 * flag true; Get and GetProperty with false.
 */
package ericsson.ere.integration.management.service;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.service.action.ServiceCreateAction;
import ericsson.ere.integration.management.service.action.ServiceDeleteAction;
import ericsson.ere.integration.management.service.action.ServiceGetAction;
import ericsson.ere.integration.management.service.action.ServiceGetPropertyAction;
import ericsson.ere.integration.management.service.action.ServiceSetAction;
import ericsson.ere.integration.management.service.action.ServiceSetPropertyAction;

public class ServiceManagement extends AbstractManagement implements ManagerAction {

	@Override
	public void init() {
		ServiceSetAction serviceSetAction = new ServiceSetAction();
		serviceSetAction.setEreManager(getEreManager());
		serviceSetAction.setSessionHandler(getSessionHandler());
		// The string is the command name clients use to reach this action.
		registerAction("Set", serviceSetAction, true);

		ServiceGetAction serviceGetAction = new ServiceGetAction();
		serviceGetAction.setEreManager(getEreManager());
		serviceGetAction.setSessionHandler(getSessionHandler());
		registerAction("Get", serviceGetAction, false);

		ServiceCreateAction serviceCreateAction = new ServiceCreateAction();
		serviceCreateAction.setEreManager(getEreManager());
		serviceCreateAction.setSessionHandler(getSessionHandler());
		registerAction("Create", serviceCreateAction, true);

		ServiceDeleteAction serviceDeleteAction = new ServiceDeleteAction();
		serviceDeleteAction.setEreManager(getEreManager());
		serviceDeleteAction.setSessionHandler(getSessionHandler());
		registerAction("Delete", serviceDeleteAction, true);

		ServiceGetPropertyAction serviceGetPropertyAction = new ServiceGetPropertyAction();
		serviceGetPropertyAction.setEreManager(getEreManager());
		serviceGetPropertyAction.setSessionHandler(getSessionHandler());
		registerAction("GetProperty", serviceGetPropertyAction, false);

		ServiceSetPropertyAction serviceSetPropertyAction = new ServiceSetPropertyAction();
		serviceSetPropertyAction.setEreManager(getEreManager());
		serviceSetPropertyAction.setSessionHandler(getSessionHandler());
		registerAction("SetProperty", serviceSetPropertyAction, true);
	}
}
