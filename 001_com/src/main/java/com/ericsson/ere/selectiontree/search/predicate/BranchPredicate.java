package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.selectiontree.search.Branch;

/**
 * Defines a test predicate for selection trees and tree branches.
 *
 */
public interface BranchPredicate {

	/**
	 * Pairs a success flag with a score; the combining predicates read scores as percentages in
	 * the range 0 to 100.
	 */
	public static class Match {
		private int myScore;
		private boolean myMatches;

		public Match(boolean success, int score) {
			myScore = score;
			myMatches = success;
		}

		public boolean isSuccessful() {
			return myMatches;
		}

		public int getScore() {
			return myScore;
		}

	}

	public Match matches(Branch b);

}
