/*
 * Lets the user configure several named expression entries that share one destination field, and
 * writes them back out as plugin configuration XML. A single CollectionOfMultiFieldsModel holds
 * the destination field, the entries and the currently selected entry. The editor variables are
 * built around that model, and printParametersImpl serialises the model's state. parameterChanged
 * routes each edit by variable label to a model update, then rebuilds the expression-related
 * variables so they follow the current entry. Expression variables get their operators, functions
 * and allowed data types from per-entry EntryExpressionBuilder instances, whose operand lists are
 * filtered by parameter type, data type, visibility and profile constraints.
 */
package com.ericsson.em.emm.ere.rma.custom;

import com.ericsson.em.emm.ere.modifiers.custom.CollectionOfMultiFieldsConfiguration;
import com.ericsson.em.emm.ere.modifiers.custom.model.EntryModel;
import com.ericsson.em.emm.ere.rma.ExtendedStringVariable;
import com.ericsson.em.emm.ere.rma.custom.mfo.ExpressionToDomModelConverter;
import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModel;
import com.ericsson.em.emm.ere.rma.custom.model.CollectionOfMultiFieldsModelEntry;
import com.ericsson.em.emm.ere.rma.custom.view.CollectionOfMultiFieldEntriesVariable;
import com.ericsson.em.emm.ere.rma.custom.view.CollectionOfMultiFieldEntryNameVariable;
import com.ericsson.em.emm.ere.rma.custom.view.CollectionOfMultiFieldsEntryVariable;
import com.ericsson.em.emm.ere.rma.custom.view.CollectionOfMultiFieldsResultExpressionVariable;
import com.ericsson.em.emm.ere.rma.utils.CollectionOfMultiFieldsUtils;
import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.Function;
import com.ericsson.ere.expression.FunctionParameterInfo;
import com.ericsson.ere.expression.Functions;
import com.ericsson.ere.expression.Operator;
import com.ericsson.ere.expression.Operators;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.AbstractFieldOrientedModifierProfile;
import com.ericsson.ere.selectiontree.modifiers.MultiFieldOperationProfile;
import com.ericsson.ere.selectiontree.modifiers.MultiFieldOperationProfileContract;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionVariable;
import com.ericsson.ere.selectiontree.modifiers.mfo.ExpressionXMLReader;
import com.ericsson.ere.selectiontree.modifiers.mfo.FieldUseEvaluator;
import com.ericsson.ere.selectiontree.modifiers.mfo.MultiFieldOperationModel;
import com.ericsson.ere.selectiontree.modifiers.mfo.ProfileExpressionXMLReader;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.vareditor.variable.LazyFieldDropDownVariable;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.w3c.dom.Node;

/**
 * <p>
 * The profile that allows user to define multiple MFO instances.
 */
@Constrainable(contractClass=MultiFieldOperationProfileContract.class)
public class CollectionOfMultiFieldsProfile extends MultiFieldOperationProfile {

    /**
     * Feature key passed to ConstraintService; when it comes back enabled, the expression editor
     * also offers the functions in DEFAULT_SUPPORTED_FUNCTIONS.
     */
    private static final String MFO_FUNCTION_SUPPORT_FEATURE = "Function_Support";
    private static final String LBL_DEST_FIELD = "Destination field";
    private static final String LBL_ENTRY_CONTROLS = "Entry Controls";
    private static final String LBL_ENTRIES = "Entries";
    private static final String LBL_ENTRY_NAME = "Entry Name";
    private static final String LBL_ENTRY_EXPRESSION = "Expression";
    private static final String LBL_ENTRY_RESULTING_EXPRESSION = "Resulting expression";
    private static final String LBL_INFO = "Info";
    private static final String MSG_NO_DEST_FIELDS = "No destination fields found";
    /**
     * Upper bounds, in characters, on the shown resulting expression and on the profile
     * description; longer text is cut so that the result, including a trailing "...", is exactly
     * this long.
     */
    private static final int MAX_RESULTING_EXPRESSION_LENGTH = 500;
    private static final int MAX_DESCRIPTION_LENGTH = 300;
    /**
     * Parameter types a destination field may have: the repository's output types plus INTERNAL.
     * Filled once in the static block below.
     */
    private static final List<String> DEST_PARAM_TYPES;

