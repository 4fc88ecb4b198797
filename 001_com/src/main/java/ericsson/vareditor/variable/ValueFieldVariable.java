package ericsson.vareditor.variable;

import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.VariableFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.text.Document;

/**
 * Similar to ValueVariable but also differs
 * in that the inner panel contains two editors
 * to edit the value and field.
 */
public class ValueFieldVariable extends PanelVariable implements FieldUser
{
    /**
     * Contains some additional information for variable creation
     */
    public static class ValueType
    {
        private Document myDocument;
        private DataType myDataType;
        private String myDesc;

        /**
         * Creates a value type based on the given data type that creates appropriate variables.
         * @param doc a document that the editor ValueFieldPanel uses for input validation
         * @param dt the type of data contained in the doc, to be used
         *    upon creation of the variable.
         */
        public ValueType(Document doc, DataType dt)
        {
            this.myDocument = doc;
            this.myDataType = dt;
        }
        
        /**
         * Creates a value type based on the given data type that creates appropriate variables.
         * @param doc a document that the editor ValueFieldPanel uses for input validation
         * @param dt the type of data contained in the doc, to be used
         *    upon creation of the variable.
         * @param description A very short description (max 8 chars or so) of the data type, suitable
         *    for use in a combo box
         */
        public ValueType(Document doc, DataType dt, String description)
        {
            this(doc, dt);
            this.myDesc = description;
        }
        

        /**
         * The base type always answers false here, and no subclass shown overrides it.
         */
        public boolean hasValueClassFactory()
        {
            return false;
        }

        public DataType getDataType()
        {
            return this.myDataType;
        }

        public Document getDocument()
        {
            return this.myDocument;
        }
        
        public String getDescription()
        {
            return this.myDesc;
        }

        /** 
         * Creates a variable but only in non-field mode.
         * @return Null as default. Override in subclasses to create an actual variable.
         * @param label The label of the variable
         * @param value The value of the variable
         * @return Variable The newly created variable, or null if this type is
         *    to create it's variables itself.
         */
        public Variable createVariable(String label, String value)
        {
            // Returning null tells the caller that the panel must build its own editor for this
            // type. AmountValueType and ValueTypeWrapper override this to build a real variable.
            return null;
        }
    }

    /**
     * Creates a value type based on a repository.
     */
    public static class AmountValueType extends ValueType
    {
        private ClassRepository myRepository;
        private boolean myAllowNegative;
        /**
         * Constructor
         * @param repository A repository for doing the conversion
         * @param field This value is ignored.
         * @deprecated use {@link #AmountValueType(ClassRepository, boolean)} and supply a boolean
         *     value <code>allowNegative</code> instead.
         */
        @Deprecated
        public AmountValueType(ClassRepository repository, String field)
        {
            // The field argument is ignored, and negative amounts are disallowed.
            this(repository, false);
        }

        /**
         * Creates an value type for amounts.
         * @param repository A repository for doing the conversion
         * @param allowNegativeValue Whether to allow negative values or not.
         */
        public AmountValueType(ClassRepository repository, boolean allowNegativeValue)
        {
            // The document is always null. The amount variable that createVariable builds from the
            // repository does its own validation.
            super(null, DataType.AMOUNT, "Amount");
            this.myRepository = repository;
            this.myAllowNegative = allowNegativeValue;
        }

        /** 
         * Creates a variable from the field name and value specified.
         * @param label The label of the variable
         * @param value The value of the variable
         * @return Variable The newly created variable
         */
        @Override
        public AmountVariable createVariable(String label, String value)
        {
            // The label is passed as the first argument and null as the second. Negatives are
            // allowed only if the constructor's flag was set.
            return VariableFactory.createAmountVariable(label, null, this.myRepository, value, this.myAllowNegative);
        }
    }

    /**
     * The list of available fields to show.
     */
    protected String[] myAvailableFields;

    /**
     * The value types that this ValueFieldVariable supports.
     * The first member is the default.
     */
    protected ValueType[] myValueTypes;

    /**
     * The value type that is currently selected
     */
    protected ValueType mySelectedType;

    /**
     * For repopulating panel if fieldmode has changed
     */
    protected Map<String, FieldDefinition> myFieldMap;

    /**
     * For repopulating the panel if fieldmode has changed
     */
    protected AvailableFieldListBuilder myBuilder;

