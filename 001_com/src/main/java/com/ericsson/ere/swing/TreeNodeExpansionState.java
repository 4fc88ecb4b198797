package com.ericsson.ere.swing;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTree;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A snapshot of which nodes of a tree are expanded. Nodes are known by the text of their path,
 * so the state can be restored after the model's nodes were rebuilt.
 */
public class TreeNodeExpansionState {

    /**
     * Keys are the String.valueOf texts of the path components, so siblings printing the same text
     * share one key.
     */
    private final Set<List<String>> myExpandedPaths = new HashSet<List<String>>();

    public TreeNodeExpansionState(JTree tree) {
        Object root = tree.getModel().getRoot();
        if (root == null) {
            return;
        }
        // This is null when the root is not expanded; the snapshot then stays empty and restore
        // expands nothing.
        Enumeration<TreePath> expanded = tree.getExpandedDescendants(new TreePath(root));
        while (expanded != null && expanded.hasMoreElements()) {
            myExpandedPaths.add(toKey(expanded.nextElement()));
        }
    }

    /** Expands the nodes of the tree whose paths were expanded when the snapshot was taken. */
    public void restore(JTree tree) {
        TreeModel model = tree.getModel();
        Object root = model.getRoot();
        if (root != null) {
            restore(tree, model, new TreePath(root));
        }
    }

    private void restore(JTree tree, TreeModel model, TreePath path) {
        // The root must be in the snapshot. Recursion stops at any path not in it, so only chains
        // of expanded nodes from the root are reopened.
        if (!myExpandedPaths.contains(toKey(path))) {
            return;
        }
        tree.expandPath(path);
        Object node = path.getLastPathComponent();
        for (int i = 0; i < model.getChildCount(node); i++) {
            restore(tree, model, path.pathByAddingChild(model.getChild(node, i)));
        }
    }

    private static List<String> toKey(TreePath path) {
        List<String> key = new ArrayList<String>();
        for (Object component : path.getPath()) {
            key.add(String.valueOf(component));
        }
        return key;
    }
}
