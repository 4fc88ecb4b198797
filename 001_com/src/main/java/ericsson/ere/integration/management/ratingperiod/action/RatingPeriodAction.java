package ericsson.ere.integration.management.ratingperiod.action;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.integration.management.AbstractAction;
import ericsson.ere.integration.management.FileVersionHandler;
import ericsson.ere.integration.management.ratingplan.action.RatingPlanAction;
import ericsson.ere.integration.management.serviceprovider.action.ServiceProviderAction;
import ericsson.ere.integration.management.util.WorkingDirHelper;
import ericsson.ere.management.DateUtil;
import ericsson.ere.management.EreManager;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.management.RatingPlan;
import ericsson.ere.management.ServiceProvider;
import ericsson.ere.xml.XMLUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This class handles Set/Get actions for RatingPeriod.
 * 
 */
public class RatingPeriodAction extends AbstractAction {

	public static final String ATTR_VERSION = "version";
	public static final String ATTR_MODIFIED = "modified";

	/**
	 * THis method creates the RatingPeriod.
	 * 
	 * @param serviceProvider ServiceProvider
	 * @param ratingPlan RatingPlan
	 * @param ratingPeriodNode Node
	 * @return String return the created rating period XML
	 * @throws Exception when rating structure not found in xml or any
	 *             validation error.
	 */
	static String createRatingPeriod(ServiceProvider serviceProvider,
			RatingPlan ratingPlan, final Node ratingPeriodNode) throws Exception {
		// Creation is refused if any period in the plan already starts at the same millisecond. A
		// different name does not allow a duplicate start.
		String ratingPeriodName = getRatingPeriodName(ratingPeriodNode);
		String startDateStr = getStartDate(ratingPeriodNode);
		Calendar startTimeCalendar = DateUtil.stringToCalendar(startDateStr);

		// check if there is already a RatingPeriod with the same start date in
		// the plan
		for (RatingPeriod currentRatingPeriod : ratingPlan
				.getAllRatingPeriods()) {
			if (currentRatingPeriod.getStartTime().getTimeInMillis() == startTimeCalendar
					.getTime().getTime()) {
				String startDateAsSecondsUTC = DataType.TIME
						.makeDisplayString(new Time(startTimeCalendar));
				throw new Exception(
						"RatingPeriod '"
								+ currentRatingPeriod.getName()
								+ "' with the same start date already exist "
								+ startDateAsSecondsUTC);
			}
		}
		// throwIfMissing is true, so creating without a RatingRuleTree child fails before the
		// period object is built.
		String ratingStructureFileName = createRatingStructureFile(ratingPlan,
				ratingPeriodNode, true);
		// The start calendar is used as both time arguments, here and in replan below.
		RatingPeriod ratingPeriod = new RatingPeriod(ratingPeriodName,
				ratingPlan, ratingPlan.getService().getId(), serviceProvider
						.getName(), ratingStructureFileName, "revision",
				startTimeCalendar, startTimeCalendar);
		ratingPeriod.startStructure();
		ratingPeriod.replan(startTimeCalendar, startTimeCalendar);

		return WorkingDirHelper.createRatingPeriodXML("", ratingPeriod, false);
	}

	/**
	 * Helper method to get the RatingPeriod based on the start time & name.
	 * 
	 * @param serviceProvider ServiceProvider
	 * @param ratingPlan RatingPlan
	 * @param ratingPeriodNode Node
	 * @return RatingPeriod
	 * @throws Exception
	 */
	static RatingPeriod getRatingPeriod(ServiceProvider serviceProvider,
			RatingPlan ratingPlan, Node ratingPeriodNode) throws Exception {
		// A period is identified by both its name and its start date string, not by name alone.
		String ratingPeriodName = RatingPeriodAction
				.getRatingPeriodName(ratingPeriodNode);

		String startDateAndTime = RatingPeriodAction
				.getStartDate(ratingPeriodNode);

		RatingPeriod ratingPeriod = ratingPlan.getRatingPeriod(
				ratingPeriodName, startDateAndTime);

		if (ratingPeriod == null) {
			throw new Exception("RatingPeriod '" + ratingPeriodName
					+ "' does NOT exists for '" + ratingPlan.getName()
					+ "' for '" + serviceProvider.getName() + "'");
		}

		return ratingPeriod;
	}

