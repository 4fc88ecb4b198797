package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.SavedListProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

/**
 * Fixed "Saved" folder node over a SavedListProxy. Its icon switches between open and closed
 * images with the expanded flag, and its tooltip adds the proxy id on a second line.
 */
public class SavedListNode extends AbstractNavigatorNode {
	public static final String NODE_TYPE = SavedListNode.class.getSimpleName();
	private static final String TOOL_TIP = "Holds the Saved Selection structures";
	private SavedListProxy mySavedListProxy = null;

	public SavedListNode(SavedListProxy savedListProxy) {
		mySavedListProxy = savedListProxy;
	}

	public String toString() {
		return "Saved";
	}

	@Override
	public String getTitle() {
		return toString();
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		if (expanded)
			return RmaDefs.getImageIcon("navigator_open_saved.png");
		else
			return RmaDefs.getImageIcon("navigator_closed_saved.png");
	}

	@Override
	public String getNodeToolTip() {
		// The proxy is read without a null check, so the node must be built with a non-null proxy.
		return TOOL_TIP + "\n" + mySavedListProxy.getId();
	}

	@Override
	public AbstractEreProxy getProxy() {
		return mySavedListProxy;
	}
}
