/*
 * Holds rows of field-context data (service provider, rating-plan flag, rating plan, field name
 * and value) in an ObjectArrayModel with a five-column description, and builds a cascading editor
 * for one row in which each choice narrows the next through the class repository.
 * createVarTableModel builds the editor variables, valueChanged trims and rebuilds those after a
 * changed variable, and both share the myVarTableModel field. getXml writes the rows as XML,
 * extractListFromElement reads them back, and fillDataSet chains the two to store each row's value
 * in a data set. The nested description's value-column collection type and resolver are shared
 * state that getXml and extractListFromElement overwrite per row before their column loops read
 * them.
 */
package com.ericsson.ere.gui.simulator;

import com.ericsson.ere.dataset.AbstractDataSet;
import com.ericsson.ere.dataset.DataSet;
import com.ericsson.ere.dataset.DataSetAccessor;
import com.ericsson.ere.dataset.DefaultDataSetAccessor;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.defs.RMAClassRepositoryWithContext;
import com.ericsson.ere.util.Location;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.ArrayModel;
import ericsson.vareditor.variable.ArrayVariable;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;
import ericsson.vareditor.variable.array.ObjectArrayDescription;
import ericsson.vareditor.variable.array.ObjectArrayModel;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Listens to the variables of the editor it builds itself, so that changing an upper choice can
 * rebuild the choices below it.
 */
public class FieldContextDataModel extends ObjectArrayModel implements VariableChangeListener {

    private static final long serialVersionUID = -8502547516368838164L;

    public static final String SERVICE_PROVIDER_LABEL = "Service Provider";
    public static final String USE_RATING_PLAN_LABEL = "Use Rating Plan";
    public static final String RATING_PLAN_LABEL = "Rating Plan";
    public static final String FIELD_NAME_LABEL = "Field Name";
    public static final String VALUE_LABEL = "Value";

    public static final String SERVICE_PROVIDER_ATTRIBUTE = "serviceProvider";
    public static final String USE_RATING_PLAN_ATTRIBUTE = "useRatingPlan";
    public static final String RATING_PLAN_ATTRIBUTE = "ratingPlan";
    public static final String FIELD_NAME_ATTRIBUTE = "fieldName";
    public static final String VALUE_ATTRIBUTE = "value";

    /**
     * Positions of each column in a row array, in the same order as the ATTRIBUTES and LABELS
     * lists of the description below.
     */
    public static final int SERVICE_PROVIDER_INDEX = 0;
    public static final int USE_RATING_PLAN_INDEX = 1;
    public static final int RATING_PLAN_INDEX = 2;
    public static final int FIELD_NAME_INDEX = 3;
    public static final int VALUE_INDEX = 4;

    /**
     * Element name of one serialised row; extractListFromElement finds rows by this tag at any
     * depth below the element it is given.
     */
    public static final String XML_TAG = "FieldContextField";

    /**
     * Column description whose value column is adjusted per row: its collection type and resolver
     * start as NONE and OBJECT and are replaced from the row's field definition while reading or
     * writing XML.
     */
    private static class FieldContextObjectArrayDescription extends ObjectArrayDescription {

        private static final List<String> ATTRIBUTES = Arrays.asList(new String[] {
            SERVICE_PROVIDER_ATTRIBUTE,
            USE_RATING_PLAN_ATTRIBUTE,
            RATING_PLAN_ATTRIBUTE,
            FIELD_NAME_ATTRIBUTE,
            VALUE_ATTRIBUTE
        });

        private static final List<String> LABELS = Arrays.asList(new String[] {
            SERVICE_PROVIDER_LABEL,
            USE_RATING_PLAN_LABEL,
            RATING_PLAN_LABEL,
            FIELD_NAME_LABEL,
            VALUE_LABEL
        });

        /**
         * Must equal the size of ATTRIBUTES, LABELS and both per-column lists, since every column
         * loop is bounded by this count.
         */
        private static final int NR_OF_COLUMNS = 5;

        /**
         * One renderer instance is returned for every column.
         */
        private static final TableCellRenderer CELL_RENDERER = new FieldContextTableCellRenderer();

