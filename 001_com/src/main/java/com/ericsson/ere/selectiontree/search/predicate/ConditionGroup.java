/*
 * Tests the conditions that follow one branch node as a single condition, optionally chained to a
 * group for conditions further along the branch. evaluate joins the conditions with OR and wraps
 * them in NOT when the group is inverted. It then attaches the evaluator to that compound
 * condition and drives it through enter, repeated test passes and leave. On each pass the child
 * group is evaluated recursively. Parameters read by successful passes, plus those the child
 * reports, are collected for getAccessedParameters. The conditions' parents are saved before the
 * compound is built and restored in a finally block.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.conditions.logic.ImmutableCompoundBoolean;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.search.AccessTrackingConditionEvaluator;
import com.ericsson.ere.selectiontree.search.BranchTreeElementFactory;
import com.ericsson.ere.selectiontree.search.ConditionEvaluator;
import com.ericsson.ere.selectiontree.search.dataset.DataSetParameter;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.DAGNode;
import ericsson.ere.interfaces.TariffStructureNode;
import ericsson.ere.xml.XMLUtil;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Node;

/*
 * Utility class for parallel and/or serial evaluation of a set of conditions.
 */
public final class ConditionGroup {
	private final boolean myIsInverted;
	private ArrayList<TariffStructureNode> myConditions;
	private Collection<DataSetParameter> myAccessedParameters = new HashSet<DataSetParameter>();
	/**
	 * Group for the conditions after the next node of the branch. It is null for the last group,
	 * and then only this group's own result counts.
	 */
	private ConditionGroup myChild;

	public ConditionGroup(boolean isInverted, List<TariffStructureNode> conditions, ConditionGroup child) {
		if (conditions.isEmpty()) throw new IllegalArgumentException("Condition list cannot be empty.");
		myIsInverted = isInverted;
		myConditions = new ArrayList<TariffStructureNode>(conditions);
		myChild = child;
	}

	private TariffStructureNode createConditionForEvaluation() {
		TariffStructureNode cond = null;

		if (myConditions.size() > 1) {
			TariffStructureNode[] children = myConditions.toArray(new TariffStructureNode[myConditions.size()]);
			cond = wrap(ImmutableCompoundBoolean.OperationType.OR, children);
		} else {
			cond = myConditions.get(0);
		}
		if (myIsInverted) {
			cond = wrap(ImmutableCompoundBoolean.OperationType.NOT, new TariffStructureNode[] { cond });
		}
		return cond;
	}
	
	/**
	 * Builds the compound condition from an in-memory XML config through a fresh factory. Any
	 * failure becomes an AssertionError, so callers need not handle checked exceptions.
	 */
	private TariffStructureNode wrap(ImmutableCompoundBoolean.OperationType op, TariffStructureNode[] children) {
		try {
			Node config = createBooleanConfig(op);
			return new BranchTreeElementFactory(new ClassRepository(), null).createCondition(config, children);
		} catch (Exception ex) {
			throw new AssertionError(ex);
		}
	}

	private Node createBooleanConfig(ImmutableCompoundBoolean.OperationType op) throws Exception {
		String xml = String.format("<Condition>%s<Operation>%s</Operation></Condition>", "__CompoundBoolean", op.name());
		return XMLUtil.buildDocument(new StringReader(xml)).getDocumentElement();
	}

	public boolean evaluate(ConditionEvaluator eval, DataSet ds) {
		List<DAGNode> parents = getConditionParents();
		TariffStructureNode condition = createConditionForEvaluation();

		boolean result;

		try {
			SelectionTreeUtil.setElementData(condition, ConditionEvaluator.class, eval);
			result = enterTestLeave(eval, (Conditionality)condition, ds);
		} finally {
			restoreConditionParents(parents);
		}
		return result;
	}

	private Collection<DataSetParameter> collectAccessedParameters(ConditionEvaluator eval, DataSet ds, Object condition) {
		AccessTrackingConditionEvaluator evaluator = (AccessTrackingConditionEvaluator) eval;
		return evaluator.collectAccessedParametersForCondition(condition, ds);
	}

	private boolean enterTestLeave(ConditionEvaluator eval, Conditionality condition, DataSet ds) {
		// Cleared first so the collection reflects only this evaluation, since
		// getAccessedParameters returns a read-only view of it.
		myAccessedParameters.clear();
    	condition.enter(ds);
    	boolean ownResult = false;
    	boolean childResult = false;

		do {
			// The loop repeats until the condition is ready to leave; one true test is enough for
			// the own result to count as true.
			boolean passResult = condition.test(ds);
			ownResult |= passResult;
    		if (eval instanceof AccessTrackingConditionEvaluator) {
    			Collection<DataSetParameter> parameters = collectAccessedParameters(eval, ds, condition);
	    		// Parameters are kept only once some pass has succeeded, including those of the
	    		// current successful pass. Parameters read during earlier failed passes are
	    		// discarded.
	    		if (ownResult) {
	    			myAccessedParameters.addAll(parameters);
	    		}
    		}
			if (myChild != null) {
				// The child group is evaluated on every pass, and any pass on which both the own test
				// and the child group succeed makes the child result true.
				childResult |= myChild.evaluate(eval, ds) & passResult;
				myAccessedParameters.addAll(myChild.getAccessedParameters());
			} else {
				// Without a child, the child part of the result is always true, so the group's
				// result is its own result.
				childResult = true;
			}
		} while (!condition.isReadyToLeave(ds));
		condition.leave(ds);
		// Own and child outcomes are accumulated separately. If pass one has own false and child
		// true, and pass two has own true and child false, then ownResult is true but childResult
		// stays false, so the group fails.
		return (ownResult & childResult);
	}

	public Collection<DataSetParameter> getAccessedParameters() {
		return Collections.unmodifiableCollection(myAccessedParameters);
	}

	private void restoreConditionParents(List<DAGNode> parents) {
		assert myConditions.size() == parents.size();
		int len = myConditions.size();
		for (int i = 0; i < len; i++) {
			myConditions.get(i).setParent(parents.get(i));
		}
	}

	private List<DAGNode> getConditionParents() {
		List<DAGNode> parents = new ArrayList<DAGNode>();
		for (TariffStructureNode n : myConditions) {
			parents.add(n.getParent());
		}
		return parents;
	}
}
