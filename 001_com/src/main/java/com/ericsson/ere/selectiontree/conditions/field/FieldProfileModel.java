/*
 * Backs the editor for a field-selection subcondition as a variable table: the first row picks a
 * field under the scope node, the second picks a condition for that field, and any further rows
 * are that condition profile's own parameters. The constructors build these rows, optionally
 * restoring them from a saved Field element. When a selection changes, valueChanged rebuilds every
 * row after the changed one, and appendXML writes the current state back as Subcondition XML. The
 * repository helper supplies the fields, the conditions, the aliases and the profile, which is
 * looked up from the current field and condition values.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresMapField;
import com.ericsson.ere.gui.editors.serviceeditor.fieldscontexts.nodes.RequiresSetField;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.variable.VariableChangeEvent;
import com.ericsson.ere.variable.VariableChangeListener;

import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.ConditionProfile;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.xml.XMLUtil;
import ericsson.vareditor.VarTableModel;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.FilterableTypedDropDownVariable;
import ericsson.vareditor.variable.ItemModel;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Keeps track of the variables in the interface for the field profile condition
 */
public class FieldProfileModel implements ItemModel, VariableChangeListener {
    /**
     * These attribute and tag names are used both for writing in appendXML and for reading back in
     * createVarTableModel, so changing only one side breaks the round trip that clone relies on.
     */
    public static final String CONDITION_ATTR = "condition";
    public static final String FIELD_ATTR = "field";
    public static final String FIELD_TAG = "Field";
    /**
     * Labels of the two fixed rows; they find those rows by name and decide which branch
     * valueChanged takes.
     */
    public static final String FIELD_LABEL = "Name";
    public static final String CONDITION_LABEL = "Condition";

    /**
     * @param field 
     *      The current parent to which this element must be a childnode.
     * @param config The config element for this FieldProfileCondition instance.
     */
    public FieldProfileModel(final FieldHierarchyNode field,
                             final Element config,
                             final ClassRepositoryHelper helper) {
        myField = field;
        myHelper = helper;
        createVarTableModel(config);
    }

    /**
     * @param field 
     *      The current parent to which this element must be a childnode.
     */
    public FieldProfileModel(final FieldHierarchyNode field, ClassRepositoryHelper helper) {
        myField = field;
        myHelper = helper;
        createVarTableModel(null);
    }

