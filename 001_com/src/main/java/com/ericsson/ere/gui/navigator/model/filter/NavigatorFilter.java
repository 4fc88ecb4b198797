/*
 * Pairs a tree path with a text pattern and tests whether a node's string form contains that
 * pattern as a substring.
 */
package com.ericsson.ere.gui.navigator.model.filter;

import com.ericsson.ere.gui.navigator.nodes.AbstractNavigatorNode;

import javax.swing.tree.TreePath;

public class NavigatorFilter {

    public TreePath path = null;
    public String pattern = null;

    public NavigatorFilter(TreePath path, String pattern) {
        this.path = path;
        this.pattern = pattern;
    }

    public boolean matches(AbstractNavigatorNode node) {
        return node.toString().contains(pattern);
    }

}
