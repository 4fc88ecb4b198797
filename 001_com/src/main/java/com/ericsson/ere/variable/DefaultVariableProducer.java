package com.ericsson.ere.variable;

import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.util.Location;

import ericsson.ere.datatype.ContextBasedValueResolver;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.gui.interfaces.SimulationEditor;
import ericsson.ere.gui.util.EnumEditor;
import ericsson.ere.gui.util.NumberRangeEditor;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.interfaces.XMLInitializable;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.BitPatternInputVariable;
import ericsson.vareditor.variable.GroupedArrayVariable;
import ericsson.vareditor.variable.PlainCollectionVariable;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.GroupedObjectArrayVariable;
import ericsson.vareditor.variable.array.ObjectArrayDataDescription;
import ericsson.vareditor.variable.array.ObjectArrayDescription;
import ericsson.vareditor.variable.array.ObjectArrayModel;
import ericsson.vareditor.variable.array.ObjectMapModel;
import ericsson.vareditor.variable.array.ObjectSetModel;

import java.lang.reflect.Array;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.table.TableCellRenderer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Default implementation of {@link VariableProducer}.
 * This class will be used by classes that naturally work only on different data types
 * (which means a single data type can be mapped to a single variable) together
 * with an associated context for use with value resolving (usually a class repository).
 *
 */
public class DefaultVariableProducer implements VariableProducer {
    /**
     * Header pair for every map table: column 0 holds keys, column 1 values, matching the two-slot
     * data array built for maps.
     */
    private static final String[] COLUMN_NAMES = new String[] {"Key", "Value"};
    protected final ClassRepository myRepository;
    /**
     * Used only when plain input variables are created; the one-argument constructor keeps
     * SIMULATION_PANEL.
     */
    private Location myLocation = Location.SIMULATION_PANEL;  

    /**
     * Constructs a new variable producer backed by a specific class repository.
     */
    public DefaultVariableProducer(ClassRepository repository, Location location) {
        myRepository = repository; 
        myLocation = location;   
    }

    /**
     * Constructs a new variable producer backed by a specific class repository.
     */
    public DefaultVariableProducer(ClassRepository repository) {
        myRepository = repository; 
    }

    /**
     * Creates the variable for a given FieldDefinition.
     * @param field the field of the variable to create.
     * @return the newly created variable.
     */
    @Override
    public Variable produceVariable(FieldDefinition field) {
        Variable v = null;
        if (field.isArray() || field.isSet()) {
            v = createArrayVariable(field);
        } else if (field.isMap()) {
            v = createMapVariable(field);
        } else {
            v = createPlainVariable(field);
        } 
        if (v != null) {
            // Mandatory fields start selected so they are included by default; optional fields
            // start unselected.
            v.setSelected(field.isMandatory());
        }
        return v;
    }

    /**
     * Creates the variable for a given FieldDefinition (private method used internally).
     * @param field the field of the variable to create.
     * @param grouped if true, produced variable to be inserted into a {@link GroupedArrayVariable}.
     * @return the newly created variable.
     */
    private Variable produceVariable(FieldDefinition field, boolean grouped) {
        Variable v = null;
        if (field.isArray() || field.isSet()) {
            v = createArrayVariable(field, grouped);
        } else if (field.isMap()) {
            v = createMapVariable(field, grouped);
        } else {
            // Plain fields fall back to the public overload, which also applies the mandatory
            // selection; array and map results here do not get it.
            v = produceVariable(field);
        } 
        return v;
    }

    /**
     * Creates a plain (not array) variable from a DataType and a value.
     * @param dataType the data type of the variable to create.
     * @param value the current value of the variable to create.
     * @return a new plain variable.
     */
    @Override
    public Variable produceVariable(DataType dataType, Object value) {
        Variable var = null;
        if (dataType == DataType.AMOUNT && myRepository != null) {
            // Amount variables take their value as text; null becomes an empty string rather than
            // the text "null".
            String strValue = (value == null) ? "" : String.valueOf(value);
            var = VariableFactory.createAmountVariable("", null, myRepository, strValue, false);
        } else {
            // A null value is replaced by the data type's default instance, so the factory always
            // receives a value.
            Object objValue = (value == null) ? dataType.createDefaultInstance() : value;
            var = VariableFactory.getVariableOfDataType(dataType.getTypeName(), "", null, null, null, objValue);
        }
        return var;
    }


