package com.ericsson.ere.selectiontree.conditions.numberseries;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContractContext;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinitionHelper;
import ericsson.ere.interfaces.ClassProfile;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Constraint contract for ValueInCollectionConditionProfile and its subclasses: it accepts only
 * field constraints. It lists as possible targets the names of the fields the profile supports.
 * Targets are computed from a fresh profile instance created reflectively, named and bound to the
 * contract's class repository.
 */
public class ValueInCollectionConditionProfileContract extends AbstractConstrainableProfileContract {
	
	private Class<? extends ValueInCollectionConditionProfile> myProfileClass;
	private String myName;

	private ValueInCollectionConditionProfileContract(ClassRepository repository, Class<? extends ValueInCollectionConditionProfile> profileClass, String profileName) {
		super(repository);
		this.myProfileClass = profileClass;
		this.myName = profileName;
	}

	/**
	 * Rejects profile classes outside the ValueInCollectionConditionProfile hierarchy with
	 * IllegalArgumentException, which also makes the unchecked cast below hold.
	 */
	public static ValueInCollectionConditionProfileContract create(ConstrainableProfileContractContext context) {
		Class<? extends ClassProfile> pc = context.getProfileClass();
		if (!ValueInCollectionConditionProfile.class.isAssignableFrom(pc))
			throw new IllegalArgumentException("This contract class require the profile class to extend " + ValueInCollectionConditionProfile.class.getSimpleName());

		@SuppressWarnings("unchecked")
		Class<? extends ValueInCollectionConditionProfile> pclass = (Class<? extends ValueInCollectionConditionProfile>) pc;

		return new ValueInCollectionConditionProfileContract(context.getClassRepository(), pclass, context.getProfileName());
	}

	@Override
	public Set<ConstraintSpecification> supportedConstraintSpecifications() {
		// Only FIELD targets are supported.
		ConstraintSpecification cs = ConstraintSpecification.of(ConstraintTargetType.FIELD);
		Set<ConstraintSpecification> set = new HashSet<>();
		set.add(cs);
		return set;
	}

	@Override
	protected Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type, ConstraintContext context) {
		// A new profile is built on every call. FIELD targets are the names of the fields the
		// profile allows with no data type restriction; any other type gives no targets.
		ValueInCollectionConditionProfile profile = createProfileInstance();

		List<String> names;
		if (type.equals(ConstraintTargetType.FIELD))
			names = FieldDefinitionHelper.extractFieldNameList(profile.getSupportedFieldList(classRepository()));
		else
			names = Collections.emptyList();
		return namesToTargets(names, type);
	}

	private ValueInCollectionConditionProfile createProfileInstance() {
		try {
			// Requires an accessible no-argument constructor on the profile class. Any reflective
			// failure is rethrown as an unchecked exception naming the class.
			ValueInCollectionConditionProfile profile = myProfileClass.newInstance();
			profile.setName(myName);
			profile.setClassRepository(classRepository());
			return profile;
		} catch (Exception ex) {
			throw new RuntimeException("Failed to create instance of " + myProfileClass, ex);
		}
	}
}
