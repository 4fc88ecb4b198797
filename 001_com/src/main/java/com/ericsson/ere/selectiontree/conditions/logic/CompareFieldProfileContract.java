/*
 * Reports the constraints a CompareField profile supports: which fields may be the first or second
 * operand, which operations apply, and which features exist. The static factory checks the profile
 * class supplied by the context and stores it with the profile name. Each target query then
 * creates a fresh profile instance, gives it the repository, and turns the names it returns into
 * constraint targets.
 */
package com.ericsson.ere.selectiontree.conditions.logic;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContractContext;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.interfaces.ClassProfile;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Contract for the logic CompareField plugin. This class creates profile instances and delegates calls
 * to the contract specification interface {@link CompareFieldProfile}.
 */
public class CompareFieldProfileContract extends AbstractConstrainableProfileContract {

    /**
     * Instantiated reflectively for every query, so it needs an accessible no-argument
     * constructor.
     */
    private Class<? extends CompareFieldProfile> myProfileClass;
    private String myProfileName;

    /**
     * Constructor.
     */
    private CompareFieldProfileContract(ClassRepository repository, Class<? extends CompareFieldProfile> profileClass, String name) {
        super(repository);
        myProfileClass = profileClass;
        myProfileName = name;
    }

    /**
     * Static factory method.
     */
    @SuppressWarnings("unchecked")
    public static ConstrainableProfileContract create(ConstrainableProfileContractContext context) {
        Class<? extends ClassProfile> pc = context.getProfileClass();
        // The class is checked here so that the unchecked cast below cannot hold a class that is
        // not a CompareFieldProfile.
        if (!CompareFieldProfile.class.isAssignableFrom(pc)) {
            throw new IllegalArgumentException("This contract class require the profile class to extend " + CompareFieldProfile.class.getSimpleName());
        }
        Class<? extends CompareFieldProfile> pclass = (Class<? extends CompareFieldProfile>) pc;
        return new CompareFieldProfileContract(context.getClassRepository(), pclass, context.getProfileName());
    }

    /**
     * Create an instance of the profile class.
     */
    private CompareFieldProfile createProfileInstance() {
        try {
            // Any reflective failure, or a failure while setting the name or repository, is
            // rethrown as a RuntimeException that names the profile class.
            CompareFieldProfile profile = myProfileClass.newInstance();
            profile.setName(myProfileName);
            profile.setClassRepository(classRepository());
            return profile;
        } catch (Exception ex) {
            throw new RuntimeException("Failed to create instance of " + myProfileClass, ex);
        }
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        // The four specifications are: a field alone (first operand), an operation given a field,
        // a field given an operation and a field (second operand), and a feature.
        ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
        ConstraintSpecification t2 = ConstraintSpecification.of(ConstraintTargetType.OPERATION, ConstraintContextItemType.FIELD);
        ConstraintSpecification t3 = ConstraintSpecification.of(ConstraintTargetType.FIELD, ConstraintContextItemType.OPERATION, ConstraintContextItemType.FIELD);
        ConstraintSpecification t4 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);
        Set<ConstraintSpecification> set = new HashSet<>();
        set.add(t1);
        set.add(t2);
        set.add(t3);
        set.add(t4);
        return set;
    }

    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type, ConstraintContext context) {
        Collection<String> names = null;
        // A new profile is created on every call, so no state carries over from one query to the
        // next.
        CompareFieldProfile profile = createProfileInstance();
        switch (type) {
        case FIELD:
            List<FieldDefinition> fields;
            // Without an OPERATION item in the context, the FIELD target is the first operand.
            // With one, it is the second operand, filtered by the first field's name unless that
            // item is "any", in which case null is passed.
            if (context.itemForType(ConstraintContextItemType.OPERATION) == null) {
                fields = profile.getSupportedFirstOperandFieldList(classRepository());
            } else {
                ConstraintContextItem firstOperandField = context.itemForType(ConstraintContextItemType.FIELD);
                if (firstOperandField.isAny()) {
                    fields = profile.getSupportedSecondOperandFieldList(classRepository(), null);
                } else {
                    fields = profile.getSupportedSecondOperandFieldList(classRepository(), firstOperandField.getValue());
                }
            }
            names = FieldDefinitionHelper.extractFieldNameList(fields);
            break;
        case OPERATION:
            ConstraintContextItem firstOperandField = context.itemForType(ConstraintContextItemType.FIELD);
            // Operations are filtered by the first operand field in the same way: null is passed
            // when the FIELD item is "any".
            if (firstOperandField.isAny()) {
                names = profile.getSupportedOperationList(classRepository(), null);
            } else {
                names = profile.getSupportedOperationList(classRepository(), firstOperandField.getValue());
            }
            break;
        case FEATURE:
            // Features come from a static method of the profile type, not from the instance
            // created above.
            names = CompareFieldProfile.getSupportedFeatures();
            break;
        default:
            // Only FIELD, OPERATION and FEATURE are listed in supportedConstraintSpecifications,
            // so any other type is rejected here.
            throw new AssertionError("Unsupported type: " + type);
        }
        // The collected names become targets of the requested type, whichever branch produced
        // them.
        return namesToTargets(names, type);
    }
}