    /**
     * Creates a grouped variable backed by an {@link ObjectArrayModel}.
     */
    @Override
    public Variable produceVariable(String groupName, List<FieldDefinition> fields) {
        // At least one field is needed: the model type is chosen from the parent of the first
        // field.
        assert (fields != null && fields.size() > 0);
        ObjectArrayModel objectArrayModel = createObjectArrayModel(groupName, fields);
        return new GroupedObjectArrayVariable(groupName, objectArrayModel);
    }

    /**
     * Creates the {@link ObjectArrayModel} (plain, set or map model) for the given fields.
     */
    protected ObjectArrayModel createObjectArrayModel(String label, List<FieldDefinition> fields) {
        ObjectArrayDescription description = createObjectArrayDescription(label, fields);
        ObjectArrayDataDescription descAdd;
        SimulationEditor editor;        
        FieldDefinition field;
        for (Iterator<FieldDefinition> i = fields.iterator(); i.hasNext();) {
            field = i.next();
            DataType dataType = field.getTypedDataType();
            // Checked before the editor lookup, since the column builders below all depend on a
            // known data type.
            assert (dataType != null) : "Unknown data type for field " + field.getFieldName();
            editor = getFieldEditor(field);
            Object defaultValue = getDefaultValueForField(field);
            // Complex fields nested under any collection become collection columns even when an
            // editor exists; this test must stay first.
            if (isChildOfHierarchicalCollection(field) && field.isComplexType()) {
                descAdd = createCollectionArrayModelColumn(field, defaultValue);
            } else if (editor instanceof NumberRangeEditor) {
                NumberRangeEditor numberRangeEditor = (NumberRangeEditor) editor;
                descAdd = createRangeArrayModelColumn(field, defaultValue,
                                numberRangeEditor.getLongMinValue(), numberRangeEditor.getLongMaxValue());
            } else if (editor instanceof EnumEditor) {
                EnumEditor enumEditor = (EnumEditor) editor;
                String defaultValueStr = field.hasDefaultValue() ? field.getDefaultValue() : "";
                // The enum column stores an index; a missing or unmatched default maps to 0, the
                // first choice.
                int selected = Arrays.asList(enumEditor.getValues()).indexOf(defaultValueStr);
                descAdd = createEnumArrayModelColumn(field, enumEditor.getEditStrings(), selected < 0 ? 0 : selected);
            } else {
                descAdd = createPlainArrayModelColumn(field, defaultValue);
            }
            description.add(descAdd);
        }
        ObjectArrayModel.DefaultValueResolver dvr = createDefaultValueResolver(label, fields);
        // Every model starts with no rows; rows are added later through the model.
        List<Object[]> data = Collections.emptyList();
        ObjectArrayModel model;
        String[] keyFields = getKeyFieldNames(fields);

        // Only the first field's parent is checked, so all fields in the group are expected to
        // share one parent. A set parent wins over key fields.
        if (isParentSet(fields.get(0))) {
            // The model name is the label with spaces removed, e.g. "Call Data" gives "CallData".
            model = new ObjectSetModel(label, label.replace(" ", ""), data, description, dvr);
        } else if (keyFields.length > 0) {
            model = new ObjectMapModel(label, label.replace(" ", ""), data, description, dvr);
            // Key columns are looked up by name, so this runs after the model and its description
            // columns exist.
            int[] keyColumns = extractkeyColumnArray(model, keyFields);
            ((ObjectMapModel) model).setKeyColumns(keyColumns);
        } else {
            model = new ObjectArrayModel(label, label.replace(" ", ""), data, description, dvr);
        }
        return model;
    }
    
    private boolean isChildOfHierarchicalCollection(FieldDefinition field) {
     // Walks every ancestor, not just the direct parent: any enclosing collection counts.
     boolean result = false; 
     for(FieldStructure parent = field.getParent(); parent != null; parent = parent.getParent()){
         if (parent.getComplexType() != FieldHierarchyNode.ComplexType.NONE) {
             result = true;
             break;
         }
     }
     return result;
  }

    private boolean isParentSet(FieldHierarchyNode field) {
        return (field.getParent() != null
                        && field.getParent().getComplexType() == FieldHierarchyNode.ComplexType.SET);
    }

