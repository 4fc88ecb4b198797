/*
 * Type-specific filter editor holding a BooleanTest predicate that callers get and set, plus a
 * call to end editing.
 */
package com.ericsson.ere.gui.search.view;

import ericsson.ere.gui.ratingrules.nodes.BooleanTest;

public interface ElementBasedFilterEditView extends TypeSpecificFilterEditView{
    public void stopEditing();    
    public BooleanTest getPredicate();
    public void setPredicate(BooleanTest predicate);
}
