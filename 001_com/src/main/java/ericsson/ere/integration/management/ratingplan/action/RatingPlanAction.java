/*
 * Shared helpers for the rating plan actions, all reading attributes from a RatingPlan request
 * node. Plans are found through the service provider by the node's Name attribute. Create also
 * checks that the name is free and that the Service attribute names an existing service, delete
 * removes a plan by its identity, and set renames a plan from the optional NewName attribute. A
 * missing plan or service is reported by throwing an exception, whose message the calling actions
 * turn into an Error element.
 */
package ericsson.ere.integration.management.ratingplan.action;

import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.Service;
import ericsson.ere.management.ServiceProvider;

import org.w3c.dom.Node;

public class RatingPlanAction extends AbstractAction {

	/**
	 * Element name that the Create, Get, Delete and Set actions match against the children of each
	 * ServiceProvider element.
	 */
	public static String TAG_RATINGPLAN = "RatingPlan";

	/**
	 * Attributes read from a RatingPlan element: Name selects the plan and NewName gives the
	 * rename target.
	 */
	private static String ATTR_NAME = "Name";
	private static String ATTR_NEW_NAME = "NewName";

	private static String ATTR_SERVICE = "Service";

	/**
	 * The duplicate check runs before the service lookup, so an unknown service is only reported
	 * for a new name. The plan is returned but not added to the provider; the caller adds it.
	 */
	public static RatingPlan createRatingPlan(ServiceProvider serviceProvider,
			Node ratingPlanNode, EreManager ereManager) throws Exception {
		String ratingPlanName = getRatingPlanName(ratingPlanNode);
		RatingPlan ratingPlan = serviceProvider.getRatingPlan(ratingPlanName);
		if (ratingPlan != null)
			throw new Exception("Rating plan '" + ratingPlanName
					+ "' already exist for the Service '"
					+ serviceProvider.getName() + "'");
		
		String serviceName = getServiceName(ratingPlanNode);
		Service service = ereManager.getService(serviceName);
		if (service == null)
			throw new Exception("Service '" + serviceName + "' does NOT exist ");

		// The name joins the plan name and provider name with "%", for example "Gold%ProviderA";
		// the identity, under which the provider keeps and finds its plans, is the plan name.
		ratingPlan = new RatingPlan(serviceProvider, ratingPlanName + "%"
				+ serviceProvider.getName(), ratingPlanName, serviceName);
		ratingPlan.setService(service);
		
		return ratingPlan;
	}

	public static String getRatingPlanName(Node serviceNode) throws Exception {
		return RatingPlanAction.getAttribute(ATTR_NAME, serviceNode);
	}

	public static String getServiceName(Node serviceNode) throws Exception {
		return RatingPlanAction.getAttribute(ATTR_SERVICE, serviceNode);
	}

	public static RatingPlan getRatingPlan(ServiceProvider serviceProvider,
			Node ratingPlanNode) throws Exception {
		String ratingPlanName = getRatingPlanName(ratingPlanNode);
		RatingPlan ratingPlan = serviceProvider.getRatingPlan(ratingPlanName);
		if (ratingPlan == null)
			throw new Exception("Rating plan '" + ratingPlanName
					+ "' does NOT  exist for the "
					+ serviceProvider.getName());
		return ratingPlan;
	}

	public static void deleteRatingPlan(ServiceProvider serviceProvider,
			Node ratingPlanNode) throws Exception {
		String ratingPlanName = getRatingPlanName(ratingPlanNode);
		RatingPlan ratingPlan = serviceProvider.getRatingPlan(ratingPlanName);
		if (ratingPlan == null)
			throw new Exception("Rating plan '" + ratingPlanName
					+ "' does NOT  exist for the "
					+ serviceProvider.getName());
		// For plans built by createRatingPlan the identity is the plain plan name, the same value
		// used for the lookup above.
		serviceProvider.removeRatingPlan(ratingPlan.getIdentity());
	}

	/**
	 * Returns a confirmation that names the original plan name; a missing plan throws instead.
	 */
	public String setRatingPlan(ServiceProvider serviceProvider,
			Node ratingPlanNode) throws Exception {
		String ratingPlanName = getRatingPlanName(ratingPlanNode);
		RatingPlan ratingPlan = serviceProvider.getRatingPlan(ratingPlanName);
		if (ratingPlan == null)
			throw new Exception("Rating plan '" + ratingPlanName
					+ "' does NOT  exist for the "
					+ serviceProvider.getName());
		changeName(ratingPlan, ratingPlanNode);
		return "RatingPlan '" + ratingPlanName + "' updated \n" + "Command : "
				+ ratingPlanNode.toString();
	}

	/**
	 * Every exception is caught and dropped, including one from a missing NewName attribute if
	 * getAttribute throws for it, so a set request without a usable new name reports no error.
	 */
	public static void changeName(RatingPlan ratingPlan, Node ratingPlanNode)
			throws Exception {
		try {
			String newName = getRatingPlanNewName(ratingPlanNode);
			ratingPlan.changeRatingPlanName(newName);
		}
		catch (Exception any) {}
	}

	public static String getRatingPlanNewName(Node ratingPlanNode)
			throws Exception {
		return RatingPlanAction.getAttribute(ATTR_NEW_NAME,
				ratingPlanNode);
	}

}
