/*
 * Adapts an object array to the variable editor framework by wrapping it in an ArrayModel. That
 * model is both the variable's value and the model of an array edit panel that is built on first
 * use. Every table change in the model is forwarded as a value-changed event, so listeners of the
 * variable see edits made in the panel. Cloning, rendering, string or XML conversion and setting a
 * value directly all throw UnsupportedOperationException, so the variable supports live editing
 * only.
 */
package com.ericsson.ere.gui.editors.serviceeditor.datarepository;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ArrayEditPanelBuilder;
import com.ericsson.ere.variable.VariableProducer;

import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.BaseVariable;

import java.awt.Component;
import java.io.PrintWriter;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.w3c.dom.Node;

/**
 * Uses an ArrayEditPanel to edit an array.
 */
public final class ArrayEditPanelVariable extends BaseVariable implements TableModelListener {

    private Component myEditor;
    private ValueResolver myValueResolver;
    private ArrayModel myModel;
    private VariableProducer myVariableProducer = null;

    public ArrayEditPanelVariable(String label, Object[] value, ValueResolver valueResolver,
                                  VariableProducer variableProducer) {
        super(label);
        // The super constructor runs before this check, so a null label reaches BaseVariable
        // before the IllegalArgumentException is thrown.
        if (label == null || value == null || valueResolver == null || variableProducer == null) {
            throw new IllegalArgumentException("No parameter can be null.");
        }
        this.myValueResolver = valueResolver;
        this.myVariableProducer = variableProducer;
        this.myModel = new ArrayModel(value);
        // Registering here links every model edit to fireValueChanged for the lifetime of this
        // variable.
        myModel.addTableModelListener(this);
    }

    @Override
    public Object getValueObject() {
        // The live ArrayModel itself is returned, so callers see and can change the current
        // contents.
        return myModel;
    }

    @Override
    public int getFormat() {
        return ARRAY;
    }

    @Override
    public boolean isValueValid() {
        // Every state is reported valid; the elements are not checked.
        return true;
    }

    @Override
    public Class<?> getValueClass() {
        return ArrayModel.class;
    }

    @Override
    public String getTypename() {
        return "Array";
    }

    @Override
    public Component getEditor() {
        // The panel is created on the first call and then reused, so every later call returns the
        // same panel bound to the same model.
        if (myEditor == null) {
            myEditor = ArrayEditPanelBuilder.useModel(myModel)
                    .withValueResolver(myValueResolver)
                    .withVariableProducer(myVariableProducer)
                    .forceArrayEdit(true)
                    .createPanel();
        }
        return myEditor;
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        fireValueChanged();
    }

    @Override
    public Object clone() {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void setVarValue(Object value) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void setVarValue(String value) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected void writeXMLVarSpecific(PrintWriter out) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void initFromXml(Node node, String key, String desc, int format) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Component getRenderer() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getValueString() {
        throw new UnsupportedOperationException();
    }
}
