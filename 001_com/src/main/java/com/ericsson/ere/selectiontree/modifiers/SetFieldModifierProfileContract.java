/*
 * Answers which fields and features the set-field plug-in may be constrained on. With no context
 * it lists the supported destination fields or the supported features. With a destination-field
 * context it lists the source fields supported for that destination, or for any destination. The
 * three accepted target and context combinations are declared separately and match those branches.
 */
package com.ericsson.ere.selectiontree.modifiers;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintContextItem;
import com.ericsson.ere.constraint.entity.ConstraintContextItemType;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinitionHelper;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * A class and factory providing the "profile contract" for the {@link SetFieldModifier} plug-in.
 */
public class SetFieldModifierProfileContract extends AbstractConstrainableProfileContract {

	
	protected SetFieldModifierProfileContract(ClassRepository repository){
		super(repository);
	}

	public static ConstrainableProfileContract create(ClassRepository repository){
		return new SetFieldModifierProfileContract(repository);
	}
	
	@Override
	protected Collection<ConstraintTarget> getConstraintTargetsImpl(
			ConstraintTargetType type, ConstraintContext context) {
		
		Collection<String> names;

		
		// An empty context means the request concerns the destination field itself or a feature.
		if(context.equals(ConstraintContext.EMPTY_CONTEXT)){
			if(type.equals(ConstraintTargetType.FIELD)){
				names = FieldDefinitionHelper.extractFieldNameList(SetFieldModifierProfile.getSupportedDestinationFieldList(classRepository()));		
			}else{
				// With assertions disabled, any type other than FIELD takes the feature branch.
				assert type == ConstraintTargetType.FEATURE;
				names = SetFieldModifierProfile.getSupportedFeatures();
			}
		}else{
			ConstraintContextItem destField = context.itemForType(ConstraintContextItemType.FIELD);
			assert destField != null; // the only supported context is a destination field
			
			// An "any" destination passes null to the source lookup instead of a field value.
			if(destField.isAny()){
				names = FieldDefinitionHelper.extractFieldNameList(SetFieldModifierProfile.getSupportedSourceFieldList(classRepository(), null, null));
			}else{
				names = FieldDefinitionHelper.extractFieldNameList(SetFieldModifierProfile.getSupportedSourceFieldList(classRepository(), destField.getValue(), null));
			}
			
		}
		
		return namesToTargets(names, type);
	}
	

	@Override
	public Set<ConstraintSpecification> supportedConstraintSpecifications() {
		ConstraintSpecification t1 = ConstraintSpecification.of(ConstraintTargetType.FIELD);
		ConstraintSpecification t2 = ConstraintSpecification.of(ConstraintTargetType.FIELD, ConstraintContextItemType.FIELD);
		ConstraintSpecification t3 = ConstraintSpecification.of(ConstraintTargetType.FEATURE);
		
		// A new set is built on every call, so a caller may change it without affecting later
		// calls.
		Set<ConstraintSpecification> set = new HashSet<ConstraintSpecification>();
		set.add(t1);
		set.add(t2);
		set.add(t3);
		return set;
	}

	
	
}
