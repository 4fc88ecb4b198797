/*
 * Builds the navigator's ERE proxies from node configuration and writes them back. Loading reloads
 * Config, merges in nodes supplied by connector-provided configuration handlers, then turns each
 * EreNode element into an internal or remote proxy through EreProxyManager, and finally binds that
 * manager to the navigator tree model. Saving runs the other way: handlers first persist the
 * proxies they handle, and the remaining proxies, plus elements left unrecognized by the last
 * load, are written to NodeConfiguration.xml. The unknown-element list is state shared between the
 * two paths, so a save reflects the most recent load.
 */
package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.defs.SettingsRepository;
import com.ericsson.ere.gui.navigator.interfaces.NavigatorConfigurationHandler;
import com.ericsson.ere.gui.navigator.interfaces.NavigatorConfigurationHandlerProvider;
import com.ericsson.ere.gui.navigator.interfaces.NavigatorNodeConfiguration;
import com.ericsson.ere.gui.navigator.sdp.SDPNavigatorConfigLoader;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.ProgressWrapper;
import com.ericsson.ere.proxy.exception.ProxyInstantiationException;

import ericsson.ere.gui.Config;
import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.ratingrules.nodes.DOMUtil;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.ConnectorFactory;
import ericsson.ere.integration.connector.EreCommunicationException;
import ericsson.ere.integration.connector.EreConnector;
import ericsson.ere.integration.settingsmap.propertyio.XMLOutput;
import ericsson.ere.progress.ProgressIndicator;
import ericsson.ere.xml.DomWriter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.logging.Logger;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Loads/saves Navigator configuration
 */
public class NavigatorConfigLoader {
	/**
	 * Read once per load; when true, no internal ERE is started, neither from a configuration
	 * element nor as the default.
	 */
	public static final SettingsRepository.Setting<Boolean> NAV_CONFIG_DISABLE_INTERNAL_ERE = SettingsRepository.Setting.create("disable.internal.ere", false);

	public static final String TAG_NODELIST = "NodeList";
	public static final String TAG_ERENODE = "EreNode";
	public static final String TAG_NAME = "Name";

	/**
	 * Shared instance returned by getInstance and replaceable through setInstance.
	 */
	protected static NavigatorConfigLoader instance = new NavigatorConfigLoader();

	/**
	 * Username and password pairs, kept free of duplicates by addKnownUserInfo.
	 */
	private List<Config.UserInfo> myKnownUserInfos = new ArrayList<Config.UserInfo>();
	/**
	 * Elements whose handling threw InstantiationException during load; kept so
	 * saveNodeConfiguration writes them back instead of dropping them.
	 */
	private Vector<Element> myUnknownEreNodes = new Vector<Element>();

	@Deprecated
	public NavigatorConfigLoader() {
	}

