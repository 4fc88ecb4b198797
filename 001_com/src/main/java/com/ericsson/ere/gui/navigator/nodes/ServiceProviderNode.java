/*
 * Tree node for one service provider, backed by a ServiceProviderProxy, labelled with the
 * provider's name and drawn with an open or closed folder icon according to the expanded flag.
 * Cancelling removes it from its parent only while it is new and attached.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class ServiceProviderNode extends AbstractNavigatorNode implements DeletableNode {
	public static final String ICON_EXPANDED = "navigator_open_folder.png";
	public static final String ICON = "navigator_closed_folder.png";
	public static final String NODE_TYPE = ServiceProviderNode.class.getSimpleName();
	private ServiceProviderProxy myServiceProviderProxy = null;

	public ServiceProviderNode(ServiceProviderProxy spProxy) {
		myServiceProviderProxy = spProxy;
	}

	public String getServiceProviderName() {
		return myServiceProviderProxy.getName();
	}

	public String toString() {
		return getServiceProviderName();
	}

	@Override
	public void cancel() {
		if (isNew && (DefaultMutableTreeNode) getParent() != null) {
			((DefaultMutableTreeNode) getParent()).remove(this);
		}
	}

	@Override
	public String getTitle() {
		return toString();
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		if (expanded)
			return RmaDefs.getImageIcon(ICON_EXPANDED);
		else
			return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getNodeToolTip() {
		// When set, the proxy property ServiceProvider.name replaces the default prefix; e.g.
		// property Operator with provider X gives "Operator : <b>X</b>".
		if (myServiceProviderProxy.getProperty("ServiceProvider.name") != null) {
			return myServiceProviderProxy.getProperty("ServiceProvider.name") + " : <b>"
					+ getServiceProviderName() + "</b>";
		}
		return "Service provider : <b>" + getServiceProviderName() + "</b>";
	}

	@Override
	public AbstractEreProxy getProxy() {
		return myServiceProviderProxy;
	}

}
