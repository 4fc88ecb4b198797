/*
 * Adapter that applies a plain FieldFilter to hierarchical nodes. Leaf nodes are cast to
 * FieldDefinition and judged by the wrapped filter, or pass when it is null. Non-leaf nodes pass
 * only when hierarchical fields are allowed.
 */
package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;

public class DefaultHierarchicalFieldFilter implements HierarchicalFieldFilter {
	
	private FieldFilter myLegacyFilter;
	private boolean myAllowHFs;

	public DefaultHierarchicalFieldFilter(FieldFilter legacyFilter, boolean allowHFs) {
		myLegacyFilter = legacyFilter;
		myAllowHFs = allowHFs;
	}

	@Override
	public boolean isAllowed(FieldHierarchyNode field) {
		// The allowHFs flag is the default answer and only decides non-leaf nodes; for leaves it
		// is overwritten by the wrapped filter's result.
		boolean isAllowed = myAllowHFs;
		if (field.isLeaf()) {
			isAllowed = (myLegacyFilter == null ? true : myLegacyFilter
					.isAllowed((FieldDefinition) field));
		}
		return isAllowed;
	}

}
