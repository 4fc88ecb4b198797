package ericsson.vareditor.variable;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ArrayEditPanel;

import ericsson.ere.interfaces.FieldHierarchyNode;

import java.awt.Component;

/**
 * A collection (array, map or set) edited in place, in an array edit panel shown in the variable
 * table itself rather than in a dialog.
 */
public class PlainCollectionVariable extends ArrayVariableBase {

    /**
     * Kept so that clone can give the copy the same kind of editing: array, set or map.
     */
    private final FieldHierarchyNode.ComplexType myComplexType;

    /**
     * Null until first asked for, then built once and reused as both the editor and the renderer.
     */
    private ArrayEditPanel myEditPanel;

    /**
     * @param complexType ARRAY edits the rows as an array, SET as a set, others as a map
     */
    public PlainCollectionVariable(String label, ArrayModel model, ValueResolver resolver,
            FieldHierarchyNode.ComplexType complexType) {
        super(label, model);
        myComplexType = complexType;
        setValueResolver(resolver);
        // Any type other than ARRAY and SET leaves both flags false, which is the map case.
        setForceArrayEdit(complexType == FieldHierarchyNode.ComplexType.ARRAY);
        actAsSetEditor(complexType == FieldHierarchyNode.ComplexType.SET);
    }

    /**
     * @param values the values, or for a map or an indexed array one array per column
     */
    public PlainCollectionVariable(String label, Object[] values, ValueResolver resolver,
            FieldHierarchyNode.ComplexType complexType) {
        this(label, new ArrayModel(values), resolver, complexType);
    }

    @Override
    public Object clone() {
        // The copy starts without an edit panel and builds its own on first use, so the two never
        // share a component.
        PlainCollectionVariable copy =
                new PlainCollectionVariable(getLabel(), cloneModel(getModel()), getValueResolver(), myComplexType);
        copy.setObjectLabeler(getObjectLabeler());
        copy.setVariableProducer(getVariableProducer());
        return copy;
    }

    /**
     * Returns the panel that edits the collection, built on first use.
     */
    public ArrayEditPanel getArrayEditPanel() {
        if (myEditPanel == null) {
            myEditPanel = createBuilderForEditPanel().createPanel();
        }
        return myEditPanel;
    }

    /**
     * A new model is shown in the edit panel, if there is one.
     */
    @Override
    protected void modelChanged(ArrayModel newModel) {
        // Before the panel exists there is nothing to update.
        if (myEditPanel != null) {
            myEditPanel.updatePanelWithModel(newModel);
        }
        super.modelChanged(newModel);
    }

    /**
     * @return the values as an array; a map gives one array of keys and one of values
     */
    @Override
    public Object getValueObject() {
        return getModel().toArray();
    }

    @Override
    public String getValueString() {
        return getModel().toString();
    }

    /**
     * Takes a new array of values.
     */
    @Override
    protected void setVarValue(Object v) {
        // Any other type, null included, is ignored and the current model stays.
        if (v instanceof ArrayModel) {
            setModel((ArrayModel) v);
        } else if (v instanceof Object[]) {
            setModel(new ArrayModel((Object[]) v));
        }
    }

    /**
     * A collection has no string form to read; the value stays as it is.
     */
    @Override
    protected void setVarValue(String v) {
    }

    @Override
    public Component getEditor() {
        return getArrayEditPanel();
    }

    @Override
    public Component getRenderer() {
        // The same panel instance serves as both renderer and editor.
        return getEditor();
    }
}
