/*
 * Configures an operation that adds a number of days to a date, or subtracts them, and writes the
 * result into a date field. The first operand is a date, the operation is an Add/Subtract
 * drop-down, and the second operand is an integer day count. Both operands share one builder. A
 * flag picks the default value, the field subset (date-like or not) and the kind of editor.
 * setClassRepository sets the interoperability flag; each filter request builds a new filter that
 * copies the flag's value at that moment. The second operand is built as a DaysOperand, whose text
 * ends in "day", "days" or "day(s)".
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
import ericsson.vareditor.documents.AllIntegersDocument;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Constrainable(contractClass = DateOffsetProfileContract.class)
public class DateOffsetProfile extends AbstractBinaryDateOperationProfile {

    /**
     * Filled once in the static block below: destination parameter types plus repository input
     * types.
     */
    private static ArrayList<String> OPERAND_PARAM_TYPES;
    
    public static final String LBL_DATE = "Date";
    public static final String LBL_DATE_INDEX = "Date index";

    public static final String LBL_OPERATION = "Operation";
    public static final String LBL_DAYS = "Days";
    public static final String LBL_DAYS_INDEX = "Days index";

    /**
     * The choices of the operation drop-down, in display order.
     */
    private static final Operator[] OPERATORS = new Operator[] {
            Operators.ADD, Operators.SUBTRACT
    };

    private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
    /**
     * False until setClassRepository; filters created before then keep the false value.
     */
    private boolean mySupportDateTimeInteroperability;

    static {
        OPERAND_PARAM_TYPES = new ArrayList<String>(
                AbstractMultiFieldOperationProfile.DEST_PARAM_TYPES);
        OPERAND_PARAM_TYPES.addAll(Arrays.asList(ClassRepository.INPUT_TYPES));
    };

    public DateOffsetProfile() {
        super(LBL_DATE, LBL_DATE_INDEX, LBL_OPERATION, LBL_DAYS, LBL_DAYS_INDEX);
    }

    @Override
    protected List<Variable> createFirstOperandVariables(ValueFieldCompositeOperand operand) {
        return createOperandVariables(operand, LBL_DATE, LBL_DATE_INDEX, true);
    }

    private void checkFeaturesViaClassRepository(ClassRepository repository) {
        List<String> enabledFeatures = ConstraintService
                .constrainFeatures(this, repository, getSupportedFeatures());

        mySupportDateTimeInteroperability = enabledFeatures
                .contains(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    /**
     * Package-private so the contract class can add these names as feature constraint targets.
     */
    List<String> getSupportedFeatures() {
        return Arrays.asList(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
        // Superclass first, then the feature flag is recomputed from the same repository.
        super.setClassRepository(repository);
        checkFeaturesViaClassRepository(repository);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected Variable createOperationVariable(Operator oper) {
        // With a known operator the drop-down starts on it; with null it is built without a
        // selection.
        if (oper != null) {
            return new TypedDropDownVariable<Operator>(LBL_OPERATION, OPERATORS, oper,
                    new OperatorLabeler());
        }
        return new TypedDropDownVariable<Operator>(LBL_OPERATION, OPERATORS,
                new OperatorLabeler());
    }

    @Override
    protected List<Variable> createSecondOperandVariables(ValueFieldCompositeOperand operand) {
        return createOperandVariables(operand, LBL_DAYS, LBL_DAYS_INDEX, false);
    }

    /**
     * isDateOperand picks the default value, which fields are listed and which editor is used. A
     * missing date operand defaults to the default DATE instance, and a missing days operand
     * defaults to "0" as an INTEGER. An index variable is added only for an existing operand that
     * has an index and for which the helper returns a variable.
     */
    private List<Variable> createOperandVariables(ValueFieldCompositeOperand operand,
            String valueLabel, String indexLabel, boolean isDateOperand) {
        List<Variable> vars = new ArrayList<Variable>();
        Variable var;
        ValueFieldCompositeObject value;
        ValueFieldCompositeObject index = null;
        if (operand != null) {
            value = operand.getValue();
            index = operand.getIndex();
        }
        else {
            if (isDateOperand) {
                String dateValue = DataType.DATE.makeParseableString(
                        DataType.DATE.createDefaultInstance());
                value = ValueFieldCompositeObject.createForValue(dateValue,
                        DataType.DATE);
            }
            else {
                value = ValueFieldCompositeObject.createForValue("0",
                        DataType.INTEGER);
            }
        }
        Map<String, FieldDefinition> fields = getOperandFieldsAsMap(isDateOperand);
        // The date operand gets a DATE-typed variable; the days operand gets an integer-only
        // document and no data type.
        var = isDateOperand
                ? new ValueFieldVariable(valueLabel, value, fields, null,
                        DataType.DATE)
                : new ValueFieldVariable(valueLabel, value, fields,
                        new AllIntegersDocument(), null);
        vars.add(var);
        if (index != null) {
            String field = value.getFieldOrValueAsString();
            var = createIndexVariableForFieldIfNecessary(field, index, indexLabel,
                    false);
            if (var != null) {
                vars.add(var);
            }
        }
        return vars;
    }

    /**
     * Keeps a field when its being DATE or TIME matches isDateOperand. For the date operand a DATE
     * or TIME field is kept and an INTEGER field dropped; for the days operand the reverse holds.
     * Fields are keyed by canonical name, so a later duplicate name replaces an earlier one.
     */
    private Map<String, FieldDefinition> getOperandFieldsAsMap(boolean isDateOperand) {

        List<FieldDefinition> fieldList =
                getConstrainedOperandFieldDefinitionsForDestinationField(getCurrentDestinationField());

        Map<String, FieldDefinition> fieldMap = new HashMap<String, FieldDefinition>();

        for (FieldDefinition field : fieldList) {
            DataType type = field.getTypedDataType();
            if ((type == DataType.DATE || type == DataType.TIME) == isDateOperand) {
                fieldMap.put(field.getCanonicalName(), field);
            }
        }

        return fieldMap;
    }

    @Override
    protected ValueFieldCompositeOperand createOperandFromValueObjects(
            ValueFieldCompositeObject value, ValueFieldCompositeObject index,
            boolean isFirstOperand) {
        // The first operand uses the inherited construction; the second is wrapped as a
        // DaysOperand so its text carries the day unit, and its index is treated as a map key when
        // the value holds a map field.
        if (isFirstOperand) {
            return super.createOperandFromValueObjects(value, index, isFirstOperand);
        }
        boolean isMapKey = containsMapField(value);
        return new DaysOperand(value, index, isMapKey);
    }

    @Override
    protected FieldFilter getOrCreateDestinationFieldFilter() {
        // A new filter on each call, holding the flag's value at creation.
        return new DateTimeDestinationFieldFilter(mySupportDateTimeInteroperability);
    }

    @Override
    protected FieldFilter getOrCreateOperandFieldFilter(String destination) {
        return new OperandFieldFilter(mySupportDateTimeInteroperability);
    }

    private static class DateTimeDestinationFieldFilter extends DestinationFieldFilter {

        private boolean myDateTimeFeatureTurnedOn;

        public DateTimeDestinationFieldFilter(boolean dateTimeFeatureTurnedOn) {
            myDateTimeFeatureTurnedOn = dateTimeFeatureTurnedOn;
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType type = field.getTypedDataType();
            boolean allowed = super.isAllowed(field);
            if (myDateTimeFeatureTurnedOn) {
                // With the feature on, TIME destinations are allowed as well as DATE; otherwise
                // DATE only.
                allowed &= (type == DataType.DATE || type == DataType.TIME);
            }
            else {
                allowed &= (type == DataType.DATE);
            }
            // A field whose InputRestriction util class is "RelativeDate" is always rejected,
            // whatever its type.
            if ("RelativeDate".equals(field.getUtilClass("InputRestriction"))) {
                allowed = false;
            }
            return allowed;
        }
    }

    /**
     * One filter serves both operands, so it admits date-side types and numeric types alike; the
     * split per operand happens in getOperandFieldsAsMap.
     */
    private static class OperandFieldFilter extends ParameterTypeFieldFilter {

        private boolean myDateTimeFeatureTurnedOn;

        OperandFieldFilter(boolean dateTimeFeatureTurnedOn) {
            super(OPERAND_PARAM_TYPES);
            myDateTimeFeatureTurnedOn = dateTimeFeatureTurnedOn;
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            boolean allowed = super.isAllowed(field);
            if (myDateTimeFeatureTurnedOn) {
                allowed &= (dt == DataType.TIME || dt == DataType.DATE || dt.isNumeric());
            }
            else {
                allowed &= (dt == DataType.DATE || dt.isNumeric());
            }

            return allowed;
        }
    }

    /**
     * Shows the two offered operators as "Add" and "Subtract"; any other operator falls back to
     * its String.valueOf text.
     */
    private static class OperatorLabeler implements TypedDropDownVariable.ItemLabeler<Operator> {

        @Override
        public String getDisplayStringFor(Operator object, int index) {
            if (object.equals(Operators.ADD)) {
                return "Add";
            }
            else if (object.equals(Operators.SUBTRACT)) {
                return "Subtract";
            }
            // shouldn't happen
            return String.valueOf(object);
        }
    }

    private static class DaysOperand extends ValueFieldCompositeOperand {

        DaysOperand(ValueFieldCompositeObject value, ValueFieldCompositeObject index,
                boolean indexIsMapKey) {
            super(value, index, indexIsMapKey);
        }

        @Override
        public String toString() {
            String s = super.toString();
            Boolean single = null;
            ValueFieldCompositeObject value = getValue();
            // Only a literal value is inspected; a field reference leaves single null, giving
            // "day(s)".
            if (value.getMode() == ValueFieldCompositeObject.Mode.Value) {
                String valueString = value.getFieldOrValueAsString();
                try {
                    int days = Integer.parseInt(valueString);
                    // "1" or "-1" gives "day", "0" or "5" gives "days", and text that does not
                    // parse as an int leaves single null, giving "day(s)".
                    single = days == -1 || days == 1;
                }
                catch (NumberFormatException e) {
                    // do nothing, leave single null
                }
            }
            String daysString = single == null
                    ? "day(s)"
                    : single.booleanValue()
                            ? "day"
                            : "days";
            return s + " " + daysString;
        }
    }
}
