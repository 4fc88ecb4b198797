/*
 * Tells the constraint framework which fields a CollectionContainsConditionProfile, or a subclass,
 * may target: only the FIELD target type is declared. create checks the profile class before
 * storing it. Each target query builds a fresh profile by reflection and converts its supported
 * field names into targets.
 */
package com.ericsson.ere.selectiontree.conditions.structure;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContractContext;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.interfaces.ClassProfile;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionContainsConditionProfileContract extends AbstractConstrainableProfileContract {

	private Class<? extends CollectionContainsConditionProfile> myProfileClass;
    private String myName;

	private CollectionContainsConditionProfileContract(
			ClassRepository repository, 
			Class<? extends CollectionContainsConditionProfile> pclass,
			String profileName){
		super(repository);	
		myProfileClass = pclass;
		myName = profileName;
	}

	@Override
	public Set<ConstraintSpecification> supportedConstraintSpecifications() {
		// Exactly one specification, for the FIELD target type.
		ConstraintSpecification spec = ConstraintSpecification.of(ConstraintTargetType.FIELD);
		Set<ConstraintSpecification> set = new HashSet<ConstraintSpecification>();
		set.add(spec);
		return set;
	}

	@Override
	protected Collection<ConstraintTarget> getConstraintTargetsImpl(
			ConstraintTargetType type, ConstraintContext context) {
		// A fresh profile is built per query and given the name and repository, so
		// getSupportedFieldNameList can run against this contract's repository.
		CollectionContainsConditionProfile profile = createProfileInstance();
        List<String> names = profile.getSupportedFieldNameList(classRepository());
		return namesToTargets(names, type);
	}
	
	public static CollectionContainsConditionProfileContract create(ConstrainableProfileContractContext context) {
		Class<? extends ClassProfile> pc = context.getProfileClass();
		// Rejects any class that is not this profile or a subclass, with IllegalArgumentException,
		// before the unchecked cast below.
		if (!CollectionContainsConditionProfile.class.isAssignableFrom(pc)) {
			throw new IllegalArgumentException("This contract class requires the profile class to extend "
					+ CollectionContainsConditionProfile.class.getSimpleName());
		}
		@SuppressWarnings("unchecked")
		Class<? extends CollectionContainsConditionProfile> pclass =
				(Class<? extends CollectionContainsConditionProfile>)pc;
		return new CollectionContainsConditionProfileContract(
				context.getClassRepository(), pclass,
				context.getProfileName());
	}
	
	private CollectionContainsConditionProfile createProfileInstance() {
	    try {
	        // Class.newInstance needs an accessible no-argument constructor; any failure is
	        // wrapped in a RuntimeException naming the class.
	        CollectionContainsConditionProfile profile = myProfileClass.newInstance();
	        profile.setName(myName);
	        profile.setClassRepository(classRepository());
	        return profile;
	    }
	    catch(Exception ex) {
	        throw new RuntimeException("Failed to create instance of " + myProfileClass, ex);
	    }
	}
}
