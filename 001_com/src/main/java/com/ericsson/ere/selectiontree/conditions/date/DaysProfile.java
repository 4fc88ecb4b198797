/*
 * Backs the editor for the Days condition. It offers three editable variables (comparison date,
 * operation and days), rebuilds them from a saved XML node through the Property helpers of Days,
 * writes them back as Property lines under the same names, and renders descriptions and tooltips.
 * setClassRepository must run before any field list is built. It sets the repository and helper
 * those lists use, and it asks the constraint service whether TIME fields are offered alongside
 * DATE fields. The comparison-date choices are the constrained supported date fields, preceded by
 * CurrentTime() and StartTime().
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.constraint.ConstraintService;
import com.ericsson.ere.constraint.LegacyAutoConditionMapProfile;
import com.ericsson.ere.constraint.contract.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresNonMapField;
import com.ericsson.ere.selectiontree.conditions.field.FieldSelectionConditionProfile;
import com.ericsson.ere.selectiontree.interfaces.FieldMappable;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.condition.AbstractConditionProfileV2;
import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.gui.util.GuiUtil;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.LongVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class provides for all information that is related to the
 * Days condition class. The GUI uses it to display and manage Condition
 * parameters.
 */
@Constrainable(contractClass = DaysProfileContract.class)
@RequiresNonMapField
@LegacyAutoConditionMapProfile
public class DaysProfile extends AbstractConditionProfileV2 implements FieldMappable {

    /**
     * The labels double as the names under which variable values are looked up when saving and
     * describing, so renaming one changes those lookups too.
     */
    protected static final String LBL_COMPARISON_DATE = "Comparison date";
    protected static final String LBL_OPERATION = "Operation";
    protected static final String LBL_NUM_OF_DAYS = "Days";

    private ClassRepository myRepository;
    private ClassRepositoryHelper myRepositoryHelper;

    private static final String DATE_TIME_INTEROPERABILITY_FEATURE = "Date_Time_Interoperability_Support";
    /**
     * Set only by setClassRepository; while it is false, getSupportedFields offers DATE fields
     * only.
     */
    private boolean mySupportDataSetTimeField = false;

    /*
     * Create all variables here
     */
    private Variable createVariableForLabel(String label, String selectedValue) {
        // The field that drives the candidate list comes from the repository's mapping when the
        // condition is mapped, and from the profile's own field otherwise.
        if (label.equals(LBL_COMPARISON_DATE)) {
            String fieldName;
            if (isMapped()) {
                fieldName = myRepository.getConditionFieldName(getName());
            } else {
                fieldName = getFieldName();
            }
            final String[] allDateFields = extractAllDateFields(fieldName);
            // Without a saved selection, the first entry, CurrentTime(), is preselected.
            return new DropDownVariable(label, selectedValue == null ?
                    allDateFields[0] : selectedValue, allDateFields);
        } else if (label.equals(LBL_OPERATION)) {
            // The two operator arrays are passed in parallel, index for index.
            return new DropDownVariable(LBL_OPERATION,
                    Days.numericOperatorArr, Days.tokenOperatorArr, selectedValue);
        } else {
            // The days label is handled by the long overload, so passing it here throws.
            throw new IllegalArgumentException("Label '" + label + "' does not exist");
        }
    }

    private String[] extractAllDateFields(final String fieldName) {
        List<String> supportedFieldNameList = getSupportedFields(fieldName);
        ConstraintContext ctx =
                new ConstraintContext.Builder().addContext(ConstraintContextItemType.FIELD, fieldName).build();
        // Constraints for the given field context may narrow the supported list, and the returned
        // list is then extended in place.
        List<String> constrainedFieldNameList =
                ConstraintService.constrainItems(this, ctx, ConstraintTargetType.FIELD,
                        myRepository, supportedFieldNameList);
        // Inserting at index 0 twice leaves CurrentTime() first and StartTime() second, ahead of
        // every repository field. Example: a constrained list [A, B] becomes [CurrentTime(),
        // StartTime(), A, B].
        constrainedFieldNameList.add(0, Days.BUILTINFLD_STARTTIME);
        constrainedFieldNameList.add(0, Days.BUILTINFLD_CURRENTTIME);

        return constrainedFieldNameList.toArray(new String[constrainedFieldNameList.size()]);
    }

    private Variable createVariableForLabel(String label, long value) {
        if (label.equals(LBL_NUM_OF_DAYS)) {
            return new LongVariable(LBL_NUM_OF_DAYS, value);
        } else {
            throw new IllegalArgumentException("Label '" + label + "' does not exist");
        }
    }

    /**
     * Maps a stored token to the operator string at the same index, for example GTE at index 3 to
     * numericOperatorArr[3]. An unknown token is returned unchanged.
     */
    private String tokenToOperator(final String token) {
        for (int i = 0; i < Days.tokenOperatorArr.length; i++) {
            if (Days.tokenOperatorArr[i].equals(token)) {
                return Days.numericOperatorArr[i];
            }
        }

        return token;
    }