    /**
     * Explicit key flags on parented fields take precedence; otherwise the first non-null key list
     * declared by any field is used. Result may be empty but not null unless a field returns null
     * only via the loop.
     */
    private String[] getKeyFieldNames(List<FieldDefinition> fields) {
        String[] keyFieldArray;
        List<String> keyFields = new ArrayList<String>();
        for (FieldDefinition field: fields) {
            if (field.getParent() != null && field.isKey()) {
                keyFields.add(field.getFieldName());
            }
        }
        keyFieldArray = keyFields.toArray(new String[0]);
        if (keyFields.size() == 0) {
            for (FieldDefinition field : fields) {
                String[] keyFieldInfo = field.getKeyFields();
                if (keyFieldInfo != null) {
                    keyFieldArray = field.getKeyFields();
                    break;
                }
            }
        }
        return keyFieldArray;
    }

    private int[] extractkeyColumnArray(ObjectArrayModel model, String[] keyFieldNames) {
        int[] keyColumnArray;
        // One key name yields a one-element array; a name not found gives whatever index the model
        // returns for unknown names.
        if (keyFieldNames.length > 1) {
            keyColumnArray = new int[keyFieldNames.length];
            for (int i = 0; i < keyFieldNames.length; i++) {
                keyColumnArray[i] = model.getColumnIndexByName(keyFieldNames[i]);
            }
        } else {
            keyColumnArray = new int[] {model.getColumnIndexByName(keyFieldNames[0])};
        }
        return keyColumnArray;
    }
    
    /**
     * Returns the default data value for the given FieldDefinition. This is needed when creating table model data.
     * @param field the field to get the data value for.
     * @return the default data value for the given FieldDefinition.
     */
    protected Object getDefaultValueForField(FieldDefinition field) {
        return createValueResolverForField(field).createDefaultInstance();
    }

    /**
     * Returns a default value resolver for the ObjectArrayModel.
     * This implementation returns <code>null</code>.
     * @param label the label of the ObjectArrayModel to be created.
     * @param fields the field definitions of the ObjectArrayModel to be created.
     * @return the newly created default value resolver.
     */
    protected ObjectArrayModel.DefaultValueResolver createDefaultValueResolver(String label, List<FieldDefinition> fields) {
        return null;
    }

    /**
     * Creates the ObjectArrayDescription. This implementation creates an empty description.
     * @param label the label of the ObjectArrayModel to be created.
     * @param fields the field definitions of the ObjectArrayModel to be created.
     * @return the newly created description.
     */
    protected ObjectArrayDescription createObjectArrayDescription(String label, List<FieldDefinition> fields) {
        return new ObjectArrayDescription();
    }

    /**
     * Creates an ObjectArrayDataDescription for a (non-enum) field.
     * @param field the field definition of the plain column.
     * @param defaultValue the default value of the column.
     * @return the newly created description.
     */
    protected ObjectArrayDataDescription createPlainArrayModelColumn(FieldDefinition field, Object defaultValue) {
        DataType dt = getFieldDataType(field);
        assert (dt != null) : "Unknown data type for field " + field.getFieldName();
        return new CustomObjectArrayDataDescription(field, dt, null);
    }

    /**
     * Creates an ObjectArrayDataDescription for a field which contains a collection complex type.
     * @param field the field which complex type is collection.
     * @param defaultValue the default value of the column.
     * @return the newly created description.
     */
    protected CustomCollectionObjectArrayDataDescription createCollectionArrayModelColumn(FieldDefinition field, 
                    Object defaultValue) {
        return new CustomCollectionObjectArrayDataDescription(field, field.getTypedDataType(), defaultValue);
    }

    /**
     * Creates an ObjectArrayDataDescription for an enum field.
     * @param field the field definition of the enum var.
     * @param choices the choices allowed for the column.
     * @param index the currently selected choice index.
     * @return the newly created description.
     */
    protected ObjectArrayDataDescription createEnumArrayModelColumn(FieldDefinition field, Object[] choices, int index) {
        return new CustomObjectArrayDataDescription(field, index, choices);
    }

    /**
     * Creates an ObjectArrayDataDescription for a field covered by an InputRestriction.
     * @param field the field definition of the range var.
     * @param defaultValue the default value of the column.
     * @param min the min value of the range.
     * @param max the max value of the range.
     * @return the newly created description.
     */
    protected ObjectArrayDataDescription createRangeArrayModelColumn(FieldDefinition field, Object defaultValue, 
                    long min, long max) {
        DataType dt = getFieldDataType(field);
        assert (dt != null) : "Unknown data type for field " + field.getFieldName();
        return new CustomObjectArrayDataDescription(field, dt, defaultValue, min, max);
    }

