package com.ericsson.ere.gui.navigator;

import com.ericsson.ere.util.IterableEnumeration;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import javax.swing.JTree;
import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeExpansionListener;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
 * A utility class that contains methods for expanding/collapsing nodes below the user-selected node.
 * Certain methods require that the control key is pressed before use.
 */
@SuppressWarnings({"PMD.CyclomaticComplexity"})
class NavigatorTreeCascadeHandler extends KeyAdapter implements TreeExpansionListener {
    // Recursive Cascade Collapse/Expand handling
    private boolean myCascadeExpand = false; // Used to determine if the cntrl key is pressed
    
    // Ctrl held at key press switches the next expand or collapse into a cascade over the whole
    // subtree.
    @Override
    public void keyPressed(KeyEvent e) {
        if (e.isControlDown()) {
            myCascadeExpand = true;
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {
        // Only clears when the released key leaves Ctrl up, so letting go of another key while
        // Ctrl is still held keeps cascading on.
        if (!e.isControlDown()) {
            myCascadeExpand = false;
        }
    }

    @Override
    public void treeCollapsed(TreeExpansionEvent event) {
        JTree source = (JTree) event.getSource();
        if (myCascadeExpand) {
            // The listener is detached while cascading because each nested collapsePath would fire
            // treeCollapsed again and start a fresh recursion. The finally block re-attaches it
            // even if the walk throws.
            source.removeTreeExpansionListener(this);
            try {
                DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
                
                // Cascade collapse starts at the deepest nodes and works its way
                // up towards the given node.
                collapseAllNodesBelow(source, node);
            } finally {
                source.addTreeExpansionListener(this);
            }
        }
    }

    @Override
    public void treeExpanded(TreeExpansionEvent event) {
        JTree source = (JTree) event.getSource();
        if (myCascadeExpand) {
            // Detached for the same reason as in treeCollapsed: the expandPath calls below would
            // otherwise re-enter this method for every descendant.
            source.removeTreeExpansionListener(this);
            try {
                DefaultMutableTreeNode node = 
                    (DefaultMutableTreeNode) event.getPath().getLastPathComponent();
                expandAllNodesBelow(source, node);
            } finally {
                source.addTreeExpansionListener(this);
            }
        }
    }

    /**
     * Expand all nodes below the given node in a {@link JTree}.
     * @param tree The {@link JTree} from which a node should be expanded.
     * @param node The {@link DefaultMutableTreeNode} item is the node from the tree
     *             from which you would like to expand all child nodes.
     */
    private void expandAllNodesBelow(JTree tree, DefaultMutableTreeNode node) {
        // Parents are expanded before children. Each path is then built from the node's full path
        // to the root, so every level can be reached.
        tree.expandPath(new TreePath(node.getPath()));
        for (DefaultMutableTreeNode tNode : IterableEnumeration.makeIterable(children(node))) {
            expandAllNodesBelow(tree, tNode);
        }
    }
    
    /**
     * Collapse all nodes below the given node in a {@link JTree}.
     * @param tree The {@link JTree} from which a node should be collapsed.
     * @param node The {@link DefaultMutableTreeNode} item is the node from the tree
     *             from which you would like to collapse all child nodes.
     */
    private void collapseAllNodesBelow(JTree tree, DefaultMutableTreeNode node) {
        // Children are collapsed before the parent. JTree would keep a child's expanded state
        // under a collapsed parent, so collapsing bottom-up leaves the whole subtree closed for
        // the next expand.
        for (DefaultMutableTreeNode tNode : IterableEnumeration.makeIterable(children(node))) {
            collapseAllNodesBelow(tree, tNode);
        }
        tree.collapsePath(new TreePath(node.getPath()));
    }
    
    // TreeNode.children() returns a raw or wildcard Enumeration. The cast assumes every child is a
    // DefaultMutableTreeNode, and the for-each loops throw ClassCastException if any child is not.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Enumeration<DefaultMutableTreeNode> children(TreeNode tn) {
        return ((Enumeration) tn.children());
    }
}
