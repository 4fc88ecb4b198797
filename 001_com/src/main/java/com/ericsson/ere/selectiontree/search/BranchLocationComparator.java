package com.ericsson.ere.selectiontree.search;

import java.util.Comparator;

/**
 * Sort branches according to their position in a tariff structure.
 */
public class BranchLocationComparator implements Comparator<Branch> {

    @Override
    public int compare(Branch o1, Branch o2) {
        // Delegates to Branch.compareTo, so all compared branches must share one root.
        return o1.compareTo(o2);
    }

    @Override
    public String toString() {
        return "Location in tree";
    }
}
