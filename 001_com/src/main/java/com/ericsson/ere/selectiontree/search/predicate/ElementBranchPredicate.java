/*
 * Matches a branch when any of its elements, after compound elements are expanded, satisfies the
 * wrapped NodePredicate. Each element is converted to a TSElement before the test, and a
 * conversion failure is rethrown as IllegalArgumentException. The score is all or nothing: 100 on
 * the first match, which stops the scan, and 0 when nothing matches or the branch is empty.
 */
package com.ericsson.ere.selectiontree.search.predicate;

import com.ericsson.ere.selectiontree.search.Branch;
import com.ericsson.ere.selectiontree.search.BranchSearchUtil;
import com.ericsson.ere.selectiontree.util.SelectionTreeGUIUtil;

import ericsson.ere.gui.ratingrules.nodes.NodePredicate;
import ericsson.ere.gui.ratingrules.nodes.TSElement;
import ericsson.ere.interfaces.TariffStructureNode;

public class ElementBranchPredicate implements BranchPredicate {

	private NodePredicate myPredicate;

	public ElementBranchPredicate(NodePredicate predicate) {
		myPredicate = predicate;
	}

	@Override
	public Match matches(Branch b) {
		// default is false
		Match returnMatch = new Match(false, 0);

		TariffStructureNode[] tsNodes = b.getBranchElements();
		tsNodes = BranchSearchUtil.expandCompoundElements(tsNodes);

		for (TariffStructureNode tsNode : tsNodes) {
			TSElement tsElement = null;
			try {
				tsElement = SelectionTreeGUIUtil.getTSElement(tsNode);
			} catch (Exception ex) {
				throw new IllegalArgumentException(ex);
			}

			boolean match = myPredicate.test(tsElement);
			if (match) {
				// once first match is found return the successful Match
				returnMatch = new Match(true, 100);
				break;
			}
		}

		return returnMatch;

	}

}
