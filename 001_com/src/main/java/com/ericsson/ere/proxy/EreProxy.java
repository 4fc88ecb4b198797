package com.ericsson.ere.proxy;

import com.ericsson.ere.proxy.event.ProxyPropertyEvent;
import com.ericsson.ere.proxy.event.ProxyPropertyListener;
import com.ericsson.ere.proxy.event.ProxyStructureEvent;
import com.ericsson.ere.proxy.event.ProxyStructureListener;
import com.ericsson.ere.util.HashUtil;

import ericsson.ere.integration.connector.AbstractConnector;
import ericsson.ere.integration.connector.ConnectorFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.settingsmap.Parameter;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.ere.integration.settingsmap.propertyio.XMLInput;

import java.util.Objects;

import javax.swing.event.EventListenerList;

import org.w3c.dom.Element;

/**
 * Proxy for one ERE connection and root of its proxy tree. It owns the connector and the settings
 * map, holds the connection state and fires structure and property events to its listeners.
 */
public class EreProxy extends AbstractEreProxy {

	/**
	 * The initiation approach to use when creating the proxy.<br>
	 * In immediate mode, the all subnodes of the proxy is retrieved from the ERE
	 * when the proxy is created.
	 * In lazy mode, the subnodes are only retrieved when needed. For example
	 * when the subnodes are requested using the lookup methods.
	 */
	public final static int INITIATION_IMMEDIATE = 1;
	/**
	 * The initiation approach to use when creating the proxy.<br>
	 * In immediate mode, the all subnodes of the proxy is retrieved from the ERE
	 * when the proxy is created.
	 * In lazy mode, the subnodes are only retrieved when needed. For example
	 * when the subnodes are requested using the lookup methods.
	 */
	public final static int INITIATION_LAZY = 2;

	/**
	 * Connection State INITIATED means that no connection will be created at startup. 
	 * */
	public static final int INITIATED = 0;
	/**
	 * Connection state with no comment of its own. No code in this class sets it.
	 */
	public static final int DISABLED = 1;
	/**
	 * Connection State OFFLINE means that SI Connection is not established
	 */
	public static final int OFFLINE = 2;
	/** Connection State ONLINE means that SI Connection is established and 
	 * data retrieved but no subscriptions registered.
	 */  
	public static final int ONLINE = 3;
	/**
	 * Set by refresh() and refreshRatingManagerDocument(), and by the config constructor when the
	 * mode is not lazy. isConnected() is true only in this state.
	 */
	public static final int CONNECTED = 4;

	/**
	 * The XML attribute for Type.
	 */
	protected static final String ATTR_TYPE = "type";
	/**
	 * Name of built in property 'Name' in XML configuration
	 */
	protected static final String PAR_NAME = "Name";
	/**
	 * Name parameter for 'Connect at startup' of this proxy
	 */
	final public static String PAR_CONNECT_AT_STARTUP = "Connect at startup";
	/**
	 * Name parameter for password in property model 
	 */
	final public static String PAR_PASSWORD = "Password";
	
	final public static String PAR_ENABLED = "Enabled";

	protected transient int initiationApproach = INITIATION_LAZY;
	protected transient RatingManagerProxy myRatingManagerProxy = null;
	/**
	 * Volatile so that a state written on one thread is seen by readers on another. Starts
	 * OFFLINE, which makes refreshRatingManagerDocument() call connector.init() before its first
	 * refresh.
	 */
	protected transient volatile int myConnectionState =  OFFLINE;
	
	/**
	 * The event listener list for ProxyStructure listeners.
	 */
	protected transient EventListenerList structureListenerList = new EventListenerList();
	/**
	 * The event listener list for ProxyProperty listeners.
	 */
	protected transient EventListenerList propertyListenerList = new EventListenerList();

	

	/**
	 * The EreProxy has no ERE connection built in.
	 * Therefore only the name is set.
	 *
	 */
	protected EreProxy() {
		setName("ERE");
	}