    /**
     * Creates a map variable backed by and PlainCollectionVariable of map type.
     * @param field the field of the variable to create.
     * @return the newly created variable.
     */
    protected Variable createMapVariable(FieldDefinition field) {
        return createMapVariable(field, true);
    }

    /**
     * Creates a (possibly grouped) map variable backed by a {@link PlainCollectionVariable}.
     * @param field the field of the variable to create.
     * @param grouped if true, a {@link GroupedArrayVariable} is created.
     * @return the newly created variable.
     */
    private Variable createMapVariable(FieldDefinition field, boolean grouped) {
        String name = field.getFieldName();
        // Slot 0 holds keys as an empty String array, slot 1 an empty value array of the field's
        // type, so the map starts empty.
        Object[] dataTypedValueArray = new Object[2];
        dataTypedValueArray[0] = new String[] {};
        dataTypedValueArray[1] = createTypedArray(field, 0);
        ValueResolver resolver = createValueResolverForField(field);
        PlainCollectionVariable var;
        if (grouped) {
            var = new GroupedArrayVariable(name, dataTypedValueArray, COLUMN_NAMES, resolver);
        } else {
            var = new PlainCollectionVariable(name, new ArrayModel(dataTypedValueArray, COLUMN_NAMES), resolver,
                field.getComplexType());
        }
        // the VariableProducer is needed for handling contexts
        var.setVariableProducer(new FixedFieldBasedVariableProducer(field));
        return var;
    }

    private Object[] createTypedArray(FieldDefinition field, int size) {
        Object[] array = null;
        if (field.hasValueClass()) {
            // An explicit value class sets the runtime array component type; otherwise the data
            // type builds the array.
            array = (Object[]) Array.newInstance(field.getValueClassProper(), size);
        } else {
            DataType dt = getFieldDataType(field);
            array = dt.createArray(size);
        }
        return array;
    }

    /**
     * Creates a (possibly grouped) array variable.
     * @param field the field of the variable to create.
     * @return the newly created variable.
     */
    protected Variable createArrayVariable(FieldDefinition field) {
        return createArrayVariable(field, true);    
    }

    /**
     * Creates a (possibly grouped) array variable.
     * @param field the field of the variable to create.
     * @param grouped if true, produced variable needs to be inserted into a {@link GroupedArrayVariable},
     * otherwise use a {@link PlainCollectionVariable} instead.
     * @return the newly created variable.
     */
    private Variable createArrayVariable(FieldDefinition field, boolean grouped) {
        Vector<Object> values = new Vector<Object>();  
        String defaultValues = field.getDefaultValue();
        ValueResolver resolver = createValueResolverForField(field);
        if (defaultValues != null) {
            try {
                // A default value is parsed as several values; on parse failure the error is
                // reported and the variable starts empty instead of failing.
                values.addAll(Arrays.asList(DataType.parseMultiString(defaultValues, resolver)));
            } catch (ParseException ex) {
                handleException(ex, String.format("Failed to parse the default value of field %s."
                    + " Cannot populate the array variable.", field.getFieldName()));
            }
        }    
        // Passing a typed array of exactly the right size keeps the element type, so later casts
        // to that array type hold.
        Object[] valueArray = values.toArray(createTypedArray(field, values.size()));
        if (field.isArray()) {
            // Arrays become two columns, index and value, e.g. defaults "a,b" give {[0,1], [a,b]}.
            // Sets keep a single column.
            valueArray = createTwoDimensionalArrayForValues(valueArray);
        }      

        PlainCollectionVariable var;
        if (grouped) {
            var = new GroupedArrayVariable(field.getFieldName(), valueArray, resolver, true);
        } else {
            var = new PlainCollectionVariable(field.getFieldName(), valueArray, resolver, field.getComplexType());
        }  
        // the VariableProducer is needed for handling contexts
        var.setVariableProducer(new FixedFieldBasedVariableProducer(field));
        if (field.isSet()) {
            // Set fields switch the editor to set behavior.
            var.actAsSetEditor(true);
        }
        return var;
    }

    private ValueResolver createValueResolverForField(FieldDefinition field) {
        FieldDefinition useField = createProxyField(field);
        // The resolver sees the data-type-adjusted field, so any type override from
        // getFieldDataType applies to parsing and defaults.
        ContextBasedValueResolver cb = DataType.createTypeIndependentContextBasedValueResolver().withFieldDefinition(useField);
        if (myRepository != null) {
            cb = cb.withClassRepository(myRepository);
        }
        // Lazy evaluated values are not preferred, so resolved values are concrete.
        return  cb.disableLazyEvaluatedValuePreference().finish();
    }

