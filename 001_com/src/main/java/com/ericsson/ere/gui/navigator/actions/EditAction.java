package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.NavigatorNodeInterface;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * {@link AbstractAction} used by the {@link NavigatorTree} when an item in the tree
 * should be edited.
 */
public class EditAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the edit action.
     * @param owner The {@link NavigatorTree} instance which is using this edit action.
     */
    public EditAction(NavigatorTree owner) {
        // No name is passed to the superclass, so this action gets no display text from here.
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        // Only nodes that implement NavigatorNodeInterface are handled. Anything else is ignored.
        if (node instanceof NavigatorNodeInterface) {

            ((NavigatorNodeInterface) node).performNodeAction();

            // The configuration is saved after the node action so any change it made is kept.
            NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                    GuiServiceCenter.getInstance().getNavigatorRootNode());
        }

    }
}
