/*
 * Navigator node for a rating manager, labelled with the name from its RatingManagerProxy. It also
 * serves as the starting point for Visitor traversals of the nodes below it.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.navigator.nodes.visitor.Visitable;
import com.ericsson.ere.gui.navigator.nodes.visitor.Visitor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingManagerProxy;

import ericsson.ere.defs.RmaDefs;

import javax.swing.ImageIcon;

public class ManagerNode extends AbstractNavigatorNode implements Visitable {

	public static final String NODE_TYPE = "RatingManager";

	public static final String ICON = "navigator_rating_manager.png";

	private RatingManagerProxy myRatingManagerProxy = null;

	public ManagerNode(RatingManagerProxy ratingManagerProxy) {
		isNew = false;
		myRatingManagerProxy = ratingManagerProxy;
	}

	public String toString() {
		return myRatingManagerProxy.getRatingManagerName();
	}

	public String getTitle() {
		return toString();
	}

	public ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	public String getNodeToolTip() {
		return "Rating manager : <b>" + myRatingManagerProxy.getRatingManagerName();
	}

	public void accept(Visitor visitor) {
		// Walks in pre-order: the visitor sees this node first, then each current child that
		// implements Visitable, in sorted order. Children that are not Visitable, and everything
		// below them, are skipped. Children hidden by a filter are no longer children, so they are
		// skipped too.
		visitor.visit(this);
		for (int i = 0; i < this.getChildCount(); i++) {
			if (getChildAt(i) instanceof Visitable) {
				((Visitable) getChildAt(i)).accept(visitor);
			}
		}
	}

	public AbstractEreProxy getProxy() {
		return myRatingManagerProxy;
	}
}
