/*
 * Singleton that turns a node type name into an initialised connector, using two lookup tables
 * built lazily from the Config sections named by NODE_LIST_TAG and CONNECTOR_LIST_TAG.
 * createTemporaryConnector maps the node type to a connector type name, maps that name to its
 * Connector XML element, and loads the element's "class" attribute through EreClassLoader before
 * calling init with the element's settings. createConnector adds registration with the function
 * manager for connectors that provide a function controller. The Handler empties a table whenever
 * its config section changes, so the next lookup rebuilds it from the new config.
 */
package ericsson.ere.integration.connector;

import com.ericsson.ere.functioncontrol.FunctionControllerProvider;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;

import ericsson.ere.defs.EreClassLoader;
import ericsson.ere.gui.Config;
import ericsson.ere.integration.settingsmap.propertyio.XMLInput;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class ConnectorFactory {
	public static final String CONNECTOR_LIST_TAG	= "Connectors"; //$NON-NLS-1$
	public static final String CONNECTOR_TAG		= "Connector"; //$NON-NLS-1$
	public static final String NODE_LIST_TAG		= "NodeTypes"; //$NON-NLS-1$
	public static final String NODE_TAG				= "NodeType"; //$NON-NLS-1$
	/**
	 * Created on the first getInstance call and never replaced; getInstance is synchronized so
	 * concurrent first calls cannot build two factories.
	 */
	private static ConnectorFactory INSTANCE;
	
	/**
	 * Connector type name to its Connector Element; "ref" entries share the Element of the type
	 * they name.
	 */
	private Hashtable<String, Object> myConnectorTypes = new Hashtable<String, Object>();
	/**
	 * Node type name to connector type name, both taken from NodeType attributes.
	 */
	private Hashtable<String, Object> myNodeTypes = new Hashtable<String, Object>();
	/**
	 * Node types offered by getTypes; it is rebuilt together with myNodeTypes.
	 */
	private List<String> myCreatableTypes = new ArrayList<String>();
	private Handler myHandler = new Handler();
	
	private ConnectorFactory() {
		// One listener serves both sections; it tells them apart by the property name of each
		// event.
		Config.getInstance().addConfigChangeListener(NODE_LIST_TAG, myHandler);
		Config.getInstance().addConfigChangeListener(CONNECTOR_LIST_TAG, myHandler);
	}
	
	public synchronized static ConnectorFactory getInstance() {
		if (INSTANCE == null) {
			INSTANCE = new ConnectorFactory();
		}
		return INSTANCE;
	}
	
	private void initConnectorTypes() {
		// A non-empty table is treated as current; if the config yields no Connector entries, the
		// table is re-read on every call.
		if (!myConnectorTypes.isEmpty()) return;
		Vector<Node> types = Config.getInstance().getConfigFor(CONNECTOR_LIST_TAG);
		for (int ii = 0; types != null && ii < types.size(); ii++) {
			Element connector = (Element) types.get(ii);
			if (connector.getTagName().equals(CONNECTOR_TAG)) {
				String type = connector.getAttribute("type"); //$NON-NLS-1$
				String ref = connector.getAttribute("ref"); //$NON-NLS-1$
				// A connector with a "ref" attribute reuses the setting of an earlier defined connector type
				if (ref != null && ref.length() > 0) {
					// A ref is resolved only against types already in the table, so the referenced
					// Connector must come earlier in the list; an unknown ref adds nothing.
					Object refObj = myConnectorTypes.get(ref);
					if (refObj != null) {
						myConnectorTypes.put(type, refObj);
					}
				} else {
					myConnectorTypes.put(type, connector);
				}
			}
		}
	}
	
	private void initNodeTypes() {
		if (!myNodeTypes.isEmpty()) return;
		// Cleared here so a rebuild after a config change does not keep node types from the old
		// config.
		myCreatableTypes.clear();
		Vector<Node> types = Config.getInstance().getConfigFor(NODE_LIST_TAG);
		for (int ii = 0; types != null && ii < types.size(); ii++) {
			Element node = (Element) types.get(ii);
			if (node.getTagName().equals(NODE_TAG)) {
				String type = node.getAttribute("type"); //$NON-NLS-1$
				String connector = node.getAttribute("connector"); //$NON-NLS-1$
				String creatable = node.getAttribute("creatable"); //$NON-NLS-1$
				// A repeated type replaces the earlier connector mapping but is added to
				// myCreatableTypes a second time.
				myNodeTypes.put(type, connector);
				// getAttribute yields an empty string when the attribute is absent, so only the
				// exact value "false" hides a type; "FALSE" or a missing attribute leaves it
				// creatable.
				if (!creatable.equals("false")) { //$NON-NLS-1$
					myCreatableTypes.add(type);
				}
			}
		}
	}
	
	public EreConnector createConnector(String ntype) throws InstantiationException {
		EreConnector connector = createTemporaryConnector(ntype);
		registerFunctionController(connector);
		return connector;
	}
	
	public EreConnector createTemporaryConnector(String ntype) throws InstantiationException {
		initNodeTypes();
		String type = (String) myNodeTypes.get(ntype);
		// Both lookup failures are reported as InstantiationException, the same type the caller
		// gets for class loading failures below.
		if (type == null) throw new InstantiationException("InstantiationException. Node type " + ntype + " could not be found!");
		initConnectorTypes();
		Element settingElement = (Element) myConnectorTypes.get(type);
		if (settingElement == null) throw new InstantiationException("InstantiationException. Connector type " + type + " could not be found!");
		EreConnector connector = null;
		String className = settingElement.getAttribute("class"); //$NON-NLS-1$
		try {
			connector = (EreConnector) EreClassLoader.createInstance(className);
			connector.init(type, XMLInput.readFromElement(settingElement));
			return connector;
		} catch (Exception e) {
			InstantiationException x = new InstantiationException(e.getClass().getSimpleName() + ". Connector " + className + " could not be instantiated!");
			x.initCause(e);
			throw x;
		}
	}
	
	private void registerFunctionController(EreConnector connector) {
		// Connectors that are not FunctionControllerProvider are returned without any
		// registration.
		if (connector instanceof FunctionControllerProvider) {
			FunctionManager mgr = FunctionManagerImpl.getInstance();
			mgr.registerFunctionController(connector, ((FunctionControllerProvider) connector).getFunctionController());
		}
	}
	
	public String[] getTypes() {
		initNodeTypes();
		// Returns null rather than an empty array when no type is creatable, so callers must check
		// for null.
		if (myCreatableTypes.size() > 0) return myCreatableTypes.toArray(new String[myCreatableTypes.size()]);
		return null;
	}
	private class Handler implements PropertyChangeListener {
		@Override
		public void propertyChange(PropertyChangeEvent evt) {
			String prop = evt.getPropertyName();
			if (CONNECTOR_LIST_TAG.equals(prop)) {
				// Clearing makes the next initConnectorTypes or initNodeTypes call re-read the
				// changed section.
				myConnectorTypes.clear();
			} else if (NODE_LIST_TAG.equals(prop)) {
				myNodeTypes.clear();
			}
		}
	}
}
