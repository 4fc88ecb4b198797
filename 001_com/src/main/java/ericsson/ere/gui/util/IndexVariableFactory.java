/*
 * Builds the variable a user fills in to choose an index or key for a field that is an array or
 * map, or that sits directly inside one. createIndexVariableForField first settles on one concrete
 * field. It then takes one of three routes: map groups with several key fields get a
 * CompositeValueVariable, which is given this factory; map groups with a single key get a
 * ValueFieldVariable whose CustomValueType builds inputs typed to that key; all other fields get a
 * ValueFieldVariable whose input Document limits what can be typed. Lists of selectable fields
 * come from AvailableFieldListBuilder filtered by CompatibleFieldFilter. Instances are made only
 * through IndexVariableFactoryBuilder, which refuses to create a factory without a repository.
 */
package ericsson.ere.gui.util;

import com.ericsson.charging.common.documents.NumberSeriesDocument;
import com.ericsson.ere.annotations.jcip.Immutable;
import com.ericsson.ere.datatype.ValueResolver;
import com.ericsson.ere.gui.util.ExceptionUtil;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.MultipleValueFieldCompositeObject;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;
import com.ericsson.ere.util.CollectionUtils;
import com.ericsson.ere.util.Location;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.defs.FieldStructure;
import ericsson.ere.interfaces.FieldHierarchyNode;
import ericsson.vareditor.documents.AllIntegersDocument;
import ericsson.vareditor.documents.RegularExpressionMatcherDocument;
import ericsson.vareditor.variable.CompositeValueVariable;
import ericsson.vareditor.variable.InfoVariable;
import ericsson.vareditor.variable.ValueFieldVariable;
import ericsson.vareditor.variable.Variable;

import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.text.Document;

/**
 * Creates variables to be used with index types plugins.
 *
 */
@Immutable
public final class IndexVariableFactory extends VariableFactory {

    /**
     * Repository used to extract key fields, build field-name lists and value resolvers, and
     * passed on to the variables created here.
     */
    private final ClassRepository myRepository;
    /**
     * When true, a field that is itself an array accepts a list of numbers and ranges instead of a
     * single integer.
     */
    private final boolean myAllowMultipleInput;
    /**
     * Read by CompatibleFieldFilter so that DATE and TIME fields count as compatible with each
     * other.
     */
    private final boolean myDateTimeInteroperability;
    /**
     * When true, every field-list builder created here also offers hierarchical fields.
     */
    private final boolean myHierarchicalFieldSupport;
    /**
     * Selects the filterable ValueFieldVariable variants, which receive field definitions or a
     * builder instead of a plain name array.
     */
    private final boolean myUseFilterableFieldVariable;

    /**
     * Accepts one or more numbers or "a-b" ranges, each optionally followed by a comma, with
     * whitespace allowed between them; for example "1,3-5, 7" matches as "1,", "3-5,", " " and
     * "7".
     */
    private static final String NUMERIC_RANGE_REG_EXP = "((\\d+,?)|(\\d+-\\d+,?)|\\s)+";
    private static final char[] NUMERIC_RANGE_ALLOWED_CHARS = { ' ', '-', ',', '\0' };
    /**
     * One or more ASCII letters, digits, underscores or hyphens; used as the input pattern for map
     * keys.
     */
    private static final String ALPHANUMERIC_REG_EXP = "[a-zA-Z0-9_\\-]+";

    /**
     * Private, so instances come only from IndexVariableFactoryBuilder.create, which has already
     * checked the repository.
     */
    private IndexVariableFactory(final ClassRepository repository, final boolean allowMultipleInput,
                                 final boolean dateTimeInterop, final boolean hierarchical,
                                 final boolean useFilterableFieldVariable) {
        myRepository = repository;
        myAllowMultipleInput = allowMultipleInput;
        myDateTimeInteroperability = dateTimeInterop;
        myHierarchicalFieldSupport = hierarchical;
        myUseFilterableFieldVariable = useFilterableFieldVariable;
    }