	/**
	 * Instantiate Remote and Internal EreManagers and prepare them for
	 * connecting
	 */
	public void loadManagerFromXML(ProgressIndicator progress) throws Exception {
		// Reload the node configuration
		Config.getInstance().reloadNodeConfig();

		// Runs before the node list is read, so anything Config.loadConfig receives from handlers
		// can appear in it on this same load.
		loadExternalConfiguration();

		// Get the list of Nodes
		Vector<org.w3c.dom.Node> nodes = new Vector<org.w3c.dom.Node>();
		// When no NodeList exists the vector stays empty, and only the default internal ERE can be
		// started.
		if (Config.getInstance().getConfigFor(TAG_NODELIST) != null) {
			nodes.addAll(Config.getInstance().getConfigFor(TAG_NODELIST));
		}

		// Without a parent indicator the array holds only nulls, so the manager and each
		// ProgressWrapper receive null; with one, each node gets its own slice, for example four
		// nodes give four sub-indicators.
		ProgressIndicator[] aprogress = new ProgressIndicator[nodes.size()];
		if (progress != null) {
			aprogress = progress.splitProgress(nodes.size());
			progress.setInfo("Loading Navigator config...");
		}

		EreProxyManager ereProxyManager = EreProxyManager.getInstance();
		// Clear the "unknown" list, will be refilled
		myUnknownEreNodes.clear();

		boolean disableInternalEre = Config.settings().getValue(NAV_CONFIG_DISABLE_INTERNAL_ERE);

		// Parse each node and add it to RemoteEreManagerList
		// or to internal list
		for (int i = 0; nodes != null && i < nodes.size(); i++) {
			// The manager reports on this node's slice while it instantiates the node.
			ereProxyManager.setProgressIndicator(aprogress[i]);
			ProgressWrapper progressW = new ProgressWrapper(aprogress[i]);
			progressW.progressStart();
			// Non-element nodes are skipped, but their progress slice is still started and
			// finished.
			if (nodes.get(i) instanceof Element) {
				Element ereConfigElement = (Element) nodes.get(i);

				try {
					// The internal test must come first, because an internal element also
					// satisfies isEreConfigElement and would otherwise be created as a remote ERE.
					if (isInternalEreConfigElement(ereConfigElement)) {
						// Only the first internal element starts an ERE; later ones are ignored
						// once a proxy exists, and all are ignored when the setting disables it.
						if ((ereProxyManager.getInternalEreProxy() == null) && (!disableInternalEre)) {
							startInternalEre(ereConfigElement);
						}
					} else if (isEreConfigElement(ereConfigElement)) {
						ereProxyManager.instantiateRemoteEre(ereConfigElement);
					} else {
						// Sends elements that are not EreNode into the unknown list through the
						// catch below.
						throw new InstantiationException("Unrecognized ERE node element.");
					}
				} catch (InstantiationException ie) {
					// The error is reported and loading continues with the next node.
					myUnknownEreNodes.add(ereConfigElement);
					ExceptionUtil.handleException(ie, "navigator", 1,
							"Failed to create ERE node.", false);
				} catch (EreCommunicationException ce) {
					// Communication failures are reported, but the element is not recorded as
					// unknown, so a later save does not write it back from this list.
					ExceptionUtil.handleException(ce, "navigator", 1,
							"Navigator failed to communicate with ERE", false);
				}
			}
			progressW.progressFinished();
		}
		// Create a default internal ERE if it is missing
		if ((ereProxyManager.getInternalEreProxy() == null) && (!disableInternalEre)) {
			startInternalEre(null);
		}
		// Bind the proxy manager to the tree model
		GuiServiceCenter.getInstance().getNavigatorTreeModel().setProxyManager(ereProxyManager);
	}

	/**
	 * Collects node configurations from every handler. If there are any, each one appends itself
	 * into a fresh RmaConfig/NodeList document, and the root is passed to Config.loadConfig. A
	 * parser configuration failure is only reported, and loading goes on with the nodes already in
	 * Config.
	 */
	private void loadExternalConfiguration() {
		List<NavigatorNodeConfiguration> configs = new ArrayList<NavigatorNodeConfiguration>();
		for (NavigatorConfigurationHandler configHandler : getConfigHandlers()) {
			configs.addAll(configHandler.getNavigatorConfiguration());
		}
		if (!configs.isEmpty()) {
			try {
				DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
				Document document = builder.newDocument();
				Element rootElement = document.createElement("RmaConfig");
				Element nodeListElement = document.createElement("NodeList");
				rootElement.appendChild(nodeListElement);
				for (NavigatorNodeConfiguration config : configs) {
					config.appendXML(nodeListElement);
				}
				Config.getInstance().loadConfig(rootElement);
			} catch (ParserConfigurationException e) {
				ExceptionUtil.handleException(e, "navigator", 1,
						"Failed to load external Navigator configuration.", false);
			}
		}
	}

