/*
 * Defines a selection-tree condition that compares a first field with either a second field or a
 * fixed value, using an operator. From a stored configuration it builds an ordered variable list:
 * Field 1 and its index, Operator, the "Compare to field" flag, then either Field 2 and its index
 * or Value. When an earlier entry changes, parameterChanged cuts the list back to that entry and
 * rebuilds the rest, and printParametersImpl writes the list back through
 * CompareFieldConfiguration. Candidate fields and operators come from the class repository,
 * narrowed by field filters and ConstraintService. Two feature flags widen those lists, but they
 * are refreshed only in setClassRepository, so any list built before that call uses their default
 * of false.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.gui.simulator.SimulationPanelHelper;
import com.ericsson.ere.gui.simulator.testgenerator.TestCaseGenerationConditionInterface;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.conditions.AbstractFieldOrientedConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.IntegerConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.LongConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.ShortConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.UIntegerConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.ULongConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.UShortConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.UnsignedInt16ConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.UnsignedInt32ConditionProfile;
import com.ericsson.ere.selectiontree.conditions.number.UnsignedInt8ConditionProfile;
import com.ericsson.ere.selectiontree.conditions.string.BcdStringConditionProfile;
import com.ericsson.ere.selectiontree.conditions.string.OctetStringConditionProfile;
import com.ericsson.ere.selectiontree.conditions.string.StringConditionProfile;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.CombinedFieldFilter;
import com.ericsson.ere.selectiontree.util.DateTimeInteroperabilityFieldFilter;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.NonComplexFieldFilter;
import com.ericsson.ere.selectiontree.util.OperatorUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.FieldDefinitionUtil;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.ere.gui.util.IndexVariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.StringUtil;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.variable.BoolVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Profile which compares the value of a first selected field, using the
 * selected operator, either with the value of a second field or with a
 * given value.
 */
