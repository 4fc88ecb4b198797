/*
 * Gives connectors a default for every operation of the four interfaces it implements, so a
 * subclass overrides only what its server supports. Most operations log NO_IMPL_MSG as a warning
 * on the logger named by LOGGER_NAME and then throw EreCommunicationException. A few instead log
 * and return null or a placeholder name, and the capability checks return fixed booleans without
 * logging. The factory and builder getters pick their implementation from the runtime class: a
 * class name ending in .RefillConnector, or one implementing ActiveSavedConnector. No state is
 * kept between calls.
 */
package ericsson.ere.integration.connector;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.proxy.RatingManagerProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceListProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;
import com.ericsson.ere.proxy.factory.ActiveSavedProxyFactory;
import com.ericsson.ere.proxy.factory.DefaultProxyFactory;
import com.ericsson.ere.proxy.factory.ProxyFactory;
import com.ericsson.ere.proxy.factory.RefillProxyFactory;

import ericsson.ere.integration.connector.http.ActiveSavedMenuBuilder;
import ericsson.ere.integration.connector.http.ActiveSavedRatingManagerTreeBuilder;
import ericsson.ere.integration.connector.http.NavigatorMenuBuilder;
import ericsson.ere.integration.connector.http.NavigatorTreeBuilder;
import ericsson.ere.integration.connector.http.RatingManagerMenuBuilder;
import ericsson.ere.integration.connector.http.RatingManagerTreeBuilder;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.management.Service;

import java.util.List;
import java.util.logging.Logger;

import org.w3c.dom.Element;

/**
 * No method here is abstract, so subclasses compile without overriding anything and only meet the
 * exception at call time for operations they leave out.
 */
public abstract class AbstractConnector implements EreConnector, RatingRuleTreeConnector, ServiceConnector, EreVersionR4 {

	/**
	 * Not final: each method looks the logger up by this name on every call, so reassigning it
	 * redirects later warnings.
	 */
	public static String LOGGER_NAME = "rma";

	/**
	 * Used both as the logged warning and as the exception message.
	 */
	private static final String NO_IMPL_MSG = "No implementation exists for the called method.";

	/**
	 * @return false by default
	 */
	public boolean supportGetPropertyCommand() {
		// Capability checks return without logging, unlike the operation defaults below.
		return false;
	}

	/**
	 * @return false by default
	 */
	public boolean supportsActivate() {
		// Returns false even for a subclass implementing ActiveSavedConnector unless that subclass
		// overrides it; supportsDeactivate behaves the same.
		return false;
	}

	/**
	 * @return false by default
	 */
	public boolean supportsDeactivate() {
		return false;
	}

