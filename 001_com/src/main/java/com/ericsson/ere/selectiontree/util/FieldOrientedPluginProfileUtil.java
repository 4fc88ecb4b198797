package com.ericsson.ere.selectiontree.util;

import com.ericsson.ere.dataset.DataDescriber;
import com.ericsson.ere.dataset.DefaultDataDescriber;
import com.ericsson.ere.datatype.EREDateUtil;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.gui.util.VariableFactory;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.ere.util.StringUtil;
import ericsson.vareditor.variable.CompositeValueVariable;
import ericsson.vareditor.variable.DropDownVariable;
import ericsson.vareditor.variable.FieldUser;
import ericsson.vareditor.variable.FilterableTypedDropDownVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.TypedDropDownVariable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Utility methods for field oriented plugin profile components
 */
public final class FieldOrientedPluginProfileUtil {

    /**
     * Parameter type that marks validation fields. It is compared against getParameterType() with
     * equals.
     */
    private static final String VALIDATION = "VALIDATION";
    /**
     * Separator handed to FieldIndexFormatter when it joins the parts of an index or key.
     */
    private static final String SEPARATOR = " ; ";

    /**
     * Only static helpers, so no instances.
     */
    private FieldOrientedPluginProfileUtil() {

    }

    /**
     * Get index type for fields having single index
     */
    public static VariableFactory.IndexType getIndexTypeForFieldSingleIndex(FieldDefinition fieldDefinition) {
        // Null throws IllegalArgumentException rather than failing later inside isArray().
        checkParameterThrowIfNull(fieldDefinition);
        if (fieldDefinition.isArray()) {
            // A single index on an array is one positive integer.
            return VariableFactory.IndexType.Pos_Integer_Numeric;
        } else {
            return getAlphanumericTypeIfFieldDefinitionIsMap(fieldDefinition);
        }
    }

    /**
     * Get index type for fields having multiple indices
     */
    public static VariableFactory.IndexType getIndexTypeForFieldMultipleIndicies(FieldDefinition fieldDefinition) {
        checkParameterThrowIfNull(fieldDefinition);

        if (fieldDefinition.isArray()) {
            // Multiple indices on an array are given as a numeric range.
            return VariableFactory.IndexType.Numeric_Range;
        } else {
            return getAlphanumericTypeIfFieldDefinitionIsMap(fieldDefinition);
        }
    }

    /**
     *
     * @deprecated Use instead {@link FieldOrientedPluginUtil#createValueFieldCompositeObjectFromIndexElement(Element)}
     */
    @Deprecated
    public static ValueFieldCompositeObject createValueFieldCompositeObjectFromIndexElement(Element indexElement) {
        return FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(indexElement);
    }

    /**
     * Shared null guard that throws IllegalArgumentException with a fixed message.
     */
    private static void checkParameterThrowIfNull(Object obj) {
        if (obj == null) {
            throw new IllegalArgumentException("Parameter cannot be null");
        }
    }

    private static VariableFactory.IndexType getAlphanumericTypeIfFieldDefinitionIsMap(FieldDefinition fieldDefinition) {
        // Gives null for a field that is neither array nor map. Callers here reach this only for
        // maps, because arrays are handled first.
        return fieldDefinition.isMap() ? VariableFactory.IndexType.Alphanumeric : null;
    }

    /**
     * Extracts and returns the field name together with index or key, if present. If no index or key is present, only the
     * field name is returned
     */
    public static String formatFieldNameStringWithIndexOrKeyIfPresent(FieldDefinition fieldDefinition,
            ValueFieldCompositeObject vfco, ClassRepository aRep) {
        // Checked before the formatter is built, so a null definition fails with a clear message.
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("Parameter cannot be null");
        }

        // The same separator is set in both overloads, so field-based and node-based strings look
        // alike.
        FieldIndexFormatter formatter = new FieldIndexFormatter(fieldDefinition);
        formatter.setSeparator(SEPARATOR);

