package com.ericsson.ere.swing;

import java.util.ArrayList;
import java.util.List;

import javax.swing.event.TreeModelEvent;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreeNode;

/**
 * Watches one node of a tree model and runs the given tasks when the node, or a branch holding
 * it, is removed from the model or inserted into it.
 */
public class TreeModelMonitor extends TreeModelAdapter {

    private final TreeNode myNode;
    private final List<Runnable> myRemoveTasks = new ArrayList<Runnable>();
    private final List<Runnable> myInsertTasks = new ArrayList<Runnable>();

    /**
     * Registers itself at construction and keeps receiving the model's events for as long as the
     * model holds it.
     */
    public TreeModelMonitor(TreeModel model, TreeNode node) {
        myNode = node;
        model.addTreeModelListener(this);
    }

    /** Adds a task run each time the node leaves the model; returns this monitor. */
    public TreeModelMonitor onRemove(Runnable task) {
        myRemoveTasks.add(task);
        return this;
    }

    /** Adds a task run each time the node enters the model; returns this monitor. */
    public TreeModelMonitor onInsert(Runnable task) {
        myInsertTasks.add(task);
        return this;
    }

    @Override
    public void treeNodesRemoved(TreeModelEvent e) {
        if (concernsNode(e)) {
            // Tasks run in the order added, on every matching event. A task that adds tasks to
            // this monitor while running makes the loop throw ConcurrentModificationException.
            for (Runnable task : myRemoveTasks) {
                task.run();
            }
        }
    }

    @Override
    public void treeNodesInserted(TreeModelEvent e) {
        if (concernsNode(e)) {
            for (Runnable task : myInsertTasks) {
                task.run();
            }
        }
    }

    /** True if the node is one of the event's children or lies below one of them. */
    private boolean concernsNode(TreeModelEvent e) {
        Object[] children = e.getChildren();
        // An event without children never matches.
        if (children == null) {
            return false;
        }
        for (Object child : children) {
            // Walks from the node up through its ancestors, comparing by identity, so an event
            // naming any ancestor matches too.
            for (TreeNode n = myNode; n != null; n = n.getParent()) {
                if (n == child) {
                    return true;
                }
            }
        }
        return false;
    }
}