	/**
	 * 
	 * @param ereConfigElement - XMLNode containing the root element
	 * @throws InstantiationException - if the type or name is missing or the node could not be created.
	 */
	public EreProxy(Element ereConfigElement, int initiationApproach) throws InstantiationException {
		// Progress is reported through the manager singleton, so that instance must exist before
		// any proxy is built from config.
		final ProgressWrapper progress = EreProxyManager.getInstance().getProgressWrapper();
		progress.setInfo("Building EreProxy");
		String myType = ereConfigElement.getAttribute(ATTR_TYPE);
		// An empty type attribute is rejected in the else branch, because the connector factory
		// needs the type.
		if(myType.length() >0){
			try {
				myEreSettings = XMLInput.readFromElement(ereConfigElement);
				// The type read from the attribute is written back into the settings, so that
				// getType() and later connector.init() calls can find it there.
				myEreSettings.setParameter("type", myType,
						1, true); 
				connector = (AbstractConnector)ConnectorFactory.getInstance().createConnector(myType);
				connector.init(myType, myEreSettings);
				final Parameter nameParameter = myEreSettings.getParameter(PAR_NAME);
				// getParameter() is dereferenced here. A Name parameter that is present but has no
				// value fails the build.
				if(nameParameter.getValue() == null) {
					throw new InstantiationException("Failed to create ERE node. Name could not be found in config. Config data:\n"+ereConfigElement.toString());
				}
			// Any value other than INITIATION_LAZY loads the subnodes at once and marks the proxy
			// CONNECTED.
			switch(initiationApproach){
			case INITIATION_LAZY:
				break;    
			default:
				refresh();
				myConnectionState = CONNECTED;
				break;
			}
			this.initiationApproach = initiationApproach;   
			progress.progressIncrement();
			} catch (Exception e) {
				throw new InstantiationException("Failed to create ERE node. Reason: "+e);
			}
			// Runs only after the try block succeeds, so the URI is built from settings that
			// already hold the name.
			myURI = buildURI(AbstractEreProxy.URIScheme.MANAGER);
		}else{
			throw new InstantiationException("Failed to create ERE node. Type could not be found in config. Config data:\n"+ereConfigElement.toString());
		}


	}

	public EreProxy(String ereType) throws InstantiationException {
		connector = (AbstractConnector)ConnectorFactory.getInstance().createConnector(ereType);

		final SettingsMap defaultMap = connector.getErePropertyMap();

		defaultMap.setParameter("type",
				ereType,1, true);
		// The defaults are set up and then cloned, so later edits to myEreSettings do not touch
		// the connector's own map. The type is set on the default map before the clone.
		myEreSettings=(SettingsMap)defaultMap.clone();
		initiationApproach = INITIATION_LAZY;
	}

	/**
	 * Creates the RatingManagerProxy on first use, but only in lazy mode. In immediate mode the
	 * constructor already built it through refresh().
	 */
	private void checkInitiation() {
		if (myRatingManagerProxy == null && initiationApproach == INITIATION_LAZY) {
			myRatingManagerProxy = connector.getProxyFactory().createRatingManagerProxy(connector, this);
			fireProxyStructureEvent(new ProxyStructureEvent(this));
		}
	}

	/**
	 * Merges the new model into the settings, which the caller has already cleared. The password
	 * is hashed only when it differs from oldPassword, so a stored hash is not hashed a second
	 * time. oldPassword must not be null, because equals() is called on it.
	 */
	private void updateSettingsMapIfPasswordModified(SettingsMap newPropertyModel, String oldPassword) {
		myEreSettings.mergeParametersFrom(newPropertyModel);
		if(Objects.nonNull(myEreSettings.getParameter(PAR_PASSWORD))){
			String password = myEreSettings.getParameter(PAR_PASSWORD).getValue();
			if(!oldPassword.equals(password)){
				myEreSettings.setParameter(PAR_PASSWORD, HashUtil.hash(password.toCharArray()));
			}
		}
	}

	@Override
	public RatingManagerProxy getRatingManagerProxy() {
		checkInitiation();
		return myRatingManagerProxy;
	}

	/**
	 * @return boolean depending on the "Enabled" property for this Proxy
	 */
	public boolean isEnabled(){
		// Reads the connector's own property map, not myEreSettings. A missing or non-"true" value
		// gives false.
		return Boolean.valueOf(connector.getErePropertyMap().getParameter(PAR_ENABLED).getValue());
	}

	/**
	 * Order matters here. The old password is read before clear(), because afterwards it is gone.
	 * The connector is then re-initialised with the merged settings before listeners are told.
	 */
	@Override
	public void setSettingsMap(final SettingsMap newPropertyModel) throws Exception {
		// Keep the old password to detect whether it was changed and needs hashing
		final String oldPassword = myEreSettings.getParameterAsString(PAR_PASSWORD);
		myEreSettings.clear();
		updateSettingsMapIfPasswordModified(newPropertyModel, oldPassword);
		connector.init(myEreSettings.getParameterAsString("type"),
				myEreSettings);
		getEreProxy().fireProxyPropertyEvent(new ProxyPropertyEvent(this));
	}
	/**
	 * @return if the connector is alive
	 */
	public boolean isAlive() {
		return connector.isAlive();
	}

	/**
	 * @return true if the connection state is CONNECTED
	 */
	public boolean isConnected() {
		return myConnectionState == CONNECTED;
	}
	
	public int getConnectionState() {
		return myConnectionState;
	}

	public void init(String type, final SettingsMap setting) throws EreCommunicationException {
		connector.init(type, setting);
	}

	@Override
	public String toString() {
		return getName() + " (" + getType() + ")";
	}

	public String getType() {
		return myEreSettings.getParameterAsString("type");
	}

	/**
	 * Adds a ProxyStructureListener.
	 *
	 * @param listener the ProxyStructureListener to be added
	 */
	public void addProxyStructureEventListener(final ProxyStructureListener listener) {
		structureListenerList.add(ProxyStructureListener.class, listener);
	}

