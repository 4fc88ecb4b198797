/*
 * Wires the rating plan commands into this manager. init creates one Set, Get, Create and Delete
 * action, passes each whatever getEreManager and getSessionHandler return at that moment, and
 * registers it under its command name. The third registerAction argument is true for Set, Create
 * and Delete and false for Get, so only the read command is registered differently.
 */
package ericsson.ere.integration.management.ratingplan;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanCreateAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanDeleteAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanGetAction;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanSetAction;

public class RatingPlanManagement extends AbstractManagement implements ManagerAction  {
    
    @Override
	public void init() {

    	RatingPlanSetAction ratingPlanSetAction = new RatingPlanSetAction();
    	ratingPlanSetAction.setEreManager(getEreManager());
    	ratingPlanSetAction.setSessionHandler(getSessionHandler());
        registerAction("Set", ratingPlanSetAction, true);
        
    	RatingPlanGetAction ratingPlanGetAction = new RatingPlanGetAction();
    	ratingPlanGetAction.setEreManager(getEreManager());
    	ratingPlanGetAction.setSessionHandler(getSessionHandler());
        registerAction("Get", ratingPlanGetAction, false);
        
    	RatingPlanCreateAction ratingPlanCreateAction = new RatingPlanCreateAction();
    	ratingPlanCreateAction.setEreManager(getEreManager());
    	ratingPlanCreateAction.setSessionHandler(getSessionHandler());
        registerAction("Create", ratingPlanCreateAction, true);
              
    	RatingPlanDeleteAction ratingPlanDeleteAction = new RatingPlanDeleteAction();
    	ratingPlanDeleteAction.setEreManager(getEreManager());
    	ratingPlanDeleteAction.setSessionHandler(getSessionHandler());
        registerAction("Delete", ratingPlanDeleteAction, true);
    }
}