	/**
	 * Creates a temporary connector for every type that ConnectorFactory reports, to ask it for a
	 * handler. Providers that return null are skipped. A non-provider of type "SDP" gets
	 * SDPNavigatorConfigLoader instead. A type whose connector cannot be created is reported and
	 * skipped. The list is rebuilt on every call, so load and save each build their own handlers.
	 */
	private List<NavigatorConfigurationHandler> getConfigHandlers() {
		List<NavigatorConfigurationHandler> configHandlers = new ArrayList<NavigatorConfigurationHandler>();
		ConnectorFactory connectorFactory = ConnectorFactory.getInstance();
		String[] types = connectorFactory.getTypes();
		if (types != null) {
			for (String type : types) {
				try {
					EreConnector connector = connectorFactory.createTemporaryConnector(type);
					if (connector instanceof NavigatorConfigurationHandlerProvider) {
						NavigatorConfigurationHandler configHandler = ((NavigatorConfigurationHandlerProvider) connector).getNavigatorConfigurationHandler();
						if (configHandler != null) {
							configHandlers.add(configHandler);
						}
					} else if ("SDP".equals(type)) {
						configHandlers.add(new SDPNavigatorConfigLoader());
					}
				} catch (InstantiationException e) {
					ExceptionUtil.handleException(e, "navigator", 1, "Failed to create connector("
							+ type + ") when trying to acquire a NavigatorConfigurationHandler.", false);
				}
			}
		}
		return configHandlers;
	}

	/**
	 * A null config uses the manager's parameterless instantiation. ProxyInstantiationException is
	 * shown as an error dialog with its cause's message instead of being thrown, so the caller
	 * continues.
	 */
	private void startInternalEre(Element config) throws InstantiationException, EreCommunicationException {
		try {
			if (config != null) {
				EreProxyManager.getInstance().instantiateInternalEre(config);
			} else {
				EreProxyManager.getInstance().instantiateInternalEre();
			}
		} catch (ProxyInstantiationException e) {
			DialogFactory.getErrorDialog("Internal ERE could not be started",
					"The internal ERE could NOT be started:\n" + e.getCause().getMessage());
		}
	}

	private static boolean isInternalEreConfigElement(Element root) {
		// Requires both the EreNode tag and a type attribute equal, case-sensitively, to "Internal
		// ERE".
		return root.getNodeName().equals(TAG_ERENODE)
				&& root.getAttribute("type").equals("Internal ERE");
	}

	/**
	 * Matches every EreNode, internal ones included, so callers must test
	 * isInternalEreConfigElement first.
	 */
	private static boolean isEreConfigElement(Element root) {
		return root.getNodeName().equals(TAG_ERENODE);
	}

	@Deprecated
	public synchronized List<Config.UserInfo> getKnownUserInfos() {
		// Returns the internal list itself, so changes made through it skip the duplicate check
		// and the lock.
		return myKnownUserInfos;
	}

	@Deprecated
	public synchronized void addKnownUserInfo(Config.UserInfo newUserInfo) {
		// An entry counts as known only when both username and password match; the loop keeps
		// scanning after a match.
		boolean exists = false;
		for (Config.UserInfo ui : myKnownUserInfos) {
			if (ui.myUsername.equals(newUserInfo.myUsername) && ui.myPassword.equals(newUserInfo.myPassword)) {
				exists = true;
			}
		}
		if (!exists) {
			myKnownUserInfos.add(newUserInfo);
		}
	}