	/**
	 * Deletes the RatingPeriod from the rating plan.
	 * 
	 * @param serviceProvider ServiceProvider
	 * @param ratingPlan RatingPlan
	 * @param ratingPeriodNode Node
	 * @throws Exception
	 */
	static void deleteRatingPeriod(ServiceProvider serviceProvider,
			RatingPlan ratingPlan, Node ratingPeriodNode) throws Exception {
		RatingPeriod ratingPeriod = getRatingPeriod(serviceProvider,
				ratingPlan, ratingPeriodNode);
		ratingPlan.removeRatingPeriod(ratingPeriod.getName(), ratingPeriod
				.getStartTime());
	}

	/**
	 * A node whose only attributes are exactly Name then StartDate, in that order, counts as a
	 * minimal request. It keeps the period's times and only replaces the structure, if one is
	 * given. Any other attribute set takes the full path.
	 */
	static String setRatingPeriod(ServiceProvider serviceProvider,
			RatingPlan ratingPlan, Node ratingPeriodNode) throws Exception {

		boolean completeRequest = true;

		RatingPeriod ratingPeriod = getRatingPeriod(serviceProvider,
				ratingPlan, ratingPeriodNode);

		// If set minimal RatingPeriod, we continue with previous structure.

		if ((ratingPeriodNode.getAttributes().getLength() == 2)
				&& ratingPeriodNode.getAttributes().item(0).getNodeName()
						.equals("Name")
				&& ratingPeriodNode.getAttributes().item(1).getNodeName()
						.equals("StartDate")) {
			completeRequest = false;
		}

		if (!completeRequest) {
			// Update the rating structure with the new one if provided.
			String ratingStructureFileName = createRatingStructureFile(
					ratingPeriod.getFileName(), ratingPeriodNode, false);

			// Get the new RatingRuleTree Node
			Node ratingRuleTreeNode = XMLUtil.getNamedElement(
					"RatingRuleTree", ratingPeriodNode
							.getChildNodes());

			// Without a RatingRuleTree child the period keeps its structure.
			if (ratingRuleTreeNode == null) {
				return WorkingDirHelper.createRatingPeriodXML("", ratingPeriod, false);
			}
			NodeList childNodes = ratingRuleTreeNode.getChildNodes();

			// Find the first element child of the rule tree.
			Node firstElementNode = null;
			int len = childNodes.getLength();
			// Stops at the first element child, skipping whitespace text nodes. If there is none,
			// null is passed to update.
			for (int i = 0; i < len && firstElementNode == null; i++) {
				if (childNodes.item(i).getNodeType() == Node.ELEMENT_NODE) {
					firstElementNode = childNodes.item(i);
				}
			}
			// Version "2" and the current time are passed unconditionally.
			ratingPeriod.update(ratingStructureFileName, "2", Calendar
					.getInstance(), firstElementNode);
		} else {
			// NewStartDate, when present, replaces StartDate as the target time.
			String startDateStr = RatingPeriodAction
					.getStartDate(ratingPeriodNode);
			// allow update start date and rating period on user request.
			if (((Element) ratingPeriodNode).hasAttribute("NewStartDate")) {
				startDateStr = RatingPeriodAction
						.getRatingPeriodNewStartDate(ratingPeriodNode);
			}
			Calendar startTimeCalendar = DateUtil.stringToCalendar(startDateStr);

			// Uniqueness is checked before any mutation, so a clash leaves the period unchanged.
			verifyStartTimeUniqueWithinPlan(ratingPeriod, startTimeCalendar,
					ratingPlan);

			ratingPeriod.setStartTime(startTimeCalendar);
			// changeName reads NewName and NewStartDate itself, so both attributes are needed on
			// the full path.
			changeName(ratingPeriod, ratingPeriodNode);

			ratingPeriod.replan(startTimeCalendar, startTimeCalendar);

			// The file name is derived from the request's Name and StartDate, not from the new
			// values, and the returned version is ignored here.
			createRatingStructureFile(ratingPlan, ratingPeriodNode, false);
		}

		return WorkingDirHelper
				.createRatingPeriodXML("", ratingPeriod, false);
	}
	
