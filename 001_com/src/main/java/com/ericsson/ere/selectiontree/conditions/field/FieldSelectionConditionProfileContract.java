/*
 * Declares which constraints can apply to a field selection condition profile and lists the names
 * each constraint may target. Three target kinds are supported: fields, features, and conditions,
 * where a condition constraint has a field in its context and also allows the select action.
 * getConstraintTargetsImpl builds the name list for the requested kind and turns it into targets
 * with namesToTargets. Condition names depend on the field chosen in the constraint context.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.Constraint;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;
import com.ericsson.ere.selectiontree.HierarchicalFieldFilter;
import com.ericsson.ere.selectiontree.util.AvailableFieldListBuilder;
import com.ericsson.ere.selectiontree.util.ClassRepositoryHelper;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * Contract for {@link FieldSelectionConditionProfile}.
 *
 */
public class FieldSelectionConditionProfileContract extends AbstractConstrainableProfileContract {

    /**
     * Instances come only from the static create factory.
     */
    private FieldSelectionConditionProfileContract(ClassRepository repository) {
        super(repository);
    }
    
    public static ConstrainableProfileContract create(ClassRepository repository) {
        return new FieldSelectionConditionProfileContract(repository);
    }
    
    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
        // Condition constraints carry a field in their context, so the allowed conditions can
        // depend on that field, and they also permit the select action.
        ConstraintSpecification t2 = 
            ConstraintSpecification.buildSpecificationWithTarget(ConstraintTargetType.CONDITION)
                .withContext(ConstraintContextItemType.FIELD)
                .andAdditionalActions(Constraint.Action.SELECT)
                .build();
        ConstraintSpecification t3 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);
        // Returns a new mutable set on each call holding all three specifications.
        Set<ConstraintSpecification> set = new HashSet<ConstraintSpecification>();
        set.add(t1);
        set.add(t2);
        set.add(t3);
        return set;
    }

    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(
            ConstraintTargetType type, ConstraintContext context) {
        Collection<String> names = null;
        // The helper wraps the inherited repository; the CONDITION branch passes it to the
        // profile's lookup.
        ClassRepositoryHelper classRepositoryHelper = new ClassRepositoryHelper(classRepository());
        switch (type) {
        case FIELD:
            AvailableFieldListBuilder builder = 
                AvailableFieldListBuilder.createAvailableFieldListBuilder(classRepositoryHelper.getClassRepository());
            builder.withHierarchicalFields()
                .withFilter(new HierarchicalFieldFilter() {
                    @Override
                    public boolean isAllowed(FieldHierarchyNode field) {
                        // Only top-level nodes pass; among them, a leaf must be a field-oriented
                        // field definition, while a top-level node with children passes without
                        // that check.
                        boolean allowed = field.getParent() == null;
                        if (allowed && field.isLeaf()) {
                            allowed = ((FieldDefinition) field).isFieldOriented();
                        }
                        return allowed;
                    }
                });
            names = builder.buildFieldNameList();
            break;
        case CONDITION:
            // Reads the field chosen in the constraint context to narrow the condition list.
            ConstraintContextItem fieldName = context.itemForType(ConstraintContextItemType.FIELD);
            // When any field is allowed, null is passed so the list is not limited to one field.
            if(fieldName.isAny()) {
                names = FieldSelectionConditionProfile.getSupportedConditionList(classRepositoryHelper, null);
            } else {
                names = FieldSelectionConditionProfile.getSupportedConditionList(classRepositoryHelper, fieldName.getValue());
            }     
            break;
        case FEATURE:
            names = FieldSelectionConditionProfile.getSupportedFeatures();
            break;
        default:
            // The guard is reached only if a type outside the three supported kinds is requested.
            throw new AssertionError("Wrong type: " + type);
        }
        // All three branches fill names before this call converts them into targets of the
        // requested type.
        return namesToTargets(names, type);
    }
}
