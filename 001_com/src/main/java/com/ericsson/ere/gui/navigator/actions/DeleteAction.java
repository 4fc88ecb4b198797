package com.ericsson.ere.gui.navigator.actions;

import com.ericsson.ere.gui.navigator.NavigatorConfigLoader;
import com.ericsson.ere.gui.navigator.NavigatorTree;
import com.ericsson.ere.gui.navigator.NavigatorTreeUtil;
import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;
import com.ericsson.ere.proxy.AbstractEreProxy;
import com.ericsson.ere.proxy.EreProxy;
import com.ericsson.ere.proxy.EreProxyManager;
import com.ericsson.ere.proxy.RatingPeriodProxy;
import com.ericsson.ere.proxy.RatingPlanProxy;
import com.ericsson.ere.proxy.ServiceProviderProxy;
import com.ericsson.ere.proxy.ServiceProxy;

import ericsson.ere.gui.GuiServiceCenter;
import ericsson.ere.gui.util.DialogFactory;
import ericsson.ere.integration.connector.EreCommunicationException;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * {@link AbstractAction} used by the {@link NavigatorTree} when an item in the tree
 * should be deleted from the ERE.
 */
public class DeleteAction extends AbstractAction {

    NavigatorTree myTreeOwner = null;

    /**
     * Constructor for the delete action.
     * @param owner The {@link NavigatorTree} instance which is using this delete action.
     */
    public DeleteAction(NavigatorTree owner) {
        super("from this ERE");
        myTreeOwner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // In the multi-select branch the whole selection is used, not only the single selected
        // node, and every path's last component is cast to AbstractNavigatorNode.
        TreePath[] selectionPaths = myTreeOwner.getSelectionPaths();
        if (NavigatorTree.isMultiSelectForRatingPeriodNodes(selectionPaths)) {
            if (DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Confirm delete",
                    "Do you really want to delete these nodes?")) {
                List<AbstractNavigatorNode> nodeList = new ArrayList<AbstractNavigatorNode>();
                for (TreePath treePath : selectionPaths) {
                    nodeList.add((AbstractNavigatorNode) treePath.getLastPathComponent());
                }
                List<Integer> indexes = new ArrayList<Integer>();
                // Only the first selected node decides the new selection, and it must be computed
                // before any delete, while the sibling indices still reflect the old tree.
                findNewSelectionAfterDelete(nodeList.get(0), indexes);
                // A failure on one node shows a dialog inside performDelete and does not stop the
                // remaining deletes.
                for (AbstractNavigatorNode navNode : nodeList) {
                    performDelete(navNode, navNode.getProxy());
                }
                selectNewNode(indexes);
                // The node configuration is saved after every confirmed delete, even if the delete
                // failed and only a dialog was shown.
                NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                        GuiServiceCenter.getInstance().getNavigatorRootNode());
            }
        } else {
            DefaultMutableTreeNode node = myTreeOwner.getSelectedNode();
            if (NavigatorTreeUtil.nodeIsDeletable(node)) {
                AbstractNavigatorNode navNode = (AbstractNavigatorNode) node;
                if (DialogFactory.getQuestionDialog(GuiServiceCenter.getInstance().getMainWindow(), "Confirm delete",
                        "Do you really want to delete '" + navNode.toString() + "'?")) {

                    AbstractEreProxy abstractPeriodProxy = navNode.getProxy();

                    // This list will contain the indices in the tree of the node
                    // that will be selected after the delete.
                    List<Integer> indexes = new ArrayList<Integer>();
                    // The path has to be recorded before the delete, because after removal the
                    // node's siblings and parent can no longer be found from it.
                    findNewSelectionAfterDelete(node, indexes);

                    performDelete(navNode, abstractPeriodProxy);
                    selectNewNode(indexes);

                    NavigatorConfigLoader.getInstance().saveNodeConfiguration(
                            GuiServiceCenter.getInstance().getNavigatorRootNode());
                }
            }
        }
    }

    /**
     * Finds the node to select after the specified node has been deleted: its
     * next sibling, otherwise its previous sibling, otherwise its parent. The
     * index of each node on the path to that node is added to the list.
     * 
     * @param node The node that will be deleted.
     * @param indexes The list which will be given the index of each node on the path.
     * The first index in this list belongs to the highest node, and the last index to the<br>
     * lowest.
     */
    private void findNewSelectionAfterDelete(DefaultMutableTreeNode node, List<Integer> indexes) {
        boolean reduceLastIndex = false;
        TreePath newSelection = null;
        // A next sibling is preferred. It moves up one position once the node is gone, which is
        // why the last index is reduced below.
        if (node.getNextSibling() != null) {
            newSelection = new TreePath(node.getNextSibling().getPath());
            reduceLastIndex = true;
        } else if (node.getPreviousSibling() != null) {
            newSelection = new TreePath(node.getPreviousSibling().getPath());
        } else {
            // When there are no siblings the parent is chosen, so the node is assumed to always
            // have a DefaultMutableTreeNode parent.
            newSelection = new TreePath(((DefaultMutableTreeNode) node.getParent()).getPath());
        }

        // Index 0 is the root itself, so it is skipped. Selecting starts from the model root and
        // walks down by child index.
        for (int i = 1; i < newSelection.getPath().length; i++) {
            TreeNode pathNode = ((TreeNode) newSelection.getPath()[i]);
            int index = pathNode.getParent().getIndex(pathNode);
            // The last index needs to be subtracted by one, to adapt to the tree's state after
            // the delete.
            if (i == (newSelection.getPath().length - 1) && reduceLastIndex) {
                // Example: deleting child 2 with a next sibling at index 3 records 2, because that
                // sibling becomes child 2 after removal.
                index--;
            }

            indexes.add(index);
        }
    }

    /**
     * Removes the specified node from the ERE.
     * 
     * @param navNode The tree node.
     * @param abstractPeriodProxy The proxy of the rating object represented by the tree node.
     */
    private void performDelete(AbstractNavigatorNode navNode, AbstractEreProxy abstractPeriodProxy) {
        // Only EreCommunicationException is caught, and it is reported in a dialog. Any other
        // exception reaches the caller.
        try {
            if (abstractPeriodProxy instanceof ServiceProviderProxy) {
                ServiceProviderProxy serviceProviderProxy = (ServiceProviderProxy) abstractPeriodProxy;
                serviceProviderProxy.getRatingManagerProxy().getServiceProviderListProxy().deleteServiceProvider(
                        serviceProviderProxy);
            } else if (abstractPeriodProxy instanceof RatingPlanProxy) {
                RatingPlanProxy ratingPlanProxy = (RatingPlanProxy) abstractPeriodProxy;
                ratingPlanProxy.getServiceProviderProxy().deleteRatingPlan(ratingPlanProxy);
            } else if (abstractPeriodProxy instanceof ServiceProxy) {
                ServiceProxy serviceProviderProxy = (ServiceProxy) abstractPeriodProxy;
                serviceProviderProxy.getRatingManagerProxy().getServiceListProxy().deleteService(serviceProviderProxy);
            } else if (abstractPeriodProxy instanceof RatingPeriodProxy) {
                RatingPeriodProxy ratingPeriodProxy = (RatingPeriodProxy) abstractPeriodProxy;
                ratingPeriodProxy.getParentRatingPlanProxy().deleteRatingPeriod(ratingPeriodProxy);
            } else if (abstractPeriodProxy instanceof EreProxy) {
                EreProxy ereProxy = (EreProxy) abstractPeriodProxy;
                EreProxyManager.getInstance().removeEre(ereProxy);
            }

        } catch (EreCommunicationException ex) {
            DialogFactory
                    .getInformationDialog(GuiServiceCenter.getInstance().getMainWindow(),
                            "Problem deleting " + navNode.toString(),
                            "Could not complete the delete operation. \nReason:" + ex.getMessage());
        }
    }

    /**
     * Select a new node after deletion has been performed.
     * 
     * @param indexes The list of relative indices to traverse, to reach the node
     * which will be selected.
     */
    private void selectNewNode(List<Integer> indexes) {
        TreePath newSelection = new TreePath(myTreeOwner.getModel().getRoot());
        for (int i = 0; i < indexes.size(); i++) {
            // If the recorded index still exists, the walk goes down to that child. If not, it
            // falls back to the child just before it and stops descending.
            if (((TreeNode) newSelection.getLastPathComponent()).getChildCount() > indexes.get(i)) {
                newSelection = newSelection.pathByAddingChild(((TreeNode) newSelection.getLastPathComponent())
                        .getChildAt(indexes.get(i)));
            } else if (indexes.get(i) >= 0) {
                try {
                    newSelection = newSelection.pathByAddingChild(
                            ((TreeNode) newSelection.getLastPathComponent()).getChildAt((indexes.get(i).intValue() - 1)));
                    break;
                } catch (IndexOutOfBoundsException e) {
                    break;
                }

            }
        }

        // The new selection is expanded so it becomes visible, and then selected.
        myTreeOwner.expandPath(newSelection);
        myTreeOwner.setSelectionPath(newSelection);
    }
}
