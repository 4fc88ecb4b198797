package com.ericsson.ere.selectiontree.search;

import java.util.Comparator;

/**
 * Compare score values for branches, either in ascending
 * (lower values first) or descending order (higher values first).
 */
public class BranchScoreComparator implements Comparator<Branch> {

    private boolean myAscending;

    private BranchScoreComparator(boolean ascending) {
        myAscending = ascending;
    }

    public static BranchScoreComparator createAscending() {
        return new BranchScoreComparator(true);
    }

    public static BranchScoreComparator createDescending() {
        return new BranchScoreComparator(false);
    }

    @Override
    public int compare(Branch o1, Branch o2) {
        int ret;
        if (myAscending) {
            ret = getScore(o1) - getScore(o2);
        }
        else {
            ret = getScore(o2) - getScore(o1);
        }

        return ret;
    }

    private int getScore(Branch b) {
        // Special condition for comparison:
        // Branches that have not been given a score sort below
        // every scored branch.
        return (b.hasScore() ? b.getScore() : -1000);
    }

    @Override
    public String toString() {
        return "Relevance (" + (myAscending ? "ascending" : "descending") + ")";
    }

}
