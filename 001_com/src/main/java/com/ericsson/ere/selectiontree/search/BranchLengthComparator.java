package com.ericsson.ere.selectiontree.search;

import java.util.Comparator;

/**
 * Sorts branches according to length. Can be set to have either longest first or shortest first.
 */
public class BranchLengthComparator implements Comparator<Branch> {
	
	private boolean mySortLongerBranchesFirst;
	
    private BranchLengthComparator(boolean longestFirst) {
    	this.mySortLongerBranchesFirst = longestFirst;
	}


	/**
     * Defines the order of branches by comparing the lengths.
     * <p>
     * Depending on the configured direction, either the longer or the
     * shorter branch is ordered first.
     * </p>
     */
    @Override
    public int compare(Branch o1, Branch o2) {
    	int result;    	
    	
    	if (this.mySortLongerBranchesFirst) {
    		// Longest first: lengths 5 and 3 give 3 - 5 = -2, so o2, the longer one, comes first.
    		// Each call rebuilds both element arrays through getBranchElements.
    		result = o2.getBranchElements().length - o1.getBranchElements().length;
    	} else {
    		result = o1.getBranchElements().length - o2.getBranchElements().length;    		
    	}

        return result;
    }

    @Override
    public String toString() {
    	String descriptiveString;
    	if (this.mySortLongerBranchesFirst) {
    		descriptiveString = "Longest first";
    	} else {
    		descriptiveString = "Shortest first";
    	}
    	
        return descriptiveString;
    }

	public static BranchLengthComparator constructLongestFirstComparator() {
		return new BranchLengthComparator(true);
	}

	public static BranchLengthComparator constructShortestFirstComparator() {
		return new BranchLengthComparator(false);
	}
}