        /**
         * Only the VALUE_INDEX entry is ever replaced, by getXml and extractListFromElement; the
         * other four columns stay NONE and are therefore always written and read as plain
         * attributes.
         */
        private List<FieldHierarchyNode.ComplexType> myCollectionTypes = new ArrayList<FieldHierarchyNode.ComplexType>(Arrays.asList(new FieldHierarchyNode.ComplexType[] {
                FieldHierarchyNode.ComplexType.NONE,
                FieldHierarchyNode.ComplexType.NONE,
                FieldHierarchyNode.ComplexType.NONE,
                FieldHierarchyNode.ComplexType.NONE,
                FieldHierarchyNode.ComplexType.NONE,
        }));

        /**
         * The value column starts as OBJECT and is switched to the row's field data type in
         * extractListFromElement, so it parses with the right type.
         */
        private List<ValueResolver> myValueResolvers = new ArrayList<ValueResolver>(Arrays.asList(new DataType[] {
                DataType.STRING,
                DataType.BOOLEAN,
                DataType.STRING,
                DataType.STRING,
                DataType.OBJECT
        }));

        @Override
        public int getNumberOfColumns() {
            return NR_OF_COLUMNS;
        }

        @Override
        public String getAttribute(final int col) {
            return ATTRIBUTES.get(col);
        }

        @Override
        public String getLabel(final int column) {
            return LABELS.get(column);
        }

        @Override
        public ValueResolver getValueResolver(final int column) {
            return myValueResolvers.get(column);
        }

        @Override
        public TableCellRenderer getTableCellRenderer(final int col) {
            return CELL_RENDERER;
        }

        /**
         * For the value column getValueAt hands over a FieldContextValueInformation, so the
         * field's own DataType formats the value; the other columns are written with
         * String.valueOf.
         */
        @Override
        public String toXmlAttributeValue(final int col, final Object value) {
            String xml;
            if (value instanceof FieldContextValueInformation) {
                FieldContextValueInformation information = (FieldContextValueInformation) value;
                Object informationValue = information.getValue();
                DataType dt = information.getDataType();
                xml = dt.makeValueString(informationValue);
            } else {
                xml = String.valueOf(value);
            }
            return xml;
        }

        /**
         * Returns the value unchanged, because parseValue or parseCollection has already applied
         * the column's resolver.
         */
        @Override
        public Object convertValueFromXml(final int col, final Object value) {
            return value;
        }

        @Override
        public FieldHierarchyNode.ComplexType getColumnCollectionType(final int index) {
            return myCollectionTypes.get(index);
        }

        /**
         * Package-private setters that the outer class uses to adjust the value column for each
         * row.
         */
        void setColumnCollectionType(final int index, final FieldHierarchyNode.ComplexType type) {
            myCollectionTypes.set(index, type);
        }

        void setValueResolver(final int index, final ValueResolver resolver) {
            myValueResolvers.set(index, resolver);
        }
    }

    /**
     * Shows the value column as the plain value of its FieldContextValueInformation, and shows
     * array-backed values as "{...}" instead of their contents.
     */
    private static class FieldContextTableCellRenderer extends DefaultTableCellRenderer {

        @Override
        public Component getTableCellRendererComponent(final JTable table, final Object value, final boolean isSelected,
                final boolean hasFocus, final int row, final int column) {
            String text;
            if (value instanceof FieldContextValueInformation) {
                Object informationValue = ((FieldContextValueInformation) value).getValue();
                if (informationValue instanceof ArrayModel) {
                    text = "{...}";
                } else {
                    text = String.valueOf(informationValue);
                }
            } else {
                text = String.valueOf(value);
            }

            return super.getTableCellRendererComponent(table, text, isSelected, hasFocus,
                    row, column);
        }
    }

    /**
     * Read-only placeholders used when the repository offers no choices at some level; they are
     * static, so every instance of this model shares the same placeholder objects.
     */
    private static final Variable DUMMY_SERVICE_PROVIDER_VARIABLE = new StringVariable(SERVICE_PROVIDER_LABEL);
    private static final Variable DUMMY_USE_RATING_PLAN_VARIABLE = new BoolVariable(USE_RATING_PLAN_LABEL, false);
    private static final Variable DUMMY_RATING_PLAN_VARIABLE = new StringVariable(RATING_PLAN_LABEL);
    /**
     * Unlike DUMMY_RATING_PLAN_VARIABLE, this one holds the empty string as its value and stands
     * in for the rating plan when the rating-plan flag is off.
     */
    private static final Variable DUMMY_RATING_PLAN_VARIABLE_VALID = new StringVariable(RATING_PLAN_LABEL);
    private static final Variable DUMMY_FIELD_NAME_VARIABLE = new StringVariable(FIELD_NAME_LABEL);
    private static final Variable DUMMY_VALUE_VARIABLE = new StringVariable(VALUE_LABEL);

