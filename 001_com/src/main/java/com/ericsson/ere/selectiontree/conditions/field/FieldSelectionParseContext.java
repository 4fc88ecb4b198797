package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.selectiontree.ParseContext;
import com.ericsson.ere.selectiontree.util.FieldIndexKeyContainer;

import java.util.Map;

/**
 * Provides the tree parsing context for a field-oriented condition plugin. 
 */
public interface FieldSelectionParseContext extends ParseContext {
    
    /**
     * Returns a key index for this condition plugin.
     * @return a key index for this condition plugin.
     * @see {@link FieldIndexKeyContainer}.
     */
    FieldIndexKeyContainer getKeyIndex();
 
    /**
     * Returns a field to value map for this condition plugin.
     * @return a field to value map for this condition plugin.
     */
    Map<String, String> getEnumMap();
    
    /**
     * Returns the name of the primary field associated with this context.
     * @return the name of the primary field associated with this context.
     */
    String getFieldName();
}
