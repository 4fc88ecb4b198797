/*
 * Moves the selection of a JTree to match the FinderResult chosen in a JList. When the list
 * selection settles, the result's node is traced through DAGUtil.getPathsToRoot to the tree's
 * root. Only the traces whose node IDs spell out the result's slash-separated path are kept. Those
 * traces become the tree's selection, and the tree scrolls to the first one.
 */
package ericsson.ere.gui.ratingrules.nodes;

import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.DAGUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JList;
import javax.swing.JTree;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.TreePath;

/**
 * A ListSelectionListener which points to a JTree and a JList,
 * TBD: Improve and make specialized superclass, e.g. RootedTreeListSelectionListener
 * TBD: check if reconstructing complete tree for selection of each node is too expensive.
 * TBD: avoid dependency to TariffDAGNode, move this class to DAGNode.
 *
 */
public class FinderResultListSelectionListener implements ListSelectionListener {

    /**
     * Tree whose selection is replaced each time a result is picked; its model root must be a
     * TariffDAGNode.
     */
    private JTree myTree;
    /**
     * Source list; its entries must be FinderResult objects, because valueChanged casts the
     * selected value.
     */
    private JList myList;

    public FinderResultListSelectionListener(JTree tree, JList list) {
        myTree = tree;
        myList = list;
    }

    public void valueChanged(ListSelectionEvent e) {
        // Events from any other source are logged to stderr and ignored.
        if (e.getSource() != myList) {
            System.err.println("STRANGE: RefListSelectionListener subscribing on other data: " + e);
            return;
        }

        // Waits for the final event of a drag or multi-step change, so the tree is rebuilt once
        // per settled selection.
        if (e.getValueIsAdjusting()) {
            return;
        }

        FinderResult res = (FinderResult) myList.getSelectedValue();

        // Null when the list selection has been cleared.
        if (res == null) {
            return;
        }
        String path = res.getPath();
        TariffDAGNode sel = res.getNode();
        if (sel != null) {
            TariffDAGNode root = (TariffDAGNode) myTree.getModel().getRoot();
            List<List<DAGNode>> result = new ArrayList<List<DAGNode>>();
            // Collects candidate node lists into result. A DAG node can be reached by several
            // routes, so there may be more than one.
            DAGUtil.getPathsToRoot(sel, root, new ArrayList<DAGNode>(100), result);
            // Keeps only the lists matching the textual path; each kept list is used directly as
            // the node sequence of a TreePath.
            result = getMatchingPaths(path, result);
            int len = result.size();
            TreePath[] treepaths = new TreePath[len];
            for (int i = 0; i < len; i++) {
                treepaths[i] = new TreePath(result.get(i).toArray());
            }
            // Replaces any earlier tree selection, with one selected path per match.
            myTree.setSelectionPaths(treepaths);
            // If no path matched, treepaths is empty and there is nothing to scroll to.
            if (len > 0) {
                myTree.scrollPathToVisible(treepaths[0]);
            }
        }
    }

    /**
     * Filters paths in their original order, skipping null entries; it returns an empty list if
     * none match.
     */
    private List<List<DAGNode>> getMatchingPaths(String path, List<List<DAGNode>> paths) {
        List<List<DAGNode>> matching = new ArrayList<List<DAGNode>>(1);
        int len = paths.size();

        for (int i = 0; i < len; i++) {
            List<DAGNode> pathlist = paths.get(i);

            if ((pathlist != null) && pathIsMatching(path, pathlist)) {
                matching.add(pathlist);
            }
        }
        return matching;
    }

    private boolean pathIsMatching(String path, List<DAGNode> list) {
        // Delimiters are returned as tokens so that two slashes in a row can be noticed.
        StringTokenizer tok = new StringTokenizer(path, "/", true);
        int i = 0;
        int len = list.size();
        // Set after a single slash, which is only a separator and consumes no node.
        boolean lastWasDelim = false;

        while (tok.hasMoreTokens()) {
            String nextid = tok.nextToken();

            // Add empty string at the beginning:
            if (nextid.equals("/")) {
                if (!lastWasDelim) {
                    lastWasDelim = true;
                    continue;
                } else {
                    // A second slash in a row stands for an empty node ID, so "//a" must match
                    // nodes with IDs "" then "a".
                    nextid = "";
                    lastWasDelim = false;
                }
            } else
                lastWasDelim = false;
            // The path has more segments than the list has nodes.
            if (i >= len)
                return false;
            TariffDAGNode node = (TariffDAGNode) list.get(i);
            if (!nextid.equals(node.getNodeId()))
                return false;
            i++;
        }
        // Every node must be consumed: "/a/b" gives tokens "/", "a", "/", "b" and matches a
        // two-node list with IDs a and b, but not a three-node list.
        if (i == len)
            return true;
        else
            return false;
    }

}