@Constrainable(contractClass=CompareFieldProfileContract.class)
@LegacyAutoConditionMapProfile
public class CompareFieldProfile extends AbstractFieldOrientedConditionProfile
                                 implements TestCaseGenerationConditionInterface {

    /**
     * These labels are the names and keys by which VarListUtil finds variables in the list.
     * Renaming one changes lookups in variable building, parameterChanged, printParametersImpl,
     * the description code and the display-value code together.
     */
    private static final String LBL_USEFIELD = "Compare to field";
    private static final String LBL_FIELD1 = "Field 1";
    private static final String LBL_FIELD2 = "Field 2";
    private static final String LBL_INDEX_FOR_FIELD1 = "Index for field 1";
    private static final String LBL_INDEX_FOR_FIELD2 = "Index for field 2";
    private static final String LBL_VALUE = "Value";
    private static final String LBL_OPERATOR = "Operator";

    /**
     * Shown as the text of NotAllowedVariable entries. getDescription and getDisplayValues also
     * compare variable values against these strings to detect the "nothing available" state.
     */
    private static final String MSG_NO_FIELDS_EXIST = "No available fields found";
    private static final String MSG_NO_OPERATORS_EXIST = "No available operators found";

    /** Name of the feature by which optional extra functionality is guarded. */
    private static final String ARRAY_MAP_SUPPORT_FEATURE = "Array_Map_Support";
    /** Name of the feature by which optional extra functionality is guarded. */
    private static final String DATE_TIME_INTEROPERABILITY_FEATURE
        = "Date_Time_Interoperability_Support";

    /**
     * When set to true, complex (array and map) fields are offered as
     * operands as well; otherwise they are filtered out.
     */
    private boolean mySupportArrayMap = false;

    /**
     * When set to true, then the profile provide support for fields which
     * can be manipulated both as a Date as well as a Time field.
     */
    protected boolean mySupportDateTimeInteroperability = false;

    /**
     * Creates almost the same representation from token values of the
     * defined operands as the original, but it will replace the '_'
     * characters to spaces, and all characters to lowercase.
     *
     * @param operators Token values of the used operators
     * @return The more human readable version of the token values
     */
    private String[] operatortokensToDisplayableOperators(String[] operators) {
        // A null token array gives null rather than an empty array, so a caller with no operators
        // passes the absence straight through.
        if (operators == null) {
            return null;
        }
        String[] result = new String[operators.length];
        for (int i = 0; i < operators.length; i++) {
            // Example: the token "GREATER_THAN" becomes "greater than"; each character is treated
            // on its own, so a token without '_' is only lowercased.
            result[i] = operators[i].replace('_', ' ').toLowerCase();
        }
        return result;
    }

    /**
     * Creates a more readable version internal token value of an
     * operator, so replaces '_' characters by space and turns all
     * characters to lowercase.
     *
     * @param operator Token value of the operator to humanfriendly
     *                 token values
     * @return Humanfriendly version of the token value
     */
    private String operatortokenToDisplayableOperator(String operator) {
        if (operator == null) {
            return null;
        }

        // Wraps the single token in a one-element array so the plural conversion is reused;
        // "NOT_EQUAL" comes back as "not equal".
        String[] operatorArray = {operator};
        return operatortokensToDisplayableOperators(operatorArray)[0];
    }

    /**
     * Builds variables for a brand-new condition from an empty configuration. Passing true makes
     * the second operand default to the first field, so a fresh condition starts with "Compare to
     * field" set.
     */
    @Override
    public List<Variable> getVariables() {
        CompareFieldConfiguration conf = new CompareFieldConfiguration();
        return createVariables(conf, true);
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        // Reads the stored condition under the given node through a ParseContextAdapter, then
        // builds the same variable sequence as createVariables, but with builder-backed field
        // lists.
        CompareFieldConfiguration conf = new CompareFieldConfiguration(new ParseContextAdapter(
                null, iterator, null));
        List<Variable> varList = new ArrayList<Variable>();

        String selectedFirstOperandField = conf.getFirstOperandField();
        // This builder carries the profile's constraints and every filter from
        // getSupportedFilters. Its repository is also used below to resolve both stored field
        // names.
        AvailableFieldListBuilder firstBuilder = getFirstFieldListBuilder();
        FieldDefinition firstField = firstBuilder.getClassRepository().
                getFieldDefinitionByName(selectedFirstOperandField);
        // When the filters reject the stored field, for example a complex field while array/map
        // support is off, or a name the repository no longer resolves, an eager list is built. The
        // stored name is still passed as the selection.
        if (!firstBuilder.filtersAllow(firstField)) {
            List<FieldDefinition> list = firstBuilder.buildFieldDefinitionList();
            // With no candidate fields at all, only a NotAllowed Field 1 entry is returned, and
            // operator and second operand are left out entirely.
            if (list.isEmpty()) {
                varList.add(new NotAllowedVariable(LBL_FIELD1, MSG_NO_FIELDS_EXIST));
               return varList;
            } else {
                varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                        LBL_FIELD1, LBL_FIELD1, list, selectedFirstOperandField));
            }
        }
        else {
            // An accepted field gets a dropdown that holds the builder itself rather than a list
            // built here.
            varList.add(new LazyFieldDropDownVariable(LBL_FIELD1, firstBuilder,
                    selectedFirstOperandField));
        }
        // The index entry directly follows Field 1. That way, cutting the list after Field 1 in
        // parameterChanged also removes this index.
        addIndexVariable(LBL_INDEX_FOR_FIELD1, LBL_INDEX_FOR_FIELD1, selectedFirstOperandField,
                conf.getFirstOperandIndexConfiguration(), varList, createIndexVariableFactory());

        // Uses the stored operator, or the first permitted one when none is stored. The result is
        // null when no operator is available for the field.
        String selectedOperator = getSelectedOperator(selectedFirstOperandField,
                conf.getOperator());
        // A false result means a NotAllowed Operator entry was added, and the list ends there with
        // no flag, Field 2 or Value.
        if (createAndAddOperatorVariable(varList, selectedFirstOperandField, selectedOperator)) {

            String secondOperandFieldName = conf.getSecondOperandField();
            // The flag is not stored as such; it is true exactly when the configuration holds a
            // second field name.
            boolean useField = secondOperandFieldName != null;
            varList.add(new BoolVariable(LBL_USEFIELD, useField));

            if (useField) {
                // This builder is constrained by both the first field and the chosen operator, so
                // Field 2 candidates depend on the pair.
                AvailableFieldListBuilder secondBuilder =  createBuilderForSecondField(
                        selectedFirstOperandField, selectedOperator);
                FieldDefinition secondField = firstBuilder.getClassRepository()
                        .getFieldDefinitionByName(secondOperandFieldName);
                // Same fallback as for Field 1. A rejected stored second field triggers an eager
                // list, and an empty list ends the variables with a NotAllowed Field 2.
                if (!secondBuilder.filtersAllow(secondField)) {
                    List<FieldHierarchyNode> possibleSecondFieldList = secondBuilder.buildList();
                    if (possibleSecondFieldList.isEmpty()) {
                        varList.add(new NotAllowedVariable(LBL_FIELD2, MSG_NO_FIELDS_EXIST));
                        return varList;
                    } else {
                        varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                                LBL_FIELD2, LBL_FIELD2, possibleSecondFieldList,
                                secondOperandFieldName));
                    }
                }
                else {
                    LazyFieldDropDownVariable secondFieldVariable = new LazyFieldDropDownVariable(
                            LBL_FIELD2, secondBuilder, secondOperandFieldName);
                    varList.add(secondFieldVariable);
                }

                addIndexVariable(LBL_INDEX_FOR_FIELD2, LBL_INDEX_FOR_FIELD2, secondOperandFieldName,
                        conf.getSecondOperandIndexConfiguration(), varList,
                        createIndexVariableFactory());
            } else {
                // A value comparison gets an input variable shaped by the first field's type; any
                // failure becomes a NotAllowed Value entry.
                createAndAddValueVariable(varList, selectedFirstOperandField, selectedOperator, conf.getFieldValue());
            }
        }
        return varList;
    }

    /**
     * Builds the variable list eagerly from field lists. With useSameValueForBothFields set, the
     * configured second field is ignored and the first field's name is used, so the flag is true
     * whenever a first field exists.
     */
    private List<Variable> createVariables(CompareFieldConfiguration conf,
            boolean useSameValueForBothFields) {
        List<Variable> varList = new ArrayList<Variable>();
        String selectedFirstOperandField = getSelectedFirstOperandField(conf.getFirstOperandField());
        // Each stage runs only if the previous one added a real entry. A missing field or operator
        // therefore leaves a NotAllowed entry as the last variable.
        if (createAndAddFirstFieldVariable(varList, selectedFirstOperandField, conf
                .getFirstOperandIndexConfiguration())) {
            String selectedOperator = getSelectedOperator(selectedFirstOperandField, conf
                    .getOperator());
            if (createAndAddOperatorVariable(varList, selectedFirstOperandField, selectedOperator)) {
                // Example: a new condition whose first candidate is field "a" gets the flag true
                // and a Field 2 list preselecting "a". Whether "a" is in the second-field
                // candidates is left to the list variable.
                String secondOperandField = useSameValueForBothFields ? selectedFirstOperandField
                        : conf.getSecondOperandField();
                boolean useField = secondOperandField != null;
                varList.add(new BoolVariable(LBL_USEFIELD, useField));

                if (useField) {
                    createAndAddSecondFieldVariable(varList, selectedFirstOperandField, selectedOperator,
                            secondOperandField, conf.getSecondOperandIndexConfiguration());
                } else {
                    createAndAddValueVariable(varList, selectedFirstOperandField, selectedOperator,
                            conf.getFieldValue());
                }
            }
        }
        return varList;
    }

    /**
     * Keeps the configured field unless it is empty, in which case the first candidate is used.
     * Example: candidates [a, b] with "" configured gives "a". With no candidates, the result is
     * null even if a field is configured.
     */
    private String getSelectedFirstOperandField(String configuredField) {
        String field = null;
        List<String> allFields = FieldDefinitionHelper.extractFieldNameList(extractFieldsForFirstOperand());
        if (!allFields.isEmpty()) {
            field = configuredField;
            if (StringUtil.isEmptyString(field)) {
                field = allFields.get(0);
            }
        }
        return field;
    }

    private boolean createAndAddFirstFieldVariable(List<Variable> varList,
            String selectedField, Element firstOperandIndex) {
        boolean wasAdded = false;
        // A null field means no candidates existed. A NotAllowed entry stands in for the dropdown,
        // and false stops further building.
        if (selectedField == null) {
            varList.add(new NotAllowedVariable(LBL_FIELD1, MSG_NO_FIELDS_EXIST));
        } else {
            varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                    LBL_FIELD1, LBL_FIELD1, extractFieldsForFirstOperand(), selectedField));
            addIndexVariable(LBL_INDEX_FOR_FIELD1, LBL_INDEX_FOR_FIELD1, selectedField,
                    firstOperandIndex, varList, createIndexVariableFactory());
            wasAdded = true;
        }
        return wasAdded;
    }

    /**
     * Returns the configured operator unchanged, or the first permitted one when none is
     * configured. The configured operator is not checked against the permitted list. The result is
     * null when the field is null or the field has no permitted operators.
     */
    private String getSelectedOperator(String selectedFirstOperandField, String configuredOperator) {
        String operator = null;
        if (selectedFirstOperandField != null) {
            String[] operators = extractOperatorNames(selectedFirstOperandField);
            if (operators.length > 0) {
                operator = configuredOperator;
                if (operator == null) {
                    operator = operators[0];
                }
            }
        }
        return operator;
    }

    private boolean createAndAddOperatorVariable(List<Variable> varList,
            String selectedFirstOperandField, String selectedOperator) {
        boolean wasAdded = false;
        if (selectedOperator == null) {
            varList.add(new NotAllowedVariable(LBL_OPERATOR, MSG_NO_OPERATORS_EXIST));
        } else {
            String displayableOperator = operatortokenToDisplayableOperator(selectedOperator);
            String[] operators = extractOperatorNames(selectedFirstOperandField);
            String[] displayableOperators = operatortokensToDisplayableOperators(operators);
            // Display strings and raw tokens are passed as parallel arrays, and the selection is
            // given in display form. An operator list computed as null here is simply passed on.
            varList.add(new DropDownVariable(LBL_OPERATOR,
                    displayableOperators, operators, displayableOperator));
            wasAdded = true;
        }
        return wasAdded;
    }

    private void createAndAddSecondFieldVariable(List<Variable> varList,
            String selectedFirstOperandField, String selectedOperator,
            String selectedSecondOperandField, Element secondOperandIndex) {
        // Candidates depend on both the first field and the operator. An empty result becomes a
        // NotAllowed Field 2 with no index entry.
        List<FieldDefinition> possibleFields = extractFieldsForSecondOperand(
                selectedFirstOperandField, selectedOperator);
        if (possibleFields.isEmpty()) {
            varList.add(new NotAllowedVariable(LBL_FIELD2, MSG_NO_FIELDS_EXIST));
        } else {
            varList.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                    LBL_FIELD2, LBL_FIELD2, possibleFields, selectedSecondOperandField));
            addIndexVariable(LBL_INDEX_FOR_FIELD2, LBL_INDEX_FOR_FIELD2, selectedSecondOperandField, secondOperandIndex,
                    varList, createIndexVariableFactory());
        }
    }

    private void createAndAddValueVariable(List<Variable> varList,
            String selectedFirstOperandField, String selectedOperator, String selectedFieldValue) {
        // Any exception from building the input variable is turned into a NotAllowed Value entry
        // carrying the exception message. printParametersImpl therefore skips it when saving.
        try {
            varList.add(produceInputVariableForField(selectedFirstOperandField,
                    selectedFieldValue, selectedOperator));
        } catch (Exception e) {
            varList.add(new NotAllowedVariable(LBL_VALUE, e.getMessage()));
        }
    }

    private Variable produceInputVariableForField(String fieldName,
            String value, String operationName) throws Exception {
        FieldDefinition fieldDef = myClassRepository.getFieldDefinitionByName(fieldName);

        // When the repository does not resolve the field, a plain empty string input is used
        // instead of a typed one.
        if (fieldDef == null) {
            return new StringVariable(LBL_VALUE, "");
        }
        List<String> fieldNameList = new ArrayList<String>();
        String restriction = fieldDef.getUtilClass("InputRestriction");
        // Only for fields with a RelativeDate or RelativeTime input restriction are the
        // second-operand candidate names handed to createVariableForField; every other field gets
        // an empty list.
        if ("RelativeDate".equals(restriction) || "RelativeTime".equals(restriction)) {
            fieldNameList = FieldDefinitionHelper.extractFieldNameList(extractFieldsForSecondOperand(fieldName, operationName));
        }
        Variable retVar = createVariableForField(LBL_VALUE, null, fieldDef, value, fieldNameList);

        return retVar;
    }

    /**
     * Called when a variable's value changes. It reads the current state, removes everything after
     * the changed variable, and rebuilds the tail in the same order getVariables produces. It
     * returns true when the list was altered.
     */
    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        if (isParameterCandidateForChange(reference)) {
            String firstOperandFieldName = VarListUtil.getValueStringForName(vars, LBL_FIELD1);
            // Operator and flag are read only if their variables are present; otherwise they stay
            // null, which is how the later branches tell a cleared tail apart.
            String operator = (VarListUtil.getVariableForName(vars, LBL_OPERATOR) != null) ?
                    VarListUtil.getStringValueForName(vars, LBL_OPERATOR) : null;
            Boolean useField = (VarListUtil.getVariableForName(vars, LBL_USEFIELD) != null) ?
                    VarListUtil.getBooleanValueForName(vars, LBL_USEFIELD) : null;
            boolean hasChanged = false;

            // A new Field 1 discards all later entries. The index is re-added and the first
            // permitted operator is preselected. This dropdown is built from raw tokens alone,
            // without the lowercased display forms.
            if (LBL_FIELD1.equals(reference)) {
                removeVariablesAfter(value, vars);
                operator = null;
                hasChanged = true;
                addIndexVariable(LBL_INDEX_FOR_FIELD1, LBL_INDEX_FOR_FIELD1, firstOperandFieldName,
                        null, vars, createIndexVariableFactory());
                String[] operators = extractOperatorNames(firstOperandFieldName);
                // With no operators for the new field, the list ends with a NotAllowed Operator
                // entry.
                if (operators.length <= 0) {
                    vars.add(new NotAllowedVariable(LBL_OPERATOR, MSG_NO_OPERATORS_EXIST));
                    return true;
                } else {
                    operator = operators[0];
                    vars.add(new DropDownVariable(LBL_OPERATOR, operators[0], operators));
                }
            }

            // Runs when the operator changed, and also when the flag is missing because an earlier
            // branch removed it. A flag not previously shown defaults to true.
            if (LBL_OPERATOR.equals(reference) || VarListUtil.getVariableForName(vars, LBL_USEFIELD) == null) {
                if (!hasChanged) {
                    removeVariablesAfter(value, vars);
                    hasChanged = true;
                }
                if (useField == null) {
                    useField = true;
                }
                vars.add(new BoolVariable(LBL_USEFIELD, useField.booleanValue()));
            }

            // A new Field 2 removes its old index and adds one for the new field. Returning here
            // leaves the flag untouched.
            if (LBL_FIELD2.equals(reference)) {
                if (!hasChanged) {
                    removeVariablesAfter(value, vars);
                    hasChanged = true;
                }
                if (value != null) {
                    addIndexVariable(LBL_INDEX_FOR_FIELD2, LBL_INDEX_FOR_FIELD2, value.getValueString(),
                            null, vars, createIndexVariableFactory());
                }
                return hasChanged;
            }

            // && binds tighter than ||, so this runs when the flag itself changed, or when neither
            // Field 2 nor Value exists. That second case is exactly the state left after a Field 1
            // or operator change.
            if (LBL_USEFIELD.equals(reference) ||
                VarListUtil.getVariableForName(vars, LBL_FIELD2) == null &&
                VarListUtil.getVariableForName(vars, LBL_VALUE) == null) {

                if (!hasChanged) {
                    removeVariablesAfter(value, vars);
                    hasChanged = true;
                }

                // For a field comparison, the first candidate, by canonical name, is preselected
                // and its index entry added. Example: candidates [x, y] give Field 2 = x.
                if (useField) {
                    List<FieldDefinition> possibleFields
                        = extractFieldsForSecondOperand(firstOperandFieldName, operator);

                    if (possibleFields.isEmpty()) {
                        vars.add(new NotAllowedVariable(LBL_FIELD2, MSG_NO_FIELDS_EXIST));
                        return true;
                    }

                    String defaultFieldName = possibleFields.get(0).getCanonicalName();
                    vars.add(FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(
                            LBL_FIELD2, null, possibleFields, defaultFieldName));
                    addIndexVariable(LBL_INDEX_FOR_FIELD2, LBL_INDEX_FOR_FIELD2, defaultFieldName, null,
                            vars, createIndexVariableFactory());
                } else {
                    // For a value comparison, a fresh input with no value is created. An exception
                    // here becomes an InfoVariable carrying the message.
                    try {
                        vars.add(produceInputVariableForField(firstOperandFieldName, null, operator));
                    } catch (Exception e) {
                        vars.add(new InfoVariable(LBL_VALUE, e.getMessage()));
                    }
                }
            }
            return hasChanged;
        }
        return false;
    }

    private IndexVariableFactory createIndexVariableFactory() {
        // A new factory is built on every call, so it always reflects the current date/time
        // interoperability flag and repository.
        return IndexVariableFactory.buildFactory()
                .withDateTimeInteroperability(mySupportDateTimeInteroperability)
                .withFilterableFieldVariable(true)
                .withRepository(myClassRepository);
    }

    /**
     * Checks whether the variable value of the given label can
     * cause a change in other parts.
     *
     * @param parameterLabel Label of the variable the value of which may have changed
     * @return True when the other parts may need to be corrected
     */
    private boolean isParameterCandidateForChange(String parameterLabel) {
        // Index labels are accepted too. For them, the branches of parameterChanged run only when
        // the flag is missing, or when neither Field 2 nor Value exists; otherwise nothing is
        // altered and false is returned.
        return LBL_FIELD1.equals(parameterLabel) ||
                LBL_OPERATOR.equals(parameterLabel) ||
                LBL_USEFIELD.equals(parameterLabel) ||
                LBL_FIELD2.equals(parameterLabel) ||
                LBL_INDEX_FOR_FIELD1.equals(parameterLabel) ||
                LBL_INDEX_FOR_FIELD2.equals(parameterLabel);
    }

    /**
     * <p>Removes all variables from the list which follows the given
     * variable</p>
     *
     * <p>When the type of a field or an operator changed, variables for
     * the second values needs to be changed also. Befor creating new
     * ones the old ones should be removed. This method remove all
     * variable following the given one (which is from the end).</p>
     *
     * @param value the variable from the variable list following which element can be removed. Cannot be null
     * @param varList list of all variables. Must contain the variable given by value.
     */
    private static void removeVariablesAfter(Variable value, List<Variable> varList) {
        // Compares by identity, not equals, and trims from the end. Example: [F1, idx1, Op, Use,
        // F2] with value Op leaves [F1, idx1, Op]. Passing the last element removes nothing.
        while (varList.get(varList.size() - 1) != value) {
            varList.remove(varList.size() - 1);
        }
    }

    /**
     * Turns the current variables into a configuration and writes it as XML. NotAllowed entries
     * are skipped. The flag is never written, because getVariables(Node) infers it from the
     * presence of Field 2.
     */
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
                                    List<Variable> vars) {
        Variable firstOperandVariable = VarListUtil.getVariableForName(vars, LBL_FIELD1);
        Variable operationVariable = VarListUtil.getVariableForName(vars, LBL_OPERATOR);
        Variable secondOperandVariable = VarListUtil.getVariableForName(vars, LBL_FIELD2);
        Variable valueVariable = VarListUtil.getVariableForName(vars, LBL_VALUE);

        CompareFieldConfiguration conf = new CompareFieldConfiguration();

        if (isUsableVariable(firstOperandVariable)) {
            conf.setFirstOperandField(firstOperandVariable.getValueString());
            // Index variables are looked up by key, whereas the operands are looked up by name.
            Variable indexVariable1 = VarListUtil.getVariableForKey(vars, LBL_INDEX_FOR_FIELD1);
            conf.setFirstOperandIndex(FieldOrientedPluginProfileUtil
                    .createValueFieldCompositeObjectForVariable(indexVariable1));
        }
        if (isUsableVariable(operationVariable)) {
            conf.setOperator(operationVariable.getValueString());
        }
        // A usable Field 2 takes precedence: the Value is stored only when no usable Field 2
        // exists, so at most one second operand is saved.
        if (isUsableVariable(secondOperandVariable)) {
            conf.setSecondOperandField(secondOperandVariable.getValueString());
            Variable indexVariable2 = VarListUtil.getVariableForKey(vars, LBL_INDEX_FOR_FIELD2);
            conf.setSecondOperandIndex(FieldOrientedPluginProfileUtil
                    .createValueFieldCompositeObjectForVariable(indexVariable2));
        } else if (isUsableVariable(valueVariable)) {
            conf.setFieldValue(valueVariable.getValueString());
        }

        PluginConfigurationHelper.writeXML(conf, out, indentLevel, indentMarker);
    }

    /**
     * Checks whether a variable is given and it does not carry some
     * error message what does not makes it useable
     *
     * @param var Variable to check
     * @return True when the other parts of the given variable should be extracted
     */
    private boolean isUsableVariable(Variable var) {
        // Null means the variable is absent from the list. A NotAllowedVariable holds only an
        // explanatory message, not a selection.
        return var != null && !(var instanceof NotAllowedVariable);
    }

    ///////////////////////////////////////////////////////////////////////////
    //                  Methods for constraining                             //
    ///////////////////////////////////////////////////////////////////////////

    private List<FieldDefinition> extractFieldsForFirstOperand() {
        AvailableFieldListBuilder builder = getFirstFieldListBuilder();

        return builder.buildFieldDefinitionList();
    }

    private AvailableFieldListBuilder getFirstFieldListBuilder() {
        // Built with a null constraint context, because the first operand does not depend on any
        // other choice.
        AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(
                myClassRepository).withConstraints(this, null);

        // Subclasses can change the first-field filters by overriding getSupportedFilters.
        for (FieldFilter filter : getSupportedFilters()) {
            builder.withFilter(filter);
        }
        return builder;
    }

    /**
     * Collects the fields which can be used for the second operand based on
     * the selected first operand. The operation used also taken into
     * account.
     *
     * @param firstOperandFieldName Name of the field used for first operand
     * @param operationName Name of the operation
     * @return List of fields which are supported by the current plugin as second operand
     */
    private List<FieldDefinition> extractFieldsForSecondOperand(String firstOperandFieldName,
            String operationName) {
        // Three narrowing stages run in order. First come the repository fields compatible with
        // the first field. Next, getConstrainedFields applies the field and operation context.
        // Last comes the feature filter for array/map and date/time support.
        List<FieldDefinition> supportedFieldNamesList = getSupportedSecondOperandFieldList(
                myClassRepository, firstOperandFieldName);

        ConstraintContext context = new ConstraintContext.Builder().addContext(
                ConstraintContextItemType.FIELD, firstOperandFieldName).addContext(
                ConstraintContextItemType.OPERATION, operationName).build();
        List<FieldDefinition> constrainedFieldNameList =
                getConstrainedFields(supportedFieldNamesList,
                                     context);

        FieldFilter filter = createFieldFilterForFeatureContraining(firstOperandFieldName);
        List<FieldDefinition> featureConstrainedFieldList =
                FieldOrientedPluginProfileUtil.getSupportedFields(constrainedFieldNameList, filter);

        return featureConstrainedFieldList;
    }

    private FieldFilter createFieldFilterForFeatureContraining(String firstOperandFieldName) {
        ArrayList<FieldFilter> filters = new ArrayList<FieldFilter>();
        // Each disabled feature adds one filter. With both features enabled, the combined filter
        // receives an empty array.
        if (! mySupportArrayMap) {
            filters.add(new NonComplexFieldFilter());
        }
        if (! mySupportDateTimeInteroperability) {
            // The first field's definition is resolved here, so the filter is tied to the current
            // first operand; an unresolved name gives null.
            filters.add(new DateTimeInteroperabilityFieldFilter(
                    myClassRepository.getFieldDefinitionByName(firstOperandFieldName)));
        }
        return new CombinedFieldFilter(filters.toArray(new FieldFilter[filters.size()]));
    }

    /**
     * Extract dedicated operation names based on the first operand.
     *
     * @param firstOperandFieldName Name of the field used for first operand
     * @return Array of operator names which can be used for this situation
     */
    private String[] extractOperatorNames(String firstOperandFieldName) {
        // Operators permitted for the field's type are then narrowed by ConstraintService, using a
        // context that carries only the field and no operation.
        List<String> supportedOperationNameList = getSupportedOperationList(
                myClassRepository, firstOperandFieldName);

        ConstraintContext context = new ConstraintContext.Builder().addContext(
                ConstraintContextItemType.FIELD, firstOperandFieldName).build();
        List<String> constrainedOperationNameList = ConstraintService.constrainItems(this,
                context, ConstraintTargetType.OPERATION, myClassRepository, supportedOperationNameList);

        return constrainedOperationNameList.toArray(new String[constrainedOperationNameList.size()]);
    }

    /**
     * Return the list of fields of the repository which are field oriented
     * and are not sets, so can be used as first operand.
     *
     * @return List of those fields which can be used in this plugin
     */
    protected List<FieldDefinition> getSupportedFirstOperandFieldList(ClassRepository repository) {
        // Builds an unconstrained list restricted only by FirstFieldFilter, without the feature
        // filter or ConstraintService.
        return AvailableFieldListBuilder.createAvailableFieldListBuilder(repository)
                .withFilter(new FirstFieldFilter()).buildFieldDefinitionList();
    }

    protected List<FieldFilter> getSupportedFilters() {
        List<FieldFilter> filters = new ArrayList<FieldFilter>();
        // FeatureFieldFilter is added before FirstFieldFilter; both must accept a field for it to
        // be offered as first operand.
        filters.add(new FeatureFieldFilter());
        filters.add(new FirstFieldFilter());
        return filters;
    }

    /**
     * Retrieve a list of names of the operations usable for the given
     * first operand, or of all operations when the field is unknown.
     *
     * @return List of usable operations
     */
    protected List<String> getSupportedOperationList(ClassRepository repository,
            String firstOperandFieldName) {
        // A null or unknown field name falls back to every operator CompareField defines for the
        // repository.
        if (firstOperandFieldName == null ||
                repository.getFieldDefinitionByName(firstOperandFieldName) == null) {
            String[] allOperatorsArray = CompareField.getAllOperatorsArray(repository);
            return Arrays.asList(allOperatorsArray);
        } else {
            String[] supportedOperationArray =
                    CompareField.getOperatorArrayForDataForField(firstOperandFieldName, repository);
            return Arrays.asList(supportedOperationArray);
        }
    }

    protected List<FieldDefinition> getSupportedSecondOperandFieldList(ClassRepository repository,
            String firstOperandFieldName) {
        // Known field: its visible related fields, kept only if SecondFieldFilter accepts them. A
        // null name returns every visible field, unfiltered.
        if (firstOperandFieldName != null) {
            return FieldOrientedPluginProfileUtil.getSupportedFields(
                    ClassRepositoryHelper.extractVisibleFieldsForField(firstOperandFieldName,
                            repository), new SecondFieldFilter(firstOperandFieldName, repository));
        }
        return ClassRepositoryHelper.extractVisibleFields(repository);
    }

    private class FeatureFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            // With array/map support on, every field passes; otherwise complex fields are
            // rejected.
            return mySupportArrayMap ?
                    true : !field.isComplexType();
        }
    }

    private class ContextFieldFilter implements FieldFilter {
        private FieldDefinition myFirstField;

        public ContextFieldFilter(String firstField) {
            myFirstField = myClassRepository.getFieldDefinitionByName(firstField);
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            // Passes when either field is not a context field, or when both share at least one
            // context name. Example: first contexts {A, B} and candidate {B} pass, while candidate
            // {C} is rejected.
            return !field.isContextField()
                    || !myFirstField.isContextField()
                    || !Collections.disjoint(field.getContextNames(), myFirstField.getContextNames());
        }

    }

    private static class FirstFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            // Only field-oriented fields that are not sets can be used as an operand.
            return field.isFieldOriented() && !field.isSet();
        }
    }

    private static class SecondFieldFilter implements FieldFilter {
        private final FieldDefinition myFirstField;

        private SecondFieldFilter(String firstFieldName, ClassRepository repository) {
            myFirstField = repository.getFieldDefinitionByName(firstFieldName);
        }

        @Override
        public boolean isAllowed(FieldDefinition field) {
            return field.isFieldOriented()
                    && !field.isSet()
                    && fieldsAreCompatible(myFirstField, field);
        }

        private boolean fieldsAreCompatible(FieldDefinition field1, FieldDefinition field2) {
            // With no first field resolved, any candidate counts as compatible. Otherwise the two
            // must share value class and data type, or both be DATE/TIME.
            return field1 == null
                    || FieldDefinitionUtil.areFieldsUsingSameValueClassAndDataType(field1, field2)
                    || fieldsAreComparableDueToDateTimeInterop(field1, field2);
        }

        private boolean fieldsAreComparableDueToDateTimeInterop(FieldDefinition field1,
                                                                FieldDefinition field2) {
            DataType type1 = field1.getTypedDataType();
            DataType type2 = field2.getTypedDataType();
            // DATE paired with TIME passes here whatever the interoperability flag. Whether such a
            // pair survives with the flag off is left to DateTimeInteroperabilityFieldFilter.
            return (type1 == DataType.TIME || type1 == DataType.DATE)
                    && (type2 == DataType.TIME || type2 == DataType.DATE);
        }
    }

    /**
     * Used by getVariables(Node). It starts from the whole repository with constraints for field
     * and operation. It adds the feature, compatibility, visibility and shared-context filters, so
     * it narrows more than extractFieldsForSecondOperand does.
     */
    private AvailableFieldListBuilder createBuilderForSecondField(String firstField, String operationName) {
        AvailableFieldListBuilder builder =
                AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository);

        ConstraintContext context = new ConstraintContext.Builder().addContext(
                ConstraintContextItemType.FIELD, firstField).addContext(
                ConstraintContextItemType.OPERATION, operationName).build();
        builder.withConstraints(this, context);

        builder.withFilter(createFieldFilterForFeatureContraining(firstField));
        builder.withFilter(new SecondFieldFilter(firstField, myClassRepository));
        builder.withFilter(new ClassRepositoryHelper.VisibleFieldFilter(myClassRepository));
        builder.withFilter(new ContextFieldFilter(firstField));

        return builder;
    }

    /*
        implementation TestCaseGenerationConditionInterface
     */

    @Override
    public void setTestFieldDefinition(FieldDefinition fieldDefinition) {
    }

    /**
     * Produces test inputs only for a stored field comparison: an info line plus an input for
     * Field 2. For a value comparison it returns null.
     */
    @Override
    public List<Variable> getTestVariables(Node variableValueIterator, Node testSettingsIterator) {
        Element field2Element = XMLUtil.getFirstElementNamed("Field2", (Element) variableValueIterator);
        List<Variable> testCaseVariables = new ArrayList<Variable>(2);

        if (field2Element != null) {
            String field2String = XMLUtil.getFirstTextContent(field2Element);
            FieldDefinition field2 = myClassRepository.getFieldDefinitionByName(field2String);
            testCaseVariables.add(
                    new InfoVariable("Information", " Field2 must be set with a default value"));

            // The input is typed after Field 2's definition. If test settings exist, the saved
            // Settings text is preloaded into it.
            Variable var = SimulationPanelHelper.produceVariable(myClassRepository, field2);
            if (testSettingsIterator != null) {
                String otherFieldValue = XMLUtil.getFirstTextContent(
                        XMLUtil.getNamedElement("Settings", testSettingsIterator.getChildNodes()));
                var.setValue(otherFieldValue);
            }
            testCaseVariables.add(var);
            return testCaseVariables;
        }
        return null;
    }

    @Override
    public boolean testParameterChanged(String reference, Variable value, List<Variable> vars) {
        return false;
    }

    /**
     * Expects exactly the two-entry list from getTestVariables. The second entry's value is
     * wrapped in Settings; any other size prints nothing.
     */
    @Override
    public void printTestVariables(PrintWriter out, List<Variable> vars) {
        if (vars.size() == 2) {
            String settingsValue = vars.get(1).getValueString();
            out.print("<TestSettings><Settings>"
                    + (settingsValue != null ? XMLUtil.escape(settingsValue) : null)
                    + "</Settings>"
                    + "</TestSettings>");
        }
    }

    /**
     * Maps field names to String[] test values. For a field comparison, the Settings value is
     * assigned to Field 2. The same value then also drives Field 1, so both sides get one value.
     * Example: Settings "5" gives Field2 → ["5"], and Field 1 is handled from "5" too.
     */
    @Override
    public Map<String, Object> getTestSimulationFieldValues(Node variableValueIterator, Node testSettingsIterator)
            throws Exception {
        Element field1Element = XMLUtil
                .getFirstElementNamed("Field1", (Element) variableValueIterator);
        Element operatorElement = XMLUtil
                .getFirstElementNamed("Operator", (Element) variableValueIterator);
        Element field2Element = XMLUtil
                .getFirstElementNamed("Field2", (Element) variableValueIterator);
        Element fieldValueElement = XMLUtil
                .getFirstElementNamed("FieldValue", (Element) variableValueIterator);
        Element testValueElement = XMLUtil
                .getFirstElementNamed("Settings", (Element) testSettingsIterator);
        HashMap<String, Object> fieldInformation = new HashMap<String, Object>();
        String fieldValueString = null;

        // Without both an operator and a Field 1 element, the result is an empty map.
        if (operatorElement != null && field1Element != null) {
            String operatorString = XMLUtil.getFirstTextContent(operatorElement);
            String field1String = XMLUtil.getFirstTextContent(field1Element);

            FieldDefinition field1Def = myClassRepository.getFieldDefinitionByName(field1String);

            // The Settings value is used only when the condition compares to a field. Otherwise
            // the stored FieldValue supplies the value, and if neither exists Field 1 gets
            // nothing.
            if (field2Element != null && testValueElement != null) {
                String field2String = XMLUtil.getFirstTextContent(field2Element);

                fieldValueString = XMLUtil.getFirstTextContent(testValueElement);
                fieldInformation.put(field2String, new String[]{fieldValueString});
            } else if (fieldValueElement != null) {
                fieldValueString = XMLUtil.getFirstTextContent(fieldValueElement);
            }

            if (fieldValueString != null) {
                switch (field1Def.getTypedDataType()) {
                    case DATE:
                    case TIME:
                        // DATE and TIME values are passed through as given; every other type is
                        // handed to a type-specific profile.
                        fieldInformation.put(field1String, new String[]{fieldValueString});
                        break;
                    default:
                        // The delegate receives Field 1's definition and a synthetic condition
                        // built by createValueXML. It then returns its own field values, which are
                        // merged in. Types without a profile contribute nothing.
                        TestCaseGenerationConditionInterface conditionProfile
                            = createProfile(field1Def.getTypedDataType());
                        if (conditionProfile != null) {
                            conditionProfile.setTestFieldDefinition(field1Def);
                            fieldInformation.putAll(conditionProfile.getTestSimulationFieldValues(
                                    createValueXML(field1Def.getTypedDataType(), fieldValueString,
                                            operatorString), null));
                        }
                }
            }
        }
        return fieldInformation;
    }

    private Element createValueXML(DataType dataType, String fieldValueString,
                                   String operatorString) {
        try {
            // Builds a minimal Condition document in the element layout the matching delegate
            // profile reads. The value is XML-escaped. Unsupported types, or any parse failure,
            // return null.
            switch (dataType) {
                case BOOLEAN:
                    return XMLUtil.documentFromString("<Condition><CompFieldValue>"
                            + XMLUtil.escape(fieldValueString) + "</CompFieldValue></Condition>")
                            .getDocumentElement();
                case STRING:
                case BCDSTRING:
                case OCTETSTRING:
                    return XMLUtil.documentFromString("<Condition><"
                            + "Text" + ">" + XMLUtil.escape(fieldValueString) + "</"
                            + "Text" + "><" + "Comparation" + ">" + operatorString
                            + "</" + "Comparation" + "></Condition>").getDocumentElement();
                case LONG:
                case UNSIGNEDLONG:
                case INTEGER:
                case UNSIGNEDINT:
                case SHORT:
                case UNSIGNEDSHORT:
                    // Each number type maps to one of two layouts: the signed and plain unsigned
                    // types use IntValue, while the fixed-width unsigned types below use
                    // LongValue.
                    return XMLUtil.documentFromString("<Condition><IntValue>"
                            + XMLUtil.escape(fieldValueString) + "</IntValue><Operator>" + operatorString
                            + "</Operator></Condition>").getDocumentElement();
                case UNSIGNEDINT32:
                case UNSIGNEDINT16:
                case UNSIGNEDINT8:
                    return XMLUtil.documentFromString("<Condition><LongValue>"
                            + XMLUtil.escape(fieldValueString) + "</LongValue><Operator>" + operatorString
                            + "</Operator></Condition>").getDocumentElement();
                default:
                    return null;
            }
        } catch (Exception e) {
            return null;
        }
    }

    private TestCaseGenerationConditionInterface createProfile(DataType dataType) {
        // Covers the same thirteen data types as createValueXML, so every type that gets a value
        // document also gets a profile. Any other type returns null.
        switch (dataType) {
            case BOOLEAN:
                return new BooleanFieldConditionProfile();
            case STRING:
                return new StringConditionProfile();
            case BCDSTRING:
                return new BcdStringConditionProfile();
            case OCTETSTRING:
                return new OctetStringConditionProfile();
            case LONG:
                return new LongConditionProfile();
            case UNSIGNEDLONG:
                return new ULongConditionProfile();
            case INTEGER:
                return new IntegerConditionProfile();
            case UNSIGNEDINT:
                return new UIntegerConditionProfile();
            case SHORT:
                return new ShortConditionProfile();
            case UNSIGNEDSHORT:
                return new UShortConditionProfile();
            case UNSIGNEDINT32:
                return new UnsignedInt32ConditionProfile();
            case UNSIGNEDINT16:
                return new UnsignedInt16ConditionProfile();
            case UNSIGNEDINT8:
                return new UnsignedInt8ConditionProfile();
            default:
                return null;
        }
    }

    /*
        End of implementation TestCaseGenerationConditionInterface
     */

    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        String desc = getDescription(variables);

        // The tooltip combines the description below with the profile name and the comment taken
        // from the variables.
        return GuiUtil.descriptionToTooltip(desc, getName(),
                getComment(variables));
    }

    @Override
    public String getDescription(List<Variable> variables) {
        // Builds "<base description> (<field 1 with index> <operator> <second operand>)". Example:
        // "... (a greater than b)". It stops early with a message when no field or operator is
        // available.
        StringBuilder builder = new StringBuilder();

        builder.append(super.getDescription(variables));
        builder.append(" (");

        String fieldName1 = VarListUtil.getValueStringForName(variables, LBL_FIELD1);

        // A value equal to MSG_NO_FIELDS_EXIST is treated the same as a missing Field 1.
        if (fieldName1 == null || fieldName1.equals(MSG_NO_FIELDS_EXIST)) {
            return builder.append(MSG_NO_FIELDS_EXIST).append(")").toString();
        } else {
            FieldDefinition field1 = myClassRepository.getFieldDefinitionByName(fieldName1);

            // A name the repository cannot resolve is shown raw, without index formatting.
            if (field1 == null) {
                return builder.append(fieldName1).append(")").toString();
            }

            String fieldDisplay1 = createFieldDisplayString(field1, variables, LBL_INDEX_FOR_FIELD1);
            builder.append(fieldDisplay1).append(" ");

            String operator = VarListUtil.getValueStringForName(variables, LBL_OPERATOR);

            if (operator == null || operator.equals(MSG_NO_OPERATORS_EXIST)) {
                return builder.append(MSG_NO_OPERATORS_EXIST).append(")").toString();
            } else {
                // The stored token is shown in display form, so "LESS_THAN" appears as "less
                // than".
                String displayableOperator = operatortokenToDisplayableOperator(operator);
                Boolean compareToField = VarListUtil.getBooleanValueForName(variables, LBL_USEFIELD);

                builder.append(displayableOperator).append(" ");
                builder.append(getSecondValue(compareToField, variables, field1, true).get("Value"));
                return builder.append(")").toString();
            }
        }
    }

    /**
     * Returns a two-entry map. "Label" names the display key (Field 2 or Value), and "Value" holds
     * its text. getDisplayValues uses the label directly as its map key.
     */
    private Map<String, String> getSecondValue(
            boolean isFieldComparison, List<Variable> variables, FieldDefinition referenceField,
            boolean isDescriptive) {
        Map<String, String> map = new HashMap<String, String>();
        String valueString;

        if (isFieldComparison) {
            String fieldName2 = VarListUtil.getValueStringForName(variables, LBL_FIELD2);
            // In descriptive mode, a real Field 2 is formatted with its index. In non-descriptive
            // mode, or when Field 2 carries the no-fields message, the raw name is used.
            if (isDescriptive && !fieldName2.equals(MSG_NO_FIELDS_EXIST)) {
                FieldDefinition field2 = myClassRepository.getFieldDefinitionByName(fieldName2);
                valueString = createFieldDisplayString(field2, variables, LBL_INDEX_FOR_FIELD2);
            } else {
                valueString = fieldName2;
            }
            map.put("Label", LBL_FIELD2);
        } else {
            Variable valueVar = VarListUtil.getVariableForName(variables, LBL_VALUE);
            // A literal value is described relative to the first field's definition, which decides
            // how the stored value is rendered.
            valueString = FieldOrientedPluginProfileUtil.describeValueForField(valueVar,
                                                                               myClassRepository,
                                                                               referenceField,
                                                                               isDescriptive);
            map.put("Label", LBL_VALUE);
        }
        map.put("Value", valueString);
        return map;
    }

    private String createFieldDisplayString(FieldDefinition field, List<Variable> variables,
                                            String indexVariableKey) {
        Variable indexVar = VarListUtil.getVariableForKey(variables, indexVariableKey);
        // Builds the index or key object from the index variable looked up by key. Formatting then
        // adds it to the field name if present.
        ValueFieldCompositeObject indexObject = FieldOrientedPluginProfileUtil
            .createValueFieldCompositeObjectForVariable(indexVar);
        String valueString = FieldOrientedPluginProfileUtil
            .formatFieldNameStringWithIndexOrKeyIfPresent(field, indexObject, myClassRepository);

        return valueString;
    }

    @Override
    public void setClassRepository(ClassRepository repository) {
        // The feature flags depend on the repository, so they are recomputed each time a
        // repository is set, after the base class has stored it.
        super.setClassRepository(repository);
        checkFeaturesViaClassRepository(repository);
    }

    private void checkFeaturesViaClassRepository(ClassRepository repository) {
        // Asks ConstraintService which of the supported features are enabled for this profile and
        // repository; each flag is true only if its feature name is returned.
        List<String> enabledFeatures
            = ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());
        mySupportArrayMap
             = enabledFeatures.contains(ARRAY_MAP_SUPPORT_FEATURE);
        mySupportDateTimeInteroperability
            = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    static List<String> getSupportedFeatures() {
        return Arrays.asList(ARRAY_MAP_SUPPORT_FEATURE, DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
        // Fills the caller's map when one is given, otherwise a new one. Keys are the same labels
        // the variables use.
        Map<String, Object> displayValuesMap = prev != null ? prev : new HashMap<String, Object>();
        Element root = (Element) data;
        Element field1Element = XMLUtil.getFirstElementNamed("Field1", root);
        String field1 = XMLUtil.getFirstTextContent(field1Element);

        FieldDefinition fd = myClassRepository.getFieldDefinitionByName(field1);
        displayValuesMap.put(LBL_FIELD1, field1);
        Element indexElement = XMLUtil.getFirstElementNamed("Index", field1Element);

        if (indexElement != null) {
            displayValuesMap.put(LBL_INDEX_FOR_FIELD1, indexElement.getTextContent());
        }

        // Operator and second operand are filled in only when Field 1 resolves in the repository;
        // otherwise only Field 1 and its index appear.
        if (fd != null) {
            Element operatorElement = XMLUtil.getFirstElementNamed("Operator", root);
            String operator;

            if (operatorElement != null) {
                // The stored token is converted by OperatorUtil. A condition with no Operator
                // element displays the no-operators message instead.
                operator = OperatorUtil.tokenToOperator(operatorElement.getTextContent());
            } else {
                operator = MSG_NO_OPERATORS_EXIST;
            }
            displayValuesMap.put(LBL_OPERATOR, operator);

            Element field2Element = XMLUtil.getFirstElementNamed("Field2", root);

            // A stored Field 2 marks a field comparison, as in getVariables(Node). Otherwise the
            // FieldValue text is described according to Field 1's type.
            if (field2Element != null) {
                displayValuesMap.put(LBL_USEFIELD, "true");

                String field2 = XMLUtil.getFirstTextContent(field2Element);

                displayValuesMap.put(LBL_FIELD2, field2);
                Element index2Element = XMLUtil.getFirstElementNamed("Index", field2Element);

                if (index2Element != null) {
                    displayValuesMap.put(LBL_INDEX_FOR_FIELD2, index2Element.getTextContent());
                }
            } else {
                Element valueElement = XMLUtil.getFirstElementNamed("FieldValue", root);
                String displayString = FieldOrientedPluginUtil.describeFieldValue(fd,
                        valueElement.getTextContent());
                displayValuesMap.put(LBL_VALUE, displayString);
            }
        }
        return displayValuesMap;
    }

    @Override
    public Map<String, Object> getDisplayValues(List<Variable> variables, Map<String, Object> prev) {
        // Starts from the base class's values, then adds only the second operand under either the
        // Field 2 or the Value label.
        Map<String, Object> displayValuesMap = super.getDisplayValues(variables, prev);
        String field1 = VarListUtil.getValueStringForName(variables, LBL_FIELD1);
        String useField = VarListUtil.getValueStringForName(variables, LBL_USEFIELD);
        // Boolean.valueOf gives false for null or any text other than "true", so a missing flag is
        // treated as a value comparison.
        boolean shouldUseField = Boolean.valueOf(useField);

        if (!field1.equals(MSG_NO_FIELDS_EXIST)) {
            Map<String, String> secondValues = getSecondValue(shouldUseField, variables,
                    myClassRepository.getFieldDefinitionByName(field1), false);
            displayValuesMap.put(secondValues.get("Label"), secondValues.get("Value"));
        }
        return displayValuesMap;
    }

    @Override
    public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
        // A set is used so that a tree-defined field referenced by several variables is reported
        // once.
        Set<String> usedTDFs = new HashSet<String>();

        usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForKey(profileState, LBL_FIELD1), myClassRepository,
                true));

        usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForKey(profileState, LBL_INDEX_FOR_FIELD1), myClassRepository,
                true));

        usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForKey(profileState, LBL_FIELD2), myClassRepository, true));

        usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForKey(profileState, LBL_INDEX_FOR_FIELD2), myClassRepository,
                true));

        // The Value variable is checked with false as the last argument, unlike the field and
        // index variables above, which pass true.
        usedTDFs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(
                VarListUtil.getVariableForKey(profileState, LBL_VALUE), myClassRepository,
                false));

        return usedTDFs.toArray(new String[usedTDFs.size()]);
    }

}