    /**
     * Creates an index variable for the passed field. The field can be a leaf
     * or a hierarchy of fields, in which case its first child is used. If the
     * field belongs to a map group with a complex key then a
     * {@link CompositeValueVariable} will be created. Otherwise a
     * {@link ValueFieldVariable} will be created whose input depends on the
     * kind of complex data type (array or map) and whether multiple numeric
     * values are permitted in an array. The field parameter can be null in
     * which case no index variable will be created (consequently null can be
     * returned by this method).
     *
     * @param label the label of the resulting variable; must not be null
     * @param key the key for the resulting variable; can be null
     * @param field the field or field hierarchy for which the variable will be
     *        built; can be null
     * @param initialValue the starting value for the resulting variable; can be null
     * @return the index variable, if the field requires one,
     *         <code>null</code> if an index variable is not required
     */
    public Variable createIndexVariableForField(final String label, final String key, final FieldHierarchyNode field,
                                                final ValueFieldCompositeObject initialValue) {
        // A null label throws IllegalArgumentException before any work is done; key, field and
        // initialValue may all be null.
        checkForNullParameter(label);
        Variable indexVariable = null;
        if (field != null) {
            // A non-leaf node is only replaced by its first child when it is complex and has
            // children; otherwise actualField stays null and no index variable is created.
            FieldDefinition actualField = (field.isLeaf() ? (FieldDefinition) field : null);
            if (!field.isLeaf()) {
                if (field.getComplexType() != FieldHierarchyNode.ComplexType.NONE && field.getChildren().size() > 0) {
                    actualField = (FieldDefinition) field.getChildren().get(0);
                }
            }
            // A field that is neither an array or map nor a direct child of one gets no variable,
            // and null is returned.
            if (actualField != null && fieldRequiresIndexVariable(actualField)) {
                // Key fields found anywhere up the parent chain route the field to map-group
                // handling, even when the field itself is simple.
                if (fieldHasKeyFields(actualField)) {
                    indexVariable = createVariableForFieldInMapGroup(label, key, actualField, initialValue);
                } else {
                    indexVariable = createVariableForNonMapGroupField(label, actualField, initialValue);
                    // Here the caller's key is applied only when it is non-null; map-group
                    // variables get their key inside createVariableForFieldInMapGroup.
                    updateVariableWithKeyIfNotNull(key, indexVariable);
                }
            }
        }
        return indexVariable;
    }

    /**
     * Looks only at the field and its direct parent. For example, a simple field whose parent is
     * an ARRAY structure still needs an index, while a grandparent array is not considered.
     */
    private boolean fieldRequiresIndexVariable(final FieldDefinition field) {
        final FieldStructure parent = field.getParent();
        final boolean isIndexUser =
            field.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY
                || field.getComplexType() == FieldHierarchyNode.ComplexType.MAP;
        final boolean isParentIndexUser = parent != null
            && (parent.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY
                || parent.getComplexType() == FieldHierarchyNode.ComplexType.MAP);
        return isIndexUser || isParentIndexUser;
    }

    private void updateVariableWithKeyIfNotNull(final String key, final Variable variable) {
        if (variable != null && key != null) {
            variable.setKey(key);
        }
    }

    private void checkForNullParameter(final Object parameter) {
        if (parameter == null) {
            throw new IllegalArgumentException("Parameter must not be null");
        }
    }

    /**
     * Walks up the parent chain recursively and stops at a node with no parent. Leaves are cast to
     * FieldDefinition and their key array is checked; structures are cast to FieldStructure and
     * their key list is checked.
     */
    private boolean fieldHasKeyFields(final FieldHierarchyNode field) {
        final boolean leafHasKeys = field.isLeaf() && ((FieldDefinition) field).getKeyFields().length != 0;
        final boolean hierarchicalFieldHasKeys = !field.isLeaf() && ((FieldStructure) field).getKeyFields().size() > 0;
        final FieldHierarchyNode parent = field.getParent();
        final boolean parentOfLeafHasKeys = parent != null && fieldHasKeyFields(parent);
        return leafHasKeys || hierarchicalFieldHasKeys || parentOfLeafHasKeys;
    }

    /**
     * A key is complex when there is more than one key field. A complex field counts its own keys;
     * a simple field counts its parent's. For example, a simple field under a structure with two
     * key fields yields true.
     */
    private boolean fieldHasComplexKey(final FieldDefinition field) {
        boolean hasComplexKey = false;
        if (field.getComplexType() != FieldHierarchyNode.ComplexType.NONE) {
            hasComplexKey = field.getKeyFields().length > 1;
        } else {
            final FieldStructure parent = field.getParent();
            hasComplexKey = parent != null && parent.getKeyFields().size() > 1;
        }
        return hasComplexKey;
    }

