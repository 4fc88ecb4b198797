package com.ericsson.ere.selectiontree.search;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * Search strategy specification for searching branches in a
 * tariff structure tree.
 */
public interface BranchFinder {

    /**
     * Perform a search for branches starting from <em>treeRoot</em>.
     * <p>
     * The root represents the root node of the tariff structure tree.
     * </p> 
     */
    BranchList findBranches(TariffStructureNode treeRoot);
}
