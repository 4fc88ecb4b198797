/*
 * Modifier profile for the rule editor that edits a destination string field and a format string
 * containing ${name} placeholders. getVariables builds three editor variables: a field dropdown,
 * the format and an Info line; getVariables(Node) fills them from saved XML. parameterChanged
 * re-checks the format on each edit and writes any error into Info. printParametersImpl writes the
 * pair back as XML, and getTreeDefinedFieldInUse reports the selected field plus each placeholder
 * that names a known field. Destination choices are filtered by the inner filter class, but
 * placeholders are matched against all hierarchical fields.
 */
package com.ericsson.em.emm.ere.rma;

import com.ericsson.em.emm.ere.modifiers.StringFormatterFieldConfiguration;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.ParseContextAdapter;
import com.ericsson.ere.selectiontree.modifiers.AbstractFieldOrientedModifierProfile;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginProfileUtil;
import com.ericsson.ere.selectiontree.util.PluginConfigurationHelper;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.variable.NotAllowedVariable;
import ericsson.vareditor.variable.StringVariable;
import ericsson.vareditor.variable.VarListUtil;
import ericsson.vareditor.variable.Variable;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;

public class StringFormatterFieldModifierProfile extends AbstractFieldOrientedModifierProfile {

    /**
     * The same label names the dropdown and is used to read its value back, so both uses must stay
     * in step.
     */
    private static final String LBL_FIELD = "Field";
    private static final String MSG_NO_FIELDS_EXISTS = "No available fields found";

    @Override
    public List<Variable> getVariables() {
        // Empty field name and format make the dropdown default to the first available destination
        // field.
        return getVariables("", "");
    }

    @Override
    public List<Variable> getVariables(Node iterator) {
        StringFormatterFieldConfiguration config = StringFormatterFieldConfiguration.create(new ParseContextAdapter(null, iterator, null));
        return getVariables(config.getFieldName(), config.getFormat());
    }

    /**
     * Builds the variables in the order field, Format, Info; parameterChanged finds Info by its
     * type, not its position.
     */
    private List<Variable> getVariables(String destinationFieldName, String format) {
        ArrayList<Variable> l = new ArrayList<Variable>(3);

        List<FieldDefinition> destinationFields = extractDestinationFields();
        Variable fieldsDropDown = createFieldsDropDown(destinationFieldName, destinationFields, LBL_FIELD);
        l.add(fieldsDropDown);
        l.add(new StringVariable("Format", format));

        // Will display info to the user and indicate if the format is valid
        l.add(new ExtendedStringVariable("Info", false));
        return l;
    }

    @Override
    public String[] getTreeDefinedFieldInUse(List<Variable> profileState) {
        String fieldName = VarListUtil.getValueStringForName(profileState, LBL_FIELD);
        String format = VarListUtil.getValueStringForName(profileState, "Format");

        List<FieldDefinition> fields = getAllFields();
        List<String> fieldsInUse = new LinkedList<String>();
        fieldsInUse.add(fieldName);

        int position = 0;
        int start = -1;
        int end = -1;

        do {
            start = format.indexOf("${", position);
            if (start != -1) {
                end = format.indexOf('}', start);
                if (end == -1) {
                    // Move along - there is no closing bracket
                    position = start + 2;
                }
                else {
                    String variableName = format.substring(start + 2, end);
                    if (findInList(fields, variableName)) {
                        fieldsInUse.add(variableName);
                    }
                    position = end + 1;
                }
            }
        } while (start != -1);

        return fieldsInUse.toArray(new String[fieldsInUse.size()]);
    }

