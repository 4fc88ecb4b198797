/*
 * Sets up file management by registering four actions, Set, Get, Create and Delete, each given the
 * same manager and session handler as this object.
 */
package ericsson.ere.integration.management.file;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.file.action.FileCreateAction;
import ericsson.ere.integration.management.file.action.FileDeleteAction;
import ericsson.ere.integration.management.file.action.FileGetAction;
import ericsson.ere.integration.management.file.action.FileSetAction;

public class FileManagement extends AbstractManagement implements ManagerAction {

	public void init(){
		// The manager and session handler are copied from this object when init runs, so both must
		// already be set here before init is called.
		FileSetAction set = new FileSetAction();
		set.setEreManager(getEreManager());
		set.setSessionHandler(getSessionHandler());
		// The flag is true for the three actions that change files and false for the read-only
		// Get.
		registerAction("Set",set, true);
				
		FileGetAction get = new FileGetAction();
		get.setEreManager(getEreManager());
		get.setSessionHandler(getSessionHandler());
		registerAction("Get",get, false);
		
		FileCreateAction create = new FileCreateAction();
		create.setEreManager(getEreManager());
		create.setSessionHandler(getSessionHandler());
		registerAction("Create",create, true);
		
		FileDeleteAction delete = new FileDeleteAction();
		delete.setEreManager(getEreManager());
		delete.setSessionHandler(getSessionHandler());
		registerAction("Delete",delete, true);		
	}
	
}
