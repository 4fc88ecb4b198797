/*
 * Constraint contract for DateOffsetProfile and its subclasses. The static create factory checks
 * the profile class from the context, then builds the contract with the context's repository and
 * profile name. Over the base contract, it adds the profile's supported feature names as
 * constraint targets and adds FEATURE to the supported specifications. This lets the feature check
 * in the profile be constrained.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContractContext;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.ClassProfile;

import java.util.Collection;
import java.util.Set;

public class DateOffsetProfileContract extends AbstractMultiFieldOperationProfileContract {

    protected DateOffsetProfileContract(ClassRepository repository,
            Class<? extends DateOffsetProfile> profileClass,
            String name) {
        super(repository, profileClass, name);
    }

    public static ConstrainableProfileContract create(ConstrainableProfileContractContext context) {
        Class<? extends ClassProfile> pc = context.getProfileClass();
        // Rejects a profile class outside the DateOffsetProfile hierarchy before the unchecked
        // cast below, which is what makes that cast hold.
        if (!DateOffsetProfile.class.isAssignableFrom(pc)) {
            throw new IllegalArgumentException("This contract class require the profile class to extend "
                        + DateOffsetProfile.class.getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends DateOffsetProfile> pclass = (Class<? extends DateOffsetProfile>) pc;

        return new DateOffsetProfileContract(context.getClassRepository(), pclass,
                context.getProfileName());
    }

    @Override
    protected void addFeatureSpecificConstraintTargets(Collection<String> names,
            AbstractMultiFieldOperationProfile profile) {
        // The cast relies on the profile being a DateOffsetProfile, which create requires of the
        // profile class.
        names.addAll(((DateOffsetProfile)profile).getSupportedFeatures());
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        Set<ConstraintSpecification> specs = super.supportedConstraintSpecifications();
        // Adds FEATURE so the feature names listed above can be used as constraint targets.
        specs.add(ConstraintSpecification.of(ConstraintTargetType.FEATURE));
        return specs;
    }
}
