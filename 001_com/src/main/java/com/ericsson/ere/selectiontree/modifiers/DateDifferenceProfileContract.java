/*
 * Constraint contract for DateDifferenceProfile and its subclasses. The static factory checks the
 * profile class from the context and then builds the contract. Beyond the base contract, it offers
 * the profile's supported feature names as constraint targets and adds FEATURE to the supported
 * specifications. Those feature names are what the profile later passes to the constraint service.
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

public class DateDifferenceProfileContract extends AbstractMultiFieldOperationProfileContract {

    protected DateDifferenceProfileContract(ClassRepository repository,
            Class<? extends DateDifferenceProfile> profileClass,
            String name) {
        super(repository, profileClass, name);
    }

    @Override
    protected void addFeatureSpecificConstraintTargets(Collection<String> names,
            AbstractMultiFieldOperationProfile profile) {
        // The cast relies on the profile being a DateDifferenceProfile, which create requires of
        // the profile class.
        names.addAll(((DateDifferenceProfile)profile).getSupportedFeatures());
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        Set<ConstraintSpecification> specs = super.supportedConstraintSpecifications();
        // Extends the base specifications with FEATURE so the feature names added above can be
        // constrained.
        specs.add(ConstraintSpecification.of(ConstraintTargetType.FEATURE));
        return specs;
    }

    public static ConstrainableProfileContract create(ConstrainableProfileContractContext context) {
        Class<? extends ClassProfile> pc = context.getProfileClass();
        // Rejects a profile class outside the DateDifferenceProfile hierarchy before the unchecked
        // cast below, which is what makes that cast hold.
        if (!DateDifferenceProfile.class.isAssignableFrom(pc)) {
            throw new IllegalArgumentException("This contract class require the profile class to extend "
                        + DateDifferenceProfile.class.getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends DateDifferenceProfile> pclass = (Class<? extends DateDifferenceProfile>) pc;

        return new DateDifferenceProfileContract(context.getClassRepository(), pclass,
                context.getProfileName());
    }
}
