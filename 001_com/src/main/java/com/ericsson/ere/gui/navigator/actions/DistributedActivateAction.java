/*
 * Swing action that runs a distributed activation from the navigator tree. When the tree's
 * selected node is a rating period node, it passes that node's proxy and the
 * DistributedActivateTask class to the owning tree's distribute method. Any other selection does
 * nothing.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.distribute.DistributedActivateTask;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class DistributedActivateAction  extends AbstractAction {

    /**
     * The tree that supplies the selection and performs the distribution; it is set once by the
     * constructor.
     */
    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the action.
     * @param owner The {@link NavigatorTree} instance which is using this action.
     */
    public DistributedActivateAction(NavigatorTree owner) {
        super("on multiple EREs...");
       
        myTreeOwner = owner;
    }


    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // A null selection or any node type other than RatingPeriodNode fails the instanceof check
        // below, so the action then silently does nothing.
        DefaultMutableTreeNode tNode = myTreeOwner.getSelectedNode();
        
        //RatingPeriodNode.    activate on all ERE's
        if (tNode instanceof RatingPeriodNode) {
            AbstractNavigatorNode absNode = (AbstractNavigatorNode) tNode;
            // The tree receives the task type rather than an instance, so creating and running the
            // task is left to distribute.
            myTreeOwner.distribute(absNode.getProxy(), DistributedActivateTask.class);
            
        }
       
    }
}