    /**
     * This is the main constructor. All that is needed to be passed that differ between ValueFieldVariables
     * are passed here as arguments.
     * @param label The label to use
     * @param val The initial value object
     * @param availableFields String[] of fields to show, or null if all fields should be shown
     * @param singleValueType A single value type is allowed.  In this case the dropdown for selecting
     *    data type will not be shown.  If the value type is of class AmountValueType, field
     *    functionality will not be shown.
     */
    protected ValueFieldVariable(String label, ValueFieldCompositeObject val, 
            String[] availableFields, ValueType singleValueType)
    {
        super(label, val);
        //make a local copy of the available fields
        this.myAvailableFields =
            (availableFields != null) ? Arrays.copyOf(availableFields, availableFields.length) : null;

        // The array always has exactly one element here, so the panel sees a single type and shows
        // no type dropdown. The multi-type constructor replaces it afterwards.
        this.myValueTypes = new ValueType[] { singleValueType };
        // A null field map selects the available-fields form of the panel in
        // createPanelVariableEditor, unless a builder has been set.
        this.myFieldMap = null;
    }
    
   /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param availableFields The list of available field names that can be selected from the field
     *    dropdown in this editor version, or null to show all available fields.
     * @param doc A document to instantiate a string editor, that always returns one string "$F" where F
     *    is the field name.
     */
    public ValueFieldVariable(String label, ValueFieldCompositeObject val, 
        String[] availableFields, Document doc)
    {
        this(label, val, availableFields, new ValueType(doc, null));
    }

    /**
     * Creates a ValueFieldVariable taking only a valid YYMM, YYMMDD, YYMMDDHH, YYMMDDHHMM, or YYMMDDHHMMSS,
     * or a field that returns any of the mentioned and a direct, displayed input.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param fieldMap Contains fields that have DataType DATE or TIME.
     * @param doc The document used to give values to the editor if not in "field mode". Can be null.
     * @param defaultType The default DataType of the editor to use.
     */
    public ValueFieldVariable(String label, ValueFieldCompositeObject val,
        Map<String, FieldDefinition> fieldMap, Document doc, DataType defaultType)
    {
        // The field map is checked only after the delegated constructor has run, so a null map
        // still builds the superclass before the exception is thrown.
        this(label, val, null, new ValueType(doc, defaultType));
        if (fieldMap == null)
        {
            throw new IllegalArgumentException("fieldMap cannot be null");
        }
        this.myFieldMap = fieldMap;
    }


    /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param availableFields The list of available field names that can be selected from the field
     *    dropdown in this editor version, or null to show all available fields.
     * @param doc A document to instantiate a string editor, that always returns one string "$F" where F
     *    is the field name.
     * @param defaultType The default DataType of the editor to use.
     */
    public ValueFieldVariable(String label, ValueFieldCompositeObject val, 
        String[] availableFields, Document doc, DataType defaultType)
    {
        this(label, val, availableFields, new ValueType(doc, defaultType));
    }
    
    /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param availableFields The list of available field names that can be selected from the field
     *    dropdown in this editor version, or null to show all available fields.
     * @param defaultType The default DataType of the editor to use.
     */
    public ValueFieldVariable(String label, ValueFieldCompositeObject val, 
        String[] availableFields, DataType defaultType)
    {
        this(label, val, availableFields, new ValueType(null, defaultType));
    }
    
   /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param availableFields The list of available field names that can be selected from the field
     *    dropdown in this editor version, or null to show all available fields.
     * @param types The types available when allowing multiple types.
     * @param selectedValueType The initial selected value type.
     */
    protected ValueFieldVariable(String label, ValueFieldCompositeObject val, 
        String[] availableFields, ValueType[] types, ValueType selectedValueType)
    {
        // This chains through the Document constructor only to set the label, value and available
        // fields. The placeholder single type it creates is overwritten on the next line.
        this(label, val, availableFields, (Document) null);
        // The types array is copied so that later changes by the caller cannot change the choices
        // offered. A null array throws NullPointerException here.
        this.myValueTypes = Arrays.copyOf(types, types.length);
        // The selected type is not checked against the types array. The panel receives it exactly
        // as given.
        this.mySelectedType = selectedValueType;
    }

