/*
 * Base class for the navigator tree's nodes, built on Swing's DefaultMutableTreeNode. It keeps the
 * children sorted on each add and gives every added child this node's NavigatorTree owner. A
 * NavigatorFilter can move children that do not match into a hidden list, and showFilteredChildren
 * puts them back. Most NavigatorNodeInterface actions are empty defaults for subclasses to
 * override. The node editor is made by reflection from a configured class, with a
 * DefaultNavigatorNodeEditor as fallback. The nested comparator orders rating plans by number when
 * both names parse as integers, rating periods by start time or by name depending on a global
 * setting, and everything else by toString.
 */
package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.editors.interfaces.NavigatorNodePropertiesInterface;
import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.editors.propertyeditor.DefaultNavigatorNodeEditor;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.model.filter.NavigatorFilter;
import com.ericsson.ere.proxy.AbstractEreProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.gui.propertieseditor.PropertiesException;
import ericsson.ere.integration.settingsmap.SettingsMap;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

/**
 * An abstract extention of the default mutable tree node.
 * Supports the use of editors for the nodes
 */
public abstract class AbstractNavigatorNode extends DefaultMutableTreeNode implements EditablePropertiesInterface, NavigatorNodeInterface {

	protected final static String IMPORT_TITLE = "ERE Navigator import";
	protected final static String EXPORT_TITLE = "ERE Navigator export";

	protected final static String TAG_EXPORT = "EreExport";

	protected final static String ATTR_TYPE = "Type";

	/**
	 * This is an instance field. Subclasses such as ActiveListNode declare a static NODE_TYPE that
	 * hides it rather than setting it, so reading NODE_TYPE through an AbstractNavigatorNode
	 * reference still gives "UNDEFINED".
	 */
	public String NODE_TYPE = "UNDEFINED";

	public boolean isNew = false;

	private Class<?> myNodeEditorClassToUse = null;
	private Class<?> myNavigatorNodeDataClassToUse = null;

	/**
	 * Set by setNavigatorTree and copied into each child by add and superAdd. A child takes the
	 * owner its parent had at the moment it was inserted, and later changes to the parent's owner
	 * do not reach children that are already there.
	 */
	public NavigatorTree myOwner = null;

	public boolean myAllowMenu = true;

	//Property constants
	public static final String PROP_NAVIGATORNODEEDITOR = "NavigatorNodeEditor";
	public static final String PROP_NAVIGATORNODEPROPERTIES = "NavigatorNodeProperties";

	/**
	 * Children taken out by filterChildren, kept in the order they were hidden. They are detached
	 * from the tree but not lost until showFilteredChildren or removeAllChildren runs.
	 */
	private List<AbstractNavigatorNode> myHiddenNodes = new ArrayList<AbstractNavigatorNode>();

	public boolean hasFilteredChildren() {
		return !myHiddenNodes.isEmpty();
	}

	public void showFilteredChildren() {
		// Each node is restored through add, so it is sorted back among the visible children and
		// gets this node's owner. The list is drained from the front until it is empty.
		while (!myHiddenNodes.isEmpty()) {
			add(myHiddenNodes.remove(0));
		}
	}

	@Override
	public void removeAllChildren() {
		// Children built again from the proxies replace the hidden ones as well.
		myHiddenNodes.clear();
		super.removeAllChildren();
	}

	public void filterChildren(NavigatorFilter filter) {
		// Matching and removal are done in two passes, so the children enumeration is not changed
		// while it is being walked. Hiding adds up: a second call with another filter appends to
		// the hidden list, and nothing comes back until showFilteredChildren.
		List<AbstractNavigatorNode> hidden = new ArrayList<AbstractNavigatorNode>();
		Enumeration<?> e = children();
		while (e.hasMoreElements()) {
			// Every child must be an AbstractNavigatorNode, otherwise this cast throws
			// ClassCastException.
			AbstractNavigatorNode child = (AbstractNavigatorNode) e.nextElement();
			if (!filter.matches(child)) {
				hidden.add(child);
			}
		}
		// Only the children hidden now are removed: nodes hidden by earlier filters are no longer
		// children.
		for (AbstractNavigatorNode n : hidden) {
			this.remove(n);
		}
		myHiddenNodes.addAll(hidden);
	}

	protected void setHelpKey(NavigatorNodePropertiesInterface properties) {
		// We have to keep the name of the class, to be able to use it for F1 help
		List<Variable> variableList = properties.getVariableList();
		// Every variable gets the same help id, the runtime class string. For a ManagerNode this
		// is "class com.ericsson.ere.gui.navigator.nodes.ManagerNode", so each subclass has its
		// own help id.
		for (int ii = 0; ii < variableList.size(); ii++) {
			variableList.get(ii).setHelpId(this.getClass().toString());
		}
	}

	protected static String createAttribute(String name, String value) {
		// Gives a leading space and a quoted value: createAttribute("Type", "EreNode") yields `
		// Type="EreNode"`. The value is inserted exactly as given.
		return " " + name + "=\"" + value + "\"";
	}

