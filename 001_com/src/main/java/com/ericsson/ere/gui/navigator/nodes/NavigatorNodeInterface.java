package com.ericsson.ere.gui.navigator.nodes;

import com.ericsson.ere.gui.editors.interfaces.ProxySettingsEditorInterface;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.proxy.AbstractEreProxy;

import ericsson.ere.gui.propertieseditor.EditablePropertiesInterface;

import java.awt.Color;

import javax.swing.ImageIcon;

// **********************************************************************************
/**
 * This class represents one node in the Navigator tree panel.
 * <p>
 * To be able to cope with remote nodes (as in EreNode) the inheriting classes
 * must overide some functionality.
 * 
 */
public interface NavigatorNodeInterface {

	/**
	 * Perform the action result for the node. In general this will be opening
	 * the editor associated with the node for editing.
	 */
	public abstract void performNodeAction();

	/**
	 * New node operation, creates a new node associated with the node according
	 * to type.
	 * 
	 * @param type
	 *            the node type of the node to created.
	 */
	public abstract void newNode(String type);

	/**
	 * Delete the instance of the node. What this means really depends on the
	 * node-type it represents. The generic way is to remove the node from the
	 * tree model.
	 * <p>
	 * Obviously any models of the node must be notified.
	 * 
	 */
	public abstract void deleteNode();

	/**
	 * When this node represents a storage file version (on disk), store the
	 * current version.
	 */
	public abstract void saveNode();

	/**
	 * Perform the import action for this node.
	 * 
	 */
	public abstract void importNode();

	/**
	 * Perform the export action for this node.
	 * 
	 */
	public abstract void exportNode();

	/**
	 * Get the properties container (model) that stores the properties for this
	 * node.
	 * <p>
	 * This method <strong>must be overridden</strong> to be able to view
	 * properties sheeet for an remote node.
	 * 
	 * @return the model to store the properties for this node.
	 */
	public abstract EditablePropertiesInterface getPropertyOwner();

	/**
	 * The icon used for representing a node. To minimize the number of icons,
	 * the icon is based on the underlying node type only, further modifications
	 * depend on the state of the node (by using the boolean) and the
	 * <i>accessible</i> or <i>availability</i> of the node.
	 * 
	 * @param expanded
	 *            <b>true</b> when node is currently expended else <b>false</b>
	 * @return the icon used for this node type.
	 */
	public abstract ImageIcon getNodeIcon(boolean expanded);

	/**
	 * The color used for presenting the node.
	 * 
	 * @return the color to be used when presenting this node, or <b>null</b>
	 *         when the node should not be differentiated.
	 */
	public abstract Color getNodeColor();

	/**
	 * Get the tool-tip to be used for this node.
	 * 
	 * @return the tool-tip used for this node.
	 */
	public abstract String getNodeToolTip();

	/**
	 * Gives the node the tree that shows it; nodes use it to move the selection when they remove
	 * themselves.
	 */
	public abstract void setNavigatorTree(NavigatorTree owner);

	/**
	 * Get the editor associated with this node.
	 * 
	 * 
	 * @return the editor associated with this node.
	 */
	public abstract ProxySettingsEditorInterface getNavigatorNodeEditor();

	/**
	 * The editor to be returned for presenting the editor for this node. Only
	 * the side effects of the underlying editor is relevant to worry.
	 * <p>
	 * In general an new instane of the editor is returned, but for
	 * optimalization it is permisible to return a previous instance.
	 * 
	 * @param navigatorNodeEditor
	 *            of the class to be associated with the node.
	 */
	public abstract void setNavigatorNodeEditorClass(Class<?> navigatorNodeEditor);

	/**
	 * Tell if the menu is enabled for this node.
	 * 
	 * @return <b>true</b> when the menu is on else <b>false</b>
	 */
	public abstract boolean isMenuOn();

	/**
	 * The proxy behind this node, or null when the node stands for no remote object, as the
	 * navigator root does.
	 */
	public abstract AbstractEreProxy getProxy();

}
