/*
 * Lists the names an editor can offer for a field-existence condition profile: field names for
 * FIELD targets, and feature names for FEATURE targets, which can be narrowed by a chosen field.
 * The static create method checks the profile class in the context and builds the contract. Each
 * target query then makes a new profile of that class, names it and gives it the class repository
 * before asking it for names. The three specifications declared at the end match the three
 * branches of that query.
 */
package com.ericsson.ere.selectiontree.conditions.field;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContractContext;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.ClassProfile;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Contract for the DoesFieldExistConditionProfile for the Selection Tree Editor. */
public class DoesFieldExistConditionProfileContract
        extends AbstractConstrainableProfileContract {

    /**
     * Private so that instances come only from create, which has already checked that profileClass
     * is a DoesFieldExistConditionProfile subtype.
     */
    private DoesFieldExistConditionProfileContract(ClassRepository repository,
                                                    Class<? extends DoesFieldExistConditionProfile> profileClass, String profileName) {
        super(repository);
        myProfileClass = profileClass;
        myName = profileName;
    }

    /** Standard contract context constructor */
    public static DoesFieldExistConditionProfileContract create(ConstrainableProfileContractContext context) {
        Class<? extends ClassProfile> pc = context.getProfileClass();
        // Rejects any profile class outside the DoesFieldExistConditionProfile hierarchy before
        // the unchecked cast below relies on it.
        if (!DoesFieldExistConditionProfile.class.isAssignableFrom(pc)) {
            throw new IllegalArgumentException("This contract class require the profile class to extend "
                    + DoesFieldExistConditionProfile.class.getSimpleName());
        }
        Class<? extends DoesFieldExistConditionProfile> pclass
                = (Class<? extends DoesFieldExistConditionProfile>)pc;
        return new DoesFieldExistConditionProfileContract(context.getClassRepository(),
                pclass, context.getProfileName());
    }

    private DoesFieldExistConditionProfile createProfileInstance() {
        try {
            // Needs a no-argument constructor reachable by reflection; any failure here or in the
            // two setters is rethrown unchecked, with the class in the message.
            DoesFieldExistConditionProfile profile = myProfileClass.newInstance();
            profile.setName(myName);
            profile.setClassRepository(classRepository());
            return profile;
        } catch (Exception ex) {
            throw new RuntimeException("Failed to create instance of " + myProfileClass, ex);
        }
    }


    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type,
            ConstraintContext context) {
        // A new profile is built for each query, so no profile state carries over between calls.
        DoesFieldExistConditionProfile profile = createProfileInstance();
        List<String> names;

        if (type.equals(ConstraintTargetType.FIELD)) {
            // FieldName

            names = profile.getSupportedFieldNameList(classRepository());
        } else {
            // FeatureName
            assert type == ConstraintTargetType.FEATURE;
            // Identity comparison: only the shared EMPTY_CONTEXT instance takes the null path; any
            // other context, even one with no items, goes to the FIELD lookup below.
            if (context == ConstraintContext.EMPTY_CONTEXT) {
                // If called with empty context, use old getSupportedFeatures
                names = profile.getSupportedFeatures(null);
            } else {
                // Otherwise, use the context variant
                ConstraintContextItem item = context.itemForType(ConstraintContextItemType.FIELD);
                assert item != null;

                // The FIELD item's value narrows the features to those of that field.
                names = profile.getSupportedFeatures(item.getValue());
            }
        }

        return namesToTargets(names, type);
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {

        // One specification per branch of getConstraintTargetsImpl: fields with no context,
        // features with no context, and features given a FIELD context item.
        ConstraintSpecification fieldSpecification = ConstraintSpecification.of(
                ConstraintTargetType.FIELD);

        ConstraintSpecification featureSpecification = ConstraintSpecification.of(
                ConstraintTargetType.FEATURE);

        ConstraintSpecification fieldContextSpecification = ConstraintSpecification.of(
                ConstraintTargetType.FEATURE,
                ConstraintContextItemType.FIELD);

        Set<ConstraintSpecification> set = new HashSet();
        set.add(fieldSpecification);
        set.add(featureSpecification);
        set.add(fieldContextSpecification);

        return set;
    }

    /**
     * Both fields are set once in the constructor and reused by createProfileInstance on every
     * query.
     */
    private Class<? extends DoesFieldExistConditionProfile> myProfileClass;
    private String myName;
}
