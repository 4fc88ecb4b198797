/*
 * Tree node labelled "Active" that wraps an ActiveListProxy. Its icon switches between open and
 * closed with the expansion state, and its tooltip adds the proxy's id on a second line.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.ActiveListProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

public class ActiveListNode extends AbstractNavigatorNode {
	/**
	 * This static hides the inherited instance field NODE_TYPE without changing it, so the
	 * inherited field stays "UNDEFINED" on these nodes.
	 */
	public static final String NODE_TYPE = "ActiveListNode";

	private static final String TOOL_TIP = "Holds the Active Selection structures";

	private ActiveListProxy myActiveListProxy = null;

	public ActiveListNode(ActiveListProxy activeListProxy) {
		this.myActiveListProxy = activeListProxy;
	}

	public String toString() {
		return "Active";
	}

	public String getTitle() {
		return toString();
	}

	public ImageIcon getNodeIcon(boolean expanded) {
		if (expanded) {
			return RmaDefs.getImageIcon("navigator_open_active.png");
		} else {
			return RmaDefs.getImageIcon("navigator_closed_active.png");
		}
	}

	public String getNodeToolTip() {
		return TOOL_TIP + "\n" + myActiveListProxy.getId();
	}

	public AbstractEreProxy getProxy() {
		return myActiveListProxy;
	}

	public boolean isSuccessful() {
		return true;
	}
}
