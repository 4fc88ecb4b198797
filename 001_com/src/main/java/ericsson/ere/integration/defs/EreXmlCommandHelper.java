/*
 * Builds the XML command strings sent to the rating engine. They get, create, change, delete and
 * query properties of service providers, rating plans, rating periods, services and the rating
 * manager, and there is also an echo request. Each public request method joins four parts with
 * newlines: the processing-instruction tag, a request start tag naming the element type, action
 * and session id, a body describing the target, and the request end tag. The bodies come from
 * private tag builders that nest RatingPeriod inside RatingPlan inside ServiceProvider, taking
 * names either from proxy objects or from a SettingsMap of edited values. Every method is static
 * and no state is kept between calls; the property requests validate their arguments and throw
 * IllegalArgumentException before any XML is built.
 */
package ericsson.ere.integration.defs;

import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.util.TypedKey;

import ericsson.ere.datatype.DataType;
import ericsson.ere.datatype.Time;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.RatingPeriod;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.DomWriter;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.VarListUtil;

import org.w3c.dom.Element;

/**
 * Extends EreXmlCommand, whose static tag helpers such as createRequestStartTag,
 * createTagWithAttributes and createEndTag are called here unqualified.
 */
public class EreXmlCommandHelper extends EreXmlCommand {

	/**
	 * Return the string value held by the varList data in a varTableModel corresponding 
	 * to the given label.
	 */

	public static String getValueFromModel(VarTableModel model, String label) {

		// The model's backing var list is searched for the entry named label; VarListUtil does the
		// lookup and turns the value into a string.
		return VarListUtil.getValueStringForName(model.getData(), label);
	}

	/**
	 * Return the time value held by the varList data in a varTableModel corresponding 
	 * to the given label.
	 */

	public static Time getTimeValueFromModel(VarTableModel model, String label) {

		// The cast assumes the looked-up value is a Time; any other non-null type raises
		// ClassCastException here.
		return (Time) VarListUtil.getTimeValueForName(model.getData(), label);
	}


