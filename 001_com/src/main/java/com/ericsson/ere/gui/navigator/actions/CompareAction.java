/*
 * Starts a comparison for the selected rating period by handing its proxy to the owning
 * NavigatorTree's comparePeriodTo method; any other selection is ignored.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class CompareAction extends AbstractAction
{
    NavigatorTree myTreeOwner = null;

    public CompareAction(NavigatorTree owner)
    {
        super("Compare to...");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        if (node instanceof RatingPeriodNode)
        {
            // The proxy is cast to RatingPeriodProxy, so the node's proxy must be of that type.
            myTreeOwner.comparePeriodTo((RatingPeriodProxy) ((RatingPeriodNode) node)
                    .getProxy());
        }
    }
}
