package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.proxy.AbstractEreProxy;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Action for disconnecting an ERE by pushing a button in the {@link NavigatorTree}.
 */
public class DisconnectAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for this action.
     * @param owner The owner {@link NavigatorTree} instance.
     */
    public DisconnectAction(NavigatorTree owner) {
        super("Disconnect");

        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {

        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        // The cast assumes the selected node is an AbstractNavigatorNode. A null selection or a
        // different node type throws here.
        AbstractEreProxy aProxy = ((AbstractNavigatorNode) node).getProxy();

        // The refresh abort state is cleared on the ERE proxy before the disconnect.
        aProxy.getEreProxy().clearAbortRefresh();

        aProxy.getEreProxy().disconnect();
    }

}