    private Variable createVariableForNonMapGroupField(final String label, final FieldDefinition targetField,
                                                       final ValueFieldCompositeObject initialValue) {
        // With no initial value, the variable starts in Value mode with "0".
        ValueFieldCompositeObject object = initialValue;
        if (object == null) {
            object = new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Value, "0");
        }
        // The index type drives both the offered field names and the input Document.
        final IndexType indexType = extractIndexTypeFromField(targetField, myAllowMultipleInput);
        final String[] availableFields = extractFieldNameListForIndexType(indexType, targetField, myRepository);
        final Document doc = createInputDocumentForField(targetField, indexType);

        // The filterable variant takes a name-to-definition map built from the same names, plus a
        // null final argument.
        return myUseFilterableFieldVariable
            ? new ValueFieldVariable(label, object, createFieldDefinitionMap(availableFields), doc, null)
            : new ValueFieldVariable(label, object, availableFields, doc);
    }

    private Map<String, FieldDefinition> createFieldDefinitionMap(final String[] availableFields) {
        return FieldDefinitionHelper.createNameToFieldMap(myRepository, Arrays.asList(availableFields));
    }

    /**
     * In the complex case, the caller's key is set when it is non-null. In the single-key case,
     * the label is used as the key instead.
     */
    private Variable createVariableForFieldInMapGroup(final String label, final String key, final FieldDefinition field,
                                                      final ValueFieldCompositeObject initialValue) {
        Variable indexVariable = null;
        if (fieldHasComplexKey(field)) {
            indexVariable = createVariableForMapGroupFieldWithComplexKey(label, key, field, initialValue);
            updateVariableWithKeyIfNotNull(key, indexVariable);
        } else {
            indexVariable = createVariableForMapGroupFieldWithSingleKey(label, field, initialValue);
            updateVariableWithKeyIfNotNull(label, indexVariable);
        }
        return indexVariable;
    }

    /**
     * Uses only the first extracted key field; this path is taken when fieldHasComplexKey found at
     * most one key. The resulting variable is labelled with the key field's canonical name, not
     * with the label parameter.
     */
    private Variable createVariableForMapGroupFieldWithSingleKey(final String label, final FieldDefinition targetField,
                                                                 final ValueFieldCompositeObject initialValue) {
        final List<FieldDefinition> keyFields = FieldOrientedPluginUtil.extractKeyFields(targetField, myRepository);
        final FieldDefinition keyField = keyFields.get(0);
        final ValueResolver resolver = createValueResolverForField(keyField, myRepository);
        final ValueFieldCompositeObject valueObject =
            createMapGroupSingleKeyValueObject(keyField, resolver, initialValue);
        final ValueFieldVariable.ValueType valueType =
            new CustomValueType(targetField, keyField, valueObject, resolver, myRepository);
        final ValueFieldVariable valueFieldVar;
        // Both branches offer only fields whose data type is compatible with the key field. The
        // filterable path hands over the builder; the other path builds the names up front.
        if (myUseFilterableFieldVariable) {
            final AvailableFieldListBuilder builder =
                AvailableFieldListBuilder
                    .createAvailableFieldListBuilder(myRepository)
                    .withFilter(new CompatibleFieldFilter(keyField.getTypedDataType()));
            if (myHierarchicalFieldSupport) {
                builder.withHierarchicalFields();
            }
            valueFieldVar =
                ValueFieldVariable.createForMultipleTypes(keyField.getCanonicalName(), valueObject,
                                                          new ValueFieldVariable.ValueType[] { valueType }, builder);
        } else {
            final String[] availableFields = extractFieldNameListForDataType(keyField.getTypedDataType());
            valueFieldVar = ValueFieldVariable.createForMultipleTypes(keyField.getCanonicalName(),
                    valueObject, availableFields, new ValueFieldVariable.ValueType[] { valueType });
        }
        return valueFieldVar;
    }

    /**
     * Collects all key fields and hands them, along with this factory and the repository, to the
     * CompositeValueVariable builder; andClassRepository finishes the build and returns the
     * variable.
     */
    private Variable createVariableForMapGroupFieldWithComplexKey(final String label, final String key,
                                                                  final FieldDefinition field,
                                                                  final ValueFieldCompositeObject initialValue) {
        final List<FieldDefinition> keyFields = FieldOrientedPluginUtil.extractKeyFields(field, myRepository);
        final CompositeValueVariable.CompositeValueVariableBuilder builder =
            CompositeValueVariable
                .buildVariable()
                .withLabel(label)
                .withKey(key)
                .withKeyFields(keyFields)
                .withIndexVariableFactory(this);
        if (initialValue != null) {
            // A complex key needs one value per key field, so the initial value must be a
            // MultipleValueFieldCompositeObject whose object value is a list of
            // ValueFieldCompositeObject; any other kind throws IllegalArgumentException.
            if (!(initialValue instanceof MultipleValueFieldCompositeObject)) {
                throw new IllegalArgumentException("Field with complex key requires a complex value");
            }
            builder.withInitialValue((List<ValueFieldCompositeObject>) initialValue.getValueAsObject());
        }
        return builder.andClassRepository(myRepository);
    }

    /**
     * Both numeric index types offer integer fields. Alphanumeric passes a null type, which
     * CompatibleFieldFilter treats as matching every type. The result is then sorted and filtered.
     */
    String[] extractFieldNameListForIndexType(final IndexType indexType, final FieldDefinition targetField,
                                                      final ClassRepository repository) {
        final String[] keyFields;
        switch (indexType) {
        case Numeric_Range:
        case Pos_Integer_Numeric:
            keyFields = extractFieldNameListForDataType(DataType.INTEGER);
            break;
        case Alphanumeric:
            keyFields = extractFieldNameListForDataType(null);
            break;
        default:
            throw new AssertionError("Unhandled field restriction!");
        }
        return sortAndFilterFieldList(keyFields, repository);
    }

    /**
     * Builds a name list of the leaf fields that CompatibleFieldFilter accepts for the given type,
     * with hierarchical fields added when that support is on.
     */
    String[] extractFieldNameListForDataType(final DataType keyFieldDataType) {
        final AvailableFieldListBuilder builder =
            AvailableFieldListBuilder.createAvailableFieldListBuilder(myRepository).withFilter(new CompatibleFieldFilter(keyFieldDataType));
        if (myHierarchicalFieldSupport) {
            builder.withHierarchicalFields();
        }
        return builder.buildFieldNameList().toArray(new String[0]);
    }

    /**
     * A non-static inner class, so typeIsCompatible can read the factory's date/time setting.
     */
    private class CompatibleFieldFilter implements HierarchicalFieldFilter {

        private DataType myType;

        public CompatibleFieldFilter(final DataType type) {
            myType = type;
        }

        /**
         * A node is accepted only if it is a leaf, neither it nor its parent is complex, it allows
         * an automatic condition map, and its data type is compatible; every other case is
         * rejected.
         */
        public boolean isAllowed(final FieldHierarchyNode field) {
            boolean allowed = true;
            final FieldStructure parent = field.getParent();
            final boolean fieldIsComplex = field.getComplexType() != FieldHierarchyNode.ComplexType.NONE;
            final boolean parentIsComplex = parent != null && parent.getComplexType() != FieldHierarchyNode.ComplexType.NONE;
            if (!field.isLeaf()) {
                allowed = false; //only simple fields can be key fields
            } else if (!fieldIsComplex && !parentIsComplex) {
                final FieldDefinition def = (FieldDefinition)field;
                if (!def.isAutoConditionMapAllowed()) {
                    allowed = false; //fields without condition map cannot be key fields
                } else if (!typeIsCompatible(def.getTypedDataType())) {
                    allowed = false;
                }
            } else {
                allowed = false;
            }
            return allowed;
        }

        /**
         * A null wanted type, or the identical type, always matches. Integer-numeric types match
         * any other integer-numeric type. With interoperability on, DATE and TIME match each
         * other. Everything else is incompatible.
         */
        private boolean typeIsCompatible(final DataType otherType) {
            boolean compatible = false;
            if (myType == otherType || myType == null) {
                compatible = true;
            } else if (myType.isIntegerNumeric()) {
                compatible = otherType.isIntegerNumeric();
            } else if (myDateTimeInteroperability && (myType == DataType.DATE || myType == DataType.TIME)) {
                compatible = (otherType == DataType.DATE || otherType == DataType.TIME);
            }
            return compatible;
        }
    }

    /**
     * Arrays.asList is backed by the given array, so the sort also reorders the caller's array in
     * place. ExcludeNonmappableFieldPredicate then drops names from the sorted view.
     */
    private static String[] sortAndFilterFieldList(final String[] keyFields, final ClassRepository repository) {
        final List<String> sortedList = Arrays.asList(keyFields);
        Collections.sort(sortedList);
        final Collection<String> filteredList =
            CollectionUtils.filter(sortedList, new ExcludeNonmappableFieldPredicate(repository));
        return filteredList.toArray(new String[filteredList.size()]);
    }

    /**
     * A null value is replaced by the key field's default. A Value-mode value whose data type
     * differs from the key's, when the key has no value class factory, is converted. Untyped text
     * that the key type can parse keeps its text and takes the key's type; anything else becomes
     * the resolver's default value. Field-mode values pass through unchanged.
     */
    private ValueFieldCompositeObject createMapGroupSingleKeyValueObject(final FieldDefinition keyField,
                                                                         final ValueResolver resolver,
                                                                         final ValueFieldCompositeObject initialValue) {
        ValueFieldCompositeObject valueObject = initialValue;
        final DataType keyFieldDataType = keyField.getTypedDataType();
        if (valueObject == null) {
            valueObject = FieldOrientedPluginUtil.createDefaultValueForField(keyField);
        } else if (valueObject.getMode() == ValueFieldCompositeObject.Mode.Value
            && valueObject.getValueDataType() != keyFieldDataType
            && !keyField.hasValueClassFactory()) {
            if (valueObject.getValueDataType() == null
                && keyFieldDataType.parseValue(valueObject.getFieldOrValueAsString()) != null) {
                valueObject =
                    ValueFieldCompositeObject.createForValue(valueObject.getFieldOrValueAsString(),
                                                             keyFieldDataType);
            } else {
                final String defaultString = resolver.makeValueString(resolver.createDefaultInstance());
                valueObject = ValueFieldCompositeObject.createForValue(defaultString, keyFieldDataType);
            }
        }
        return valueObject;
    }

    /**
     * The resolver is bound to the given field and repository, so it yields defaults and value
     * strings for that field.
     */
    private ValueResolver createValueResolverForField(final FieldDefinition field,
                                                             final ClassRepository repository) {
        return DataType.createTypeIndependentContextBasedValueResolver().withFieldDefinition(field).withClassRepository(repository).finish();
    }

    private static Document createInputDocumentForField(final FieldDefinition field, final IndexType indexType) {
        Document document;
        switch (indexType) {
        case Numeric_Range:
            document = new NumberSeriesDocument(NUMERIC_RANGE_REG_EXP, NUMERIC_RANGE_ALLOWED_CHARS);
            break;
        case Pos_Integer_Numeric:
            // Integer input bounded from 0 to Integer.MAX_VALUE (2147483647).
            document = new AllIntegersDocument(new BigInteger("0"), new BigInteger(Integer.toString(Integer.MAX_VALUE)), false);
            break;
        case Alphanumeric:
            document = new RegularExpressionMatcherDocument(ALPHANUMERIC_REG_EXP, false);
            break;
        default:
            throw new AssertionError("Unhandled field restriction!");
        }
        return document;
    }

    /**
     * A parent ARRAY takes precedence and yields a single integer whatever the multiple-input
     * setting. An array field yields Numeric_Range only when multiple input is allowed. A map
     * field yields Alphanumeric. Any other field yields null.
     */
    private static IndexType extractIndexTypeFromField(final FieldDefinition field, final boolean allowMultipleInput) {
        IndexType indexType = null;
        final FieldStructure struct = field.getParent();
        if (struct != null && struct.getComplexType() == FieldHierarchyNode.ComplexType.ARRAY) {
            indexType = IndexType.Pos_Integer_Numeric;
        } else if (field.isArray()) {
            indexType = allowMultipleInput? IndexType.Numeric_Range : IndexType.Pos_Integer_Numeric;
        } else if (field.isMap()) {
            indexType = IndexType.Alphanumeric;
        }
        return indexType;
    }

    /**
     * Entry point; set the options first, because withRepository or andRepository builds the
     * factory at once.
     */
    public static IndexVariableFactoryBuilder buildFactory() {
        return new IndexVariableFactoryBuilder();
    }

    /**
     * Collects parameters and creates a {@link IndexVariableFactory} when all are set.
     *
     */
    public static class IndexVariableFactoryBuilder {

        /**
         * Defaults: no repository, and every option off.
         */
        private ClassRepository myOwnRepository = null;
        private boolean myOwnAllowMultiInput = false;
        private boolean myOwnInterop = false;
        private boolean myHierarchicalSupport = false;
        private boolean myUseFilterableFieldVariable = false;

        public IndexVariableFactoryBuilder withMultipleInputAllowed(final boolean allowMultiInput) {
            myOwnAllowMultiInput = allowMultiInput;
            return this;
        }

        public IndexVariableFactoryBuilder withHierarchicalFieldSupport(final boolean support) {
            myHierarchicalSupport = support;
            return this;
        }

        public IndexVariableFactoryBuilder withDateTimeInteroperability(final boolean interop) {
            myOwnInterop = interop;
            return this;
        }

        /**
         * Sets the repository and immediately returns the finished factory, so any option set
         * after this call is not applied.
         */
        public IndexVariableFactory withRepository(final ClassRepository repository) {
            return andRepository(repository);
        }

        public IndexVariableFactory andRepository(final ClassRepository repository) {
            myOwnRepository = repository;
            return create();
        }

        public IndexVariableFactoryBuilder withFilterableFieldVariable(final boolean useFilterableFieldVariable) {
            myUseFilterableFieldVariable = useFilterableFieldVariable;
            return this;
        }

        /**
         * Throws IllegalStateException when no repository has been given.
         */
        private IndexVariableFactory create() {
            if (myOwnRepository == null) {
                throw new IllegalStateException("Cannot create factory without a class repository");
            }
            return new IndexVariableFactory(myOwnRepository, myOwnAllowMultiInput, myOwnInterop,
                                            myHierarchicalSupport, myUseFilterableFieldVariable);
        }
    }

    /**
     * Value type for single-key map groups. It is typed to the key field's data type and builds
     * the actual input variable for that key.
     */
    public static class CustomValueType extends ValueFieldVariable.ValueType {

        private final FieldDefinition myField;
        private final ValueFieldCompositeObject myValueObject;
        private final FieldDefinition myKeyField;
        private final ValueResolver myResolver;
        private final ClassRepository myClassRepository;

        private CustomValueType(final FieldDefinition field, final FieldDefinition keyField,
                                final ValueFieldCompositeObject valueObject, final ValueResolver resolver,
                                final ClassRepository classRepository) {
            super(null, keyField.getTypedDataType());
            myField = field;
            myKeyField = keyField;
            myValueObject = valueObject;
            myResolver = resolver;
            myClassRepository = classRepository;
        }

        @Override
        public boolean hasValueClassFactory() {
            return myKeyField.hasValueClassFactory();
        }

        @Override
        public Variable createVariable(final String label, final String value) {
            final String useValue;
            if (myValueObject.getMode() == ValueFieldCompositeObject.Mode.Field) {
                useValue =
                    FieldOrientedPluginUtil
                        .createDefaultValueFieldCompositeObjectForFieldKey(myField, myClassRepository)
                        .getFieldOrValueAsString();
            } else {
                useValue = value != null ? value : myResolver.makeValueString(myResolver.createDefaultInstance());
            }

            Variable var = null;
            try {
                var =
                    VariableFactory.createInputVariable(label, null, myKeyField, myClassRepository, useValue,
                                                                        Location.SELECTION_TREE);
            } catch (Exception e) {
                // A failure yields an "Error" InfoVariable instead of an exception, after
                // ExceptionUtil.handleException has been called with it.
                var = new InfoVariable("Error", "Failed to create variable.");
                ExceptionUtil.handleException(e, "ratingperiod", 1, "Failed to create variable", false);
            }
            return var;
        }
    }
}
