/*
 * Supplies the default checks for array and map groups and wires them into a
 * ServiceFieldValidator. Each check extends AbstractFieldValidator, looks at one group element's
 * children or key fields, and records a FieldValidatorError instead of throwing, so one run
 * reports every problem found. The map group checks work together: one requires the keyField
 * attribute, one requires all members to share the first member's key fields, and one requires
 * that each of those key fields is itself present in the group.
 */
package com.ericsson.ere.defs;

import com.ericsson.ere.defs.ServiceFieldStructure.ArrayGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldElement;
import com.ericsson.ere.defs.ServiceFieldStructure.FieldGroupElement;
import com.ericsson.ere.defs.ServiceFieldStructure.MapGroupElement;
import com.ericsson.ere.defs.ServiceFieldValidator.AbstractFieldValidator;
import com.ericsson.ere.defs.ServiceFieldValidator.FieldValidatorError;
import ericsson.ere.defs.FieldDefinition;

import java.util.Arrays;
import java.util.List;

/**
 * Contains and produces predefined validators. Use method
 * {@link #createBasicFieldValidator()} to create a preconfigured validator with default
 * set of field validators.
 */
public final class ServiceFieldValidators {
    private ServiceFieldValidators() {
        // prohibit instantiation
    }

    /**
     * Returns a preconfigured structure validator.
     *
     * @return a preconfigured structure validator
     */
    public static ServiceFieldValidator createBasicFieldValidator() {
        // The single empty-group instance is registered under both group classes because the
        // validator looks up by exact class; its errors from both kinds end up in one list.
        ServiceFieldValidator validator = new ServiceFieldValidator();
        validator.addValidator(ArrayGroupElement.class, new ServiceFieldValidators.ArrayGroupFieldTypeValidator());
        validator.addValidator(MapGroupElement.class, new ServiceFieldValidators.MapGroupFieldTypeValidator());
        validator.addValidator(MapGroupElement.class, new ServiceFieldValidators.MapGroupSameKeyFieldsValidator());
        validator.addValidator(MapGroupElement.class, new ServiceFieldValidators.MapGroupAllKeyFieldsValidator());
        validator.addValidator(MapGroupElement.class, new ServiceFieldValidators.MapGroupNoKeyFieldsValidator());
        EmptyFieldGroupValidator emptyFieldGroupValidator = new ServiceFieldValidators.EmptyFieldGroupValidator();
        validator.addValidator(ArrayGroupElement.class, emptyFieldGroupValidator);
        validator.addValidator(MapGroupElement.class, emptyFieldGroupValidator);
        return validator;
    }

    /**
     * Wraps the field definition's key field names in a fixed-size list so they can be compared
     * with List methods.
     */
    static List<String> getKeyFields(FieldElement element) {
        return Arrays.asList(element.getField().getKeyFields());
    }

    /**
     * Assumes every child of a map group is a FieldElement; any other child type makes the cast
     * throw ClassCastException.
     */
    private static class MapGroupFieldTypeValidator extends AbstractFieldValidator<MapGroupElement> {
        @Override
        public void validate(MapGroupElement element) {
            int cc = element.getChildCount();
            for (int i = 0; i < cc; i++) {
                FieldElement fe = (FieldElement) element.getChildAt(i);
                FieldDefinition field = fe.getField();
                if (!field.isMap()) {
                    String reason = String.format("Field '%s' was found in map group '%s' but is not a map field.",
                        field.getFieldName(), element.getName());
                    registerError(new FieldValidatorError(fe, reason));
                }
            }
        }
    }

    /**
     * Typed on the common supertype so one instance serves array and map groups alike; a group
     * with no children gets one error naming it.
     */
    private static class EmptyFieldGroupValidator extends AbstractFieldValidator<FieldGroupElement> {
        @Override
        public void validate(FieldGroupElement element) {
            int cc = element.getChildCount();
            if (cc == 0) {
                String reason = String.format("The array/map group '%s' is empty, which is disallowed.", element.getName());
                FieldValidatorError error = new FieldValidatorError(element, reason);
                registerError(error);
            }
        }

    }