	/**
	 * Validates the new start time and throws an exception if another rating
	 * period in the plan already has the same start time.
	 * @param period The active rating period.
	 * @param startTimeCalendar New start time to check.
	 * @param plan Active rating plan.
	 * @throws Exception if another rating period in the plan has the same start time.
	 */
	protected static void verifyStartTimeUniqueWithinPlan(
			RatingPeriod period, Calendar startTimeCalendar, RatingPlan plan)
	throws Exception {
		// if the new start time is the same as in the active then skip the check
		if (period.getStartTime().getTime().getTime() != startTimeCalendar.getTime().getTime()) {
			// check if there is already a RatingPeriod with the same start date in
			// the plan
			for (RatingPeriod currentRatingPeriod : plan.getAllRatingPeriods()) {
				// compare all except the currect active one.
				if (currentRatingPeriod != period && 
						currentRatingPeriod.getStartTime().getTimeInMillis() == 
								startTimeCalendar.getTime().getTime()) {
					String startDateAsSecondsUTC = DataType.TIME
							.makeDisplayString(new Time(startTimeCalendar));
					throw new Exception(
							"RatingPeriod '"
									+ currentRatingPeriod.getName()
									+ "' with the same start date already exist "
									+ startDateAsSecondsUTC);
				}
			}
		}
	}

	/**
	 * This will change the Rating Period name and time if needed.
	 * 
	 * @param ratingPeriod RatingPeriod
	 * @param ratingPeriodNode Node
	 * @throws Exception
	 */
	public static void changeName(RatingPeriod ratingPeriod,
			Node ratingPeriodNode) throws Exception {
		// Renames together with the new start time only when the name differs. A start change
		// alone is applied through setStartTime by the caller.
		String newName = RatingPeriodAction
				.getRatingPeriodNewName(ratingPeriodNode);

		String newStartDateAndTime = RatingPeriodAction
				.getRatingPeriodNewStartDate(ratingPeriodNode);

		if (!ratingPeriod.getName().equals(newName)) {
			ratingPeriod.changeNameAndStartTime(newName, DateUtil.stringToCalendar(newStartDateAndTime));
		}
	}

	/**
	 * Helper method to get the new Rating Period name.
	 * 
	 * @param ratingPeriodNode Node
	 * @return String
	 * @throws Exception
	 */
	public static String getRatingPeriodNewName(Node ratingPeriodNode)
			throws Exception {
		return getAttribute("NewName", ratingPeriodNode);
	}

	/**
	 * Helper method to get the new Rating Period Start Date.
	 * 
	 * @param ratingPeriodNode Node
	 * @return String
	 * @throws Exception
	 */
	public static String getRatingPeriodNewStartDate(Node ratingPeriodNode)
			throws Exception {
		return getAttribute("NewStartDate", ratingPeriodNode);
	}

	/**
	 * Helper method to get the RatingPeriod name.
	 * 
	 * @param ratingPeriodNode Node
	 * @return String
	 * @throws Exception
	 */
	public static String getRatingPeriodName(Node ratingPeriodNode)
			throws Exception {
		return getAttribute("Name", ratingPeriodNode);
	}

	/**
	 * Helper method to get the Start date.
	 * 
	 * @param ratingPeriodNode Node
	 * @return String
	 * @throws Exception
	 */
	protected static String getStartDate(Node ratingPeriodNode)
			throws Exception {
		return getAttribute("StartDate", ratingPeriodNode);
	}

