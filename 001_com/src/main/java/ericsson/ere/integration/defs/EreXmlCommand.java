/*
 * Builds XML request strings by plain string concatenation, using the tag, attribute,
 * managed-object and operation names held in its constants. Small helpers produce single
 * fragments: a processing instruction, the Request start tag with MO, Operation and SessionId
 * attributes, empty or open tags with attributes, and end tags. The request methods join these
 * with newlines into a document of the form processing instruction, Request start tag, optional
 * body, Request end tag. createAttribute inserts values as given, so the login and logout builders
 * pass user name and password through XMLUtil.escape first.
 */
package ericsson.ere.integration.defs;

import ericsson.ere.xml.XMLUtil;

public class EreXmlCommand {

	/**
	 * CR is declared alongside NL, but the requests built here separate lines with NL alone.
	 */
	public static final String CR = "\r";

	public static final String NL = "\n";

	public static final String TAG_REQUEST = "Request";

	public static final String TAG_USER = "User";

	public static final String TAG_RATINGMANAGER = "RatingManager";

	public static final String TAG_SERVICELIST = "ServiceList";

	public static final String TAG_SERVICE = "Service";

	public static final String TAG_MANAGER = "Manager";

	public static final String TAG_SERVICEPROVIDERLIST = "ServiceProviderList";

	public static final String TAG_SERVICEPROVIDER = "ServiceProvider";

	public static final String TAG_RATINGPLAN = "RatingPlan";

	public static final String TAG_RATINGPERIOD = "RatingPeriod";

	public static final String TAG_RATINGRULETREE = "RatingRuleTree";

	public static final String TAG_DEFINITION_FILE = "DefinitionFile";
	
	public static final String TAG_CONDITION_FILE = "ConditionFile";
	
	public static final String TAG_ERROR = "Error";

	public static final String TAG_PROPERTY = "Property";

	public static final String TAG_NEW_VALUES = "NewValues";
	
	public static final String TAG_PROVISIONING_EXCEPTION ="EreProvisioningException";
	
	public static final String LBL_NAME = "Name";
	
	public static final String LBL_DEFINITION_FILE = "Service definition file";
	
	public static final String LBL_CONDITION_FILE = "Service condition file";

	public static final String LBL_SERVICE = "Service";
	
	public static final String LBL_START_DATE = "Start date";
	
	public static final String LBL_RATINGSTRUCT_FILEREF = "Selection Tree file";
	
	public static final String LBL_RATINGRULETREE_FILEREF = "Rating Tree file";
	
	public static final String ATTR_MO = "MO";

	public static final String ATTR_OPERATION = "Operation";

	public static final String ATTR_SESSIONID = "SessionId";

	public static final String ATTR_NAME = "Name";

	public static final String ATTR_NEW_NAME = "NewName";

	public static final String ATTR_PWD = "Pwd";

	public static final String ATTR_SERVICE = "Service";

	public static final String ATTR_START_DATE = "StartDate";

	public static final String ATTR_NEW_STARTDATE = "NewStartDate";

	public static final String ATTR_RATINGSTRUCT_FILEREF = "RatingStructureFile";

	public static final String ATTR_DEFINITION_FILE = "DefinitionFile";
	
	public static final String ATTR_CONDITION_FILE = "ConditionLeafClassFile";

	public static final String ATTR_KEY = "key";

	public static final String ATTR_VALUE = "value";

	public static final String ATTR_NODE = "Node";

	/**
	 * Value placed in the Node attribute of the User tag when an internal login is requested.
	 */
	public static final String ATTR_NODE_VALUE_INTERNAL = "internal";

	public static final String MO_SESSION = "Session";

	public static final String MO_RATINGMANAGER = "RatingManager";

	public static final String MO_SERVICE = "Service";
	
	public static final String MO_RATINGPERIOD = "RatingPeriod";
	
	public static final String MO_SERVICEPROVIDER = "ServiceProvider";

	public static final String MO_RATINGPLAN = "RatingPlan";

	public static final String MO_ECHO = "Echo";

	public static final String OP_LOGIN = "Login";

	public static final String OP_LOGOUT = "Logout";

	public static final String OP_GET = "Get";

	public static final String OP_CREATE = "Create";

	public static final String OP_DELETE = "Delete";

	public static final String OP_SET = "Set";

	public static final String OP_GET_PROPERTY = "GetProperty";

	public static final String OP_SET_PROPERTY = "SetProperty";

	public static final String EXT_RATINGRULEFILE = ".xml"; //$NON-NLS-1$

	public static final String VERSION_PREFIX = "_rev_"; //$NON-NLS-1$

	public static String createTag(String tag) {
		// Yields an empty element, e.g. createTag("RatingManager") gives <RatingManager/>.
		return "<" + tag + "/>";
	}

	public static String createAttribute(String name, String value) {
		// Pads with a space on both sides so fragments can be joined directly, e.g.
		// createAttribute("MO", "Session") gives ' MO="Session" '; the value is not escaped here.
		return " " + name + "=\"" + value + "\" ";
	}

	public static String createProcessInstructionTag() {
		// Defaults to XML version 1.0 and UTF-8, the same values every request builder below
		// passes explicitly.
		return createProcessInstructionTag("1.0", "UTF-8");
	}

	public static String createProcessInstructionTag(String version, String encoding) {
		return "<?xml version=\"" + version + "\" encoding=\"" + encoding + "\"?>";
	}

	public static String createRequestStartTag(String mo, String operation, String sessionId) {
		// Each attribute already carries its own spaces, so the output has doubled spaces, e.g.
		// <Request  MO="Session"  Operation="Login"  SessionId="0"  >, which XML treats as plain
		// whitespace.
		return "<Request " + createAttribute(ATTR_MO, mo) + createAttribute(ATTR_OPERATION, operation)
				+ createAttribute(ATTR_SESSIONID, sessionId) + " >";
	}

