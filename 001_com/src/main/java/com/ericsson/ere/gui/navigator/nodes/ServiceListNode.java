package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.navigator.nodes.visitor.Visitable;
import com.ericsson.ere.gui.navigator.nodes.visitor.Visitor;
import com.ericsson.ere.proxy.ServiceListProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

/**
 * Fixed "Service list" folder node over a ServiceListProxy, with open and closed folder icons and
 * a tooltip that adds the proxy id. Unlike leaf nodes, its accept walks the whole subtree.
 */
public class ServiceListNode extends AbstractNavigatorNode {
	public static final String NODE_TYPE = ServiceListNode.class.getSimpleName();
	private static final String TOOL_TIP = "Holds the Services on the ERE node ";
	private ServiceListProxy myServiceListProxy = null;

	public ServiceListNode(ServiceListProxy serviceListProxy) {
		myServiceListProxy = serviceListProxy;
	}

	public String toString() {
		return "Service list";
	}

	@Override
	public String getTitle() {
		return toString();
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
		return TOOL_TIP + "\n" + myServiceListProxy.getId();
	}

	public void accept(Visitor visitor) {
		visitor.visit(this);
		// The node is visited before its children, which are taken in index order and recurse in
		// turn, giving a pre-order walk; every child must implement Visitable or the cast fails.
		for (int i = 0; i < getChildCount(); i++) {
			((Visitable) getChildAt(i)).accept(visitor);
		}
	}

	@Override
	public ServiceListProxy getProxy() {
		return myServiceListProxy;
	}
}