    /**
     * Parameter types an operand field may have: every destination type plus the repository's
     * input types.
     */
    private static final List<String> OPERAND_PARAM_TYPES;
    /**
     * Every DataType constant whose isNumeric() is true; used as the starting set of data types an
     * expression may use.
     */
    private static final List<DataType> NUMERIC_DATA_TYPES;
    /**
     * Offered only when the function-support feature is enabled; otherwise the supported-function
     * list is empty.
     */
    private static final Function[] DEFAULT_SUPPORTED_FUNCTIONS = {Functions.ROUND, Functions.TRUNCATE, Functions.BALANCEOF};
    /**
     * Operators offered for every entry expression, whatever its destination field.
     */
    private static final Operator[] NUMERIC_OPERATORS = {Operators.ADD, Operators.SUBTRACT, Operators.MULTIPLY, Operators.DIVIDE, Operators.INT_DIVIDE, Operators.MODULUS, Operators.POWER};
    /**
     * Shared stateless-by-use converter handed to the configuration writer in printParametersImpl.
     */
    private static final ExpressionToDomModelConverter EXPRESSION_TO_DOM_MODEL_CONVERTER = new ExpressionToDomModelConverter();

    /**
     * Lazily cached feature check: null means not yet asked, so ConstraintService is queried at
     * most once per profile instance.
     */
    private Boolean isFunctionSupportEnabled;

    static {
        // Copied into an ArrayList because the list returned by Arrays.asList cannot grow and
        // INTERNAL must be appended.
        DEST_PARAM_TYPES = new ArrayList<>(Arrays.asList(ClassRepository.OUTPUT_TYPES));
        DEST_PARAM_TYPES.add("INTERNAL");

        // Built from DEST_PARAM_TYPES after INTERNAL was added, so operands may also use INTERNAL
        // fields.
        OPERAND_PARAM_TYPES = new ArrayList<>(DEST_PARAM_TYPES);
        OPERAND_PARAM_TYPES.addAll(Arrays.asList(ClassRepository.INPUT_TYPES));

        NUMERIC_DATA_TYPES = EnumSet.allOf(DataType.class).stream().filter(DataType::isNumeric).collect(Collectors.toList());
    }

    /**
     * Single source of truth shared by this profile and every view variable it creates; the
     * variables receive this same model reference.
     */
    private final CollectionOfMultiFieldsModel model = new CollectionOfMultiFieldsModel();

    @Override
    public List<Variable> getVariables() {
        // No configuration means defaults: the first available destination field, and a fresh
        // entry if the model has none.
        return createVariables(null);
    }

    @Override
    public List<Variable> getVariables(Node config) {
        // Parses the stored XML into a configuration, whose destination field and entries seed the
        // model before the variables are built.
        ExpressionXMLReader reader = new ProfileExpressionXMLReader(myClassRepository);
        CollectionOfMultiFieldsConfiguration configuration = CollectionOfMultiFieldsConfiguration.createReader(myClassRepository, config, reader);
        return createVariables(configuration);
    }

    @Override
    public String getDescription(List<Variable> variables) {
        // Assumes the destination-field variable is in the list; a missing one would make the next
        // line fail.
        Variable destField = VarListUtil.getVariableForName(variables, LBL_DEST_FIELD);
        String fieldName = destField.getValueString();

        // When no destination field was available, the description is the variable's value string,
        // which carries the no-fields message instead of the model description.
        if (destField instanceof NotAllowedVariable) {
            return fieldName;
        }

        String descriptionString = model.getModelDescription();
        // Example: a 350-character description keeps its first 297 characters and gains "...",
        // giving 300 characters.
        if (descriptionString.length() > MAX_DESCRIPTION_LENGTH) {
            descriptionString = descriptionString.substring(0, MAX_DESCRIPTION_LENGTH - 3) + "...";
        }

        return descriptionString;
    }

    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
        ExpressionXMLReader reader = new ProfileExpressionXMLReader(myClassRepository);
        CollectionOfMultiFieldsConfiguration config = CollectionOfMultiFieldsConfiguration.createReader(myClassRepository, data, reader);
        Map<String, Object> displayValues = new HashMap<>();

        // Only the destination field is exposed as a display value; the entries are not included.
        displayValues.put(LBL_DEST_FIELD, config.getDestinationField());

