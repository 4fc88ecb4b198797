package com.ericsson.ere.gui.ratingrules;

import com.ericsson.ere.gui.undoredo.UndoableTree;
import com.ericsson.ere.gui.util.Version;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.ratingrules.RatingRuleBuilder;

import java.awt.Component;
import java.beans.PropertyChangeSupport;

import javax.swing.JTree;

import org.w3c.dom.Element;

/**
  * The SelectionTree should be used whenever you need to be notified about selections 
  * and changes to the content of a tree. Updating actions in the menu and toolbar bars for 
  * a tree is the most obvious example, but also updating the status bar.
  *
  */
public interface SelectionTree {
    
    /** Name of property which reflects the modified state of the SelectionTree. */
    String PROPERTY_MODIFIED = "modified";
    
    /**
     * Gets the tree root node.
     * 
     * @return the TSTariffStructure root node.
     */
    TSTariffStructure getTreeRoot();
    
    /**
     * Gets the undoable tree of this SelectionTree.
     * 
     * @return the UndoableTree. Null if the tree component is not an UndoableTree.
     */
    UndoableTree getUndoableTree();
    
    /**
     * Gets the JTree for this instance.
     * 
     * @return the JTree tree component. Null if none has been set.
     */
    JTree getTreeComponent();
    
    /**
     * Returns true if the tree of this SelectionTree instance 
     * has been modified. 
     * 
     * @return true if this selection tree has been modified.
     */
    boolean isModified();
    
    /**
     * Clears the modified status of this SelectionTree.
     */
    void resetModified();

    /**
     * Adds new element to the selection.
     * 
     * @param type         the element type
     * @param asChild      if true the node will be added as child to the selected node.
     */
    void addElement(int type, boolean asChild);

    /**
     * Determines whether or not this selection tree contains any errors
     * and thus will not generate a valid rating rule xml.
     * 
     * @return true if the rating rule of this tree is valid.
     */
    boolean isTreeValid();
    
    /**
     * Gets the version of this tree.
     * 
     * @return the version.
     */
    Version getVersion();
    
    /**
     * Sets the version of this tree.
     *  
     * @param version the version.
     */
    void setVersion(Version version);

    /**
     * Gets a system wide setting.
     * 
     * @param parameter      the parameter to get.
     * 
     * @return the named setting. Null if it can not be found.
     */
    String getSetting(String parameter);

    /**
     * Adds this SelectionTreeImpl to the specified tree component.
     * A SelectionTreeImpl can only be added to a single the tree component.
     * 
     * @param tree the tree to add to.
     */
    void setTree(JTree tree);

    /**
     * Returns an xml representation of this selection tree.
     * 
     * @return the xml configuration for the selection tree as an Element.
     */
    Element getUpdatedXMLConfigurationClone();
    
    /**
     * Returns the xml representation of this selection tree.
     * 
     * @return the xml configuration for the selection tree as an Element.
     */
	Element getUpdatedXMLConfiguration();

    /**
     * Builds a complete copy of the tree structure starting from the
     * selection tree root. Shared nodes are NOT duplicated.
     * 
     * @param builder         the rating rule builder instance. It is used to lookup class definitions
     *                        of objects found in the tree hierarchy. Can be null if and only if the 
     *                        tree contains only TSNcc nodes.
     * 
     * @return  a new TSTariffStructure instance or null if problems arised 
     */
	TSTariffStructure buildCopy(RatingRuleBuilder builder);

	/**
	 * Gets the version handler for this SelectionTree.
	 * 
	 * @return the VersionHandler.
	 */
	VersionHandler getVersionHandler();

	/**
	 * Returns true if <em>all</em> link targets in this 
	 * selection tree are valid. A valid link target is a
	 * targeted node that exists in the tree and has a valid
	 * reference path. If this method returns false, then 
	 * the tree will automatically be user scoped to the 
	 * first target in error.
	 * 
	 * @return true if all link targets are valid.
	 */
	boolean validateLinkTargets();
	
	/**
	 * Gets the top level parent frame component for this tree component.
	 * 
	 * @return the top level frame for this component. Null if it is not a child of a frame.
	 */
	Component getOwnerFrame();
	
	/**
	 * Gets the property change support. This is the the only mode supported for
	 * clients to listen for changes made to this selection tree.
	 * 
	 * <p>
	 * The returned instance will for example fire
	 * events when {@link #resetModified()} clears the modified state.
	 * </p>
	 */
	PropertyChangeSupport getPropertyChangeSupport();

}
