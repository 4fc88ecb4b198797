package com.ericsson.ere.swing;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/**
 * A tree model listener that does nothing; subclasses override the events they want.
 */
public abstract class TreeModelAdapter implements TreeModelListener {

    /**
     * Abstract without abstract methods, so it must be subclassed; each event is ignored here.
     */
    public void treeNodesChanged(TreeModelEvent e) {
    }

    public void treeNodesInserted(TreeModelEvent e) {
    }

    public void treeNodesRemoved(TreeModelEvent e) {
    }

    public void treeStructureChanged(TreeModelEvent e) {
    }
}
