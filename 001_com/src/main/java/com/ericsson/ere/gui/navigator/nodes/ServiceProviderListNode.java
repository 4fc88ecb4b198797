/*
 * Folder node over a ServiceProviderListProxy whose title and menu permission are fixed at
 * construction. With a proxy, the title comes from its ServiceProviderList.name property, and the
 * menu is allowed only when the function manager reports ALLOW_SERVICEPROVIDERLIST_MENU as ON for
 * a context built from that proxy. Without a proxy, the title is UNDEFINED and the menu is off.
 * The tooltip names the property value when present and otherwise uses fixed text, adding the
 * proxy id in both cases.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.functioncontrol.FunctionContext;
import com.ericsson.ere.functioncontrol.FunctionManager;
import com.ericsson.ere.functioncontrol.FunctionManagerImpl;
import com.ericsson.ere.functioncontrol.FunctionState;
import com.ericsson.ere.functioncontrol.FunctionToken;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ServiceProviderListProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

public class ServiceProviderListNode extends AbstractNavigatorNode {

	/**
	 * Default title, kept whenever the proxy property is null or blank because setTitle ignores
	 * such values.
	 */
	private String myTitle = "Service provider list";

	// Properties that control the view and editing of the node
	public static final String PROP_SERVICEPROVIDERLIST_NAME = "ServiceProviderList.name";
	public static final String PROP_SERVICEPROVIDERLIST_MENU = "ServiceProviderList.menu";

	public static final String NODE_TYPE = ServiceProviderListNode.class.getSimpleName();
	private static final String TOOL_TIP = "Holds the Service Providers on the ERE node";
	private ServiceProviderListProxy myServiceProviderListProxy = null;

	public ServiceProviderListNode(ServiceProviderListProxy anySPLP) {
		myServiceProviderListProxy = anySPLP;
		if (myServiceProviderListProxy != null) {
			// E.g. with the property absent, setTitle(null) is ignored and the title stays
			// "Service provider list".
			setTitle(myServiceProviderListProxy.getProperty(PROP_SERVICEPROVIDERLIST_NAME));
			setAllowMenu(allowMenuForServiceProviderList());
		} else {
			setTitle("UNDEFINED");
			setAllowMenu(false);
		}
	}

	private boolean allowMenuForServiceProviderList() {
		FunctionContext ctx = FunctionContext.build().withProxy(myServiceProviderListProxy).get();
		FunctionManager mgr = FunctionManagerImpl.getInstance();
		FunctionState state = mgr.getStateForFunction(FunctionToken.ALLOW_SERVICEPROVIDERLIST_MENU, ctx);
		// Any state other than ON, such as OFF, disables the menu.
		return (state.getState() == FunctionState.State.ON);
	}

	public String toString() {
		return myTitle;
	}

	@Override
	public String getTitle() {
		return toString();
	}

	public void setTitle(String title) {
		// Null, empty or whitespace-only titles are ignored; accepted titles are stored untrimmed.
		if (title != null && title.trim().length() > 0) {
			myTitle = title;
		}

	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		if (expanded)
			return RmaDefs.getImageIcon("navigator_open_folder.png");
		else
			return RmaDefs.getImageIcon("navigator_closed_folder.png");
	}

	@Override
	public String getNodeToolTip() {
		if (myServiceProviderListProxy == null) {
			return "UNDEFINED";
		}

		// E.g. a property value of Operators gives "Holds the Operators on the ERE node", followed
		// by the proxy id on the next line.
		if (myServiceProviderListProxy.getProperty(PROP_SERVICEPROVIDERLIST_NAME) != null) {
			return "Holds the " + myServiceProviderListProxy.getProperty(PROP_SERVICEPROVIDERLIST_NAME) + " on the ERE node \n"
					+ myServiceProviderListProxy.getId();
		}
		return TOOL_TIP + "\n" + myServiceProviderListProxy.getId();
	}

	@Override
	public AbstractEreProxy getProxy() {
		return myServiceProviderListProxy;
	}
}
