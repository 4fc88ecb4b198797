/*
 * Deactivates the selected rating period after a confirmation dialog by calling
 * deActivateRatingPeriod on its proxy.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.proxy.RatingPeriodProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class DeActivateAction extends AbstractAction
{
    NavigatorTree myTreeOwner = null;

    public DeActivateAction(NavigatorTree owner)
    {
        super("on this ERE");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // A null selection, or one that is not a RatingPeriodNode, fails the instanceof check, and
        // nothing happens.
        DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
        if (node instanceof RatingPeriodNode)
        {
            RatingPeriodNode navNode = (RatingPeriodNode) node;
            if (DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(),
                    "Confirm deactivation", "Do you really want to deactivate '"
                            + navNode.toString() + "'?"))
            {
                RatingPeriodProxy rpProxy = (RatingPeriodProxy) navNode.getProxy();
                // Unlike ActivateAction, this call runs directly on the thread that invoked
                // actionPerformed, with no background worker or progress dialog. It returns only
                // when deActivateRatingPeriod does.
                rpProxy.deActivateRatingPeriod();
            }
        }
    }
}