	/**
	 * Save remote EREs configuration data into the NodeConfiguration.xml file
	 */
	public void saveNodeConfiguration(DefaultMutableTreeNode root) {
		// Gather all ERE proxies from the proxy manager
		List<EreProxy> ereProxyList = new ArrayList<EreProxy>(EreProxyManager.getInstance().getRemoteEreList());
		// The internal proxy, when present, is always offered to the handlers.
		EreProxy internalProxy = EreProxyManager.getInstance().getInternalEreProxy();
		// The internal proxy joins the remote ones so that handlers and the file can save it too.
		if (internalProxy != null) {
			ereProxyList.add(internalProxy);
		}

		// Proxies a handler saved are removed so they are not also written to the XML file.
		List<EreProxy> saved = saveExternalConfiguration(ereProxyList);

		ereProxyList.removeAll(saved);
		// Create the tree representation of the node list
		try {
			Document cfgDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			Element rootElement = cfgDoc.createElement(NavigatorConfigLoader.TAG_NODELIST);
			for (EreProxy ereProxy : ereProxyList) {
				Element ereElement = cfgDoc.createElement(NavigatorConfigLoader.TAG_ERENODE);
				// Each remaining proxy becomes an EreNode carrying its type attribute, with its
				// settings map written into the element by XMLOutput.
				ereElement.setAttribute("type", ereProxy.getType());
				XMLOutput.appendToElement(ereProxy.getSettingsMap(), ereElement);
				rootElement.appendChild(ereElement);
			}
			// Add Elements which were not recognized at startup
			for (org.w3c.dom.Node ereNode : myUnknownEreNodes) {
				// The element belongs to the document it was loaded from; DOM appendChild rejects
				// nodes owned by another document, so it is adopted first.
				DOMUtil.adoptNode(cfgDoc, ereNode);
				rootElement.appendChild(ereNode);
			}
			Config.getInstance().saveConfig("NodeConfiguration.xml", DomWriter.elementToStringIndent(rootElement));
			// Cleared only after saveConfig returns; any exception leaves the modified flag set
			// and shows the exception message in an error dialog.
			GuiServiceCenter.getInstance().setNodeConfigModified(false);
		} catch (Exception e) {
			DialogFactory.getErrorDialog("Saving Node Config", "Failed to save node configuration:\n" + e.getMessage());
		}
	}

	/**
	 * Gives each handler the still-unsaved proxies it says it handles. On success those move to
	 * the saved list, so later handlers are not offered them; on failure a warning names them and
	 * they stay available to later handlers and to the file. Example: with proxies A, B and C, if
	 * the first handler saves A and B, only C is left for the next handler and, if nobody saves
	 * it, for the file.
	 */
	private List<EreProxy> saveExternalConfiguration(List<EreProxy> ereProxyList) {
		List<EreProxy> unSaved = new ArrayList<EreProxy>(ereProxyList);
		List<EreProxy> saved = new ArrayList<EreProxy>();
		for (NavigatorConfigurationHandler configHandler : getConfigHandlers()) {
			List<EreProxy> saveProxyList = getHandledProxies(configHandler, unSaved);
			if (configHandler.saveNavigatorConfiguration(saveProxyList)) {
				saved.addAll(saveProxyList);
				unSaved.removeAll(saveProxyList);
			} else {
				Logger.getLogger("rma").warning(
						"Node configuration was not saved: " + getProxyInformation(saveProxyList));
			}
		}
		return saved;
	}

	/**
	 * Joins proxy names with ", " for the warning; for example, proxies a and b give "a, b".
	 */
	private String getProxyInformation(List<EreProxy> proxyList) {
		StringBuilder proxyInformation = new StringBuilder();
		boolean first = true;
		for (EreProxy proxy : proxyList) {
			if (first) {
				first = false;
			} else {
				proxyInformation.append(", ");
			}
			proxyInformation.append(proxy.getName());
		}
		return proxyInformation.toString();
	}

	private List<EreProxy> getHandledProxies(NavigatorConfigurationHandler configHandler, List<EreProxy> ereProxyList) {
		List<EreProxy> proxies = new ArrayList<EreProxy>();
		for (EreProxy ereProxy : ereProxyList) {
			if (configHandler.handles(ereProxy)) {
				proxies.add(ereProxy);
			}
		}
		return proxies;
	}

	/**
	 * Returns whatever instance setInstance last stored, or the one created at class load.
	 */
	public static NavigatorConfigLoader getInstance() {
		return instance;
	}

	@Deprecated
	public static void setInstance(NavigatorConfigLoader newInstance) {
		instance = newInstance;
	}
}
