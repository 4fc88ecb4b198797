package com.ericsson.ere.gui.search.view;

/**
 * Common supertype for per-type filter editors; listeners watch the property below to learn of
 * edits.
 */
public interface TypeSpecificFilterEditView {
    /*
     * The property that should be set if filter has been modified
     */
    public static final String PROP_FILTER_MODIFIED = "filter-is-modified";
}