	/********************************************************************
	 * 
	 * Connection methods
	 * 
	 ********************************************************************/
	public void disConnect() {
		// Only logs; unlike the other operation defaults it throws nothing, so a disconnect call
		// does not interrupt the caller.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * RatingManager editing methods
	 * 
	 ********************************************************************/

	public void refreshRatingManagerDocument() throws EreCommunicationException {
		// The warning is logged before the throw, so it is recorded even when the caller catches
		// and ignores the exception; every throwing default here follows this pattern.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * Creation and lookup methods
	 * 
	 ********************************************************************/

	public void createRatingPeriod(RatingPlanProxy ratingPlanProxy, SettingsMap newValues, Element newStructureXML)
	        throws EreCommunicationException {
		// Creation defaults reject the request outright; nothing is sent and the arguments are not
		// read.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void createRatingPlan(ServiceProviderProxy serviceProviderProxy, SettingsMap newValues)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void createService(ServiceListProxy serviceProxy, SettingsMap newValues, Element newDefinitionXML,
	        Element newConditionXML) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/**
	 * No default connector for a service is returned; callers get the exception, not null.
	 */
	public ServiceConnector getServiceConnector(ServiceProxy serviceProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void createServiceProvider(SettingsMap newValues) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public String getRatingManagerName() {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		// Returns this placeholder text, the method's own signature, instead of a real name or
		// null.
		return "getRatingManagerName()";
	}

	/********************************************************************
	 * 
	 * Rating period navigation methods
	 * 
	 ********************************************************************/

	public Element getRatingPeriodElement(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		// Rating period lookups throw rather than return null, so a missing override surfaces as a
		// communication error.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public Element getRatingPeriodRuleTree(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public RatingRuleTreeConnector getRatingRuleTreeConnector(RatingPeriodProxy ratingPeriodProxy)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * Navigation methods
	 * 
	 ********************************************************************/

	public Service getService(String serviceName) throws EreCommunicationException {
		// Navigation defaults follow the same log-and-throw pattern; no empty list or array is
		// returned here.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public Element getServiceElement(String serviceName) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public List<String> getServiceProviderList() throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public List<String> getRatingPlanNameList(String serviceProviderName) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public Element getRatingPlanElement(String serviceProviderName, String ratingPlanName)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public String[] getServiceList() throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public Element getServiceListElement() throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public SettingsMap getErePropertyMap() {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		// Unlike the navigation getters, it returns null instead of throwing, so callers see null
		// rather than an exception.
		return null;
	}

	/********************************************************************
	 * 
	 * Inits the connection
	 * 
	 ********************************************************************/

	public void init(String type, SettingsMap settings) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		// Without an override, initialising the connection always fails with this exception.
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * Remove methods
	 * 
	 ********************************************************************/
	public boolean isAlive() {
		// Reports the connection as not alive, with no warning logged.
		return false;
	}

	/**
	 * Removal defaults leave the proxy untouched and throw.
	 */
	public void removeRatingPeriod(RatingPeriodProxy ratingPeriodProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void removeRatingPlan(RatingPlanProxy ratingPlanProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void removeService(ServiceProxy serviceProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void removeServiceProvider(ServiceProviderProxy serviceProviderProxy) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * Update methods
	 * 
	 ********************************************************************/

	public void updateRatingManager(RatingManagerProxy proxy, SettingsMap newValues) throws EreCommunicationException {
		// Update defaults, including the Element and forced overloads further down, log and throw
		// without reading the new values.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateRatingPlan(RatingPlanProxy ratingPlanProxy, SettingsMap newValues) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateRatingPeriod(RatingPeriodProxy ratingPeriodProxy, SettingsMap newValues)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateService(ServiceProxy serviceProxy, SettingsMap newValues) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateServiceCondition(Service service) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateServiceDefinition(Service service) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateServiceProvider(ServiceProviderProxy serviceProviderProxy, SettingsMap newValues)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/**
	 * Overload taking the whole rating plan as XML; its default matches the proxy-based one.
	 */
	public void updateRatingPlan(Element ratingPlanXML) throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	public void updateService(Element definitionStruct, Element conditionStruct, boolean forced)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/**
	 * Adds a SettingsMap to the three-argument overload; the two do not call each other, so each
	 * needs its own override.
	 */
	public void updateService(Element definitionStruct, Element conditionStruct, SettingsMap settings, boolean forced)
	        throws EreCommunicationException {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		throw new EreCommunicationException(this, NO_IMPL_MSG);
	}

	/********************************************************************
	 * 
	 * Proxy editor lookup methods
	 * 
	 ********************************************************************/

	/**
	 * @param editorFor
	 *            represents the Proxy the needs an Edit Editor
	 * @return the Class of the Proxy Edit Editor
	 */
	public Class<?> getEditProxyEditorForClass(Class<?> editorFor) {
		// Editor lookups return null after the warning, meaning no editor class is known.
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		return null;
	}

	/**
	 * @param editorFor
	 *            represents the Proxy the needs an createclass
	 * @return the Class of the Proxy Create Editor
	 */
	public Class<?> getCreateProxyEditorForClass(Class<?> editorFor) {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		return null;
	}

	/**
	 * @return the Class of the Proxy Save As Editor
	 */
	public Class<?> getSaveAsProxyEditorForClass() {
		Logger.getLogger(LOGGER_NAME).warning(NO_IMPL_MSG);
		return null;
	}

	/********************************************************************
	 * 
	 * selects proxy factory
	 * 
	 ********************************************************************/
	public ProxyFactory getProxyFactory() {
		// The check is on the class name, not its type, so any class whose fully qualified name
		// ends in .RefillConnector matches, in any package. It is tested first, so such a class
		// gets RefillProxyFactory even if it also implements ActiveSavedConnector. A new factory
		// is made on each call.
		if (getClass().getName().endsWith(".RefillConnector")) {
			return new RefillProxyFactory();
		} else if (this instanceof ActiveSavedConnector) {
			return new ActiveSavedProxyFactory();
		} else {
			return new DefaultProxyFactory();
		}
	}

	/********************************************************************
	 * 
	 * To display navigator tree
	 * 
	 ********************************************************************/

	/**
	 * @return NavigatorTreeBuilder
	 */
	public NavigatorTreeBuilder getNavigatorTreeBuilder() {
		// A new builder is made on each call; ActiveSavedConnector implementations get the
		// active/saved tree variant.
		if (this instanceof ActiveSavedConnector) {
			return new ActiveSavedRatingManagerTreeBuilder();
		} else {
			return new RatingManagerTreeBuilder();
		}
	}

	/**
	 * @param tree
	 *            the navigator tree the menu builder is for
	 * @return the menu builder for the given tree
	 */
	public NavigatorMenuBuilder getNavigatorMenuBuilderForNavigatorTree(NavigatorTree tree) {
		if (this instanceof ActiveSavedConnector) {
			// The active/saved menu builder comes through getOrCreateInstance for the given tree,
			// while the other branch constructs a fresh RatingManagerMenuBuilder every time.
			return ActiveSavedMenuBuilder.getOrCreateInstance(tree);
		} else {
			return new RatingManagerMenuBuilder(tree);
		}
	}

	/**
	 * @return Class distributed save task clazz or null if not specified
	 */
	public Class<?> getDistributedSaveRatingPeriodTask() {
		// Returns null without logging, unlike the other null-returning defaults.
		return null;
	}

	/**
	 * Specifies whether to enable ERE service editing.
	 * 
	 * @return true by default
	 */
	public boolean isServiceEditingAllowed() {
		// The only capability default that is true, so service editing stays enabled unless a
		// subclass returns otherwise.
		return true;
	}

}
