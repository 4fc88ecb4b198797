package com.ericsson.ere.selectiontree;

import ericsson.ere.defs.FieldDefinition;

/**
 * Filter for simple field definitions.
 * 
 * @see HierarchicalFieldFilter
 * 
 */
public interface FieldFilter
{
    /**
     * Tells if the provided field should be accepted within the given context of this filter.
     * 
     * @param fieldDef The field to be tested.
     * @return <code>true</code> if the field could be accepted, <code>false</code> otherwise
     */
    boolean isAllowed(FieldDefinition fieldDef);
}