    /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param types The types available when allowing multiple types.
     * @param selectedValueType The initial selected value type.
     * @param fieldMap The fieldmap to use for representing fields.
     */
    private ValueFieldVariable(String label, ValueFieldCompositeObject val,
                              ValueType[] types,
                              ValueType selectedValueType,
                              Map<String, FieldDefinition> fieldMap)
    {
        // Field names pass as null because this variant offers its fields through the map, not
        // through a name list.
        this(label, val, null, types, selectedValueType);
        if (fieldMap == null)
        {
            throw new IllegalArgumentException("fieldMap cannot be null");
        }
        this.myFieldMap = fieldMap;
    }

    /**
     * Creates a ValueFieldVariable, which takes a string (white space will be trimmed).
     * If the string is of type "$Blah" or "$_Blah" where Blah is in the available fields
     * list, then it is in "field mode", otherwise the string is taken to be a constant value.
     *
     * @param label The label or name of the variable
     * @param val An initial value as a ValueFieldCompositeObject, such as one contained in a
     *    field filter.
     * @param types The types available when allowing multiple types.
     * @param selectedValueType The initial selected value type.
     * @param builder The builder to use for representing fields if not in field mode.
     */
    private ValueFieldVariable(String label, ValueFieldCompositeObject val,
                               ValueType[] types,
                               ValueType selectedValueType,
                               AvailableFieldListBuilder builder)
    {
        // Field names pass as null because this variant offers its fields through the builder. The
        // builder is checked before the field map in createPanelVariableEditor.
        this(label, val, null, types, selectedValueType);
        if (builder == null)
        {
            throw new IllegalArgumentException("builder cannot be null");
        }
        this.myBuilder = builder;
    }

    /**
     * Creates a ValueFieldVariable with multiple selectable editors
     * @param label Variable label
     * @param val The composite value this variable will set in the editor
     * @param availableFields The available fields to use for field selection
     * @param types The value types, with at the first as a default
     * @return A ValueFieldVariable
     */
    public static ValueFieldVariable 
        createForMultipleTypes(String label, ValueFieldCompositeObject val, String[] availableFields,
            ValueType[] types)
    {
        // The first element becomes the initial selection. An empty array throws
        // ArrayIndexOutOfBoundsException, and a null array throws NullPointerException.
        return new ValueFieldVariable(label, val, availableFields, types, types[0]);
    }

    /**
     * Creates a ValueFieldVariable with multiple selectable editors
     * @param label Variable label
     * @param val The composite value this variable will set in the editor
     * @param types The value types, with at the first as a default
     * @param fieldMap The fieldmap to use for representing fields.
     * @return A ValueFieldVariable
     */
    public static ValueFieldVariable
        createForMultipleTypes(String label, ValueFieldCompositeObject val, ValueType[] types,
            Map<String, FieldDefinition> fieldMap)
    {
        // As with the other factories, types[0] is the default selection, so types must be
        // non-empty.
        return new ValueFieldVariable(label, val, types, types[0], fieldMap);
    }

    /**
     * Creates a ValueFieldVariable with multiple selectable editors
     * @param label Variable label
     * @param val The composite value this variable will set in the editor
     * @param types The value types, with at the first as a default
     * @param builder The builder to use for representing fields if not in field mode.
     * @return A ValueFieldVariable
     */
    public static ValueFieldVariable
        createForMultipleTypes(String label, ValueFieldCompositeObject val, ValueType[] types,
                               AvailableFieldListBuilder builder)
    {
        // As with the other factories, types[0] is the default selection, so types must be
        // non-empty.
        return new ValueFieldVariable(label, val, types, types[0], builder);
    }

    /**
     * Creates a ValueFieldVariable with multiple selectable editors
     * @param label Variable label
     * @param val The composite value this variable will set in the editor
     * @param availableFields The available fields to use for field selection
     * @param types The value types, with at the first as a default
     * @param selectedType The initial editor type
     * @return A ValueFieldVariable
     */
    public static ValueFieldVariable 
        createForMultipleTypesWithSelected(String label, ValueFieldCompositeObject val, 
            String[] availableFields, ValueType[] types, ValueType selectedType)
    {
        return new ValueFieldVariable(label, val, availableFields, types, selectedType);
    }

