/*
 * Reports which fields the constraint system may target for a multi-field-operation profile by
 * creating the configured profile class reflectively and asking it for candidate fields. An empty
 * context lists destination candidates. A context with a FIELD item lists operand candidates for
 * that destination, or for a null destination when the item is a wildcard. Feature targets are
 * delegated to a hook that subclasses may fill.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.defs.FieldDefinitionHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class AbstractMultiFieldOperationProfileContract extends
		AbstractConstrainableProfileContract {

	private Class<? extends AbstractMultiFieldOperationProfile> myProfileClass;
	private String myProfileName;
	
	protected AbstractMultiFieldOperationProfileContract(
			ClassRepository repository,
			Class<? extends AbstractMultiFieldOperationProfile> profileClass,
			String name) {
		super(repository);
		
		myProfileClass = profileClass;
		myProfileName = name;
		
	}
	
	private AbstractMultiFieldOperationProfile createProfileInstance() {
		try {
			// A new profile is created on every call. This needs an accessible no-argument
			// constructor, and any failure is wrapped in a RuntimeException.
			AbstractMultiFieldOperationProfile profile = myProfileClass.newInstance();
			profile.setName(myProfileName);
			profile.setClassRepository(classRepository());
			return profile;
		} catch (Exception ex) {
			throw new RuntimeException("Failed to create instance of " 
					+ myProfileClass, ex);
		}
	}
	
	@Override
	protected Collection<ConstraintTarget> getConstraintTargetsImpl(
			ConstraintTargetType type, ConstraintContext context) {

		// This check runs only when assertions are enabled; otherwise any type other than FEATURE
		// takes the field branch.
		assert type == ConstraintTargetType.FIELD || 
			type == ConstraintTargetType.FEATURE : "Unexpected target type!";
		
		// A set is used so that duplicate names become a single target.
		Collection<String> names = new HashSet<String>();
		AbstractMultiFieldOperationProfile profile = createProfileInstance();
		if (type == ConstraintTargetType.FEATURE) {
			addFeatureSpecificConstraintTargets(names, profile);
		} else {
			if (context.equals(ConstraintContext.EMPTY_CONTEXT)) {
				List<FieldDefinition> fields = 
						profile.getCandidateDestinationFields();
				names.addAll(FieldDefinitionHelper.extractFieldNameList(fields));
			} else {
				ConstraintContextItem destField = context.itemForType(
						ConstraintContextItemType.FIELD);
				assert destField != null;
				
				List<String> fields;
				if (destField.isAny()) {
					// A wildcard destination is passed to the operand lookup as null.
					fields = FieldDefinitionHelper.extractFieldNameList(
						profile.getCandidateOperandFields(null));
				} else {
					fields = FieldDefinitionHelper.extractFieldNameList(
						profile.getCandidateOperandFields(destField.getValue()));
				}
				names.addAll(fields);
			}
		}
		return namesToTargets(names, type);
	}

	protected void addFeatureSpecificConstraintTargets(Collection<String> names, AbstractMultiFieldOperationProfile profile) {
	    // By default no feature targets are added; subclasses override this to add names.
	    return;
	}

	@Override
	public Set<ConstraintSpecification> supportedConstraintSpecifications() {
		// Declares the two field cases the target lookup handles: fields with no context, meaning
		// destinations, and fields in a FIELD context, meaning operands.
		Set<ConstraintSpecification> specs = new HashSet<ConstraintSpecification>();
		specs.add(ConstraintSpecification.of(ConstraintTargetType.FIELD));
		specs.add(ConstraintSpecification.of(ConstraintTargetType.FIELD, 
				ConstraintContextItemType.FIELD));
		return specs;
	}
}
