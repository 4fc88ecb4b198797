package com.ericsson.ere.selectiontree;

import ericsson.ere.interfaces.FieldHierarchyNode;

/**
 * Filter for hierarchical field definitions.
 * 
 * @see FieldFilter
 * 
 */
public interface HierarchicalFieldFilter
{
    /**
     * Tells if the provided hierarchy node should be accepted within the given context of this filter.
     * 
     * @param node The field hierarchy node whose field definition should be tested.
     * @return <code>true</code> if the field hierarchy node could be accepted, <code>false</code> otherwise
     */
    boolean isAllowed(FieldHierarchyNode node);
}
