/*
 * Base class for undoable edits that take a node out of the tariff tree or put it back, using a
 * stored root-to-node path and child index. removeNode deletes the node through the tree model and
 * moves the selection to its parent's row. insertNode reattaches the node under its parent at the
 * stored index, resolves its links, renumbers link IDs over the whole tree and selects it again.
 * Both set the tree's ongoing-undo flag for the whole operation and clear it in a finally block,
 * even when a step fails.
 */
package com.ericsson.ere.gui.undoredo;

import com.ericsson.ere.gui.util.ExceptionUtil;

import ericsson.ere.gui.ratingrules.nodes.DefaultLinkIdUpdater;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.gui.ratingrules.nodes.TSLink;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;
import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.interfaces.TariffStructureVisitor;

import java.util.Arrays;

import javax.swing.tree.TreePath;
import javax.swing.undo.AbstractUndoableEdit;

public abstract class StructureAlteringNodeEdit extends AbstractUndoableEdit {
    /**
     * Full path from the root to the edited node; the last component is the node itself and the
     * parent path locates where it is removed from or reinserted.
     */
    protected TreePath myPath;

    /**
     * Child position under the parent at which insertNode puts the node back.
     */
    private int myIndex;

    private UndoableTree myTree;

    public StructureAlteringNodeEdit(UndoableTree tree, Object[] path, int index) {
        myPath = new TreePath(path);
        myIndex = index;
        
        myTree = tree;
    }

    protected boolean removeNode() {
        this.myTree.setOngoingUndo(true);
        try {
            myTree.getTreeModel().delete(myPath.getPath());

            // Update selection
            TreePath parentPath = myPath.getParentPath();
            // A negative row falls back to row 0, so some row is always selected after the delete.
            int nextRowSelection = myTree.getRowForPath(parentPath);
            if (nextRowSelection < 0) {
                nextRowSelection = 0;
            }
            TreePath p = myTree.getPathForRow(nextRowSelection);
            myTree.setSelectionPath(p);
            myTree.scrollPathToVisible(p);
            myTree.expandPath(parentPath);
        } finally {
            this.myTree.setOngoingUndo(false);
        }

        return true;
    }

    protected boolean insertNode() {

        this.myTree.setOngoingUndo(true);

        try {
            TreePath parentPath = myPath.getParentPath();
            TariffStructureNode node = (TariffStructureNode) myPath.getLastPathComponent();

            // A link node has its first child removed before it is reinserted.
            if (node instanceof TSLink) {
                node.removeAt(0);
            }
            TariffDAGNode parent = (TariffDAGNode) parentPath.getLastPathComponent();
            myTree.getTreeModel().insertChildAt(parent, myIndex, node);
            
            myTree.getTreeModel().resolveLink(node, Arrays.asList(parent));

            // Link IDs are recomputed by a preorder walk from the top node. If that walk throws,
            // the error is reported and false is returned, leaving the node inserted but not
            // reselected; the finally block still clears the flag.
            try {
                TariffStructureVisitor updater = new DefaultLinkIdUpdater (this.myTree.getTreeModel());
                DAGUtil.visitPreorder(this.myTree.getTop(), updater);
            } catch (Exception e) {
                ExceptionUtil.handleException(e, "ratingperiod",
                        1, "Error when updating link IDs.", false);
                return false;
            }
            // For reinsert ratingperiod
            this.notifyElementInserted(node);
            
            // Subclass hook, run after reinsertion and just before the reinserted path is selected
            // and scrolled into view.
            preInsertSelect();
            myTree.setSelectionPath(myPath);
            myTree.scrollPathToVisible(myPath);
        } finally {
            this.myTree.setOngoingUndo(false);
        }
        return true;
    }

    private void notifyElementInserted(TariffStructureNode node) {
        if (node instanceof TSElement) {
            ((TSElement) node).notifyReinserted();
        }
    }

    protected abstract void preInsertSelect();

    protected UndoableTree getTree() {
        return this.myTree;
    }
}