    private void handleException(Exception e, String msg) {
        ExceptionUtil.handleException(e, "simulation", 1, msg, false);
    }

    protected Variable createPlainVariable(FieldDefinition field) {
        try {
            FieldDefinition useField = createProxyField(field);
            Variable var = VariableFactory.createInputVariable(field.getFieldName(), 
                            null, useField, myRepository, null, myLocation);
            if (var instanceof BitPatternInputVariable) {
                ((BitPatternInputVariable) var).setIsFoldable(true);
            }
            return var;
        } catch (Exception ex) {
            // Any checked failure from the factory is rethrown unchecked so callers need no throws
            // clause.
            throw new RuntimeException(ex);
        }        
    }

    private FieldDefinition createProxyField(FieldDefinition field) {
        FieldDefinition useField = field;
        DataType dt = getFieldDataType(field);
        // Identity comparison: a copy is made only when a subclass overrides getFieldDataType with
        // a different type.
        if (dt != field.getTypedDataType()) {
            useField = createDataTypeAdjustedField(field, dt);            
        }
        return useField;
    }

    private static FieldDefinition createDataTypeAdjustedField(final FieldDefinition field, DataType dataType) {
        // Works on a deep copy of the definition node, so the original field's XML is left
        // unchanged.
        Element configClone = (Element) field.getDefinitionNode().cloneNode(true);
        configClone.setAttribute("DataType", dataType.getTypeName());
        if (field.hasDefaultValue()) {
            String def = field.getDefaultValue();
            Object parsedDefault = field.isArray() ? dataType.parseMultiValue(def) : dataType.parseValue(def);
            // A default that does not parse as the new type is dropped, so the copied field has no
            // invalid default.
            if (parsedDefault == null) {
                //just in case they do not match
                configClone.removeAttribute("Default");
            }
        }
        FieldDefinition.FieldConfiguration fieldConfig = new FieldDefinition.FieldConfiguration() {

            @Override
            public List<String> getContexts() {
                return field.getContextNames();
            }

            @Override
            public Node getFieldNode() {
                return configClone;
            }

            @Override
            public String getKeyField() {
                // Key fields are joined with ';' to fit the single-string configuration.
                return StringUtil.join(field.getKeyFields(), ";");
            }
        };
        return FieldDefinition.createField(fieldConfig);
    }

    /**
     * Returns the data type of a {@link FieldDefinition}.
     * Can be overridden by subclasses. Should only be called (not always directly) after performing a check whether
     * the data type is known at all.
     * @return the data type of the field.
     */
    protected DataType getFieldDataType(FieldDefinition field) {
        return field.getTypedDataType();
    }
    
