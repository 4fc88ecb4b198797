/*
 * A base for tree models that keeps TreeModelListeners in a Swing EventListenerList. Its protected
 * fire methods build one TreeModelEvent from the source, the parent path, the child indices and
 * the children, then hand it to each registered listener. Subclasses supply the tree itself and
 * call the fire method that matches a change. Inserts go through createInsertEvent, so a subclass
 * can deliver its own event type, such as a move event, to the treeNodesInserted callbacks.
 */
package ericsson.ere.gui.ratingrules.nodes;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;

/**
 * A tree model that keeps its listeners and fires the tree model events for its subclasses.
 */
public abstract class AbstractTreeModel implements TreeModel {

    protected EventListenerList listenerList = new EventListenerList();

    public void addTreeModelListener(TreeModelListener l) {
        listenerList.add(TreeModelListener.class, l);
    }

    public void removeTreeModelListener(TreeModelListener l) {
        listenerList.remove(TreeModelListener.class, l);
    }

    public TreeModelListener[] getTreeModelListeners() {
        // EventListenerList returns a new array each time, so a listener added or removed during
        // delivery does not change the loop already running.
        return listenerList.getListeners(TreeModelListener.class);
    }

    protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
        TreeModelEvent e = new TreeModelEvent(source, path, childIndices, children);
        for (TreeModelListener l : getTreeModelListeners()) {
            l.treeNodesChanged(e);
        }
    }

    protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children) {
        // Only inserts use the hook; changes, removals and structure changes always build a plain
        // TreeModelEvent.
        TreeModelEvent e = createInsertEvent(source, path, childIndices, children);
        for (TreeModelListener l : getTreeModelListeners()) {
            l.treeNodesInserted(e);
        }
    }

    protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children) {
        TreeModelEvent e = new TreeModelEvent(source, path, childIndices, children);
        for (TreeModelListener l : getTreeModelListeners()) {
            l.treeNodesRemoved(e);
        }
    }

    protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children) {
        TreeModelEvent e = new TreeModelEvent(source, path, childIndices, children);
        for (TreeModelListener l : getTreeModelListeners()) {
            l.treeStructureChanged(e);
        }
    }

    /** The event fireTreeNodesInserted hands out; subclasses may give a more specific one. */
    protected TreeModelEvent createInsertEvent(Object source, Object[] path, int[] childIndices, Object[] children) {
        // The default gives a plain TreeModelEvent with the same arguments, so subclasses that
        // don't override it behave like the other fire methods.
        return new TreeModelEvent(source, path, childIndices, children);
    }
}
