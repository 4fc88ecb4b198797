/*
 * Evaluates a branch against one predicate (NOT) or several (AND, OR) and merges their results
 * into one Match. The factory methods pick the mode. The constructor rejects an empty list and
 * copies the given array, so later changes to the caller's array do not affect this predicate. NOT
 * keeps its predicate's score, AND multiplies the successful scores as fractions, and OR keeps the
 * highest successful score.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.selectiontree.search.Branch;

/*
 * Combines predicates with NOT, AND or OR logic; every predicate is evaluated.
 */
public class BooleanBranchPredicate implements BranchPredicate {
	private enum BooleanType { NOT, OR, AND };

	private BooleanType myType;
	private BranchPredicate[] myPredicates;

	private BooleanBranchPredicate(BooleanType type, BranchPredicate... predicates) {
		checkArguments(predicates);
		myType = type;
		myPredicates = new BranchPredicate[predicates.length];
		System.arraycopy(predicates, 0, myPredicates, 0, myPredicates.length);
	}

	public static BooleanBranchPredicate not(BranchPredicate predicate) {
		return new BooleanBranchPredicate(BooleanType.NOT, predicate);
	}

	public static BooleanBranchPredicate and(BranchPredicate... predicates) {
		return new BooleanBranchPredicate(BooleanType.AND, predicates);
	}

	public static BooleanBranchPredicate or(BranchPredicate... predicates) {
		return new BooleanBranchPredicate(BooleanType.OR, predicates);
	}

	private void checkArguments(BranchPredicate[] predicates) {
		if (predicates.length == 0) {
			throw new IllegalArgumentException("Requires non-empty predicate list.");
		}
	}

	@Override
	public Match matches(Branch b) {
		boolean result;
		int score;

		switch(myType) {
		case NOT:
			Match nm = myPredicates[0].matches(b);
			result = !nm.isSuccessful();
			score = nm.getScore();
		break;
		case AND:
			result = true;
			{
				// Scores are read as percentages and multiplied: successful scores 80 and 50 give
				// 0.8 * 0.5 = 0.4, so 40. Failed predicates are left out of the product, so an AND
				// that fails overall can still carry a nonzero score.
				double p = 1.0;
				boolean someTrue = false;
				for (int i = 0; i < myPredicates.length; i++) {
					Match m = myPredicates[i].matches(b);
					result &= m.isSuccessful();
					if (m.isSuccessful()) {
						p *= (m.getScore() / 100.0);
						someTrue = true;
					}
				}
				score = (someTrue) ? (int)(p * 100.0) : 0;
			}
		break;
		case OR:
			result = false;
			score = 0;
			for (int i = 0; i < myPredicates.length; i++) {
				Match	m = myPredicates[i].matches(b);
				result |= m.isSuccessful();
				if (m.isSuccessful()) {
					score = (m.getScore() > score) ? m.getScore() : score;
				}
			}
		break;
		default:
			throw new AssertionError("Unknown type: " + myType);
		}
		return new Match(result, score);
	}
}
