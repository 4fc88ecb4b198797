package ericsson.ere.integration.management.audit;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.audit.action.AuditGetAction;

/**
 * Management interface to expose info on the EreManager definitions and properties,
 *   Tariff structures, modifiers, etc installed.
 */

public class AuditManagement extends AbstractManagement implements
		ManagerAction {

	/**
	 * The action shares this object's EreManager and session handler; getServerInfo reads manager
	 * properties through it.
	 */
	public void init(){
		AuditGetAction get = new AuditGetAction();
		get.setEreManager(getEreManager());
		get.setSessionHandler(getSessionHandler());
		registerAction("Get", get, false);
	}
}
