/*
 * Default condition evaluator: test checks that the node is a condition, follows link nodes to
 * their first child, and then dispatches to evaluateCompoundCondition or evaluateCondition, which
 * both just call the node's own test. Subclasses override these two hooks to change evaluation.
 * Before recursing through a link or into a compound node, it stores itself as ConditionEvaluator
 * element data on the target or children.
 */
package com.ericsson.ere.selectiontree.search;

import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.selectiontree.interfaces.Conditionality;
import com.ericsson.ere.selectiontree.util.SelectionTreeUtil;

import ericsson.ere.interfaces.TariffStructureNode;

/**
 * The default evaluator that simply delegates the test to the {@link Conditionality} instances of our node tree.
 */
public class BasicConditionEvaluator implements ConditionEvaluator {
	public BasicConditionEvaluator() {
		super();
	}

	@Override
	public boolean test(TariffStructureNode condition, DataSet dataset) {
		if (!SelectionTreeUtil.isCondition(condition)) {
			throw new IllegalArgumentException("Not a condition: " + condition.getNodeId());
		}
		
		if (condition.isLink()) {
			TariffStructureNode target = (TariffStructureNode)condition.getChildAt(0);
			// The link target is tagged with this evaluator before the recursive call, so chains
			// of links are followed down to a non-link node.
			SelectionTreeUtil.setElementData(target, ConditionEvaluator.class, this);
			return test(target, dataset);
		}
		boolean result;
		// Only the first child is inspected: a node is compound if that child is a
		// BranchTreeElement, and childless nodes go to evaluateCondition.
		if (condition.getChildCount() > 0 && condition.getChildAt(0) instanceof BranchTreeElement) {
			// compound BrT condition:
			propagateEvaluatorToChildren(condition);
			result = evaluateCompoundCondition((Conditionality)condition, dataset);
		} else {
			// other condition:
			result = evaluateCondition((Conditionality)condition, dataset);
		}
		return result;
	}

	private void propagateEvaluatorToChildren( TariffStructureNode condition ) {
		int cc = condition.getChildCount(); 
		for(int i=0; i<cc; i++) {
			TariffStructureNode child = (TariffStructureNode)condition.getChildAt(i);
			SelectionTreeUtil.setElementData(child, ConditionEvaluator.class, this);
		}
	}
	
	protected boolean evaluateCompoundCondition(Conditionality condition, DataSet dataset) {
		return condition.test(dataset);
	}
	
	protected boolean evaluateCondition(Conditionality condition, DataSet dataset) {
		return condition.test(dataset);
	}
}
