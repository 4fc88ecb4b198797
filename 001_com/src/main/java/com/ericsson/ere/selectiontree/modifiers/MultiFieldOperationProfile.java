/*
 * Lets a user build an arithmetic expression over data-set fields whose result is written to a
 * chosen destination field, and keeps the editor's variable list consistent with that choice.
 * Building the variables goes through createExpressionVariables, which seeds a
 * MultiFieldOperationModel and wraps it in an ExpressionVariable whose MFOExpressionBuilder
 * supplies the allowed operators, value data types and functions. parameterChanged reacts to edits
 * of the destination or the expression by refreshing the resulting expression and placing a
 * warning or error variable after the expression when the expression's data type does not fit the
 * destination. The myCreateNewModelForFieldSwitch flag, set by the two getVariables entry points
 * and cleared on expression edits, decides whether a destination switch discards the current
 * expression. Functions are offered only when the constraint service keeps the function-support
 * feature, and that answer is cached per instance.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionVariable;
import com.ericsson.ere.selectiontree.modifiers.mfo.MultiFieldOperationModel;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

import org.w3c.dom.Node;

/**
 * This profile allows a user to construct an expression composed of a
 * combination of fields from a data set using arithmetic and (if supported
 * via a feature) functions. The result is then set into a destination field.
 *
 * @see MultiFieldOperationProfileContract
 */
@Constrainable(contractClass = MultiFieldOperationProfileContract.class)
public class MultiFieldOperationProfile extends AbstractMultiFieldOperationProfile {

    private static final String MFO_FUNCTION_SUPPORT_FEATURE = "Function_Support";

    /**
     * Operands may come from any parameter type a destination may have, plus the repository's
     * input types; the list is only queried with contains, so any overlap between the two sources
     * has no effect.
     */
    private static final List<String> OPERAND_PARAM_TYPES;
    static {
        OPERAND_PARAM_TYPES = new ArrayList<String>(DEST_PARAM_TYPES);
        OPERAND_PARAM_TYPES.addAll(Arrays.asList(ClassRepository.INPUT_TYPES));
    }

    /**
     * Only arithmetic operators are offered to the expression builder.
     */
    private static final Operator[] NUMERIC_OPERATORS = { Operators.ADD, Operators.SUBTRACT,
            Operators.MULTIPLY, Operators.DIVIDE, Operators.INT_DIVIDE,
            Operators.MODULUS, Operators.POWER, };

    /**
     * Offered only when the function-support feature is enabled; otherwise EMPTY_FUNCTIONS is
     * used.
     */
    private static final Function[] DEFAULT_SUPPORTED_FUNCTIONS = { Functions.ROUND,
            Functions.TRUNCATE, Functions.BALANCEOF };

    private static final Function[] EMPTY_FUNCTIONS = new Function[0];

    /**
     * Built once from every DataType value that reports itself numeric; the list is unmodifiable,
     * so getNecessaryDataTypes copies it before adding entries.
     */
    private static final List<DataType> NUMERIC_DATA_TYPES;
    static {
        List<DataType> numTypes = new ArrayList<DataType>();
        for (DataType dt : DataType.values()) {
            if (dt.isNumeric()) {
                numTypes.add(dt);
            }
        }
        NUMERIC_DATA_TYPES = Collections.unmodifiableList(numTypes);
    }

    public static final String LBL_EXPRESSION = "Expression";

    public static final String LBL_DT_WARNING = "Warning";

    public static final String LBL_DT_ERROR = "Error";

    public static final String LBL_DEST_FIELD_INDEX = "Indexes";

    private static final String MSG_DT_WARNING = "The destination field may be too small to hold the expression result.";

    private static final String MSG_DT_INCOMPAT_ERROR = "The expression data type is not compatible with the destination field data type.";

    /**
     * One stateless filter instance is shared by every profile.
     */
    private static final FieldFilter DESTINATION_FIELD_FILTER = new DestinationFieldFilter();

    /**
     * The candidate list is handed to the constraint service, and the contract class also reads it
     * to declare its constraint targets.
     */
    protected List<String> getCandidateFeatures() {
        return Arrays.asList(MFO_FUNCTION_SUPPORT_FEATURE);
    }

    private static Variable createDataTypeErrorVariable() {
        return new NotAllowedVariable(LBL_DT_ERROR, MSG_DT_INCOMPAT_ERROR);
    }

    /**
     * The cast requires the InfoVariable editor to be a JComponent; it is given red text and a
     * 3-pixel empty border.
     */
    private static Variable createDataTypeWarningVariable() {
        Variable var = new InfoVariable(LBL_DT_WARNING, MSG_DT_WARNING);
        JComponent editor = (JComponent) var.getEditor();
        editor.setForeground(Color.red);
        editor.setBorder(BorderFactory.createEmptyBorder(3, 3, 3, 3));
        return var;
    }

