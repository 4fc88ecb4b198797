/*
 * Operations a tree view must offer to the undo edits: an ongoing-undo flag that the edits set and
 * clear, access to the tariff model and its top node, row and path selection, expansion and
 * scrolling, opening a structure, and its undo manager.
 */
package com.ericsson.ere.gui.undoredo;

import ericsson.ere.gui.ratingrules.nodes.TSTariffStructure;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGModel;
import ericsson.ere.gui.ratingrules.nodes.TariffDAGNode;

import javax.swing.tree.TreePath;

public interface UndoableTree {
    void setOngoingUndo(boolean ongoing);
    boolean getOngoingUndo();
    TariffDAGModel getTreeModel();
    TariffDAGNode getTop();
    void setMenuState(TreePath path);
    int getRowForPath(TreePath path);
    TreePath getPathForRow(int row);
    void openANewStructure(TSTariffStructure structure);
    void setSelectionPath(TreePath path);
    void expandPath(TreePath path);
    void scrollPathToVisible(TreePath path);

    RMAUndoManager getUndoManager();
}