	/**
	 * @see NavigatorNodeInterface#cancel()
	 */
	public void cancel() {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#deleteNode()
	 */
	public void deleteNode() {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#exportNode()
	 */
	public void exportNode() {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#getNodeColor()
	 */
	public Color getNodeColor() {
		return null;
	}

	/**
	 * @see NavigatorNodeInterface#getNodeToolTip()
	 */
	public String getNodeToolTip() {
		return null;
	}

	/**
	 * @see NavigatorNodeInterface#getPropertyOwner()
	 */
	public EditablePropertiesInterface getPropertyOwner() {
		return this;
	}

	/**
	 * @see NavigatorNodeInterface#importNode()
	 */
	public void importNode() {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#newNode(String)
	 */
	public void newNode(String type) {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#setNavigatorNodeEditorClass(Class)
	 */
	public void setNavigatorNodeEditorClass(Class<?> navigatorNodeEditorClass) {
		this.myNodeEditorClassToUse = navigatorNodeEditorClass;
	}

	/**
	 * @see NavigatorNodeInterface#getNavigatorNodeEditor
	 */
	public ProxySettingsEditorInterface getNavigatorNodeEditor() {
		ProxySettingsEditorInterface navEditorToUse = new DefaultNavigatorNodeEditor();
		try {
			// newInstance needs a public no-argument constructor. A null editor class, a failed
			// instantiation, or a class that does not implement ProxySettingsEditorInterface all
			// leave the DefaultNavigatorNodeEditor in place, because every exception is caught.
			Object preEditor = myNodeEditorClassToUse.newInstance();
			if (preEditor instanceof ProxySettingsEditorInterface) {
				navEditorToUse = (ProxySettingsEditorInterface) preEditor;
			}
		} catch (Exception e) {
		}
		return navEditorToUse;
	}

	public void setNavigatorNodeDataClass(Class<?> navigatorNodeDataClass) {
		this.myNavigatorNodeDataClassToUse = navigatorNodeDataClass;
	}

	public Class<?> getNavigatorNodeDataClass() {
		return this.myNavigatorNodeDataClassToUse;
	}

	@Deprecated
	public SettingsMap createDefaultNodeProperties(AbstractEreProxy abstractEreProxy) {
		System.err.println("AbstractNavigatorNode.createDefaultNodeProperties has to be reimplemented!");
		return null; 
	}

	/**
	 * @see NavigatorNodeInterface#performNodeAction( )
	 */
	public void performNodeAction() {
		//Intentionally void
	}

	/**
	 * @see NavigatorNodeInterface#saveNode( )
	 */
	public void saveNode() {
		//Intentionally void
	}

	public void update(VarTableModel newProperties) throws PropertiesException {
		System.err.println("AbstractNavigatorNode.update() has to be fixed!");
	}

	public void setNavigatorTree(NavigatorTree owner) {
		myOwner = owner;
	}

	public void add(MutableTreeNode newChild) {
		// The standard insert sets the parent. After that the whole child list is sorted again
		// with NodeComparator, so insertion order is lost and the new child need not be at index
		// getChildCount()-1. newChild must be an AbstractNavigatorNode for the owner cast.
		super.add(newChild);
		((AbstractNavigatorNode) newChild).myOwner = myOwner;
		// Sort children
		Collections.sort(children, new NodeComparator());
	}

	public void setAllowMenu(boolean allowMenu) {
		myAllowMenu = allowMenu;
	}

	public boolean isMenuOn() {
		return myAllowMenu;
	}

	// Adds the child without sorting (use #add for sorted insertion)
	@Deprecated
	public void superAdd(MutableTreeNode newChild) {
		// The unsorted position lasts only until the next call to add, which sorts the whole child
		// list again.
		super.add(newChild);
		((AbstractNavigatorNode) newChild).myOwner = myOwner;
	}

	public boolean isSuccessful() {
		return true;
	}

	/**
	 * A mixed pair, such as a RatingPlanNode against a ManagerNode, falls through to comparing
	 * toString values.
	 */
	private static class NodeComparator implements Comparator<Object> {

		public int compare(Object o1, Object o2) {
			if (o1 instanceof RatingPlanNode && o2 instanceof RatingPlanNode) {
				return ratingPlanCompareTo((RatingPlanNode) o1, (RatingPlanNode) o2);
			} else if (o1 instanceof RatingPeriodNode && o2 instanceof RatingPeriodNode) {
				return ratingPeriodCompareTo((RatingPeriodNode) o1, (RatingPeriodNode) o2);
			} else
				return o1.toString().compareTo(o2.toString());
		}

		private int ratingPeriodCompareTo(final RatingPeriodNode rpNode1, final RatingPeriodNode rpNode2) {
			// The setting is read on every comparison, so a change takes effect at the next sort.
			// Start times are compared as strings, character by character, not as parsed dates.
			final int order = RmaDefs.getInstance().getPeriodSortingSetting();
			// 1: sort by start time, otherwise by name
			if (order == 1) {
				final String rpDate1 = rpNode1.getRatingPeriodStartTime();
				final String rpDate2 = rpNode2.getRatingPeriodStartTime();
				return rpDate1.compareTo(rpDate2);
			} else {
				final String rpName1 = rpNode1.getRatingPeriodName();
				final String rpName2 = rpNode2.getRatingPeriodName();
				return rpName1.compareTo(rpName2);
			}
		}

		private int ratingPlanCompareTo(final RatingPlanNode rpNode1, final RatingPlanNode rpNode2) {
			final String rpName1 = rpNode1.getRatingPlanName();
			final String rpName2 = rpNode2.getRatingPlanName();

			// Numeric order applies only if both names parse. "9" against "10" compares 9 with 10,
			// so "9" comes first. "9" against "10a" falls back to string order, where '1' < '9'
			// puts "10a" first.
			try {
				final Integer rpValue1 = Integer.parseInt(rpName1);
				final Integer rpValue2 = Integer.parseInt(rpName2);
				return rpValue1.compareTo(rpValue2);
			} catch (NumberFormatException e) {
				return rpName1.compareTo(rpName2);
			}
		}
	}
}
