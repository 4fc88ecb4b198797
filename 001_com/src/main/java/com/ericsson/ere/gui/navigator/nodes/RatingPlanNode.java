/*
 * Tree node for one rating plan, backed by a RatingPlanProxy and labelled with the plan name
 * followed by its service name in brackets. Its icon is one of four files, chosen by two flags:
 * whether the node is expanded and whether hasFilteredChildren reports filtered children.
 * Cancelling a new node only detaches it from its parent.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;

public class RatingPlanNode extends AbstractNavigatorNode implements DeletableNode {
	public static final String NODE_TYPE = RatingPlanNode.class.getSimpleName();
	public static final String ICON_NO_CHILDREN = "navigator_closed_ratingplan2.png";
	public static final String ICON_CHILDREN = "navigator_open_ratingplan2.png";
	public static final String ICON_NO_CHILDREN_FILTERED = "navigator_closed_ratingplan2_filtered.png";
	public static final String ICON_CHILDREN_FILTERED = "navigator_open_ratingplan2_filtered.png";
	private RatingPlanProxy myRatingPlanProxy = null;

	public RatingPlanNode(RatingPlanProxy planProxy) {
		myRatingPlanProxy = planProxy;
	}

	@Override
	public String toString() {
		// E.g. plan Gold for service Voice is shown as "Gold (Voice)".
		return myRatingPlanProxy.getName() + " (" + myRatingPlanProxy.getServiceName() + ")";
	}

	@Override
	public void cancel() {
		// Only a node still flagged isNew and attached to a parent is removed; no tree selection
		// is changed here.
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
		boolean hasFilteredChildren = hasFilteredChildren();
		// The *_CHILDREN icons are used when expanded and the *_NO_CHILDREN icons when collapsed,
		// each switching to its _FILTERED variant when filtered children exist.
		if (expanded && !hasFilteredChildren)
			return RmaDefs.getImageIcon(ICON_CHILDREN);
		else if (expanded && hasFilteredChildren)
			return RmaDefs.getImageIcon(ICON_CHILDREN_FILTERED);
		else if (!expanded && hasFilteredChildren)
			return RmaDefs.getImageIcon(ICON_NO_CHILDREN_FILTERED);
		else
			return RmaDefs.getImageIcon(ICON_NO_CHILDREN);
	}

	@Override
	public String getNodeToolTip() {
		return "RatingPlan : <b>" + myRatingPlanProxy.getName() + "</b>\n"
				+ "Service" + " : " + myRatingPlanProxy.getServiceName();
	}

	@Override
	public AbstractEreProxy getProxy() {
		return myRatingPlanProxy;
	}
	
	public String getRatingPlanName() {
		return myRatingPlanProxy.getName();
	}


}
