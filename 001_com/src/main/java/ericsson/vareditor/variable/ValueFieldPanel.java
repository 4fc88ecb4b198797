package ericsson.vareditor.variable;

import com.ericsson.charging.common.dataitem.DataItemAdapter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ContainerListener;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * Edits a value that is either a constant of one of several value types or the name of a field.
 * The "Use field" check box switches between the value editor and a field selector.
 */
public class ValueFieldPanel extends AbstractPanelVariableEditor implements ActionListener, DocumentListener {
    /**
     * True when there is at least one field to pick; with none, the check box is enabled only
     * while field mode is already on.
     */
    private boolean myHasFields;
    private JCheckBox myUseFieldCheckBox;
    private ValueFieldEditor myValueField;
    private TypedDropDownVariable<String> myFieldVariable;
    /**
     * Non-null means field definitions (a map or a lazy builder) are in use; myFieldVariable is
     * then null, and the reverse holds for the plain name list.
     */
    private FilterableTypedDropDownVariable myTooltipFieldVariable;

    private VariableListener myVariableListener = new VariableListener();

    // The variable with the different types
    private TypedDropDownVariable<ValueFieldEditor> myValueTypeVariable;

    private JPanel myValueEditorPanel;

    private Map<String, FieldDefinition> myFieldMap;

    /**
     * Set once the field selector has been added to the panel, so it is added only once.
     */
    private boolean myHasFieldEditor;

    private AvailableFieldListBuilder myBuilder;

    /**
     * Constructor using the supplied document as value field document.
     *
     * @param value           The value field composite object to configure with
     * @param doc             The document for the value field
     * @param availableFields The String array containing the field names in the available fields
     */
    public ValueFieldPanel(ValueFieldCompositeObject value, Document doc, String[] availableFields) {
        this(value, doc, null, availableFields);
    }

    /**
     * Constructor using the supplied document as document for the value field,
     * and the supplied data type.
     *
     * @param value
     * @param document
     * @param dataType
     * @param availableFields
     */
    public ValueFieldPanel(ValueFieldCompositeObject value, Document document, DataType dataType, String[] availableFields) {
        this(value, new ValueFieldVariable.ValueType[]{
                        new ValueFieldVariable.ValueType(document, dataType)},
                null,
                availableFields);
    }

    /**
     * Constructor without a value field document, using the supplied data type.
     *
     * @param value           The value field composite object to configure with
     * @param type            The type of the data type
     * @param availableFields The String array containing the field names in the available fields
     */
    public ValueFieldPanel(ValueFieldCompositeObject value, DataType type, String[] availableFields) {
        this(value, null, type, availableFields);
    }

    /**
     * Constructor using the supplied types as the value types that can be
     * selected. One of the given types is initially selected. The editor can
     * be changed when a new type is selected.
     *
     * @param valueObject
     * @param valueTypes
     * @param selected
     * @param availableFields
     */
    public ValueFieldPanel(ValueFieldCompositeObject valueObject, ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selected, String[] availableFields) {
        this(valueObject, availableFields);
        // With no selection given, the first type is used, so valueTypes must hold at least one
        // entry.
        ValueFieldVariable.ValueType initial = selected != null ? selected : valueTypes[0];
        // Value editors must exist before createPanel, which places the current one and the type
        // selector.
        setupValueFields(valueTypes, initial, valueObject);
        createPanel(valueObject);
    }

    public ValueFieldPanel(ValueFieldCompositeObject valueObject, ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selected, Map<String, FieldDefinition> fieldMap) {
        this(valueObject, fieldMap);
        ValueFieldVariable.ValueType initial = selected != null ? selected : valueTypes[0];
        setupValueFields(valueTypes, initial, valueObject);
        createPanel(valueObject);
    }

    public ValueFieldPanel(ValueFieldCompositeObject valueObject, ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selected, AvailableFieldListBuilder builder) {
        this(valueObject, builder);
        ValueFieldVariable.ValueType initial = selected != null ? selected : valueTypes[0];
        setupValueFields(valueTypes, initial, valueObject);
        createPanel(valueObject);
    }