    public void appendXML(Node parent) {
        final List<Variable> vars = myVarTableModel.getData();
        // Both values are escaped because they are placed inside single-quoted attributes of the
        // XML text built below.
        final String field = XMLUtil.escape(VarListUtil.getValueStringForName(vars, FieldProfileModel.FIELD_LABEL));
        final String condition = XMLUtil.escape(VarListUtil.getValueStringForName(vars, FieldProfileModel.CONDITION_LABEL));

        // First build initial part
        final StringBuilder stringBuilder = new StringBuilder();
        // The result has the form <Subcondition>FieldSelection<Field field='...'
        // condition='...'/>parameters</Subcondition>, where the parameter XML is printed by the
        // condition profile.
        stringBuilder
                .append("<Subcondition>")
                .append("FieldSelection")
                .append("<").append(FIELD_TAG).append(" ")
                .append(FIELD_ATTR).append("='").append(field).append("'")
                .append(" ")
                .append(CONDITION_ATTR).append("='").append(condition).append("'")
                .append("/>");
        final String preamble = stringBuilder.toString();
        final String postamble = "</Subcondition>";
        // Now print out parameters.
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw);
        final ConditionProfile usedConditionProfile = getUsedConditionProfile();
        // Without a valid field and condition there is no profile, and the Subcondition holds only
        // the Field element.
        if (usedConditionProfile != null)
            usedConditionProfile.printParameters(pw, 0, "", vars);
        // Errors from parsing, adopting or appending are all swallowed, so after a failure parent
        // may have no new child.
        try {
            final String allOfIt = preamble + sw.toString() + postamble;
            final Element element = XMLUtil.buildDocumentFromString(allOfIt).getDocumentElement();
            XMLUtil.adoptNode(parent.getOwnerDocument(), element);
            parent.appendChild(element);
        } catch (final Exception e) {
            // We're not interested in the details of the error
        }
    }

    @Override
    public void valueChanged(final VariableChangeEvent event) {
        // Listeners are removed from every current variable first, and the loop at the end
        // reattaches them only to variables still in the list, so rows removed below stop
        // notifying this model.
        for (final Variable var : myVarTableModel.getData()) {
            var.removeVariableChangeListener(this);
        }
        final Variable var = event.getVariable();
        final String label = var.getLabel();
        if (FIELD_LABEL.equals(label)) {
            // A new field drops the old condition and parameter rows. A new condition drop-down
            // for that field is added, with its first condition preselected, and that condition's
            // parameters follow if the choice is valid.
            removeAllAfter(var);
            @SuppressWarnings("unchecked")
            final FilterableTypedDropDownVariable<FieldDefinition> fieldVar = (FilterableTypedDropDownVariable<FieldDefinition>) var;
            final Variable conditionDropDown = createConditionDropDown(fieldVar.getSelectedItem());
            myVarTableModel.getData().add(conditionDropDown);
            final ConditionProfile usedConditionProfile = getUsedConditionProfile();
            if (conditionDropDown.isValueValid() && (usedConditionProfile != null)) {
                myVarTableModel.getData().addAll(usedConditionProfile.getVariables());
            }
            myVarTableModel.fireTableDataChanged();
        } else if (CONDITION_LABEL.equals(label)) {
            // A new condition keeps the field row and replaces all parameter rows with the newly
            // chosen profile's default variables.
            removeAllAfter(var);
            final ConditionProfile usedConditionProfile = getUsedConditionProfile();
            if (usedConditionProfile != null) {
                myVarTableModel.getData().addAll(usedConditionProfile.getVariables());
            }
            myVarTableModel.fireTableDataChanged();
        } else {
            // Any other row is a parameter, and the profile decides whether the table needs a
            // refresh.
            if (getUsedConditionProfile().parameterChanged(label, var, myVarTableModel.getData()))
                myVarTableModel.fireTableDataChanged();
        }

        for (final Variable var2 : myVarTableModel.getData()) {
            var2.addVariableChangeListener(this);
        }
    }

    @Override
    public ItemModel clone() {
        final Element root;
        try {
            // The Clone root only serves as a parent for appendXML, and its first child is the
            // Subcondition element passed on as config. If appendXML added nothing, getFirstChild
            // gives null, and the copy starts as a blank model.
            root = XMLUtil.buildDocumentFromString("<Clone />").getDocumentElement();
        } catch(final Exception e) {
            throw new AssertionError("Clone of FieldProfileModel failed!");
        }
        appendXML(root);
        return new FieldProfileModel(myField, (Element) root.getFirstChild(), myHelper);
    }

    @Override
    public String describe() {
        String ret = null;
        final ConditionProfile prof = getUsedConditionProfile();
        // Falls back to the text "Error" when no profile can be found for the current field and
        // condition.
        if (prof != null) {
            ret = prof.getDescription(myVarTableModel.getData());
        } else {
            ret = "Error";
        }
        return ret;
    }

    /**
     * Returns the available fields, ie all fields defined in classrepository that are subfields of the
     * current parent.
     */
    private List<FieldDefinition> getFields() {
        // Collects hierarchical fields and set subfields from the repository, and ScopeFilter
        // keeps only the direct children of the scope node.
        final AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(myHelper.getClassRepository())
                .withHierarchicalFields()
                .withSetSubFields()
                .withFilter(new ScopeFilter());
        return builder.buildFieldDefinitionList();
    }

    private Variable createConditionDropDown(final FieldDefinition chosenField) {
        Variable ret = null;
        if (chosenField == null) {
            ret = new NotAllowedVariable(CONDITION_LABEL, "No field is chosen; no conditions available.");
        } else {
            final String fieldName = chosenField.getCanonicalName();
            final List<String> conditions;
            final String[] condArr;
            // ARRAY and MAP fields get the conditions annotated RequiresMapField, and SET fields
            // get the RequiresSetField ones. Any other type gets every context condition for the
            // field, minus both annotated groups.
            switch (chosenField.getComplexType()) {
                case ARRAY:
                case MAP:
                    conditions = Arrays.asList(myHelper.getAnnotatedConditionsForField(fieldName, RequiresMapField.class));
                    break;
                case SET:
                    conditions = Arrays.asList(myHelper.getAnnotatedConditionsForField(fieldName, RequiresSetField.class));
                    break;
                default:
                    conditions = myHelper.getContextConditionProfileNamesForField(fieldName);
                    conditions.removeAll(Arrays.asList(myHelper.getAnnotatedConditionsForField(fieldName, RequiresSetField.class)));
                    conditions.removeAll(Arrays.asList(myHelper.getAnnotatedConditionsForField(fieldName, RequiresMapField.class)));
            }
            // An empty list gives a NotAllowedVariable with a message, in place of a drop-down.
            if (conditions.size() == 0) {
                ret = new NotAllowedVariable(CONDITION_LABEL, "No conditions available.");
            } else {
                condArr = conditions.toArray(new String[0]);
                final String[] aliases = fetchConditionAliases(condArr);
                // The aliases array runs parallel to condArr, and the first condition is
                // preselected.
                ret = new DropDownVariable(CONDITION_LABEL, aliases, condArr, condArr[0]);
            }
        }
        return ret;
    }

    private ConditionProfile getUsedConditionProfile() {
        final Variable fieldVar = VarListUtil.getVariableForName(myVarTableModel.getData(), FIELD_LABEL);
        final Variable condVar = VarListUtil.getVariableForName(myVarTableModel.getData(), CONDITION_LABEL);
        ConditionProfile prof = null;
        // A profile is looked up only when both rows hold valid values; otherwise the result is
        // null.
        if (fieldVar.isValueValid() && condVar.isValueValid()) {
            prof = myHelper.getConditionProfile(fieldVar.getValueString(), condVar.getValueString());
        }
        return prof;
    }

    private class ScopeFilter implements FieldFilter {
        public boolean isAllowed(final FieldDefinition field) {
            // Reference comparison: only fields whose parent is this exact scope node pass, not
            // deeper descendants.
            return field.getParent() == myField;
        }
    }

    /** Return the aliases referred to by the given names. */
    private String[] fetchConditionAliases(String[] conditionNames) {
        // FIXME: Just get back the alias to begin with, instead of looking it up like this!
        final List<String> list = new ArrayList<String>();
        // Builds one alias per condition name, in the same order, so the result lines up with the
        // names in the drop-down.
        for (String conditionName : conditionNames) {
            list.add(myHelper.getClassRepository().getBaseConditionAliasOrName(conditionName));
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Removes all Variables that come after the given one from the VarTableModel.
     *
     * @param var for which only variables up to and including this one should be kept
     */
    private void removeAllAfter(final Variable var) {
        // For example, with five rows and var at index 1, the loop removes indexes 4, 3 and 2 and
        // stops with two rows. If var is absent, indexOf gives -1 and every row is removed.
        int index = myVarTableModel.getData().indexOf(var);
        while (index < myVarTableModel.getData().size() - 1)
            myVarTableModel.getData().remove(myVarTableModel.getData().size() - 1);
    }

    /**
     * @param config 
     *      The config element for this FieldProfileCondition instance.
     */
    private void createVarTableModel(final Element config) {
        final List<Variable> vars = new ArrayList<Variable>();
        myVarTableModel = new VarTableModel(vars);

        @SuppressWarnings("unchecked")
        final FilterableTypedDropDownVariable<FieldDefinition> fieldVar = FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(FIELD_LABEL, FIELD_LABEL, getFields(), (FieldDefinition) null);
        vars.add(fieldVar);

        // With no config, or no Field element in it, the field row keeps the null default passed
        // above, and the condition row is built from whatever item that leaves selected.
        final Element fieldXml = config == null ? null : XMLUtil.getFirstElementNamed(FIELD_TAG, config);
        if (fieldXml != null)
            fieldVar.setValue(XMLUtil.getAttributeFromElement(fieldXml, FieldProfileModel.FIELD_ATTR, null));

        final Variable condVar = createConditionDropDown(fieldVar.getSelectedItem());
        vars.add(condVar);
        if (fieldXml != null)
            condVar.setValue(XMLUtil.getAttributeFromElement(fieldXml, FieldProfileModel.CONDITION_ATTR, null));

        // Parameters are restored from config when a Field element was found there; otherwise the
        // profile's default variables are used.
        if (condVar.isValueValid()) {
            final ConditionProfile prof = getUsedConditionProfile();
            if (fieldXml != null) {
                vars.addAll(prof.getVariables(config));
            } else {
                vars.addAll(prof.getVariables());
            }
        }
        // Listeners are attached only after every row exists, so the setValue calls above never
        // reach this model's valueChanged.
        for (final Variable var : vars) {
            var.addVariableChangeListener(this);
        }
    }

    /**
     * True only when every row holds a valid value; the loop stops at the first invalid one.
     */
    public boolean isValid() {
        boolean valid = true;
        final List<Variable> list = myVarTableModel.getData();
        for (final Variable var : list) {
            if (!var.isValueValid()) {
                valid = false;
                break;
            }
        }
        return valid;
    }

    public VarTableModel getVarTableModel() {
        return myVarTableModel;
    }

    /**
     * Assigned only by createVarTableModel; valueChanged edits its row list in place.
     */
    private VarTableModel myVarTableModel;
    private final ClassRepositoryHelper myHelper;
    private final FieldHierarchyNode myField;
}
