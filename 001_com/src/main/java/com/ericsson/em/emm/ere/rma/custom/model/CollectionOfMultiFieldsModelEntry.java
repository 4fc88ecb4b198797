package com.ericsson.em.emm.ere.rma.custom.model;

import com.ericsson.em.emm.ere.modifiers.custom.CollectionOfMultiFieldsConfiguration;
import com.ericsson.em.emm.ere.rma.utils.CollectionOfMultiFieldsUtils;
import com.ericsson.ere.expression.Expression;
import com.ericsson.ere.expression.ExpressionFormatter;
import com.ericsson.ere.expression.InfixExpressionFormatter;
import com.ericsson.ere.expression.Operand;
import com.ericsson.ere.selectiontree.FieldFilter;
import com.ericsson.ere.selectiontree.modifiers.AbstractFieldOrientedModifierProfile;
import com.ericsson.ere.selectiontree.modifiers.mfo.MultiFieldOperationModel;
import com.ericsson.ere.selectiontree.modifiers.mfo.ValueFieldCompositeOperand;
import com.ericsson.ere.selectiontree.util.FieldOrientedPluginUtil;
import com.ericsson.ere.selectiontree.util.ValueFieldCompositeObject;

import ericsson.ere.datatype.DataType;
import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

/**
 * Model entry that represents an entry from CollectionOfMultiFields modifier
 */
public final class CollectionOfMultiFieldsModelEntry {

    /**
     * Filled with the supplier value, such as "New Entry 3".
     */
    private static final String NEW_ENTRY_LABEL_FORMAT = "New Entry %d";
    private static final ExpressionFormatter EXPRESSION_FORMATTER = new InfixExpressionFormatter();
    private static final List<String> DEST_PARAM_TYPES = new ArrayList<>(Arrays.asList(ClassRepository.INPUT_TYPES));
    static {
        // INTERNAL fields are accepted as destinations in addition to the repository's input
        // types.
        DEST_PARAM_TYPES.add("INTERNAL");
    }

    private final String name;
    private final MultiFieldOperationModel expressionHolder;
    private final FieldDefinition fieldDefinition;

    /**
     * Factory method for creating new instance with a {@link ValueFieldCompositeObject} based expression
     *
     * @param classRepository class repository
     * @param profile         field oriented modifier profile
     * @param suffix          {@link Supplier} of the entry name suffix
     * @return {@link CollectionOfMultiFieldsModelEntry} instance
     */
    public static CollectionOfMultiFieldsModelEntry create(ClassRepository classRepository,
            AbstractFieldOrientedModifierProfile profile,
            Supplier<Integer> suffix) {

        // Throws IllegalArgumentException when no destination field qualifies, before the suffix
        // supplier is called.
        FieldDefinition expressionFieldDefinition = createFieldDefinition(classRepository, profile);
        Operand operand = createOperandForField(expressionFieldDefinition, classRepository);
        // The supplier is read only here, once, so its value is taken at creation time.
        String newEntryName = String.format(NEW_ENTRY_LABEL_FORMAT, suffix.get());
        return new CollectionOfMultiFieldsModelEntry(newEntryName, operand, expressionFieldDefinition);
    }

    /**
     * Factory method for creating new entry based on existing entry
     *
     * @param name new entry name
     * @param old  old entry
     * @return new entry which is a clone from the old entry but with the new name
     */
    public static CollectionOfMultiFieldsModelEntry create(String name, CollectionOfMultiFieldsModelEntry old) {
        // The expression holder and field definition are shared with the old entry, not copied, so
        // edits to one are seen through the other.
        return new CollectionOfMultiFieldsModelEntry(name, old.expressionHolder, old.fieldDefinition);
    }

    /**
     * Restore entry from the modifier's configuration
     *
     * @param classRepository class repository
     * @param profile         field oriented modifier profile
     * @param modifier        entry configuration of the modifier
     * @return {@link CollectionOfMultiFieldsModelEntry} instance
     */
    public static CollectionOfMultiFieldsModelEntry create(ClassRepository classRepository,
            AbstractFieldOrientedModifierProfile profile,
            CollectionOfMultiFieldsConfiguration.EntryConfiguration modifier) {

        FieldDefinition expressionFieldDefinition = createFieldDefinition(classRepository, profile);

        // The stored expression is kept, but the destination definition is recomputed as the first
        // allowed field, not read from the configuration.
        return new CollectionOfMultiFieldsModelEntry(modifier.getName(),
            modifier.getExpression(),
            expressionFieldDefinition);
    }