    /**
     * Returns the editor of the field of the array cell - SimulationEditor.
     * 
     * @param field the field of the array cell.
     * @return the editor of the field of the array cell.
     */
    private SimulationEditor getFieldEditor(FieldDefinition field) {
        XMLInitializable editor = null;
        // OBJECT fields never get an editor and return null, so they fall through to plain
        // columns.
        if (DataType.OBJECT != field.getTypedDataType()) {
            try {
                // An InputRestriction editor takes precedence over an EditComponent.
                editor = field.createUtil("InputRestriction");
                if (editor == null) {
                    editor = field.createUtil("EditComponent");
                }
            } catch (RuntimeException e) {
                // Unchecked exceptions pass through unchanged; only checked ones are wrapped.
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return (SimulationEditor) editor;

    }
    private Object[] createTwoDimensionalArrayForValues(Object[] valueArray) {
        Integer[] indexArray = new Integer[valueArray.length];
        for (int i = 0; i < indexArray.length; i++) {
            indexArray[i] = i;
        }
        return new Object[] {indexArray, valueArray};
    }

    /**
     * The fixed-field based variable producer is needed in order to handle editing array context. 
     * Specifically, every array element variable needs a reference to this variable producer.
     * As an exception of the general rule, particularly in this case the variable producer
     * doesn't represent a class repository based value resolver but rather an association
     * to a specific field definition.
     */
    private class FixedFieldBasedVariableProducer implements VariableProducer {
        private FieldDefinition myField;

        FixedFieldBasedVariableProducer(FieldDefinition field) {
            myField = field;
        }

        @Override
        public Variable produceVariable(FieldDefinition field) {
            return DefaultVariableProducer.this.produceVariable(field);
        }

        /**
         * Creates an array element variable for this variable producer's field.
         * @param dataType the data type of the variable to create.
         * @param value the current value of the variable to create.
         * @return a new plain variable.
         */
        @Override
        public Variable produceVariable(DataType dataType, Object value) {
            DataType fieldType = DefaultVariableProducer.this.getFieldDataType(myField);
            // Only values of this producer's own field type are accepted; any other type is
            // rejected.
            if (fieldType != dataType) {
                throw new IllegalArgumentException("Data type mismatch, got " + dataType + " but expected " + fieldType);
            }
            Variable v = DefaultVariableProducer.this.createPlainVariable(myField);
            // A null value keeps the default the new variable already has.
            if (value != null) {
                v.setValue(value);
            }
            return v;
        }

        @Override
        public Variable produceVariable(String groupName, List<FieldDefinition> fields) {
            return DefaultVariableProducer.this.produceVariable(groupName, fields);
        }
    }

    /**
     * Custom version of ObjectArrayDataDescription in order to avoid usage of our own data objects but instead
     * instantiate variables directly together with the correct configuration.
     */
    protected class CustomObjectArrayDataDescription extends ObjectArrayDataDescription {

        /**
         * If this contains the related field definition, a variable will be produced upon editing.
         */
        protected final FieldDefinition myFieldDefinition;

        @Deprecated
        protected CustomObjectArrayDataDescription(String label, String dataType, Object defaultValue, 
                        long longMinValue, long longMaxValue) {
            super(label, dataType, defaultValue, longMinValue, longMaxValue);
            myFieldDefinition = null;
        }
        
        protected CustomObjectArrayDataDescription(FieldDefinition field, DataType dataType, Object defaultValue, 
                        long longMinValue, long longMaxValue) {
            super(field.getFieldName(), createValueResolverForField(field), longMinValue, longMaxValue);
            myFieldDefinition = field;
        }

        protected CustomObjectArrayDataDescription(String label, int defaultValue, Object[] choices) {
            super(label, Integer.valueOf(defaultValue), choices);
            myFieldDefinition = null;
        }

        protected CustomObjectArrayDataDescription(FieldDefinition field, int defaultValue, Object[] choices) {
            super(field.getFieldName(), Integer.valueOf(defaultValue), choices);
            myFieldDefinition = field;
        }
        
        protected CustomObjectArrayDataDescription(String label, String dataType, Object defaultValue) {
            super(label, dataType, defaultValue);
            myFieldDefinition = null;
        }
        
        protected CustomObjectArrayDataDescription(FieldDefinition field, DataType dataType, Object defaultValue) {
            // The default value argument is not used here; defaults come from the field's value
            // resolver.
            super(field.getFieldName(), createValueResolverForField(field));
            myFieldDefinition = field;
        }

        @Override
        protected Variable getVariable(String label, DataType dataType, Object value) {
            Variable var;
            // With a field definition, editing builds a fully configured input variable for it;
            // otherwise a generic variable of the data type is labeled by hand.
            if (myFieldDefinition != null) {
                var = createPlainVariable(myFieldDefinition);
                var.setValue(value);
            } else {
                var = produceVariable(dataType, value);
                var.setLabel(label);
            }
            return var;
        }
    }

    /**
     * Like CustomObjectArrayDataDescription, but for Collection-type, not for simple field.
     */
    private class CustomCollectionObjectArrayDataDescription extends CustomObjectArrayDataDescription {
        
        private CustomCollectionObjectArrayDataDescription(FieldDefinition field, DataType dataType,
                        Object defaultValue) {
            super(field, dataType, defaultValue);
        }

        @Override
        protected Variable getVariable(String label, DataType dataType, Object value) {
            // Nested collections are built ungrouped, as PlainCollectionVariable, since they sit
            // inside a table cell.
            Variable variable = produceVariable(myFieldDefinition, false);
            variable.setValue(value);
            return variable;
        }

        @Override
        public Object[] createDefaultArray(int size) {
            // Plain Object slots, since cell values are whole collections.
            return  new Object[size];
        }

        @Override
        public FieldHierarchyNode.ComplexType getCollectionType() {
            return myFieldDefinition.getComplexType();
        }
        
        @Override
        public TableCellRenderer getTableCellRenderer() {
            // Cells display the collection kind, for example "<SET>", not their contents.
            return new FixedTextCellRenderer("<" + myFieldDefinition.getComplexType().name() + ">");
        }
    }
}
