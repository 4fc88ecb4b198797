/*
 * Registers six rating period request handlers under the names Set, Get, Create, Delete,
 * GetProperty and SetProperty. Each handler gets this object's manager and session handler before
 * it is registered, so all six act on the same manager and session.
 */
package ericsson.ere.integration.management.ratingperiod;

import ericsson.ere.integration.management.AbstractManagement;
import ericsson.ere.integration.management.ManagerAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodCreateAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodDeleteAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodGetAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodGetPropertyAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodSetAction;
import ericsson.ere.integration.management.ratingperiod.action.RatingPeriodSetPropertyAction;

/**
 * This class registers the actions for RatingPeriod.
 *
 */
public class RatingPeriodManagement extends AbstractManagement
	implements ManagerAction {

	/**
	 * The third registerAction argument is true for Set, Create, Delete and SetProperty, and false
	 * for Get and GetProperty. This follows the Rating Manager registration, where Get is false
	 * and Set is true.
	 */
	public void init() {
		// Every action is a fresh instance, so setting the manager or session on one never affects
		// another.
		RatingPeriodSetAction setAction = new RatingPeriodSetAction();
		setAction.setEreManager(getEreManager());
		setAction.setSessionHandler(getSessionHandler());
		registerAction("Set", setAction, true);

		RatingPeriodGetAction getAction = new RatingPeriodGetAction();
		getAction.setEreManager(getEreManager());
		getAction.setSessionHandler(getSessionHandler());
		registerAction("Get", getAction, false);

		RatingPeriodCreateAction createAction = new RatingPeriodCreateAction();
		createAction.setEreManager(getEreManager());
		createAction.setSessionHandler(getSessionHandler());
		// Create and Delete are reached only through these names; registering under another name
		// would make requests using these names find no handler.
		registerAction("Create", createAction, true);

		RatingPeriodDeleteAction deleteAction = new RatingPeriodDeleteAction();
		deleteAction.setEreManager(getEreManager());
		deleteAction.setSessionHandler(getSessionHandler());
		registerAction("Delete", deleteAction, true);

		// Property reads and writes have their own names, separate from Get and Set, so a request
		// must use GetProperty or SetProperty to reach them.
		RatingPeriodGetPropertyAction getPropertyAction = new RatingPeriodGetPropertyAction();
		getPropertyAction.setEreManager(getEreManager());
		getPropertyAction.setSessionHandler(getSessionHandler());
		registerAction("GetProperty", getPropertyAction, false);

		RatingPeriodSetPropertyAction setPropertyAction = new RatingPeriodSetPropertyAction();
		setPropertyAction.setEreManager(getEreManager());
		setPropertyAction.setSessionHandler(getSessionHandler());
		registerAction("SetProperty", setPropertyAction, true);
	}
}
