package com.ericsson.ere.gui.ratingrules.actions;

import com.ericsson.ere.gui.ratingrules.SelectionTree;
import com.ericsson.ere.gui.ratingrules.SelectionTreeActionHandler;
import com.ericsson.ere.swing.ConditionallyEnabledAbstractAction;

import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import javax.swing.tree.TreePath;

public final class SelectionTreeActionContext implements ConditionallyEnabledAbstractAction.ActionContext {

    /**
     * Shared zero-length result so callers can loop over the selection without a null check.
     */
    private static final TreePath[] EMPTY_TREEPATH_ARRAY = new TreePath[0];
    private SelectionTree myTree;
    private SelectionTreeActionHandler myActionHandler;

    /**
     * Creates a selection tree action context.
     * 
     * @param tree The tree to wrap
     * @param actionHandler The handler performing the actions
     */
    public SelectionTreeActionContext(SelectionTree tree, SelectionTreeActionHandler actionHandler) {
        myTree = tree;
        myActionHandler = actionHandler;
    }

    public TariffDAGModel treeModel() {
        // Assumes the tree component's model is a TariffDAGModel; any other model throws
        // ClassCastException here.
        return (TariffDAGModel) myTree.getTreeComponent().getModel();
    }

    public TreePath[] selectionPaths() {
        TreePath[] paths = myTree.getTreeComponent().getSelectionPaths();
        // JTree returns null, not an empty array, when nothing is selected; this maps that to the
        // empty array.
        return paths == null ? EMPTY_TREEPATH_ARRAY : paths;
    }

    /**
     * @return the path from the root to the first selected node, or null if
     *         there is no selection.
     */
    public Object[] firstSelectedPath() {
        TreePath[] paths = selectionPaths();
        // A path with zero components is treated like no selection, so callers never index into an
        // empty path.
        return paths.length > 0 && paths[0].getPathCount() > 0 ? paths[0].getPath() : null;
    }

    /**
     * @return the first selected node, null if there is no selection.
     */
    public TariffDAGNode firstSelectedNode() {
        Object[] path = firstSelectedPath();
        // Return last element of path, or null if no path returned.
        return (TariffDAGNode) (path == null ? null : path[path.length - 1]);
    }

    public SelectionTree tree() {
        return myTree;
    }

    public SelectionTreeActionHandler actionHandler() {
        return myActionHandler;
    }

}
