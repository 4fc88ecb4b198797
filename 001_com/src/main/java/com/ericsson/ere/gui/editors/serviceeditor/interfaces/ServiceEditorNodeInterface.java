package com.ericsson.ere.gui.editors.serviceeditor.interfaces;

import com.ericsson.ere.interfaces.XMLAppendable;

import ericsson.ere.interfaces.TreeNodeInterface;

import javax.swing.ImageIcon;
import javax.swing.JTree;

/**
 * Interface that ServiceEditor tree nodes should implement in addition to the generic TreeNodeInterface
 * 
 * 
 */
public interface ServiceEditorNodeInterface extends TreeNodeInterface, XMLAppendable {

    /**
     * Method to retrieve the icon to be used by the renderer of the tree
     * 
     * @param tree
     *            The instance of the tree to which the node belongs
     * @return Node specific icon to be used by the tree renderer
     */
    ImageIcon getNodeIcon(final JTree tree);

}
