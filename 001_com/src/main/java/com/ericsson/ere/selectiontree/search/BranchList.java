package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.selectiontree.search.predicate.BranchPredicate;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A list of branches present in a tariff structure.
 * <p>
 * The methods in this class are used to filter the constituent list of branches.
 * </p> 
 */
public class BranchList extends AbstractList<Branch> {

    private List<Branch> myInnerList;

    private boolean myConsiderZeroScoreBranches = false;

    /**
     * A copy is taken, so changing the given list later does not change this list. The Branch
     * objects themselves are shared.
     */
    public BranchList(List<Branch> branches) {
        // Add a shallow copy of the branches...
        myInnerList = new ArrayList<Branch>(branches);
    }

    /**
     * Set the flag that determines how branches with a score of 0
     * are handled when performing include and exclude filtering.
     * <p>
     * If the flag has been set to <em>true</em>, successful matches
     * with a score of 0 will be included in the output list produced
     * by the <code>includeBy</code> method.
     * </p>
     * <p>
     * Conversely, successfully matched branches having a score of 0
     * will be excluded from the output list produced by the
     * <code>excludeBy</code> method.
     * </p>
     */
    public BranchList considerZeroScoreBranchesInFiltering() {
        myConsiderZeroScoreBranches = true;

        return this;
    }

    /**
     * Produce a new branch list, including only those branches
     * that satisfy the predicate.
     * <p>
     * The scores of the branches in the new branch list are
     * set according to the score provided by the predicate match.
     * </p> 
     */
    public BranchList includeBy(BranchPredicate predicate) {
        List<Branch> ret = new ArrayList<Branch>();

        for (Branch b : myInnerList) {
            BranchPredicate.Match m = predicate.matches(b);

            // A successful match with score 0 is dropped unless the zero-score flag is set. The
            // Branch is shared, so setScore also changes the score seen through the source list.
            if (m.isSuccessful() && ((m.getScore() > 0) || myConsiderZeroScoreBranches)) {
                b.setScore(m.getScore());
                ret.add(b);
            }
        }

        return new BranchList(ret);
    }

    /**
     * Produce a new branch list, excluding those branches
     * that satisfy the predicate.
     */
    public BranchList excludeBy(BranchPredicate predicate) {
        // The filter works on a copy, so this list is never changed.
        List<Branch> ret = new ArrayList<Branch>(myInnerList);
        
        Iterator<Branch> iterator = ret.iterator();
        while (iterator.hasNext()) {
            Branch b = iterator.next();
            BranchPredicate.Match m = predicate.matches(b);

            if (m.isSuccessful()) {
                if (shouldExcludeBranch(m, b)) {
                    iterator.remove();
                }
            }
        }

        return new BranchList(ret);
    }

    private boolean shouldExcludeBranch(BranchPredicate.Match m, Branch b) {
        boolean result = false;

        if (myConsiderZeroScoreBranches) {
            // With the flag set, a successful 0-score match still removes any branch whose current
            // score is 0, including branches never scored, since getScore reports 0 for them.
            if ((b.getScore() == 0) || (m.getScore() > 0)) {
                result = true;
            }
        } else if (m.getScore() > 0) {
            result = true;
        }

        return result;
    }

    @Override
    public Branch get(int index) {
        return myInnerList.get(index);
    }

    @Override
    public int size() {
        return myInnerList.size();
    }

}
