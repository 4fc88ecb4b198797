/*
 * Matches branches by comparing their score with a fixed limit, either strictly below it or equal
 * to and above it, and passes the branch score on unchanged. A branch without a score fails with
 * 0. With limit 50, a score of 50 matches createEqualOrAbove but not createBelow.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.selectiontree.search.Branch;

/**
 * Checks whether the score is equal to, above or below a limit
 *
 */
public class ScoreCheckingBranchPredicate implements BranchPredicate {

	private final int myLimit;
	private final boolean myMatchBelow;

	private ScoreCheckingBranchPredicate(int limit, boolean below) {
		myLimit = limit;
		myMatchBelow = below;
	}

	@Override
	public Match matches(Branch b) {
		if(!b.hasScore()) {
			return new Match(false, 0);
		}

		int points = b.getScore();

		boolean isBelow = points < myLimit;
		boolean match = myMatchBelow == isBelow;

		return new Match(match, points);
	}

	public static ScoreCheckingBranchPredicate createEqualOrAbove(int limit) {
	    return new ScoreCheckingBranchPredicate(limit, false);
	}

	public static ScoreCheckingBranchPredicate createBelow(int limit) {
	    return new ScoreCheckingBranchPredicate(limit, true);
	}
}