    static {
        DUMMY_SERVICE_PROVIDER_VARIABLE.setAllowEdit(false);
        DUMMY_USE_RATING_PLAN_VARIABLE.setAllowEdit(false);
        DUMMY_RATING_PLAN_VARIABLE.setAllowEdit(false);
        DUMMY_RATING_PLAN_VARIABLE_VALID.setAllowEdit(false);
        DUMMY_RATING_PLAN_VARIABLE_VALID.setValue("");
        DUMMY_FIELD_NAME_VARIABLE.setAllowEdit(false);
        DUMMY_VALUE_VARIABLE.setAllowEdit(false);
    }

    /**
     * Supplies the service providers, the rating plans of a provider and the field repositories
     * used to build editors and resolve field definitions.
     */
    protected final RMAClassRepositoryWithContext myClassRepository;

    /**
     * Editor built by the latest createVarTableModel call; the add helpers, removeAllAfter and
     * valueChanged all read and change its variable list, so a create call must come first.
     */
    protected VarTableModel myVarTableModel;

    public FieldContextDataModel(final RMAClassRepositoryWithContext repository) {
        super(XML_TAG, XML_TAG, new ArrayList<Object[]>(), new FieldContextObjectArrayDescription());

        myClassRepository = repository;
        setUniqueColumns(new int[] { FIELD_NAME_INDEX });
    }

