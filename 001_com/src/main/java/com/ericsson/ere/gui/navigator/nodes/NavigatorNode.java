package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.editors.interfaces.NavigatorNodePropertiesInterface;
import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.proxy.AbstractEreProxy;

import ericsson.ere.defs.RmaDefs;
import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;
import ericsson.ere.integration.connector.EreConnector;

import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.MutableTreeNode;

import org.w3c.dom.Element;

/**
 * The root node of the ERE navigator tree.
 * 
 */
public class NavigatorNode extends AbstractNavigatorNode {

	private static final long serialVersionUID = -3763188597179324941L;

	private static final String NAVIGATOR_NAME = "ERE Navigator";

	/** The icon filename for this node */
	public static final String ICON = "navigator_compass.png";

	/**
	 * The most suitable string that it to be used to present this node.
	 * 
	 * @return the most suitable string related to this node.
	 * 
	 */
	public String toString() {
		return NAVIGATOR_NAME;
	}

	/**
	 * Get the navigator subtree representations (EreNode or InternalEreNode) of
	 * this node.
	 * 
	 * @return a list of EreNode or InternalEreNode objects.
	 */
	public List<NavigatorNodeInterface> getEREChildren() {

		// Only InternalEreNode and EreNode children are kept; any other child type in the list is
		// skipped, so the result may be shorter than the child count and is empty when there are
		// no such children.
		List<NavigatorNodeInterface> ereChildren = new ArrayList<NavigatorNodeInterface>();
		for (Object child : children) {
			if (child instanceof InternalEreNode || child instanceof EreNode) {
				ereChildren.add((NavigatorNodeInterface) child);
			}
		}
		return ereChildren;
	}

	/**
	 * Add a node as a child of this navigator-node. This adding is done without
	 * notifying its parents.
	 */
	@Override
	public void add(MutableTreeNode newChild) {
		super.superAdd(newChild);
	}

	@Deprecated
	public NavigatorNodePropertiesInterface getPropertyModel() {
		return null;
	}

	@Override
	public EditablePropertiesInterface getPropertyOwner() {
		return null;
	}

	@Override
	public void saveNode() {
		// Saves the whole tree from its root, not only this node, so one call persists every
		// node's configuration.
		NavigatorConfigLoader.getInstance().saveNodeConfiguration((DefaultMutableTreeNode) getRoot());
	}

	@Override
	public ImageIcon getNodeIcon(boolean expanded) {
		return RmaDefs.getImageIcon(ICON);
	}

	@Deprecated
	public void sort() {
		return;
	}

	/**
	 * The root keeps no tree owner, so this call is ignored.
	 */
	@Override
	public void setNavigatorTree(NavigatorTree owner) {
		return;
	}

	@Deprecated
	public EreConnector getEreConnector() {
		return null;
	}

	/**
	 * The root has no editor; callers get null after a warning is logged.
	 */
	@Override
	public ProxySettingsEditorInterface getNavigatorNodeEditor() {
		RmaDefs.loggerNavigator.warning("Faulty implementation method getNavigatorNodeEditor() should not be used for an NavigatorNode");
		return null;
	}

	@Override
	public void setNavigatorNodeEditorClass(Class<?> navigatorNodeEditor) {
		//  No action really
	}

	@Override
	public boolean isMenuOn() {
		return true;
	}

	@Deprecated
	public Element getXMLRepresentation() {
		return null;
	}

	@Override
	public AbstractEreProxy getProxy() {
		return null;
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public boolean isSuccessful() {
		return true;
	}

}
