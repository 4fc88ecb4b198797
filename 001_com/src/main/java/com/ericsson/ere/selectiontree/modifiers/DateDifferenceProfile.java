/*
 * Configures a binary date operation that subtracts one date from another and writes the number
 * into a numeric field. Subtraction is the only operator, so no operation variable is offered and
 * every operator string maps to subtract. Both operand slots go through one helper. It builds a
 * value variable, plus an index variable when needed, and lists operand fields constrained against
 * the current destination. Setting the class repository runs the feature check, which decides
 * whether TIME fields pass the operand filter. That check must run before the filter is used for
 * TIME fields to be offered.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@Constrainable(contractClass=DateDifferenceProfileContract.class)
public class DateDifferenceProfile extends AbstractBinaryDateOperationProfile {

    /**
     * Parameter types an operand field may have: the inherited destination types plus the
     * repository input types added in the static block. One list serves all instances.
     */
    private static ArrayList<String> OPERAND_PARAM_TYPES = new ArrayList<String>(
            DateDifferenceProfile.DEST_PARAM_TYPES);
    static {
        OPERAND_PARAM_TYPES.addAll(Arrays.asList(ClassRepository.INPUT_TYPES));
    }

    public static final String LBL_FIRST_DATE = "Date";
    public static final String LBL_FIRST_DATE_INDEX = "Date index";

    public static final String LBL_OPERATION = "Operation";
    public static final String LBL_SECOND_DATE = "Date to subtract";
    public static final String LBL_SECOND_DATE_INDEX = "Date to subtract index";

    /**
     * A non-static inner class, so it reads the feature flag on every call and follows later
     * changes without being rebuilt.
     */
    private FieldFilter myOperandFieldFilter = new OperandFieldFilter();
    private FieldFilter myDestinationFieldFilter = new NumericDestinationFieldFilter();

    private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
    /**
     * False until setClassRepository runs the feature check; while false, only DATE operand fields
     * are allowed.
     */
    private boolean mySupportDateTimeInteroperability;

    public DateDifferenceProfile() {
        super(LBL_FIRST_DATE, LBL_FIRST_DATE_INDEX, LBL_OPERATION,
                LBL_SECOND_DATE, LBL_SECOND_DATE_INDEX);
    }

    @Override
    protected List<Variable> createFirstOperandVariables(ValueFieldCompositeOperand operand) {
        return createOperandVariables(operand, LBL_FIRST_DATE, LBL_FIRST_DATE_INDEX);
    }

    @Override
    protected List<Variable> createSecondOperandVariables(ValueFieldCompositeOperand operand) {
        return createOperandVariables(operand, LBL_SECOND_DATE, LBL_SECOND_DATE_INDEX);
    }

    /**
     * Returns one or two variables. With no operand, the value defaults to the default DATE
     * instance as a parseable string, and the index stays null, so only the value variable is
     * returned. With an operand, an index variable is added only when the operand has an index and
     * the helper returns one.
     */
    private List<Variable> createOperandVariables(ValueFieldCompositeOperand operand,
            String valueLabel, String indexLabel) {
        List<Variable> vars = new ArrayList<Variable>();
        Variable var;
        ValueFieldCompositeObject value;
        ValueFieldCompositeObject index = null;
        if (operand != null) {
            value = operand.getValue();
            index = operand.getIndex();
        }
        else {
            String dateValue = DataType.DATE.makeParseableString(
                    DataType.DATE.createDefaultInstance());
            value = ValueFieldCompositeObject.createForValue(dateValue,
                    DataType.DATE);
        }
        Map<String, FieldDefinition> fields = getOperandFieldsAsMap();
        var = new ValueFieldVariable(valueLabel, value, fields, null, DataType.DATE);
        vars.add(var);
        // The index variable is tied to the field name, or the literal text, held in the value.
        if (index != null) {
            String field = value.getFieldOrValueAsString();
            var = createIndexVariableForFieldIfNecessary(field, index, indexLabel, false);
            if (var != null) {
                vars.add(var);
            }
        }
        return vars;
    }

    /**
     * Operand fields constrained for the current destination field, keyed by name by the helper.
     */
    private Map<String, FieldDefinition> getOperandFieldsAsMap() {
        List<FieldDefinition> fieldList =
                getConstrainedOperandFieldDefinitionsForDestinationField(getCurrentDestinationField());

        return FieldDefinitionHelper.createNameToFieldMap(fieldList);
    }

    /**
     * Returns no variable because subtraction is fixed; the assertion only runs when assertions
     * are enabled.
     */
    @Override
    protected Variable createOperationVariable(Operator oper) {
        assert (oper == null || oper.equals(Operators.SUBTRACT));
        return null;
    }

    @Override
    protected FieldFilter getOrCreateDestinationFieldFilter() {
        return myDestinationFieldFilter;
    }

    @Override
    protected FieldFilter getOrCreateOperandFieldFilter(String destination) {
        return myOperandFieldFilter;
    }

    /**
     * Ignores the stored text, so reading back any operator string yields subtraction.
     */
    @Override
    protected Operator operatorFromString(String operatorString) {
    	return Operators.SUBTRACT;
	}

    /**
     * The constraint service returns the subset of supported features that are enabled; the flag
     * is true only if that subset contains the interoperability feature name.
     */
    private void checkFeaturesViaClassRepository(ClassRepository repository) {
        List<String> enabledFeatures = ConstraintService
                .constrainFeatures(this, repository, getSupportedFeatures());

        mySupportDateTimeInteroperability = enabledFeatures
                .contains(DATE_TIME_INTEROPERABILITY_FEATURE);

    }

    /**
     * Package-private so the contract class can list these names as feature constraint targets.
     */
    List<String> getSupportedFeatures() {
        return Arrays.asList(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
        // The superclass is given the repository first, then the feature flag is recomputed from
        // that same repository.
        super.setClassRepository(repository);
        checkFeaturesViaClassRepository(repository);
    }

    private class OperandFieldFilter extends ParameterTypeFieldFilter {

        OperandFieldFilter() {
            super(OPERAND_PARAM_TYPES);
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType type = field.getTypedDataType();
            // Field must pass the parameter-type check and be DATE, or TIME when the
            // interoperability feature is on.
            return super.isAllowed(field) && (type == DataType.DATE ||
                    (mySupportDateTimeInteroperability && type == DataType.TIME));
        }
    }

    private static class NumericDestinationFieldFilter extends DestinationFieldFilter {

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            // A date difference is a number, so only numeric destination fields pass.
            return super.isAllowed(field) && dt.isNumeric();
        }
    }

}
