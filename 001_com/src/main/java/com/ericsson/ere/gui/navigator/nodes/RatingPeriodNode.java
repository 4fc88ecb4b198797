/*
 * Tree node for one rating period, backed by a RatingPeriodProxy that supplies the names, the
 * selection-tree file reference and the start time. These values build the node's label, tooltip
 * and sort order. Opening the node builds its root-to-node TreePath and hands it, with the proxy,
 * to OpenRatingPeriodTask. Cancelling a new node that is still attached detaches it and, when an
 * owner tree is set, moves that tree's selection to the next sibling, the previous sibling or the
 * parent, whichever is found first.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.navigator.nodes.task.OpenRatingPeriodTask;
import com.ericsson.ere.gui.navigator.nodes.visitor.Visitor;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.datatype.Time;
import ericsson.ere.defs.RmaDefs;
import ericsson.ere.management.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class RatingPeriodNode extends AbstractNavigatorNode implements Comparable<RatingPeriodNode>, DeletableNode {

	public static final String LBL_SERVICEPROVIDER = "Service provider";
	public static final String LBL_RATINGPLAN = "Ratingplan";
	public static final String LBL_SERVICE = "Service";
	public static final String LBL_NAME = "Name";
	public static final String LBL_START_DATE = "Start date";
	public static final String ICON = "text_tree.png";
	public static final String NODE_TYPE = RatingPeriodNode.class.getSimpleName();
	private RatingPeriodProxy myRatingPeriodProxy = null;

	public RatingPeriodNode(RatingPeriodProxy periodProxy) {
		myRatingPeriodProxy = periodProxy;
	}

	public String getServiceProviderName() {
		return myRatingPeriodProxy.getServiceProviderName();
	}

	public String getRatingPlanName() {
		return myRatingPeriodProxy.getRatingPlanName();
	}

	public String getServiceName() {
		return myRatingPeriodProxy.getServiceName();
	}

	public String getRatingPeriodName() {
		return myRatingPeriodProxy.getName();
	}

	public String getRatingPeriodFileRef() {
		return myRatingPeriodProxy.getRatingStructureFileRef();
	}

	public String getRatingPeriodStartTime() {
		// The proxy returns a plain Object, so it is cast to Time only when non-null; a missing
		// time gives "", which sorts before any non-empty string in compareTo.
		Object timeObject = myRatingPeriodProxy.getRatingPeriodTime();
		if (timeObject != null) {
			return ((Time) timeObject).getString();
		}
		return "";
	}

	public String getRatingPeriodFormattedStartTime() {
		return DateUtil.format(myRatingPeriodProxy.getRatingPeriodTime(), 2);
	}

	@Override
	public String toString() {
		// The formatted time is trimmed so a blank result drops the brackets; e.g. name P1 with
		// formatted start T gives "P1 (T)", with a blank start just "P1".
		String startTime = getRatingPeriodFormattedStartTime().trim();
		return getRatingPeriodName() + (startTime.length() > 0 ? " (" + startTime + ")" : "");
	}

	protected boolean isImport = false;
	public static final int IMPORT_SUCCESS = 0;
	public static final int IMPORT_STOP = 2;

	@Override
	public void performNodeAction() {
		// The path comes from walking parents rather than from a tree model, so it is valid even
		// though the navigator tree does not use the model.
		OpenRatingPeriodTask pt = new OpenRatingPeriodTask(getPathForNode(this), myRatingPeriodProxy);
		pt.openRatingPeriod();
	}

	@Override
	public void cancel() {
		// Only a node still flagged isNew and attached to a parent is removed; otherwise cancel
		// does nothing.
		if (isNew && (DefaultMutableTreeNode) getParent() != null) {
			// Do not notify tree on this change
			DefaultMutableTreeNode nextNode = getNextSibling();
			// Just get a node that now selected as the current one will not be
			// removed from list.
			if (nextNode == null) {
				// The replacement is found before the remove call because once detached the node
				// has no parent and so no siblings to look up.
				nextNode = getPreviousSibling();
				if (nextNode == null) {
					nextNode = (DefaultMutableTreeNode) getParent();
				}
			}

			((DefaultMutableTreeNode) getParent()).remove(this);
			// myOwner is null until a tree has been set on the node; in that case the node is
			// removed but the selection is left alone.
			if (myOwner != null) {
				// As the Tree in the Navigator is not using the model it MUST
				// be notified to remove "selected" ratingstructure in that tree
				// model.
				myOwner.setSelectionPath(new TreePath(nextNode.getPath()));
			}
		}
	}

	@Override
	public String getTitle() {
		return toString();
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Override
	public String getNodeToolTip() {
		String toolTip = "RatingPeriod : <b>" + getRatingPeriodName() + "</b>";

		// The start-date line is added only when the proxy reports the start time in use, and the
		// file line only for a non-null, non-empty reference.
		if (isStartTimeUsed()) {
			toolTip += "\n" + LBL_START_DATE + " : " + getRatingPeriodFormattedStartTime();
		}
		if (getRatingPeriodFileRef() != null && !getRatingPeriodFileRef().isEmpty())
			toolTip += "\n" + "Selection Tree file" + " : " + getRatingPeriodFileRef() + "\n";
		return toolTip;
	}

	/**
	 * Tell if the start time is used or not.
	 * 
	 * @return <b>true</b> start time is used else <b>false</b> 
	 */
	private boolean isStartTimeUsed() {
		return myRatingPeriodProxy.isStartTimeUsed();
	}

	/**
	 * Compare two {@link RatingPeriodNode} instances based on the start time of
	 * the periods.
	 * 
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public int compareTo(RatingPeriodNode rpNode) {
		// Ordering is lexical on the raw Time strings, not on parsed dates; periods without a time
		// sort first.
		return getRatingPeriodStartTime().compareTo(rpNode.getRatingPeriodStartTime());
	}

	/**
	 * Each parent is inserted at index 0, so the array runs from root to node; a detached node
	 * yields a one-element path.
	 */
	private TreePath getPathForNode(DefaultMutableTreeNode node) {
		List<TreeNode> pathToNode = new ArrayList<TreeNode>();
		pathToNode.add(node);
		TreeNode parent = node.getParent();
		while (parent != null) {
			pathToNode.add(0, parent);
			parent = parent.getParent();
		}

		return new TreePath(pathToNode.toArray());

	}

	public void accept(Visitor visitor) {
		// Only this node is visited; rating periods have no children passed to the visitor.
		visitor.visit(this);

	}

	@Override
	public AbstractEreProxy getProxy() {
		return myRatingPeriodProxy;
	}
}
