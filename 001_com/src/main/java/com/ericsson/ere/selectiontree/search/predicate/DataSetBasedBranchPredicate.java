/*
 * Matches a branch by evaluating its conditions against a given data set, and scores a match by
 * the share of data set parameters those conditions read. create checks the arguments and marks
 * the data set, so one data set backs at most one such predicate. Each matches call clones the
 * data set, wraps the clone for access tracking, turns the branch elements into a chain of
 * ConditionGroup objects and evaluates the head of that chain. The accessed parameters the groups
 * report are then compared with all parameters of the tracked data set to give a score from 0 to
 * 100.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.BranchSearchUtil;
import com.ericsson.ere.selectiontree.search.ConditionEvaluator;
import com.ericsson.ere.selectiontree.search.dataset.AccessTrackingDataSet;
import com.ericsson.ere.selectiontree.search.dataset.AccessTrackingDataSetImpl;
import com.ericsson.ere.selectiontree.search.dataset.DataSetHelper;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameter;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameters;
import com.ericsson.ere.selectiontree.search.dataset.DefaultParameterIdentifier;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.interfaces.TariffStructureNode;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A branch search predicate based on an evaluation of branch expressions against an access-tracking data set.
 *
 */
public class DataSetBasedBranchPredicate implements BranchPredicate {
	private final DataSet myDataSet;
	private final ConditionEvaluator myEvaluator;
	private final AccessTrackingDataSetImpl.ParameterIdentifier myParameterIdentifier;

	private DataSetBasedBranchPredicate(
			ConditionEvaluator evaluator, DataSet dataset, AccessTrackingDataSetImpl.ParameterIdentifier identifier) {
		myDataSet = dataset;
		myEvaluator = evaluator;
		myParameterIdentifier = identifier;
		// Marks the data set with a per-class state entry; create refuses any data set that
		// already carries this entry.
		myDataSet.putState(DataSetBasedBranchPredicate.class, new Object());
	}

	public static DataSetBasedBranchPredicate create(ConditionEvaluator evaluator, DataSet ds) {
		return create(evaluator, ds, new DefaultParameterIdentifier());
	}

	public static DataSetBasedBranchPredicate create(
			ConditionEvaluator evaluator,
			DataSet ds,
			AccessTrackingDataSetImpl.ParameterIdentifier identifier) {
		if ((evaluator == null) || (ds == null) || (identifier == null)) {
			throw new IllegalArgumentException("Arguments must be non-null.");
		} else {
			if (ds instanceof AccessTrackingDataSet) {
				throw new IllegalArgumentException(
					"The data set must not already be an AccessTrackingDataSet instance.");
			}
			if (ds.getState(DataSetBasedBranchPredicate.class) != null) {
				throw new IllegalArgumentException("The data set has been used for another predicate.");
			}
			return new DataSetBasedBranchPredicate(evaluator, ds, identifier);
		}
	}

	/**
	 * Synchronized so concurrent calls evaluate one at a time. Each call still works on its own
	 * data set clone, and a failed match always scores 0.
	 */
	@Override
	public synchronized Match matches(Branch b) {
		DataSet ds = prepareDataSet();
		Set<DataSetParameter> params = new HashSet<DataSetParameter>();

		boolean result = testBranchWithDataSet(b, ds, params);

		int score = 0;
		if (result) {
    		double parameterUsagePct = calculateParameterUsage(ds, params);
    		// For example, 3 of 8 parameters used gives 0.375, and Math.round(37.5) gives a score
    		// of 38.
    		score = (int)Math.round(100 * parameterUsagePct);
		}

		return new Match(result, score);
	}

	private DataSet prepareDataSet() {
		DataSet clone = DataSetHelper.cloneDataSet(myDataSet);
		return AccessTrackingDataSetImpl.createAccessTrackingDataSet(clone, myParameterIdentifier);
	}

	private double calculateParameterUsage(DataSet ds, Set<DataSetParameter> params) {
		Set<DataSetParameter> parameters = DataSetParameters.parametersOf(ds).getAll();
		int count = parameters.size();

		int used = 0;
		for (DataSetParameter p : parameters) {
		    boolean hasBeenUsed = params.contains(p);
		    used += (hasBeenUsed) ? 1 : 0;
		}

		// A data set with no parameters yields 0 rather than dividing by zero.
		return (count > 0) ? (used / (double)count) : 0;
	}

	private boolean testBranchWithDataSet(
			Branch b, DataSet ds, Set<DataSetParameter> params) {
		TariffStructureNode[] elements = b.getBranchElements();
		return testBranchElements(elements, ds, params);
	}

	private boolean testBranchElements(TariffStructureNode[] elements, DataSet in,
			Set<DataSetParameter> params) {
	    ConditionGroup group = createConditionGroupSequence(elements);
	    boolean result = true;
	    // A branch with no node followed by conditions has no group. It matches with no accessed
	    // parameters, so its score is 0.
	    if (group != null) {
	        result = group.evaluate(myEvaluator, in);
	        params.addAll(group.getAccessedParameters());
	    }
		return result;
	}

	private ConditionGroup createConditionGroupSequence(TariffStructureNode[] elements) {
		ConditionGroup lastGroup = null;
		// Walks backwards so each new group can take the group built for later elements as its
		// child. For elements N1, C1, C2, N2, C3 (nodes N, conditions C), i = 3 builds a group of
		// C3 with no child. Then i = 0 builds a group of C1 and C2 whose child is that group, and
		// this first group is returned.
		for (int i = elements.length - 1; i >= 0; i--) {
			TariffStructureNode elem = elements[i];
			// Conditionality must occur after a node
			if (SelectionTreeUtil.isNode(elem)) {
				int j = i + 1;
				boolean isInverted = BranchSearchUtil.isNodeInverted(elem);
				List<TariffStructureNode> conditions = new ArrayList<TariffStructureNode>();
				while ((j < elements.length) && (SelectionTreeUtil.isCondition(elements[j]))) {
					conditions.add(elements[j++]);
				}
				// A node with no conditions directly after it adds no group, and conditions not
				// directly after a node are skipped.
				if (conditions.size() > 0) {
					lastGroup = new ConditionGroup(isInverted, conditions, lastGroup);
				}
			}
		}
		return lastGroup;
	}
}
