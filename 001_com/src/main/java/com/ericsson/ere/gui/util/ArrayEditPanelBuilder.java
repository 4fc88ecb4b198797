/*
 * Fluent builder for ArrayEditPanel. A chain starts with useValues or useModel, each with-style
 * setter stores one option and returns the same builder, and createPanel hands the builder itself
 * to the ArrayEditPanel constructor. That constructor reads the options back through the
 * package-private getters.
 */
package com.ericsson.ere.gui.util;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.datatype.ValueResolverAdapter;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;

public class ArrayEditPanelBuilder {
    private ArrayModel myModel;
    private ValueResolver myValueResolver;
    private VariableProducer myProducer;
    private boolean myForceArrayEdit;
    private ArrayVariable.EditMode myEditMode;
    private ArrayVariable.ObjectLabeler myObjectLabeler;
    private boolean myActAsSetEditor;

    private ArrayEditPanelBuilder(ArrayModel model) {

        myModel = model;
    }

    /**
     * Wraps the values and column names in a new ArrayModel before starting the builder.
     */
    public static ArrayEditPanelBuilder useValues(Object[] values,
            String[] columnNames) {
        return useModel(new ArrayModel(values, columnNames));
    }

    public static ArrayEditPanelBuilder useModel(ArrayModel model) {
        return new ArrayEditPanelBuilder(model);
    }

    public ArrayEditPanelBuilder withValueResolver(ValueResolver resolver) {
        this.myValueResolver = resolver;
        return this;
    }

    public ArrayEditPanelBuilder withVariableProducer(
            VariableProducer producer) {
        this.myProducer = producer;
        return this;
    }

    public ArrayEditPanelBuilder forceArrayEdit(boolean force) {
        this.myForceArrayEdit = force;
        return this;
    }

    public ArrayEditPanelBuilder withEditMode(ArrayVariable.EditMode mode) {
        this.myEditMode = mode;
        return this;
    }

    public ArrayEditPanelBuilder withObjectLabeler(
            ArrayVariable.ObjectLabeler objectLabeler) {

        this.myObjectLabeler = objectLabeler;
        return this;
    }

    public ArrayEditPanelBuilder actingAsSetEditor(boolean actAsSetEditor) {
        this.myActAsSetEditor = actAsSetEditor;
        return this;
    }

    public ArrayEditPanel createPanel() {

        ArrayEditPanel panel = new ArrayEditPanel(this);
        // An edit mode is pushed to the panel only when one was given; otherwise the panel keeps
        // its own.
        if (myEditMode != null) {
            panel.setEditMode(myEditMode);
        }
        panel.setName("ArrayEditPanel" +
                      ".JPanel.EditPanel");
        return panel;
    }

    VariableProducer getVariableProducer() {
        return this.myProducer;
    }

    /**
     * Returns the resolver merged with the object labeler, not the raw resolver.
     */
    ValueResolver getValueResolver() {
        return combineValueResolverWithObjectLabeler(myValueResolver,
                myObjectLabeler);
    }

    ArrayModel getModel() {
        return this.myModel;
    }

    boolean getForceEditArray() {
        return this.myForceArrayEdit;
    }

    boolean getActAsSetEditor() {
        return this.myActAsSetEditor;
    }

    /**
     * When both are present, the resolver is wrapped in an adapter whose display strings come from
     * the labeler. When there is no resolver the result is null and the labeler is dropped; when
     * there is no labeler the resolver is returned unchanged.
     */
    private static ValueResolver 
        combineValueResolverWithObjectLabeler(final ValueResolver resolver,
                final ArrayVariable.ObjectLabeler labeler) {
        ValueResolver ret = resolver;
        if (ret != null && labeler != null) {
            ret = new ValueResolverAdapter(resolver) {
                public String makeDisplayString(Object anObject) {
                    return labeler.getDisplayStringForObject(anObject);
                }
            };
        }
        return ret;
    }
}