    @Override
    public List<Variable> getVariables() {
        // Defaults for a new condition are the first comparison-date choice, the = token and 0
        // days.
        List<Variable> variableList = new ArrayList<Variable>();

        variableList.add(createVariableForLabel(LBL_COMPARISON_DATE, null));
        variableList.add(createVariableForLabel(LBL_OPERATION, Days.tokenOperatorArr[0]));
        variableList.add(createVariableForLabel(LBL_NUM_OF_DAYS, 0));

        return variableList;
    }

    /**
     * Adds a variable only for each property present in the node, so a partial configuration
     * yields a shorter list. A non-numeric days value throws NumberFormatException.
     */
    @Override
    public List<Variable> getVariables(Node node) {
        List<Variable> variableList = new ArrayList<Variable>();

        if (Days.hasValueProperty((Element) node, Days.FLD_DATE_1)) {
            String dateFld = Days.getValueStringForProperty((Element) node, Days.FLD_DATE_1);
            variableList.add(createVariableForLabel(LBL_COMPARISON_DATE, dateFld));
        }

        if (Days.hasValueProperty((Element) node, Days.FLD_OPERATOR)) {
            String operator = Days.getValueStringForProperty((Element) node, Days.FLD_OPERATOR);
            variableList.add(createVariableForLabel(LBL_OPERATION, operator));
        }

        if (Days.hasValueProperty((Element) node, Days.FLD_DAYS)) {
            Long days = Days.getValueLongForProperty((Element) node, Days.FLD_DAYS);
            variableList.add(createVariableForLabel(LBL_NUM_OF_DAYS, days.longValue()));
        }

        return variableList;
    }

    /**
     * Emits one self-closing Property element indented by indentLevel + 1 markers. For example,
     * level 1 with a tab marker gives two tabs before the element.
     */
    private static String propertyTag(String name, String value, int indentLevel, String indentMarker) {
        final StringBuilder buf = new StringBuilder();
        for (int i = 0; i < indentLevel + 1; i++) {
            buf.append(indentMarker);
        }
        buf.append("<Property ");
        buf.append("name=\"" + name + "\" ");
        buf.append("value=\"" + value + "\"/>");

        return buf.toString();
    }

