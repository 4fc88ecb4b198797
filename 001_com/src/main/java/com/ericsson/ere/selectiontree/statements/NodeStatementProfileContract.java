/*
 * Describes the constraint contract for NodeStatementProfile and the subclasses annotated with it.
 * The only constraint kind it supports is a feature constraint, and the features it offers come
 * from NodeStatementProfile.getSupportedFeatures, so the feature list is kept in one place. The
 * constructor is private, so instances are built through the static create factory.
 */
package com.ericsson.ere.selectiontree.statements;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public class NodeStatementProfileContract extends AbstractConstrainableProfileContract {

    private NodeStatementProfileContract(ClassRepository repository) {
	super(repository);
    }
    
    public static NodeStatementProfileContract create(ClassRepository repository) {
	return new NodeStatementProfileContract(repository);
    }

    @Override
    protected Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type,
	    ConstraintContext context)
    {
	// Only a feature target in an empty context is expected, which is the single specification
	// that supportedConstraintSpecifications advertises.
	assert type == ConstraintTargetType.FEATURE && context.isEmptyContext();
	return namesToTargets(NodeStatementProfile.getSupportedFeatures(), ConstraintTargetType.FEATURE);
    }

    @Override
    public Set<ConstraintSpecification> supportedConstraintSpecifications() {
	return Collections.singleton(ConstraintSpecification.of(ConstraintTargetType.FEATURE));
    }

}