    private void setupValueFields(ValueFieldVariable.ValueType[] valueTypes, ValueFieldVariable.ValueType selected, ValueFieldCompositeObject valueObject) {
        ValueFieldEditor[] ret = new ValueFieldEditor[valueTypes.length];
        ValueFieldEditor current = null;
        for (int i = 0; i < valueTypes.length; i++) {
            // Matched by identity, so selected must be one of the array's own instances or no
            // editor becomes current.
            boolean isSelected = selected == valueTypes[i];
            ret[i] = createValueFieldEditor(valueTypes[i], isSelected, valueObject);
            if (isSelected) {
                current = ret[i];
            }
        }
        assert current != null;
        myValueField = current;

        // The type selector exists only when there is more than one type to choose from; elsewhere
        // a null myValueTypeVariable means a single type.
        if (ret.length > 1) {
            myValueTypeVariable = new TypedDropDownVariable<ValueFieldEditor>("", ret, current);
            myValueTypeVariable.setDataItem(new DataItemAdapter() {
                @Override
                public void setDataItem(final Object reference, final Object object) {
                    // Choosing a type in the drop-down swaps the editor shown in the value panel.
                    ValueFieldEditor editor = myValueTypeVariable.getSelectedItem();
                    changeValueEditor(editor);
                }
            });
        }
    }

    /**
     * myValueEditorPanel must already exist, so this only works after createPanel. The old editor
     * is removed before the new one is added so the center slot holds one editor.
     */
    protected void changeValueEditor(ValueFieldEditor editor) {
        Component current = myValueField.getEditor();
        Component ed = editor.getEditor();
        myValueEditorPanel.remove(current);
        myValueEditorPanel.add(ed, BorderLayout.CENTER);
        myValueField = editor;
        this.fireDataChanged();
    }

    /**
     * Container listeners are also passed to the inner value panel so editor swaps there are
     * reported.
     */
    @Override
    public synchronized void addContainerListener(final ContainerListener l) {
        super.addContainerListener(l);
        myValueEditorPanel.addContainerListener(l);
    }

    @Override
    public synchronized void removeContainerListener(final ContainerListener l) {
        myValueEditorPanel.removeContainerListener(l);
        super.removeContainerListener(l);
    }

    private ValueFieldEditor createValueFieldEditor(ValueFieldVariable.ValueType valueType, boolean selected, ValueFieldCompositeObject valueObject) {
        setupAndRegisterDocument(valueType.getDocument());
        // Only the selected type's editor is seeded with the stored value, and only in value mode;
        // in field mode the text is a field name, not a value.
        String useValue = selected && valueObject.getMode().equals(ValueFieldCompositeObject.Mode.Value) ? valueObject.getFieldOrValueAsString() : null;
        ValueFieldEditor editor = createEditorForValueType(valueType, useValue);
        // Every edit in the value editor is forwarded as a data change of this panel.
        editor.getVariable().setDataItem(myVariableListener);
        editor.getVariable().getEditor().setName("Component.ValueEditor");
        return editor;
    }

    private void setupAndRegisterDocument(Document doc) {
        if (doc != null) {
            try {
                // An empty document is seeded with "0" so the editor starts with a number instead
                // of empty text.
                if (doc.getLength() == 0) {
                    doc.insertString(0, "0", null);
                }
            } catch (BadLocationException e) {
                // Do nothing
            }

            // The panel listens to the document, so each insert or removal fires a data change.
            doc.addDocumentListener(this);
        }
    }

    /**
     * Private constructor for a TypedDropDownVariable with String values for
     * the field editor.
     *
     * @param value           The value field composite object to configure with.
     * @param availableFields The String array containing the field names in the available fields
     */
    private ValueFieldPanel(ValueFieldCompositeObject value, String[] availableFields) {
        setName("ValueFieldPanel");
        // An empty field list leaves myHasFields false, which keeps the check box disabled outside
        // field mode.
        myHasFields = availableFields.length > 0;
        myFieldVariable = new TypedDropDownVariable<String>("", availableFields);
        myFieldVariable.setDataItem(myVariableListener);
        myTooltipFieldVariable = null;
        myFieldMap = null;
    }