        return displayValues;
    }

    @Override
    public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
        Collection<String> coll = getUsedTDFs(profileState);

        // Returns a fresh empty array when nothing is in use, otherwise the collected field names
        // in the order the set yields them.
        if (coll.isEmpty()) {
            return new String[0];
        }

        return coll.toArray(new String[coll.size()]);
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {
        // Output is built from the model's destination field and entries, not from the variables
        // argument, so the model must already reflect the user's edits.
        List<EntryModel> entryModels = model.getEntries().stream().map(entry -> new EntryModel(entry.getName(), entry.getExpressionHolder().getExpression())).collect(Collectors.toList());
        CollectionOfMultiFieldsConfiguration config = CollectionOfMultiFieldsConfiguration.createWriter(model.getCurrentDestinationField(), entryModels, EXPRESSION_TO_DOM_MODEL_CONVERTER);
        PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {
        // Dispatch is by variable label; the destination field change needs no refresh of other
        // variables and always reports a change.
        if (LBL_DEST_FIELD.equals(value.getLabel())) {
            return changeDestinationField(value);
        } else if (LBL_ENTRY_CONTROLS.equals(value.getLabel()) && value instanceof CollectionOfMultiFieldsEntryVariable) {
            // Adding or removing an entry changes which entry is current, so the expression and
            // resulting-expression variables are rebuilt against it.
            if (changeEntries(value)) {
                refreshVariables(LBL_ENTRY_EXPRESSION, createExpressionVariable(), vars);
                refreshVariables(LBL_ENTRY_RESULTING_EXPRESSION, createResultingExpressionVariable(), vars);
                return true;
            }
        } else if (LBL_ENTRIES.equals(value.getLabel()) && value instanceof CollectionOfMultiFieldEntriesVariable) {
            // Rebuilds only when a different entry was selected; reselecting the current one
            // returns false.
            if (changeEntry(value)) {
                refreshVariables(LBL_ENTRY_EXPRESSION, createExpressionVariable(), vars);
                refreshVariables(LBL_ENTRY_RESULTING_EXPRESSION, createResultingExpressionVariable(), vars);
                return true;
            }
        } else if (LBL_ENTRY_NAME.equals(value.getLabel())) {
            // A rename also rebuilds the two expression variables so they are recreated from the
            // renamed current entry.
            if (changeEntryName(value)) {
                refreshVariables(LBL_ENTRY_EXPRESSION, createExpressionVariable(), vars);
                refreshVariables(LBL_ENTRY_RESULTING_EXPRESSION, createResultingExpressionVariable(), vars);
                return true;
            }
        } else if (LBL_ENTRY_EXPRESSION.equals(value.getLabel()) && isExpressionChanged(vars)) {
            refreshVariables(LBL_ENTRY_RESULTING_EXPRESSION, createResultingExpressionVariable(), vars);
            return true;
        }

        return false;
    }

    /**
     * Order matters: the entries variable guarantees a current entry exists before the
     * resulting-expression and expression variables read model.getCurrentEntry().
     */
    private List<Variable> createVariables(CollectionOfMultiFieldsConfiguration configuration) {
        List<Variable> vars = new ArrayList<>();
        // Created first so the model's current destination field is set from the configuration or
        // the first candidate before the entries are built.
        vars.add(createDestinationFieldVariable(configuration));
        vars.add(createEntryControlsVariable());
        vars.add(createListOfEntriesVariable(configuration));
        vars.add(createEntryNameVariable());
        vars.add(createResultingExpressionVariable());
        vars.add(createExpressionVariable());
        // Non-editable info text variable; nothing in this class reads it back.
        vars.add(new ExtendedStringVariable(LBL_INFO, false));

        return vars;
    }

    /**
     * Applies both filters twice: once to check that any candidate exists and pick a default, and
     * again in the lazy drop-down builder.
     */
    private Variable createDestinationFieldVariable(CollectionOfMultiFieldsConfiguration configuration) {
        DestinationFieldFilter destinationFieldFilter = new DestinationFieldFilter();
        NoSetFieldFilter noSetFieldFilter = new NoSetFieldFilter();

        List<String> destinationFields = CollectionOfMultiFieldsUtils.getDestinationFields(myClassRepository, this, destinationFieldFilter, noSetFieldFilter);
        // With no candidate the model's destination field is left unchanged and the user just sees
        // the message.
        if (destinationFields.isEmpty()) {
            return new NotAllowedVariable(LBL_DEST_FIELD, MSG_NO_DEST_FIELDS);
        }

        String destinationField;
        // With a stored configuration its destination field wins, even if it is not the first
        // candidate; otherwise the first candidate is the default.
        if (configuration == null) {
            destinationField = destinationFields.get(0);
        } else {
            destinationField = configuration.getDestinationField();
        }
        model.setCurrentDestinationField(destinationField);

        // The drop-down list is computed lazily by the builder with this profile's constraints and
        // no extra constraint context.
        AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
                .withFilter(destinationFieldFilter)
                .withFilter(noSetFieldFilter)
                .withConstraints(this, null);
        return new LazyFieldDropDownVariable(LBL_DEST_FIELD, builder, model.getCurrentDestinationField());
    }

    private Variable createEntryControlsVariable() {
        return new CollectionOfMultiFieldsEntryVariable(LBL_ENTRY_CONTROLS, model);
    }

    /**
     * Ensures the model has at least one entry and makes the first entry name current, so later
     * calls to getCurrentEntry have something to return.
     */
    private Variable createListOfEntriesVariable() {
        // A new configuration, or one with no entries, gets a freshly created entry here.
        if (model.isEntitiesEmpty()) {
            model.createEntry(myClassRepository, this);
        }

        List<String> entries = model.getEntryNames();
        model.setCurrentEntryName(entries.get(0));

        return new CollectionOfMultiFieldEntriesVariable(LBL_ENTRIES, model);
    }

    /**
     * Loads entries from the configuration when there is one, then applies the same
     * at-least-one-entry and select-first rules.
     */
    private Variable createListOfEntriesVariable(CollectionOfMultiFieldsConfiguration configuration) {
        if (configuration != null) {
            model.initializeEntries(myClassRepository, this, configuration);
        }
        return createListOfEntriesVariable();
    }

    private Variable createEntryNameVariable() {
        return new CollectionOfMultiFieldEntryNameVariable(LBL_ENTRY_NAME, model);
    }

    /**
     * Builds the expression editor for the current entry, using that entry's own destination field
     * to decide allowed data types and operand fields.
     */
    private Variable createExpressionVariable() {
        CollectionOfMultiFieldsModelEntry entry = model.getCurrentEntry();

        String expressionDestinationField = entry.getExpressionDestinationField();
        Function[] functions = getSupportedFunctions();
        // Destination field type and function parameter types are merged with the numeric types so
        // they can appear as operand and value types.
        List<DataType> dataTypes = getNecessaryDataTypes(expressionDestinationField, functions);
        ExpressionVariable.ExpressionBuilder builder = new EntryExpressionBuilder(expressionDestinationField, this, myClassRepository, dataTypes, Arrays.asList(NUMERIC_OPERATORS), Arrays.asList(functions));

        return new ExpressionVariable(LBL_ENTRY_EXPRESSION, entry.getExpressionHolder(), builder);
    }

    @Override
    protected Variable createResultingExpressionVariable() {
        // The full expression text is kept as the initial expression so isExpressionChanged can
        // later compare it; only the displayed copy is shortened.
        String initialExpression = model.getCurrentEntry().getExpressionString();

        String formattedExpression = formatExpression(initialExpression);

        return new CollectionOfMultiFieldsResultExpressionVariable(LBL_ENTRY_RESULTING_EXPRESSION, formattedExpression, initialExpression, model);
    }

    private String formatExpression(String initialExpression) {
        // Example: a 520-character expression keeps 497 characters plus "...", which is 500 in
        // all.
        if (initialExpression.length() > MAX_RESULTING_EXPRESSION_LENGTH) {
            initialExpression = initialExpression.substring(0, MAX_RESULTING_EXPRESSION_LENGTH - 3) + "...";
        }
        return initialExpression;
    }

    private boolean changeDestinationField(Variable destinationFieldVar) {
        model.setCurrentDestinationField(destinationFieldVar.getValueString());
        return true;
    }

    /**
     * The entry-controls variable reports one action per change; adding creates a new entry,
     * removing deletes the current one.
     */
    private boolean changeEntries(Variable entryControlsVariable) {
        CollectionOfMultiFieldsEntryVariable variable = (CollectionOfMultiFieldsEntryVariable) entryControlsVariable;
        String action = variable.getAction();

        if ("entryAdded".equals(action)) {
            model.createEntry(myClassRepository, this);
            return true;
        }
        if ("entryRemoved".equals(action)) {
            model.deleteCurrentEntry();
            return true;
        }
        // Any other action string is rejected with an exception instead of being ignored.
        throw new IllegalArgumentException("Unknown action from Entry Controls panel");
    }

    /**
     * Switches the current entry to the one picked in the entries list.
     */
    private boolean changeEntry(Variable entryVar) {
        CollectionOfMultiFieldEntriesVariable variable = (CollectionOfMultiFieldEntriesVariable) entryVar;
        String selectedEntry = variable.getSelectedEntry();
        String currentEntryName = model.getCurrentEntryName();

        // Assumes the model always has a current entry name; the null-safe side is the selected
        // value, which may be null and then counts as a change.
        if (!currentEntryName.equals(selectedEntry)) {
            model.setCurrentEntryName(selectedEntry);
            return true;
        }
        return false;
    }

    /**
     * Renames the current entry to the value typed in the entry-name variable.
     */
    private boolean changeEntryName(Variable entryNameVar) {
        CollectionOfMultiFieldEntryNameVariable variable = (CollectionOfMultiFieldEntryNameVariable) entryNameVar;
        String entryName = variable.getEntryName();
        String currentEntryName = model.getCurrentEntryName();

        // An unchanged name returns false so no variables are rebuilt.
        if (!currentEntryName.equals(entryName)) {
            model.updateEntryName(entryName);
            return true;
        }
        return false;
    }

    /**
     * Detects an expression edit by comparing the model's current expression text with the initial
     * text stored in the resulting-expression variable.
     */
    private boolean isExpressionChanged(List<Variable> vars) {
        String initialExpression = model.getCurrentEntry().getExpressionString();

        Variable variable = VarListUtil.getVariableForName(vars, LBL_ENTRY_RESULTING_EXPRESSION);
        CollectionOfMultiFieldsResultExpressionVariable expressionResultVar = (CollectionOfMultiFieldsResultExpressionVariable) variable;
        // The cast assumes the variable under that label is a
        // CollectionOfMultiFieldsResultExpressionVariable, which createResultingExpressionVariable
        // always produces.
        String oldExpression = expressionResultVar.getInitialExpression();

        return !initialExpression.equals(oldExpression);
    }

    /**
     * Replaces the variable with the given label in place, keeping its position in the list; when
     * the label is not found the new variable is appended.
     */
    private void refreshVariables(String label, Variable newVariable, List<Variable> existingVariables) {
        Variable tobeRefreshed = VarListUtil.getVariableForName(existingVariables, label);
        if (tobeRefreshed != null) {
            // Removing and inserting at the same index preserves the editor's variable order.
            int index = existingVariables.indexOf(tobeRefreshed);
            existingVariables.remove(index);
            existingVariables.add(index, newVariable);
        } else {
            existingVariables.add(newVariable);
        }
    }

    /**
     * Merges fields used by the destination-field variable with those used by the current
     * expression; the set drops duplicates when a field appears in both.
     */
    @Override
    protected Collection<String> getUsedTDFs(List<Variable> vars) {
        Set<String> tdfs = new HashSet<>();
        // The final argument is passed as true to the shared helper, which inspects the
        // destination-field variable for fields it uses.
        tdfs.addAll(FieldOrientedPluginProfileUtil.extractReservedTreeDefinedFieldFromVariable(VarListUtil.getVariableForName(vars, LBL_DEST_FIELD), myClassRepository, true));
        tdfs.addAll(findUsedTDFs(vars));
        return tdfs;
    }

    /**
     * Collects the fields referenced by the current entry's expression whose definitions have
     * parameter type INTERNAL.
     */
    @Override
    protected List<String> findUsedTDFs(List<Variable> vars) {
        List<String> result = new ArrayList<>();
        // May be null when the list has no expression variable value; it is still passed to
        // FieldUseEvaluator.
        Expression expression = getCurrentExpression(vars);
        List<String> expressionFields = FieldUseEvaluator.getUsedFields(expression);

        for (String s : expressionFields) {
            if (isTreeDefinedField(s)) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Unknown field names are not counted, because a missing definition returns false.
     */
    private boolean isTreeDefinedField(String field) {
        FieldDefinition fd = myClassRepository.getFieldDefinitionByName(field);
        return fd != null && "INTERNAL".equals(fd.getParameterType());
    }

    /**
     * Functions depend on the feature flag: the three defaults when enabled, an empty array
     * otherwise.
     */
    @Override
    protected Function[] getSupportedFunctions() {
        return isFunctionSupportEnabled() ? DEFAULT_SUPPORTED_FUNCTIONS : new Function[0];
    }

    /**
     * Starts from a copy of the numeric types, so the shared static list is never modified.
     */
    private List<DataType> getNecessaryDataTypes(String destField, Function[] functions) {
        List<DataType> dataTypes = new ArrayList<>(NUMERIC_DATA_TYPES);
        FieldDefinition fieldDefinition = myClassRepository.getFieldDefinitionByName(destField);
        // Example: if the destination field has a non-numeric type T, the list becomes T followed
        // by the numeric types and any extra function parameter types.
        addFieldDataType(fieldDefinition, dataTypes);
        addFunctionParameterDataTypes(functions, dataTypes);

        return dataTypes;
    }

    /**
     * A null definition, as for an unknown field name, adds nothing.
     */
    private void addFieldDataType(FieldDefinition fd, List<DataType> dataTypes) {
        if (fd != null) {
            DataType fieldType = fd.getTypedDataType();
            if (!dataTypes.contains(fieldType)) {
                // Inserted at the front so the destination field's own type is the first type
                // listed.
                dataTypes.add(0, fieldType);
            }
        }
    }

    /**
     * Appends each function parameter type not yet in the list, keeping first-seen order and
     * skipping duplicates.
     */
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

    /**
     * Evaluates the feature check on first use and returns the cached answer afterwards.
     */
    private boolean isFunctionSupportEnabled() {

        // A Boolean rather than boolean field, so null can mark "not yet evaluated".
        if (isFunctionSupportEnabled == null) {

            isFunctionSupportEnabled = isFeatureEnabled(MFO_FUNCTION_SUPPORT_FEATURE);
        }
        return isFunctionSupportEnabled;
    }

    /**
     * Asks ConstraintService which of the requested features this profile is allowed; the feature
     * is enabled when it is in the returned list.
     */
    private boolean isFeatureEnabled(String feature) {

        List<String> features = ConstraintService.constrainFeatures(this, myClassRepository, Collections.singletonList(MFO_FUNCTION_SUPPORT_FEATURE));
        return features.contains(feature);
    }

    /**
     * Reads the expression holder stored as the value of the expression variable; returns null
     * when there is no such value.
     */
    @Override
    protected Expression getCurrentExpression(List<Variable> variables) {
        MultiFieldOperationModel expressionHolder = (MultiFieldOperationModel) VarListUtil.getValueForName(variables, LBL_ENTRY_EXPRESSION);
        return expressionHolder == null ? null : expressionHolder.getExpression();
    }

    /**
     * Rejects any field whose definition reports isSet() true, so both destination and operand
     * lists contain only non-set fields.
     */
    private static class NoSetFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            return !field.isSet();
        }
    }

    /**
     * Allows only fields with a destination parameter type whose data type name is "Object".
     */
    private static class DestinationFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            String pt = field.getParameterType();
            // Both conditions must hold: for example, an INTERNAL field with a numeric data type
            // is rejected.
            return DEST_PARAM_TYPES.contains(pt) && dt.getTypeName().equals("Object");
        }
    }

    /**
     * Allows fields with an operand parameter type whose data type is in the collection given at
     * construction.
     */
    private static class OperandFieldFilter implements FieldFilter {
        private final Collection<DataType> myTypes;

        OperandFieldFilter(Collection<DataType> types) {
            myTypes = types;
        }

        /**
         * The type collection is the same list the builder reports as allowed value types, so
         * operands and literal values share one set of types.
         */
        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dt = field.getTypedDataType();
            String pt = field.getParameterType();
            return OPERAND_PARAM_TYPES.contains(pt) && isSupportedDataType(dt);
        }

        private boolean isSupportedDataType(DataType dt) {
            return myTypes.contains(dt);
        }
    }

    /**
     * Supplies the expression editor with one entry's destination field, operators, functions,
     * allowed data types and operand fields; all of these are fixed when the builder is created.
     */
    private static class EntryExpressionBuilder implements ExpressionVariable.ExpressionBuilder {

        private final String destField;
        private final List<Operator> allowedOperators;
        private final List<DataType> necessaryDataTypes;
        private final List<Function> supportedFunctions;
        private final AbstractFieldOrientedModifierProfile profile;
        private final ClassRepository classRepository;
        private final OperandFieldFilter operandFieldFilter;

        /**
         * Built fresh each time the expression variable is recreated, so a changed destination
         * field or current entry produces a new builder.
         */
        EntryExpressionBuilder(String destField, AbstractFieldOrientedModifierProfile profile, ClassRepository classRepository, List<DataType> necessaryDataTypes, List<Operator> allowedOperators, List<Function> supportedFunctions) {

            this.destField = destField;
            this.profile = profile;
            this.classRepository = classRepository;
            this.necessaryDataTypes = necessaryDataTypes;
            this.allowedOperators = allowedOperators;
            this.supportedFunctions = supportedFunctions;
            // Created once and reused by both operand-list methods so they apply the same type
            // rules.
            this.operandFieldFilter = new OperandFieldFilter(necessaryDataTypes);
        }

        /**
         * Computes the operand list immediately, whereas getAllowedOperandFieldsListBuilder defers
         * the work to the caller.
         */
        @Override
        public List<String> getAllowedOperandFields() {
            return getConstrainedOperandFieldsForDestinationField(destField);
        }

        @Override
        public List<Operator> getAllowedOperators() {
            return allowedOperators;
        }

        @Override
        public List<DataType> getAllowedValueDataTypes() {
            return necessaryDataTypes;
        }

        @Override
        public ClassRepository getClassRepository() {
            return classRepository;
        }

        @Override
        public String getDestinationField() {
            return destField;
        }

        @Override
        public List<Function> getAllowedFunctions() {
            return supportedFunctions;
        }

        /**
         * Lazy counterpart of getAllowedOperandFields: same operand, visibility and non-set
         * filters, with profile constraints evaluated in the context of the destination field.
         */
        @Override
        public AvailableFieldListBuilder getAllowedOperandFieldsListBuilder() {
            // Constraints see the destination field as context, so the allowed operands can vary
            // with the chosen destination.
            ConstraintContext context = new ConstraintContext.Builder()
                    .addContext(ConstraintContextItemType.FIELD, destField)
                    .build();

            return AvailableFieldListBuilder.createAvailableFieldListBuilder(classRepository)
                    .withFilter(operandFieldFilter)
                    .withFilter(new ClassRepositoryHelper.VisibleFieldFilter(classRepository))
                    .withFilter(new NoSetFieldFilter())
                    .withConstraints(profile, context);
        }

        /**
         * Starts from fields visible for the destination, applies the operand filter and then the
         * non-set filter, and finally the profile's constraints.
         */
        private List<String> getConstrainedOperandFieldsForDestinationField(String destination) {
            List<FieldDefinition> definitions = ClassRepositoryHelper.extractVisibleFieldsForField(destination, classRepository);
            List<FieldDefinition> fieldMappableFields = CollectionOfMultiFieldsProfile.getSupportedFields(definitions, operandFieldFilter);
            // Filtering in this order narrows the list before the constraint check, which only
            // sees the remaining candidates.
            List<FieldDefinition> candidates = CollectionOfMultiFieldsProfile.getSupportedFields(fieldMappableFields, new NoSetFieldFilter());

            ConstraintContext context = new ConstraintContext.Builder()
                    .addContext(ConstraintContextItemType.FIELD, destination)
                    .build();

            // The same FIELD context as in the lazy builder, so both operand-list methods apply
            // the destination-specific constraints.
            List<FieldDefinition> constrained = profile.getConstrainedFields(candidates, context);
            return FieldDefinitionHelper.extractFieldNameList(constrained);
        }
    }
}
