/*
 * Feeds the field-constraint add/edit dialog. getConstrainables puts two general entries, all
 * conditions and then all modifiers, ahead of the repository's specific conditions and modifiers.
 * getContractForConstrainable wraps each choice in a contract. General entries get a contract that
 * only offers a field constraint in any context. Specific entries get a wrapper that forwards to
 * the service's contract, adds that any-context field option whenever the wrapped contract
 * supports a field target, and answers any-context target queries with every eligible field name.
 */
package com.ericsson.ere.gui.editors.serviceeditor.constraint.gui;

import com.ericsson.ere.constraint.contract.AbstractConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableProfileContract;
import com.ericsson.ere.constraint.contract.ConstrainableService;
import com.ericsson.ere.constraint.contract.ConstraintSpecification;
import com.ericsson.ere.constraint.entity.Constrainable;
import com.ericsson.ere.constraint.entity.ConstraintContext;
import com.ericsson.ere.constraint.entity.ConstraintTarget;
import com.ericsson.ere.constraint.entity.ConstraintTargetType;

import ericsson.ere.defs.ClassRepository;
import ericsson.ere.defs.FieldDefinition;
import ericsson.ere.interfaces.FieldHierarchyNode;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FieldConstraintDialogDataSource implements ConstraintAddEditDialog.ConstraintDialogDataSource {

	@Override
	public Collection<Constrainable> getConstrainables(ClassRepository classRep) throws ClassNotFoundException {
		final ConstrainableService service = ConstrainableService.forRepository(classRep);
		final List<Constrainable> result = new ArrayList<>(
				service.getConstrainableConditions());
		result.addAll(service.getConstrainableModifiers());

		final Constrainable allConditions = Constrainable
				.createGeneral(Constrainable.ConstrainableType.CONDITION);
		final Constrainable allModifiers = Constrainable
				.createGeneral(Constrainable.ConstrainableType.MODIFIER);
		// Both entries are inserted at index 0, so allConditions, added last, ends up first: [c1,
		// m1] becomes [allConditions, allModifiers, c1, m1].
		result.add(0, allModifiers);
		result.add(0, allConditions);
		return result;
	}

	@Override
	public ConstrainableProfileContract getContractForConstrainable(ClassRepository classRep, Constrainable constrainable) {
		final ConstrainableService service = ConstrainableService.forRepository(classRep);
		final ConstrainableProfileContract contract;
		if (constrainable.isGeneral()) {
			contract = new GeneralConstrainableContract(classRep);
		}
		else {
			contract = new AnyContextContract(classRep, service.getContractForConstrainable(constrainable));
		}
		return contract;
	}
	
	/**
	 * Overrides method in Constrainable's contract that returns targets for 
	 * possible context.  If the contract represents implied context of the 
	 * "any" context item, provides all field names to the dialog, creating 
	 * the possibility of a context that matches the given one.  Otherwise, 
	 * delegates the requests to the Constrainable's contract.
	 */
	static class AnyContextContract extends AbstractConstrainableProfileContract {

		/**
		 * Null in GeneralConstrainableContract, which overrides supportedConstraintSpecifications
		 * so that method never reads it there.
		 */
		private ConstrainableProfileContract myContract;
		
		AnyContextContract(ClassRepository repository, ConstrainableProfileContract contract) {
			super(repository);
			myContract = contract;
		}
				
		@Override
		public Collection<ConstraintTarget> getConstraintTargets(ConstraintTargetType type, ConstraintContext context) {
			// Routes straight to getConstraintTargetsImpl rather than through the base class's
			// version.
			return getConstraintTargetsImpl(type, context);
		}
		
		@Override
		protected Collection<ConstraintTarget> getConstraintTargetsImpl(ConstraintTargetType type, ConstraintContext context) {
			final Collection<ConstraintTarget> targets;
			// Any-context queries are expected only for FIELD, which is checked only when
			// assertions are enabled; the targets are built from the sorted names returned by
			// getAllFieldNames.
			if (context.isAnyContext()) {
				assert type == ConstraintTargetType.FIELD : "Expected FIELD target type!";
				final List<String> names = getAllFieldNames(classRepository());
				targets = namesToTargets(names, type);
			}
			else {
				targets = myContract.getConstraintTargets(type, context);
			}
			return targets;
		}

		@Override
		public Set<ConstraintSpecification> supportedConstraintSpecifications() {
			final Set<ConstraintSpecification> set = new HashSet<>();
			boolean hasFieldTarget = false;
			for (ConstraintSpecification cs : myContract.supportedConstraintSpecifications()) {
				set.add(cs);
				if (cs.getTargetType() == ConstraintTargetType.FIELD) {
					hasFieldTarget = true;
				}
			}
			// Example: if the wrapped contract supports a FIELD target in a CONDITION context, the
			// set also gets the any-context FIELD specification.
			if (hasFieldTarget) {
				set.add(ConstraintSpecification.any(ConstraintTargetType.FIELD));
			}
			return set;
		}
		
	}
	
	static class GeneralConstrainableContract extends AnyContextContract {

		/**
		 * Private, yet the enclosing class can still call it, as getContractForConstrainable does;
		 * no wrapped contract is passed.
		 */
		private GeneralConstrainableContract(ClassRepository repository) {
			super(repository, null);
		}
		
		@Override
		public Set<ConstraintSpecification> supportedConstraintSpecifications() {
			return Collections.singleton(ConstraintSpecification.any(ConstraintTargetType.FIELD));
		}
	}

	/**
	 * Finds all field names, and returns them sorted.
	 */
	static List<String> getAllFieldNames(ClassRepository rep) {
		final List<FieldHierarchyNode> fields = new ArrayList<>();
		for (FieldHierarchyNode node : rep.getFieldRepository().getTopLevelFields()) {
			// Field definitions count only when their parameter type is VARIABLE, IN or OUT; any
			// other kind of top-level node is always kept.
			if (node instanceof FieldDefinition) {
				final String type = ((FieldDefinition) node).getParameterType();
				if (type.equals("VARIABLE") || type.equals("IN") || type.equals("OUT")) {
					fields.add(node);
				}
			}
			else {
				fields.add(node);
			}
		}

		final List<String> names = new ArrayList<>();
		for (final FieldHierarchyNode node : fields) {
			names.add(node.getFieldName());
		}
		// Natural String order, so the sort is case-sensitive and duplicate names are kept.
		Collections.sort(names);
		return names;
	}
	
}
