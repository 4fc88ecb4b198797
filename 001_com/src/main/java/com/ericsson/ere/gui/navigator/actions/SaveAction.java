/*
 * Saves the selected navigator node and then writes the whole navigator tree to the configuration,
 * starting from the root node held by GuiServiceCenter. Any other node type, and an empty
 * selection, does nothing.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class SaveAction extends AbstractAction {
    /**
     * Tree whose current selection is saved; it is set only by the constructor.
     */
    NavigatorTree myTreeOwner = null;

    public SaveAction(NavigatorTree owner) {
        super("Save");
        myTreeOwner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();

        if (node instanceof NavigatorNodeInterface){
            ((NavigatorNodeInterface)node).saveNode();
            // After the node is saved, the whole tree gets saved to the config file.
            NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                GuiServiceCenter.getInstance().getNavigatorRootNode());
        }
    }
}