	/**
	 * Removes a ProxyStructureListener.
	 *
	 * @param listener the ProxyStructureListener to be removed
	 */
	public void removeProxyStructureEventListener(final ProxyStructureListener listener) {
		structureListenerList.remove(ProxyStructureListener.class, listener);
	}

	/**
	 * Adds a ProxyPropertyListener.
	 *
	 * @param listener the ProxyPropertyListener to be added
	 */
	public void addProxyPropertyEventListener(final ProxyPropertyListener listener) {
		propertyListenerList.add(ProxyPropertyListener.class, listener);
	}

	/**
	 * Removes a ProxyPropertyListener.
	 *
	 * @param listener the ProxyPropertyListener to be removed
	 */
	public void removeProxyPropertyEventListener(final ProxyPropertyListener listener) {
		propertyListenerList.remove(ProxyPropertyListener.class, listener);
	}

	/**
	 * Fire an ProxyStructureEvent which results in the call: <br>
	 * proxyStructureChanged(ProxyStructureEvent) to all registrated listeners.<br>
	 *
	 * @param event the event object to be propagated to the listeners
	 */
	public void fireProxyStructureEvent(final ProxyStructureEvent event) {
		final Object[] listeners = structureListenerList.getListenerList();
		// EventListenerList stores class and listener pairs, so the step is 2. Index i holds the
		// class and index i + 1 holds the listener.
		for (int i = 0; i < listeners.length; i += 2) {
			if (listeners[i] == ProxyStructureListener.class) {
				((ProxyStructureListener) listeners[i + 1]).proxyStructureChanged(event);
			}
		}
	}

	/**
	 * Fire an ProxyPropertyEvent which results in the call: <br>
	 * proxyPropertyChanged(ProxyPropertyEvent) to all registrated listeners.<br>
	 *
	 * @param event the event object to be propagated to the listeners
	 */
	public void fireProxyPropertyEvent(final ProxyPropertyEvent event) {
		final Object[] listeners = propertyListenerList.getListenerList();
		for (int i = 0; i < listeners.length; i += 2) {
			if (listeners[i] == ProxyPropertyListener.class) {
				((ProxyPropertyListener) listeners[i + 1]).proxyPropertyChanged(event);
			}
		}
	}

	@Override
	protected AbstractEreProxy getAbstractParentProxy() {
		return null;
	}

	@Override
	public EreProxy getEreProxy() {
		return this;
	}


	@Override
	public boolean getAbortRefresh() {
		return abortRefresh;
	}

	/**
	 * Get the Connector ID for the Connector connected to this EreProxy
	 * @return the Connector ID
	 */
	public int getConnectorIdentity() {
		// An identity hash, so two different connectors can in rare cases get the same ID.
		return System.identityHashCode(connector);
	}

	/**
	 * 
	 * @return true if the ERE connection should be created when EREBrowser is started.
	 * 
	 */
	public boolean getConnectAtStartup() {
		final Parameter tProperty = 
				myEreSettings.getParameter(PAR_CONNECT_AT_STARTUP);
		// A missing parameter throws on getValue(). A null or non-"true" value gives false.
		return Boolean.parseBoolean(tProperty.getValue());
	}

	/**
	 * Refreshes the RatingManager's rating document.
	 * <p>
	 * Re-initialises the connector when offline, drops the cached RatingManagerProxy
	 * and lets the connector refresh the rating manager document.
	 */
	public void refreshRatingManagerDocument() throws EreCommunicationException {
		if (myConnectionState == OFFLINE) {
			connector.init(myEreSettings.getParameterAsString("type"),myEreSettings);
		}
		// The cached proxy is dropped so that the next getRatingManagerProxy() call rebuilds it
		// from the new document. In immediate mode it is rebuilt here at once.
		myRatingManagerProxy = null;
		connector.refreshRatingManagerDocument();
		if (initiationApproach != INITIATION_LAZY) {
			refresh();
		}
		myConnectionState = CONNECTED;
	}

	/**
	 * Recreates the RatingManagerProxy of this EreProxy, marks it as
	 * connected and notifies the structure listeners.
	 */
	@Override
	public void refresh() {
		myRatingManagerProxy = connector.getProxyFactory().createRatingManagerProxy(connector, this);
		myConnectionState = CONNECTED;
		fireProxyStructureEvent(new ProxyStructureEvent(this));
	}


	public void disconnect() {
		myConnectionState = OFFLINE;
		// Switches back to lazy, so that after a reconnect checkInitiation() can rebuild the
		// RatingManagerProxy when it is needed.
		initiationApproach = INITIATION_LAZY;
		myRatingManagerProxy = null;
		connector.disConnect();
		fireProxyStructureEvent(new ProxyStructureEvent(this));
	}

	@Override
	public boolean isImportableUnder(AbstractEreProxy destination) {
		return false;
	}

}
