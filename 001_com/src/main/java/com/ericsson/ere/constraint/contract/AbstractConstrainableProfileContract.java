/*
 * Base class for profile contracts. A requested target type and context are checked against the
 * subclass's supported specifications before the lookup is passed to getConstraintTargetsImpl.
 * FIELD targets are then narrowed to names that the repository's field repository knows.
 * Subclasses supply the specifications and the lookup, and may use the held repository and
 * namesToTargets.
 */
package com.ericsson.ere.constraint.contract;

import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldRepository;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public abstract class AbstractConstrainableProfileContract 
	implements ConstrainableProfileContract {

	private ClassRepository myRepository;

	protected AbstractConstrainableProfileContract(
			ClassRepository repository) {
		this.myRepository = repository;
	}

	/**
	 * Asks for FIELD targets through getConstraintTargets, so a context with no supported FIELD
	 * specification throws IllegalArgumentException before any filtering happens.
	 */
	@Override
	public Collection<ConstraintTarget> getConstraintFields(ConstraintContext context) {
		List<ConstraintTarget> result = new ArrayList<>();
		Collection<ConstraintTarget> targets = getConstraintTargets(ConstraintTargetType.FIELD, context);
		FieldRepository fieldRep = myRepository.getFieldRepository();
		
		for (ConstraintTarget target : targets) {
			FieldHierarchyNode node = fieldRep.getFieldByName(target.getTargetValue());
			// Targets whose value names no known field are dropped, and the remaining targets keep
			// their order.
			if (node != null) {
				result.add(target);
			}
		}
		return result;
	}
	
	protected final ClassRepository classRepository() {
		return myRepository;
	}

	@Override
	public Collection<ConstraintTarget> getConstraintTargets(ConstraintTargetType type, ConstraintContext context) {
		Set<ConstraintSpecification> haystack = supportedConstraintSpecifications();
		Set<ConstraintContextItemType> actualItemTypeSet = context.getContextMap().keySet();
		ConstraintContextItemType[] actualContextItemTypes = actualItemTypeSet.toArray(new ConstraintContextItemType[actualItemTypeSet.size()]);
		// The needle always has its any flag set to false, so it can only equal a supported spec
		// built with exactly this set of item types. Equality ignores additional actions, so they
		// never affect the match.
		ConstraintSpecification needle = ConstraintSpecification.of(type, actualContextItemTypes);
		
		if (!haystack.contains(needle)) {
			throw new IllegalArgumentException("Type and context do not match a supported target type specification.");
		}
		return getConstraintTargetsImpl(type, context);

	}

	protected abstract Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type, ConstraintContext context);
	
	/**
	 * Helper for subclasses that makes one target of the given type per name, in the collection's
	 * iteration order; repeated names yield repeated targets.
	 */
	protected Collection<ConstraintTarget> namesToTargets(Collection<String> names, ConstraintTargetType type) {
		List<ConstraintTarget> list = new ArrayList<>();
		for (String name : names) {
			ConstraintTarget ct = ConstraintTarget.createTarget(type, name);
			list.add(ct);
		}
		return list;
	}
}
