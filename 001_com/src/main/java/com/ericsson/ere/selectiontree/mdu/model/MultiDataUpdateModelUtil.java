/*
 * Selects model elements by walking the tree under a root in preorder with a visitor built from
 * the selector, then returns what the visitor collected.
 */
package com.ericsson.ere.selectiontree.mdu.model;

import com.ericsson.ere.selectiontree.mdu.MDUException;
import com.ericsson.ere.selectiontree.util.CollectingTariffStructureVisitor;

import ericsson.ere.interfaces.DAGUtil;
import ericsson.ere.interfaces.TariffStructureNode;

import java.util.List;

public class MultiDataUpdateModelUtil {
	public static List<TariffStructureNode> collectMatchingElements(TariffStructureNode root,
			SelectionTreeElementSelector selector) {
		CollectingTariffStructureVisitor visitor = new CollectingTariffStructureVisitor(selector);
		try {
			DAGUtil.visitPreorder(root, visitor);
		} catch (Exception ex) {
			// Any exception from the walk is rewrapped as an MDUException, keeping the cause.
			throw new MDUException("An error occurred while finding matching elements.", ex);
		}
		return visitor.getCollectedElements();
	}
}