    private static FieldDefinition createFieldDefinition(ClassRepository classRepository,
            AbstractFieldOrientedModifierProfile profile) {

        List<String> destinationFields = CollectionOfMultiFieldsUtils.getDestinationFields(classRepository,
            profile,
            new EntryExpressionDestinationFieldFilter(),
            new NoSetFieldFilter());

        if (destinationFields.isEmpty()) {
            throw new IllegalArgumentException("There are no destination fields supported for Expression");
        }

        // Always the first allowed field, so the choice depends on the order returned by
        // getDestinationFields.
        String selectedDestination = destinationFields.get(0);
        return classRepository.getFieldDefinitionByName(selectedDestination);
    }

    /**
     * Allows numeric or amount fields of the supported parameter types as destinations
     */
    private static class EntryExpressionDestinationFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            DataType dataType = field.getTypedDataType();
            String parameterType = field.getParameterType();
            // A field passes only if both its parameter type and its numeric or AMOUNT data type
            // match.
            return DEST_PARAM_TYPES.contains(parameterType) && (dataType.isNumeric() || dataType == DataType.AMOUNT);
        }
    }

    /**
     * Excludes set fields
     */
    private static class NoSetFieldFilter implements FieldFilter {
        @Override
        public boolean isAllowed(FieldDefinition field) {
            return !field.isSet();
        }
    }

    /**
     * Creates initial value for a newly added a entry
     *
     * @param expressionFieldDefinition field definition {@link CollectionOfMultiFieldsModelEntry#fieldDefinition}
     * @param classRepository           class repository
     * @return operand that represents initial value in the expression
     */
    private static Operand createOperandForField(FieldDefinition expressionFieldDefinition,
            ClassRepository classRepository) {
        String expressionFieldName = expressionFieldDefinition.getFieldName();
        ValueFieldCompositeObject fieldObject =
            new ValueFieldCompositeObject(ValueFieldCompositeObject.Mode.Field, expressionFieldName);

        // Null index for simple fields; complex-typed fields get a default key so the operand
        // addresses one element.
        ValueFieldCompositeObject index = null;
        if (expressionFieldDefinition.isComplexType()) {
            index = FieldOrientedPluginUtil
                .createDefaultValueFieldCompositeObjectForFieldKey(expressionFieldDefinition, classRepository);
        }

        return new ValueFieldCompositeOperand(fieldObject, index);
    }

    private CollectionOfMultiFieldsModelEntry(String name, Operand initialOperand, FieldDefinition fieldDefinition) {
        this(name, new MultiFieldOperationModel(initialOperand), fieldDefinition);
    }

    private CollectionOfMultiFieldsModelEntry(String name,
            Expression expression,
            FieldDefinition fieldDefinition) {
        this(name, new MultiFieldOperationModel(expression), fieldDefinition);
    }

    private CollectionOfMultiFieldsModelEntry(String name,
            MultiFieldOperationModel expressionHolder,
            FieldDefinition fieldDefinition) {
        this.name = name;
        this.expressionHolder = expressionHolder;
        this.fieldDefinition = fieldDefinition;
    }

    public String getName() {
        return name;
    }

    public MultiFieldOperationModel getExpressionHolder() {
        return expressionHolder;
    }

    /**
     * Gets the expression as a printable string
     *
     * @return printable expression
     */
    public String getExpressionString() {
        // A missing expression is shown as an empty string, not "null".
        return expressionHolder.getExpression() == null ? "" : expressionHolder.getExpression().format(
            EXPRESSION_FORMATTER);
    }

    /**
     * @return field expression that will be written to
     */
    public String getExpressionDestinationField() {
        // Falls back to the canonical name when the field has no plain field name.
        return fieldDefinition.getFieldName() == null ? fieldDefinition.getCanonicalName() : fieldDefinition
            .getFieldName();
    }

    @Override
    public String toString() {
        return "{" + name + " = " + expressionHolder.toString() + "}";
    }
}