    /**
     * Builds an editor pre-filled from an existing row. In each branch the list ends up with five
     * variables in the fixed order provider, rating-plan flag, rating plan, field name, value,
     * using placeholders where no choice exists; valueChanged and removeAllAfter depend on that
     * order.
     */
    @Override
    public VarTableModel createVarTableModel(final Object[] values) {
        String serviceProviderString = (String) values[SERVICE_PROVIDER_INDEX];
        // The flag is unboxed by the if below, so the row must hold a Boolean here and not null.
        Boolean useRatingPlan = (Boolean) values[USE_RATING_PLAN_INDEX];
        String ratingPlanString = (String) values[RATING_PLAN_INDEX];
        String fieldNameString = (String) values[FIELD_NAME_INDEX];
        Object value = values[VALUE_INDEX];

        myVarTableModel = new VarTableModel(new ArrayList<Variable>());

        List<String> serviceProviders = myClassRepository.getFieldContextServiceProviders();
        if (!serviceProviders.isEmpty()) {
            Variable serviceProviderVariable = new DropDownVariable(SERVICE_PROVIDER_LABEL, serviceProviders.toArray());
            serviceProviderVariable.setValue(serviceProviderString);
            myVarTableModel.getData().add(serviceProviderVariable);
            Variable useRatingPlanVariable = new BoolVariable(USE_RATING_PLAN_LABEL, useRatingPlan);
            myVarTableModel.getData().add(useRatingPlanVariable);

            if (useRatingPlan) {
                addVariablesForRatingPlanAndFieldAndValue(serviceProviderString, ratingPlanString, fieldNameString, value);
            } else {
                myVarTableModel.getData().add(DUMMY_RATING_PLAN_VARIABLE_VALID);
                // Without a rating plan, the field repository is looked up by the service provider
                // alone.
                final FieldRepository fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProviderString);
                addVariablesForFieldAndValue(fieldRepository, fieldNameString, value);
            }
        } else {
            myVarTableModel.getData().add(DUMMY_SERVICE_PROVIDER_VARIABLE);
            myVarTableModel.getData().add(DUMMY_USE_RATING_PLAN_VARIABLE);
            myVarTableModel.getData().add(DUMMY_RATING_PLAN_VARIABLE);
            myVarTableModel.getData().add(DUMMY_FIELD_NAME_VARIABLE);
            myVarTableModel.getData().add(DUMMY_VALUE_VARIABLE);
        }
        // Listeners are attached only after all initial setValue calls, so building the editor
        // does not run valueChanged.
        addVariableChangeListener();
        return myVarTableModel;
    }

    /**
     * Registers this model on each variable currently in the editor; valueChanged detaches all of
     * them first and calls this again at its end.
     */
    protected void addVariableChangeListener() {
        for (Variable variable: myVarTableModel.getData()) {
            variable.addVariableChangeListener(this);
        }
    }

    /**
     * Looks up the field named by the Field Name variable already in the list, so that variable
     * must be added before this is called; the created editor gets the label Value whatever the
     * field is called.
     */
    protected void addVariableForValue(final FieldRepository fieldRepository, final Object value) {
        Variable valueVariable = createVariableFromField(
                (FieldDefinition) fieldRepository.getFieldByName(VarListUtil.getValueStringForName(myVarTableModel.getData(), FIELD_NAME_LABEL)),
                value);
        valueVariable.setLabel(VALUE_LABEL);
        myVarTableModel.getData().add(valueVariable);
    }

    /**
     * Offers the top-level IN leaf fields as a drop-down; with a null fieldName the drop-down
     * keeps its own initial selection, and the Value editor is built for whatever field it shows.
     */
    protected void addVariablesForFieldAndValue(final FieldRepository fieldRepository, final String fieldName, final Object value) {
        List<String> fieldNames = getAllInputFieldNames(fieldRepository);
        if (!fieldNames.isEmpty()) {
            Variable fieldNameVariable = new DropDownVariable(FIELD_NAME_LABEL, fieldNames.toArray());
            if (fieldName != null) {
                fieldNameVariable.setValue(fieldName);
            }
            myVarTableModel.getData().add(fieldNameVariable);
            addVariableForValue(fieldRepository, value);
        } else {
            myVarTableModel.getData().add(DUMMY_FIELD_NAME_VARIABLE);
            myVarTableModel.getData().add(DUMMY_VALUE_VARIABLE);
        }
    }

    /**
     * With a null ratingPlan the field repository is taken for the plan the drop-down initially
     * shows, so the field list matches the displayed plan.
     */
    protected void addVariablesForRatingPlanAndFieldAndValue(final String serviceProvider, final String ratingPlan, final String fieldName, final Object value) {
        List<String> ratingPlans = myClassRepository.getFieldContextRatingPlans(serviceProvider);
        if (!ratingPlans.isEmpty()) {
            Variable ratingPlanVariable = new DropDownVariable(RATING_PLAN_LABEL, ratingPlans.toArray());
            FieldRepository fieldRepository;
            if (ratingPlan == null) {
                fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProvider, ratingPlanVariable.getValueString());
            } else {
                ratingPlanVariable.setValue(ratingPlan);
                fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProvider, ratingPlan);
            }
            myVarTableModel.getData().add(ratingPlanVariable);
            addVariablesForFieldAndValue(fieldRepository, fieldName, value);
        } else {
            myVarTableModel.getData().add(DUMMY_RATING_PLAN_VARIABLE);
            myVarTableModel.getData().add(DUMMY_FIELD_NAME_VARIABLE);
            myVarTableModel.getData().add(DUMMY_VALUE_VARIABLE);
        }
    }

    /**
     * Editor for a new row: the rating-plan flag starts as true and every level below uses its
     * drop-down's initial selection.
     */
    @Override
    public VarTableModel createVarTableModel() {
        myVarTableModel = new VarTableModel(new ArrayList<Variable>());

        List<String> serviceProviders = myClassRepository.getFieldContextServiceProviders();
        if (!serviceProviders.isEmpty()) {
            Variable serviceProviderVariable = new DropDownVariable(SERVICE_PROVIDER_LABEL, serviceProviders.toArray());
            String serviceProviderString = serviceProviderVariable.getValueString();
            myVarTableModel.getData().add(serviceProviderVariable);
            Variable useRatingPlanVariable = new BoolVariable(USE_RATING_PLAN_LABEL, true);
            myVarTableModel.getData().add(useRatingPlanVariable);

            addVariablesForRatingPlanAndFieldAndValue(serviceProviderString, null, null, null);
        } else {
            myVarTableModel.getData().add(DUMMY_SERVICE_PROVIDER_VARIABLE);
            myVarTableModel.getData().add(DUMMY_USE_RATING_PLAN_VARIABLE);
            myVarTableModel.getData().add(DUMMY_RATING_PLAN_VARIABLE);
            myVarTableModel.getData().add(DUMMY_FIELD_NAME_VARIABLE);
            myVarTableModel.getData().add(DUMMY_VALUE_VARIABLE);
        }
        addVariableChangeListener();
        return myVarTableModel;
    }

    /**
     * Listeners are removed first so that the variables built and valued during the rebuild do not
     * call back into this method. The changed variable is kept and everything after it is
     * replaced; for example, changing the rating plan keeps provider, flag and plan and appends
     * new field-name and value variables. A change to the Value variable matches no branch and
     * only re-attaches the listeners.
     */
    @Override
    public void valueChanged(final VariableChangeEvent event) {
        for (Variable var: myVarTableModel.getData()) {
            var.removeVariableChangeListener(this);
        }

        Variable var = event.getVariable();
        String label = var.getLabel();
        // Trimming must happen before the branches append, because they add at the end of the
        // list.
        removeAllAfter(var);
        if (SERVICE_PROVIDER_LABEL.equals(label)) {
            // A new provider resets the flag to true and rebuilds the rating-plan path with
            // default choices.
            myVarTableModel.getData().add(new BoolVariable(USE_RATING_PLAN_LABEL, true));
            addVariablesForRatingPlanAndFieldAndValue(var.getValueString(), null, null, null);
            myVarTableModel.fireTableDataChanged();
        } else if (USE_RATING_PLAN_LABEL.equals(label)) {
            // Reads the flag's current value back through its string form, since the variable
            // itself was kept by the trim.
            Boolean useRatingPlan = Boolean.valueOf(VarListUtil.getValueStringForName(myVarTableModel.getData(), USE_RATING_PLAN_LABEL));
            if (useRatingPlan) {
                String serviceProvider = VarListUtil.getValueStringForName(myVarTableModel.getData(), SERVICE_PROVIDER_LABEL);
                addVariablesForRatingPlanAndFieldAndValue(serviceProvider, null, null, null);
            } else {
                myVarTableModel.getData().add(DUMMY_RATING_PLAN_VARIABLE_VALID);
                String serviceProvider = VarListUtil.getValueStringForName(myVarTableModel.getData(), SERVICE_PROVIDER_LABEL);
                final FieldRepository fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProvider);
                addVariablesForFieldAndValue(fieldRepository, null, null);
            }
            myVarTableModel.fireTableDataChanged();
        } else if (RATING_PLAN_LABEL.equals(label)) {
            // Reads provider and plan from the kept variables to find the repository for the new
            // field list.
            final FieldRepository fieldRepository = myClassRepository.getFieldContextFieldRepository(
                    VarListUtil.getValueStringForName(myVarTableModel.getData(), SERVICE_PROVIDER_LABEL),
                    VarListUtil.getValueStringForName(myVarTableModel.getData(), RATING_PLAN_LABEL));
            addVariablesForFieldAndValue(fieldRepository, null, null);
            myVarTableModel.fireTableDataChanged();
        } else if (FIELD_NAME_LABEL.equals(label)) {
            // The same two-argument lookup is used here to rebuild just the Value editor for the
            // newly chosen field.
            final FieldRepository fieldRepository = myClassRepository.getFieldContextFieldRepository(
                    VarListUtil.getValueStringForName(myVarTableModel.getData(), SERVICE_PROVIDER_LABEL),
                    VarListUtil.getValueStringForName(myVarTableModel.getData(), RATING_PLAN_LABEL));
            addVariableForValue(fieldRepository, null);
            myVarTableModel.fireTableDataChanged();
        }

        addVariableChangeListener();
    }

    /**
     * Round-trips the rows through getXml, wrapped in a Root element so that several row elements
     * form one document, and parses them back before storing each value under its field
     * definition. The unsupported-collection AssertionError is an Error, not an Exception, so it
     * passes the catch below with its own message; any other failure becomes the generic one.
     */
    protected void fillDataSet(final DataSet data, final ClassRepository myClassRepository) {
        final DataSetAccessor dataSetAccessor = new DefaultDataSetAccessor((AbstractDataSet) data);

        try {
            final Document document = XMLUtil.buildDocumentFromString("<Root>" + getXml() + "</Root>");
            final List<Object[]> rows = extractListFromElement(document.getDocumentElement());
            for (final Object[] row: rows) {
                final FieldContextValueInformation valueInformation = new FieldContextValueInformation(new Vector<Object>(Arrays.asList(row)));
                Object value;
                if (valueInformation.getCollectionType() != FieldHierarchyNode.ComplexType.NONE) {
                    if (valueInformation.getCollectionType() != FieldHierarchyNode.ComplexType.ARRAY
                            && valueInformation.getCollectionType() != FieldHierarchyNode.ComplexType.SET) {
                        throw new AssertionError("Unsupported collection type("
                                + valueInformation.getCollectionType()
                                + ")!");
                    }

                    // Array and set values arrive as the ArrayModel that the collection editor
                    // stores, and are converted here into a plain array, a set or a map.
                    value = convertArrayModelToDataSetValue((ArrayModel) valueInformation.getValue(),
                            valueInformation.getFieldDefinition());
                } else {
                    value = valueInformation.getValue();
                }

                dataSetAccessor.setValue(valueInformation.getFieldDefinition(), null, null, value);
            }
        } catch (Exception e) {
            throw new AssertionError("Could not build XML document!");
        }
    }

    /**
     * Uses the one-dimensional array when the model can be flattened, wrapping it in a
     * LinkedHashSet only for set fields, and otherwise falls back to the model's map form.
     */
    protected Object convertArrayModelToDataSetValue(final ArrayModel model, final FieldHierarchyNode field) {
        Object valueObject;
        if (model.possibleToConvertToOneDimensionalArray()) {
            valueObject = model.toOneDimensionalArray();
            if (field.getComplexType() == FieldHierarchyNode.ComplexType.SET) {
                // Create a LinkedHashSet from the array. If an element is duplicated,
                // only its first occurrence is kept, in the order of the original array elements.
                // This should not be a problems since there should not be duplicated elements from the beginning.
                valueObject = new LinkedHashSet((List) Arrays.asList((Object[]) valueObject));
            }
        } else {
            valueObject = model.toMap();
        }
        return valueObject;
    }

    /**
     * Example: with five variables and var at index 1, entries 4, 3 and 2 are removed and two
     * remain. If var is not in the list, indexOf gives -1 and the loop empties the whole list.
     */
    protected void removeAllAfter(final Variable var) {
        int index = myVarTableModel.getData().indexOf(var);
        while (index < myVarTableModel.getData().size() - 1) { //Remove from the end until var is the last element
            myVarTableModel.getData().remove(myVarTableModel.getData().size() - 1);
        }
    }

    /**
     * Collects, in repository order, the canonical names of fields that have no parent, are leaves
     * and have the parameter type "IN"; each such field is cast to FieldDefinition to read that
     * type.
     */
    private List<String> getAllInputFieldNames(final FieldRepository repository) {
        List<String> fields = new ArrayList<String>();
        List<FieldHierarchyNode> allFields = repository.getAllFields();
        for (FieldHierarchyNode field: allFields) {
            if (isTopLevelField(field) && field.isLeaf()) {
                String parameterType = ((FieldDefinition) field).getParameterType();
                if ("IN".equals(parameterType)) {
                    fields.add(field.getCanonicalName());
                }
            }
        }
        return fields;
    }

    /**
     * A null node counts as not top level instead of failing.
     */
    private boolean isTopLevelField(final FieldHierarchyNode node) {
        return node != null && node.getParent() == null;
    }

    /**
     * Array and set fields get an ArrayVariable whose value object is the ArrayModel itself, which
     * is why rows hold ArrayModel values that the renderer shows as "{...}" and fillDataSet
     * converts. A passed-in model is reused after its table listeners are removed; other field
     * types get an input variable from VariableFactory, and a failure there becomes an
     * AssertionError carrying the cause's message.
     */
    protected Variable createVariableFromField(final FieldDefinition field, final Object value) {
        Variable var = null;
        String label = field.getCanonicalName();
        if (field.isComplexType()) {
            if (field.isArray()) {
                // There is no difference between a null value and an empty value in this context
                ArrayModel model = (ArrayModel) value;
                if (model != null) {
                    model.removeTableModelListeners();
                } else {
                    model = new ArrayModel(new Object[] {}, new String[] {"Data"});
                }
                // Only array fields force the array editor; set fields instead switch the variable
                // into set-editor mode below.
                var = new ArrayVariable(label, model, field.getTypedDataType()) {
                    @Override
                    public Object getValueObject() {
                        return super.getArrayModel();
                    }
                    @Override
                    protected boolean getForceArrayEdit() {
                        return true;
                    }
                };
            } else if (field.isSet()) {
                // There is no difference between a null value and an empty value in this context
                ArrayModel model = (ArrayModel) value;
                if (model != null) {
                    model.removeTableModelListeners();
                } else {
                    model = new ArrayModel(new Object[] {}, new String[] {"Data"});
                }
                var = new ArrayVariable(label, model, field.getTypedDataType()) {
                    @Override
                    public Object getValueObject() {
                        return super.getArrayModel();
                    }
                };
                ((ArrayVariable) var).actAsSetEditor(true);
            } else {
                throw new AssertionError("Unsupported complex type!");
            }
        } else {
            try {
                var = VariableFactory.createInputVariable(label, null, field, myClassRepository, "", Location.SIMULATION_PANEL);
            } catch (Exception e) {
                throw new AssertionError("Could not create input variable! : " + e.getMessage());
            }
            if (value != null) {
                var.setValue(value);
            }
        }

        return var;
    }

    /**
     * Pairs a row's value with the field definition resolved from its provider, flag, plan and
     * field name. It is an inner class because it needs the enclosing model's repository, and each
     * construction performs that repository lookup.
     */
    private class FieldContextValueInformation {

        private final FieldDefinition myFieldDefinition;
        private final Object myValue;

        FieldContextValueInformation(final String serviceProvider, final Boolean useRatingPlan,
                final String ratingPlan, final String field, final Object value) {
            myValue = value;

            myFieldDefinition = createFieldDefinition(serviceProvider, useRatingPlan, ratingPlan, field);
        }

        FieldContextValueInformation(final Vector<?> vectorRow) {
            String serviceProvider = (String) vectorRow.get(SERVICE_PROVIDER_INDEX);
            Boolean useRatingPlan = (Boolean) vectorRow.get(USE_RATING_PLAN_INDEX);
            String ratingPlan = (String) vectorRow.get(RATING_PLAN_INDEX);
            String field = (String) vectorRow.get(FIELD_NAME_INDEX);
            myValue = vectorRow.get(VALUE_INDEX);
            myFieldDefinition = createFieldDefinition(serviceProvider, useRatingPlan, ratingPlan, field);
        }

        FieldHierarchyNode getFieldDefinition() {
            return myFieldDefinition;
        }

        private FieldDefinition createFieldDefinition(final String serviceProvider, final Boolean useRatingPlan,
                final String ratingPlan, final String field) {
            FieldRepository fieldRepository;
            // The flag is unboxed here, so a row must carry a non-null Boolean in its rating-plan
            // flag column.
            if (useRatingPlan) {
                fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProvider, ratingPlan);
            } else {
                fieldRepository = myClassRepository.getFieldContextFieldRepository(serviceProvider);
            }

            FieldDefinition fd = (FieldDefinition) fieldRepository.getFieldByName(field);
            // A field name unknown to the chosen repository stops the caller with an
            // AssertionError naming that field.
            if (fd == null) {
                throw new AssertionError("Field("+field+") was not found");
            }

            return fd;
        }

        DataType getDataType() {
            return myFieldDefinition.getTypedDataType();
        }

        Object getValue() {
            return myValue;
        }

        FieldHierarchyNode.ComplexType getCollectionType() {
            return myFieldDefinition.getComplexType();
        }
    }

    /**
     * Builds a new FieldContextValueInformation, with its repository lookup, on every call for the
     * value column; a row whose field cannot be resolved makes this call throw.
     */
    @Override
    public Object getValueAt(final int row, final int column) {
        // The value column is wrapped together with its field definition for rendering and serialisation
        if (column == VALUE_INDEX) {
            return new FieldContextValueInformation(
                    (String) super.getValueAt(row, SERVICE_PROVIDER_INDEX),
                    (Boolean) super.getValueAt(row, USE_RATING_PLAN_INDEX),
                    (String) super.getValueAt(row, RATING_PLAN_INDEX),
                    (String) super.getValueAt(row, FIELD_NAME_INDEX),
                    super.getValueAt(row, VALUE_INDEX));
        }
        return super.getValueAt(row, column);
    }

    /**
     * Writes one element per row; columns whose collection type is NONE become attributes, and for
     * a collection field the value is written by printCollectionData as the element's content.
     * Example: a row whose field is an ARRAY gets the four plain attributes plus ComplexType and
     * DataType, then its collection data and a closing tag, while a scalar row also gets a value
     * attribute and is closed with "/>".
     */
    @Override
    public String getXml() {
        StringBuilder builder = new StringBuilder("");

        final Object[] data = getDataVector().toArray();
        for(final Object row : data) {
            final Vector<?> vectorRow = (Vector<?>)row;
            // Null entries in the data vector are skipped rather than written.
            if (vectorRow != null) {
                final FieldContextValueInformation fieldContextValueInformation = new FieldContextValueInformation(vectorRow);
                final FieldHierarchyNode.ComplexType collectionType = fieldContextValueInformation.getCollectionType();

                final FieldContextObjectArrayDescription fieldContextDescription =
                        (FieldContextObjectArrayDescription) myDescription;
                // The shared description must carry this row's collection type before the
                // attribute loop below reads it; the next row overwrites it again.
                fieldContextDescription.setColumnCollectionType(VALUE_INDEX, collectionType);

                boolean containsCollection = (collectionType != FieldHierarchyNode.ComplexType.NONE) ? true : false;

                builder.append("<");
                builder.append(XML_TAG);
                builder.append(" ");
                for (int i = 0; i < myDescription.getNumberOfColumns(); i++) {
                    if (myDescription.getColumnCollectionType(i) == FieldHierarchyNode.ComplexType.NONE) {
                        builder.append(myDescription.getAttribute(i));
                        builder.append("=\"");
                        String attributeValue = myDescription.toXmlAttributeValue(i,
                                (i == VALUE_INDEX) ? fieldContextValueInformation : vectorRow.get(i));
                        builder.append(XMLUtil.escape(attributeValue));
                        builder.append("\" ");
                    }
                }
                // ComplexType and DataType are written from the string forms of the field's
                // complex type and typed data type.
                builder.append("ComplexType='").append(collectionType).append("' ");
                builder.append("DataType='").append(fieldContextValueInformation.getDataType()).append("' ");
                if (containsCollection) {
                    builder.append(">\n");
                    printCollectionData(vectorRow, builder);
                    builder.append("</").append(XML_TAG).append(">\n");
                } else {
                    builder.append("/>\n");
                }
            }
        }
        return builder.toString();
    }

    /**
     * For each row element found anywhere under the given element, first resolves the field from
     * the provider, flag, plan and field attributes to set the value column's collection type and
     * resolver, then parses every column. A missing attribute is passed to parseValue as null,
     * while the flag read above uses the DOM's empty-string result for a missing attribute, which
     * Boolean.valueOf turns into false.
     */
    @Override
    protected List<Object[]> extractListFromElement(final Element iterator) {
        List<Object[]> datalist = new ArrayList<Object[]>();

        NodeList nodeList = iterator.getElementsByTagName(XML_TAG);
        for (int rowIndex = 0; rowIndex < nodeList.getLength(); rowIndex++) {
            final Element element = (Element) nodeList.item(rowIndex);
            final Object[] valueArray = new Object[myDescription.getNumberOfColumns()];

            String serviceProvider = element.getAttribute(myDescription.getAttribute(SERVICE_PROVIDER_INDEX));
            Boolean useRatingPlan = Boolean.valueOf(element.getAttribute(myDescription.getAttribute(USE_RATING_PLAN_INDEX)));
            String ratingPlan = element.getAttribute(myDescription.getAttribute(RATING_PLAN_INDEX));
            String field = element.getAttribute(myDescription.getAttribute(FIELD_NAME_INDEX));
            String value = element.getAttribute(myDescription.getAttribute(VALUE_INDEX));

            FieldContextValueInformation fieldContextValueInformation = new FieldContextValueInformation(serviceProvider, useRatingPlan, ratingPlan,
                    field, value);

            FieldContextObjectArrayDescription fieldContextDescription = (FieldContextObjectArrayDescription) myDescription;
            fieldContextDescription.setColumnCollectionType(VALUE_INDEX, fieldContextValueInformation.getCollectionType());
            // The resolver set here stays on the shared description after the method returns,
            // until the next row or call replaces it.
            fieldContextDescription.setValueResolver(VALUE_INDEX, fieldContextValueInformation.getDataType());

            for (int columnIndex = 0; columnIndex < myDescription.getNumberOfColumns(); columnIndex++) {
                final ValueResolver resolver = myDescription.getValueResolver(columnIndex);
                Object valueObj = null;
                if (myDescription.getColumnCollectionType(columnIndex) == FieldHierarchyNode.ComplexType.NONE) {
                    String attrName = myDescription.getAttribute(columnIndex);
                    String valueString = element.hasAttribute(attrName) ? element.getAttribute(attrName) : null;
                    valueObj = parseValue(valueString, resolver, columnIndex, rowIndex);
                } else {
                    // For a collection field the value column is read from the element's content
                    // instead of an attribute.
                    valueObj = parseCollection(element, resolver, columnIndex, rowIndex);
                }
                valueArray[columnIndex] = myDescription.convertValueFromXml(columnIndex, valueObj);
            }
            datalist.add(valueArray);
        }

        return datalist;
    }

}