    /**
     * Builds the panel lazily, once, and then returns the cached editor. The source of fields is
     * chosen in a fixed order: builder first, then field map, then the available-fields array. A
     * null array there means all fields are shown.
     */
    protected PanelVariableEditor createPanelVariableEditor()
    {
        if (this.myPanelVariableEditor == null)
        {
            if (this.myBuilder != null)
            {
                this.myPanelVariableEditor =
                    new ValueFieldPanel((ValueFieldCompositeObject) this.myValue, this.myValueTypes,
                                        this.mySelectedType, this.myBuilder);
            }
            else if (this.myFieldMap != null)
            {
                this.myPanelVariableEditor =
                    new ValueFieldPanel((ValueFieldCompositeObject) this.myValue, this.myValueTypes,
                            this.mySelectedType, this.myFieldMap);
            }
            else
            {            
                this.myPanelVariableEditor = 
                    new ValueFieldPanel((ValueFieldCompositeObject) this.myValue, this.myValueTypes,
                        this.mySelectedType, this.myAvailableFields);
            }
            
            // This registers the variable as a listener so it hears about edits. It runs only when
            // the panel is first created, so a listener is never added twice.
            this.myPanelVariableEditor.setEditorListener(this);
        }
        return this.myPanelVariableEditor;
    }

    /**
     * Returns the composite object itself, not a string, so callers in VarListUtil that cast it to
     * a String will fail for this variable.
     */
    public Object getValueObject() { return this.myValue; }

    /**
     * Returns either a "$"-field indicator or a constant string if in "field mode",
     * otherwise returns what was written in the editor.
     * @return The string representing this variable
     */
    public String getValueString() 
    { 
        // The cast relies on setVarValue accepting only ValueFieldCompositeObject values.
        return ((ValueFieldCompositeObject)this.myValue).getFieldOrValueAsString(); 
    }

    /**
     * Cloning is not supported.
     * @throws UnsupportedOperationException always
     */
    public Object clone()
    {
        throw new UnsupportedOperationException("Clone not implemented.");
    }

    protected void setEditorValue()
    {
        // Before the panel exists there is nothing to update. The panel is built from myValue when
        // it is first created, so the new value still takes effect.
        if (this.myPanelVariableEditor != null)
        {
            ((ValueFieldPanel)this.myPanelVariableEditor).setEditorValue((ValueFieldCompositeObject) this.myValue);
        }
    }

    /**
     * getPanelVariableEditor is called here, which may build the panel just to validate it.
     */
    protected void validate() { this.myIsValid = ((ValueFieldPanel)this.getPanelVariableEditor()).isEditorValueValid(); }

    /**
     * Sets the value of this variable if of type ValueFieldCompositeObject.
     * Otherwise an IllegalArgumentException is thrown.
     * @param v The object of interest 
     */
    protected void setVarValue(Object v)
    {
        // Any other type, including null, is rejected. This keeps the casts elsewhere in this
        // class sound.
        if (v instanceof ValueFieldCompositeObject)
        {
            this.myValue = v;
            // The editor is updated after the field is assigned, so a panel that reads the
            // variable back sees the new value.
            setEditorValue();
        }
        else
        {
            throw new IllegalArgumentException("Unknown object");
        }
    }

    /**
     * Setting the value from a string is not supported.
     * @param v the string value
     * @throws UnsupportedOperationException always
     */
    protected void setVarValue(String v){
        throw new UnsupportedOperationException();
    }

    public boolean inFieldMode()
    {
        // Calls createPanelVariableEditor, not the cached field, so asking for the mode builds the
        // panel if it does not exist yet.
        return ((ValueFieldPanel)this.createPanelVariableEditor()).inUseFieldMode();
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public void setEnabled(boolean enabled){
        // Does nothing until the panel exists or when editing is not allowed. No enabled state is
        // stored for later, so a call made before the panel is built has no lasting effect.
        if(this.isAllowEdit() && this.myPanelVariableEditor != null)
        {
            ValueFieldPanel panel = (ValueFieldPanel) this.myPanelVariableEditor;
            panel.setEnabled(enabled);
        }
    }

    /**
     * In field mode, the field string (for example "$Blah") is reported as reserved. Otherwise the
     * list is empty and immutable.
     */
    @Override
    public List<String> getReservedFields()
    {
        if (inFieldMode())
        {
            return Collections.singletonList(getValueString());
        }
        return Collections.emptyList();
    }
}