	/**
	 * Helper method to create the rating structure file.
	 * 
	 * @param plan RatingPlan
	 * @param ratingPeriodNode Node
	 * @param throwIfMissing boolean
	 * @throws Exception
	 */
	protected static String createRatingStructureFile(RatingPlan plan,
			Node ratingPeriodNode, boolean throwIfMissing) throws Exception {
		// The path is built as provider/plan/name_startDate from request attributes. For example,
		// provider P, plan 7, name Peak and a start string S give "P/7/Peak_S".
		String fname = createRatingStructureFileName(plan
				.getServiceProviderName().getName(), plan.getIdentity(),
				getAttribute("Name", ratingPeriodNode), getAttribute(
						"StartDate", ratingPeriodNode));

		// Rewrites RatingStructureFile to the generated name only if the attribute already exists.
		// It is never added.
		if (((Element) ratingPeriodNode)
				.hasAttribute("RatingStructureFile")) {
			((Element) ratingPeriodNode).setAttribute(
					"RatingStructureFile", fname);
		}

		String providerDir = WorkingDirHelper.getWorkingDirectoryString()
				+ "/Provider";
		// Rejects names containing request-supplied values that normalize outside Provider, such
		// as "../" segments, or onto Provider itself.
		verifyInsideProviderDir(providerDir, fname);

		String relativeFileName = providerDir + "/" + fname;

		return RatingPeriodAction.createRatingStructureFile(relativeFileName,
				ratingPeriodNode, throwIfMissing);
	}

	/**
	 * Insert the Rating Period configuration to the file, using the Rating
	 * Period name/startdate to generate the file name.
	 * 
	 * @param period the Rating Period to write config to the file.
	 * @param ratingPeriodConfig Node with the configuration.
	 * @throws Exception
	 */
	protected static String writeRatingPeriodConfigToFile(RatingPeriod period,
			Node ratingPeriodConfig) throws Exception {

		// Builds the date part with formatISODateTime(..., false), so it may differ textually from
		// the request's StartDate string used elsewhere.
		String startDateString = DateUtil.formatISODateTime(period
				.getStartTime(), false);

		String fname = createRatingStructureFileName(period
				.getServiceProviderName(), period.getRatingPlanId(), period
				.getName(), startDateString);

		String providerDir = WorkingDirHelper.getWorkingDirectoryString()
				+ "/Provider";
		verifyInsideProviderDir(providerDir, fname);

		String relativeFileName = providerDir + "/" + fname;

		// 4 is passed through to FileVersionHandler as given.
		return FileVersionHandler.createNewVersionedFileIncludingAllConfig(
				4, relativeFileName,
				ratingPeriodConfig);
	}

	private static void verifyInsideProviderDir(String providerDir,
			String fname) {
		// Both paths are normalized before comparison so that "a/../.." is resolved before the
		// prefix check. startsWith compares whole path elements, not characters.
		Path base = Paths.get(providerDir).toAbsolutePath().normalize();
		Path target = base.resolve(fname).normalize();
		if (!target.startsWith(base) || target.equals(base)) {
			throw new IllegalArgumentException(
					"Invalid rating structure file name: " + fname);
		}
	}

	private static String createRatingStructureFileName(String serviceProvider,
			String ratingPlanName, String ratingPeriodName, String startDateStr) {
		StringBuilder str = new StringBuilder();
		str.append(serviceProvider);
		str.append("/");
		str.append(ratingPlanName);
		str.append("/");
		str.append(ratingPeriodName);
		str.append("_");
		str.append(startDateStr);

		return str.toString();
	}

	/**
	 * A missing RatingRuleTree either throws or yields an empty string that callers receive as the
	 * version name.
	 */
	private static String createRatingStructureFile(
			String ratingStructureFileName, Node ratingPeriodNode,
			boolean throwIfMissing) throws Exception {

		// Get the new RatingRuleTree Node
		Node ratingRuleTreeNode = XMLUtil.getNamedElement(
				"RatingRuleTree", ratingPeriodNode
						.getChildNodes());

		if (ratingRuleTreeNode == null) {
			if (throwIfMissing) {
				throw new Exception("RatingRuleTree xml is missing");
			}
			return "";
		}

		return FileVersionHandler
				.createNewVersionedFile(
						4,
						ratingStructureFileName, ratingRuleTreeNode);
	}

