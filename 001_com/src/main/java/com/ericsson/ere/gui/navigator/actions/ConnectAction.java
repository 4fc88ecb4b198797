/*
 * Passes the selected navigator node to the tree model's performNodeAction. No type check is made
 * here, so any non-null selected node is passed on, and how it is handled rests entirely with
 * performNodeAction.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;

import ericsson.ere.gui.GuiServiceCenter;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class ConnectAction extends AbstractAction
{
    NavigatorTree myTreeOwner = null;

    public ConnectAction(NavigatorTree owner)
    {
        super("Connect");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        if (node != null)
        {
            GuiServiceCenter.getInstance().getNavigatorTreeModel().performNodeAction(node);
        }
    }
}
