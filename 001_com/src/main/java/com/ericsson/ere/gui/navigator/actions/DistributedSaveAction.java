/*
 * Distributes the selected navigator node to other EREs through the owning tree. A service node is
 * paired with DistributedSaveServiceTask. A rating period node is paired with the task class its
 * proxy reports, or with DistributedSaveRatingPeriodTask when the proxy reports none. Any other
 * selection, including none, does nothing.
 */
package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.distribute.DistributedSaveRatingPeriodTask;
import com.ericsson.ere.gui.navigator.distribute.DistributedSaveServiceTask;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.gui.navigator.nodes.RatingPeriodNode;
import com.ericsson.ere.gui.navigator.nodes.ServiceNode;
import com.ericsson.ere.proxy.AbstractEreProxy;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;

public class DistributedSaveAction extends AbstractAction {

    /**
     * The tree that supplies the selection and runs distribute; it is set once by the constructor.
     */
    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the action.
     * @param owner The {@link NavigatorTree} instance which is using this action.
     */
    public DistributedSaveAction(NavigatorTree owner) {
        super("Distribute...");
       
        myTreeOwner = owner;
    }

    /* (non-Javadoc)
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Because of the else-if, a node matches at most one branch, so at most one distribution
        // is started per action.
        DefaultMutableTreeNode tNode = myTreeOwner.getSelectedNode();
        
        //ServiceNode
         if (tNode instanceof ServiceNode) {
            AbstractNavigatorNode absNode = (AbstractNavigatorNode) tNode;
            myTreeOwner.distribute(absNode.getProxy(), DistributedSaveServiceTask.class);
            
        }
        else if (tNode instanceof RatingPeriodNode) {
            AbstractNavigatorNode absNode = (AbstractNavigatorNode) tNode;
            AbstractEreProxy proxy = ((RatingPeriodNode) tNode).getProxy();
            // A proxy may name its own save task class; null means it has none, so the generic
            // rating period task is used as the fallback.
            Class<?> distributedSaveTask = proxy.getDistributedSaveRatingPeriodTask();
            if (distributedSaveTask == null) {
                distributedSaveTask = DistributedSaveRatingPeriodTask.class;
            }
            // For example, a proxy that returns null here ends up distributing with
            // DistributedSaveRatingPeriodTask.
            myTreeOwner.distribute(absNode.getProxy(), distributedSaveTask);
        }
       
    }
}
