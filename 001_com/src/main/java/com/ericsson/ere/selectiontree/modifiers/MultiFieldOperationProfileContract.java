/*
 * Constraint contract for the multi-field operation profile: its factory accepts only profile
 * classes derived from MultiFieldOperationProfile, it adds feature constraints to the
 * specifications supported by the base contract, and it reports the profile's candidate features,
 * such as function support, as constraint targets.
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

/**
 * Constraint contract class for the profile class {@link MultiFieldOperationProfile}.
 */
public class MultiFieldOperationProfileContract extends AbstractMultiFieldOperationProfileContract {

    protected MultiFieldOperationProfileContract(ClassRepository repository,
            Class<? extends AbstractMultiFieldOperationProfile> profileClass,
            String name) {
        super(repository, profileClass, name);
    }

    /**
     * Rejects, with IllegalArgumentException, any profile class that is not
     * MultiFieldOperationProfile or a subclass of it, so the unchecked cast below cannot fail.
     */
    public static ConstrainableProfileContract create(ConstrainableProfileContractContext context) {
        Class<? extends ClassProfile> pc = context.getProfileClass();
        if (!MultiFieldOperationProfile.class.isAssignableFrom(pc)) {
            throw new IllegalArgumentException(
                    "This contract class require the profile class to extend "
                            + MultiFieldOperationProfile.class.getSimpleName());
        }
        @SuppressWarnings("unchecked")
        Class<? extends MultiFieldOperationProfile> pclass = (Class<? extends MultiFieldOperationProfile>) pc;
        // CHECKSTYLE:OFF
        return new MultiFieldOperationProfileContract(context.getClassRepository(), pclass, context.getProfileName());
        // CHECKSTYLE:ON
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        Set<ConstraintSpecification> specs = super.supportedConstraintSpecifications();
        // Relies on the set returned by the superclass being mutable.
        specs.add(ConstraintSpecification.of(ConstraintTargetType.FEATURE));
        return specs;
    }

    @Override
    protected void addFeatureSpecificConstraintTargets(Collection<String> names,
            AbstractMultiFieldOperationProfile profile) {
        // Called only with instances of this contract's profile class, so the cast holds;
        // same-package access reaches the protected getCandidateFeatures.
        names.addAll(((MultiFieldOperationProfile) profile).getCandidateFeatures());
    }
}