    /**
     * Boxed so that null can mean "not yet asked"; isFunctionSupportEnabled fills it on first use.
     */
    private Boolean myIsFunctionSupportEnabled;

    /**
     * True when variables are built without a stored configuration, so a destination switch
     * replaces the model with one seeded from the new field; false when loading a configuration or
     * after the user has edited the expression, so the existing expression is kept.
     */
    private boolean myCreateNewModelForFieldSwitch;

    public MultiFieldOperationProfile() {
        super(LBL_DEST_FIELD_INDEX);
    }

    @Override
    public List<Variable> getVariables() {
        // Set before delegating so that any model built while the superclass creates the variables
        // sees a fresh-build state.
        myCreateNewModelForFieldSwitch = true;
        return super.getVariables();
    }

    @Override
    public List<Variable> getVariables(Node config) {
        // Variables restored from a configuration must keep the stored expression, so models are
        // not rebuilt from the destination field.
        myCreateNewModelForFieldSwitch = false;
        return super.getVariables(config);
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        boolean updated = super.parameterChanged(reference, value, vars);
        if ("Destination field".equals(reference)) {
            // The warning result is OR-ed in so that a change made only by the warning update
            // still reports the list as updated.
            updated |= updateDataTypeWarning(vars, null);
        } else if (LBL_EXPRESSION.equals(reference)) {
            // Once the user edits the expression, later destination switches keep it instead of
            // reseeding the model.
            myCreateNewModelForFieldSwitch = false;
            MultiFieldOperationModel model = (MultiFieldOperationModel) value.getValueObject();
            updateResultingExpression(vars, model == null ? null : model.getExpression());
            // The return value is not needed here because an expression edit always reports the
            // list as updated.
            updateDataTypeWarning(vars, null);
            updated = true;
        }
        return updated;
    }

    @Override
    protected List<Variable> createVariables(List<String> destinationFields,
            String selectedDestination, ValueFieldCompositeObject indexObject,
            Expression expression) {
        List<Variable> vars = super.createVariables(destinationFields, selectedDestination,
                indexObject, expression);
        // Without a resulting-expression variable the data-type check is skipped and the list is
        // returned unchanged.
        if (VarListUtil.getVariableForName(vars, "Resulting expression") == null) {
            return vars;
        }

        FieldDefinition field;
        if ((field = getField(selectedDestination)) != null) {
            // The field is passed in directly, so updateDataTypeWarning does not have to look the
            // destination up in the list.
            updateDataTypeWarning(vars, field);
        }
        return vars;
    }

    /**
     * Produces one of three states: the result fits, so both markers are removed; both types are
     * numeric but a larger type is needed, giving a warning; or otherwise an error. A marker is
     * inserted right after the Expression variable only if it is not already present, and the
     * opposite marker is removed first, so at most one of the two appears. Requires an Expression
     * variable in the list. Returns true only when the list was changed.
     */
    private boolean updateDataTypeWarning(List<Variable> vars, FieldDefinition field) {
        boolean updated = false;
        FieldDefinition fd = field;
        // With no field supplied, the destination is resolved by the name held in the "Destination
        // field" variable; an unresolved name leaves the list untouched.
        if (fd == null) {
            String destField = VarListUtil.getValueStringForName(vars, "Destination field");
            fd = getField(destField);
        }
        if (fd != null) {
            ExpressionVariable evar = (ExpressionVariable) VarListUtil.getVariableForName(vars,
                    LBL_EXPRESSION);
            DataType resultingDataType = evar.getExpressionDataType();
            DataType destDataType = fd.getTypedDataType();
            DataType needed = findNeededDataTypeForDestination(resultingDataType, destDataType);
            if (destDataType == needed) {
                updated |= VarListUtil.removeVariablesByLabel(vars, LBL_DT_WARNING, LBL_DT_ERROR);
            } else if (bothAreNumericTypes(destDataType, needed)) {
                if (VarListUtil.getVariableForName(vars, LBL_DT_WARNING) == null) {
                    VarListUtil.removeVariablesByLabel(vars, LBL_DT_ERROR);
                    VarListUtil.insertVariableAfterLabel(vars, LBL_EXPRESSION,
                            createDataTypeWarningVariable());
                    updated = true;
                }
            } else {
                if (VarListUtil.getVariableForName(vars, LBL_DT_ERROR) == null) {
                    VarListUtil.removeVariablesByLabel(vars, LBL_DT_WARNING);
                    VarListUtil.insertVariableAfterLabel(vars, LBL_EXPRESSION,
                            createDataTypeErrorVariable());
                    updated = true;
                }
            }
        }
        return updated;
    }