    /**
     * Checks the key fields the group element resolved, not the field definitions, so a map group
     * whose keyField attribute is absent gets one error.
     */
    private static class MapGroupNoKeyFieldsValidator extends AbstractFieldValidator<MapGroupElement> {
        @Override
        public void validate(MapGroupElement element) {
            FieldElement[] keyFields = element.getKeyFieldElements();
            if (keyFields.length == 0) {
                String reason = String.format("The map group '%s' has no keyField attribute.", element.getName());
                FieldValidatorError error = new FieldValidatorError(element, reason);
                registerError(error);
            }
        }
    }

    /**
     * Takes the first child's key fields as the reference and compares every later child against
     * it. For example, if fe0 has [id, type], a member with [type, id] passes, while a member with
     * [id, name] yields one error naming both fields.
     */
    private static class MapGroupSameKeyFieldsValidator extends AbstractFieldValidator<MapGroupElement> {
        @Override
        public void validate(MapGroupElement element) {
            int cc = element.getChildCount();
            if (cc > 0) {
                FieldElement fe0 = (FieldElement) element.getChildAt(0);
                List<String> expectedKeyFields = getKeyFields(fe0);

                for (int i = 1; i < cc; i++) { // already processed fe0 above
                    FieldElement fe = (FieldElement) element.getChildAt(i);
                    List<String> actualKeyFields = getKeyFields(fe);
                    if (!areEqual(expectedKeyFields, actualKeyFields)) {
                        String reason = String.format("Field '%s' is in the same map group ('%s') as field '%s', but has different key fields. Expected %s but found %s.", fe.getField()
                            .getFieldName(), element.getName(), fe0.getField().getFieldName(), expectedKeyFields, actualKeyFields);
                        FieldValidatorError error = new FieldValidatorError(fe, reason);
                        registerError(error);
                    }
                }
            }
        }

        /**
         * The order is ignored: equal sizes plus containsAll means [a, b] and [b, a] compare
         * equal, while [a, b] and [a, b, c] fail on size alone.
         */
        private boolean areEqual(List<String> list1, List<String> list2) {
            boolean eq = false;
            if (list1.size() == list2.size()) {
                eq = list1.containsAll(list2);
            }
            return eq;
        }
    }

    /**
     * Checks only the first child's key fields and leaves mismatches between members to the
     * same-key check. Each missing key gives its own error: with keys [id, type] and no child
     * named type, exactly one error is recorded.
     */
    private static class MapGroupAllKeyFieldsValidator extends AbstractFieldValidator<MapGroupElement> {
        @Override
        public void validate(MapGroupElement element) {
            int cc = element.getChildCount();
            if (cc > 0) {
                FieldElement fe0 = (FieldElement) element.getChildAt(0);
                List<String> keyFields = getKeyFields(fe0);

                for (String keyField : keyFields) {
                    if (element.getNamedChild(keyField) == null) {
                        String reason = String.format("Map group '%s' does not contain key field '%s'.", element.getName(), keyField);
                        FieldValidatorError error = new FieldValidatorError(element, reason);
                        registerError(error);
                    }
                }
            }
        }
    }

    /**
     * As with map groups, every child is cast to FieldElement, and each one not defined as an
     * array field gets its own error.
     */
    private static class ArrayGroupFieldTypeValidator extends AbstractFieldValidator<ArrayGroupElement> {
        @Override
        public void validate(ArrayGroupElement element) {
            int cc = element.getChildCount();
            for (int i = 0; i < cc; i++) {
                FieldElement fe = (FieldElement) element.getChildAt(i);
                FieldDefinition field = fe.getField();
                if (!field.isArray()) {
                    String reason = String.format("Field '%s' was found in array group '%s' but is not an array field.",
                        field.getFieldName(), element.getName());
                    registerError(new FieldValidatorError(fe, reason));
                }
            }
        }
    }
}