    /**
     * Unfiltered list of all hierarchical fields, so placeholders may name fields that are not
     * offered as destinations.
     */
    private List<FieldDefinition> getAllFields() {
        return AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository)
                .withHierarchicalFields()
                .buildFieldDefinitionList();
    }

    /**
     * Exact, case-sensitive comparison on the field name, stopping at the first match.
     */
    private static boolean findInList(List<FieldDefinition> fields, String variableName) {
        for (FieldDefinition field : fields) {
            if (field.getFieldName().equals(variableName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Map<String, Object> getDisplayValues(Node data, Map<String, Object> prev) {
        return null;
    }

    @Override
    public boolean parameterChanged(String reference, Variable value, List<Variable> vars) {

        // Check if the format is valid - if not, display a message
        if ("Format".equals(value.getLabel())) {
            String validationErrors = checkValidity(value);
            ExtendedStringVariable info = findExtendedStringVariable(vars);
            info.setValid(validationErrors == null);
            // An empty string clears an earlier message once the format is valid again.
            info.setValue(validationErrors == null ? "" : validationErrors);
        }
        return false;

    }

    /**
     * Returns the first ExtendedStringVariable in the list, or null if there is none.
     */
    private static ExtendedStringVariable findExtendedStringVariable(List<Variable> vars) {
        for (Variable var : vars) {
            if (var instanceof ExtendedStringVariable) {
                return (ExtendedStringVariable)var;
            }
        }
        return null;
    }

    /**
     * Returns the first problem found, or null when every placeholder is closed, non-empty and a
     * known field. For example, "${a" reports the unclosed bracket, "${}" reports an empty
     * bracket, and "${zz}" with no field zz gives "Not found; zz".
     */
    private String checkValidity(Variable value) {
        List<FieldDefinition> fields = getAllFields();
        String format = value.getValueString();

        int position = 0;
        int start = -1;
        int end = -1;

        do {
            start = format.indexOf("${", position);
            if (start != -1) {
                end = format.indexOf('}', start);
                if (end == -1) {
                    return "Unclosed bracket; An open bracket '${' has no closing bracket '}'";
                }
                else {
                    String variableName = format.substring(start + 2, end);
                    if ("".equals(variableName)) {
                        return "Empty bracket";
                    }
                    else if (!findInList(fields, variableName)) {
                        return "Not found; " + variableName;
                    }
                    else {
                        position = end + 1;
                    }
                }
            }
        } while (start != -1);
        return null;
    }

    @Override
    public void printParametersImpl(PrintWriter out, int indentLevel, String indentMarker, List<Variable> variables) {

        String fieldName = VarListUtil.getValueStringForName(variables, LBL_FIELD);
        String format = VarListUtil.getValueStringForName(variables, "Format");

        StringFormatterFieldConfiguration config = new StringFormatterFieldConfiguration(fieldName, format);
        PluginConfigurationHelper.writeXML(config, out, indentLevel, indentMarker);

    }

    /**
     * Destination candidates are the hierarchical fields that pass TargetHierarchicalFieldFilter
     * and this profile's constraints.
     */
    private List<FieldDefinition> extractDestinationFields() {

        AvailableFieldListBuilder builder = AvailableFieldListBuilder.createAvailableFieldListBuilder(myClassRepository);
        builder.withHierarchicalFields()
            .withFilter(new TargetHierarchicalFieldFilter())
            .withConstraints(this, null);

        return builder.buildFieldDefinitionList();
    }

    private static Variable createFieldsDropDown(String selectedFieldName, List<FieldDefinition> fields,
                                          String label) {
        // Only an exactly empty selection with no fields shows the "not allowed" message. A
        // whitespace-only name with no fields still builds a list, keeping that name as the
        // default.
        if (fields.isEmpty() && "".equals(selectedFieldName)) {
            return new NotAllowedVariable(label, MSG_NO_FIELDS_EXISTS);
        }
        else {
            String defaultFieldName = selectedFieldName;
            if (selectedFieldName.trim().isEmpty() && !fields.isEmpty()) {
                // A blank selection defaults to the first field's canonical name.
                defaultFieldName = fields.get(0).getCanonicalName();
            }
            return FieldOrientedPluginProfileUtil.createFilterableFieldListVariable(label, label, fields,
                    defaultFieldName);
        }
    }

    /**
     * Inner, not static, because isAllowed reads the outer myClassRepository.
     */
    private class TargetHierarchicalFieldFilter implements HierarchicalFieldFilter {

        private final List<String> allowedTypes = Arrays.asList(new String[] {"OUT", "INTERNAL", "VARIABLE"});

        /**
         * Passes when the field is SET or NONE and its direct parent, if there is one, is SET or
         * NONE too; only one level up is checked.
         */
        private boolean isOfAllowedComplexType(FieldDefinition def) {
            FieldHierarchyNode.ComplexType type = def.getComplexType();
            boolean isSetOrNone = (type == FieldHierarchyNode.ComplexType.SET || type == FieldHierarchyNode.ComplexType.NONE);
            boolean isParentNullSetOrNone = true;
            FieldStructure parent = def.getParent();
            if (parent != null) {
                FieldHierarchyNode.ComplexType parentType = parent.getComplexType();
                isParentNullSetOrNone = (parentType == FieldHierarchyNode.ComplexType.SET || parentType == FieldHierarchyNode.ComplexType.NONE);
            }

            return isSetOrNone && isParentNullSetOrNone;
        }

        @Override
        public boolean isAllowed(FieldHierarchyNode field) {
            boolean allowed = false;
            if (field.isLeaf() && field instanceof FieldDefinition) {
                FieldDefinition def = (FieldDefinition)field;
                boolean isRightType = allowedTypes.contains(def.getParameterType());
                boolean isVisible = ClassRepositoryHelper.fieldIsCommonOrVisibleContextField(def,
                    myClassRepository);
                boolean isString = def.getTypedDataType() == DataType.STRING;
                allowed = (isString && isRightType && isVisible && isOfAllowedComplexType(def)
                    && !field.isKey());
            }
            return allowed;
        }
    }

}