    /**
     * A null expression type yields the destination type, which the caller treats as a fit. For
     * two numeric types the larger enclosing type of the pair is returned, so the caller warns
     * whenever that differs from the destination type. For any other pairing the expression type
     * itself is returned, so any mismatch becomes an error.
     */
    private DataType findNeededDataTypeForDestination(DataType resultingDataType,
            DataType destDataType) {
        if (resultingDataType == null) {
            return destDataType;
        }
        if (bothAreNumericTypes(resultingDataType, destDataType)) {
            return DataType.getLargerEnclosingDataType(destDataType, resultingDataType);
        } else {
            return resultingDataType;
        }
    }

    private boolean bothAreNumericTypes(DataType dt1, DataType dt2) {
        return dt1.isNumeric() && dt2.isNumeric();
    }

    private MultiFieldOperationModel createModel(Expression expression, String field) {
        MultiFieldOperationModel model;
        // A fresh model is seeded from the destination field when there is no expression yet or
        // when a destination switch must discard the old one; this path requires a destination
        // field.
        if (expression == null || myCreateNewModelForFieldSwitch) {
            assert field != null;
            model = new MultiFieldOperationModel(createOperandForField(field));
        } else {
            model = new MultiFieldOperationModel(expression);
        }
        return model;
    }

    /**
     * Seeds an operand that reads the named field; the field must exist in the repository. A
     * complex-type field also gets a default index key object, while a simple field gets a null
     * index.
     */
    private Operand createOperandForField(String fieldName) {
        FieldDefinition field = myClassRepository.getFieldDefinitionByName(fieldName);
        ValueFieldCompositeObject obj = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Field, fieldName);
        ValueFieldCompositeObject index = null;
        if (field.isComplexType()) {
            index = FieldOrientedPluginUtil.createDefaultValueFieldCompositeObjectForFieldKey(field,
                    myClassRepository);
        }
        return new ValueFieldCompositeOperand(obj, index);
    }

    @Override
    protected FieldFilter getOrCreateDestinationFieldFilter() {
        return DESTINATION_FIELD_FILTER;
    }

    @Override
    protected List<? extends Variable> createExpressionVariables(Expression expression) {
        // Both the model and the builder are derived from the destination field that is current
        // when the variables are created.
        String destField = getCurrentDestinationField();
        MultiFieldOperationModel model = createModel(expression, destField);
        ExpressionVariable.ExpressionBuilder builder = createExpressionBuilderForField(destField);
        ExpressionVariable var = new ExpressionVariable(LBL_EXPRESSION, model, builder);
        return Arrays.asList(var);
    }

    protected ExpressionVariable.ExpressionBuilder createExpressionBuilderForField(String destField) {
        Function[] functions = getSupportedFunctions();
        List<DataType> dataTypes = getNecessaryDataTypes(destField, functions);

        return new MFOExpressionBuilder(
                dataTypes.toArray(new DataType[dataTypes.size()]), NUMERIC_OPERATORS, functions);
    }

    /**
     * Ordering: the destination field's type first, if it is not already numeric, then the numeric
     * types, then every function parameter type not yet listed. For example, a destination whose
     * type is outside the numeric list ends up at index 0, ahead of all numeric types. Each type
     * appears at most once.
     */
    private List<DataType> getNecessaryDataTypes(String destField, Function[] functions) {
        List<DataType> dataTypes = new ArrayList<DataType>(NUMERIC_DATA_TYPES);
        addFieldDataType(getField(destField), dataTypes);
        addFunctionParameterDataTypes(functions, dataTypes);
        return dataTypes;
    }

    private void addFunctionParameterDataTypes(Function[] functions, List<DataType> dataTypes) {
        for (Function func : functions) {
            for (FunctionParameterInfo param : func.getParameters()) {
                DataType dt = param.getType();
                if (!dataTypes.contains(dt)) {
                    dataTypes.add(dt);
                }
            }
        }
    }

    private void addFieldDataType(FieldDefinition fd, List<DataType> dataTypes) {
        if (fd != null) {
            DataType fieldType = fd.getTypedDataType();
            if (!dataTypes.contains(fieldType)) {
                dataTypes.add(0, fieldType);
            }
        }
    }

    /**
     * Returns the shared arrays, so callers must not modify them; subclasses may override to offer
     * a different set.
     */
    protected Function[] getSupportedFunctions() {
        return isFunctionSupportEnabled() ? DEFAULT_SUPPORTED_FUNCTIONS : EMPTY_FUNCTIONS;
    }

    private boolean isFunctionSupportEnabled() {
        // Evaluated only once per instance, so a constraint change after the first call is not
        // seen by this profile.
        if (myIsFunctionSupportEnabled == null) {
            myIsFunctionSupportEnabled = isFeatureEnabled(MFO_FUNCTION_SUPPORT_FEATURE);
        }
        return myIsFunctionSupportEnabled;
    }

    private boolean isFeatureEnabled(String feature) {
        // The constraint service filters the candidate list, and a feature counts as enabled only
        // when it survives that filtering.
        List<String> features = ConstraintService.constrainFeatures(this, myClassRepository,
                getCandidateFeatures());
        return features.contains(feature);
    }

    /**
     * Built fresh on each call because the accepted types depend on the destination's type and on
     * the enabled functions.
     */
    @Override
    protected FieldFilter getOrCreateOperandFieldFilter(String destination) {
        Function[] functions = getSupportedFunctions();
        List<DataType> dataTypes = getNecessaryDataTypes(destination, functions);
        return new OperandFieldFilter(dataTypes);
    }

    private static class DestinationFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            String pt = field.getParameterType();
            // A destination must have one of the destination parameter types and be numeric or an
            // amount.
            return DEST_PARAM_TYPES.contains(pt) && (dt.isNumeric() || dt == DataType.AMOUNT);
        }
    }

    private static class OperandFieldFilter implements FieldFilter {

        /**
         * Kept by reference, not copied.
         */
        private Collection<DataType> myTypes;

        OperandFieldFilter(Collection<DataType> types) {
            myTypes = types;
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            String pt = field.getParameterType();
            // An operand is accepted only when both its parameter type and its data type are
            // allowed.
            return OPERAND_PARAM_TYPES.contains(pt) && isSupportedDataType(dt);
        }

        private boolean isSupportedDataType(DataType dt) {
            return myTypes.contains(dt);
        }
    }

    @Override
    protected Expression getCurrentExpression(List<Variable> variables) {
        MultiFieldOperationModel model = (MultiFieldOperationModel) VarListUtil.getValueForName(
                variables, LBL_EXPRESSION);
        // Returns null when no Expression variable holds a model.
        return model == null ? null : model.getExpression();
    }

    @Override
    protected VariableFactory.IndexType getIndexTypeForField(FieldDefinition field, boolean ignored) {
        // Destination fields may use multiple indices; the boolean argument is ignored.
        return FieldOrientedPluginProfileUtil.getIndexTypeForFieldMultipleIndicies(field);
    }

    /**
     * An inner class, so the operand field list and the destination are read live from the profile
     * on each call, while operators, data types and functions are fixed when the builder is
     * created; Arrays.asList gives fixed-size views backed by the passed arrays.
     */
    private class MFOExpressionBuilder implements ExpressionVariable.ExpressionBuilder {

        private List<Operator> myOperators;

        private List<DataType> myDataTypes;

        private List<Function> myFunctions;

        MFOExpressionBuilder(DataType[] dataTypes, Operator[] operators, Function[] functions) {
            myDataTypes = Arrays.asList(dataTypes);
            myOperators = Arrays.asList(operators);
            myFunctions = Arrays.asList(functions);
        }

        @Override
        public List<String> getAllowedOperandFields() {
            // Recomputed on every call, so it follows destination changes made after the builder
            // was created.
            String selectedField = getCurrentDestinationField();
            return getConstrainedOperandFieldsForDestinationField(selectedField);
        }

        @Override
        public List<Operator> getAllowedOperators() {
            return myOperators;
        }

        @Override
        public List<DataType> getAllowedValueDataTypes() {
            return myDataTypes;
        }

        @Override
        public ClassRepository getClassRepository() {
            return MultiFieldOperationProfile.this.myClassRepository;
        }

        @Override
        public String getDestinationField() {
            return MultiFieldOperationProfile.this.getCurrentDestinationField();
        }

        @Override
        public List<Function> getAllowedFunctions() {
            return myFunctions;
        }

        @Override
        public AvailableFieldListBuilder getAllowedOperandFieldsListBuilder() {
            return MultiFieldOperationProfile.this.createOperandFieldListBuilder();
        }
    }

    @Override
    protected boolean needsExpressionRefreshForDestinationFieldChange(String oldField, String newField) {
        boolean need = super.needsExpressionRefreshForDestinationFieldChange(oldField, newField);
        if (!need) {
            FieldDefinition oldfd = getField(oldField);
            FieldDefinition newfd = getField(newField);
            need = fieldsHaveDifferentTypes(oldfd, newfd);
        }
        return need || myCreateNewModelForFieldSwitch;
    }

    /**
     * Both fields must resolve to definitions, since their types are read without a null check.
     */
    private boolean fieldsHaveDifferentTypes(FieldDefinition oldfd, FieldDefinition newfd) {
        DataType olddt = oldfd.getTypedDataType();
        DataType newdt = newfd.getTypedDataType();
        if (bothAreNumericTypes(olddt, newdt)) {
            return false;
        } else {
            return olddt != newdt;
        }
    }
}