        return formatter.format(aRep, vfco);
    }

    /**
     * Extracts and returns the field name together with index or key, if present. If no index or key is present, only the
     * field name is returned
     *
     */
    public static String formatFieldNameStringWithIndexOrKeyIfPresent(FieldHierarchyNode fieldNode,
            ValueFieldCompositeObject vfco, ClassRepository aRep) {
        // The node is checked in the same way as the definition in the other overload.
        if (fieldNode == null) {
            throw new IllegalArgumentException("Parameter cannot be null");
        }

        FieldIndexFormatter formatter = new FieldIndexFormatter(fieldNode);
        formatter.setSeparator(SEPARATOR);

        return formatter.format(aRep, vfco);
    }

    /**
     *
     *
     * @deprecated Use instead {@link #formatFieldNameStringWithIndexOrKeyIfPresent(FieldDefinition, ValueFieldCompositeObject,
     *             ClassRepository)}
     */
    @Deprecated
    public static String formatFieldNameStringWithIndexOrKeyIfPresent(FieldDefinition fieldDefinition,
            ValueFieldCompositeObject vfco) {
        // Passes a null repository on to the formatter.
        return formatFieldNameStringWithIndexOrKeyIfPresent(fieldDefinition, vfco, null);
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type VALIDATION.
     * Otherwise the list is returned unmodified.
     */
    public static String[] includeFieldIfValidation(ClassRepository repository, String[] fields, String currentField) {

        List<String> list = Arrays.asList(fields);
        List<String> ret = includeFieldIfValidation(repository, list, currentField);

        // Returning the caller's own array when the helper hands back the same list avoids a copy.
        // A new array is built only when a field was added.
        return (ret == list) ? fields : ret.toArray(new String[ret.size()]);
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type VALIDATION.
     * Otherwise the list is returned unmodified.
     */
    public static List<String> includeFieldIfValidation(ClassRepository repository, List<String> fields,
            String currentField) {
        return includeFieldIfOfParameterType(repository, fields, currentField, VALIDATION);
    }
    
    /**
     * Makes sure the specified field is included in the list of fields, but only if it is parameter type VALIDATION.
     * Otherwise the list is returned unmodified. If it IS part of the list, the unmodified list is returned.
     */
    public static List<FieldDefinition> includeFieldIfValidation(List<FieldDefinition> fields, FieldDefinition currentField) {
        // Unlike the String overloads, this one changes the passed list in place, so that list
        // must be modifiable. It compares with equals() so that a field already present is not
        // added a second time. A null currentField leaves the list unchanged.
        if (currentField != null && VALIDATION.equals(currentField.getParameterType())) {
            boolean found = false;
            for (FieldDefinition field : fields) {
                if (field.equals(currentField)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                fields.add(currentField);
            }
            // The same list instance is returned whether or not it was extended.
            return fields;
        } else {
            return fields;
        }
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type INTERNAL. Otherwise the
     * list is returned unmodified.
     */
    public static String[] includeFieldIfTDF(ClassRepository repository, String[] fields, String currentField) {

        List<String> list = Arrays.asList(fields);
        List<String> ret = includeFieldIfTDF(repository, list, currentField);
        return (ret == list) ? fields : ret.toArray(new String[ret.size()]);
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type INTERNAL. Otherwise the
     * list is returned unmodified.
     */
    public static List<String> includeFieldIfTDF(ClassRepository repository, List<String> fields, String currentField) {
        return includeFieldIfOfParameterType(repository, fields, currentField, "INTERNAL");
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type INTERNAL OR VALIDATION.
     * Otherwise the list is returned unmodified.
     */
    public static String[] includeFieldIfTDFOrValidation(ClassRepository repository, String[] fields,
            String currentField) {
        List<String> list = Arrays.asList(fields);
        List<String> ret = includeFieldIfTDFOrValidation(repository, list, currentField);
        return (ret == list) ? fields : ret.toArray(new String[ret.size()]);
    }

    /**
     * Adds the specified field to a copy of the list of fields, but only if it is parameter type INTERNAL OR VALIDATION.
     * Otherwise the list is returned unmodified.
     */
    public static List<String> includeFieldIfTDFOrValidation(ClassRepository repository, List<String> fields,
            String currentField) {

        return includeFieldIfOfParameterType(
            repository,
            fields,
            currentField,
            VALIDATION, "INTERNAL");
    }

    private static List<String> includeFieldIfOfParameterType(ClassRepository repository, List<String> fields,
            String currentField, String... parameterTypes) {
        List<String> ret = fields;
        // A name the repository does not know leaves the list as it was. A null repository throws
        // here.
        FieldDefinition field = repository.getFieldDefinitionByName(currentField);
        if (field != null) {

            // The field is added for the first parameter type that matches, then the loop stops. A
            // field is therefore never added twice, even if the same type is listed twice.
            for (String parameterType : parameterTypes) {
                if (parameterType.equals(field.getParameterType())) {
                    // The list is copied before adding. The String[] overloads pass an
                    // Arrays.asList view, which is fixed-size and would throw
                    // UnsupportedOperationException on add. The caller's list is also left
                    // untouched. No duplicate check is made, so a field already in the list is
                    // appended again.
                    ret = new ArrayList<String>(fields);
                    ret.add(currentField);
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * @return true if the field is of TDF type
     */
    public static boolean fieldIsTDF(FieldDefinition fieldDefinition) {
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("The field definition cannot be null");
        }
        return "INTERNAL".equals(fieldDefinition.getParameterType());
    }

    /**
     * @return true if the field is of TDF type
     */
    public static boolean fieldIsTDF(String fieldName, ClassRepository repository) {
        // Both values are needed for the lookup, so either one being null throws.
        if (fieldName == null || repository == null) {
            throw new IllegalArgumentException("Parameter cannot be null");
        }
        FieldDefinition fieldDefinition = repository.getFieldDefinitionByName(fieldName);
        // A name that is not in the repository gives false rather than an exception.
        return fieldDefinition != null && fieldIsTDF(fieldDefinition);
    }

    /**
     * @return true if the field is virtual
     */
    public static boolean fieldIsVirtual(FieldDefinition fieldDefinition) {
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("The field definition cannot be null");
        }
        return "VIRTUAL".equals(fieldDefinition.getParameterType());
    }

    /**
     * @return true if the field has parameter type IN
     */
    public static boolean fieldIsParameterTypeIn(FieldDefinition fieldDefinition) {
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("The field definition cannot be null");
        }
        return "IN".equals(fieldDefinition.getParameterType());
    }

    /**
     * @return true if the field has parameter type OUT
     */
    public static boolean fieldIsParameterTypeOut(FieldDefinition fieldDefinition) {
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("The field definition cannot be null");
        }
        return "OUT".equals(fieldDefinition.getParameterType());
    }

    /**
     * @return true if the field has parameter type VARIABLE
     */
    public static boolean fieldIsParameterTypeVariable(FieldDefinition fieldDefinition) {
        if (fieldDefinition == null) {
            throw new IllegalArgumentException("The field definition cannot be null");
        }
        return "VARIABLE".equals(fieldDefinition.getParameterType());
    }

    /**
     * Creates a ValueFieldCompositeObject from a Variable.
     */
    public static ValueFieldCompositeObject createValueFieldCompositeObjectForVariable(Variable variable) {

        // A null variable gives null, not an exception.
        if (variable == null) {
            return null;
        }

        if (variable instanceof ValueFieldVariable) {
            // The value object is cast directly, so it must be a ValueFieldCompositeObject or a
            // ClassCastException follows.
            return (ValueFieldCompositeObject) ((ValueFieldVariable) variable).getValueObject();
        }

        if (variable instanceof CompositeValueVariable) {
            return (ValueFieldCompositeObject) ((CompositeValueVariable) variable).getValueObject();
        }

        // Any other variable is wrapped as a plain value, with its type taken from the variable's
        // value class.
        DataType dataType = DataType.fromClass(variable.getValueClass());
        return new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, variable.getValueString(), dataType);
    }

    /**
     * Creates an index variable for a field.
     *
     * @param label Display name for the variable.
     * @param field FieldDefinition where the index value is matched.
     * @param repository ClassRepository.
     * @param configuration XML configuration containing the predefined value.
     * @param allowMultipleIndices specifies if multiple indexing is allowed (generally only for extraction). If true the variable
     *            allows ranges and combinations for hash indexing, otherwise single values only.
     * @return Variable for the field and index.
     */
    public static Variable createIndexVariable(String label, String key, FieldDefinition field, ClassRepository repository,
            Element configuration, boolean allowMultipleIndices) {
        ValueFieldCompositeObject vfco = FieldOrientedPluginUtil.createValueFieldCompositeObjectFromIndexElement(configuration);
        return createIndexVariable(label, key, field, repository, vfco, allowMultipleIndices);
    }

    /**
     * Creates an index variable for a field.
     *
     * @param label Display name for the variable.
     * @param field FieldDefinition where the index value is matched.
     * @param repository ClassRepository.
     * @param configObject ValueFieldCompositeObject containing the predefined value.
     * @param allowMultipleIndices specifies if multiple indexing is allowed (generally only for extraction). If true the variable
     *            allows ranges and combinations for hash indexing, otherwise single values only.
     * @return Variable for the field and index.
     */
    public static Variable createIndexVariable(String label, String key, FieldDefinition field, ClassRepository repository,
            ValueFieldCompositeObject configObject, boolean allowMultipleIndices) {

        // The key, field and config may be null. The label and repository may not.
        checkParameterThrowIfNull(label);
        checkParameterThrowIfNull(repository);

        Variable indexVariable = null;
        // A null field, or one that is neither map nor array, gives no index variable, and null is
        // returned.
        if (field != null && (field.isMap() || field.isArray())) {

            if (fieldHasComplexKey(field)) {
                indexVariable = createComplexIndexVariable(label, key, field, repository, configObject);
            } else {
                VariableFactory.IndexType indexType = extractIndexTypeForField(field, allowMultipleIndices);
                indexVariable = VariableFactory.createIndexVariableForField(field, indexType, repository, configObject, label);

                // The factory variable gets the key only when one is given. Otherwise it keeps its
                // own.
                updateVariableWithKeyIfNotNull(indexVariable, key);
            }

            // If the factory or the complex path gives no variable, an info variable is shown
            // instead of null. Callers then always get a variable for an indexed field.
            if (indexVariable == null) {
                indexVariable = new InfoVariable(label, "Error when creating index variable");
            }
        }
        return indexVariable;
    }

    /**
     * Creates a drop down variable for selecting field names.
     *
     * @param label the name of the variable.
     * @param fields the available fields.
     * @param defaultChoice the default field selected.
     * @return a drop down variable.
     */
    public static Variable createFieldListVariable(String label, String key, List<String> fields, String defaultChoice) {

        // The list is copied into an array, so later changes to the list do not alter the choices.
        TypedDropDownVariable<String> variable = new TypedDropDownVariable<String>(label,
                fields.toArray(new String[fields.size()]));

        // A null key leaves the variable's default key as it is.
        if (key != null) {
            variable.setKey(key);
        }

        // A null default leaves the drop-down's initial selection to the variable itself.
        if (defaultChoice != null) {
            variable.setSelectedItem(defaultChoice);
        }

        return variable;
    }

    /**
     * Creates a filterable drop down variable for selecting fields.
     *
     * @param label the name of the variable.
     * @param fields the available fields.
     * @param defaultChoice the default field selected.
     * @return a drop down variable.
     */
    public static <T extends FieldHierarchyNode> FilterableTypedDropDownVariable<T> createFilterableFieldListVariable(
            String label, String key, List<T> fields, T defaultChoice) {

        FilterableTypedDropDownVariable.FilterableTypedDropDownVariableBuilder<T> builder = FilterableTypedDropDownVariable.builder(
            label, fields).withItemDisplayer(new FieldDisplayer<T>());

        // Without a default choice, the builder's own initial selection applies.
        if (defaultChoice != null) {
            builder.withSelectedItem(defaultChoice);
        }

        FilterableTypedDropDownVariable<T> variable = builder.build();

        // The key is set after build, because only the built variable takes it.
        if (key != null) {
            variable.setKey(key);
        }

        return variable;

    }

    public static Collection<String> extractReservedFieldsFromVariable(
            Variable variable, boolean variableIsKnownFieldUser) {
        // A FieldUser reports its own reserved fields, whatever the flag says. They are copied
        // into a HashSet, so duplicates collapse and the result does not share state with the
        // variable.
        if (variable instanceof FieldUser) {
            return new HashSet<String>(((FieldUser) variable).getReservedFields());
        } else if (variableIsKnownFieldUser
                && (variable instanceof FilterableTypedDropDownVariable
                        || variable instanceof TypedDropDownVariable || variable instanceof DropDownVariable)) {
            // For a drop-down known to pick a field, its selected value string is the single
            // reserved field name.
            return Collections.singleton(variable.getValueString());
        } else {
            // Any other variable reserves nothing, and the empty set is immutable.
            return Collections.emptySet();
        }
    }
    
    public static Collection<String> extractReservedTreeDefinedFieldFromVariable(
            Variable variable, ClassRepository repository,
            boolean variableIsKnownFieldUser) {
        Collection<String> usedFields = extractReservedFieldsFromVariable(
                variable, variableIsKnownFieldUser);
        Collection<String> tdfNames = new HashSet<String>();
        for (String fieldName : usedFields) {
            // Only names the repository knows as INTERNAL are kept. A null repository makes
            // fieldIsTDF throw.
            if (fieldIsTDF(fieldName, repository)) {
                tdfNames.add(fieldName);
            }
        }
        return tdfNames;
    }

    private static Variable createComplexIndexVariable(String label, String key, FieldDefinition field,
            ClassRepository repository, ValueFieldCompositeObject configObject) {
        Variable indexVariable;
        CompositeValueVariable tmpVariable = null;
        List<FieldDefinition> keyFields = FieldOrientedPluginUtil.extractKeyFields(field, repository);
        // A null config gives an empty composite variable. A MultipleValueFieldCompositeObject
        // pre-fills it from its list. Any other config leaves the result null, which the caller
        // replaces with an info variable.
        if (configObject == null) {
            tmpVariable = new CompositeValueVariable(keyFields, repository, label);
        } else if (configObject instanceof MultipleValueFieldCompositeObject) {
            @SuppressWarnings("unchecked")
            List<ValueFieldCompositeObject> list = (List<ValueFieldCompositeObject>) configObject.getValueAsObject();
            tmpVariable = new CompositeValueVariable(keyFields, repository, list, label);
        }

        indexVariable = tmpVariable;
        return indexVariable;
    }

    private static VariableFactory.IndexType extractIndexTypeForField(FieldDefinition field, boolean allowMultipleIndices) {
        VariableFactory.IndexType indexType;
        if (allowMultipleIndices) {
            indexType = getIndexTypeForFieldMultipleIndicies(field);
        } else {
            indexType = getIndexTypeForFieldSingleIndex(field);
        }
        return indexType;
    }

    private static void updateVariableWithKeyIfNotNull(Variable variable, String key) {
        if (key != null) {
            variable.setKey(key);
        }
    }

    private static boolean fieldHasComplexKey(FieldDefinition field) {
        String[] keys = field.getKeyFields();
        // Only a key made of more than one key field counts as complex. A single key is handled
        // through the plain index types. getKeyFields() must not return null.
        return keys.length > 1;
    }

    public static List<FieldDefinition> getSupportedFields(List<FieldDefinition> candidateFields, FieldFilter filter) {

        List<FieldDefinition> supportedFields = new ArrayList<FieldDefinition>();

        for (FieldDefinition field : candidateFields) {
            // The order of the candidates does not matter, because the list is sorted afterwards.
            if (filter.isAllowed(field)) {
                supportedFields.add(field);
            }
        }

        // The result is always sorted on name, whatever the input order was.
        FieldDefinitionHelper.sortFieldsOnName(supportedFields);

        return supportedFields;
    }

    public static List<FieldHierarchyNode> getSupportedFields(List<FieldHierarchyNode> candidateFields,
            HierarchicalFieldFilter... filters) {

        List<FieldHierarchyNode> supportedFields = new ArrayList<FieldHierarchyNode>();

        for (FieldHierarchyNode field : candidateFields) {
            boolean isAllowed = true;

            // A field must pass every filter. With no filters, every candidate is allowed.
            for (HierarchicalFieldFilter filter : Arrays.asList(filters)) {
                isAllowed = filter.isAllowed(field);
                if (!isAllowed) {
                    break;
                }
            }

            if (isAllowed) {
                supportedFields.add(field);
            }
        }

        // Sorted on name as in the FieldFilter overload.
        FieldDefinitionHelper.sortFieldsOnName(supportedFields);

        return supportedFields;
    }

    public static class FieldDisplayer<G extends FieldHierarchyNode> implements FilterableTypedDropDownVariable.ItemDisplayer<G> {
        @Override
        public String getTooltipFor(final G field) {
            return field.getTooltip();
        }

        @Override
        public String getDisplayStringFor(final G field) {
            return field.getCanonicalName();
        }
    }

    /**
     * Describes the value of a variable for display, describing boundary dates by the reference field or the
     * variable's data type and optionally quoting strings.
     */
    public static String describeValueForField(Variable valueVar, ClassRepository repository,
            FieldDefinition referenceField, boolean quoteStrings) {
        String displayString = valueVar.toString();

        Object vo = valueVar.getValueObject();

        // Only boundary dates are re-described. Every other value keeps the variable's toString().
        if (EREDateUtil.isBoundaryDate(vo)) {
            DataDescriber describer = new DefaultDataDescriber();
            // The reference field takes priority. The variable's type name is used only without
            // one, and an unknown type name keeps the toString() text.
            if (referenceField != null) {
                displayString = describer.describeObject(vo, referenceField);
            } else {
                DataType dt = DataType.lookup(valueVar.getTypename());
                if (dt != null) {
                    displayString = describer.describeObject(vo, dt);
                }
            }
        }

        // Quoting is applied after any date description, so a described date of a String type
        // would also be quoted.
        if (quoteStrings && shouldBeQuoted(valueVar)) {
            displayString = StringUtil.quote(displayString);
        }
        return displayString;
    }

    private static boolean shouldBeQuoted(Variable var) {
        String type = var.getTypename();
        boolean isString = "String".equals(type) || "BcdString".equals(type);
        // Only String and BcdString values are quoted, and never those coming from a drop-down.
        return isString && !(var instanceof DropDownVariable);
    }

    // Selects the field whose canonical name matches; otherwise the text is kept in the editor
    public static <U extends FieldHierarchyNode> FilterableTypedDropDownVariable<U> createFilterableFieldListVariable(
            String label, String key, List<U> fields, String defaultChoice) {
        U defaultField = null;
        for (U field : fields) {
            // A null defaultChoice never matches, because equals is called on the canonical name.
            if (field.getCanonicalName().equals(defaultChoice)) {
                defaultField = field;
                break;
            }
        }
        FilterableTypedDropDownVariable<U> var = createFilterableFieldListVariable(label, key, fields, defaultField);
        // An unmatched choice stays visible as editor text, so a value that is no longer offered
        // is not silently lost.
        if (defaultField == null) {
            var.setEditorText(defaultChoice);
        }
        return var;
    }

}
