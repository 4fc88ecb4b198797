/*
 * Registers the Rating Manager's two request handlers, Get and Set, after handing each one the
 * same manager and session handler that this management object holds, so requests under those
 * names reach the export and rename code.
 */
package ericsson.ere.integration.management.ratingmanager;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.ratingmanager.action.RatingManagerGetAction;
import ericsson.ere.integration.management.ratingmanager.action.RatingManagerSetAction;

/**
 * This class handles import and export of Rating Manager.
 */
public class RatingManagerManagement extends AbstractManagement implements ManagerAction {
	/**
	 * Each action needs the manager and session handler set before registration; the last argument
	 * is false for Get, which only exports, and true for Set, which renames.
	 */
	public void init() {	
	   	  RatingManagerGetAction getAction = new RatingManagerGetAction();
	      getAction.setEreManager(getEreManager());
		  getAction.setSessionHandler(getSessionHandler());
	      registerAction("Get", getAction, false);
	      
	      RatingManagerSetAction setAction = new RatingManagerSetAction();
	      setAction.setEreManager(getEreManager());
		  setAction.setSessionHandler(getSessionHandler());
	      registerAction("Set", setAction, true);
	}
}