	/**
	 * Builds the nested path by direct concatenation instead of the tag helpers, so all three
	 * elements end up on one line; RatingPeriod is self-closed and carries both the Name and the
	 * StartDate from the proxy.
	 */
	private static String createRatingPeriodXML(RatingPeriodProxy ratingPeriodProxy) {
		return 
				"<" + "ServiceProvider"  + XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getServiceProviderName()) + ">" +
					"<" + "RatingPlan" + XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getRatingPlanName()) + ">" +
						"<" + "RatingPeriod" + 
						XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getName()) +
						XMLUtil.wrapValueOrEmptyStringInAttribute("StartDate", ratingPeriodProxy.getRatingPeriodStartTime()) +
						"/>" + "</" + "RatingPlan" +">" +
					"</" + "ServiceProvider" +">";
	}

	
	/**
	 * Same shape as the proxy overload but built with createAttribute, with the plan id written as
	 * the RatingPlan Name and no StartDate attribute, so the period is addressed by name alone.
	 */
	private static String createRatingPeriodXML(RatingPeriod ratingPeriod) {
		return 
				"<" + "ServiceProvider"  + createAttribute("Name", ratingPeriod.getServiceProviderName()) + "><" +
					"RatingPlan" + createAttribute("Name", ratingPeriod.getRatingPlanId()) + "><" +
						"RatingPeriod" + createAttribute("Name", ratingPeriod.getName()) +
						"/>" + "</" + "RatingPlan" +">" +
					"</" + "ServiceProvider" +">";
	}
	
	/**
	 *	Creates a request for getting a RatingPeriod from a RatingPeriodProxy object.
	 */
	public static String createRatingPeriodGetRequest(final RatingPeriodProxy ratingPeriodProxy, final String sessionId) {
		// Layout used by every public request builder below: instruction tag, request start tag
		// for type RatingPeriod and action Get with the session id, the body, then the request end
		// tag, each separated by a newline.
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("RatingPeriod", "Get", sessionId) + "\n" +
		createRatingPeriodXML(ratingPeriodProxy) + "\n" +
		createRequestEndTag();
	}
	
	/**
	 *	Creates a request for getting a RatingPeriod from a RatingPeriod object.
	 */
	@Deprecated
	public static String createRatingPeriodGetRequest(final RatingPeriod ratingPeriod, final String sessionId) {
		// Marked deprecated; its body differs from the proxy overload only in what
		// createRatingPeriodXML writes for a RatingPeriod, which has no StartDate.
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("RatingPeriod", "Get", sessionId) + "\n" +
		createRatingPeriodXML(ratingPeriod) + "\n" +
		createRequestEndTag();
	}
	
	/**
	 *	Creates a request for getting a Service from a service name.
	 */
	public static String createServiceGetRequest(final String serviceName, final String sessionId) {
		// The body is a single Service element whose only attribute is Name.
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("Service", "Get", sessionId) + "\n" +
		createTagWithAttributes("Service", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceName)) + "\n" +
		createRequestEndTag();
	}
	
	/**
	 *	Creates a request for creating a new service provider
	 */
	public static String createServiceProviderCreateRequest(final SettingsMap model, final String sessionId) {
		// Only the Name setting is read from the map; any other settings it holds are not written
		// into the request.
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("ServiceProvider", "Create", sessionId) + "\n" + 
		createTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", model.getParameterAsString("Name"))) + "\n" +
		createRequestEndTag();
	}

	/**
	 *	Creates a request for deleting a service provider
	 */
	public static String createServiceProviderDeleteRequest(final ServiceProviderProxy serviceProviderProxy, final String sessionId) {
		// The provider is addressed by the proxy's current name alone.
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("ServiceProvider", "Delete", sessionId) + "\n" + 
		createTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProviderProxy.getName())) + "\n" +
		createRequestEndTag();
	}

	/**
	 * Pairs the current name from the proxy with the edited one from the Name setting. The Name
	 * parameter object is read directly and then asked for its value, so the map must contain that
	 * entry.
	 */
	private static String createServiceProviderNewNameTag(final ServiceProviderProxy serviceProviderProxy, final SettingsMap newValues) {
		return createTagWithAttributes(
				"ServiceProvider", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProviderProxy.getName()), 
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewName", newValues.getParameter("Name").getValue()));
	}

	/**
	 * A provider Set request carries only the rename; no other provider fields are sent.
	 */
	public static String createServiceProviderSetRequest(final ServiceProviderProxy serviceProviderProxy, final SettingsMap newValues, final String sessionId) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("ServiceProvider", "Set", sessionId) + "\n" +
		createServiceProviderNewNameTag(serviceProviderProxy, newValues) + "\n" +
		createRequestEndTag();
	}
	
	/**
	 * Wraps a new RatingPlan leaf, with Name and Service taken from the settings, inside an open
	 * and close ServiceProvider pair that names the parent provider; used by the Create request.
	 */
	private static String createRatingPlanTag(final ServiceProviderProxy serviceProviderProxy, final SettingsMap newValues) {
		return 	
			createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProviderProxy.getName())) + "\n" +
			createTagWithAttributes("RatingPlan", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", newValues.getParameterAsString("Name")), 
					XMLUtil.wrapValueOrEmptyStringInAttribute("Service", newValues.getParameterAsString("Service"))) + "\n" +
			createEndTag("ServiceProvider");		
	}
	
	/**
	 * Same layout as the settings overload, but every value comes from the existing plan's proxy
	 * and its parent provider proxy; used by the Delete request.
	 */
	private static String createRatingPlanTag(final RatingPlanProxy ratingPlanProxy) {
		return	
			createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getServiceProviderProxy().getName())) + "\n" +
			createTagWithAttributes("RatingPlan", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getName()), 
					XMLUtil.wrapValueOrEmptyStringInAttribute("Service", ratingPlanProxy.getServiceName())) + "\n" +
			createEndTag("ServiceProvider");		
	}
	
	public static String createRatingPlanDeleteRequest(final RatingPlanProxy ratingPlanProxy, final String sessionId) {
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("RatingPlan", "Delete", sessionId) + "\n" +
		createRatingPlanTag(ratingPlanProxy) + "\n" + 
		createRequestEndTag();
	}


	public static String createRatingPlanCreateRequest(final ServiceProviderProxy serviceProviderProxy, final SettingsMap model, final String sessionId) {
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("RatingPlan", "Create", sessionId) + "\n" + 
		createRatingPlanTag(serviceProviderProxy, model) + "\n" + 
		createRequestEndTag();
	} 
	
	/**
	 * Sends the old Name alongside NewName and Service from the edited values. Unlike the create
	 * builder it reads the parameter objects directly, so both the Name and Service entries must
	 * exist in the map.
	 */
	private static String createRatingPlanNewNameTag(final RatingPlanProxy ratingPlanProxy, final SettingsMap newValues) {
		return 	createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getServiceProviderProxy().getName())) + "\n" +
		createTagWithAttributes("RatingPlan", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewName", newValues.getParameter("Name").getValue()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getName()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("Service", newValues.getParameter("Service").getValue())) + "\n" +
				createEndTag("ServiceProvider");
	}

	public static String createRatingPlanSetRequest(final RatingPlanProxy ratingPlanProxy, final SettingsMap newValues, final String sessionId) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("RatingPlan", "Set", sessionId) + "\n" +
		createRatingPlanNewNameTag(ratingPlanProxy, newValues) + "\n" + 
		createRequestEndTag();
	}
	
	/**
	 * Serialises the DOM element with DomWriter and inserts that text as it stands between
	 * RatingRuleTree tags, so the tree travels as nested XML and not as an attribute. Plan Name
	 * and Service come from the proxy; the period's Name, StartDate and RatingStructureFile come
	 * from the "Name", "Start date" and "Selection Tree file" settings.
	 */
	private static String createRatingPeriodTag(final RatingPlanProxy ratingPlanProxy, final SettingsMap newValues, final Element newStructureXml) {
		String strXml = DomWriter.elementToString(newStructureXml);
		return createStartTagWithAttributes(
				"ServiceProvider", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getServiceProviderProxy().getName())) + "\n" + 
				createStartTagWithAttributes("RatingPlan", 
						XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanProxy.getName()), 
						XMLUtil.wrapValueOrEmptyStringInAttribute("Service", ratingPlanProxy.getServiceName())
				) + "\n" +
				createStartTagWithAttributes(
						"RatingPeriod",
						XMLUtil.wrapValueOrEmptyStringInAttribute("Name", newValues.getParameterAsString("Name")),
						XMLUtil.wrapValueOrEmptyStringInAttribute("StartDate", newValues.getParameterAsString("Start date")),
						XMLUtil.wrapValueOrEmptyStringInAttribute("RatingStructureFile", newValues.getParameterAsString("Selection Tree file")) ) + "\n"+
				createStartTag("RatingRuleTree") + "\n" +
				strXml + "\n" + 
				createEndTag("RatingRuleTree") + "\n" +
				createEndTag("RatingPeriod") + "\n" +
				createEndTag("RatingPlan") + "\n" + 
				createEndTag("ServiceProvider");	
	}
	
	public static String createRatingPeriodCreateRequest(
			final RatingPlanProxy ratingPlanProxy, 
			final SettingsMap model, 
			final Element structureXml, 
			final String sessionId) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("RatingPeriod", "Create", sessionId) + "\n" + 
		createRatingPeriodTag(ratingPlanProxy, model, structureXml) + "\n" + 
		createRequestEndTag();
	}
	
	/**
	 * Sends both the old and the new identity. Name and StartDate from the proxy locate the
	 * existing period, while NewName, NewStartDate and RatingStructureFile come from the settings.
	 * RatingPeriod is written as an empty start and end pair, not a self-closed tag.
	 */
	private static String createRatingPeriodNewNameTag(final RatingPeriodProxy ratingPeriodProxy, final SettingsMap newValues) {
		return 	createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getServiceProviderName())) + "\n" +
		createStartTagWithAttributes("RatingPlan", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getRatingPlanName()), XMLUtil.wrapValueOrEmptyStringInAttribute("Service", ratingPeriodProxy.getServiceName())) + "\n" +
		createStartTagWithAttributes("RatingPeriod", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewName", newValues.getParameterAsString("Name")),
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodProxy.getName()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("StartDate", ratingPeriodProxy.getRatingPeriodStartTime()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewStartDate", newValues.getParameter("Start date").getValue()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("RatingStructureFile", newValues.getParameterAsString("Selection Tree file"))
		) + "\n" +
		createEndTag("RatingPeriod") + "\n" +
		createEndTag("RatingPlan") + "\n" + 
		createEndTag("ServiceProvider");
	}

	public static String createRatingPeriodSetRequest(final RatingPeriodProxy ratingPeriodProxy, final SettingsMap newValues, final String sessionId) {
			return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("RatingPeriod", "Set", sessionId) + "\n" +
			createRatingPeriodNewNameTag(ratingPeriodProxy, newValues) + "\n" + 
			createRequestEndTag();
	}
	
	/**
	 * Builds a Set body from plain strings, embedding rating structure XML text inside
	 * RatingRuleTree. ratingStructureXml must be non-null, since indexOf is called on it straight
	 * away.
	 */
	private static String createRatingPeriodDetailTag(
			final String serviceProviderName,
			final String ratingPlanName,	
			final String startTime,
			final String ratingPeriodName,
			final String ratingStructureXml) {
		
		int tariffIndex = ratingStructureXml.indexOf("<TariffStructure");
		int periodIndex = ratingStructureXml.indexOf("</RatingPeriod>");
		
		// When the structure is wrapped in a RatingPeriod element, keep only the tariff structure part
		String modifiedRatingStructureXml = ratingStructureXml.toString();
		// Only the closing RatingPeriod tag is tested. When it is found, the text from the first
		// "<TariffStructure" up to, but not including, that tag is kept. Example:
		// "<RatingPeriod><TariffStructure a='1'/></RatingPeriod>" gives tariffIndex 14 and
		// periodIndex 38 and keeps "<TariffStructure a='1'/>". If the closing tag is present but
		// "<TariffStructure" is not, tariffIndex is -1 and substring throws
		// StringIndexOutOfBoundsException; without the closing tag the text is used unchanged.
		if(periodIndex != -1){
			modifiedRatingStructureXml = ratingStructureXml.substring(tariffIndex, periodIndex);
		}
		// The Name and StartDate attributes are joined by a newline and passed as one argument, so
		// they sit on separate lines inside the RatingPeriod start tag; no Service attribute is
		// written on RatingPlan in this body.
		return 
		createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProviderName)) + "\n" + 
			createStartTagWithAttributes("RatingPlan", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPlanName)) + "\n" +
				createStartTagWithAttributes("RatingPeriod", 
						XMLUtil.wrapValueOrEmptyStringInAttribute("Name", ratingPeriodName) + "\n" +
						XMLUtil.wrapValueOrEmptyStringInAttribute("StartDate", startTime)
				) + 	"\n" +
				createStartTag("RatingRuleTree") + "\n" +
				modifiedRatingStructureXml + "\n" + 
				createEndTag("RatingRuleTree") + "\n" +
				createEndTag("RatingPeriod") + "\n" +
				createEndTag("RatingPlan") + "\n" +
			createEndTag("ServiceProvider");						
	}

	/**
	 * Overload for callers that hold only names and serialised XML; startTime is copied into the
	 * StartDate attribute without being parsed.
	 */
	public static String createRatingPeriodSetRequest(
			final String serviceProviderName,
			final String ratingPlanName,
			final String startTime,
			final String ratingPeriodName,
			final String ratingStructureXml,
			final String sessionId) {
			return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("RatingPeriod", "Set", sessionId) + "\n" +
			createRatingPeriodDetailTag(serviceProviderName, ratingPlanName, startTime, ratingPeriodName, ratingStructureXml) + "\n" + 
			createRequestEndTag();
	}

	
	/**
	 * Gathers every identifying field from the proxy, including its rating structure file
	 * reference, for the Delete body.
	 */
	private static String createRatingPeriodTag(RatingPeriodProxy ratingPeriodProxy) {
		return _createRatingPeriodTag(ratingPeriodProxy.getServiceName(), 
									ratingPeriodProxy.getServiceProviderName(), 
									ratingPeriodProxy.getRatingPlanName(), 
									ratingPeriodProxy.getName(), 
									ratingPeriodProxy.getRatingPeriodStartTime(),
									ratingPeriodProxy.getRatingStructureFileRef());
	}
	
	/**
	 * Shared by Delete and both rating period property requests: a self-closed RatingPeriod with
	 * Name, StartDate and RatingStructureFile inside a ServiceProvider and RatingPlan pair.
	 * RatingStructureFile goes through wrapInAttribute rather than the
	 * wrapValueOrEmptyStringInAttribute call used for the other attributes, and the property
	 * requests pass an empty string for it.
	 */
	private static String _createRatingPeriodTag(
			final String serviceName,
			final String providerName,					
			final String planName,
			final String periodName,
			final String startTimeAsISO,
			final String fileRefString) {
		return 
			createStartTagWithAttributes("ServiceProvider", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", providerName)) + "\n" +
			createStartTagWithAttributes("RatingPlan", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", planName), XMLUtil.wrapValueOrEmptyStringInAttribute("Service", serviceName)) + "\n" +
			createTagWithAttributes("RatingPeriod", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", periodName), XMLUtil.wrapValueOrEmptyStringInAttribute("StartDate", startTimeAsISO), XMLUtil.wrapInAttribute("RatingStructureFile", fileRefString)) + "\n" +
			createEndTag("RatingPlan") + "\n" +
			createEndTag("ServiceProvider");
	}
	
	public static String createRatingPeriodDeleteRequest(RatingPeriodProxy ratingPeriodProxy, String sessionId) {
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("RatingPeriod", "Delete", sessionId) + "\n" + 
		createRatingPeriodTag(ratingPeriodProxy) + "\n" + 
		createRequestEndTag();		
	}
	
	/**
	 * Service create body: a Service start tag with Name and the two file names from the settings,
	 * followed by the definition and condition DOM elements serialised into DefinitionFile and
	 * ConditionFile child elements. Both elements are turned into text before any tag is built.
	 */
	private static String createServiceTag(final ServiceListProxy serviceListProxy, final SettingsMap newValues, final Element definitionXml, final Element conditionXml) {
		String strDefXml = DomWriter.elementToString(definitionXml);
		String strCondXml = DomWriter.elementToString(conditionXml);
		return createStartTagWithAttributes(
				"Service", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", newValues.getParameterAsString("Name")),
                XMLUtil.wrapValueOrEmptyStringInAttribute("DefinitionFile", newValues.getParameterAsString("Service definition file")),
                XMLUtil.wrapValueOrEmptyStringInAttribute("ConditionLeafClassFile", newValues.getParameterAsString("Service condition file"))) + "\n" +
				createStartTag("DefinitionFile") + "\n" + 
				strDefXml + "\n" + 
				createEndTag("DefinitionFile") + "\n" +
				createStartTag("ConditionFile") + "\n" +
				strCondXml + "\n" + 
				createEndTag("ConditionFile") + "\n" +
				createEndTag("Service");		
	}

	
	public static String createServiceCreateRequest(ServiceListProxy serviceListProxyNode, SettingsMap newValues, Element newDefinitionXml, Element newConditionXml, String sessionId) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("Service", "Create", sessionId) + "\n" + 
		createServiceTag(serviceListProxyNode, newValues, newDefinitionXml, newConditionXml) + "\n" + 
		createRequestEndTag();
	}
	
	/**
	 * Delete addresses the service by its name and its two file names, all from the proxy, as a
	 * single element with no children.
	 */
	private static String createServiceTag(final ServiceProxy serviceProxy) {
		return createTagWithAttributes(
				"Service", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProxy.getName()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("DefinitionFile", serviceProxy.getServiceDefinitionFileName()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("ConditionLeafClassFile", serviceProxy.getServiceConditionFileName())
		);
	}
	
	public static String createServiceDeleteRequest(final ServiceProxy serviceProxy, final String sessionId) {
		return createProcessInstructionTag() + "\n" +
		createRequestStartTag("Service", "Delete", sessionId) + "\n" + 
		createServiceTag(serviceProxy) + "\n" + 
		createRequestEndTag();
	}
	
	/**
	 * Builds the Set body from a proxy and edited values: the old Name, then NewName,
	 * DefinitionFile and ConditionLeafClassFile read from the parameter objects, so all three
	 * entries must exist in the map. No file contents are sent.
	 */
	private static String createRatingServiceNewNameTag(final ServiceProxy serviceProxy, final SettingsMap newValues) {
		return 	createTagWithAttributes("Service", 
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceProxy.getName()),	 
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewName", newValues.getParameter("Name").getValue()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("DefinitionFile", newValues.getParameter("Service definition file").getValue()),
				XMLUtil.wrapValueOrEmptyStringInAttribute("ConditionLeafClassFile", newValues.getParameter("Service condition file").getValue())
		);
	}

	/**
	 * Builds the service Set body piece by piece because its child elements are optional. forced
	 * is a Boolean: when it is non-null it becomes an isForced attribute whose text is "true" or
	 * "false" through string concatenation, and when it is null, null is passed in that argument
	 * position.
	 */
	private static String createRatingServiceNameTag(
			final String serviceName,
			final String definitionRef,
			final String conditionRef,
			final String definitionStruct,
			final String conditionStruct,
			final Boolean forced) {
		StringBuffer retResult = new StringBuffer();
			
		retResult.append(createStartTagWithAttributes("Service",
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceName),
				XMLUtil.wrapValueOrEmptyStringInAttribute("DefinitionFile", definitionRef),
				XMLUtil.wrapValueOrEmptyStringInAttribute("ConditionLeafClassFile", conditionRef),
				(forced != null) ? XMLUtil.wrapValueOrEmptyStringInAttribute("isForced", ""+forced) : null));
 
		// A null structure leaves out the DefinitionFile element entirely; an empty string still
		// produces a DefinitionFile pair with only a blank line inside.
		if(definitionStruct != null){	
		retResult.append(
				"\n" + createStartTag("DefinitionFile") + "\n" + 
				definitionStruct + "\n" + 
				createEndTag("DefinitionFile")
		);
		}		
		// The same rule applies to the condition structure, independently of the definition one,
		// so either child, both or neither may appear.
		if(conditionStruct != null){	
		retResult.append(
				"\n" + createStartTag("ConditionFile") + "\n" + 
				conditionStruct + "\n" + 
				createEndTag("ConditionFile")
		);
		}
		
		// The closing Service tag is appended last so that it follows whichever children were
		// added.
		retResult.append("\n" + createEndTag("Service"));
		
		return retResult.toString();
	}

	public static String createServiceSetRequest(final ServiceProxy serviceProperty, final SettingsMap newValues, final String sessionId) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("Service", "Set", sessionId) + "\n" +
		createRatingServiceNewNameTag(serviceProperty, newValues) + "\n" + 
		createRequestEndTag();
	}

	/**
	 * forced is a primitive boolean that is autoboxed into the helper, so on this path it is never
	 * null and isForced is always written.
	 */
	public static String createServiceSetRequest(
			final String serviceName,
			final String definitionRef,
			final String conditionRef,
			final String definitionStruct,
			final String conditionStruct,
			final String sessionId,
			final boolean forced) {
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("Service", "Set", sessionId) + "\n" +
		createRatingServiceNameTag(serviceName, definitionRef, conditionRef, definitionStruct, conditionStruct, forced) + "\n" + 
		createRequestEndTag();
	}
	
	/**
	 * Takes no session id and sends the fixed id "0" with an Echo Get request and a bare Echo
	 * element as the body.
	 */
	public static String createIsAliveRequest(){
		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("Echo", "Get", "0") + "\n" +
		createTag("Echo") + "\n" + 
		createRequestEndTag();
	}


	/**
	 * Rename body for the manager: the current name from the proxy and NewName from the Name
	 * setting's raw value, which must exist in the map.
	 */
	private static String createRatingManagerNewNameTag(final RatingManagerProxy managerProxy, final SettingsMap newValues){
		return 	createTagWithAttributes("RatingManager",
				XMLUtil.wrapValueOrEmptyStringInAttribute("Name", managerProxy.getRatingManagerName()), 
				XMLUtil.wrapValueOrEmptyStringInAttribute("NewName", newValues.getParameter("Name").getValue()));
	}
	
	public static String createRatingManagerSetRequest(final RatingManagerProxy managerProxy, final SettingsMap newValues, final String sessionId){
		return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("RatingManager", "Set", sessionId) + "\n" +
			createRatingManagerNewNameTag(managerProxy, newValues) + "\n" + 
			createRequestEndTag();
	}
	
	/**
	 * Creates a ERE command XML for changing property values in a rating period.
	 * 
	 * @param serviceName, providerName, planName, periodName, startTimeAsISOString
	 * 		The data that form the path to the rating period
	 * @param keys
	 * 		The properties to set
	 * @param values
	 * 		The new values, one for each key
	 * @return 
	 * 		a ERE command task string.
	 */
	public static String createRatingPeriodSetPropertyRequest(
			final String serviceName, 
			final String providerName,
			final String planName,
			final String periodName,
			final String startTimeAsISOString,
			final TypedKey[] keys,
			final String[] values,
			final String sessionId) {
		
		// Validation runs before any XML is built. Every path field must be non-empty and the
		// start time must parse as a DATE; then at least one key is needed, and values must match
		// keys one for one. A null keys or values array throws NullPointerException at the length
		// checks instead.
		verifyRatingPeriodProperties(serviceName, providerName, planName, periodName, startTimeAsISOString);
		if(keys.length < 1){
			throw new IllegalArgumentException("Must provide at least one key for property to set");
		}
		if(keys.length != values.length){
			throw new IllegalArgumentException("Must provide a key/value for each property to set");
		}
		
		// The period is addressed through the shared tag builder with an empty file reference.
		// Property lists the keys and NewValues lists the values, each joined by
		// StringUtil.buildSemiColonSeparatedString, so value i belongs to key i by position: keys
		// [k1, k2] with values [v1, v2] sets k1 to v1 and k2 to v2.
		return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("RatingPeriod", "SetProperty", sessionId) + "\n" +
			_createRatingPeriodTag(serviceName, providerName, planName, periodName, startTimeAsISOString, "") + "\n" +
			createPropertyTag(keys) + "\n" +
			createNewValuesTag(values) + "\n" +
			createRequestEndTag();
	}
	
	public static String createServiceSetPropertyRequest(
			final String serviceName,
			final TypedKey[] keys,
			final String[] values,
			final String sessionId) {
		
		// Only the service name is checked here, whereas the rating period variant also validates
		// the four other path fields and the date.
		checkValue("service name", serviceName);
		if(keys.length < 1){
			throw new IllegalArgumentException("Must provide at least one key for property to set");
		}
		if(keys.length != values.length){
			throw new IllegalArgumentException("Must provide a key/value for each property to set");
		}
		
		return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("Service", "SetProperty", sessionId) + "\n" +
			createTagWithAttributes("Service", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceName)) + "\n" +
			createPropertyTag(keys) + "\n" +
			createNewValuesTag(values) + "\n" +
			createRequestEndTag();
	}
	
	public static String createRatingPeriodGetPropertyRequest(
			final String serviceName, 
			final String providerName,
			final String planName,
			final String periodName,
			final String startTimeAsISOString,
			final TypedKey[] keys,
			final String sessionId) {
		
		// The Get variant has no values array, so only the key count is checked after the path
		// validation.
		verifyRatingPeriodProperties(serviceName, providerName, planName, periodName, startTimeAsISOString);
		if(keys.length < 1){
			throw new IllegalArgumentException("Must provide at least one key for property to fetch");
		}
		
		return createProcessInstructionTag() + "\n" + 
			createRequestStartTag("RatingPeriod", "GetProperty", sessionId) + "\n" +
			_createRatingPeriodTag(serviceName, providerName, planName, periodName, startTimeAsISOString, "") + "\n" +
			createPropertyTag(keys) + "\n" +
			createRequestEndTag();
	}
	
	public static String createServiceGetPropertyRequest(
			final String serviceName,
			final TypedKey[] keys,
			final String sessionId) {
		
		checkValue("service name", serviceName);
		if(keys.length < 1){
			throw new IllegalArgumentException("Must provide at least one key for property to fetch");
		}

		return createProcessInstructionTag() + "\n" + 
		createRequestStartTag("Service", "GetProperty", sessionId) + "\n" +
		createTagWithAttributes("Service", XMLUtil.wrapValueOrEmptyStringInAttribute("Name", serviceName)) + "\n" +
		createPropertyTag(keys) + "\n" +
		createRequestEndTag();
	}
	
	/**
	 * Creates a TAG containing an ERE Property, ie. one or more typed attributes.
	 * 
	 * @param keys
	 * 		An array of key/type combinations that form the package path to the Property named in the TAG.
	 * @return
	 * 		The XML TAG as a string.
	 */
	private static String createPropertyTag(final TypedKey[] keys){
		// Hand-built self-closed element whose single key attribute holds every key, joined by
		// StringUtil.buildSemiColonSeparatedString and written with wrapInAttribute.
		return "<"+"Property"+" "+XMLUtil.wrapInAttribute("key", StringUtil.buildSemiColonSeparatedString(keys))+" />";
	}
	
	/**
	 * Creates a TAG containing list values.
	 * 
	 * @param values
	 * 		An array of values to be put in a <code>value</code> attribute.
	 * @return
	 * 		An XML tag containing a single <code>value</code> attribute, whose value is built from
	 * 		the array of strings specified.
	 */
	private static String createNewValuesTag(final String[] values){
		// Mirrors createPropertyTag, so keys and values go through the same joining and stay
		// aligned by index.
		return "<"+"NewValues"+" "+XMLUtil.wrapInAttribute("value", StringUtil.buildSemiColonSeparatedString(values))+" />";
	}
	
	private static void verifyRatingPeriodProperties(String serviceName, String providerName,
			String planName, String periodName, String startTimeAsISOString) {
		checkValue("service name", serviceName);
		checkValue("service provider name", providerName);
		checkValue("rating plan name", planName);
		checkValue("rating period name", periodName);
		checkValue("start time", startTimeAsISOString);
		// Fields are checked in argument order, so the first missing one names the error. Only
		// once all five are present is the start time parsed, and a null parse result is rejected;
		// a non-empty start time that DATE cannot parse gets past checkValue but fails here.
		if(DataType.DATE.parseValue(startTimeAsISOString) == null){
			throw new IllegalArgumentException("Faulty format for iso string");
		}
	}
	
	private static void checkValue(String key, String value) {
		// Whitespace-only text passes: " " has length 1, so only null and "" are rejected.
		if(value == null || value.length() == 0){
			throw new IllegalArgumentException("No value defined for mandatory "+key+".");
		}
	}
}