    /**
     * Constructor using the fieldMap to display fields, when the field
     * definitions are available.
     *
     * @param value    The value field composite object to configure with.
     * @param fieldMap The Map containing the field names as keys and the field definitions as
     *                 values.
     */
    private ValueFieldPanel(ValueFieldCompositeObject value, Map<String, FieldDefinition> fieldMap) {
        setName("ValueFieldPanel");
        myHasFields = fieldMap.size() > 0;
        myTooltipFieldVariable = FilterableTypedDropDownVariable.builder("", new ArrayList<FieldDefinition>(fieldMap.values()))
                .withItemDisplayer(new FieldOrientedPluginProfileUtil.FieldDisplayer<FieldDefinition>())
                .build();
        myTooltipFieldVariable.setDataItem(myVariableListener);
        myFieldVariable = null;
        myFieldMap = fieldMap;
    }

    /**
     * Constructor using the supplied AvailableListBuilder to build the actual
     * list of available fields (fetched on demand).
     *
     * @param value
     * @param builder
     */
    private ValueFieldPanel(ValueFieldCompositeObject value, AvailableFieldListBuilder builder) {
        setName("ValueFieldPanel");
        // Fields are fetched on demand, so their number is unknown here and fields are assumed
        // present.
        myHasFields = true;
        myTooltipFieldVariable = new LazyFieldDropDownVariable("", builder, value.getFieldOrValueAsString());
        myTooltipFieldVariable.setDataItem(myVariableListener);
        myFieldVariable = null;
        myBuilder = builder;
    }

