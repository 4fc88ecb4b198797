/*
 * Constraint contract for the Days profile. It declares that field and feature constraints apply
 * and supplies the unconstrained candidates for each. Field candidates come from a temporary
 * DaysProfile bound to the contract's repository, so they match what the editor itself lists
 * before constraints are applied.
 */
package com.ericsson.ere.selectiontree.conditions.date;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class DaysProfileContract extends AbstractConstrainableProfileContract {

    private DaysProfileContract(ClassRepository repository) {
        super(repository);
    }

    public static ConstrainableProfileContract create(ClassRepository repository) {
        return new DaysProfileContract(repository);
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
        Set<ConstraintSpecification> set = new HashSet<ConstraintSpecification>();
        // FIELD and FEATURE are the two target types this contract answers; DaysProfile constrains
        // its date fields and its features against them.
        ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
        ConstraintSpecification t2 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);
        set.add(t1);
        set.add(t2);
        return set;
    }

    private DaysProfile createProfileInstance() {
        try {
            // setClassRepository runs constrainFeatures, so the temporary profile's TIME-field
            // setting reflects the repository. Any failure is rethrown unchecked.
            DaysProfile profile = new DaysProfile();
            profile.setName("Days");
            profile.setClassRepository(classRepository());
            return profile;

        } catch (Exception ex) {
            throw new RuntimeException("Failed to create instance of DaysProfile", ex);
        }
    }

    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(
            ConstraintTargetType type, ConstraintContext context) {
        Collection<String> names = new ArrayList<String>();

        // Only the empty context yields candidates; any other context gives an empty target
        // collection. A null selected field lists all date fields of the ALL fields context.
        if (context.equals(ConstraintContext.EMPTY_CONTEXT)) {
            if (type.equals(ConstraintTargetType.FIELD)) {
                DaysProfile profile = createProfileInstance();
                names = profile.getSupportedFields(null);
            } else {
                names = DaysProfile.getSupportedFeatures();
            }
        }
        return namesToTargets(names, type);
    }

}