	public static String createRequestEndTag() {
		return "</Request>";
	}

	public static String createTagWithAttributes(String tag, String... attributes) {

		String s = "<" + tag;
		for (String attr : attributes) {
			// A space is added only when a fragment lacks a leading one, so both createAttribute
			// output and bare name="value" strings work; with no attributes the result is just
			// <tag/>.
			if (!attr.startsWith(" ")) {
				s += " ";
			}
			s += attr;
		}
		return s + "/>";
	}

	@Deprecated
	public static String createTagWithAttribute(String tag, String attr1) {
		return "<" + tag + attr1 + "/>";
	}

	@Deprecated
	public static String createTagWithAttribute(String tag, String attr1, String attr2) {
		return "<" + tag + attr1 + attr2 + "/>";
	}

	@Deprecated
	public static String createTagWithAttribute(String tag, String attr1, String attr2, String attr3) {
		return "<" + tag + attr1 + attr2 + attr3 + "/>";
	}

	@Deprecated
	public static String createTagWithAttribute(String tag, String attr1, String attr2, String attr3, String attr4) {
		return "<" + tag + attr1 + attr2 + attr3 + attr4 + "/>";
	}

	public static String createStartTag(String tag) {
		return "<" + tag + ">";
	}
	
	public static String createStartTagWithAttributes(String tag, String... attributes) {

		String s = "<" + tag;
		for (String attr : attributes) {
			// Same spacing rule as createTagWithAttributes, but the element is left open for child
			// content and must later be closed with createEndTag.
			if (!attr.startsWith(" ")) {
				s += " ";
			}
			s += attr;
		}
		return s + ">";
	}

	@Deprecated
	public static String createStartTagWithAttribute(String tag, String attr1) {
		return "<" + tag + attr1 + ">";
	}

	@Deprecated
	public static String createStartTagWithAttribute(String tag, String attr1, String attr2) {
		return "<" + tag + attr1 + attr2 + ">";
	}

	@Deprecated
	public static String createStartTagWithAttribute(String tag, String attr1, String attr2, String attr3) {
		return "<" + tag + attr1 + attr2 + attr3 + ">";
	}

	@Deprecated
	public static String createStartTagWithAttribute(String tag, String attr1, String attr2, String attr3, String attr4) {
		return "<" + tag + attr1 + attr2 + attr3 + attr4 + ">";
	}

	@Deprecated
	public static String createStartTagWithAttribute(String tag, String attr1, String attr2, String attr3, String attr4, String attr5) {
		return "<" + tag + attr1 + attr2 + attr3 + attr4 + attr5 + ">";
	}

	public static String createEndTag(String tag) {
		return "</" + tag + ">";
	}

	public static String loginRequest(String moName, String userName, String password, boolean isInternalEre) {
		// Produces <User Name=... Pwd=.../> with both values escaped before insertion.
		String userTagWithAttributes = createTagWithAttributes(TAG_USER, createAttribute(ATTR_NAME, XMLUtil.escape(userName)), createAttribute(ATTR_PWD,
				XMLUtil.escape(password)));

		// The internal variant rebuilds the User tag from scratch with a third attribute,
		// Node="internal", rather than extending the first string.
		if (isInternalEre) {
			userTagWithAttributes = createTagWithAttributes(TAG_USER, createAttribute(ATTR_NAME, XMLUtil.escape(userName)), createAttribute(ATTR_PWD,
					XMLUtil.escape(password)), createAttribute(ATTR_NODE, XMLUtil.escape(ATTR_NODE_VALUE_INTERNAL)));
		}

		StringBuffer request = new StringBuffer();
		// A login request carries the fixed session id "0" instead of a caller-supplied one.
		request.append(createProcessInstructionTag("1.0", "UTF-8")).append(NL).append(createRequestStartTag(moName, OP_LOGIN, "0")).append(NL)
				.append(userTagWithAttributes).append(NL).append(createRequestEndTag());

		return request.toString();

	}

	public static String loginRequest(String userName, String password, boolean isInternalEre) {

		// Targets the Session managed object when no other is named.
		return loginRequest(MO_SESSION, userName, password, isInternalEre);
	}

	public static String loginRequest(String userName, String password) {

		return loginRequest(userName, password, false);
	}
	
	public static String logoutRequest(String userName, String password, String sessionId) {
		// Logout sends the user credentials again alongside the session id, escaped the same way
		// as in login.
		return createProcessInstructionTag("1.0", "UTF-8") + NL + createRequestStartTag(MO_SESSION, OP_LOGOUT, sessionId) + NL
				+ createTagWithAttributes(TAG_USER, createAttribute(ATTR_NAME, XMLUtil.escape(userName)), createAttribute(ATTR_PWD, XMLUtil.escape(password)))
				+ NL + createRequestEndTag();
	}

	public static String createRatingManagerGetRequest(String sessionId) {
		// The body is a single empty RatingManager element between the Request tags.
		return createProcessInstructionTag("1.0", "UTF-8") + NL + createRequestStartTag(MO_RATINGMANAGER, OP_GET, sessionId) + NL + createTag(TAG_RATINGMANAGER)+NL
				+ createRequestEndTag();
	}
	
	public static String createServiceListGetRequest(String sessionId) {
		// Unlike the rating-manager request, this one has no body: the Request element holds only
		// a newline.
		return createProcessInstructionTag("1.0", "UTF-8") + NL + createRequestStartTag(MO_SERVICE, OP_GET, sessionId) + NL +createRequestEndTag();
	}
}