    private void createPanel(ValueFieldCompositeObject value) {
        this.setLayout(new GridBagLayout());

        // Row 0 is kept for the check box; the type selector, value panel and field selector
        // follow from row 1.
        int row = 1;
        if (myValueTypeVariable != null) {
            Component editor = myValueTypeVariable.getEditor();
            editor.setName("JComboBox.ValueTypeSelector");
            this.add(editor, new GridBagConstraints(0, row++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
        }
        Component valueEditor = myValueField.getEditor();

        myValueEditorPanel = new JPanel(new BorderLayout());
        myValueEditorPanel.setName("ValuePanel");
        myValueEditorPanel.add(valueEditor, BorderLayout.CENTER);

        myUseFieldCheckBox = new JCheckBox("Use field");
        myUseFieldCheckBox.setName("JCheckBox.UseField");
        myUseFieldCheckBox.addActionListener(this);

        this.add(myUseFieldCheckBox, new GridBagConstraints(0, 0, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(0, 2, 0, 0), 0, 0));
        this.add(myValueEditorPanel, new GridBagConstraints(0, row++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));

        if (value.getMode() == ValueFieldCompositeObject.Mode.Value) {
            valueEditor.setVisible(true);
            // With a lazy builder the field selector is not added in value mode; it is added
            // later, at row 4, when field mode is first switched on.
            if (myBuilder == null) {
                JComboBox fieldSelector = useFieldDefinitions() ? (JComboBox) myTooltipFieldVariable.getEditor() : (JComboBox) myFieldVariable.getEditor();
                fieldSelector.setName("JComboBox.FieldSelector");
                this.add(fieldSelector, new GridBagConstraints(0, row++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                myHasFieldEditor = true;
            }
        } else {
            myUseFieldCheckBox.setSelected(true);
            selectField(value.getFieldOrValueAsString());
            valueEditor.setVisible(false);
            JComboBox fieldSelector = useFieldDefinitions() ? (JComboBox) myTooltipFieldVariable.getEditor() : (JComboBox) myFieldVariable.getEditor();
            fieldSelector.setName("JComboBox.FieldSelector");
            this.add(fieldSelector, new GridBagConstraints(0, row++, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
            myHasFieldEditor = true;
        }
        // Sets visibility and the check box state for the starting mode.
        updateVisibleEditor(value.getMode() == ValueFieldCompositeObject.Mode.Field);
    }

    @Override
    public Object getEditorValue() {
        // The check box, not the stored mode, decides whether a field name or a value is returned.
        boolean isField = myUseFieldCheckBox.isSelected();
        ValueFieldVariable.ValueType valueType = myValueField.getValueType();

        String value;
        if (isField) {
            if (!myHasFieldEditor) {
                // No field selector has been added yet, so create it now.
                Component fieldSelector = useFieldDefinitions() ? myTooltipFieldVariable.getEditor() : myFieldVariable.getEditor();
                fieldSelector.setName("JComboBox.FieldSelector");
                // Row 4 sits below every row createPanel can fill (at most rows 1 to 3).
                this.add(fieldSelector, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                myHasFieldEditor = true;
            }

            if (useFieldDefinitions()) {
                if (myTooltipFieldVariable.getClass() == LazyFieldDropDownVariable.class) {
                    // A lazy selector returns a field node, other selectors a FieldDefinition;
                    // both give the name through getFieldName.
                    value = ((LazyFieldDropDownVariable) myTooltipFieldVariable).getSelectedItem().getFieldName();
                } else {
                    FieldDefinition selectedField = (FieldDefinition) myTooltipFieldVariable.getSelectedItem();
                    value = selectedField != null ? selectedField.getFieldName() : "";
                }
            } else {
                value = myFieldVariable.getSelectedItem();
            }
        } else {
            value = myValueField.getValueAsString();
            if (value == null) {
                // A null value is returned as empty text so the composite object never gets a null
                // value.
                value = "";
            }
        }

        ValueFieldCompositeObject vfco;
        if (isField) {
            vfco = ValueFieldCompositeObject.createForField(value);
        } else {
            // Types with a value class factory get no data type in the result.
            if (valueType.hasValueClassFactory()) {
                vfco = ValueFieldCompositeObject.createForValue(value, null);
            } else {
                vfco = ValueFieldCompositeObject.createForValue(value, valueType.getDataType());
            }
        }
        return vfco;
    }

    @Override
    public boolean isEditorValueValid() {
        // Only the editor now in use is checked; the hidden one's content does not count.
        if (myUseFieldCheckBox.isSelected() == false) {
            return myValueField.getVariable().isValueValid();
        } else {
            if (useFieldDefinitions()) {
                return myTooltipFieldVariable.isValueValid();
            } else {
                return myFieldVariable.isValueValid();
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        updateVisibleEditor(((JCheckBox) e.getSource()).isSelected());
        this.fireDataChanged();
    }

    /**
     * sets the value of this panel
     *
     * @param value The ValueFieldCompositeObject to set the value for
     */
    public void setEditorValue(ValueFieldCompositeObject value) {
        // The panel listener is detached while the value is set so these programmatic changes send
        // no events to it; it is put back afterwards.
        VariablePanelListener temp = myVariablePanelListener;

        myVariablePanelListener = null;
        boolean isField = value.getMode() == ValueFieldCompositeObject.Mode.Field;
        myUseFieldCheckBox.setSelected(isField);
        if (isField) {
            if (useFieldDefinitions() && myBuilder != null) {
                // The full field list is built with the editor, so the editor must exist before
                // a field other than the first choice can be selected.
                myTooltipFieldVariable.getEditor();
            }
            selectField(value.getFieldOrValueAsString());
        } else {
            myValueField.setValue(value.getFieldOrValueAsString());
        }
        updateVisibleEditor(isField);

        myVariablePanelListener = temp;
    }

    private void selectField(String name) {
        if (useFieldDefinitions()) {
            // With a lazy builder myFieldMap is null, so the field is looked up in the repository.
            if (myBuilder != null) {
                // A name with no match in the repository is still shown as typed text, so an
                // unknown field name is kept.
                FieldHierarchyNode field = myBuilder.getClassRepository()
                        .getFieldRepository()
                        .getFieldByName(name);
                if (field == null) {
                    myTooltipFieldVariable.setEditorText(name);
                } else {
                    ((LazyFieldDropDownVariable) myTooltipFieldVariable).setSelectedItem(field);
                }
            } else {
                // A name not found in the map selects null.
                myTooltipFieldVariable.setSelectedItem(myFieldMap.get(name));
            }
        } else {
            myFieldVariable.setSelectedItem(name);
        }
    }

    private void updateVisibleEditor(boolean isField) {
        // The field selector is added the first time field mode is shown, then only its visibility
        // changes.
        if (isField || myHasFieldEditor) {
            Component editor = useFieldDefinitions() ? myTooltipFieldVariable.getEditor() : myFieldVariable.getEditor();
            if (!myHasFieldEditor) {
                editor.setName("JComboBox.FieldSelector");
                this.add(editor, new GridBagConstraints(0, 4, 1, 1, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0, 0, 0, 0), 0, 0));
                myHasFieldEditor = true;
            }
            editor.setVisible(isField);

        }
        myValueField.getEditor().setVisible(!isField);
        if (myValueTypeVariable != null) {
            // The type selector only applies to values and is hidden in field mode.
            myValueTypeVariable.getEditor().setVisible(!isField);
        }

        // disable checkbox if there are no fields and field mode is not in use
        updateCheckBoxEnabledState();

        this.revalidate();
        this.repaint();
    }

    /**
     * Returns <code>true</code> if the value field mode is Mode.Field which
     * will cause the composite object to contain the field name instead of the
     * constant field value for the type.
     *
     * @return whether the use field check box is selected
     */
    public boolean inUseFieldMode() {
        return myUseFieldCheckBox.isSelected();
    }

    /**
     * Stays enabled in field mode even with no fields, so the user can always switch back to a
     * value.
     */
    private void updateCheckBoxEnabledState() {
        myUseFieldCheckBox.setEnabled(myHasFields || inUseFieldMode());
    }

    private boolean useFieldDefinitions() {
        return (myTooltipFieldVariable != null);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Disabling turns off the check box whatever its state; enabling restores the usual rule
        // instead of just enabling it.
        myValueField.getVariable().setEnabled(enabled);

        if (enabled) {
            updateCheckBoxEnabledState();
        } else {
            myUseFieldCheckBox.setEnabled(false);
        }
        super.setEnabled(enabled);
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        this.fireDataChanged();
    }

    @Override
    public void insertUpdate(DocumentEvent e) {
        this.fireDataChanged();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        this.fireDataChanged();
    }

    private class VariableListener extends DataItemAdapter {
        @Override
        public void setDataItem(final Object reference, final Object object) {
            ValueFieldPanel.this.fireDataChanged();
        }
    }

    /**
     * When the type cannot build a variable itself, a ValueTypeWrapper around it is tried; the
     * editor still keeps the original type.
     */
    protected ValueFieldEditor createEditorForValueType(ValueFieldVariable.ValueType valueType, String value) {
        Variable var = valueType.createVariable("", value);
        if (var == null) {
            ValueFieldVariable.ValueType wrapper = new ValueTypeWrapper(valueType);
            var = wrapper.createVariable("", value);
        }

        return new ValueFieldEditor(var, valueType);
    }

    /**
     * Represents the editor for a value field together with the ValueType it
     * was created for.
     */
    public static class ValueFieldEditor {
        private Variable myVariable;
        private ValueFieldVariable.ValueType myValueType;

        public ValueFieldEditor(Variable var, ValueFieldVariable.ValueType valueType) {
            myVariable = var;
            myValueType = valueType;
        }

        protected void setValue(String value) {
            myVariable.setValue(value);
        }

        protected String getValueAsString() {
            return myVariable.getValueString();
        }

        public Component getEditor() {
            return myVariable.getEditor();
        }

        protected Variable getVariable() {
            return myVariable;
        }

        ValueFieldVariable.ValueType getValueType() {
            return myValueType;
        }

        @Override
        public String toString() {
            // The description is the label shown in the type drop-down; without one the default
            // object text is used.
            return myValueType.getDescription() != null ? myValueType.getDescription() : super.toString();
        }
    }
}
