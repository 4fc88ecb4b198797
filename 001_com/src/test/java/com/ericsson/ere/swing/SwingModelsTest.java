/*
 * Checks two Swing models. TreeModelMonitor runs tasks when the branch holding its node is removed
 * from a DefaultTreeModel or put back into it. TransposingTableModel shows each column of a table
 * model as a row.
 */
package com.ericsson.ere.swing;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.DefaultTableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

import org.junit.jupiter.api.Test;

/**
 * The tree and table models the service editor and the branch search rest on.
 */
class SwingModelsTest {

    @Test
    void treeModelMonitorRunsItsTasksWhenTheBranchHoldingTheNodeLeavesOrReturns() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("root");
        DefaultMutableTreeNode group = new DefaultMutableTreeNode("group");
        DefaultMutableTreeNode field = new DefaultMutableTreeNode("field");
        DefaultMutableTreeNode other = new DefaultMutableTreeNode("other");
        root.add(group);
        root.add(other);
        group.add(field);
        DefaultTreeModel model = new DefaultTreeModel(root);
        List<String> runs = new ArrayList<String>();
        new TreeModelMonitor(model, field).onRemove(() -> runs.add("detach")).onInsert(() -> runs.add("attach"));

        // Removing a sibling branch that does not hold field runs nothing. Removing and then
        // reinserting group, field's parent, runs each task once, in that order.
        model.removeNodeFromParent(other);
        model.removeNodeFromParent(group);
        model.insertNodeInto(group, root, 0);
        assertEquals(List.of("detach", "attach"), runs);
    }

    @Test
    void transposingTableModelTurnsColumnsIntoRowsHeadedByTheirNames() {
        DefaultTableModel inner = new DefaultTableModel(new Object[][] { { "a1", "b1" }, { "a2", "b2" } },
                new Object[] { "A", "B" });
        TransposingTableModel model = new TransposingTableModel(inner);
        assertEquals(2, model.getRowCount());
        // A first column of inner column names, followed by one column per inner row, turns 2 rows
        // by 2 columns into 2 by 3.
        assertEquals(3, model.getColumnCount());
        assertEquals("B", model.getValueAt(1, 0));
        assertEquals("a2", model.getValueAt(0, 2));
        // Row 1, column 1 here is inner row 0, column 1, and setting it writes into the inner
        // model.
        model.setValueAt("x", 1, 1);
        assertEquals("x", inner.getValueAt(0, 1));
        inner.addRow(new Object[] { "a3", "b3" });
        // A row added to the inner model shows up at once as a new column.
        assertEquals(4, model.getColumnCount());
    }
}