    /**
     * Takes the variables that the user can manipulate in the GUI and writes
     * them into the output file in case of saving.
     *
     * @param out	output file reference
     * @param indentLevel number of horizontal tab to insert at the beginning of a row
     * @param indentMarker	the string that represents a tab
     * @param variables	list of variable that the user can manipulate
     */
    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker,
            List<Variable> variables) {

        final String fld_Date1 = VarListUtil.getValueStringForName(variables, LBL_COMPARISON_DATE);
        final String fld_Operator = VarListUtil.getValueStringForName(variables, LBL_OPERATION);
        final String fld_NumOfDays = VarListUtil.getValueStringForName(variables, LBL_NUM_OF_DAYS);

        // Writes the three properties in the order date1, operator, days, using the names that
        // Days reads back.
        out.println(propertyTag(Days.FLD_DATE_1, fld_Date1, indentLevel, indentMarker));
        out.println(propertyTag(Days.FLD_OPERATOR, fld_Operator, indentLevel, indentMarker));
        out.println(propertyTag(Days.FLD_DAYS, fld_NumOfDays, indentLevel, indentMarker));
    }

    /**
     * Static form of getSupportedFields that takes an explicit helper. It always admits TIME
     * fields, whereas the instance method admits them only when the interoperability feature is
     * enabled.
     */
    static List<String> getSupportedFieldList(final ClassRepositoryHelper helper, final String selectedField) {
        List<String> availableFields = new ArrayList<String>();
        // With no selection, or with a built-in selected, every field of the ALL fields context is
        // a candidate. Otherwise only fields mappable with the selected field are candidates, and
        // there are none if that field has no contexts.
        if (selectedField == null || selectedField.equals(Days.BUILTINFLD_CURRENTTIME) ||
                selectedField.equals(Days.BUILTINFLD_STARTTIME)) {
            availableFields.addAll(helper.getFieldListForContext("ALL fields", true));
        } else {
            List<String> contextsForField = helper.getAllContextsForField(selectedField);
            if (contextsForField != null) {
                availableFields.addAll(helper.getFieldMappableFieldsForField(true, selectedField));
            }
        }
        List<String> availableDateFields = new ArrayList<String>();
        for (String field : availableFields) {
            final FieldDefinition fd = helper.getClassRepository().getFieldDefinitionByName(field);
            DataType type = fd.getTypedDataType();
            // Keeps only non-complex fields of DATE or TIME type, by their definition names.
            if ((type == DataType.DATE || type == DataType.TIME) && !fd.isComplexType()) {
                availableDateFields.add(fd.getFieldName());
            }
        }
        return availableDateFields;
    }

    List<String> getSupportedFields(final String selectedField) {
        List<String> availableFields = new ArrayList<String>();
        if (selectedField == null || selectedField.equals(Days.BUILTINFLD_CURRENTTIME) ||
                selectedField.equals(Days.BUILTINFLD_STARTTIME)) {
            availableFields.addAll(myRepositoryHelper.getFieldListForContext("ALL fields", true));
        } else {
            List<String> contextsForField = myRepositoryHelper.getAllContextsForField(selectedField);
            if (contextsForField != null) {
                availableFields.addAll(myRepositoryHelper.getFieldMappableFieldsForField(true, selectedField));
            }
        }
        List<String> availableDateFields = new ArrayList<String>();
        for (String field : availableFields) {
            final FieldDefinition fd = myRepository.getFieldDefinitionByName(field);
            DataType type = fd.getTypedDataType();
            // TIME fields pass only when setClassRepository found the interoperability feature
            // enabled.
            if ((type == DataType.DATE || (mySupportDataSetTimeField && type == DataType.TIME))
                    && !fd.isComplexType()) {
                availableDateFields.add(fd.getFieldName());
            }
        }
        return availableDateFields;
    }

    @Override
    public boolean needsRepository() {
        return true;
    }

    @Override
    public void setClassRepository(final ClassRepository repository) {
        // Order matters here: the repository and helper must be set before constrainFeatures runs
        // and before any field list is built.
        myRepository = repository;
        myRepositoryHelper = new ClassRepositoryHelper(myRepository);

        List<String> enabledFeatures =
                ConstraintService.constrainFeatures(this, repository, getSupportedFeatures());
        // The result of constraining the single supported feature; if the constraint service
        // filters it out, only DATE fields are offered.
        mySupportDataSetTimeField = enabledFeatures.contains(DATE_TIME_INTEROPERABILITY_FEATURE);
    }

    /**
     * This method creates the additional information that is displayed in the GUI in a form
     * of a popup help window when the cursor is over a component of the profile that is
     * related to this condition (object).
     */
    @Override
    public String getAdditionalInfo(List<Variable> variables) {
        final StringBuilder buf = new StringBuilder();

        String selectedFieldName = VarListUtil.getValueStringForName(variables, "Selected field");
        // Falls back to the inherited description when no Selected field variable exists.
        if (selectedFieldName == null) {
            selectedFieldName = super.getDescription(variables);
        }

        buf.append("<b>" + selectedFieldName + "</b> (");
        // Escapes < in the description as &lt; so the HTML tooltip shows an operator such as <
        // literally.
        buf.append(GuiUtil.replaceSubString(getDescription(variables) + ")\n", "<", "&lt;"));
        buf.append(getComment(variables));

        return GuiUtil.multilineTooltipWrapper(buf.toString());
    }

    /**
     * This method creates the description string according to the
     * condition parameters to show it on the GUI.
     */
    @Override
    public String getDescription(List<Variable> variables) {
        final StringBuilder buf = new StringBuilder();

        final String displayableFieldName = getFieldNameToDisplay(variables);

        // Builds text of the form date - field operator days, for example CurrentTime() - field,
        // then the operator for GT, then 30. The stored token is converted by tokenToOperator.
        buf.append(VarListUtil.getStringValueForName(variables, LBL_COMPARISON_DATE) + " - ");
        buf.append(displayableFieldName);
        buf.append(" " + tokenToOperator(VarListUtil.getStringValueForName(variables, LBL_OPERATION)) + " ");
        buf.append(VarListUtil.getValueStringForName(variables, LBL_NUM_OF_DAYS));

        return buf.toString();
    }

    private String getFieldNameToDisplay(final List<Variable> variables) {
        final String displayableName;
        final String selectedFieldName =
                VarListUtil.getValueStringForName(variables, "Selected field");

        // Without a Selected field the inherited description is used; otherwise the field name is
        // formatted with any index or key taken from the index variable.
        if (selectedFieldName == null) {
            displayableName = super.getDescription(variables);
        } else {
            final Object indexObject = VarListUtil.getValueForName(variables, FieldSelectionConditionProfile.LBL_INDEX);
            final ValueFieldCompositeObject vfco = getValueFieldCompositeObjectOrNull(indexObject);
            final FieldDefinition fieldDefinition = myRepository.getFieldDefinitionByName(selectedFieldName);

            displayableName = FieldOrientedPluginProfileUtil.formatFieldNameStringWithIndexOrKeyIfPresent(
                    fieldDefinition, vfco, myRepository);
        }
        return displayableName;
    }

    private ValueFieldCompositeObject getValueFieldCompositeObjectOrNull(final Object indexObj) {
        ValueFieldCompositeObject vfco = null;
        // Accepts either a ready composite or a plain Integer index, which is wrapped in Value
        // mode using its decimal string. Anything else, including null, gives null.
        if (indexObj instanceof ValueFieldCompositeObject) {
            vfco = (ValueFieldCompositeObject) indexObj;
        } else if (indexObj instanceof Integer) {
            vfco = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, indexObj.toString());
        }
        return vfco;
    }

    static List<String> getSupportedFeatures() {
        // Arrays.asList returns a fixed-size list holding the one feature name this profile can
        // have enabled.
        return Arrays.asList(new String[] {
                DATE_TIME_INTEROPERABILITY_FEATURE
        });
    }
}
