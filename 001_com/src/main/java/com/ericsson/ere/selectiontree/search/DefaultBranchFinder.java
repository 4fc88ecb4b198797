/*
 * Collects root-to-end paths of the selection tree in preorder, turns each into a Branch and
 * returns them as a BranchList.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.List;

import javax.swing.tree.TreePath;

public class DefaultBranchFinder implements BranchFinder {
    public BranchList findBranches(TariffStructureNode root) {
	List<TreePath> paths = new ArrayList<TreePath>();
	traversePreorder(root, new TreePath(root), paths);
	List<Branch> branches = new ArrayList<Branch>();
	for (TreePath path : paths) {
	    branches.add(new Branch(path));
	}
	return new BranchList(branches);
    }
    /**
     * A path is recorded when its node has no node children, or when a modifier comes after its
     * last node child. For example, children [node A, modifier M] record A's paths and then the
     * current path, while [modifier M, node A] record only A's paths. Links continue through their
     * first child without growing the path.
     */
    private void traversePreorder(TariffStructureNode node, TreePath currentPath, List<TreePath> paths) {
	if (BranchSearchUtil.isDefinitionsNode(node)) {
	    // don't even start searching in #definitions sub-tree
	    return;
	}
	if (node.isLink()) {
	    traversePreorder((TariffStructureNode)node.getChildAt(0), 
		currentPath, paths);
	    return;
	}
	boolean isLeaf = true;
	boolean hasModifierAfterLastNode = false; 
	for (int i = 0, len = node.getChildCount(); i < len; i++) {
	    TariffStructureNode child = (TariffStructureNode)node.getChildAt(i);
	    if (SelectionTreeUtil.isNode(child)) {
		TreePath childPath = currentPath.pathByAddingChild(child);
		traversePreorder(child, childPath, paths);
		isLeaf = false;
		hasModifierAfterLastNode = false;
	    } else if (SelectionTreeUtil.isModifier(child)) {
	        hasModifierAfterLastNode = true;
	    }
	}
	if (isLeaf || hasModifierAfterLastNode) {
	    paths.add(currentPath);
	}
    }
}