	/**
	 * Helper method to retrieve the RatingPeriod specified in the request XML.
	 * 
	 * @param requestConfig XML
	 * @param manager EreManager
	 * @exception IllegalArgumentException if there are invalid parameters in
	 *                the argument, or the document are missing some elements.
	 * @return RatingPeriod
	 * @throws Exception if the service provider or rating plan cannot be
	 *             retrieved.
	 */
	public static RatingPeriod getRatingPeriod(NodeList requestConfig,
			EreManager manager) throws Exception {
		// Returns null when the plan has no matching period. Missing request elements throw
		// IllegalArgumentException instead.
		RatingPeriod ratingPeriod = null;

		Element serviceProviderElement = XMLUtil.getNamedElement(
				ServiceProviderAction.TAG_SERVICEPROVIDER, requestConfig);
		if (serviceProviderElement == null) {
			throw new IllegalArgumentException(
					"Invalid request, service provider not found.");
		}

		// Get the REAL service provider from current manager
		ServiceProvider serviceProvider = ServiceProviderAction
				.getServiceProvider(serviceProviderElement, manager);

		// Get rating plan
		Element planElement = XMLUtil.getNamedElement(
				RatingPlanAction.TAG_RATINGPLAN, serviceProviderElement
						.getChildNodes());
		if (planElement == null) {
			throw new IllegalArgumentException(
					"Invalid request, rating plan not found.");
		}
		RatingPlan plan = RatingPlanAction.getRatingPlan(serviceProvider,
				planElement);

		// Get the RatingPeriod
		Element periodElement = XMLUtil.getNamedElement(
				"RatingPeriod", planElement
						.getChildNodes());
		if (periodElement == null) {
			throw new IllegalArgumentException(
					"Invalid request, rating period not found.");
		}

		String ratingPeriodName = RatingPeriodAction
				.getRatingPeriodName(periodElement);

		String startDateAndTime = RatingPeriodAction
				.getStartDate(periodElement);

		ratingPeriod = plan.getRatingPeriod(ratingPeriodName, startDateAndTime);
		return ratingPeriod;
	}

	/**
	 * Updates the TariffStructure name in the rule tree of a specified rating
	 * period xml document.
	 * 
	 * <p>
	 * There are actually two rating period elements that contain the name of
	 * the rating period, the one in 'TariffStructure' element and also another
	 * in the root 'RatingPeriod' element. This method does only update the name
	 * of the 'TariffStructure' element.
	 * 
	 * @param config Root element where we can find the 'TariffStructure'
	 *            element. If the root element itself is the 'TariffStructure'
	 *            it will also work.
	 * @param newName New name of the rating period.
	 */
	public static void updatePeriodNameInStructure(Element config,
			String newName) {
		Element structureElement;

		// Accepts either the TariffStructure element itself or an ancestor. Only the first
		// matching descendant is renamed.
		if (config.getTagName().equals("TariffStructure")) {
			structureElement = config;
		} else {
			structureElement = XMLUtil.getFirstElementNamed(
					"TariffStructure", config);
		}

		structureElement.setAttribute("Name", newName);
	}

	/**
	 * Removes the period from the property container memory.
	 * 
	 * @param manager Manager which the period belongs to.
	 * @param period Period that will be deleted from memory.
	 */
	public static void removePeriodFromPropertyContainer(EreManager manager,
			RatingPeriod period) {
		manager.getPropertyContainer().forgetPeriod(period);
	}

	/**
	 * The element must be a Version tag that already has both modified and version attributes.
	 * Otherwise IllegalArgumentException is thrown and nothing is written.
	 */
	public static void updateVersion(Element versionElement,
			Calendar modifiedDate, String newVersion) {
		if (!isValidVersionTag(versionElement)) {
			throw new IllegalArgumentException(
					"Provided element is not a valid rating period version tag.");
		}

		versionElement.setAttribute(ATTR_MODIFIED, DateUtil.formatISODateTime(
				modifiedDate, false));
		versionElement.setAttribute(ATTR_VERSION, newVersion);
	}

	private static boolean isValidVersionTag(Element versionElement) {
		if (versionElement == null
				|| !versionElement.getTagName().equals(
						"Version")) {
			return false;
		}
		if (versionElement.hasAttribute(ATTR_MODIFIED)
				&& versionElement.hasAttribute(ATTR_VERSION)) {
			return true;
		}
		return false;
	}
}
