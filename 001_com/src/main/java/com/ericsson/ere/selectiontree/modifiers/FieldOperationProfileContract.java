/*
 * Tells the constraint framework which fields, operations and features a field operation can be
 * limited to, drawing every list from FieldOperationProfile and converting names into targets. A
 * FIELD query with an OPERATION item in the context returns operand fields for that affected field
 * and operation; without one it returns the affected fields. OPERATION queries depend on the
 * affected field, and FEATURE queries need no context. The four accepted query shapes are declared
 * by supportedConstraintSpecifications.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Constraint profile contract for FieldOperation, listing the supported
 * affected fields, operand fields, operations and features.
 */
public class FieldOperationProfileContract extends AbstractConstrainableProfileContract {

    /**
     * Private, so instances come only from create.
     */
    private FieldOperationProfileContract(final ClassRepository repository) {
        super(repository);
    }

    public static FieldOperationProfileContract create(final ClassRepository repository) {
        return new FieldOperationProfileContract(repository);
    }

    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(final ConstraintTargetType type,
                                                                    final ConstraintContext context) {
        Collection<String> names = null;
        switch (type) {
        // The FIELD item is read without a null check, so a query with an OPERATION item must also
        // carry FIELD, as the third specification requires.
        case FIELD:
            List<FieldDefinition> fields;
            if (context.itemForType(ConstraintContextItemType.OPERATION) != null) {
                ConstraintContextItem affectedField = context.itemForType(ConstraintContextItemType.FIELD);
                String operationName = context.itemForType(ConstraintContextItemType.OPERATION).getValue();
                // An "any" affected field is passed on as null, asking for operand fields valid
                // with any affected field.
                if (affectedField.isAny()) {
                    fields = FieldOperationProfile.getSupportedOperandFieldList(classRepository(), null, operationName);
                } else {
                    fields = FieldOperationProfile.getSupportedOperandFieldList(classRepository(), affectedField.getValue(),
                            operationName);
                }
            } else {
                // With no operation in the context, the query asks which fields may be affected at
                // all.
                fields = FieldOperationProfile.getSupportedAffectedFieldList(classRepository());
            }
            names = FieldDefinitionHelper.extractFieldNameList(fields);
            break;
        case OPERATION:
            // OPERATION queries need a FIELD item, matching the second specification; "any" again
            // maps to null.
            ConstraintContextItem affectedField = context.itemForType(ConstraintContextItemType.FIELD);
            if (affectedField.isAny()) {
                names = FieldOperationProfile.getSupportedOperationList(classRepository(), null);
            } else {
                names = FieldOperationProfile.getSupportedOperationList(classRepository(), affectedField.getValue());
            }
            break;
        case FEATURE:
            names = FieldOperationProfile.getSupportedFeatures();
            break;
        default:
            // Only FIELD, OPERATION and FEATURE are answered; any other target type throws.
            throw new UnsupportedOperationException();
        }
        return namesToTargets(names, type);
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        // The four shapes are: affected fields with no context, operations given a field, operand
        // fields given a field and an operation, and features.
        ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
        ConstraintSpecification t2 = ConstraintSpecification.of(ConstraintTargetType.OPERATION,
                ConstraintContextItemType.FIELD);
        ConstraintSpecification t3 = ConstraintSpecification.of(ConstraintTargetType.FIELD,
                ConstraintContextItemType.FIELD, ConstraintContextItemType.OPERATION);
        ConstraintSpecification t4 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);

        Set<ConstraintSpecification> set = new HashSet<>();
        set.add(t1);
        set.add(t2);
        set.add(t3);
        set.add(t4);
        return set;
    }
}
