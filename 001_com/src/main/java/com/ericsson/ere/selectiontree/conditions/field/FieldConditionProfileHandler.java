package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.variable.ItemEditHandler;
import ericsson.vareditor.variable.ItemEditorPanel;
import ericsson.vareditor.variable.ItemModel;

/**
 * A subcondition editor for conditions based on the new FieldConditionProfile interface.
 */
public class FieldConditionProfileHandler implements ItemEditHandler {

    /**
     * @param scope
     *      The current scope of the tree, where fields will be picked
     */
    public FieldConditionProfileHandler(FieldHierarchyNode scope,
                                        ClassRepository rep) {
        super();
        myScope = scope;
        myHelper = new ClassRepositoryHelper(rep);
    }

    /**
     * Starts an empty model scoped to the current tree node.
     */
    public ItemEditorPanel createEditorPanel() {
        return new FieldItemEditorPanel(new FieldProfileModel(myScope, myHelper));
    }
    
    /**
     * Edits a clone so that changes in the panel leave the selected value untouched until it is
     * accepted; the value must be a FieldProfileModel.
     */
    public ItemEditorPanel createEditorPanel(final ItemModel selectedValue) {
        return new FieldItemEditorPanel((FieldProfileModel) selectedValue.clone());
    }

    private final ClassRepositoryHelper myHelper;
    private final FieldHierarchyNode myScope;
}
