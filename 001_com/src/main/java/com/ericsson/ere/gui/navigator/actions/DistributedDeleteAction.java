package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.distribute.DistributedDeleteRatingPeriodTask;
import com.ericsson.ere.gui.navigator.distribute.DistributedDeleteServiceTask;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * {@link AbstractAction} used by the {@link NavigatorTree} when an item in the tree
 * should be deleted from multiple EREs.
 */
public class DistributedDeleteAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the delete action.
     * @param owner The {@link NavigatorTree} instance which is using this delete action.
     */
    public DistributedDeleteAction(NavigatorTree owner) {
        super("from multiple EREs...");
       
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        DefaultMutableTreeNode tNode = myTreeOwner.getSelectedNode();
        
        //ServiceNode 
         if (tNode instanceof ServiceNode) {
            AbstractNavigatorNode absNode = (AbstractNavigatorNode) tNode;
            myTreeOwner.distribute(absNode.getProxy(), DistributedDeleteServiceTask.class);
            
        }
        
        //RatingPeriodNode
        if (tNode instanceof RatingPeriodNode) {
            AbstractNavigatorNode absNode = (AbstractNavigatorNode) tNode;
            myTreeOwner.distribute(absNode.getProxy(), DistributedDeleteRatingPeriodTask.class);
            
        }
       
    }
   }
