/*
 * Contract a constrainable profile exposes: the specifications (target type plus context item
 * types) it supports, the targets for a type and context, and the field targets for a context.
 */
package com.ericsson.ere.constraint.contract;

import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import java.util.Collection;
import java.util.Set;

public interface ConstrainableProfileContract {

	Set<ConstraintSpecification> supportedConstraintSpecifications();
	
	Collection<ConstraintTarget> getConstraintTargets(ConstraintTargetType type, ConstraintContext context);

	Collection<ConstraintTarget> getConstraintFields(ConstraintContext context);

}
